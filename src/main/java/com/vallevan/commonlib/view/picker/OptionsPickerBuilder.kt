package com.vallevan.commonlib.view.picker

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SizeUtils

/**
 * Sets up an OptionsPickerView; the listener gets the three selected positions when 确定 is
 * tapped.
 */
class OptionsPickerBuilder(private val context: Context?, private val listener: OnOptionsSelectListener) {

    fun interface OnOptionsSelectListener {
        fun onOptionsSelect(v: View?, options1: Int, options2: Int, options3: Int)
    }

    private var titleText: String? = null
    private var dividerColor: Int? = null
    private var restoreItem = false
    private var textColorCenter: Int? = null
    /**
     * 18 sp unless setContentTextSize is called.
     */
    private var contentTextSize = 18
    private var isDialog = false
    /**
     * Initial positions of the three wheels, all 0 unless setSelectOptions is called.
     */
    private val selectOptions = IntArray(3)

    fun setTitleText(titleText: String): OptionsPickerBuilder {
        this.titleText = titleText
        return this
    }

    fun setDividerColor(dividerColor: Int): OptionsPickerBuilder {
        this.dividerColor = dividerColor
        return this
    }

    /**
     * true: a change on a wheel puts the wheels after it back on their first item.
     */
    fun isRestoreItem(restoreItem: Boolean): OptionsPickerBuilder {
        this.restoreItem = restoreItem
        return this
    }

    fun setTextColorCenter(textColorCenter: Int): OptionsPickerBuilder {
        this.textColorCenter = textColorCenter
        return this
    }

    /**
     * Text size in sp.
     */
    fun setContentTextSize(contentTextSize: Int): OptionsPickerBuilder {
        this.contentTextSize = contentTextSize
        return this
    }

    /**
     * true: shown in the middle of the screen instead of at the bottom.
     */
    fun isDialog(isDialog: Boolean): OptionsPickerBuilder {
        this.isDialog = isDialog
        return this
    }

    fun setSelectOptions(option1: Int, option2: Int, option3: Int): OptionsPickerBuilder {
        selectOptions[0] = option1
        selectOptions[1] = option2
        selectOptions[2] = option3
        return this
    }

    /**
     * The same selectOptions array is handed on, so setSelectOptions after build() still changes
     * what setPicker selects.
     */
    fun <T> build(): OptionsPickerView<T> {
        // A null context throws a NullPointerException here.
        val picker = OptionsPickerView<T>(context!!, listener, titleText, isDialog, restoreItem, selectOptions)
        // The size is turned from sp into px before it reaches the wheels.
        picker.setWheelStyle(SizeUtils.sp2px(contentTextSize.toFloat()), textColorCenter, dividerColor)
        return picker
    }
}
