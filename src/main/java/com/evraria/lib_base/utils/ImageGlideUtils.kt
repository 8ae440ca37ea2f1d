/*
 * Loads an image address into an ImageView with Glide; the ImageView extension passes the view's
 * own context.
 */
package com.evraria.lib_base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageGlideUtils {
    fun glideLoad(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}

fun ImageView.glide(url: String?) = ImageGlideUtils.glideLoad(context, url, this)
