/*
 * Shows the update dialog for an UpdateEntity and runs the download through the IUpdateProxy when
 * the user taps the update button. A package that is already downloaded is installed at once.
 * Otherwise the download listener mirrors progress into both a horizontal progress dialog and the
 * update dialog's state. Any exception while building or showing the dialog is printed, and no
 * prompt appears.
 */
package com.vallevan.commonlib.update

import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdatePrompter
import com.xuexiang.xupdate.proxy.IUpdateProxy
import com.xuexiang.xupdate.service.OnFileDownloadListener
import com.xuexiang.xupdate.utils.UpdateUtils
import com.vallevan.commonlib.commUi.dialog.VersionUpdateDialog
import com.vallevan.commonlib.commUi.dialog.VersionUpdateDialog.UpdateState
import com.vallevan.commonlib.utils.HProgressDialogUtils
import java.io.File

/**
 * @desc :版本更新弹框
 */
class VersionUpdatePrompter : IUpdatePrompter {
    override fun showPrompt(updateEntity: UpdateEntity, updateProxy: IUpdateProxy, promptEntity: PromptEntity) {
        showUpdatePrompt(updateEntity, updateProxy)
    }
    /**
     * 显示更新提示对话框
     */
    private fun showUpdatePrompt(updateEntity: UpdateEntity, updateProxy: IUpdateProxy) {
        try {
            val context=updateProxy.context
            val dialog= VersionUpdateDialog(context,updateEntity)
            //升级按钮点击
            dialog.setAtOnceUpdateClickListener {
                //已下载升级包
                if (UpdateUtils.isApkDownloaded(updateEntity)){
                    // A package already on disk is installed without starting another download.
                    dialog.onInstallApk(updateEntity)
                    return@setAtOnceUpdateClickListener
                }
                updateProxy.startDownload(updateEntity,object :OnFileDownloadListener{
                    override fun onStart() {
                        val size = updateEntity.size
                        HProgressDialogUtils.showHorizontalProgressDialog(updateProxy.context, "下载进度", true)
                        // Multiplying the KB size by 1024 gives the bar a byte maximum on the same
                        // scale as the byte counts set in onProgress.
                        HProgressDialogUtils.setMax(size*1024)
                        dialog.updateUiWithUpdateState(UpdateState.DOWNLOAD_STARE)
                    }
                    override fun onProgress(progress: Float, total: Long) {
                        // The bar follows the bytes received, while the dialog shows progress
                        // scaled from 0..1 to a percentage.
                        HProgressDialogUtils.setProgress((progress * total).toLong())
                        // The percentage is stored on the shared DOWNLOAD_PROCESS constant itself
                        // before it is passed on; for example, progress 0.456 gives 46.
                        UpdateState.DOWNLOAD_PROCESS.percent =
                            Math.round(progress * 100)
                        dialog.updateUiWithUpdateState(UpdateState.DOWNLOAD_PROCESS)
                    }
                    override fun onCompleted(file: File): Boolean {
                        // Both completion and error close the progress dialog before switching the
                        // update dialog's state.
                        HProgressDialogUtils.cancel()
                        dialog.updateUiWithUpdateState(UpdateState.DOWNLOAD_FINISH)
                        return true
                    }
                    override fun onError(throwable: Throwable) {
                        HProgressDialogUtils.cancel()
                        dialog.updateUiWithUpdateState(UpdateState.DOWNLOAD_ERROR)
                    }
                })
            }
            dialog.show()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
