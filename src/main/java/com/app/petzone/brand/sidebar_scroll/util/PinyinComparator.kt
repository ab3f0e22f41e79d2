/*
 * Orders sort models so that "#" keys come after every other key, and compares all remaining pairs
 * by plain String.compareTo, e.g. "#" vs "A" gives 1.
 */
package com.app.petzone.brand.sidebar_scroll.util

import com.app.petzone.brand.sidebar_scroll.model.SortModel

import java.util.Comparator

class PinyinComparator : Comparator<SortModel> {
    override fun compare(o1: SortModel, o2: SortModel): Int {
        return if (o1.sortLetters.equals("#") && !o2.sortLetters.equals("#")) {
            1
        } else if (!o1.sortLetters.equals("#") && o2.sortLetters.equals("#")) {
            -1
        } else {
            o1.sortLetters.compareTo(o2.sortLetters)
        }
    }
}
