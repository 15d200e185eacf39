/*
 * Binds withdrawal history rows. A destination label is built from the bank name and the last six
 * characters of the account, with "未知" when data is missing. The row also shows order code,
 * request time and an optional remark. The amount is passed through NumberUtils.changeF2Y, and
 * payStatus selects the status text and its color.
 */
package com.vallevan.recycleuser.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.vallevan.commonlib.ext.getColor
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.data.model.bean.response.IntegralDetailResponse
import com.vallevan.recycleuser.databinding.ItemWithdrawDetailBinding
import unnamed.NumberUtils

class IntegralWithdrawDetailAdapter :
    BaseQuickAdapter<IntegralDetailResponse, BaseDataBindingHolder<ItemWithdrawDetailBinding>>(
        R.layout.item_withdraw_detail
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemWithdrawDetailBinding>,
        item: IntegralDetailResponse
    ) {
        holder.dataBinding?.let { d ->
            val withdrawAccount = item.recyclingClientPayAccount?.let {
                if (it.account.isNullOrEmpty().not()) it.account!!.run {
                    if (isNotEmpty() && length > 6) subSequence(
                        length - 6,
                        length
                    ).toString() else this
                } else "未知"
            } ?: "未知"
            // Falls back to "未知" when the pay account, its bankInfo or the bank name is null.
            val withdrawName = item.recyclingClientPayAccount?.let {
                it.bankInfo?.bankName ?: "未知"
            } ?: "未知"
            d.tvWithdrawBankNumber.text = "提现到-" + withdrawName + "(" + withdrawAccount + ")"
            d.tvOrderNumber.text = "申请单号：" + item.orderCode
            d.tvOrderTime.text = "申请时间：" + item.createTime
            // A null or empty remark hides the tip, and any other remark shows it.
            if (item.remark.isNullOrEmpty()) {
                d.tvTip.visibility = View.GONE
            } else {
                d.tvTip.visibility = View.VISIBLE
                d.tvTip.text = item.remark
            }
            d.tvMoney.text = NumberUtils.changeF2Y(item.amount).toString()
            // A payStatus other than 0, 1 or 2 matches no branch, so tvOrderStatus keeps whatever
            // text and color the recycled view last had.
            when (item.payStatus) {
                //提现状态 ：0提交提现，1提现成功，2提现失败
                0 -> {
                    d.tvOrderStatus.setTextColor(getColor(R.color.appTheme))
                    d.tvOrderStatus.text = "处理中"
                }
                1 -> {
                    d.tvOrderStatus.setTextColor(getColor(R.color.color_333333))
                    d.tvOrderStatus.text = "提现成功"
                }
                2 -> {
                    d.tvOrderStatus.setTextColor(getColor(R.color.color_F04646))
                    d.tvOrderStatus.text = "提现失败"
                }
            }
        }
    }
}
