/*
 * Builds styled text by appending segments to one SpannableStringBuilder and laying spans over
 * each segment. Builder holds the current segment's text and a set of pending effects. The setters
 * only record effects; setSpan, run by append and by create, appends that text, applies each
 * pending effect over its range and resets the effects to their unset values. Setters therefore
 * act on the text most recently given through getBuilder or append, and create must be called to
 * apply the last segment. Example: getBuilder("a").setBold().append("bc").setUnderline().create()
 * gives "abc" with bold on [0,1) and underline on [1,3).
 */
package com.yj.util

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.text.style.MaskFilterSpan
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ReplacementSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

@Deprecated(message = "建议使用[com.blankj.utilcode.util.SpanUtils]")
object XQSpannableStringUtils {
    //--------------------支持链式调用改变效果的文本---------------------
    fun getBuilder(text: CharSequence): Builder {
        // The builder starts with text as its first pending segment; nothing is appended to the
        // result until append or create runs.
        return Builder(text)
    }

    class Builder(private var text: CharSequence) {
        //无效果真值
        private val defaultValue = 0x12000000
        private var textSize = 0
        private var centerText = false
        /**
         * Span flag for most effects; it resets to 33 after every segment, so a setFlag call
         * covers only the current segment, and replacement, quote and bullet spans ignore it.
         */
        private var flag = 33

        //颜色
        private var foregroundColor = defaultValue
        private var backgroundColor = defaultValue
        private var quoteColor = defaultValue

        private var isLeadingMargin = false
        private var first = 0
        private var rest = 0
        private var isBullet = false
        private var gapWidth = 0
        private var bulletColor = 0

        /**
         * -1f marks an unset proportion; any other value, including 0 and other negatives, is
         * applied.
         */
        private var proportion = -1f
        private var xProportion = -1f
        private var isStrikethrough = false
        private var isUnderline = false
        private var isSuperscript = false
        private var isSubscript = false
        private var isBold = false
        private var isItalic = false
        private var isBoldItalic = false
        private var fontFamily: String? = null
        private var align: Layout.Alignment? = null
        private var bitmap: Bitmap? = null
        private var drawable: Drawable? = null
        private var uri: Uri? = null
        private var resourceId = 0
        /**
         * One flag per image source records which setter ran, so the image branch tests these
         * flags rather than null images or a 0 resource id.
         */
        private var imageIsBitmap = false
        private var imageIsDrawable = false
        private var imageIsUri = false
        private var imageIsResourceId = false
        private var clickSpan: ClickableSpan? = null
        private var url: String? = null
        private var isBlur = false
        private var radius = 0f
        private var style: BlurMaskFilter.Blur? = null
        private var replacementSpan: ReplacementSpan? = null

        fun setReplacementSpan(replacementSpan: ReplacementSpan?): Builder {
            this.replacementSpan = replacementSpan
            return this
        }

        /**
         * 设置字体大小(单位px)
         */
        fun setTextSize(textSize: Int): Builder {
            this.textSize = textSize
            return this
        }

        /**
         * 居中
         */
        fun setCenterText(centerText: Boolean): Builder {
            this.centerText = centerText
            return this
        }

        /**
         * 设置样式
         */
        fun setFlag(flag: Int): Builder {
            this.flag = flag
            return this
        }

        /**
         * 设置字体颜色
         */
        fun setForegroundColor(color: Int): Builder {
            foregroundColor = color
            return this
        }

        /**
         * 设置背景色
         */
        fun setBackgroundColor(color: Int): Builder {
            backgroundColor = color
            return this
        }

        /**
         * 设置引用线颜色
         */
        fun setQuoteColor(color: Int): Builder {
            quoteColor = color
            return this
        }

        /**
         * 设置第一行和剩余行的缩进
         */
        fun setLeadingMargin(first: Int, rest: Int): Builder {
            this.first = first
            this.rest = rest
            isLeadingMargin = true
            return this
        }

        /**
         * 设置列表标记
         *
         * @param gapWidth 列表标记和文本间距
         * @param color    列表标记的颜色
         */
        fun setBullet(gapWidth: Int, color: Int): Builder {
            this.gapWidth = gapWidth
            bulletColor = color
            isBullet = true
            return this
        }

        /**
         * 设置字体相对大小（相对于基准字体大小）
         * <1  缩小字体
         * >1  放大字体
         */
        fun setProportion(proportion: Float): Builder {
            this.proportion = proportion
            return this
        }

        /**
         * 设置水平方向字体相对大小（相对于基准字体大小）
         * <1  缩小字体
         * >1  放大字体
         */
        fun setXProportion(proportion: Float): Builder {
            xProportion = proportion
            return this
        }

