/*
 * Binds OperationBean entries, each an icon resource and a title, into rows of
 * item_operation_item.
 */
package com.vallevan.recycleuser.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.data.config.OperationBean
import com.vallevan.recycleuser.databinding.ItemOperationItemBinding

class OperationAdapter :
    BaseQuickAdapter<OperationBean, BaseDataBindingHolder<ItemOperationItemBinding>>(R.layout.item_operation_item) {

    override fun convert(holder: BaseDataBindingHolder<ItemOperationItemBinding>, item: OperationBean) {
        val viewOperationDivision = holder.getView<View>(R.id.viewOperationDivision)
        val ivOperationIcon = holder.getView<ImageView>(R.id.ivOperationIcon)
        val tvOperationTitle = holder.getView<TextView>(R.id.tvOperationTitle)
        //视图初始化显示
        viewOperationDivision.visibility = View.VISIBLE
        //选项标题
        val mineItemTitle = item.operationTitle
        //选项标题左边ICON
        val mineLeftIcon = item.operationLeftIconRes

        // A resource id of 0 or less is skipped, and so is an empty title on the next line. In
        // those cases the view keeps what the layout or an earlier binding of this recycled row
        // left there.
        if (mineLeftIcon>0) ivOperationIcon.setImageResource(mineLeftIcon)
        if (!StringUtils.isEmpty(mineItemTitle)) tvOperationTitle.text = mineItemTitle
    }

}
