package com.app.petzone.pets

import android.view.View
import android.view.ViewGroup
import com.app.petzone.R
import java.io.File
import org.junit.Test

/** Temporary probe (deleted before the end). */
class ProbeTest : PetsServicesTest() {
    private fun dump(v: View, depth: Int = 0): String {
        val sb = StringBuilder()
        val id = try { if (v.id > 0) v.resources.getResourceEntryName(v.id) else "" } catch (e: Exception) { "" }
        sb.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(" ").append(id).append(" vis=").append(v.visibility)
            .append(" ").append(v.width).append("x").append(v.height)
        if (v is android.widget.TextView) sb.append(" '").append(v.text).append("'")
        if (v is androidx.recyclerview.widget.RecyclerView) sb.append(" items=").append(v.adapter?.itemCount).append(" lm=").append(v.layoutManager)
        sb.append("\n")
        if (v is ViewGroup) for (i in 0 until v.childCount) sb.append(dump(v.getChildAt(i), depth + 1))
        return sb.toString()
    }

    @Test
    fun more() {
        val dash = startApp()
        settle()
        tab(dash, R.id.ll_more)
        settle(3000)
        println("FRAG " + currentFragment(dash))
        println(dump(dash.findViewById(R.id.main_fragments_container)))
        screenshot(dash, File("/tmp/ps/more.png"))
    }
}
