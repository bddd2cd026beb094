/*
 * Builds this variant's empty and error views in code, with images, a theme-coloured message and a
 * retry button. The instance methods first return any preset emptyItemView or errorItemView;
 * otherwise they assemble layouts sized by the inherited emptyWidth and emptyHeight. The companion
 * builders make image-free forms that need no instance. Layout depends on mutable state: setCenter
 * and setErrorToMargin change centerEnable, the size and errorToMarValue. Each build reads that
 * state once, so these setters must be called before the view is built. Shared private helpers
 * create the message text and the retry button, so every form styles them the same way.
 */
package com.yj.ui.base.item

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.common.xq.widget.textview.supertextview.SuperButton
import com.yj.ui.R
import com.yj.util.XQUIUtil

/**
 * 空白数据视图
 */
class EmptyAndErrorViewPhoneZh(var mContext: Context) : AbstractEmptyAndErrorView(mContext) {

    //errorView 内容距离顶部值
    var errorToMarValue = XQUIUtil.dip2px(95f)
    //errorView 黑色的左上角view距离顶部值
    var errorToMarValueBlack = XQUIUtil.dip2px(60f)

    /**
     * Returns the preset emptyItemView if one is set. Otherwise it builds an icon above a message.
     * emptyIsShowButton and block are not used, so this variant's empty view never has a button.
     */
    override fun getEmptyView(emptyIsShowButton: Boolean?, block: (() -> Unit)?): View {
        if (emptyItemView != null) return emptyItemView!!
        ViewGroup.LayoutParams(emptyWidth, emptyHeight).let { layoutParams ->
            return LinearLayout(mContext).let {
                it.layoutParams = layoutParams
                // The attribute is resolved to a resource id and set as a background resource,
                // whereas the error view resolves the same attribute to a colour.
                it.setBackgroundResource(XQUIUtil.getAttrResourceId(mContext,R.attr.xq_empty_and_error_default_bg_color))
                it.orientation = LinearLayout.VERTICAL
                it.gravity = Gravity.CENTER
                ImageView(mContext).let { imageView ->
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).let { imageParams ->
                        imageParams.gravity = Gravity.CENTER
                        imageView.setImageResource(emptyIcon)
                        it.addView(imageView, imageParams)
                    }
                }
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).let { textParams ->
                    textParams.gravity = Gravity.CENTER
                    // A 19dp gap separates the icon from the message, matching the spacing used in
                    // the error layouts.
                    textParams.topMargin = XQUIUtil.dip2px(19)
                    it.addView(getEmptyDescTextView(mContext, emptyDsc), textParams)
                }
                it
            }
        }
    }

    /**
     * Uses the instance error text and button label with the non-centred layout, where the text
     * sits 95dp below the top.
     */
    override fun getErrorViewNoImage(lCall: () -> Unit): View {
        return getErrorNoImageView(mContext,errorDsc,errorButtonText,lCall)
    }

    /**
     * The parameter shadows the inherited emptyDsc, so the caller's text is shown instead of the
     * instance one.
     */
    override fun getEmptyViewNoImage(emptyDsc:Int):View{
        return getEmptyNoImageView(mContext,emptyDsc)
    }

    override fun getErrorViewNoImage(center: Boolean, lCall: () -> Unit): View {
        return getErrorNoImageView(mContext,errorDsc,errorButtonText,lCall,center)
    }

    override fun getErrorView(lCall: (() -> Unit)?): View {
        // iconBlack = 0 is passed, so this form never shows the back arrow. The default error
        // image and text apply.
        return getErrorViewAndBackIcon(iconBlack = 0, lCall = lCall)
    }

    /**
     * The icon argument becomes the top-left back icon, not the central picture, which stays at
     * its default; passing 0 hides the back icon. dsc replaces the message text.
     */
    override fun getErrorView(icon: Int, dsc: Int, lCall: (() -> Unit)?): View {
        return getErrorViewAndBackIcon(iconBlack = icon, dsc = dsc, lCall = lCall)
    }

    /**
     * @param iconBlack Int 左上角返回图标，0 时不显示
     * @param icon Int
     * @param dsc Int
     * @param lCall Function0<Unit>?
     * @param bCall Function0<Unit>?
     * @return View
     */
    fun getErrorViewAndBackIcon(
        iconBlack: Int = R.drawable.ic_back_left,
        icon: Int = R.drawable.ic_error_xq,
        dsc: Int = R.string.xq_common_error_data,
        lCall: (() -> Unit)?,
        bCall: (() -> Unit)? = null
    ): View {
        // A preset errorItemView is returned as it is, and none of the arguments are applied to
        // it.
        if (errorItemView != null) return errorItemView!!
        LinearLayout(mContext).also {
            it.setBackgroundColor(XQUIUtil.getAttrColor(mContext,R.attr.xq_empty_and_error_default_bg_color))
            it.orientation = LinearLayout.VERTICAL
            it.layoutParams = LinearLayout.LayoutParams(emptyWidth, emptyHeight)
            // Zero means no back icon. Any other value is used as a drawable id, placed in a 20dp
            // square that is 20dp from the start edge and errorToMarValueBlack from the top.
            if(iconBlack != 0) {
                ImageView(mContext).let { imageView ->
                    LinearLayout.LayoutParams(
                        XQUIUtil.dip2px(20f),
                        XQUIUtil.dip2px(20f)
                    ).let { imageParams ->
                        imageParams.gravity = Gravity.START
                        imageParams.setMargins(XQUIUtil.dip2px(20f), errorToMarValueBlack, 0, 0)
                        imageView.setImageResource(iconBlack)
                        it.addView(imageView, imageParams)
                        //返回关闭
                        imageView.setOnClickListener {
                            // When bCall is given, it replaces the default close. Otherwise the
                            // activity is finished only if the context is a FragmentActivity; for
                            // any other context the tap does nothing.
                            if (bCall != null) {
                                bCall()
                            } else {
                                val mActivity = mContext as? FragmentActivity
                                mActivity?.finish()
                            }
                        }
                    }
                }
            }
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).let { layoutParams ->
                LinearLayout(mContext).let { mLayout ->
                    mLayout.orientation = LinearLayout.VERTICAL
                    // The params object is handed to addView first and its top margin is set
                    // afterwards. The change still applies because the child keeps that same
                    // object and has not been laid out yet.
                    it.addView(mLayout, layoutParams)
                    // Centring sets errorToMarValue to 0 on the instance itself. While
                    // centerEnable stays true, any value from setErrorToMargin is therefore lost
                    // at each build.
                    if (centerEnable) {
                        errorToMarValue = 0
                        mLayout.gravity = Gravity.CENTER
                    } else {
                        mLayout.gravity = Gravity.CENTER_HORIZONTAL
                    }
                    // Example with default settings, not centred: the picture starts 95dp below
                    // the top of the inner layout. Centred, the margin is 0 and Gravity.CENTER
                    // places the whole group at mid-height.
                    layoutParams.topMargin = errorToMarValue
                    LinearLayout.LayoutParams(
                        XQUIUtil.dip2px(210f),
                        XQUIUtil.dip2px(140f)
                    ).let { imageParams ->
                        imageParams.gravity = Gravity.CENTER
                        // The error picture is drawn in a fixed 210dp by 140dp box, whatever the
                        // drawable's own size.
                        mLayout.addView(
                            getErrorImageView(mContext,icon),
                            imageParams
                        )
                    }
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).let { textParams ->
                        textParams.gravity = Gravity.CENTER
                        textParams.topMargin = XQUIUtil.dip2px(19f)
                        mLayout.addView(
                            getErrorDescTextView(mContext,dsc),
                            textParams
                        )
                    }
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        XQUIUtil.dip2px(34f)
                    ).let { restParams ->
                        restParams.topMargin = XQUIUtil.dip2px(19f)
                        restParams.gravity = Gravity.CENTER
                        // The button label always comes from the instance errorButtonText; no
                        // argument of this method changes it. lCall is passed straight through as
                        // the click action.
                        mLayout.addView(
                            getRestLoadingButton(mContext,errorButtonText,lCall),
                            restParams
                        )
                    }
                }
            }
        }.let {
            return it
        }
    }

    /**
     * Returns this so calls can be chained. It only affects views built later, and only while
     * centerEnable is false, because a centred build resets the value to 0.
     */
    fun setErrorToMargin(errorToMar:Int): EmptyAndErrorViewPhoneZh {
        errorToMarValue = errorToMar
        return this
    }

    /**
     * Turning centring on sizes the view to the full screen and clears the top margin. Turning it
     * off only clears the flag; the screen size and the zero margin stay until they are set again.
     */
    fun setCenter(centerEnable:Boolean): EmptyAndErrorViewPhoneZh {
        this.centerEnable = centerEnable
        if(centerEnable){
            emptyWidth = XQUIUtil.getScreenWidth()
            emptyHeight = XQUIUtil.getScreenHeight()
            errorToMarValue = 0
        }
        return this
    }

    companion object{
        /**
         * @param mContext Context
         * @param stringRes Int
         * @return View
         */
        fun getEmptyNoImageView(
            mContext: Context,
            stringRes: Int = R.string.xq_common_empty_data
        ): View {
            // The result is the bare message TextView with no wrapper. It carries MATCH_PARENT
            // LinearLayout params, so its centred gravity puts the text in the middle of the area
            // it fills.
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).let { params ->
                return getEmptyDescTextView(mContext, stringRes).let {
                    it.gravity = Gravity.CENTER
                    it.layoutParams = params
                    it
                }
            }
        }

        /**
         * @param mContext Context
         * @param dsc Int
         * @param buttonText Int
         * @param lCall Function0<Unit>?
         * @return View
         */
        fun getErrorNoImageView(mContext: Context,
                                dsc: Int = R.string.xq_common_error_data,
                                buttonText: Int = R.string.button_error_retry,
                                lCall: (() -> Unit)?): View {
            // Delegates with center set to false, which gives the 95dp spacing above the text and
            // below the button.
            return getErrorNoImageView(mContext, dsc, buttonText, lCall, false)
        }

        /**
         * @param mContext Context
         * @param dsc Int
         * @param buttonText Int
         * @param lCall Function0<Unit>?
         * @param center Boolean
         * @return View
         */
        fun getErrorNoImageView(mContext: Context,
                                dsc: Int = R.string.xq_common_error_data,
                                buttonText: Int = R.string.button_error_retry,
                                lCall: (() -> Unit)?, center:Boolean): View {
            // When centred, the content is grouped in the middle with no extra margins. When not
            // centred, it hangs from the top, with 95dp above the message and 95dp under the
            // button. In both cases the 34dp button sits 19dp below the text.
            LinearLayout(mContext).also {
                it.orientation = LinearLayout.VERTICAL
                if(center){
                    it.gravity = Gravity.CENTER
                }else{
                    it.gravity = Gravity.CENTER_HORIZONTAL
                }
                it.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).let { textParams ->
                    textParams.topMargin = XQUIUtil.dip2px(if(center) 0f else 95f)
                    textParams.gravity = Gravity.CENTER
                    it.addView(getErrorDescTextView(mContext,dsc), textParams)
                }
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    XQUIUtil.dip2px(34f)
                ).let { restParams ->
                    restParams.setMargins(
                        0,
                        XQUIUtil.dip2px(19f),
                        0,
                        XQUIUtil.dip2px(if(!center) 95f else 0f)
                    )
                    restParams.gravity = Gravity.CENTER
                    it.addView(
                        getRestLoadingButton(mContext,buttonText,lCall),
                        restParams
                    )
                }
            }.let {
                return it
            }
        }

        /**
         * 空视图去描述
         * @param mContext Context
         * @param stringRes Int
         * @return TextView
         */
        private fun getEmptyDescTextView(
            mContext: Context,
            stringRes: Int
        ): TextView {
            TextView(mContext).let { it ->
                it.textSize =
                    15f
                // A resource id of 0 means the theme attribute did not resolve, so the grey
                // fallback colour is used instead.
                var resId = XQUIUtil.getAttrResourceId(mContext,R.attr.xq_text_empty_and_error_color)
                it.setTextColor(XQUIUtil.getColor(if(resId == 0) R.color.color_999999 else resId))
                it.text = XQUIUtil.getString(stringRes)
                return it
            }
         }

        /**
         * @param mContext Context
         * @param icon Int
         * @return ImageView
         */
        private fun getErrorImageView(
            mContext: Context,
            icon: Int
        ): ImageView {
            ImageView(mContext).let {
                it.setImageResource(icon)
                return it
            }
        }

        /**
         * @param mContext Context
         * @param dsc Int
         * @return TextView
         */
        private fun getErrorDescTextView(
            mContext: Context,
            dsc: Int
        ): TextView {
            TextView(mContext).let { it ->
                it.textSize =
                    15f
                var resId = XQUIUtil.getAttrResourceId(mContext,R.attr.xq_text_empty_and_error_color)
                var color = XQUIUtil.getColor(if(resId == 0) R.color.color_999999 else resId)
                it.setTextColor(color)
                // A theme that sets the message colour to transparent hides the text with GONE.
                // The text then stops taking up space, and the views below it move up.
                if(color == XQUIUtil.getColor(R.color.color_transparent)){
                    it.visibility = View.GONE
                }
                it.text = XQUIUtil.getString(dsc)
                return it
            }
         }

        /**
         * @param mContext Context
         * @param buttonText Int
         * @param lCall Function0<Unit>?
         * @return SuperButton
         */
        private fun getRestLoadingButton(mContext: Context,
                                                 buttonText: Int = R.string.button_error_retry,
                                                 lCall: (() -> Unit)?): SuperButton {
            // This button is shared by the image and image-free error layouts, so any change to
            // its style shows in both.
            SuperButton(mContext).let { button ->
                button.setShapeCornersRadius(6f)
                button.setPadding(XQUIUtil.dip2px(15f), 0, XQUIUtil.dip2px(15f), 0)
                button.gravity = Gravity.CENTER
                button.textSize = 14f
                button.text = XQUIUtil.getString(buttonText)
                val resourceName = mContext.resources.getResourceName(R.style.EldeDexThemesStyle)
                // When the style name contains EldeDexThemesStyle, the button is outlined with a
                // 0.5dp stroke on a transparent fill. Otherwise it has white text on a gradient
                // from colorAccent to color_F042A9.
                if (resourceName != null && resourceName.contains("EldeDexThemesStyle")
                ) {
                    button.setShapeStrokeWidth(XQUIUtil.dip2px(0.5f))
                    button.setShapeSolidColor(XQUIUtil.getColor(R.color.color_transparent))
                    // If reading xq_button_reload_color throws, both the text and the stroke fall
                    // back to colorAccent together, so the two never come from different sources.
                    try {
                        button.setTextColor(XQUIUtil.getAttrColor(mContext,R.attr.xq_button_reload_color))
                        button.setShapeStrokeColor(XQUIUtil.getAttrColor(mContext,R.attr.xq_button_reload_color))
                    } catch (e: Exception) {
                        button.setTextColor(XQUIUtil.getAttrColor(mContext,androidx.appcompat.R.attr.colorAccent))
                        button.setShapeStrokeColor(XQUIUtil.getAttrColor(mContext,androidx.appcompat.R.attr.colorAccent))
                    }
                } else {
                    button.setTextColor(XQUIUtil.getColor(R.color.color_fff))
                    button.setShapeGradientStartColor(
                        XQUIUtil.getAttrColor(
                            mContext,
                            androidx.appcompat.R.attr.colorAccent
                        )
                    )
                    button.setShapeGradientEndColor(XQUIUtil.getColor(R.color.color_F042A9))
                    button.setShapeGradientOrientation(6)
                }
                button.setUseShape()
                // A null lCall leaves the button clickable but without any effect.
                button.setOnClickListener {
                    lCall?.invoke()
                }
                return button
            }
        }
    }
}
