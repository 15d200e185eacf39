/*
 * Turns the server's version-check JSON into an XUpdate UpdateEntity by comparing the installed
 * version name with the server's. parseJson deserializes the response with Gson and strips a V or
 * v prefix from the server version. It then asks hasNewVersion, built on compareVersion, whether
 * the installed version is strictly older. Only then are the size, MD5, force flag, URL and
 * content filled in; otherwise the entity is marked as having no update.
 */
package com.vallevan.commonlib.update

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.vallevan.baselib.ext.util.logi
import com.vallevan.commonlib.model.bean.response.VersionUpdateResponse
import kotlin.math.min

/**
 * @desc :APP版本更新解析器
 */
class VersionUpdateParser :IUpdateParser {
    //是否异步解析，这里返回false为同步解析
    override fun isAsyncParser(): Boolean {
        return false
    }
    override fun parseJson(json: String): UpdateEntity? {
        // Any exception, including malformed JSON, is printed and leads to null, as does a null
        // result from Gson.
        try {
            val updateInfo = GsonUtils.fromJson(
                json, VersionUpdateResponse::class.java
            )
            updateInfo?.let {
                val updateEntity = UpdateEntity()
                val versionApp= AppUtils.getAppVersionName()//APP版本号
                var serverVersion=it.versionNum//服务器版本号
                val info: String? = it.content
                val size = it.size
                val isForceUpdate= it.forceUpdateFlag // 是否强制更新
                val updateUrl = it.downloadLinkAndroid // 下载地址
                val versionSignMd5 = it.sourceCode
                // size is in KB and stays in KB: the dialog and the progress bar turn it into bytes.
                val newSize = size.toLong()
                // With a null or empty server version the entity is returned without any of its
                // setters called.
                if (serverVersion != null && serverVersion.isNotEmpty()) {
                    //去掉版本号前缀
                    if (serverVersion.contains("V")) {
                        // replace removes every V, not just a leading one, and a lowercase v is
                        // handled only when no uppercase V is present; for example, "V1.2.3"
                        // becomes "1.2.3".
                        serverVersion = serverVersion.replace("V", "")
                    } else if (serverVersion.contains("v")) {
                        serverVersion = serverVersion.replace("v", "")
                    }
                    logi("app版本:$versionApp 服务端版本:$serverVersion 比较结果:${compareVersion(versionApp, serverVersion)}")
                    if (hasNewVersion(versionApp, serverVersion)) {
                        updateEntity.downLoadEntity.setSize(newSize).showNotification = true
                        updateEntity.downLoadEntity.md5 = versionSignMd5
                        // versionCode is fixed at 0 since the decision is made from version names
                        // alone, and literal backslash-r-backslash-n sequences in the content
                        // become real line breaks.
                        updateEntity.setForce(isForceUpdate)
                            .setHasUpdate(true)
                            .setUpdateContent((info ?: "").replace("\\\\r\\\\n".toRegex(), "\r\n"))
                            .setVersionCode(0)
                            .setVersionName(serverVersion)
                            .setDownloadUrl(updateUrl)
                            .setSize(newSize)
                            .setMd5(versionSignMd5)
                    } else {
                        updateEntity.setHasUpdate(false)
                    }
                }
                return updateEntity
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return null
    }

    /**
     * With isAsyncParser returning false, parsing goes through the single-argument overload above
     * rather than this one.
     */
    override fun parseJson(json: String, callback: IUpdateParseCallback) {
    }

    /**
     * 是否需要更新
     *
     * @param versionApp APP的版本
     * @param versionService 服务器的版本
     * @return 是否需要更新
     */
    private fun hasNewVersion(versionApp: String, versionService: String): Boolean {
        val compareVersion = compareVersion(versionApp, versionService )
        // Only a strictly older installed version counts; equal, newer, blank or unparsable
        // versions give no update.
        return compareVersion == -1
    }

    /**
     * 比较两个版本号对应的值
     *
     * @param localVersion 旧版本号
     * @param serverVersion 新版本号
     * @return 返回   0 是旧版本和新版本相同
     * -1是旧版本低于新版本
     * 1是旧版本高于新版本
     */
    private fun compareVersion(
        localVersion: String,
        serverVersion: String
    ): Int {
        if (StringUtils.isTrimEmpty(serverVersion)) {  //若是服务器版本为空，返回0
            return 0
        }
        // Identical strings return before any splitting.
        if (localVersion == serverVersion) {
            return 0
        }

        //去除小数点之后变为整型数组，对应每一个版本第几版本
        val oldVersionSegments =
            localVersion.split("\\.".toRegex())
                .toTypedArray()
        val newVersionSegments =
            serverVersion.split("\\.".toRegex())
                .toTypedArray()

        //判断有效长版本度
        val minLen = min(oldVersionSegments.size, newVersionSegments.size)
        var diff = 0

        //根据长度值，去挨个比较
        try {
            var idx = 0
            // The loop walks the shared segments and stops at the first pair that differs, leaving
            // the difference in diff and its position in idx; "1.2.3" against "1.3" stops at idx 1
            // with diff -1.
            while (idx < minLen &&
                oldVersionSegments[idx].toInt().minus(newVersionSegments[idx].toInt())
                    .also { diff = it } == 0
            ) {
                ++idx
            }

            if (diff == 0) {
                for (index in idx until oldVersionSegments.size) {
                    if (oldVersionSegments[index].toInt() > 0) {
                        return 1
                    }
                }
                for (index in idx until newVersionSegments.size) {
                    if (newVersionSegments[index].toInt() > 0) {
                        return -1
                    }
                }
                return 0
            } else {
                return if (diff > 0) {
                    1
                } else {
                    -1
                }
            }
        } catch (e: NumberFormatException) {
            // A non-numeric segment such as "2-beta" makes the comparison return 0, so no update
            // is offered.
            e.printStackTrace()
        }
        return 0
    }
}
