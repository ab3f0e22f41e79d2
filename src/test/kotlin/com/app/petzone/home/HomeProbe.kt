package com.app.petzone.home

import java.io.File
import org.junit.Test

class HomeProbe : HomeScreenTest() {
    @Test
    fun probe() {
        guestCartWith("CAT-LITTER-10L", "FISH-FLAKES")
        val activity = startHome()
        settle(3000)
        for (i in listOf(2, 4, 5, 7)) {
            rows(activity).scrollToPosition(i)
            settle(800)
            screenshot(activity, File("/tmp/dev/home-$i.png"))
        }
    }
}
