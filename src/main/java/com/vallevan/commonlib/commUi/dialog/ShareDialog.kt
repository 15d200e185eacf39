/*
 * Shows a bottom sheet of four share targets, and on a tap sends one fixed link share through
 * JShare to the matching platform. The click listener picks the platform and builds ShareParams
 * from texts chosen by isUserApp(), the download URL from H5HostConfig and the launcher icon. It
 * then closes the sheet, and mPlatActionListener reports the result later. show is the way to open
 * it, since it binds the buttons once.
 */
package com.vallevan.commonlib.commUi.dialog

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import cn.jiguang.share.weibo.SinaWeibo
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ImageUtils
import com.vallevan.baselib.ext.util.logd
import com.vallevan.baselib.ext.util.loge
import com.vallevan.commonlib.CommApplication
import com.vallevan.commonlib.R
import com.vallevan.commonlib.databinding.DialogShareBinding
import com.vallevan.commonlib.ext.showToastShort
import com.vallevan.commonlib.network.H5HostConfig
import java.util.HashMap

class ShareDialog(context : Context){

    private var isInit = false
    private val mDialog: MaterialDialog by lazy {
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
            .cancelable(true)
            .customView(R.layout.dialog_share , scrollable = false , noVerticalPadding = true , horizontalPadding = false , dialogWrapContent = true)
    }

    /**
     * On completion this shows a toast and calls dismiss, which checks isShowing because the sheet
     * has normally closed already. Errors are logged and shown with their code, and a cancel is
     * only logged.
     */
    private val mPlatActionListener = object : PlatActionListener {
        override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>) {
            showToastShort("分享成功")
            dismiss()
        }

        override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable) {
            loge(error)
            showToastShort("分享失败 errorCode:$errorCode")
        }

        override fun onCancel(platform: Platform?, action: Int) {
            logd("分享取消 platform:$platform")
        }
    }
    private val mClickListener = View.OnClickListener{
        // Any other view id maps to an empty platform name.
        val shareType = when(it.id){
            R.id.tvShareWx->{Wechat.Name}
            R.id.tvShareWxFriends->{WechatMoments.Name}
            R.id.tvQQ->{QQ.Name}
            R.id.tvSina->{SinaWeibo.Name}
            else->{""}
        }
        val shareParams = ShareParams()
        // Only the title and text vary with isUserApp(); the link and image are the same for both.
        if(CommApplication.instance.isUserApp()){
            shareParams.title = "多一次回收，多一份价值"
            shareParams.text = "请把废品交给我们，将环保还给地球。"
        }else{
            shareParams.title = "回收旧废品，服务千万家"
            shareParams.text = "回收废物，收获资源，保护环境，共享生活。"
        }
        shareParams.shareType = 3
        shareParams.url = H5HostConfig.appDownloadUrl
        // The launcher icon is converted to a bitmap and sent as the share image.
        val icon = ResourcesCompat.getDrawable(it.resources, R.mipmap.ic_launcher, null)
        shareParams.imageData = ImageUtils.drawable2Bitmap(icon)
        JShareInterface.share(shareType, shareParams, mPlatActionListener)
        // The sheet closes right after the share starts, without waiting for a callback.
        dismiss()
    }
    /**
     * Binds the layout once per instance. If binding returns null, no button gets a listener.
     */
    private fun init() {
        if (isInit)
            return
        DataBindingUtil.bind<DialogShareBinding>(mDialog.getCustomView())?.apply {
            ClickUtils.applyGlobalDebouncing(tvShareWx , mClickListener)
            ClickUtils.applyGlobalDebouncing(tvShareWxFriends , mClickListener)
            ClickUtils.applyGlobalDebouncing(tvQQ , mClickListener)
            ClickUtils.applyGlobalDebouncing(tvSina , mClickListener)
        }
        isInit = true
    }
    fun show(){
        init()
        mDialog.show()
    }
    /**
     * Checks isShowing first, so both the click handler and the completion callback can call it.
     */
    fun dismiss(){
        if(mDialog.isShowing)
            mDialog.dismiss()

    }
}
