package com.app.utils.cardutils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a card number field readable while it is typed: only digits, at most 19, shown in groups
 * of four ("4111 1111 1111 1111"). Subclasses call super first, so they read the grouped text.
 */
open class CreditCardNumberTextWatcher(private val editText: EditText) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val digits = s.filter { it.isDigit() }.take(MAX_DIGITS)
        val grouped = digits.chunked(GROUP).joinToString(SEPARATOR)
        if (grouped != s.toString()) {
            formatting = true
            s.replace(0, s.length, grouped)
            editText.setSelection(s.length)
            formatting = false
        }
    }

    companion object {
        private const val MAX_DIGITS = 19
        private const val GROUP = 4
        private const val SEPARATOR = " "
    }
}
