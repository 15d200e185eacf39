/*
 * Holds the H5 page URLs, built at compile time from one host constant. Two values are recomputed
 * on every read: the FileProvider authority, which derives from the running package name, and the
 * download page, which is chosen by whether this is the user app or the staff app.
 */
package com.vallevan.commonlib.network

import com.blankj.utilcode.util.AppUtils
import com.vallevan.commonlib.CommApplication

object H5HostConfig {

    private const val HOST_H5 = "http://www.recycle-app.example"

    const val H5_GUIDE = "$HOST_H5/recycling-waste/h5/#/guide" //导航
    const val H5_CLASSIFICATION = "$HOST_H5/recycling-waste/h5/#/classification " //分类查询
    const val H5_INTEGRAL = "$HOST_H5/recycling-waste/h5/#/Integral" //积分明细
    const val H5_INTEGRAL_SHOPPER = "$HOST_H5/recycling-shop/h5/#/packageMemberIntegral/pages/integralIndex/integralIndex" //商家积分明细

    const val userDownloadUrl = "$HOST_H5/recycling-waste/h5/#/userDownload" //下载用户端
    const val staffDownloadUrl = "$HOST_H5/recycling-waste/h5/#/staffDownload" //下载员工端
    const val privacyAgreementUrl = "$HOST_H5/recycling-waste/h5/#/privacyAgreement" //隐私政策
    const val userAgreementUrl = "$HOST_H5/recycling-waste/h5/#/userAgreement" //用户协议

    /** FileProvider 的 authority  */
    val fileProviderAuthority: String
        get() = AppUtils.getAppPackageName() + ".JSharefileprovider"

    //下载更新链接
    val appDownloadUrl: String
        get() = if (CommApplication.instance.isUserApp()) {
            // Evaluated on each access, so CommApplication.instance must already be set when this
            // is read.
            userDownloadUrl
        } else {
            staffDownloadUrl
        }

}
