/*
 * Runs a splash screen that, once a subclass calls loadBanner, fetches a launch banner and then
 * either hands off to BannerActivity after the banner image is cached, or calls the subclass's
 * onFinishedSplash. onCreate builds an empty vertical layout, refreshes the push token for a
 * logged-in user and registers observers on the banner view model. Setting startLoadBannerLiveData
 * to 0 starts a timeout timer and the banner request together. A timeout, blank picture, empty
 * list, error or preload failure each ends the splash through onFinishedSplash(type), which
 * mIsFinishPage limits to a single subclass callback, while a cached banner cancels the timer and
 * finishes this activity.
 */
package com.vallevan.commonlib.commUi

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vallevan.baselib.ext.util.logi
import com.vallevan.baselib.state.ResultState
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.model.bean.response.LaunchBannerResponse
import com.vallevan.commonlib.network.CommApiService
import com.vallevan.commonlib.utils.Utils
import com.vallevan.commonlib.viewmodel.LaunchBannerViewModel
import com.vallevan.commonlib.viewmodel.PushViewModel
import java.io.File
import kotlinx.coroutines.Job

abstract class BaseSplashActivity : AppCompatActivity() {

    private val mPushViewModel: PushViewModel by viewModels()

    protected val mBannerViewModel:LaunchBannerViewModel by viewModels()

    private var mWelcomeLayout: LinearLayout? = null

    /**
     * Set after the first onFinishedSplash(type) call, so a later timeout, error or load failure
     * does not call the subclass callback a second time.
     */
    private var mIsFinishPage = false

    protected abstract fun bindApiService(): CommApiService

    /**
     * 闪屏结束时调用
     */
    protected abstract fun onFinishedSplash()

    /**
     * Holds the timer started with a banner load. It is cancelled when the banner file is ready
     * and in onDestroy, so the timeout cannot end the splash after the handoff.
     */
    var mCheckTimeoutJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the launcher intent (MAIN action plus LAUNCHER category) reaches an activity that
        // is not the task root, this copy finishes and returns before any view, push update or
        // observer is set up.
        if (!this.isTaskRoot) {
            val mainIntent = intent
            val action = mainIntent.action
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                action != null &&
                action == Intent.ACTION_MAIN
            ) {
                finish()
                return
            }
        }
        initView()
        initData()
        createObserver()
    }

    private fun initView() {
        val welcomeLayout = LinearLayout(this)
        mWelcomeLayout = welcomeLayout
        welcomeLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        welcomeLayout.orientation = LinearLayout.VERTICAL
        setContentView(welcomeLayout)
    }

    private fun initData() {
        // The push token is refreshed only when the app view model reports a logged-in user, and
        // bindApiService supplies the service the request uses.
        if (CommApplication.instance.bindAppViewModel().isLogin.get()) {
            //更新推送token
            mPushViewModel.updatePushTokenRequest(this, bindApiService())
        }
    }

    protected fun loadBanner(){
        //获取广告
        mBannerViewModel.startLoadBannerLiveData.value = 0
    }

    private fun createObserver() {
        mBannerViewModel.startLoadBannerLiveData.observe(this, Observer {
            if (it == 0){
                // If nothing else has ended the splash when the timer fires, it ends with type 1;
                // the job is kept so that a ready banner can cancel it.
                mCheckTimeoutJob = mBannerViewModel.startTimer(1,10) {
                    onFinishedSplash(1)
                }
                mBannerViewModel.getLaunchBannerRequest()
            }
        })
        mBannerViewModel.bannerResult.observe(this) {
            when(it){
                is ResultState.Success->{
                    val value = it.data
                    // Only the first banner is used. An empty list ends the splash with type 3,
                    // and an empty picture ends it with type 2.
                    if (value.isNotEmpty()){
                        val launchBannerResponse = value[0]
                        val picture: String? = launchBannerResponse.picture
                        if(!StringUtils.isEmpty(picture)){
                            preloadBannerToCacheFile(picture,launchBannerResponse)
                        }else{
                            onFinishedSplash(2)
                        }
                    }else{
                        onFinishedSplash(3)
                    }
                }
                is ResultState.Error->{
                    onFinishedSplash(4)
                }
                else->{

                }
            }
        }
    }

    private fun preloadBannerToCacheFile(
        url: String?,
        launchBannerResponse: LaunchBannerResponse
    ) {
        // Glide's asFile().preload() fetches the image into its disk cache and passes the
        // resulting File to the listener without displaying it. Both callbacks return false, so
        // Glide still runs its own handling afterwards.
        Glide.with(this).asFile()
            .load(url).addListener(object : RequestListener<File> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>?,
                    isFirstResource: Boolean
                ): Boolean {
                    logi("预加载失败....[$url]")
                    onFinishedSplash(5)
                    return false
                }

                override fun onResourceReady(
                    resource: File?,
                    model: Any?,
                    target: Target<File>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    logi(
                        "预加载成功....", "isFirstResource:$isFirstResource",
                        "file.path:" + resource?.absoluteFile?.path,
                        "dataSource:$dataSource"
                    )
                    // The timer is cancelled before the handoff so that type 1 cannot fire while
                    // BannerActivity is shown. This activity then finishes with a fade transition.
                    mCheckTimeoutJob?.cancel()
                    BannerActivity.toBannerActivity(
                        this@BaseSplashActivity,
                        resource!!,
                        launchBannerResponse
                    )
                    finish()
                    overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                    return false
                }
            }).preload()

    }

    /**
     * type is only logged. It marks which path ended the splash: 1 timeout, 2 empty picture, 3
     * empty list, 4 request error, 5 preload failure.
     */
    fun  onFinishedSplash(type:Int){
        if(!mIsFinishPage){
            logi("onFinishedSplash $type")
            onFinishedSplash()
            mIsFinishPage = true
        }
    }

    /**
     * HOME and BACK return true and are consumed. Every other key returns false without calling
     * super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 屏蔽home键和返回键
        return keyCode == KeyEvent.KEYCODE_HOME
                || keyCode == KeyEvent.KEYCODE_BACK
    }

    /**
     * The welcome layout's background is released and the timer is cancelled before
     * super.onDestroy.
     */
    override fun onDestroy() {
        mWelcomeLayout?.let { Utils.recycleBackground(it) }
        mCheckTimeoutJob?.cancel()
        super.onDestroy()
    }
}
