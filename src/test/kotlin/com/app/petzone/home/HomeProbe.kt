package com.app.petzone.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.petzone.R
import org.junit.Test

class HomeProbe : HomeScreenTest() {
    @Test
    fun probe() {
        val activity = startHome()
        fun slide(i: Int) = (activity.findViewById<ViewPager2>(R.id.vp_intro).getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(i)!!.itemView
        tap(slide(1))
        println("AFTER TAP: " + currentFragment(activity)?.javaClass?.simpleName)
        activity.onBackPressedDispatcher.onBackPressed()
        for (i in 0 until 3) {
            settle(1000)
            println("AFTER BACK $i: " + currentFragment(activity)?.javaClass?.simpleName + " rows=" + (activity.findViewById<RecyclerView>(R.id.rv_home)?.adapter?.itemCount) +
                " vp=" + activity.findViewById<View>(R.id.vp_intro) + " rvShown=" + activity.findViewById<RecyclerView>(R.id.rv_home)?.isShown + " texts=" + visibleTexts(activity) + " h=" + activity.findViewById<RecyclerView>(R.id.rv_home)?.height + " children=" + activity.findViewById<RecyclerView>(R.id.rv_home)?.childCount + " lm=" + activity.findViewById<RecyclerView>(R.id.rv_home)?.layoutManager + " attached=" + activity.findViewById<RecyclerView>(R.id.rv_home)?.isAttachedToWindow + " count=" + activity.findViewById<RecyclerView>(R.id.rv_home)?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).height } })
        }
    }
}
