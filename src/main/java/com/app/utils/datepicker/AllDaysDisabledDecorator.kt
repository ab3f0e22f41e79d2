package com.app.utils.datepicker

import android.app.Activity
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Disables every day; an AvailableDaysDecorator added after it enables the days that can be
 * picked.
 */
class AllDaysDisabledDecorator(context: Activity?) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return true
    }

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true)
    }
}
