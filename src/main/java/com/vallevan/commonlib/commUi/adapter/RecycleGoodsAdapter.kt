/*
 * Shows recyclable goods types with an icon and a name, and keeps each item's chosen weight scope
 * in the item bean itself. updateSelectRecycle writes a scope into one bean and redraws only that
 * row. convert then appends the scope to the name, and itemIsSelect scans all beans to report
 * whether any has a scope.
 */
package com.vallevan.commonlib.commUi.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.github.forjrking.image.loadImage
import com.vallevan.commonlib.R
import com.vallevan.commonlib.databinding.ItemRecycleGoodsBinding
import com.vallevan.commonlib.model.bean.response.RecycleTypeResponse
import com.vallevan.commonlib.utils.ResUtils

class RecycleGoodsAdapter :
    BaseQuickAdapter<RecycleTypeResponse, BaseDataBindingHolder<ItemRecycleGoodsBinding>>(
        R.layout.item_recycle_goods
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemRecycleGoodsBinding>,
        item: RecycleTypeResponse
    ) {
        holder.dataBinding?.run {
            ivGoodsIcon.loadImage(item.smallIcon)
            // When a scope is set, the text is "typeName(scope)" with three spans: the name and
            // "(" in dark grey, the scope in the theme colour, and ")" in dark grey. For "Paper"
            // and "5kg" the text is "Paper(5kg)", 10 characters, with spans 0–6, 6–9 and 9–10.
            if (!StringUtils.isEmpty(item.selectWeightScope)) {
                val goodsNameText =
                    "${item.typeName}(${item.selectWeightScope})"
                val builder = SpannableStringBuilder(goodsNameText)
                builder.setSpan(
                    ForegroundColorSpan(ResUtils.getColor(R.color.color_333333)),
                    0,
                    item.typeName.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                //自定义文字颜色
                builder.setSpan(
                    ForegroundColorSpan(ResUtils.getColor(R.color.appTheme)),
                    item.typeName.length + 1,
                    goodsNameText.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    ForegroundColorSpan(
                        ResUtils.getColor(R.color.color_333333)
                    ), goodsNameText.length - 1, goodsNameText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvGoodsName.text = builder
            } else {
                // A null or empty scope shows the plain name without brackets.
                tvGoodsName.text = item.typeName
            }
        }
    }

    /**
     * Positions outside the data are ignored. The bean is changed in place, so the scope is still
     * there when the row is bound again.
     */
    fun updateSelectRecycle(selectPosition: Int, selectWeightScope: String) {
        if (selectPosition in data.indices) {
            data[selectPosition].selectWeightScope = selectWeightScope
            notifyItemChanged(selectPosition)
        }
    }

    fun itemIsSelect(): Boolean {
        for (item in data) {
            // Any non-null scope counts, including an empty one, even though convert shows an
            // empty scope as a plain name.
            if (item.selectWeightScope != null) {
                return true
            }
        }
        return false
    }
}
