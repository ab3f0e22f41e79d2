package com.app.petzone.catalogue

import android.view.View
import android.widget.EditText
import com.app.petzone.R
import com.app.petzoneApiCall.presentation.main.dashboard.home.HomeFragment
import com.app.petzoneApiCall.presentation.search.SearchFragment
import java.io.File
import org.junit.Test
import shop.CatalogueApi

class SearchProbe : CatalogueTest() {
    @Test
    fun probe() {
        val activity = startApp()
        waitUntil(what = "the home screen") { currentFragment(activity) is HomeFragment }
        screenView(activity).findViewById<View>(R.id.cl_search).performClick()
        waitUntil(what = "the search screen") { currentFragment(activity) is SearchFragment }
        settle(1000)
        println("S1: " + textsIn(screenView(activity)))
        screenView(activity).findViewById<EditText>(R.id.et_search).setText("cat food")
        settle(4000)
        println("S2: " + textsIn(screenView(activity)))
        println("EVENTS: " + CatalogueApi.klevuEvents(shop().shop))
        val rv = screenView(activity).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.f_rv_algolia_product_search)
        println("RV: " + rv.adapter?.itemCount + " " + rv.width + "x" + rv.height + " shown=" + rv.isShown)
        println(dump(screenView(activity)).lines().take(60).joinToString("\n"))
        screenshot(activity, File("/tmp/dev/search-probe.png"))
    }
}
