package com.app.petzoneApiCall.presentation.payment

import android.content.Context
import android.widget.ArrayAdapter

/** Lists the delivery time slots (or the one message that none is left) in the time spinner. */
class CustomSpinnerAdapter(context: Context, items: ArrayList<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
