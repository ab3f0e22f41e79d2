package com.app.petzoneApiCall.presentation.payment

/** The Tap environment that card payments run in. */
enum class TapEnvinronment {
    LIVE
}
