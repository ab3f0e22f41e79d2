package com.app.utils.cardutils

/**
 * A card network, told apart by the first digits of the card number. name is the network's
 * display name, e.g. "American Express".
 */
class CreditCardType private constructor(val name: String, private val prefix: Regex) {

    companion object {
        val VISA = CreditCardType("Visa", Regex("^4"))
        val MASTERCARD = CreditCardType("Mastercard", Regex("^(5[1-5]|2[2-7])"))
        val AMERICAN_EXPRESS = CreditCardType("American Express", Regex("^3[47]"))
        val DINERS_CLUB = CreditCardType("Diners Club", Regex("^3(0[0-5]|[689])"))
        val DISCOVER = CreditCardType("Discover", Regex("^6(011|5|4[4-9])"))
        val JCB = CreditCardType("JCB", Regex("^35"))

        private val types = listOf(AMERICAN_EXPRESS, DINERS_CLUB, JCB, VISA, MASTERCARD, DISCOVER)

        /**
         * The network of cardNumber (spaces and other non-digits are ignored). Throws
         * IllegalArgumentException when no network's numbers start that way.
         */
        fun detect(cardNumber: String): CreditCardType {
            val digits = cardNumber.filter { it.isDigit() }
            return types.firstOrNull { it.prefix.containsMatchIn(digits) }
                ?: throw IllegalArgumentException("Unknown card type for the number's first digits")
        }
    }
}
