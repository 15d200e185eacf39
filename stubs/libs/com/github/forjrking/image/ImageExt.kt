// Stands in for forjrking ImageExt's ImageView loading extensions; Glide does the loading.
package com.github.forjrking.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.github.forjrking.image.glide.transformation.CircleWithBorderTransformation

/** Loads a url, Uri, file, resource id or other Glide model into this view. */
fun ImageView.load(load: Any?) {
    Glide.with(this).load(load).into(this)
}

/** As load, with placeholder and error drawables and an optional circle crop with a border. */
fun ImageView.loadImage(
    load: Any?,
    placeHolderResId: Int = 0,
    errorResId: Int = 0,
    isCircle: Boolean = false,
    borderWidth: Int = 0,
    borderColor: Int = 0
) {
    var request = Glide.with(this).load(load)
    if (placeHolderResId != 0) request = request.placeholder(placeHolderResId)
    if (errorResId != 0) request = request.error(errorResId)
    if (isCircle) request = request.transform(CircleWithBorderTransformation(borderWidth, borderColor))
    request.into(this)
}