        /**
         * 中划线
         */
        fun setStrikethrough(): Builder {
            isStrikethrough = true
            return this
        }

        /**
         * 下划线
         */
        fun setUnderline(): Builder {
            isUnderline = true
            return this
        }

        /**
         * 设置上标
         */
        fun setSuperscript(): Builder {
            isSuperscript = true
            return this
        }

        /**
         * 设置下标
         */
        fun setSubscript(): Builder {
            isSubscript = true
            return this
        }

        /**
         * 设置字体加粗
         */
        fun setBold(): Builder {
            isBold = true
            return this
        }

        /**
         * 设置字体倾斜
         */
        fun setItalic(): Builder {
            isItalic = true
            return this
        }

        /**
         * 设置字体加粗倾斜
         */
        fun setBoldItalic(): Builder {
            isBoldItalic = true
            return this
        }

        /**
         * 设置字体
         */
        fun setFontFamily(fontFamily: String?): Builder {
            this.fontFamily = fontFamily
            return this
        }

        /**
         * 对齐方式
         */
        fun setAlign(align: Layout.Alignment?): Builder {
            this.align = align
            return this
        }

        /**
         * 设置图片为bitmap
         */
        fun setBitmap(bitmap: Bitmap): Builder {
            this.bitmap = bitmap
            imageIsBitmap = true
            return this
        }

        /**
         * 设置图片为drawable
         */
        fun setDrawable(drawable: Drawable): Builder {
            this.drawable = drawable
            imageIsDrawable = true
            return this
        }

        /**
         * 设置图片为uri
         */
        fun setUri(uri: Uri): Builder {
            this.uri = uri
            imageIsUri = true
            return this
        }

        /**
         * 设置图片为drawable资源
         */
        fun setResourceId(resourceId: Int): Builder {
            this.resourceId = resourceId
            imageIsResourceId = true
            return this
        }

        /**
         * 点击事件
         */
        fun setClickSpan(clickSpan: ClickableSpan): Builder {
            this.clickSpan = clickSpan
            return this
        }

        /**
         * 设置超链接
         */
        fun setUrl(url: String): Builder {
            this.url = url
            return this
        }

        /**
         * 设置模糊
         */
        fun setBlur(radius: Float, style: BlurMaskFilter.Blur?): Builder {
            this.radius = radius
            this.style = style
            isBlur = true
            return this
        }

        /**
         * 拼接字符串
         */
        fun append(text: CharSequence): Builder {
            setSpan()
            // The pending effects belong to the previous text, so they are applied before the new
            // text replaces it; settings made after this call apply to the new text.
            this.text = text
            return this
        }

        /**
         * 创建
         */
        fun create(): SpannableStringBuilder {
            // Applies the pending segment and returns the shared builder; calling create again
            // appends the last segment a second time, unstyled, since its effects were already
            // reset.
            setSpan()
            return mBuilder
        }

        /**
         * Initialized during construction even though it is declared after the methods, so it
         * exists before any chained call; every segment is appended to this one instance.
         */
        private val mBuilder = SpannableStringBuilder()

