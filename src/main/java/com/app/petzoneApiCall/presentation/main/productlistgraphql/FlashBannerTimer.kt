/*
 * Counts down from a given number of milliseconds in one-second ticks and runs an optional
 * callback when the time runs out.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

import android.os.CountDownTimer

import java.util.concurrent.TimeUnit

/**
 * onTimeExpired may be null, and then finishing does nothing; like any CountDownTimer, it counts
 * only after start() is called.
 */
class FlashBannerTimer(
    millisInFuture: Long,
    private val onTimeExpired: (() -> Unit)?
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        if (days > 0) {
            String.format("%02dd %02dh %02dm %02ds", days, hours, minutes, seconds)
        } else {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
    }

    /**
     * Runs once when the countdown reaches zero, and not at all if cancel() is called first.
     */
    override fun onFinish() {
        onTimeExpired?.invoke()
    }
}
