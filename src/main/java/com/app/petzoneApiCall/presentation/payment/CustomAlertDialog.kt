package com.app.petzoneApiCall.presentation.payment

import android.app.Dialog
import android.content.Context

/** The payment screen's alert dialog. */
class CustomAlertDialog(context: Context) : Dialog(context)
