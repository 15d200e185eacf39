/*
 * Sends the file at a given path to the server as a multipart part named file, with an image media
 * type and the file's own name. The request helper posts the call's state into uploadImageResult,
 * which observers read for the stored address or the error; a flag and a loading text are passed
 * along with the call.
 */
package com.vallevan.recycleuser.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.ext.request
import com.vallevan.baselib.state.ResultState
import com.vallevan.recycleuser.network.apiService
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Uploads a picture; the result carries the address the server keeps it under.
 */
open class UploadImageViewModel : BaseViewModel() {

    var uploadImageResult: MutableLiveData<ResultState<String>> = MutableLiveData()

    fun uploadImageRequest(path: String) {
        val file = File(path)
        val part = MultipartBody.Part.createFormData(
            "file", file.name, RequestBody.create(MediaType.parse("image/*"), file)
        )
        request({ apiService.uploadImage(part) }, uploadImageResult, true, "上传中...")
    }
}
