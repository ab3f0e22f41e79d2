package com.app.petzoneApiCall.presentation.payment

/** The country group that Tap card payments are set up for. */
enum class TapCountryCodes {
    OTHER_COUNTRIES
}
