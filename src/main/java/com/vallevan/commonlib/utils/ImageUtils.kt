/*
 * Writes bitmaps as JPEG files under a pictures directory. bitmapToFile names a file in the
 * SignaturePad folder and hands it to saveBitmapToJPG, which flattens the image onto white before
 * compressing it.
 */
package com.vallevan.commonlib.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.vallevan.baselib.ext.util.logi
import com.vallevan.commonlib.CommApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object ImageUtils {
    private const val ALBUM_NAME = "SignaturePad"
    /**
     * bitmap转文件
     */
    @Throws(IOException::class)
    fun bitmapToFile(bitmap: Bitmap?): File?{
        var file: File? = null
        // A null bitmap yields null and no file is written.
        if (bitmap != null) {
            val albumPath = getAlbumStorageDir(ALBUM_NAME) //获取保存到相册时的路径
            //用时间戳简单命名一下
            val name = String.format("Signature_%d.jpg", System.currentTimeMillis())
            file = File(albumPath, name)
            saveBitmapToJPG(bitmap, file) //将生成的bitmap转成file
        }
        return file
    }

    @Throws(IOException::class)
    fun saveBitmapToJPG(bitmap: Bitmap, photo: File?) {
        // JPEG keeps no alpha, so the image is drawn over an opaque white canvas of the same size
        // and its transparent areas come out white.
        val newBitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream: OutputStream = FileOutputStream(photo)
        // Quality 80 on the 0–100 scale of Bitmap.compress.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        stream.close()
    }

    fun deleteCacheFile(path:String){
        val isSuccess = FileUtils.delete(path)
        logi("图片是否删除成功:$isSuccess path:$path")
    }

    private fun getAlbumStorageDir(albumName: String): File {
        val file = File(getCommonSavePath(), albumName)
        // mkdirs also returns false when the folder already exists, so this log appears in that
        // case too; the path is returned either way.
        if (!file.mkdirs()) {
            Log.e(ALBUM_NAME, "Directory not created")
        }
        return file
    }

    private fun getCommonSavePath(): String {
        val sdCardDir: String
        // From Android Q on, the app-specific external Pictures folder is used; earlier versions
        // use the root of shared external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sdCardDir = "" + CommApplication.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        } else {
            sdCardDir =
                Environment.getExternalStorageDirectory().absolutePath
        }
        return sdCardDir
    }
}
