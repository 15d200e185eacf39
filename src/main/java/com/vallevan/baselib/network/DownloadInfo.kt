package com.vallevan.baselib.network

import android.net.Uri
import java.io.File
import java.io.OutputStream

/**
 * File and uri both default to null; outputStream is null when the target could not be opened.
 */
internal  class DownloadInfo(val outputStream: OutputStream?, val file: File?=null, val uri: Uri?=null)
