/*
 * Binds map search results to rows that show an address, a detail address and an optional
 * distance. It also supports the list library's load-more paging through LoadMoreModule. When a
 * result carries a search keyword, the address is shown with each match coloured in the theme
 * colour by matcherSearchText. Otherwise, the first row can be highlighted as selected through a
 * colour selector. Colour and selection state are set fresh each time a row is bound.
 */
package com.vallevan.commonlib.commUi.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.vallevan.commonlib.R
import com.vallevan.commonlib.databinding.ItemMapSearchBinding
import com.vallevan.commonlib.model.MapSearchBean
import com.vallevan.commonlib.utils.ResUtils
import com.vallevan.commonlib.view.SelectorFactory
import java.util.Locale
import java.util.regex.Pattern

class MapNearbyAdapter :
    BaseQuickAdapter<MapSearchBean, BaseDataBindingHolder<ItemMapSearchBinding>>(
        R.layout.item_map_search
    ), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemMapSearchBinding>, item: MapSearchBean) {
        // The first row counts as selected only when distances are hidden; a list that shows
        // distances never highlights a row.
        val selectFirst = holder.adapterPosition == 0 && !item.isShowDistance
        holder.dataBinding?.run {
            ivLocationIcon.isSelected = selectFirst
            // With a keyword, the address colour comes from the spans, and the selected state and
            // colour selector are not touched in this branch.
            if (!StringUtils.isEmpty(item.keyboard)) {
                tvAddress.text =
                    matcherSearchText(
                        ResUtils.getColor(R.color.appTheme),
                        item.address,
                        item.keyboard
                    )
            } else {
                tvAddress.isSelected = selectFirst
                // The selector switches the address to the theme colour only while the view is
                // selected, so this colour depends on the line above it.
                tvAddress.setTextColor(
                    SelectorFactory.newColorSelector()
                        .setDefaultColor(ResUtils.getColor(R.color.color_333333))
                        .setSelectedColor(ResUtils.getColor(R.color.appTheme)).create()
                )
                tvAddress.text = item.address
            }
            tvDetailAddress.text = item.detailAddress
            // The distance text is set even when its view is hidden.
            tvDistance.visibility = if (item.isShowDistance) View.VISIBLE else View.GONE
            tvDistance.text = item.getDistance()
        }
    }

    /**
     * Both text and keyword must be non-null or this throws. Matching runs on lowercased copies, but
     * spans are applied to the original text, so offsets assume lowercasing keeps the length. For
     * example, address "Park Road" with key "road" colours indexes 5 to 9. An empty key matches
     * zero-width positions, which colours nothing.
     */
    private fun matcherSearchText(color: Int, text: String?, keyword: String?): SpannableString {
        val string = text!!.lowercase(Locale.getDefault())
        val key = keyword!!.lowercase(Locale.getDefault())
        // the keyword is matched literally, case-insensitively
        val pattern = Pattern.compile(Pattern.quote(key))
        val matcher = pattern.matcher(string)
        val spannableString = SpannableString(text)
        // Each find continues after the previous match, so every non-overlapping occurrence is
        // coloured; "road road" with key "road" colours 0 to 4 and 5 to 9.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spannableString.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
}
