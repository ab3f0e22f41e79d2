/*
 * Formats a whole cent amount as a decimal string.
 */
@file:JvmName("GooglePayPaymentUtilsKt")

package com.app.utils.googlePay

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Dividing by 100 is always exact, and scale 2 keeps trailing zeros. For example, 1999 gives
 * "19.99", 500 gives "5.00" and -5 gives "-0.05".
 */
fun Long.centsToString(): String = BigDecimal(this)
  .divide(GooglePayPaymentUtils.CENTS)
  .setScale(2, RoundingMode.HALF_EVEN)
  .toString()
