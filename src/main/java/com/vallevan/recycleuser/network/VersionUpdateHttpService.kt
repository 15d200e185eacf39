/*
 * Adapts XUpdate's IUpdateHttpService to the app's own API service, using the request helpers
 * inherited from BaseViewModel. XUpdate calls asyncGet for version data, which is turned back into
 * JSON for the library to parse. It calls download to fetch and save the package, and that result
 * reaches XUpdate through its callbacks.
 */
package com.vallevan.recycleuser.network

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.ext.download
import com.vallevan.baselib.ext.request
import com.vallevan.baselib.ext.requestNoCheck

class VersionUpdateHttpService : BaseViewModel(), IUpdateHttpService {

    /**
     * The url and params passed by XUpdate are ignored; the version always comes from
     * getNewVersion.
     */
    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        request({ apiService.getNewVersion() },
                {
                    // A present but empty versionNum is reported as an error, while a null
                    // versionNum still takes the success branch.
                    if (it.versionNum != null && it.versionNum!!.isEmpty()) {
                        callBack.onError(Exception("暂无新版本"))
                    } else {
                        callBack.onSuccess(GsonUtils.toJson(it))
                    }
                },
                {
                    callBack.onError(Exception("版本更新失败!"))
                }, true)
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {

    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        requestNoCheck({ apiService.downloadFile("0", url) },
                {
                    // Saves under fileName using the application context; the path argument is not
                    // used.
                    download(Utils.getApp(), fileName, it, callback)
                },
                {
                    callback.onError(it)
                }, false)
    }

    override fun cancelDownload(url: String) {

    }
}
