/*
 * Shows time intervals as rounded cards. Available intervals can be highlighted as the current
 * choice, and unavailable ones are drawn in grey. Whether an interval is available comes from its
 * isSelectTimeInterval flag. The chosen row is matched against curSelectPosition, which the caller
 * sets and then refreshes the list itself.
 */
package com.vallevan.commonlib.commUi.adapter

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.vallevan.commonlib.R
import com.vallevan.commonlib.databinding.ItemSelectTimeBinding
import com.vallevan.commonlib.ext.getColor
import com.vallevan.commonlib.model.config.SelectTimeIntervalConfig
import com.vallevan.commonlib.utils.ResUtils
import com.vallevan.commonlib.view.SelectorFactory

class SelectTimeAdapter :
    BaseQuickAdapter<SelectTimeIntervalConfig, BaseDataBindingHolder<ItemSelectTimeBinding>>(
        R.layout.item_select_time
    ) {
    /**
     * Corner radius in pixels, converted from 8dp once and shared by both background variants.
     */
    val radius = SizeUtils.dp2px(8f).toFloat()
    /**
     * Unlike the other selection adapters, setting this triggers no redraw, so callers must notify
     * the adapter after changing it.
     */
    var curSelectPosition = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectTimeBinding>,
        item: SelectTimeIntervalConfig
    ) {
        holder.dataBinding?.run {
            // Available intervals get a drawable with separate default and selected fill and
            // stroke colours. The view's selected state, set just after, picks between them.
            if (item.isSelectTimeInterval) {
                clItemLayout.background = SelectorFactory.newShapeSelector()
                    .setStrokeWidth(1)
                    .setDefaultBgColor(
                        ResUtils.getColor(R.color.white)
                    )
                    .setSelectedBgColor(ResUtils.getColor(
                        R.color.color_EBFFF8
                    ))
                    .setDefaultStrokeColor(
                        ResUtils.getColor(
                            R.color.content_division_color
                        )
                    )
                    .setSelectedStrokeColor(ResUtils.getColor(
                        R.color.color_EBFFF8
                    ))
                    .setCornerRadius(radius)
                    .create()
                clItemLayout.isSelected = holder.adapterPosition == curSelectPosition
            } else {
                // Unavailable intervals get a drawable with default colours only, so the selected
                // state does not change how they look.
                clItemLayout.background = SelectorFactory.newShapeSelector()
                    .setStrokeWidth(1)
                    .setDefaultBgColor(
                        ResUtils.getColor(R.color.white)
                    )
                    .setDefaultStrokeColor(
                        ResUtils.getColor(
                            R.color.color_E6E6E6
                        )
                    )
                    .setCornerRadius(radius)
                    .create()
            }
            val selectTv = tvSelectTime
            if (item.isSelectTimeInterval) {
                // The text colour is set explicitly from the selected state; selected rows use the
                // theme colour and the rest use dark grey.
                selectTv.isSelected = holder.adapterPosition == curSelectPosition
                if (selectTv.isSelected) {
                    selectTv.setTextColor(getColor(R.color.appTheme))
                } else {
                    selectTv.setTextColor(getColor(R.color.color_333333))
                }
            } else {
                // Unavailable intervals always use the hint colour, whatever the position.
                selectTv.setTextColor(getColor(R.color.hintColor))
            }
            selectTv.text = item.showTimeInterval
        }
    }
}
