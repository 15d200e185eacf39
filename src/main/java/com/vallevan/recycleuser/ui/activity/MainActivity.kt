/*
 * Hosts the navigation graph and sends every system back press through one handler. On any
 * destination but the main fragment, back navigates up unless the on-screen fragment implements
 * OnCanBackCallback and declines. On the main fragment, two presses within two seconds close the
 * activity. It also starts an XUpdate version check from initView and saves the shared IP from
 * appViewModel whenever it changes.
 */
package com.vallevan.recycleuser.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.xuexiang.xupdate.XUpdate
import com.vallevan.commonlib.cache.IPCacheUtil
import com.vallevan.commonlib.callback.OnCanBackCallback
import com.vallevan.commonlib.commUi.BaseActivity
import com.vallevan.commonlib.ext.showWarningToastShort
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.appViewModel
import com.vallevan.recycleuser.databinding.ActivityMainBinding
import com.vallevan.recycleuser.viewmodel.MainViewModel

/**
 * @description : 主页面
 */

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /** 用于双击退出程序 **/
    private var exitTime: Long = 0
    /**
     * Lazy because the NavController can only be found after the layout holding host_fragment is
     * in place.
     */
    private val mNav: NavController by lazy { Navigation.findNavController(this, R.id.host_fragment) }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Tied to this activity's lifecycle and enabled from the start, so it takes over back
        // handling while the activity is active.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                callBack()
            }
        })

        /**
         * 每次启动检查一次最新版本
         */
        XUpdate.newBuild(this)
                .updateUrl("1")
                .update();
    }

    private fun callBack() {
        if (mNav.currentDestination != null && mNav.currentDestination!!.id != R.id.mainfragment) {
            // The fragment on screen is asked, so isCanBack reflects its own state.
            val currentFragment = supportFragmentManager.findFragmentById(R.id.host_fragment)?.childFragmentManager?.primaryNavigationFragment

            if (currentFragment is OnCanBackCallback) {
                if (currentFragment.isCanBack()) {
                    mNav.navigateUp()
                }
                // Returns even when the fragment refuses, so a blocked back never reaches the exit
                // logic below.
                return
            }

            mNav.navigateUp()
            return
        }

        // A first press stores the time and warns; a second press 1500 ms later finishes, while
        // one 2500 ms later only warns again and resets the timer.
        if (System.currentTimeMillis() - exitTime > 2000L) {
            showWarningToastShort("再按一次退出程序")
            exitTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    override fun createObserver() {
        super.createObserver()

        appViewModel.curIp.observeInActivity(this) {
            IPCacheUtil.saveIp(it)
        }
    }
}
