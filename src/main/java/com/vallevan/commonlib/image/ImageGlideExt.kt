/*
 * Loads images into an ImageView as circles through two paths. loadCircleImage hands the work to
 * the library's loadImage with isCircle set, and it uses one drawable as both placeholder and
 * error image. loadCircleWithPlaceHolderImage drives Glide itself and copies each callback's
 * drawable onto the view by hand.
 */
package com.vallevan.commonlib.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.forjrking.image.glide.transformation.CircleWithBorderTransformation
import com.github.forjrking.image.loadImage

/**
 * JvmOverloads creates Java overloads for the trailing defaults; a value of 0 passes no border
 * width, no border color and no placeholder resource.
 */
@JvmOverloads
fun ImageView.loadCircleImage(
    any: Any,
    borderWidth: Int = 0,
    @ColorInt borderColor: Int = 0,
    @DrawableRes placeHolder: Int = 0
) {
    loadImage(
        any,
        placeHolderResId = placeHolder,
        errorResId = placeHolder,
        isCircle = true,
        borderWidth = borderWidth,
        borderColor = borderColor
    )
}

private val placeHolderImageView: Int = 0

fun ImageView.loadCircleWithPlaceHolderImage(any: Any, @DrawableRes placeHolder: Int) {
    // Loads into a CustomTarget rather than the view directly, so the drawable is set by hand in
    // every callback.
    Glide.with(this)
        .load(any)
        .placeholder(placeHolder)
        .transform(CircleWithBorderTransformation(0, 0))
        .dontAnimate()
        .skipMemoryCache(false)
        .into(object : CustomTarget<Drawable>() {
            // The view must stop drawing the cleared resource, so it is replaced by the
            // placeholder.
            override fun onLoadCleared(placeholder: Drawable?) {
                setImageDrawable(placeholder)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                setImageDrawable(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                setImageDrawable(errorDrawable)
            }

            // The transition is ignored, and with dontAnimate the circular result is set at once.
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                setImageDrawable(resource)
            }
        })
}
