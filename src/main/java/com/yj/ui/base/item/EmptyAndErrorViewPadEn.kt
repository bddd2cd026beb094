/*
 * Builds the empty-state and error-state views for this variant entirely in code, with no image.
 * The instance methods return a preset view from the base class when one is set. Otherwise they
 * call the companion builders with the instance's text, button settings and callbacks. Each
 * builder returns a full-size, vertically centred LinearLayout holding a line of text and an
 * outlined button that runs the given callback. The error view always has the button; the empty
 * view has it only when asked.
 */
package com.yj.ui.base.item

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.common.xq.widget.textview.supertextview.SuperButton
import com.yj.ui.R
import com.yj.util.XQUIUtil

/**
 * 空白数据视图
 */
class EmptyAndErrorViewPadEn(var mContext: Context) : AbstractEmptyAndErrorView(mContext) {

    /**
     * A preset emptyItemView wins, and the block is then never attached. A null emptyIsShowButton
     * falls back to the instance setting, so a caller can override it per call or leave it to
     * configuration.
     */
    override fun getEmptyView(emptyIsShowButton: Boolean?, block: (() -> Unit)?): View {
        return emptyItemView ?: getEmptyView(
            mContext, emptyDsc, emptyIsShowButton ?: this.emptyIsShowButton, emptyButtonDes
        ) {
            // Wrapping the block gives the button a non-null listener even when block is null; in
            // that case a click simply does nothing.
            block?.invoke()
        }
    }

    /**
     * Returns errorItemView unchanged when it is set; otherwise each call builds a fresh view from
     * the instance text and button label.
     */
    override fun getErrorView(lCall: (() -> Unit)?): View {
        return errorItemView ?: getErrorView(mContext,errorDsc,errorButtonText){
            lCall?.invoke()
        }
    }

    /**
     * The icon and dsc arguments are not used. The result is the same as the one-argument form, so
     * the instance errorDsc text is shown.
     */
    override fun getErrorView(icon: Int, dsc: Int, lCall: (() -> Unit)?): View {
        return getErrorView(lCall)
    }

