/*
 * Builds a settings screen as a list of tagged rows in a SettingAdapter, plus a log-out button
 * whose visibility follows login state. initView fills the rows and wires the clicks, and
 * onItemClick dispatches on each row's tag to clear the cache, pick an IP, open crash info or
 * start a version check. createObserver listens on the application's CommEventViewModel, so login
 * and logout events toggle the button, and a login also navigates back. Subclasses can change
 * behaviour through the open hooks isLogin, refreshView, quitLogin, quitLoginSuccess, getCurIp and
 * changIPCallBack.
 */
package com.vallevan.commonlib.commUi.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushLocalNotification
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.xuexiang.xupdate.XUpdate
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.ext.nav
import com.vallevan.baselib.ext.util.logd
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.R
import com.vallevan.commonlib.cache.IPCacheUtil
import com.vallevan.commonlib.click.CommProxyClick
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.commUi.activity.ErrorActivity
import com.vallevan.commonlib.commUi.adapter.SettingAdapter
import com.vallevan.commonlib.databinding.CommFragmentSettingBinding
import com.vallevan.commonlib.event.CommEventViewModel
import com.vallevan.commonlib.event.EventId
import com.vallevan.commonlib.ext.setNbOnItemClickListener
import com.vallevan.commonlib.ext.showErrorToastShort
import com.vallevan.commonlib.ext.showMessage
import com.vallevan.commonlib.ext.showSuccessToastShort
import com.vallevan.commonlib.ext.showToastShort
import com.vallevan.commonlib.ext.showWarningToastShort
import com.vallevan.commonlib.model.SettingBean
import com.vallevan.commonlib.utils.DataCleanManager
import org.json.JSONObject
import java.util.HashMap

/**
 * 设置
 */
