package com.app.utils.googlePay

import android.content.Context
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal

/**
 * Contains helper static methods for dealing with the Payments API.
 */

object GooglePayPaymentUtils {
  /**
   * Divisor that turns a whole amount in cents into units.
   */
  val CENTS = BigDecimal(100)

  /**
   * Both request builders write into this one shared object, so a key put by one call is still
   * present in the next.
   */
  private val baseRequest = JSONObject().apply {
    put("apiVersion", 2)
    put("apiVersionMinor", 0)
  }

  /**
   * Read once, when the object is first used. Later changes to the UI settings are not seen.
   */
  private val allowedCardNetworks: JSONArray = JSONArray(GooglePayConstants.getSupportedCards())

  private val allowedCardAuthMethods = JSONArray(GooglePayConstants.SUPPORTED_METHODS)

  /**
   * Merchant details shown on the payment sheet.
   */
  private val merchantInfo: JSONObject = JSONObject().put("merchantName", "Example Merchant")

  /**
   * Gateway Integration: supply the processor gateway with the gateway name and the gatewayMerchantId for
   * said gateway.
   *
   * @return the gateway JSON object
   */
  @Throws(JSONException::class)
  private fun gatewayTokenizationSpecification(): JSONObject {
    return JSONObject().apply {
      put("type", "PAYMENT_GATEWAY")

      put("parameters", JSONObject(GooglePayConstants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS))
    }
  }

  /**
   * CARD payment method with the allowed auth methods and card networks.
   *
   * @return the base card payment JSON object
   */
  @Throws(JSONException::class)
  private fun baseCardPaymentMethod(): JSONObject {
    // Builds
    // {"type":"CARD","parameters":{"allowedAuthMethods":[...],"allowedCardNetworks":[...],"billingAddressRequired":true,"billingAddressParameters":{"format":"FULL"}}}.
    return JSONObject().also { cardPaymentMethod ->
      JSONObject().apply {

          put("allowedAuthMethods", allowedCardAuthMethods)
          put("allowedCardNetworks", allowedCardNetworks)
          // Optionally, you can add billing address/phone number associated with a CARD payment method.
          put("billingAddressRequired", true)

       JSONObject().apply {
          put("format", "FULL")
      }.also {
        put("billingAddressParameters", it)
      }
      }.also {
        cardPaymentMethod.put("type", "CARD")
        cardPaymentMethod.put("parameters", it)
      }
    }
  }

  /**
   * CARD payment method including the gateway tokenization specification.
   *
   * @return the card payment JSON object
   */
  @Throws(JSONException::class)
  private fun cardPaymentMethod(): JSONObject {
    // Same card method plus a tokenizationSpecification. The ready-to-pay check uses the base
    // method without it.
    return baseCardPaymentMethod().apply {
      put("tokenizationSpecification", this@GooglePayPaymentUtils.gatewayTokenizationSpecification())
    }
  }


  /**
   * An object describing accepted forms of payment by your app, used to determine a viewer's
   * readiness to pay
   *
   * @return is ready to pay request, or null if it could not be built
   */
  fun isReadyToPayRequest(): JSONObject? {
    // Returns null only when building the JSON fails.
    return try {
      baseRequest.apply {
        put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
      }
    } catch (e: JSONException) {
      null
    }
  }

  /**
   * Creates an instance of [PaymentsClient] using the environment set in [GooglePayConstants].
   *
   * @param context is the caller's context.
   */
  fun createPaymentsClient(context: Context): PaymentsClient {
    Utility.getProductionEnvironment()
    // The environment always comes from PAYMENTS_ENVIRONMENT.
    val walletOptions = Wallet.WalletOptions.Builder()
      .setEnvironment(GooglePayConstants.PAYMENTS_ENVIRONMENT)

    return Wallet.getPaymentsClient(context, walletOptions.build())
  }

  /**
   * Provide details about the transaction
   *
   *
   * @return transaction info suitable for use as transactionInfo property of PaymentDataRequest
   */
  @Throws(JSONException::class)
  private fun getTransactionInfo(price: String, country: String, currency: String): JSONObject {
    return JSONObject().apply {
      put("totalPrice", price)
      put("totalPriceStatus", "FINAL")


      put("countryCode", country)

      put("currencyCode", currency)

          }
  }

  /**
   * An object describing information requested in a Google Pay payment sheet
   *
   * @return payment data request
   */
  @Throws(JSONException::class)
  fun getPaymentDataRequest(priceCemts: Long, country: String, currency: String): JSONObject {
    // priceCemts is a whole number of cents. For example, 1999 becomes a totalPrice of "19.99".
    JSONArray().put(cardPaymentMethod()).also {
      baseRequest.apply {
        put("allowedPaymentMethods", it)
      }
    }
    baseRequest.apply {
      put("transactionInfo", getTransactionInfo(priceCemts.centsToString(), country, currency))
    }
    baseRequest.apply {
      put("merchantInfo", this@GooglePayPaymentUtils.merchantInfo)
    }

    // Shipping address is never requested in the payment sheet.
    baseRequest.put("shippingAddressRequired", false)

    return baseRequest


  }

}
