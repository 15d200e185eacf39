/*
 * Reuses BaseRecycleAddress unchanged as the address list response type, adding no members.
 */
package com.vallevan.commonlib.model.bean.response

import com.vallevan.commonlib.model.bean.request.BaseRecycleAddress

class RecycleAddressListResponse: BaseRecycleAddress() {
}
