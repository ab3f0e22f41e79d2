// Stand-in for the payment data that a Tap goSell SDK session collects (the data source that
// SDKSession.instantiatePaymentDataSource() creates), which no registry serves. Written from the
// app's SDKSession calls: each setter of the session fills one field here.
package company.tap.gosellapi.open.controllers

import company.tap.gosellapi.open.enums.TransactionMode
import company.tap.gosellapi.open.models.Customer
import company.tap.gosellapi.open.models.Reference
import company.tap.gosellapi.open.models.TapCurrency
import java.math.BigDecimal

class PaymentDataSource {
    var currency: TapCurrency? = null
    var transactionMode: TransactionMode? = null
    var amount: BigDecimal? = null
    var customer: Customer? = null
    var merchantId: String? = null
    var postUrl: String? = null
    var metadata: HashMap<String, String>? = null
    var reference: Reference? = null
    var paymentType: String? = null
    var supportedPaymentMethods: ArrayList<String> = arrayListOf()
    var allowUserToSaveCard: Boolean = false
    var requires3DSecure: Boolean = false
}
