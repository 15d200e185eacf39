/*
 * Holds three lists of option data and three wheels, where each wheel's content depends on the
 * wheels to its left. setPicker fills the first wheel at selectOptions[0] and then cascades.
 * showOptions2 picks the second list from the first wheel's index and calls showOptions3, which
 * picks the third list from the first two indices. A wheel that settles refills only the wheels to
 * its right. onConfirm reports the three current indices, not the items.
 */
package com.vallevan.commonlib.view.picker

import android.content.Context
import android.view.View

/**
 * Three linked wheels: the second shows the list of the first wheel's item, the third the list of
 * the first two. Items of the first wheel show getPickerViewText() when they are IPickerViewData,
 * else toString().
 */
class OptionsPickerView<T>(
    context: Context,
    private val listener: OptionsPickerBuilder.OnOptionsSelectListener,
    titleText: String?,
    isDialog: Boolean,
    private val restoreItem: Boolean,
    private val selectOptions: IntArray
) : BasePickerView(context, titleText, isDialog, true) {

    private val wheel1 = WheelView(context)
    private val wheel2 = WheelView(context)
    private val wheel3 = WheelView(context)
    private var options1Items: List<T> = emptyList()
    private var options2Items: List<List<String>> = emptyList()
    private var options3Items: List<List<List<String>>> = emptyList()

    init {
        listOf(wheel1, wheel2, wheel3).forEach { addWheel(it) }
        // With restoreItem the following wheels go back to index 0. Otherwise the old index is
        // kept, and setItems clamps it to the new list, so index 5 on a 3-item list becomes 2.
        wheel1.onItemSelected = {
            showOptions2(if (restoreItem) 0 else wheel2.selectedIndex, if (restoreItem) 0 else wheel3.selectedIndex)
        }
        wheel2.onItemSelected = {
            showOptions3(if (restoreItem) 0 else wheel3.selectedIndex)
        }
    }

    internal fun setWheelStyle(textSize: Int, textColorCenter: Int?, dividerColor: Int?) {
        listOf(wheel1, wheel2, wheel3).forEach { wheel ->
            wheel.setTextSize(textSize)
            textColorCenter?.let { wheel.centerTextColor = it }
            dividerColor?.let { wheel.dividerColor = it }
        }
    }

    fun setPicker(
        options1Items: List<T>,
        options2Items: List<List<String>>,
        options3Items: List<List<List<String>>>
    ) {
        this.options1Items = options1Items
        this.options2Items = options2Items
        this.options3Items = options3Items
        // The wheels show nothing until setPicker is called. The selectOptions indices are clamped
        // by setItems.
        wheel1.setItems(options1Items.map { if (it is IPickerViewData) it.pickerViewText else it.toString() }, selectOptions[0])
        showOptions2(selectOptions[1], selectOptions[2])
    }

    private fun showOptions2(index2: Int, index3: Int) {
        // A missing sublist gives an empty wheel instead of an exception, so the second and third
        // lists may be shorter than the first.
        wheel2.setItems(options2Items.getOrNull(wheel1.selectedIndex) ?: emptyList(), index2)
        showOptions3(index3)
    }

    private fun showOptions3(index3: Int) {
        wheel3.setItems(
            options3Items.getOrNull(wheel1.selectedIndex)?.getOrNull(wheel2.selectedIndex) ?: emptyList(), index3
        )
    }

    override fun onConfirm(v: View) {
        // An empty wheel has selectedIndex 0, so the listener gets 0 even when that wheel has no
        // item.
        listener.onOptionsSelect(v, wheel1.selectedIndex, wheel2.selectedIndex, wheel3.selectedIndex)
    }
}
