package com.vallevan.commonlib.utils

import android.view.View

object Utils {

    /**
     * Drops the view's background so its drawable can be freed with the page.
     */
    fun recycleBackground(view: View) {
        // The callback is cleared first so the drawable no longer points back at the view.
        view.background?.callback = null
        view.background = null
    }
}
