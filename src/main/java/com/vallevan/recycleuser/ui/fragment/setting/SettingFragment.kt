/*
 * Adapts the shared settings screen to the user app. It reads and writes the server IP through the
 * app-wide view model. Taps on the privacy-agreement and user-agreement rows go to ProxyClick
 * after the base class has handled the tap.
 */
package com.vallevan.recycleuser.ui.fragment.setting

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallevan.commonlib.commUi.adapter.SettingAdapter
import com.vallevan.commonlib.commUi.fragment.CommSettingFragment
import com.vallevan.commonlib.model.SettingBean
import com.vallevan.recycleuser.appViewModel
import com.vallevan.recycleuser.click.ProxyClick
import com.vallevan.recycleuser.viewmodel.UserInfoViewModel

class SettingFragment : CommSettingFragment<UserInfoViewModel>() {

    /**
     * Created lazily, so no ProxyClick exists until the first tap needs one.
     */
    private val mProxyClick by lazy {
        ProxyClick()
    }
    override fun getCurIp(): String? {
        return appViewModel.curIpAddress
    }

    /**
     * The new address is written to curIp, while getCurIp reads curIpAddress, which is a separate
     * property.
     */
    override fun changIPCallBack(ipAddress: String) {
        appViewModel.curIp.value = ipAddress
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // Only rows from a SettingAdapter carry tags, so taps on any other adapter get just the
        // base handling.
        if (adapter is SettingAdapter) {
            val tag = adapter.data[position].tag
            // Tags other than these two fall through with no extra action.
            when (tag) {
                CommSettingFragment.TAG_PRIVACY_AGREEMENT -> {
                    mProxyClick.toPrivacyAgreement(view)
                }

                CommSettingFragment.TAG_USER_AGREEMENT -> {
                    mProxyClick.toUserAgreement(view)
                }
            }
        }
    }

}
