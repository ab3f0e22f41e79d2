package com.app.petzone

import android.app.Activity
import androidx.test.core.app.ActivityScenario
import com.app.petzoneApiCall.presentation.splash.activity.SplashActivity
import java.io.File
import org.junit.Test

/**
 * The app's start, as a user sees it: the shop stand-in runs, the launcher activity opens, and the
 * start flow runs; each screen's texts are printed and the last screen is drawn to
 * app/target/start.png. Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
class StartApp : ShopRobolectricTest() {

    @Test
    fun start() {
        var activity: Activity? = null
        ActivityScenario.launch(SplashActivity::class.java).onActivity { activity = it }
        var shown = emptyList<String>()
        repeat(15) {
            settle()
            startedActivity()?.let { activity = it }
            val texts = visibleTexts(activity!!)
            if (texts != shown) {
                shown = texts
                println("== ${activity!!.javaClass.simpleName}: ${texts.joinToString(" | ")}")
            }
        }
        screenshot(activity!!, File("target/start.png"))
        println("Screenshot: target/start.png")
    }
}
