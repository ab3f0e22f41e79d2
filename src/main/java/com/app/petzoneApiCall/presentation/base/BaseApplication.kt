/*
 * Serves as the Hilt application entry point: it stores itself in a companion singleton as soon as
 * it is constructed, then in onCreate registers with the process lifecycle and initializes
 * Intercom and Crashlytics. The static instance and its accessors give code without a Context a
 * route to the application, so they are only usable after the application object exists.
 * Process-level start events update a shared companion flag, and showErrorMsg offers a shared
 * alert for any activity.
 */
package com.app.petzoneApiCall.presentation.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.alerter.Alerter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.HiltAndroidApp
import io.intercom.android.sdk.Intercom

/*
  Application class: sets up Intercom and Crashlytics and keeps a global instance
  that can be accessed from anywhere in the app.
 */
@HiltAndroidApp(Application::class)
class BaseApplication : Hilt_BaseApplication(), LifecycleObserver {

    /**
     * Assigning here, before onCreate, makes instance usable by anything that runs during
     * application construction or content provider setup.
     */
    init {
        instance = this
    }

    companion object {
        lateinit var mCurrentActivity: BaseActivity

        /**
         * Set to true on every process ON_START; nothing in this class sets it back to false.
         */
        var wasAppInbackground = false

        /**
         * Reading this before the application object is constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication

        fun applicationContext(): BaseApplication {
            return instance
        }

        /**
         * Renamed on the JVM because the instance property already generates a getInstance()
         * getter, and the two signatures would otherwise clash.
         */
        @JvmName("getInstanceValue")
        fun getInstance(): BaseApplication {
            return instance
        }
    }

    private var activeActivity: Activity? = null
    private var isActivityCreated = false
    var isAppOpen = false

    override fun onCreate() {
        super.onCreate()
        isAppOpen = true
        instance = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Intercom and Crashlytics share one try block, so an exception from Intercom.initialize
        // also skips configureCrashlytics.
        try {
            Intercom.initialize(
                this,
                getString(R.string.intercom_api_key), getString(R.string.intercom_app_id)
            )
            configureCrashlytics()
        } catch (e: Exception) {
            // Ignore
        }
    }

    private fun configureCrashlytics() {
        try {
            val appInfo = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            // metaData is null when the manifest declares no meta-data, which the elvis below
            // turns into disabled.
            val metaData = appInfo.metaData

            // Check if crashlytics is enabled for this build
            val crashlyticsEnabled = metaData?.getBoolean(
                "firebase_crashlytics_collection_enabled",
                false
            ) ?: false

            // Both branches set the flag explicitly, so the manifest value decides collection for
            // this run.
            if (crashlyticsEnabled) {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
                println("Crashlytics enabled for this build variant")
            } else {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
                println("Crashlytics disabled for this build variant")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * ProcessLifecycleOwner dispatches ON_START when the first activity of the process starts, not
     * once for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // App in foreground
        wasAppInbackground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // App in background
    }

    /**
     * Shows a 3000 ms alert on the given activity with a title taken from the errorCodes label
     * section, then vibrates the device.
     */
    fun showErrorMsg(msg: String?, context: Activity) {
        //Show Error MSG in Alert
        Alerter.create(context)
            .setTitle(Utility.getMasterLabel("errorCodes", "547"))
            .setText(msg)
            .setBackgroundColorInt(ContextCompat.getColor(context, R.color.msg_failed))
            .setDuration(3000)
            .setOnClickListener {
                // Tapping the alert dismisses it early.
                Alerter.clearCurrent(context)
            }
            .hideIcon()
            .show()
        Utility.vibrate(context)
    }

    val context: Context
        /**
         * JvmName keeps this getter from clashing with the getContext() function declared below,
         * which has the same JVM signature.
         */
        @JvmName("contextValue") get() = applicationContext

    fun getContext(): Context = applicationContext
}
