/*
 * Displays an UpdateEntity's version, package size and notes in a centered dialog. It forwards the
 * close icon and the update button to listeners set by the caller. When the update is forced, the
 * close icon is hidden, outside touches do not cancel, and onKeyDown swallows Back. show,
 * onAttachedToWindow and onDetachedFromWindow keep _XUpdate's update-prompter flag true while the
 * dialog is on screen and false once it leaves. During a download the caller passes UpdateState
 * values to updateUiWithUpdateState, which locks or unlocks the update button and relabels it.
 * onInstallApk passes the downloaded file to _XUpdate for installing.
 */
package com.vallevan.commonlib.commUi.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.xuexiang.xupdate._XUpdate
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.utils.UpdateUtils
import com.vallevan.commonlib.R
import com.vallevan.commonlib.databinding.DialogVersionUpdateBinding

class VersionUpdateDialog(context: Context, updateVersionResult: UpdateEntity?) :
    BaseDialog<DialogVersionUpdateBinding>(context, Gravity.CENTER) {

    /**
     * Set by the constructor or setUpdateVersionResult. updateContent dereferences it with !!, so
     * it must be non-null whenever content is filled in, or a NullPointerException is thrown.
     */
    private var mUpdateVersionResult: UpdateEntity? = null
    private var mAtOnceUpdateOnClickListener: View.OnClickListener? = null
    private var mCancelOnClickListener: View.OnClickListener? = null

    /**
     * Each constant is a single shared instance, so percent on DOWNLOAD_PROCESS must be set before
     * passing it in. For example, percent = 42 renders as the state text followed by "42%".
     */
    enum class UpdateState(var state: String) {
        DOWNLOAD_STARE("准备下载..."),
        DOWNLOAD_PROCESS("下载中..."),
        DOWNLOAD_FINISH("立即更新"),
        DOWNLOAD_ERROR("下载失败,请重试...");

        var percent = 0
    }

    init {
        this.mUpdateVersionResult = updateVersionResult
    }

    override fun layoutId() = R.layout.dialog_version_update

    override fun initView() {
        updateContent()
        // Both views share one handler, which tells them apart by view id.
        mDatabind.ivCloseTip.setOnClickListener(this::onViewClicked)
        mDatabind.tvAtOnceUpdate.setOnClickListener(this::onViewClicked)
    }

    private fun updateContent(){
        setVersionNumber(this.mUpdateVersionResult!!.versionName)
            .setPackageSize(this.mUpdateVersionResult!!.size)
            .setVersionContent(this.mUpdateVersionResult!!.updateContent)
        // If isForce is true, the close icon is hidden and touching outside no longer cancels;
        // otherwise both are allowed.
        this.mUpdateVersionResult?.apply {
            val force = isForce
            mDatabind.ivCloseTip.isVisible = !force
            setCanceledOnTouchOutside(!force)
        }
    }

    private fun setVersionNumber(versionNumber: String?): VersionUpdateDialog {
        mDatabind.tvVersionNumber1.text = String.format("V%s", versionNumber ?: "")
        mDatabind.tvVersionNumber2.text = String.format("版本:%s", versionNumber ?: "")
        return this
    }

    private fun setPackageSize(packageSize: Long): VersionUpdateDialog {
        // The size is multiplied by 1024, so it is treated as kilobytes. For example, 2048 becomes
        // 2,097,152 bytes, which is formatted into a fitting unit with one decimal place.
        mDatabind.tvPackageSize.text = String.format("大小%s", ConvertUtils.byte2FitMemorySize(packageSize * 1024, 1))
        return this
    }

    private fun setVersionContent(updateContent: String?): VersionUpdateDialog {
        var content = updateContent
        // Each "[[]]" marker becomes a line break. For example, "Fix A[[]]Fix B" shows on two
        // lines.
        content = if (content?.contains("[[]]") == true) content.replace("[[]]", "\n") else content
        mDatabind.tvVersionContent.text = content ?: ""
        return this
    }

    /**
     * Re-runs updateContent, so all texts and the force-related close and touch settings are
     * refreshed from the new entity.
     */
    fun setUpdateVersionResult(updateVersionResult: UpdateEntity?): VersionUpdateDialog {
        this.mUpdateVersionResult = updateVersionResult
        updateContent()
        return this
    }


    /**
     * 设置立即更新点击的监听器
     *
     * @param onClickListener 更新点击监听器
     * @return VersionUpdateDialog
     */
    fun setAtOnceUpdateClickListener(onClickListener: View.OnClickListener?): VersionUpdateDialog {
        // A null argument is ignored, so a listener already set cannot be cleared this way.
        if (null != onClickListener) {
            this.mAtOnceUpdateOnClickListener = onClickListener
        }
        return this
    }

    /**
     * 设置取消更新点击的监听器
     *
     * @param cancelOnClickListener 取消更新点击的监听器
     * @return VersionUpdateDialog
     */
    fun setCancelOnClickListener(cancelOnClickListener: View.OnClickListener?): VersionUpdateDialog {
        if (null != cancelOnClickListener) {
            this.mCancelOnClickListener = cancelOnClickListener
        }
        return this
    }

    /**
     * 处理点击的控件事件
     *
     * @param view 事件点击的控件view
     */
    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ivCloseTip -> {
                // The dialog is dismissed before the cancel listener runs. The update button below
                // does not dismiss, leaving that to its listener.
                dismiss()
                mCancelOnClickListener?.onClick(view)
            }
            R.id.tvAtOnceUpdate -> mAtOnceUpdateOnClickListener?.onClick(view)
        }
    }


    /**
     * 修改show方法的实现，在显示dialog窗口之前，将状态设置为true
     */
    override fun show() {
        // If the hosting Activity is already destroyed, showing is skipped, the dialog is
        // dismissed, and the prompter flag is left untouched.
        if (context is Activity && (context as Activity).isDestroyed()) {
            dismiss()
            return
        }
        // Set before super.show so the flag is already true while the window is being added;
        // onAttachedToWindow sets it again.
        _XUpdate.setIsShowUpdatePrompter(true)
        super.show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        _XUpdate.setIsShowUpdatePrompter(true)
    }

    override fun onDetachedFromWindow() {
        // Cleared when the window goes away by any path, whether dismiss, the close icon or the
        // lifecycle.
        _XUpdate.setIsShowUpdatePrompter(false)
        super.onDetachedFromWindow()
    }

    /**
     * 处理Back事件，如果是强制更新，则不允许用户点击Back按钮取消更新
     *
     * @param keyCode 按键id
     * @param event   事件
     * @return boolean
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only Back during a forced update is consumed; every other key, and Back for optional
            // updates, goes to the default handling.
            if (mUpdateVersionResult != null && mUpdateVersionResult!!.isForce) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 更新立即更新按钮
     *
     * @param updateState 更新状态
     */
    fun updateUiWithUpdateState(updateState: UpdateState) {
        // Calls made while the dialog is not showing are dropped, so a state sent before show is
        // not reflected later.
        if(isShowing && mDatabind.tvAtOnceUpdate != null) {
            when (updateState) {
                UpdateState.DOWNLOAD_STARE -> {
                    // The button is disabled while preparing and downloading, and re-enabled on
                    // error or finish so the user can retry or install.
                    mDatabind.tvAtOnceUpdate.isEnabled = false
                    mDatabind.tvAtOnceUpdate.text = updateState.state
                }
                UpdateState.DOWNLOAD_PROCESS -> {
                    mDatabind.tvAtOnceUpdate.isEnabled = false
                    // "%s%s%%" joins the state text, the percent number and a literal percent
                    // sign.
                    mDatabind.tvAtOnceUpdate.text = String.format("%s%s%%", updateState.state, updateState.percent)
                }
                UpdateState.DOWNLOAD_ERROR -> {
                    mDatabind.tvAtOnceUpdate.isEnabled = true
                    mDatabind.tvAtOnceUpdate.text = updateState.state
                }
                UpdateState.DOWNLOAD_FINISH -> {
                    mDatabind.tvAtOnceUpdate.isEnabled = true
                    mDatabind.tvAtOnceUpdate.text = updateState.state
                }
                else -> {}
            }
        }
    }

    /**
     * 安装下载好的apk
     *
     * @param updateEntity 软件版本更新的实体类
     */
    fun onInstallApk(updateEntity: UpdateEntity) {
        // UpdateUtils.getApkFileByUpdateEntity resolves the apk file path from the entity, and
        // _XUpdate.startInstallApk installs it using the entity's download info.
        _XUpdate.startInstallApk(context, UpdateUtils.getApkFileByUpdateEntity(updateEntity), updateEntity.downLoadEntity)
    }
}
