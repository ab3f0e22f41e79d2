package com.app.petzone.old

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.ShopRobolectricTest
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the older screens' tests: these screens read AppRepository's static data and call no
 * server; they are started by their intents, as Android starts them.
 */
abstract class OldScreenTest : ShopRobolectricTest() {

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(type, intent ?: Intent(RuntimeEnvironment.getApplication(), type)).setup().get()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The intent of the activity that the app asked to start last, if any. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** [intent] opens the dashboard at the services graph, which starts at the services list. */
    fun assertOpensTheServicesList(intent: Intent) {
        assertEquals(DashBoardActivity::class.java.name, intent.component!!.className)
        assertEquals(R.id.service_nav, intent.getIntArrayExtra(NavController.KEY_DEEP_LINK_IDS)!!.last())
    }

    /** The row shown at [position] of the list. */
    fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** Taps [view] and lets the screen redraw. */
    override fun tap(view: View) {
        view.performClick()
        idle()
    }
}
