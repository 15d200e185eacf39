/*
 * Wraps view, adapter item and item-child click listeners so that repeated clicks within an
 * interval are dropped. Each kind of listener keeps its last accepted time in one top-level
 * variable, so the throttle is shared by every view or adapter that uses that kind.
 */
package com.vallevan.commonlib.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * A value of 0 means no click has been accepted yet, so the first click always passes.
 */
var onClickTime = 0L
//适配器item
var adapterLastClickTime = 0L

fun View.setNbOnClickListener(
    interval: Long = 500L,
    listener: View.OnClickListener?
) {
    setOnClickListener { v ->
        val curTime = System.currentTimeMillis()
        // With the 500 ms default, if a click was accepted at 700, a click at 1000 is dropped (gap
        // 300) and one at 1200 passes. Dropped clicks do not move the timer.
        if (onClickTime != 0L && curTime - onClickTime < interval) {
            return@setOnClickListener
        }
        onClickTime = curTime
        listener?.onClick(v)
    }
}


//防止adapter重复点击操作
fun BaseQuickAdapter<*, *>.setNbOnItemClickListener(
    interval: Long = 500L,
    listener: OnItemClickListener?
) {
    setOnItemClickListener { adapter, view, position ->
        val curTime = System.currentTimeMillis()
        if (adapterLastClickTime != 0L && curTime - adapterLastClickTime < interval) {
            return@setOnItemClickListener
        }
        adapterLastClickTime = curTime
        listener?.onItemClick(adapter, view, position)
    }
}

var adapterchildlastClickTime = 0L
fun BaseQuickAdapter<*, *>.setNbOnItemChildClickListener(
    interval: Long = 500L,
    action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    setOnItemChildClickListener { adapter, view, position ->
        val curTime = System.currentTimeMillis()
        if (adapterchildlastClickTime != 0L && curTime - adapterchildlastClickTime < interval) {
            return@setOnItemChildClickListener
        }
        adapterchildlastClickTime = curTime
        action.invoke(adapter, view, position)
    }
}
