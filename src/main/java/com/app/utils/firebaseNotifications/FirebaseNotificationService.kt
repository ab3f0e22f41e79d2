/*
 * Receives Firebase Cloud Messaging tokens and messages and splits them between the Intercom SDK
 * and notifications built here. onNewToken sends each new token to Intercom and saves it in
 * preferences under "FirebaseToken". onMessageReceived passes Intercom pushes to the Intercom
 * client and every other message to sendNotification. sendNotification reads title, body,
 * navigationFlag, type and query from the data payload and chooses a deep link into nav_main,
 * hosted by DashBoardActivity. It stores that link in the pendingIntent field and posts a
 * notification that opens it, using a notification channel on Android 8 and later.
 */
package com.app.utils.firebaseNotifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.navigation.NavDeepLinkBuilder
import com.app.petzone.R
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.intercom.android.sdk.push.IntercomPushClient

class FirebaseNotificationService : FirebaseMessagingService() {

    private var intent: Intent? = null
    /**
     * Every branch of sendNotification assigns this before the notification is built, so a link
     * from an earlier message is never reused.
     */
    private var pendingIntent: PendingIntent? = null
    private var stackBuilder: TaskStackBuilder? = null

    @Suppress("PropertyName", "MemberVisibilityCanBePrivate")
    val TAG = "String"

    private val mContext: Context = this

    /**
     * One client per service instance is used to recognise Intercom payloads and to forward both
     * tokens and pushes to Intercom.
     */
    private val intercomPushClient = IntercomPushClient()

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        intercomPushClient.sendTokenToIntercom(application, token)

        Utility.setPreference(mContext, "FirebaseToken", token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The full message is logged only while Constants.isLogEnabled is set.
        if (Constants.isLogEnabled) {
            Log.d("onMessageReceived--", " $remoteMessage")
        }

        if (intercomPushClient.isIntercomPush(remoteMessage.data)) {
            // Intercom push: let the Intercom SDK handle it
            intercomPushClient.handlePush(application, remoteMessage.data)
        } else {
            // Not an Intercom push: show the notification ourselves
            sendNotification(remoteMessage)
        }
    }

    /**
     * Posts one notification per message. If title or body is missing from the data map, that text
     * is null, but the notification is still posted.
     */
    private fun sendNotification(remoteMessage: RemoteMessage) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val data = remoteMessage.data
        val title = data["title"]
        val message = data["body"]
        if (Constants.isLogEnabled)  Log.d("Notify1", data.toString())
        val navigationFlag = data["navigationFlag"]
        // Only the exact string "1" enables navigation by type. A missing or different flag falls
        // through to the home screen link.
        if (navigationFlag == "1") {

            val type = data["type"]



            // For example, navigationFlag "1" with type "6" opens orderDetailsFragment with query
            // as PD_ORDER_DETAILS_URL. Type "2", or no type at all, opens homeFragment.
            if (type == "6") {

               val bundle = Bundle()
               bundle.putString("PD_ORDER_DETAILS_URL", data["query"])

                // The built PendingIntent launches DashBoardActivity and navigates inside nav_main
                // to the chosen destination, passing the bundle as arguments.
                pendingIntent = NavDeepLinkBuilder(
                    this
                )
                    .setComponentName(DashBoardActivity::class.java)
                    .setGraph(R.navigation.nav_main)
                    .setDestination(R.id.orderDetailsFragment)
                    .setArguments(bundle)
                    .createPendingIntent()


            } else {
                pendingIntent = NavDeepLinkBuilder(
                    this
                )
                    .setComponentName(DashBoardActivity::class.java)
                    .setGraph(R.navigation.nav_main)
                    .setDestination(R.id.homeFragment)
                    .createPendingIntent()
            }
        } else {

            if (intercomPushClient.isIntercomPush(data)) {
                intercomPushClient.handlePush(application, data)
                Utility.addPreference("Intercom_Notification", "1")
            }
            pendingIntent = NavDeepLinkBuilder(
                this
            )
                .setComponentName(DashBoardActivity::class.java)
                .setGraph(R.navigation.nav_main)
                .setDestination(R.id.homeFragment)
                .createPendingIntent()
        }

        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notification: Notification


        // Notification channels exist only from API 26. Registering the same channel id again on
        // later messages does not create a duplicate channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannelId = "channel1"

            val mChannel = NotificationChannel(
                mChannelId, "description", importance
            )

            notificationManager.createNotificationChannel(mChannel)
            notification = Notification
                .Builder(this, mChannelId)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(defaultSoundUri).build()


            // Notify with an id that is already showing replaces that notification, so the id
            // returned by Utility.generateUniqueId decides whether this notification stacks or
            // replaces.
            notificationManager.notify(Utility.generateUniqueId(), notification)

        } else {

            // Before API 26 no channel is used. This builder adds the default vibration but sets
            // neither auto-cancel nor a category.
            notification =
                NotificationCompat.Builder(this)
                    .setContentTitle(title)
                    .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                    .setContentText(message)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_logo)
                    .setSound(defaultSoundUri).build()

            notificationManager.notify(Utility.generateUniqueId(), notification)
        }
    }

}
