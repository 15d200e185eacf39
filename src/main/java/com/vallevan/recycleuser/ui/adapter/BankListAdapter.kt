/*
 * Binds bank list rows by loading each bank's icon into the image view with the image library's
 * load extension and showing the bank name.
 */
package com.vallevan.recycleuser.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.github.forjrking.image.load
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.data.model.bean.response.BankListResponse
import com.vallevan.recycleuser.databinding.ItemSelectBankBinding

class BankListAdapter :
    BaseQuickAdapter<BankListResponse, BaseDataBindingHolder<ItemSelectBankBinding>>(R.layout.item_select_bank) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectBankBinding>,
        item: BankListResponse
    ) {
        holder.dataBinding?.let { d ->
            d.ivBankIcon.load(item.icon)
            d.tvBankName.text = item.bankName

        }
    }
}
