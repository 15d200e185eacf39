/*
 * Renders address rows showing the contact name and phone, the area joined with the street, and a
 * selection indicator. The indicator is on only for the row whose id equals selectAddressId.
 */
package com.vallevan.recycleuser.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.vallevan.commonlib.model.bean.response.RecycleAddressListResponse
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.databinding.ItemAddressBinding

class AddressListAdapter :
    BaseQuickAdapter<RecycleAddressListResponse, BaseDataBindingHolder<ItemAddressBinding>>(R.layout.item_address) {

    init {
        // Registering these ids makes the library route taps on the edit icon, the swipe-delete
        // view and the content area to the adapter's child-click listener.
        addChildClickViewIds(R.id.ivAmendAddress, R.id.ivSwipeDelete, R.id.content)
    }

    /**
     * Empty by default, so no row shows as selected unless an item's id is also empty; convert
     * reads it only when a row is bound.
     */
    var selectAddressId = ""

    override fun convert(
        holder: BaseDataBindingHolder<ItemAddressBinding>,
        item: RecycleAddressListResponse
    ) {
        holder.dataBinding?.let { binding ->
            binding.tvUserNameAndPhone.text = item.linkUser + "    " + item.linkPhone
            binding.tvDetailAddress.text = item.area + item.street
            binding.ivAddressIndicator.isSelected = selectAddressId == item.id
        }
    }
}
