package com.vallevan.baselib.base

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.vallevan.baselib.base.viewmodel.BaseEventViewModel

/**
 * Application base: owns the app-wide ViewModelStore, so view models fetched from it live as
 * long as the process.
 */
abstract class BaseApp : Application(), ViewModelStoreOwner {

    companion object {
        /**
         * Set in onCreate. Reading it before then throws UninitializedPropertyAccessException, and
         * so does reading appContext.
         */
        lateinit var instance: BaseApp
    }

    /**
     * Made on first use, once per process; nothing in this class clears it.
     */
    private val mAppViewModelStore: ViewModelStore by lazy { ViewModelStore() }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    /**
     * The app-wide event view model; login-invalid answers post to its quitLoginSuccessEvent.
     */
    abstract fun bindEventViewModel(): BaseEventViewModel
}

/**
 * The application context, available once the Application has been created.
 */
val appContext: Application
    get() = BaseApp.instance
