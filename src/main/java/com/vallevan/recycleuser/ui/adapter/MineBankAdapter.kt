/*
 * Binds a user's bank cards into a list whose rows use one of two layouts, chosen by each item's
 * itemType. Both layouts show the bank icon and name. The card-list layout adds the account passed
 * through NumberUtils.cardIdHide and a remote background drawn onto the row layout. The selection
 * layout shows only the last four characters of the account. Taps on the swipe-delete view and the
 * row layout go out through the base adapter's child-click listener.
 */
package com.vallevan.recycleuser.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.load
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.data.model.bean.response.UserBankResponse
import unnamed.NumberUtils

class MineBankAdapter : BaseMultiItemQuickAdapter<UserBankResponse, BaseViewHolder>() {

    companion object {
        /**
         * Values returned by UserBankResponse.itemType; each one picks one of the two layouts
         * registered in init.
         */
        const val TYPE_MIME_BANK = 0
        const val TYPE_SELECT_BANK = 1
    }

    init {
        addItemType(TYPE_MIME_BANK, R.layout.item_mime_bank)
        addItemType(TYPE_SELECT_BANK, R.layout.item_cur_select_bank)
        // Registering these ids sends taps on them to whatever child-click listener the owner of
        // this adapter sets.
        addChildClickViewIds(R.id.ivSwipeDelete,R.id.clItemLayout)
    }

    override fun convert(holder: BaseViewHolder, item: UserBankResponse) {
        //银行图标和名称
        holder.getView<ImageView>(R.id.ivBankIcon).load(item.bankInfo?.icon)
        holder.getView<TextView>(R.id.tvBankName).text = item.bankInfo?.bankName
        when (item.itemType) {
            TYPE_MIME_BANK -> {//默认项
                val tvBankNumber = holder.getView<TextView>(R.id.tvBankNumber)
                tvBankNumber.text = NumberUtils.cardIdHide(item.account)
                val clItemLayout = holder.getView<ConstraintLayout>(R.id.clItemLayout)
                // The background is loaded as a Drawable and set on the layout itself, because it
                // cannot go into an ImageView. The target is the layout's, so a load for the
                // row's earlier card is cancelled when it is rebound.
                Glide.with(clItemLayout).load(item.bankInfo?.background)
                    .into(object : CustomViewTarget<ConstraintLayout, Drawable>(clItemLayout) {
                        override fun onResourceReady(resource: Drawable,transition: Transition<in Drawable>?) {
                            clItemLayout.background = resource
                        }
                        // On failure the row keeps whatever background it already had.
                        override fun onLoadFailed(errorDrawable: Drawable?) {}
                        // When Glide clears this target, the placeholder replaces the previous
                        // card's background so a rebound row does not show it.
                        override fun onResourceCleared(placeholder: Drawable?) {
                            clItemLayout.background = placeholder
                        }
                    })
            }

            TYPE_SELECT_BANK -> { //选择用户银行卡
                // This writes back into the item, so after the first bind account holds only its
                // last four characters. A later bind then finds a length of 4 and leaves it as is.
                // For example, "6222001234" is stored as "1234" and shown as "****1234". A null
                // account skips the trim.
                item.account?.run {
                    if (isNotEmpty() && length > 4) {
                        item.account = subSequence(length - 4, length) as String
                    }
                }
                holder.getView<TextView>(R.id.tvBankNumber).text = "****${item.account}"
            }
        }
    }
}