open class CommSettingFragment<VM : BaseViewModel> : BaseFragment<VM, CommFragmentSettingBinding>(),
    OnItemClickListener {
    /**
     * Rows are looked up by adapter position in onItemClick, so the order in which initView adds
     * them decides which index holds which row.
     */
    var settingAdapter = SettingAdapter()
    /**
     * Created on first use, so it is only built when a TAG_CHANGE_IP row is clicked.
     */
    private val commProxyClick: CommProxyClick by lazy { CommProxyClick() }

    /**
     * Each row's tag is matched against these in onItemClick; a tag with no branch there makes its
     * row do nothing when clicked.
     */
    companion object {
        const val TAG_CACHE = "tagCache"
        const val TAG_CHANGE_IP = "tagChangeIp"
        const val TAG_VERSION = "tagVersion"
        const val TAG_CRASH_INFO = "tagCrashInfo"
        const val TAG_USER_AGREEMENT = "tagUserAgreement"
        const val TAG_PRIVACY_AGREEMENT = "tagPrivacyAgreement"
    }

    override fun layoutId(): Int {
        return R.layout.comm_fragment_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is attached before any rows are added, so each addData call updates the list
        // directly.
        mDatabind.include.verticalRecyclerView.adapter = settingAdapter
        settingAdapter.addData(
            SettingBean(
                TAG_VERSION,
                "更新版本",
                "V" + AppUtils.getAppVersionName()
            )
        )
        // The cache size text is read once here and is recomputed only after a successful clear in
        // onItemClick.
        settingAdapter.addData(
            SettingBean(
                TAG_CACHE,
                "清除缓存",
                DataCleanManager.getCacheSize()
            )
        )

        settingAdapter.addData(SettingBean(TAG_USER_AGREEMENT, "用户须知"))
        settingAdapter.addData(SettingBean(TAG_PRIVACY_AGREEMENT, "隐私政策"))
        // Sets the initial button visibility from isLogin before any login or logout event
        // arrives.
        refreshView(isLogin())
        mDatabind.btnQuitLogin.setOnClickListener { quitLogin(it)}
        settingAdapter.setNbOnItemClickListener(listener = this)
    }

    override fun createObserver() {
        super.createObserver()
        val eventViewModel = CommApplication.instance.bindEventViewModel()
        // If the application's event view model is not a CommEventViewModel, none of these
        // observers are registered.
        if (eventViewModel is CommEventViewModel) {
            eventViewModel.versionUpdateError.observeInFragment(this) {
                showWarningToastShort(it)
            }
            eventViewModel.loginSuccessEvent.observeInFragment(this) {
                refreshView(true)
                nav().navigateUp()
            }
            // quitLoginSuccess posts to this same event, so a confirmed logout hides the button
            // through this observer rather than directly.
            eventViewModel.quitLoginSuccessEvent.observe(this){
                refreshView(false)
            }
        }
    }
    open fun isLogin():Boolean{
        return  CommApplication.instance.bindAppViewModel().isLogin.get()
    }

    /**
     * 刷新是否登录得显示
     */
    open fun refreshView(isLogin:Boolean){
        mDatabind.btnQuitLogin.visibility = if (isLogin)View.VISIBLE else View.GONE
    } /**
     * 退出登录
     */
    open fun quitLogin(view: View){
        // Only the positive action calls quitLoginSuccess; cancelling closes the dialog and leaves
        // the login state unchanged.
        showMessage(
            "您确定退出登录?",
            true,
            positiveAction = { quitLoginSuccess(view) },
            negativeButtonText = "取消"
        )
    }

    open fun quitLoginSuccess(view: View){
        // Publishes the logout through the shared event view model so that every observer,
        // including this fragment's, reacts to it.
        CommApplication.instance.bindEventViewModel().quitLoginSuccessEvent.value = EventId.ID_QUIT_LOGIN_SUCCESS
    }

    open fun getCurIp(): String? {
        return IPCacheUtil.getIp()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = settingAdapter.data[position]
        when (bean.tag) {
            TAG_CACHE -> {
                // Compares the formatted size text; when getCacheSize returns exactly "0.00KB", a
                // warning is shown and no confirmation dialog opens.
                if ("0.00KB" == DataCleanManager.getCacheSize()) {
                    showWarningToastShort("当前暂无缓存数据")
                    return
                }
                showMessage(
                    "您确定要清除缓存数据?",
                    true,
                    positiveAction = {
                        if (DataCleanManager.cleanCustomCacheDir()) {
                            // After a successful clear, the row shows the newly measured size and
                            // only that position is redrawn.
                            bean.value = DataCleanManager.getCacheSize()
                            settingAdapter.notifyItemChanged(position)
                            showSuccessToastShort("清除完成")
                        } else {
                            showErrorToastShort("清除失败,请重试")
                        }
                    },
                    negativeButtonText = "取消"
                )
            }
            TAG_CHANGE_IP -> {
                // The chooser is seeded with the current IP; in its callback the clicked entry's
                // title is written into the last row of this list, and its value is passed to
                // changIPCallBack.
                commProxyClick.changeIp(this, getCurIp()) { adapter, _, clickPos ->
                    if (adapter is SettingAdapter) {
                        val ip = adapter.data[clickPos]
                        val curBean =
                            settingAdapter.data[settingAdapter.data.size - 1]
                        curBean.value = ip.title
                        settingAdapter.notifyItemChanged(settingAdapter.data.size - 1)
                        changIPCallBack(ip.value)
                    }
                }
            }
            TAG_CRASH_INFO -> {
                ErrorActivity.toErrorActivity(
                    requireContext(),
                    false
                )
            }

            TAG_VERSION -> {
                // Logs the device model before building the update check for this context.
                logd("当前设备型号:" + DeviceUtils.getModel())
                XUpdate.newBuild(requireContext())
                    .updateUrl("111111").update()
            }


        }
    }



    /**
     * Empty hook called with the value of the chosen IP entry; subclasses override it to apply the
     * new address.
     */
    open fun changIPCallBack(ipAddress: String) {
    }

    open fun buildLocalNotification(context: Context, title: String, content: String) {
        val notification = JPushLocalNotification()
        notification.builderId = 0
        notification.content = content
        notification.title = title
        // The id is the current time in whole seconds, so two notifications built within the same
        // second share an id, while broadcastTime uses milliseconds.
        val notificationId = System.currentTimeMillis() / 1000
        notification.notificationId = notificationId
        notification.broadcastTime = System.currentTimeMillis()
        val map = HashMap<String, String>()
        map.put("name", "jpush")
        map.put("test", "111")
        // The extras map is serialised to a JSON string because the notification stores extras as
        // text.
        notification.extras = JSONObject(map).toString()
        JPushInterface.addLocalNotification(context, notification)
        showToastShort("添加本地通知，notification_id:$notificationId")
    }

}
