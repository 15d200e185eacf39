/*
 * Application subclass that supplies this app's update HTTP service, shared view models and API
 * service through the CommApplication hooks it overrides. The init overrides fetch
 * AppUserInfoViewModel and EventViewModel from appViewModelProvider into lateinit companion
 * fields. The top-level lazy vals read those fields on first access. The bind overrides return
 * those top-level vals, so each bind must run after its matching init, or reading the unset
 * lateinit field throws.
 */
package com.vallevan.recycleuser

import android.annotation.SuppressLint
import android.app.Application

import com.xuexiang.xupdate.XUpdate
import com.vallevan.baselib.base.viewmodel.BaseEventViewModel
import com.vallevan.baselib.base.viewmodel.BaseUserInfoViewModel
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.network.CommApiService
import com.vallevan.recycleuser.event.AppUserInfoViewModel
import com.vallevan.recycleuser.event.EventViewModel
import com.vallevan.recycleuser.network.VersionUpdateHttpService

@SuppressLint("StaticFieldLeak")
class MainApplication : CommApplication() {

    companion object {
        lateinit var appViewModelInstance: AppUserInfoViewModel
        lateinit var eventViewModelInstance: EventViewModel
        /**
         * 上下文获取
         */
        val context: Application
            get() = instance
    }

    override fun initVersionUpdate(): XUpdate {
        return super.initVersionUpdate().setIUpdateHttpService(VersionUpdateHttpService())
    }

    override fun initAppViewModel() {
        appViewModelInstance = appViewModelProvider.get(AppUserInfoViewModel::class.java)
    }

    override fun initEventViewModel() {
        eventViewModelInstance = appViewModelProvider.get(EventViewModel::class.java)
    }

    override fun bindAppViewModel(): BaseUserInfoViewModel {
        return com.vallevan.recycleuser.appViewModel
    }

    override fun bindEventViewModel(): BaseEventViewModel {
        return com.vallevan.recycleuser.eventViewModel
    }

    override fun bindApiService(): CommApiService {
        return com.vallevan.recycleuser.network.apiService
    }

}

/**
 * Lazy keeps the first value it reads, so a later reassignment of appViewModelInstance is not seen
 * through this val.
 */
val appViewModel: AppUserInfoViewModel by lazy { MainApplication.appViewModelInstance }
val eventViewModel: EventViewModel by lazy { MainApplication.eventViewModelInstance }
