/*
 * Stand-in for the absent core of the com.zenratro analytics SDK (outside code that no registry
 * serves): only what the SDK's files in src/main/java call. See README, "Stand-ins".
 */
package com.zenratro.common.internal.logic.providers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The activity in the foreground. It follows the application's activity lifecycle from the first
 * use of this object on, so an activity resumed before that is seen only at its next resume.
 */
object ActivityProvider : Application.ActivityLifecycleCallbacks {
    private var currentActivity: WeakReference<Activity>? = null

    init {
        ApplicationProvider.getApplication()?.registerActivityLifecycleCallbacks(this)
    }

    fun getCurrentActivity(): Activity? = currentActivity?.get()

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (currentActivity?.get() === activity) {
            currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
