/*
 * Shows a launch banner image from a cached file with a skip control, and sends the user on to the
 * main activity when a countdown ends. toBannerActivity puts the file and the banner response into
 * the intent, and initView reads them back before calling loadBanner. loadBanner wires the clicks,
 * loads the bitmap through Glide and starts the view model timer. Skip cancels the timer and goes
 * to the main activity. Tapping the image, which is clickable only when the response has a url,
 * reports the click, cancels the timer, opens the web view and finishes. mBannerTimerJob is kept
 * so that both exits can stop the countdown.
 */
package com.vallevan.commonlib.commUi

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.vallevan.baselib.ext.util.logi
import com.vallevan.commonlib.R
import com.vallevan.commonlib.click.CommProxyClick
import com.vallevan.commonlib.databinding.ActivityBannerBinding
import com.vallevan.commonlib.ext.setNbOnClickListener
import com.vallevan.commonlib.ext.toMainActivity
import com.vallevan.commonlib.model.bean.response.LaunchBannerResponse
import com.vallevan.commonlib.viewmodel.LaunchBannerViewModel

import java.io.File

import kotlinx.coroutines.Job

class BannerActivity : BaseActivity<LaunchBannerViewModel, ActivityBannerBinding>(),
    View.OnClickListener {
    companion object {
        const val TAG_IMAGE_CACHE = "tagImageCache"
        const val TAG_BANNER_RESPONSE = "tagBannerResponse"
        fun toBannerActivity(
            context: Context,
            imageCacheFile: File,
            launchBannerResponse: LaunchBannerResponse
        ) {
            val intent = Intent(context, BannerActivity::class.java)
            // This flag lets the activity start from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Both extras are put as Serializable, so LaunchBannerResponse must be Serializable
            // for the reads in initView to work.
            intent.putExtra(TAG_IMAGE_CACHE, imageCacheFile)
            intent.putExtra(TAG_BANNER_RESPONSE, launchBannerResponse)
            context.startActivity(intent)
        }
    }

    /**
     * This stays null until initView reads the intent, so every use goes through a safe call.
     */
    private var mLaunchBannerResponse: LaunchBannerResponse? = null

    /**
     * The job is kept so that onClick can cancel the countdown before navigating.
     */
    private var mBannerTimerJob: Job? = null

    private val commProxyClick: CommProxyClick by lazy {
        CommProxyClick()
    }

    override fun layoutId() = R.layout.activity_banner

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        intent?.also {
            //上一个Activity传递的图片文件
            val imageCacheFile = it.getSerializableExtra(TAG_IMAGE_CACHE) as File

            // Both extras must be present, because the non-null casts throw when a value is
            // missing.
            mLaunchBannerResponse = it.getSerializableExtra(TAG_BANNER_RESPONSE) as LaunchBannerResponse
            loadBanner(imageCacheFile)
        }
        BarUtils.setNavBarVisibility(this, false)
    }

    private fun loadBanner(imageCacheFile: File) {
        // StringUtils.isEmpty is true for null, so a missing response or url leaves the banner
        // unclickable, with no press fade and no listener.
        mDatabind.ivBanner.isClickable = !StringUtils.isEmpty(mLaunchBannerResponse?.url)
        //banner颜色有变化
        mDatabind.ivBanner.setChangeAlphaWhenPress(!StringUtils.isEmpty(mLaunchBannerResponse?.url))
        // With this off, the views keep their normal alpha after the completion callback disables
        // them.
        mDatabind.ivBanner.setChangeAlphaWhenDisable(false)
        mDatabind.tvSkip.setChangeAlphaWhenDisable(false)
        if (!StringUtils.isEmpty(mLaunchBannerResponse?.url)) {
            mDatabind.ivBanner.setNbOnClickListener { onClick(it) }
        }
        mDatabind.tvSkip.setNbOnClickListener { onClick(it) }

        // asBitmap with a CustomTarget hands the decoded bitmap to onResourceReady, which logs
        // image and screen sizes before showing it.
        Glide.with(mDatabind.ivBanner)
            .asBitmap()
            .load(imageCacheFile)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    logi(
                        arrayOf(
                            "图片 宽:${resource.width} 高:${resource.height}",
                            "App屏幕 宽:${ScreenUtils.getAppScreenWidth()} 高:${ScreenUtils.getAppScreenHeight()}",
                            "设备屏幕 宽:${ScreenUtils.getScreenWidth()} 高:${ScreenUtils.getScreenHeight()}"
                        )
                    )
                    mDatabind.ivBanner.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        // The first two callbacks store the timer value in timerValueFiled, and the layout reads
        // it through the viewmodel bound in initView. The last callback runs on completion.
        mBannerTimerJob = mViewModel.startTimer(1, 5, {
            mViewModel.timerValueFiled.set(it)
        }, {
            mViewModel.timerValueFiled.set(it)
        }, {
            //完成
            mDatabind.tvSkip.isEnabled = false
            // Both views are disabled so that no click can start a second navigation after the
            // countdown has already left.
            mDatabind.ivBanner.isEnabled = false
            toMainActivity()
        })
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            mDatabind.tvSkip.id -> {
                // The job is cancelled first so that its completion callback cannot call
                // toMainActivity a second time.
                mBannerTimerJob?.cancel()
                toMainActivity()
            }
            mDatabind.ivBanner.id -> {
                mLaunchBannerResponse?.also {
                    // The click is reported with the banner id before the web view opens.
                    mViewModel.clickLaunchCountRequest(it.id)
                    mBannerTimerJob?.cancel()
                    commProxyClick.toWebViewActivity(
                        v, it.title,
                        it.url, true
                    )
                    // The banner is finished so that going back from the web view does not return
                    // to it.
                    finish()
                }
            }
        }
    }

    // Home and back keys are left to default handling; every other key is consumed
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        return true
    }

}
