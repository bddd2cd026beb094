/*
 * Sets up Calligraphy font injection through ViewPump and loads asset fonts whose asset paths are
 * read from string resources. init installs a default CalligraphyInterceptor. The other methods
 * load a Typeface from assets by a resource-supplied path through XQUIUtil.
 */
package com.yj.util

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

import com.yj.ui.R

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.calligraphy3.TypefaceUtils
import io.github.inflationx.viewpump.ViewPump

object TypeFaceUtils {

    fun init(){
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .build()
                    )
                )
                .build()
        )
    }
    @JvmStatic
    fun setTypefaceFont(mContext: Context, textView: TextView, resId:Int){
        /*去除文本内上下边距，确保文本大小一致*/
        textView.includeFontPadding = false
        // Keeps the horizontal padding but replaces the vertical padding with fixed dimens, so
        // every styled text gets the same vertical spacing.
        textView.setPadding(
            textView.paddingLeft,
            XQUIUtil.getDimens(R.dimen.font_default_top_padding),
            textView.paddingRight,
            XQUIUtil.getDimens(R.dimen.font_default_bottom_padding)
        )
        textView.typeface = TypefaceUtils.load(mContext.assets, XQUIUtil.getString(resId))
    }

    @JvmStatic
    fun getTypeFaceFont(resId: Int): Typeface? {
        // Relies on XQUIUtil.mContext being set already, and the result is nullable when the font
        // cannot be loaded.
        return TypefaceUtils.load(XQUIUtil.mContext.assets, XQUIUtil.getString(resId))
    }
}