    companion object {
        /**
         * The defaults let a caller build the view with only a context. The button is off unless
         * emptyIsShowButton is true, so block can only ever run through that button.
         */
        fun getEmptyView(
            mContext: Context, emptyDsc: Int = R.string.xq_common_empty_data,
            emptyIsShowButton: Boolean = false, emptyButtonDes: Int = R.string.button_find_all,
            block: (() -> Unit)? = null
        ): View {
            val layout = LinearLayout(mContext)
            layout.setBackgroundColor(XQUIUtil.getAttrColor(mContext,R.attr.xq_empty_and_error_default_bg_color))
            // A clickable root consumes touches, so taps on the empty area do not pass through to
            // views lying underneath it.
            layout.isClickable = true
            layout.orientation = LinearLayout.VERTICAL
            layout.gravity = Gravity.CENTER
            // MATCH_PARENT on both axes lets the view cover its container, so the centred content
            // ends up in the middle of it.
            layout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            TextView(mContext).let {
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).let { textParams ->
                    textParams.gravity = Gravity.CENTER
                    it.textSize = 15f
                    it.gravity = Gravity.CENTER
                    // The 10dp side padding keeps a wrapping message from touching the edges of
                    // the container.
                    it.setPadding(XQUIUtil.dip2px(10f), 0, XQUIUtil.dip2px(10f), 0)
                    it.setTextColor(XQUIUtil.getAttrColor(mContext,R.attr.xq_text_empty_and_error_color))
                    it.text = XQUIUtil.getString(emptyDsc)
                    layout.addView(it, textParams)
                }
            }
            // This is the only place block gets wired up; when the button is hidden, the callback
            // is dropped.
            if(emptyIsShowButton){
                // The button has a fixed 25dp height and a 10dp gap above the text. Its width
                // follows the label plus 15dp padding on each side.
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    XQUIUtil.dip2px(25f)
                ).let { buttonParams ->
                    buttonParams.topMargin = XQUIUtil.dip2px(10f)
                    SuperButton(mContext).let { button ->
                        button.text = XQUIUtil.getString(emptyButtonDes)
                        button.textSize = 10f
                        button.setShapeSolidColor(XQUIUtil.getColor(R.color.color_transparent))
                        button.setShapeStrokeWidth(1)
                        button.gravity = Gravity.CENTER
                        button.setPadding(XQUIUtil.dip2px(15f),0, XQUIUtil.dip2px(15f),0)
                        button.setShapeStrokeColor(XQUIUtil.getAttrColor(mContext,androidx.appcompat.R.attr.colorAccent))
                        // The corner radius is large relative to the 25dp height, so the ends are
                        // fully rounded.
                        button.setShapeCornersRadius(90f)
                        button.setTextColor(XQUIUtil.getAttrColor(mContext,androidx.appcompat.R.attr.colorAccent))
                        button.setUseShape()
                        layout.addView(button, buttonParams)
                        button.setOnClickListener {
                            block?.invoke()
                        }
                    }
                }
            }
            return layout
        }


        /**
         * Unlike the empty view, this view always adds the retry button. That is why lCall has no
         * default and must be passed, even if only as null.
         */
        fun getErrorView(
            mContext: Context, errorDsc: Int = R.string.xq_common_error_data,
            reloadDsc: Int = R.string.button_error_retry, lCall: (() -> Unit)?
        ): View {
            val layout = LinearLayout(mContext).also {
                it.setBackgroundColor(XQUIUtil.getAttrColor(mContext,R.attr.xq_empty_and_error_default_bg_color))
                it.isClickable = true
                it.orientation = LinearLayout.VERTICAL
                it.gravity = Gravity.CENTER
                it.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
            layout.let {
                TextView(mContext).let { textView ->
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).let { textParams ->
                        textParams.gravity = Gravity.CENTER
                        textView.textSize = 15f
                        textView.gravity = Gravity.CENTER
                        textView.setPadding(
                            XQUIUtil.dip2px(10f),
                            0,
                            XQUIUtil.dip2px(10f),
                            0
                        )
                        // The message colour is fixed here instead of being read from the theme
                        // attribute that the empty view uses.
                        textView.setTextColor(XQUIUtil.getColor(R.color.color_999999))
                        textView.text = XQUIUtil.getString(errorDsc)
                        it.addView(textView, textParams)
                    }
                }
                // The button has a fixed 80dp width, so the label has to fit inside it after 6dp
                // of padding on each side. It sits 20dp below the message.
                LinearLayout.LayoutParams(
                    XQUIUtil.dip2px(80f),
                    XQUIUtil.dip2px(25f)
                ).let { buttonParams ->
                    buttonParams.gravity = Gravity.CENTER
                    buttonParams.setMargins(0, XQUIUtil.dip2px(20f), 0, 0)
                    SuperButton(mContext).let { button ->
                        button.textSize = 10f
                        button.setPadding(XQUIUtil.dip2px(6f),0, XQUIUtil.dip2px(6f),0)
                        button.gravity = Gravity.CENTER
                        button.setShapeSolidColor(XQUIUtil.getColor(R.color.color_transparent))
                        button.setShapeStrokeColor(
                            XQUIUtil.getAttrColor(
                                mContext,
                                androidx.appcompat.R.attr.colorAccent
                            )
                        )
                        // Device types 8 and 3 get a stroke width of 2 and a corner radius of 6;
                        // every other type gets 1 and 90. This line and the next test the same
                        // condition and have to be kept in step.
                        button.setShapeStrokeWidth(if(XQUIUtil.mDeviceType == 8 || XQUIUtil.mDeviceType == 3) 2 else 1)
                        button.setShapeCornersRadius(if(XQUIUtil.mDeviceType == 8 || XQUIUtil.mDeviceType == 3) 6f else 90f)
                        button.setAllCaps(true)
                        button.setUseShape()
                        // The text colour comes from xq_color_accent, while the stroke above uses
                        // colorAccent, so the two can differ under a theme that sets them
                        // differently.
                        button.setTextColor(XQUIUtil.getAttrColor(mContext,R.attr.xq_color_accent))
                        button.text = XQUIUtil.getString(reloadDsc)
                        button.setOnClickListener {
                            lCall?.invoke()
                        }
                        it.addView(button, buttonParams)
                    }
                }
            }
            return layout
        }
    }
}
