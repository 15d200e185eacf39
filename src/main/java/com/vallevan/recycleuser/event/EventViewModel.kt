/*
 * Adds app-wide EventLiveData channels to those inherited from CommEventViewModel, through which
 * screens announce bank selection, bank add or removal, withdraw account choice and integral
 * updates.
 */
package com.vallevan.recycleuser.event

import com.vallevan.baselib.callback.livedata.event.EventLiveData
import com.vallevan.commonlib.event.CommEventViewModel
import com.vallevan.recycleuser.data.model.bean.response.BankListResponse
import com.vallevan.recycleuser.data.model.bean.response.UserBankResponse

class EventViewModel : CommEventViewModel() {

    var selectBankEvent = EventLiveData<BankListResponse>()
    var addBankSuccessEvent = EventLiveData<String>()
    var removeBankSuccessEvent = EventLiveData<String>()
    var selectWithdrawResultEvent = EventLiveData<UserBankResponse>()

    var updateUserIntegralEvent = EventLiveData<String>()
}
