package com.app.utils

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop

fun View.show() {
    visibility = View.VISIBLE
}

fun View.remove() {
    visibility = View.GONE
}

/** Loads an image address into this view, for as long as the given view is shown. */
fun ImageView.loadUrl(root: View, url: String?) {
    Glide.with(root).load(url).into(this)
}

fun ImageView.loadRoundedUrl(root: View, url: String?) {
    Glide.with(root).load(url).transform(CircleCrop()).into(this)
}
