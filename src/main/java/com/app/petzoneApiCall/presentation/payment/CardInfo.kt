package com.app.petzoneApiCall.presentation.payment

/** A saved card shown in the Tap card sheet. */
class CardInfo
