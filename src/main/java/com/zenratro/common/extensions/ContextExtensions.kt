/*
 * Extensions on Context that read system bar heights from platform dimension resources, convert dp
 * to pixels, report screen size, check for a usable network, detect large screens and show a short
 * toast. Each reads the context's resources or system services at call time, and none keeps state
 * between calls.
 */
package com.zenratro.common.extensions

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.TypedValue
import android.widget.Toast

internal val Context.navBarHeight: Float
    get() {
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")

        // getIdentifier returns 0 when the platform has no such dimension, so the height is then
        // reported as 0f.
        if (id != 0) {
            return resources.getDimensionPixelSize(id).toFloat()
        }

        return 0f
    }

internal fun Context.getStatusBarHeightOrVisibleTop(top: Int): Float {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")

    if (id != 0) {
        return resources.getDimensionPixelSize(id).toFloat()
    }

    // Without a status bar dimension, the caller-supplied top inset is used instead.
    return top.toFloat()
}

internal fun Context.convertDpToPx(dp: Float): Float {
    // For example, 8dp at a display density of 2.0 gives 16px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    )
}

internal val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels

internal val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val capabilities = connectivityManager.getNetworkCapabilities(
        connectivityManager.activeNetwork
    )

    // A null capabilities object, as when there is no active network, yields false; only the
    // transport type is checked, not whether the network reaches the internet.
    return capabilities?.run {
        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
    } == true
}

internal fun Context.isTablet(): Boolean {
    // Infix and binds tighter than >=, so only the size bits are compared, and both LARGE and
    // XLARGE layouts count as a tablet.
    return resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
}

internal fun Context.showToast(msg: String) {

    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

}
