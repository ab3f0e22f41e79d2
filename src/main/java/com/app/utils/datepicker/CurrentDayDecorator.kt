/*
 * Marks one fixed calendar day. The calendar calls shouldDecorate for each day, and only the day
 * equal to the constructor's currentDay gets the circle drawable as its selection background in
 * decorate.
 */
package com.app.utils.datepicker

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.app.petzone.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class CurrentDayDecorator(context: Activity?,currentDay: CalendarDay) : DayViewDecorator {

    /**
     * Loaded once per decorator. A null context throws here, and a missing drawable throws later,
     * when decorate runs.
     */
    private val drawable : Drawable? = ContextCompat.getDrawable(context!!, R.drawable.ic_calender_circle_primary_color)
    private var myDay = currentDay

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == myDay
    }

    override fun decorate(view: DayViewFacade){
        view.setSelectionDrawable(drawable!!)
    }
}
