/*
 * Click handlers that turn a tapped View into its navigation controller with nav(view), then open
 * a web page, go back, or fire a navigation action. Most routes run their navigation inside a
 * jumpByLogin block. toSettingFragment and toOrderDetail navigate directly, and login passes an
 * empty block. Arguments travel in a Bundle whose keys must match what the destination reads.
 */
package com.vallevan.recycleuser.click

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.vallevan.baselib.ext.nav
import com.vallevan.baselib.ext.navigateAction
import com.vallevan.commonlib.click.CommProxyClick
import com.vallevan.commonlib.ext.jumpByLogin
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.data.config.OrderStatusConfig
import com.vallevan.recycleuser.ui.fragment.integral.IntegralInfoListFragment

/**
 * 全局页面跳转
 */
class ProxyClick : CommProxyClick() {

    /**
     * Both agreement handlers open a fixed H5 page through the inherited toWebViewActivity.
     */
    fun toPrivacyAgreement(view: View) {
        //隐私政策页面
        toWebViewActivity(view = view, url = "http://www.h5-host.example/recycling-waste/h5/#/privacyAgreement")
    }

    fun toUserAgreement(view: View) {
        //用户协议的页面
        toWebViewActivity(view = view, url = "http://www.h5-host.example/recycling-waste/h5/#/userAgreement")
    }

    fun login(view: View) {
        // The block is empty, so only jumpByLogin's own behaviour runs.
        jumpByLogin(nav(view)) {}
    }

    fun finish(view: View) {
        LogUtils.i("finish")
        nav(view).navigateUp()
    }

    fun toUserInfo(view: View) {
        jumpByLogin(nav(view)) {
            // This block navigates with the controller handed in as it, while several handlers
            // below look the controller up again with nav(view).
            it.navigateAction(R.id.action_mainfragment_to_userInfoFragment)
        }
    }

    fun toAmendNickname(view: View) {
        jumpByLogin(nav(view)) {
            nav(view).navigateAction(R.id.action_userInfoFragment_to_amendNicknameFragment)
        }
    }

    fun toIntegralObtainFragment(view: View, pageType: Int) {
        jumpByLogin(nav(view)) {
            // pageType is stored under IntegralInfoListFragment.KEY_PAGE_TYPE, so the destination
            // can read it back with the same constant.
            nav(view).navigateAction(R.id.action_to_integralObtainFragment, Bundle().apply { putInt(IntegralInfoListFragment.KEY_PAGE_TYPE, pageType) })
        }
    }

    fun toSettingFragment(view: View) {
        nav(view).navigateAction(R.id.action_to_SettingFragment)
    }

    fun toFeedBackFragment(view: View) {
        jumpByLogin(nav(view)) {
            nav(view).navigateAction(R.id.action_to_feedBackFragment)
        }
    }

    fun toHomeIntegralWithdraw(view: View) {
        jumpByLogin(nav(view)) {
            it.navigateAction(R.id.action_to_homeIntegralWithdrawFragment)
        }
    }

    fun toIntegralWithdraw(view: View) {
        jumpByLogin(nav(view)) {
            it.navigateAction(R.id.action_to_integralWithdrawFragment)
        }
    }

    fun toSelectBank(view: View) {
        jumpByLogin(nav(view)) {
            it.navigateAction(R.id.action_to_selectBankFragment)
        }
    }

    fun toMimeBank(view: View) {
        jumpByLogin(nav(view)) {
            it.navigateAction(R.id.action_to_mimeBankFragment)
        }
    }

    fun toAddBank(view: View) {
        jumpByLogin(nav(view)) {
            it.navigateAction(R.id.action_to_addBankFragment)
        }
    }

    fun toOrderDetail(view: View, orderId:String, config: OrderStatusConfig?) {
        nav(view).navigateAction(R.id.action_to_orderDetail, Bundle().apply {
            // The keys orderId and orderStateConfig are plain literals, so renaming one here means
            // changing the detail screen's reads too; a null config is stored as null.
            putString("orderId", orderId)
            putSerializable("orderStateConfig", config)
        })
    }

}
