/*
 * Switches a context's language and underlines a label's text.
 */
package com.app.petzoneApiCall.business.domain.util

import android.content.Context
import android.content.res.Configuration
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import java.util.Locale

/** The context in the given language, so that resources and layout direction follow it. */
fun setAppLocale(context: Context, language: String): Context {
    val locale = Locale(language)
    // This changes the default locale of the whole process, not only of the returned context.
    Locale.setDefault(locale)
    val config = Configuration(context.resources.configuration)
    config.setLocale(locale)
    config.setLayoutDirection(locale)
    // The given context keeps its old configuration, so the caller must use the returned one.
    return context.createConfigurationContext(config)
}

fun TextView.underline(label: String?) {
    text = SpannableString(label.orEmpty()).apply { setSpan(UnderlineSpan(), 0, length, 0) }
}
