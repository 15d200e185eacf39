/*
 * Hosts the app's four main pages in a ViewPager2 that only the bottom navigation bar can move,
 * and asks for login before three of them open. A user's tap goes through the bar's listener,
 * which records the position, updates the bar's visibility and switches the page. Code-driven
 * jumps go through selectTab instead. Shared app and event view models deliver login, logout,
 * new-order, web bar-control and push-message events, which switch tabs, store the default address
 * or open an order detail. The position constants, the order of mIds and the adapter's cases must
 * stay aligned, since each is indexed by the others.
 */
package com.vallevan.recycleuser.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vallevan.baselib.ext.util.logi
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.commUi.fragment.web.WebViewFragment
import com.vallevan.commonlib.event.EventId
import com.vallevan.commonlib.ext.init
import com.vallevan.commonlib.ext.interceptLongClick
import com.vallevan.commonlib.ext.loginSuccess
import com.vallevan.commonlib.ext.quitLogin
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.appViewModel
import com.vallevan.recycleuser.cache.CacheUtil
import com.vallevan.recycleuser.click.ProxyClick
import com.vallevan.recycleuser.data.config.OrderStatusConfig
import com.vallevan.recycleuser.databinding.FragmentMainBinding
import com.vallevan.recycleuser.eventViewModel
import com.vallevan.recycleuser.ui.fragment.order.OrderFragment
import com.vallevan.recycleuser.viewmodel.LoginViewModel
import com.vallevan.recycleuser.viewmodel.MainViewModel
import org.json.JSONObject

/**
 * 首页（底部导航页）
 */
class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {

    //记录当前底部导航中选择的 item
    private var mCurSelectBottomBarPosition = 0

    /**
     * Single helper that every login prompt and push-message jump goes through; each call is given
     * a view from this layout.
     */
    private var mProxyClick = ProxyClick()

    /**
     * Scoped to this fragment, not shared; only used for the login check run at the end of
     * initView.
     */
    private val mLoginViewModel: LoginViewModel by viewModels()

    /**
     * Order must match the *_POSITION constants, because selectTab uses a page position directly
     * as an index here (position 2 gives R.id.navigation_order).
     */
    private val mIds = intArrayOf(
        R.id.navigation_home, R.id.webViewFragment, R.id.navigation_order, R.id.navigation_mime
    )
    /**
     * Lazy because requireContext() only works once the fragment is attached; both lists are read
     * in initView, after attachment.
     */
    private val mTextColorBottom by lazy { AppCompatResources.getColorStateList(requireContext(), R.color.selector_color_bottom) }
    private val mTextColorBottomShopping by lazy { AppCompatResources.getColorStateList(requireContext(), R.color.selector_color_bottom_shopping) }

    override fun layoutId(): Int = R.layout.fragment_main
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.mainViewModel = mViewModel
        // The pager must have its adapter before the bar's listener can call setCurrentItem on it.
        initViewPager(this)
        mDatabind.mainBottom.init()
        mDatabind.mainBottom.interceptLongClick(mIds)
        // Runs after init() so the per-item colours are applied on top of whatever init set.
        changeBottomNavigationViewTextColor()
        // Returning true lets the bar mark the item as selected; returning false keeps the
        // previous item highlighted.
        mDatabind.mainBottom.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.navigation_home -> {
                        mCurSelectBottomBarPosition = HOME_POSITION
                        controlBottomBarVisible()
                        mDatabind.mainViewpager.setCurrentItem(HOME_POSITION, false)
                        return true
                    }

                    R.id.webViewFragment -> {
                        // A guest tapping this tab gets the login prompt and stays on the current
                        // page; the same guard repeats for the order and mine tabs, but not for
                        // home.
                        if (!appViewModel.isLogin.get()) {
                            mProxyClick.login(mDatabind.mainBottom)
                            return false
                        }
                        mCurSelectBottomBarPosition = SHOPPER_POSITION
                        controlBottomBarVisible()
                        mDatabind.mainViewpager.setCurrentItem(SHOPPER_POSITION, false)
                        return true
                    }

