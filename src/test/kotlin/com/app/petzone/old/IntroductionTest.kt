/*
 * Starts the intro screen and checks that its pager and tab indicator are linked: both report two
 * entries, and moving the pager moves the selected tab.
 */
package com.app.petzone.old

import com.app.petzone.R
import com.app.petzone.intro.view.activity.IntroductionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The intro slides: two pages with one indicator tab each, and the indicator follows a swipe. */
class IntroductionTest : OldScreenTest() {

    @Test
    fun theSlidesShowAndTheIndicatorFollowsThePage() {
        val activity = start(IntroductionActivity::class.java)
        val binding = activity.dataBinding
        assertEquals(2, binding.vpIntro.adapter!!.itemCount)
        assertEquals(2, binding.tlIndicator.tabCount)
        assertTrue(visibleTexts(activity).containsAll(listOf(
            activity.getString(R.string.skip), activity.getString(R.string.get_started),
            activity.getString(R.string.top_pet_brands), activity.getString(R.string.intro_desc1))))

        // The page is changed in code rather than by a swipe, and idling lets the indicator and
        // the second page's text catch up.
        binding.vpIntro.currentItem = 1
        idle()
        assertEquals(1, binding.tlIndicator.selectedTabPosition)
        assertTrue(visibleTexts(activity).contains(activity.getString(R.string.schedule_services)))
    }
}
