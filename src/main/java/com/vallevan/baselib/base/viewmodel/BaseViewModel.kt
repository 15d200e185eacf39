package com.vallevan.baselib.base.viewmodel

import androidx.lifecycle.ViewModel
import com.vallevan.baselib.callback.livedata.event.EventLiveData

/**
 * Base of every view model: carries the loading-dialog requests that its screen shows.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Made on first read. Both screen bases and the request helpers of this view model share it.
     */
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * showDialog carries the message of a loading dialog to open; dismissDialog closes it.
     */
    inner class UiLoadingChange {
        val showDialog by lazy { EventLiveData<String>() }
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
