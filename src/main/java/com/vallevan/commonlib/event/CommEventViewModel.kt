/*
 * Holds app-wide event channels as EventLiveData fields, one per kind of cross-screen
 * notification: picked time, address or map location, order and user-info updates, and web-page
 * requests to show or hide bars. Posters and observers share one instance; the class posts nothing
 * itself.
 */
package com.vallevan.commonlib.event

import com.vallevan.baselib.base.viewmodel.BaseEventViewModel
import com.vallevan.baselib.callback.livedata.event.EventLiveData
import com.vallevan.commonlib.model.MapSearchBean
import com.vallevan.commonlib.model.bean.request.BaseRecycleAddress
import com.vallevan.commonlib.model.bean.request.SelectTimeBean

open class CommEventViewModel : BaseEventViewModel() {

    /**
     * 版本更新失败
     */
    var versionUpdateError = EventLiveData<String>()

    /**
     * 推送消息
     */
    var pushMessageEvent = EventLiveData<String>()

    val selectTimeResultEvent = EventLiveData<SelectTimeBean>()

    var updateOrderEvent = EventLiveData<String>()

    val selectAddressResultEvent = EventLiveData<BaseRecycleAddress>()

    val deleteAddressEvent = EventLiveData<String>()

    val updateAddressEvent = EventLiveData<Boolean>()
    var selectMapLocationEvent = EventLiveData<MapSearchBean>()

    /**
     * The lazy delegate creates this field on first access, while the fields above are created
     * with the instance.
     */
    val updateUserInfoEvent: EventLiveData<String> by lazy { EventLiveData<String>() }

    val jsCallAndroidTitleBarControlEvent: EventLiveData<Boolean> by lazy { EventLiveData<Boolean>() }
    val jsCallAndroidBottomTabBarControlEvent: EventLiveData<Boolean> by lazy { EventLiveData<Boolean>() }

}
