package com.vallevan.commonlib.bindadapter

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.vallevan.commonlib.image.loadCircleImage
import com.vallevan.commonlib.utils.StringUtils
import com.vallevan.commonlib.utils.edittext.ChineseInputFilter
import java.math.RoundingMode

/**
 * Binding adapters called by the generated bindings.
 */
object DataBindBindAdapter {

    /**
     * Limits the length; with isFilter only letters, digits, Chinese and "_" can be typed.
     */
    @JvmStatic
    @BindingAdapter(value = ["isFilter", "maxLength"])
    fun filterText(view: EditText, isFilter: Boolean, maxLength: Int) {
        // The character filter comes first, so the length limit counts only the characters it
        // keeps. Setting filters replaces any filters set before, including a maxLength from the
        // layout.
        view.filters = if (isFilter) {
            arrayOf(ChineseInputFilter(), InputFilter.LengthFilter(maxLength))
        } else {
            arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    /**
     * The placeholder is also shown for an empty url or a failed load.
     */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "placeholder"])
    fun loadImage(view: ImageView, url: String?, placeholderRes: Int) {
        Glide.with(view).load(url).placeholder(placeholderRes).error(placeholderRes).into(view)
    }

    /**
     * A number is shown with two decimals, e.g. "12.5" as "12.50"; other text as it is.
     */
    @JvmStatic
    @BindingAdapter("formatIntegral")
    fun formatIntegral(view: TextView, value: String?) {
        // A null value sets null text and clears the view. Rounding is HALF_UP, so "12.345" shows
        // as "12.35".
        view.text = value?.let { formatNumber(it, 2) ?: it }
    }

    /**
     * Shown only in debug builds.
     */
    @JvmStatic
    @BindingAdapter("debugShowView")
    fun debugShowView(view: View, isShow: Boolean) {
        // Both conditions must hold. In a release build the view is GONE whatever isShow is, so it
        // takes no space.
        view.visibility = if (isShow && AppUtils.isAppDebug()) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("isSelectView")
    fun isSelectView(view: View, isSelect: Boolean) {
        view.isSelected = isSelect
    }

    /**
     * A null avatar leaves the image as it is.
     */
    @JvmStatic
    @BindingAdapter("userIcon")
    fun loadUserIcon(view: ImageView, value: Any?) {
        value?.let { view.loadCircleImage(it) }
    }

    /**
     * A number followed by its unit, e.g. "12.5分" with 2 decimals becomes "12.50分" and "3次"
     * with 0 stays "3次"; text that does not start with a number is shown as it is.
     */
    @JvmStatic
    @BindingAdapter(value = ["materialIntegral", "decimalCount"])
    fun showMaterialIntegral(view: TextView, text: String?, decimalCount: Int) {
        view.text = text?.let {
            // Reads the leading run of digits, dots and commas. For "1,234.5分" that run is
            // "1,234.5", which shows as "1234.50分" with 2 decimals.
            val number = it.takeWhile { c -> c.isDigit() || c == '.' || c == ',' }
            // The unit is whatever follows the run, kept unchanged after the formatted number.
            formatNumber(number, decimalCount)?.plus(it.substring(number.length)) ?: it
        }
    }

    /**
     * e.g. "13812345678" shows as "138 **** 5678".
     */
    @JvmStatic
    @BindingAdapter("starPhoneNumber")
    fun showStarPhoneNumber(view: TextView, phone: String?) {
        view.text = StringUtils.dealPhoneReplaceStar(StringUtils.replaceNull(phone))
    }

    /**
     * Null when the text is not a number; thousands commas are dropped.
     */
    private fun formatNumber(text: String, decimalCount: Int): String? {
        // A comma anywhere is removed, so "1,2" reads as 12. toPlainString keeps exponent notation
        // out of the shown text.
        return text.replace(",", "").toBigDecimalOrNull()
            ?.setScale(decimalCount, RoundingMode.HALF_UP)?.toPlainString()
    }
}
