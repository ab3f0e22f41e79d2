/*
 * Lazily created single instance whose getSelling returns its input string unchanged, so callers
 * get back exactly what they pass in.
 */
package com.app.petzone.brand.sidebar_scroll.util

class CharacterParser private constructor() {
    companion object {
        private var instance: CharacterParser? = null

        fun getInstance(): CharacterParser {
            if (instance == null) {
                instance = CharacterParser()
            }
            return instance!!
        }
    }

    fun getSelling(ccs: String): String {
        return ccs
    }
}
