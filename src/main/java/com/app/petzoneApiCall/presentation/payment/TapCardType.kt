package com.app.petzoneApiCall.presentation.payment

/** The kind of card picked in a Tap card payment; the screen keeps none yet. */
enum class TapCardType
