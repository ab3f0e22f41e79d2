/*
 * Wraps Android framework calls that exist only from a certain API level, each behind one static
 * method that Java or Kotlin callers can reach. NotificationChannel and the channel-taking
 * Notification.Builder constructor need API 26, and Activity.overrideActivityTransition needs API
 * 34. No method here checks the SDK version, so callers must do that before calling.
 */
package com.app.petzoneApiCall.presentation.util

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context

import com.app.petzoneApiCall.presentation.main.apply_filter.ApplyFilterActivity
import com.app.petzoneApiCall.presentation.main.apply_filter.ApplyFilterActivityGraphQL
import com.app.petzoneApiCall.presentation.productdetails.imageFullScreen.ImageFullScreenActivity

object ApiLevelCalls {
    @JvmStatic
    fun createNotificationChannel(channelId: String, channelName: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(channelId, channelName, importance)
    }

    @JvmStatic
    fun createNotificationBuilder(context: Context, channelId: String): Notification.Builder {
        return Notification.Builder(context, channelId)
    }

    /**
     * The three overloads differ only in the activity type and forward their arguments unchanged.
     * transitionType chooses whether the animations apply when the activity opens or when it
     * closes.
     */
    @JvmStatic
    fun overrideActivityTransition(activity: ApplyFilterActivity, transitionType: Int, enterAnim: Int, exitAnim: Int) {
        activity.overrideActivityTransition(transitionType, enterAnim, exitAnim)
    }

    @JvmStatic
    fun overrideActivityTransition(activity: ImageFullScreenActivity, transitionType: Int, enterAnim: Int, exitAnim: Int) {
        activity.overrideActivityTransition(transitionType, enterAnim, exitAnim)
    }

    @JvmStatic
    fun overrideActivityTransition(activity: ApplyFilterActivityGraphQL, transitionType: Int, enterAnim: Int, exitAnim: Int) {
        activity.overrideActivityTransition(transitionType, enterAnim, exitAnim)
    }
}
