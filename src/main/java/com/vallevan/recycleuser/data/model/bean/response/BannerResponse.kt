package com.vallevan.recycleuser.data.model.bean.response

import com.blankj.utilcode.util.StringUtils

class BannerResponse {
    /**
     * bannerLocation : 1
    bannerStatus : 0
    clicks : 0
    clientSide : 1
    createDept :
    createTime :
    createUser :
    createUserName :
    endTime :
    id :
    isDeleted : 0
    issuerName:
    issuerTime:
    linkType : 0
    linkUrl :
    orderBySort : false
    orderByTime : false
    picUrl : string
    remark :
    sort : 1
    startTime :
    status : 0
    title :
    updateTime :
    updateUser :
    updateUserName :
     */
    var bannerLocation = 0
    var bannerStatus = 0
    var clicks = 0
    /**
     * Default 0 keeps the banner visible; isShowBanner hides it only when this is 2.
     */
    var clientSide = 0
    var createDept = ""
    var createTime = ""
    var createUser = ""
    var createUserName = ""
    var endTime = ""
    var id = ""
    var isDeleted = 0
    var issuerName = ""
    var issuerTime = ""
    var linkType = 0
    /**
     * An empty or whitespace-only value makes isClickSkip false, so no jump happens.
     */
    var linkUrl = ""
    var orderBySort = false
    var orderByTime = false
    /**
     * Typed Any rather than String, so callers must check the type before using it as a URL.
     */
    var picUrl: Any = ""
    var remark = ""
    var sort = 0
    var startTime = ""
    var status = 0
    var title = ""
    var updateTime = ""
    var updateUser = ""
    var updateUserName = ""

    //是否要跳转
    val isClickSkip: Boolean
        get() = !StringUtils.isTrimEmpty(linkUrl)

    //是否展示
    val isShowBanner: Boolean
        get() = clientSide != 2
}
