package com.app.petzoneApiCall.presentation.payment

/** Preference keys and label names that the payment screen reads the customer's card details with. */
object JsonConstants {
    const val FIRST_NAME = "firstname"
    const val LAST_NAME = "lastname"
    const val GUEST_USER_EMAIL = "guestUserEmail"
    const val GRAPHQL_EMAIL = "graphQlEmail"
    const val ACCOUNT = "myProfile"
    const val DIDITAL_CARD_TEXT = "DIGITAL_CARD_TEXT"
}