        /**
         * 设置文本效果
         */
        private fun setSpan() {
            // start and end bound only the text appended now, so spans on earlier segments are
            // left as they are; empty text gives start == end, a zero-length range.
            val start = mBuilder.length
            mBuilder.append(text)
            val end = mBuilder.length
            // Each block below applies one effect only if it was set, then clears it so the next
            // segment starts unstyled.
            if (replacementSpan != null) {
                // This span always uses SPAN_EXCLUSIVE_EXCLUSIVE whatever flag holds, and
                // SpannableStringBuilder rejects such a span with an exception when the range has
                // zero length.
                mBuilder.setSpan(replacementSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                replacementSpan = null
            }
            // Size is in px, and 0 or a negative value leaves the segment unsized; for example
            // setTextSize(40) on "bc" after "a" puts AbsoluteSizeSpan(40) on [1,3).
            if (textSize > 0) {
                mBuilder.setSpan(AbsoluteSizeSpan(textSize), start, end, flag)
                textSize = 0
            }
            // centerText and align each add an AlignmentSpan, so a segment with both set carries
            // two.
            if (centerText) {
                mBuilder.setSpan(
                    AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                    start,
                    end,
                    flag
                )
                centerText = false
            }
            if (foregroundColor != defaultValue) {
                mBuilder.setSpan(ForegroundColorSpan(foregroundColor), start, end, flag)
                foregroundColor = defaultValue
            }
            if (backgroundColor != defaultValue) {
                mBuilder.setSpan(BackgroundColorSpan(backgroundColor), start, end, flag)
                backgroundColor = defaultValue
            }
            if (isLeadingMargin) {
                // first indents the opening line of each paragraph in the range and rest indents
                // the following lines, both in px.
                mBuilder.setSpan(LeadingMarginSpan.Standard(first, rest), start, end, flag)
                isLeadingMargin = false
            }
            if (quoteColor != defaultValue) {
                // Quote and bullet spans are set with flags 0 instead of flag, so setFlag does not
                // affect them.
                mBuilder.setSpan(QuoteSpan(quoteColor), start, end, 0)
                quoteColor = defaultValue
            }
            if (isBullet) {
                // gapWidth and bulletColor keep their values after the reset, but only setBullet
                // turns this branch on again, and it overwrites both.
                mBuilder.setSpan(BulletSpan(gapWidth, bulletColor), start, end, 0)
                isBullet = false
            }
            if (proportion != -1f) {
                mBuilder.setSpan(RelativeSizeSpan(proportion), start, end, flag)
                proportion = -1f
            }
            if (xProportion != -1f) {
                mBuilder.setSpan(ScaleXSpan(xProportion), start, end, flag)
                xProportion = -1f
            }
            if (isStrikethrough) {
                mBuilder.setSpan(StrikethroughSpan(), start, end, flag)
                isStrikethrough = false
            }
            if (isUnderline) {
                mBuilder.setSpan(UnderlineSpan(), start, end, flag)
                isUnderline = false
            }
            if (isSuperscript) {
                mBuilder.setSpan(SuperscriptSpan(), start, end, flag)
                isSuperscript = false
            }
            if (isSubscript) {
                // Superscript and subscript are independent, so setting both adds both spans to
                // the same range.
                mBuilder.setSpan(SubscriptSpan(), start, end, flag)
                isSubscript = false
            }
            if (isBold) {
                // Bold, italic and bold-italic are separate flags; setting several stacks several
                // StyleSpans on the same range.
                mBuilder.setSpan(StyleSpan(Typeface.BOLD), start, end, flag)
                isBold = false
            }
            if (isItalic) {
                mBuilder.setSpan(StyleSpan(Typeface.ITALIC), start, end, flag)
                isItalic = false
            }
            if (isBoldItalic) {
                mBuilder.setSpan(StyleSpan(Typeface.BOLD_ITALIC), start, end, flag)
                isBoldItalic = false
            }
            if (fontFamily != null) {
                mBuilder.setSpan(TypefaceSpan(fontFamily), start, end, flag)
                fontFamily = null
            }
            if (align != null) {
                mBuilder.setSpan(AlignmentSpan.Standard(align!!), start, end, flag)
                align = null
            }
            // Only one image is applied per segment, in the order bitmap, drawable, uri, then
            // resource. Images not chosen are cleared as well.
            if (imageIsBitmap || imageIsDrawable || imageIsUri || imageIsResourceId) {
                if (imageIsBitmap) {
                    // Bitmap, URI and resource images are built with XQUIUtil.mContext, while the
                    // drawable form takes no context.
                    mBuilder.setSpan(
                        ImageSpan(XQUIUtil.mContext, bitmap!!),
                        start,
                        end,
                        flag
                    )
                    bitmap = null
                    imageIsBitmap = false
                } else if (imageIsDrawable) {
                    mBuilder.setSpan(
                        ImageSpan(drawable!!),
                        start,
                        end,
                        flag
                    )
                    drawable = null
                    imageIsDrawable = false
                } else if (imageIsUri) {
                    mBuilder.setSpan(
                        ImageSpan(XQUIUtil.mContext, uri!!),
                        start,
                        end,
                        flag
                    )
                    uri = null
                    imageIsUri = false
                } else {
                    mBuilder.setSpan(
                        ImageSpan(XQUIUtil.mContext, resourceId),
                        start,
                        end,
                        flag
                    )
                    resourceId = 0
                    imageIsResourceId = false
                }
                bitmap = null
                drawable = null
                uri = null
                resourceId = 0
                imageIsBitmap = false
                imageIsDrawable = false
                imageIsUri = false
                imageIsResourceId = false
            }
            if (clickSpan != null) {
                // The ClickableSpan is attached as given, and a URL span may be added to the same
                // range as well.
                mBuilder.setSpan(clickSpan, start, end, flag)
                clickSpan = null
            }
            if (url != null) {
                mBuilder.setSpan(URLSpan(url), start, end, flag)
                url = null
            }
            if (isBlur) {
                // radius and style are not reset here, but setBlur always sets both before turning
                // this branch on again.
                mBuilder.setSpan(
                    MaskFilterSpan(BlurMaskFilter(radius, style)),
                    start,
                    end,
                    flag
                )
                isBlur = false
            }
            flag = 33
        }
    }
}
