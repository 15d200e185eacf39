package com.vallevan.commonlib

import androidx.lifecycle.ViewModelProvider
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wanjian.cockroach.Cockroach
import com.xuexiang.xupdate.XUpdate
import com.vallevan.baselib.base.BaseApp
import com.vallevan.baselib.base.viewmodel.BaseUserInfoViewModel
import com.vallevan.commonlib.callback.AppExceptionHandler
import com.vallevan.commonlib.callback.EmptyCallback
import com.vallevan.commonlib.callback.ErrorCallback
import com.vallevan.commonlib.callback.LoadingCallback
import com.vallevan.commonlib.event.CommEventViewModel
import com.vallevan.commonlib.event.CommUserInfoViewModel
import com.vallevan.commonlib.network.CommApiService
import com.vallevan.commonlib.update.VersionUpdateParser
import com.vallevan.commonlib.update.VersionUpdatePrompter

/**
 * Application shared by the apps: builds the app-wide view models and starts the services the app
 * uses.
 */
abstract class CommApplication : BaseApp() {

    companion object {
        /**
         * Stands beside BaseApp.instance; onCreate sets both to the same object.
         */
        lateinit var instance: CommApplication
    }

    /**
     * View models got from here live in the application's ViewModelStore, as long as the process.
     */
    val appViewModelProvider: ViewModelProvider by lazy { ViewModelProvider(this) }

    /**
     * Null, not a cast error, when the subclass's view model is not a CommUserInfoViewModel.
     */
    val commAppViewModel: CommUserInfoViewModel?
        get() = bindAppViewModel() as? CommUserInfoViewModel

    val commEventViewModel: CommEventViewModel?
        get() = bindEventViewModel() as? CommEventViewModel

    override fun onCreate() {
        super.onCreate()
        // Set after super.onCreate, so BaseApp.instance is already set as well.
        instance = this
        Utils.init(this)
        // The view models come first: the services below and every page read them.
        initAppViewModel()
        initEventViewModel()
        Cockroach.install(this, AppExceptionHandler())
        // With LoadingCallback as the default, a page registered with LoadSir starts out showing
        // loading.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .commit()
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        JPushInterface.setDebugMode(AppUtils.isAppDebug())
        JPushInterface.init(this)
        JShareInterface.init(this)
        JVerificationInterface.init(this)
        // Comes last, after the event view model that its failure listener writes to exists.
        initVersionUpdate().init(this)
    }

    /**
     * The version check uses GET; its failures reach the Settings page as versionUpdateError. A
     * subclass adds its HTTP service to what this returns.
     */
    open fun initVersionUpdate(): XUpdate {
        return XUpdate.get()
            .isGet(true)
            .setOnUpdateFailureListener { commEventViewModel?.versionUpdateError?.postValue(it.message) }
            .setIUpdateParser(VersionUpdateParser())
            .setIUpdatePrompter(VersionUpdatePrompter())
    }

    abstract fun initAppViewModel()

    abstract fun initEventViewModel()

    abstract fun bindAppViewModel(): BaseUserInfoViewModel

    abstract fun bindApiService(): CommApiService

    /**
     * The same rule as the cache file name: the user app's package name contains "user".
     */
    fun isUserApp(): Boolean {
        // Any package name containing "user" anywhere counts, such as com.vallevan.recycleuser.
        return packageName.contains("user")
    }
}
