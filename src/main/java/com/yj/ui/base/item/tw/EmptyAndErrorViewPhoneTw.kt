/*
 * Builds phone placeholder views in code for empty and error states: vertical LinearLayouts
 * holding a picture, grey 15sp text and, for errors, a rounded retry button. The instance methods
 * read state kept in AbstractEmptyAndErrorView (cached views, centerEnable, emptyWidth,
 * emptyHeight, icons and string ids) plus the two margin fields here. They pass the actual widget
 * building to stateless companion helpers. setCenter and setErrorToMargin return the instance for
 * chaining and only take effect if called before getEmptyView or getErrorViewAndBackIcon, which
 * read the fields while building. When the base class already holds a cached view, that view is
 * returned instead of building a new one.
 */
package com.yj.ui.base.item.tw

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity

import com.common.xq.widget.textview.supertextview.SuperButton
import com.yj.ui.R
import com.yj.ui.base.item.AbstractEmptyAndErrorView
import com.yj.util.XQUIUtil

class EmptyAndErrorViewPhoneTw(var mContext: Context) :
    AbstractEmptyAndErrorView(mContext) {

    /**
     * Top margin in pixels above the empty picture or above the error column, 95dp by default. Any
     * build with centerEnable set, and setCenter(true), overwrite it with 0, and that 0 stays on
     * the instance for later builds.
     */
    var errorToMarValue = XQUIUtil.dip2px(95f)
    /**
     * Top margin in pixels above the back arrow in the error view.
     */
    var errorToMarValueBlack = XQUIUtil.dip2px(60f)

    /**
     * Returns emptyItemView when it is set. Otherwise it builds a column with a 202x134dp picture
     * from emptyIcon and the emptyDsc text, sized emptyWidth by emptyHeight.
     */
    override fun getEmptyView(emptyIsShowButton: Boolean?, block: (() -> Unit)?): View {
        emptyItemView?.run {
            return this
        }
        return LinearLayout(mContext).apply {
            setBackgroundColor(XQUIUtil.getAttrColor(mContext,R.attr.xq_empty_and_error_default_bg_color))
            orientation = LinearLayout.VERTICAL
            // This branch runs before the picture's layout params read errorToMarValue, so
            // centering removes the top gap: the margin becomes 0 instead of 95dp.
            if (centerEnable) {
                errorToMarValue = 0
                gravity = Gravity.CENTER
            } else {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            layoutParams = LinearLayout.LayoutParams(emptyWidth, emptyHeight)
            addView(ImageView(mContext).apply {
                setImageResource(emptyIcon)
            },
                LinearLayout.LayoutParams(
                    XQUIUtil.dip2px(202f),
                    XQUIUtil.dip2px(134f))
                    .apply {
                        setMargins(0, this@EmptyAndErrorViewPhoneTw.errorToMarValue, 0, 0)
                        gravity = Gravity.CENTER
                    })
            addView(getEmptyDescTextView(mContext,emptyDsc), LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
                // The text sits 22dp under the picture and keeps 95dp of space below it.
                setMargins(0,XQUIUtil.dip2px(22f),0,XQUIUtil.dip2px(95f))
            })
        }

    }

    /**
     * Returns only a centered text that fills its parent, with no picture.
     */
    override fun getEmptyViewNoImage(emptyDsc: Int): View {
       return getEmptyNoImageView(mContext,emptyDsc)
    }

    override fun getErrorView(lCall: (() -> Unit)?): View {
        // Passing iconBlack as 0 leaves out the back arrow. The error picture and text keep the
        // defaults of getErrorViewAndBackIcon.
        return getErrorViewAndBackIcon(iconBlack = 0, lCall = lCall)
    }

    override fun getErrorView(icon: Int, dsc: Int, lCall: (() -> Unit)?): View {
        // The icon argument becomes the back-arrow drawable and dsc the error text; the error
        // picture keeps its default. Passing 0 leaves the back arrow out.
        return getErrorViewAndBackIcon(iconBlack = icon, dsc = dsc, lCall = lCall)
    }

    override fun getErrorViewNoImage(lCall: () -> Unit): View {
        return getErrorNoImageView(
            mContext,
            errorDsc,
            errorButtonText,
            lCall
        )
    }

    /**
     * The center flag is passed on as given. The single-argument overload above goes through the
     * companion overload that always passes true.
     */
    override fun getErrorViewNoImage(center:Boolean,lCall: () -> Unit): View {
        return getErrorNoImageView(
            mContext,
            errorDsc,
            errorButtonText,
            lCall,
            center
        )
    }

    /**
     * Returns errorItemView when it is set. Otherwise it builds an outer column holding an
     * optional 20x20dp back arrow at the start edge, then an inner column with the picture, the
     * text and the retry button. A click on the arrow runs bCall. When bCall is null, the click
     * finishes the host, but only if mContext is a FragmentActivity; with any other context it
     * does nothing.
     */
    fun getErrorViewAndBackIcon(
        iconBlack: Int = R.drawable.ic_back_left,
        icon:Int = R.drawable.ic_error_tw,
        dsc:Int = R.string.xq_common_error_data,
        lCall: (() -> Unit)?,
        bCall: (() -> Unit)? = null
    ): View {
        errorItemView?.run {
            return this
        }
        return LinearLayout(mContext).apply {
            setBackgroundColor(XQUIUtil.getAttrColor(mContext,R.attr.xq_empty_and_error_default_bg_color))
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(emptyWidth, emptyHeight)

            // A value of 0 means no back arrow is added, so the inner column becomes the first
            // child.
            if(iconBlack != 0){
                val lp = LinearLayout.LayoutParams(
                    XQUIUtil.dip2px(20f),
                    XQUIUtil.dip2px(20f))
                    .apply {
                        gravity = Gravity.START
                        setMargins(XQUIUtil.dip2px(20f), this@EmptyAndErrorViewPhoneTw.errorToMarValueBlack, 0, 0)
                    }
                addView(ImageView(mContext).apply {
                    setImageResource(iconBlack)

                    setOnClickListener{
                        if(bCall != null){
                            bCall()
                        }else{
                            (this@EmptyAndErrorViewPhoneTw.mContext as? FragmentActivity)?.finish()
                        }

                    }
                }, lp)
            }
            addView(LinearLayout(mContext).apply {
                orientation = LinearLayout.VERTICAL
                if (centerEnable) {
                    errorToMarValue = 0
                    gravity = Gravity.CENTER
                } else {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                addView(getErrorImageView(mContext,icon),
                    LinearLayout.LayoutParams(
                        XQUIUtil.dip2px(202f),
                        XQUIUtil.dip2px(134f))
                        .apply {
                            gravity = Gravity.CENTER
                        })
                addView(getErrorDescTextView(mContext,dsc),
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                        topMargin = XQUIUtil.dip2px(22f)
                    })

                // The retry button is 34dp tall and its width follows its text. It sits 19dp under
                // the text with 95dp below it, and a click runs lCall.
                addView(getRestLoadingButton(mContext,errorButtonText,lCall),
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        XQUIUtil.dip2px(34f)
                    ).apply {
                        gravity = Gravity.CENTER
                        setMargins(0,XQUIUtil.dip2px(19f),0,XQUIUtil.dip2px(95f))
                    })
            },LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT).apply {
                // Worked case: with the default value the inner column starts 95dp below the
                // arrow. With centerEnable set it starts directly under the arrow, so gravity
                // CENTER centers the content in the remaining height.
                this.topMargin = this@EmptyAndErrorViewPhoneTw.errorToMarValue
            })
        }
    }

    /**
     * The value goes straight into setMargins as pixels, so a dp amount must be converted first,
     * for example XQUIUtil.dip2px(40f). A later build with centerEnable set still overwrites it
     * with 0.
     */
    fun setErrorToMargin(errorToMar: Int): EmptyAndErrorViewPhoneTw {
        this.errorToMarValue = errorToMar
        return this
    }

    /**
     * Passing true sizes the views to the full screen and clears the top margin. Passing false
     * only clears the flag and leaves the width, height and margin as they were.
     */
    fun setCenter(centerEnable: Boolean): EmptyAndErrorViewPhoneTw {
        this.centerEnable = centerEnable
        if (centerEnable) {
            this.emptyWidth = XQUIUtil.getScreenWidth()
            this.emptyHeight = XQUIUtil.getScreenHeight()
            this.errorToMarValue = 0
        }
        return this
    }

    companion object {
        /**
         * 获取指定的 空提示信息 view
         */
        fun getEmptyNoImageView(mContext: Context,@StringRes stringRes: Int = R.string.xq_common_empty_data): View {
            // Both dimensions are MATCH_PARENT so the text can fill the parent and gravity CENTER
            // can place it in the middle.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return getEmptyDescTextView(mContext,stringRes).apply {
                gravity = Gravity.CENTER
                layoutParams = params
            }
        }


        /**
         * Shared styling for empty text: 15sp in the 999999 color resource, with the text read
         * from the given string resource id.
         */
        private fun getEmptyDescTextView(mContext: Context,@StringRes stringRes: Int): TextView {
            return TextView(mContext).apply{
                textSize = 15f
                setTextColor(XQUIUtil.getColor(R.color.color_999999))
                text = XQUIUtil.getString(stringRes)
            }
        }
        /**
         * 获取指定的 错误view
         */
        fun getErrorNoImageView(
            mContext: Context,
            @StringRes  dsc: Int = R.string.xq_common_error_data,
            @StringRes buttonText:Int = R.string.button_error_retry,
            lCall: (() -> Unit)?
        ): View {
            // Delegates to the five-argument overload with center set to true.
            return getErrorNoImageView(mContext, dsc, buttonText, lCall, true)
        }

        fun getErrorNoImageView(
            mContext: Context,
            @StringRes  dsc: Int = R.string.xq_common_error_data,
            @StringRes buttonText:Int = R.string.button_error_retry,
            lCall: (() -> Unit)?,
            center:Boolean
        ): View {
            return LinearLayout(mContext).apply {
                orientation = LinearLayout.VERTICAL
                // With CENTER the text and button sit in the middle of the full-size column. With
                // CENTER_HORIZONTAL they stack from the top.
                if(center){
                    gravity = Gravity.CENTER
                }else{
                    gravity = Gravity.CENTER_HORIZONTAL

                }
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                addView(getErrorDescTextView(mContext,dsc),
                    LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                   // This 95dp top margin applies in both gravity cases, so even centered content
                   // is shifted down by it.
                   topMargin = XQUIUtil.dip2px(95f)
                    gravity = Gravity.CENTER
                })
                addView(getRestLoadingButton(mContext,buttonText,lCall),
                    LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    XQUIUtil.dip2px(34f)
                ).apply {
                    setMargins(0,XQUIUtil.dip2px(19f),0,XQUIUtil.dip2px(95f))
                    gravity = Gravity.CENTER
                })
            }
        }

        /**
         * The icon is a drawable resource id given straight to setImageResource.
         */
        private fun getErrorImageView(mContext: Context, icon: Int): ImageView {
            return ImageView(mContext).apply { setImageResource(icon) }
        }

        /**
         * Uses the same text styling as getEmptyDescTextView, but is kept as a separate helper for
         * error text.
         */
        private fun getErrorDescTextView(mContext: Context,dsc:Int): TextView {
            return TextView(mContext).apply {
                textSize = 15f
                setTextColor(XQUIUtil.getColor(R.color.color_999999))
                text = XQUIUtil.getString(dsc)
            }
        }

        /**
         * Builds the retry button with 6dp rounded corners, 15dp side padding, white 14sp text and
         * a fill taken from the theme's colorAccent attribute.
         */
        private fun getRestLoadingButton(
            mContext: Context,
            errorButtonText: Int,
            lCall: (() -> Unit)?
        ): SuperButton {
            return SuperButton(mContext).apply {
                this.setShapeCornersRadius(6f)
                setPadding(XQUIUtil.dip2px(15f), 0, XQUIUtil.dip2px(15f), 0)
                gravity = Gravity.CENTER
                textSize = 14f
                text = XQUIUtil.getString(errorButtonText)
                setTextColor(XQUIUtil.getColor(R.color.color_fff))
                setShapeSolidColor(XQUIUtil.getAttrColor(mContext,androidx.appcompat.R.attr.colorAccent))
                setUseShape()
                setOnClickListener {
                    // When lCall is null, the button still shows but does nothing on click.
                    lCall?.invoke()
                }
            }
        }
    }

}
