package com.vallevan.commonlib.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ScaleXSpan
import android.util.AttributeSet
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.vallevan.commonlib.view.alpha.AlphaTextView

class AlignTextView : AlphaTextView {

    //最大字数
    private var maxSize = 4

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Every text set through setText, including from XML, is first spaced out by formatText.
     */
    override fun setText(text: CharSequence, type: TextView.BufferType) {
        LogUtils.i("setText:$text")
        super.setText(formatText(text), type)
    }

    fun setTextValue(text: CharSequence) {
        LogUtils.i("setTextValue:$text")
        setText(text)
    }

    fun setMaxSize(maxSize: Int, text: CharSequence) {
        this.maxSize = maxSize
        setText(text)
    }

    fun setMaxSize(maxSize: Int, text: CharSequence, suffix: String) {
        this.maxSize = maxSize
        setText(formatText(text).append(suffix))
    }

    /**
     * Spreads the characters so the text fills the width of maxSize characters of the width of
     * "正". An empty text gives an empty builder.
     */
    private fun formatText(text: CharSequence): SpannableStringBuilder {
        if (TextUtils.isEmpty(text)) {
            return SpannableStringBuilder("")
        }
        val textLength = text.length

        // Text longer than maxSize, or a single character, is returned unchanged. With one
        // character there is no gap to spread, and it also avoids dividing by textLength - 1 = 0.
        if (maxSize < textLength || textLength == 1) {
            return SpannableStringBuilder(text)

        }
        //获取单个汉字的长度
        val charWidth = getTextWidth("正", textSize)
        //获取最大汉字长度
        val allwidth = charWidth * maxSize

        //计算两个字之间的间隔
        val needdivide = allwidth - getTextWidth(text.toString(), textSize)
        // The free width is split evenly over the textLength - 1 gaps. For example, with maxSize 4 and
        // two characters each of width w = charWidth, needdivide is 4w - 2w = 2w, divider is 2w and
        // dw is 2.
        val divider = needdivide / (textLength - 1)
        // dw is the gap width as a multiple of charWidth. It is used as the horizontal scale of one
        // full-width space, which is taken to be about as wide as charWidth.
        val dw = divider / charWidth
        val spannableStringBuilder = SpannableStringBuilder()
        val charArray = text.toString().toCharArray()
        if (textLength > 0) {
            var i = 0
            //拆分字符串，在中间添加空格以实现对齐 和使用一个带有空格的字符串来实现对齐。
            while (true) {
                spannableStringBuilder.append(charArray[i])

                // No spacer is added after the last character.
                if (i != (textLength - 1)) {
                    val spannableString = SpannableString("　")
                    spannableString.setSpan(ScaleXSpan(dw), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStringBuilder.append(spannableString)
                }

                i++

                if (i >= textLength) break
            }
        }
        return spannableStringBuilder
    }

    fun getTextWidth(text: String, textSize: Float): Float {
        val textPaint = TextPaint()
        // textSize is multiplied by scaledDensity before measuring, so both widths in formatText
        // use the same scale.
        textPaint.textSize = textSize * resources.displayMetrics.scaledDensity
        return textPaint.measureText(text)
    }

}
