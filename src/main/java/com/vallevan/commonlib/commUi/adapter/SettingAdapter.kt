/*
 * Binds setting rows with a title and a value, drawing both in the theme colour when the item is
 * marked as selected.
 */
package com.vallevan.commonlib.commUi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.vallevan.commonlib.R
import com.vallevan.commonlib.databinding.ItemSettingBinding
import com.vallevan.commonlib.ext.getColor
import com.vallevan.commonlib.model.SettingBean

class SettingAdapter :
    BaseQuickAdapter<SettingBean, BaseDataBindingHolder<ItemSettingBinding>>(R.layout.item_setting) {
    override fun convert(holder: BaseDataBindingHolder<ItemSettingBinding>, item: SettingBean) {
        holder.dataBinding?.run {
            // Both branches set both colours, so a reused row never keeps the colours of a
            // previous item.
            if (item.isSelect) {
                tvTitle.setTextColor(getColor(R.color.appTheme))
                tvValue.setTextColor(getColor(R.color.appTheme))
            } else {
                tvTitle.setTextColor(getColor(R.color.color_333333))
                tvValue.setTextColor(getColor(R.color.color_666666))
            }
            tvTitle.text = item.title
            tvValue.text = item.value
        }
    }
}
