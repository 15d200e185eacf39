/*
 * Pairs each empty-state case with its display text and drawable resource; most cases share one
 * image, while the address case uses another.
 */
package com.vallevan.commonlib.model.config

import com.vallevan.commonlib.R

enum class PlaceholderConfig(
    var descText: String,
    var resId: Int,
) {
    EMPTY_COMM("暂无数据", R.drawable.qsy_img_dd),
    EMPTY_RECYCLE_EMPTY("暂未查询到回收物,点击重试", R.drawable.qsy_img_dd),
    EMPTY_ORDER("暂无订单记录", R.drawable.qsy_img_dd),
    EMPTY_INTEGRAL_OBTAIN("暂无积分获取记录", R.drawable.qsy_img_dd),
    EMPTY_INTEGRAL_USE("暂无积分使用记录", R.drawable.qsy_img_dd),
    EMPTY_ADDRESS("暂无预约地址", R.drawable.qsy_img_dz);

}
