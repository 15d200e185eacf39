/*
 * Streams a Retrofit response body to a destination chosen by an IDownloadBuild and reports start,
 * progress, success or error to an XUpdate download callback. download runs on the IO dispatcher
 * and switches to Dispatchers.Main for every callback. It asks downloadBuildToOutputStream for a
 * DownloadInfo holding an output stream plus either a File or a content Uri, then copies the body
 * in buffer-sized chunks.
 */
package com.vallevan.baselib.network

import android.net.Uri
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.UriUtils
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

//下载文件
suspend fun download(
    response: Response<ResponseBody>,
    callBack: IUpdateHttpService.DownloadCallback,
    build: IDownloadBuild
) = withContext(Dispatchers.IO) {
    // onStart is sent before the body is checked, so a caller can get onStart followed directly by
    // onError.
    withContext(Dispatchers.Main) {
        callBack.onStart()
    }
    try {
        val responseBody = response.body()
        if (null == responseBody) {
            withContext(Dispatchers.Main) {
                callBack.onError(RuntimeException("下载出错:body is null"))
            }
            return@withContext
        }

        //文件全部的大小
        val contentLength = responseBody.contentLength()
        //下载文件的格式类型，image/png等
        val contentType = responseBody.contentType().toString()

        val inputStream = responseBody.byteStream()

        val downloadInfo: DownloadInfo

        // A failure while opening the destination, such as FileNotFoundException, is reported and
        // ends the download before any byte is read.
        try {
            downloadInfo = downloadBuildToOutputStream(build, contentType)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                callBack.onError(e)
            }
            return@withContext
        }
        val outputStream = downloadInfo.outputStream
        // ContentResolver.openOutputStream can return null for a Uri destination, so that case is
        // reported as an error instead of writing.
        if (outputStream == null) {
            withContext(Dispatchers.Main) {
                callBack.onError(RuntimeException("下载出错"))
            }
            return@withContext
        }

        var currentLength = 0
        //缓冲数组
        val bufferedArr = ByteArray(DEFAULT_BUFFER_SIZE)
        val bis = BufferedInputStream(inputStream, DEFAULT_BUFFER_SIZE)
        try {
            do {
                val readLength = bis.read(bufferedArr, 0, bufferedArr.size)
                if (readLength == -1) {
                    break
                }
                //写入到文件
                outputStream.write(bufferedArr, 0, readLength)
                currentLength += readLength
                withContext(Dispatchers.Main) {
                    // With the default 8192-byte buffer and a contentLength of 16384, full reads
                    // report 0.5 and then 1.0.
                    callBack.onProgress(currentLength / contentLength.toFloat(), contentLength)
                }
            } while (true)
        } finally {
            // Closing in finally releases the streams even when a read or write throws, and the
            // outer catch then reports the error.
            bis.close()
            outputStream.close()
            inputStream.close()
        }
        // For a Uri destination, success hands back a File resolved from the Uri by UriUtils.
        if (downloadInfo.uri != null) {
            withContext(Dispatchers.Main) {
                callBack.onSuccess(UriUtils.uri2File(downloadInfo.uri))
            }
        } else {
            withContext(Dispatchers.Main) {
                callBack.onSuccess(downloadInfo.file)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            callBack.onError(e)
        }
    }
}


@Throws(FileNotFoundException::class)
private fun downloadBuildToOutputStream(
    build: IDownloadBuild,
    contentType: String
): DownloadInfo {
    val context = build.context
    val uri: Uri? = build.getUri(contentType)
    // Destinations are chosen in this order: an explicit downloadFile, then a file in filesDir
    // when getUri returns null, and otherwise the Uri.
    return if (build.downloadFile != null) { //指定下载文件
        val downloadFile: File = build.downloadFile!!
        DownloadInfo(FileOutputStream(downloadFile), downloadFile)
    } else if (uri == null) {
        val fileName: String? = build.fileName
        val saveFileName: String
        // A null or blank name becomes the current millis plus the extension for the MIME type, so
        // image/png gives "<millis>.png".
        saveFileName = if (fileName.isNullOrBlank()) {
            val time = System.currentTimeMillis().toString()
            //获取文件的名称
            time + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType)
        } else { //指定下载文件名称
            fileName
        }
        //保存的文件
        val file = File(context.filesDir.toString(), saveFileName)
        DownloadInfo(FileOutputStream(file), file)
    } else {
        DownloadInfo(context.contentResolver.openOutputStream(uri), uri = uri)
    }
}
