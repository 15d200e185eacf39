package com.vallevan.baselib.network

import android.net.Uri
import java.io.File
import java.io.OutputStream

/**
 * File and uri both default to null; only ops is required.
 */
internal  class DownloadInfo(val ops: OutputStream, val file: File?=null, val uri: Uri?=null)
