/*
 * Supplies LoadSir the layout_loading resource, which LoadSir inflates whenever this state is
 * shown.
 */
package com.vallevan.commonlib.callback

import com.kingja.loadsir.callback.Callback
import com.vallevan.commonlib.R

/**
 * LoadSir state shown while loading.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }
}
