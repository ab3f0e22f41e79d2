package com.app.utils.datepicker

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.app.petzone.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Enables the given days and rings each of them, so the days that can be picked stand out.
 */
class AvailableDaysDecorator(context: Activity?, availableDays: ArrayList<CalendarDay>) : DayViewDecorator {

    /**
     * Loaded once per decorator; a null activity throws here.
     */
    private val drawable: Drawable? = ContextCompat.getDrawable(context!!, R.drawable.ic_calender_circle_deselect)
    private val days = HashSet(availableDays)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return days.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(false)
        view.setBackgroundDrawable(drawable!!)
    }
}
