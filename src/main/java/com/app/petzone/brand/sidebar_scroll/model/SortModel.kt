/*
 * Contract for list items that carry a mutable sort key string.
 */
package com.app.petzone.brand.sidebar_scroll.model

interface SortModel {
    var sortLetters: String
}
