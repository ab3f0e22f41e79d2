package com.app.utils

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a payment method's logo into this view, fitted whole inside it, for as long as the given
 * view is shown.
 */
fun ImageView.loadUrlForPayments(root: View, url: String?) {
    Glide.with(root).load(url).fitCenter().into(this)
}