                    R.id.navigation_order -> {
                        if (!appViewModel.isLogin.get()) {
                            mProxyClick.login(mDatabind.mainBottom)
                            return false
                        }
                        mCurSelectBottomBarPosition = ORDER_POSITION
                        controlBottomBarVisible()
                        mDatabind.mainViewpager.setCurrentItem(ORDER_POSITION, false)
                        return true
                    }

                    R.id.navigation_mime -> {
                        if (!appViewModel.isLogin.get()) {
                            mProxyClick.login(mDatabind.mainBottom)
                            return false
                        }
                        mCurSelectBottomBarPosition = MIME_POSITION
                        controlBottomBarVisible()
                        mDatabind.mainViewpager.setCurrentItem(MIME_POSITION, false)
                        return true
                    }
                }
                // Any item id not listed above is refused, so the selection does not change.
                return false
            }
        })
        // 自动登录
        if (appViewModel.isLogin.get()) {
            // Only runs when a login state already exists at start-up, so a guest launch makes no
            // request.
            mLoginViewModel.checkLoginRequest()
        }
    }

    private fun changeBottomNavigationViewTextColor() {
        // Relies on the bar's item views being in the same order as the page positions, so index 1
        // gets the shopping colour list.
        mDatabind.mainBottom.bottomNavigationItemViews.forEachIndexed { index, bottomNavigationItemView ->
            if (index == SHOPPER_POSITION) {
                bottomNavigationItemView.setTextColor(mTextColorBottomShopping)
            } else {
                bottomNavigationItemView.setTextColor(mTextColorBottom)
            }
        }
    }

    /**
     * 创建ViewPager2Adapter
     */
    private fun initViewPager(fragment: Fragment) {
        mDatabind.mainViewpager.apply {
            // Swiping is disabled, so the page only changes through the bar listener or selectTab,
            // which keeps mCurSelectBottomBarPosition in step with the visible page.
            isUserInputEnabled = false
            // ViewPager2 keeps this many pages alive on each side of the current one; with 4 tabs,
            // no page is ever destroyed on a switch, and each keeps its state.
            offscreenPageLimit = TAB_COUNT
            adapter = object : FragmentStateAdapter(fragment) {
                override fun getItemCount(): Int = TAB_COUNT

                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        HOME_POSITION -> HomeFragment()
                        // The mall page is a generic web fragment configured only through its
                        // arguments bundle: a title, a page address and no title bar of its own.
                        SHOPPER_POSITION -> WebViewFragment().apply {
                            this.arguments = Bundle().apply {
                                putString(WebViewFragment.KEY_TITLE, "积分商城")
                                putString(WebViewFragment.KEY_URL, "https://www.points-mall.example/recycling-shop/h5/#/packageMemberIntegral/pages/integralIndex/integralIndex")
                                putBoolean(WebViewFragment.KEY_IS_SHOW_TITLE_BAR, false)
                            }
                        }

                        ORDER_POSITION -> OrderFragment()
                        MIME_POSITION -> MimeFragment()
                        else -> HomeFragment()
                    }
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // A login event from anywhere in the app is handed to the shared loginSuccess extension.
        eventViewModel.loginSuccessEvent.observeInFragment(this) {
            loginSuccess(it)
        }

        eventViewModel.quitLoginSuccessEvent.observe(this) {
            // The block resets the shared default address; the observer on that cache below then
            // forwards the new value to CacheUtil.
            quitLogin {
                appViewModel.defaultAddressCache.value = null
            }
            // 选到个人中心后退出登录，默认回到首页
            if (mDatabind.mainViewpager.currentItem != HOME_POSITION) {
                // Logout on the order, mine or mall tab returns to home. Setting selectedItemId
                // also drives the bar's selection listener, which updates the stored position and
                // the bar's visibility.
                selectTab(HOME_POSITION)
            }
        }

        // Only the add-order id switches tabs; other order-update ids are ignored here.
        eventViewModel.updateOrderEvent.observeInFragment(this) {
            if (it == EventId.ID_ADD_ORDER) {
                selectTab(ORDER_POSITION)
            }
        }

        appViewModel.defaultAddressCache.observeInFragment(this) {
            CacheUtil.saveDefaultAddress(it)
        }

        // The web page's request only matters on the mall tab; on the other tabs,
        // controlBottomBarVisible always wants the bar shown.
        eventViewModel.jsCallAndroidBottomTabBarControlEvent.observeInFragment(this) {
            controlBottomBarVisible()
        }

        eventViewModel.pushMessageEvent.observeInFragment(this) { message ->
            val jsonObject = JSONObject(message)
            // A missing code reads as 0, which matches no branch below, so nothing happens.
            val code = jsonObject.optInt("code")
            val orderId = jsonObject.optString("orderId")
            logi("PushMessageReceiver", "[开始处理消息 跳转页面] $message code:$code orderId:$orderId")
            when (code) {
                // 积分商城
                105, 106 -> mProxyClick.toHomeIntegralWithdraw(mDatabind.root)

                // 订单消息
                101 -> clickPushMessageToOrderDetail(orderId, OrderStatusConfig.STATUS_ORDER_PDZ)
                // Each order code picks one OrderStatusConfig constant for the detail page; 202
                // and 203 share one, and any code not listed is ignored.
                102 -> clickPushMessageToOrderDetail(orderId, OrderStatusConfig.STATUS_ORDER_DHS)
                103 -> clickPushMessageToOrderDetail(orderId, OrderStatusConfig.STATUS_ORDER_DSH)
                104 -> clickPushMessageToOrderDetail(orderId, OrderStatusConfig.STATUS_ORDER_CX)
                201 -> clickPushMessageToOrderDetail(orderId, OrderStatusConfig.STATUS_ORDER_YQX)
                202, 203 -> clickPushMessageToOrderDetail(orderId, OrderStatusConfig.STATUS_ORDER_DJD)
                301 -> clickPushMessageToOrderDetail(orderId, OrderStatusConfig.STATUS_ORDER_YRK)
                401 -> clickPushMessageToOrderDetail(orderId, OrderStatusConfig.STATUS_ORDER_DFP)
            }
        }
    }

    /**
     * 控制底部导航栏的显隐和切换时的动画
     */
    private fun controlBottomBarVisible() {
        // Example: on the mall tab with no request from the web yet (value null), showBar is
        // false, so the bar is hidden; on any other tab, showBar is true.
        val showBar = if (mCurSelectBottomBarPosition != SHOPPER_POSITION) true else isBottomBarRequestedByWeb()
        val bottomBar = mDatabind.mainBottom
        val isBarShown = bottomBar.isVisible
        // Only animates when the current visibility differs from the wanted one, so calling this
        // again with no change does nothing.
        if (isBarShown != showBar) {
            // The alpha target is the bar's current alpha, so the 250 ms run acts as a delay; the
            // visibility change happens in the end callback.
            bottomBar.animate()
                .alpha(bottomBar.alpha)
                .setDuration(250)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // showBar is captured when the animation starts, so a change in the web
                        // request during the 250 ms is only applied on the next call.
                        bottomBar.isVisible = showBar
                    }
                })
        }
    }

    // 网页是否要求显示底部导航栏
    private fun isBottomBarRequestedByWeb(): Boolean =
        eventViewModel.jsCallAndroidBottomTabBarControlEvent.value == true

    /**
     * 切换到指定的底部导航页
     * @param position Int 页面位置
     */
    private fun selectTab(position: Int) {
        // 设置当前页
        mDatabind.mainViewpager.setCurrentItem(position, false)
        // 设置底部导航对应的item被选中
        mDatabind.mainBottom.selectedItemId = mIds[position]
    }

    /**
     * 通过推送消息参数跳转订单详情
     * @param orderId String
     * @param statusConfig OrderStatusConfig
     */
    private fun clickPushMessageToOrderDetail(orderId: String, statusConfig: OrderStatusConfig) {
        // The pager is passed as the view from which the helper opens the detail for this order id
        // and status.
        mProxyClick.toOrderDetail(mDatabind.mainViewpager, orderId, statusConfig)
    }

    companion object {
        /**
         * Used both as the adapter's item count and as the offscreen limit; it must equal the
         * number of positions below and the size of mIds.
         */
        private const val TAB_COUNT = 4
        private const val HOME_POSITION = 0
        private const val SHOPPER_POSITION = 1
        private const val ORDER_POSITION = 2
        private const val MIME_POSITION = 3
    }
}
