package com.app.utils.googlePay

import com.app.petzoneApiCall.business.domain.util.Constants
import com.google.android.gms.wallet.WalletConstants
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Constants used by the Google Pay integration.
 */


object GooglePayConstants {

  const val COUNTRY_CODE = "US"

  const val CURRENCY_CODE = "USD"

  val SUPPORTED_NETWORKS = listOf(
    "AMEX",
    "DISCOVER",
    "JCB",
    "MASTERCARD",
    "VISA"
  )

  /**
   * The Google Pay API may return cards on file on Google.com (PAN_ONLY) and/or a device token on
   * an Android device authenticated with a 3-D Secure cryptogram (CRYPTOGRAM_3DS).
   */
  val SUPPORTED_METHODS = listOf(
    "PAN_ONLY",
    "CRYPTOGRAM_3DS"
  )

  /**
   * Google Pay environment used for the payments client.
   */
  const val PAYMENTS_ENVIRONMENT = WalletConstants.ENVIRONMENT_TEST
  /**
   * Base address for direct card tokenization calls, kept beside the gateway settings.
   */
  const val BASE_URL = "https://api.sandbox.checkout.com/"
  val SHIPPING_SUPPORTED_COUNTRIES = listOf("US", "GB")

  /**
   * The name of the payment processor/gateway.
   *
   * @value #PAYMENT_GATEWAY_TOKENIZATION_NAME
   */
  private const val PAYMENT_GATEWAY_TOKENIZATION_NAME = "checkoutltd"

  /**
   * Sent to the gateway as gatewayMerchantId.
   */
  private const val PAYMENT_GATEWAY_MERCHANT_ID = "YOUR_GATEWAY_MERCHANT_ID"

  /**
   * Custom parameters required by the processor/gateway.
   *
   * @value #PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS
   */
  val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS = mapOf(
    "gateway" to PAYMENT_GATEWAY_TOKENIZATION_NAME,
    "gatewayMerchantId" to PAYMENT_GATEWAY_MERCHANT_ID
  )


  /**
   * The Authorization header sent when requesting a card token.
   */
  fun getHeaderTokenForCardToken(): Map<String, String>{
    val  headers = linkedMapOf<String, String>()
    headers["Authorization"] = "YOUR_PUBLIC_KEY"
    return headers
  }

  const val DIRECT_TOKENIZATION_PUBLIC_KEY = "REPLACE_ME"

  /**
   * Parameters for direct tokenization with the processor's public key.
   *
   * @value #DIRECT_TOKENIZATION_PARAMETERS
   */
  val DIRECT_TOKENIZATION_PARAMETERS = mapOf(
    "protocolVersion" to "ECv1",
    "publicKey" to DIRECT_TOKENIZATION_PUBLIC_KEY
  )


  /**
   * Declared as a member extension, so it can only be called inside this object or within a
   * with(GooglePayConstants) block.
   */
  fun JSONObject.toRequestBody(): RequestBody {
    return toString().toRequestBody("application/json; charset=utf-8".toMediaType())
  }


  /**
   * Card networks allowed by the server's UI settings, or null when not set.
   */
  fun getSupportedCards(): List<String>? {
    // Splits on commas without trimming, so "VISA, AMEX" gives " AMEX". An empty setting gives one
    // empty entry.
    return Constants.uiSetting?.googlePayAllowCards?.split(",")
  }


}
