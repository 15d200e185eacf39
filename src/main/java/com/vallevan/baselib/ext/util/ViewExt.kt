package com.vallevan.baselib.ext.util

import android.view.View

/**
 * Sets one click handler on the views; a click within interval ms of the last handled one is
 * ignored.
 */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    // One time is shared by all the views, so a click on any of them blocks the others for
    // interval ms.
    var lastClickTime = 0L
    views.forEach {
        it?.setOnClickListener { view ->
            val now = System.currentTimeMillis()
            if (now - lastClickTime >= interval) {
                lastClickTime = now
                onClick(view)
            }
        }
    }
}
