package com.uni.top.common.wiget

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.common.xq.widget.popupwindow.easypopup.EasyPopup

/**
 * A popup of the layout layoutId(); a touch outside it or back closes it. initPopView runs from
 * the constructor, with showView as given, once the layout is inflated.
 */
abstract class BaseEasyPopup(context: Context, showView: View? = null) : EasyPopup(context) {

    init {
        setContentView(layoutId())
        setFocusAndOutsideEnable(true)
        createPopup()
        initPopView(mContentView, showView)
    }

    @LayoutRes
    abstract fun layoutId(): Int

    abstract fun initPopView(view: View, showView: View?)

    /**
     * Shows the popup against anchor: vertPos is one of EasyPopup's Y_ gravities (0 centred on
     * the anchor, 2 below it), centred horizontally and moved by offsetX / offsetY px;
     * offsetYIfBottom is added when the popup shows below the anchor.
     */
    override fun showAtAnchorView(anchor: View, vertPos: Int, offsetX: Int, offsetY: Int, offsetYIfBottom: Int) {
        val y = if (vertPos == Y_BELOW) offsetY + offsetYIfBottom else offsetY
        super.showAtAnchorView(anchor, vertPos, X_CENTER, offsetX, y)
    }
}
