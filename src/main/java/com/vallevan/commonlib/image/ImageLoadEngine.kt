/*
 * Supplies an image engine that routes photo and GIF loads to the library's ImageView.load
 * extension, through one shared instance.
 */
package com.vallevan.commonlib.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.github.forjrking.image.load
import com.huantansheng.easyphotos.engine.ImageEngine

class ImageLoadEngine : ImageEngine {

    companion object {
        /**
         * Filled in on first read by the custom getter, so the !! in get() cannot see null.
         */
        private var instance: ImageLoadEngine? = null
            get() {
                if (field == null) {
                    field = ImageLoadEngine()
                }
                return field
            }

        fun get() = instance!!
    }

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        imageView.load(uri)
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        imageView.load(gifUri)
    }

    override fun getCacheBitmap(
        context: Context,
        uri: Uri,
        width: Int,
        height: Int
    ): Bitmap? {
        // Always null, so callers receive no cached bitmap from this engine.
        return null
    }

    override fun loadGifAsBitmap(
        context: Context,
        gifUri: Uri,
        imageView: ImageView
    ) {
        // Uses the same call as loadGif, so whether a frame or the animation appears is left to
        // load.
        imageView.load(gifUri)
    }
}
