/*
 * Adds no behaviour to AppCompatEditText: each constructor passes its arguments to the matching
 * super constructor and throws if the context is null.
 */
package com.app.utils.cardutils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class CreditCardEditText : AppCompatEditText{
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?,  defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)
}
