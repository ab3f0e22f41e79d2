// Stand-in for the Tap goSell SDK session (company.tap.gosellapi.open.controllers.SDKSession),
// which no registry serves. Written from the app's calls: the session is filled through its
// setters, bound to a pay button and started. There is no Tap card sheet here, so a started
// session takes no card and makes no payment: it tells its delegates that it started and then
// that it was cancelled, the cancel path of the caller, unless a test plays the sheet's user
// ([nextUser]) and reports the sheet's outcome ([paymentSucceeded], [paymentFailed]).
package company.tap.gosellapi.open.controllers

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.enums.TransactionMode
import company.tap.gosellapi.open.models.Customer
import company.tap.gosellapi.open.models.Reference
import company.tap.gosellapi.open.models.TapCurrency
import java.math.BigDecimal

class SDKSession {

    private val delegates = ArrayList<SessionDelegate>()

    /** The data of the payment to make; created by instantiatePaymentDataSource(). */
    var paymentDataSource: PaymentDataSource? = null
        private set

    /** The pay button given to setButtonView(), and the activity and request code it came with. */
    var buttonView: View? = null
        private set
    var activity: Activity? = null
        private set
    var requestCode: Int = 0
        private set

    fun addSessionDelegate(delegate: SessionDelegate) {
        if (!delegates.contains(delegate)) delegates.add(delegate)
    }

    fun instantiatePaymentDataSource() {
        paymentDataSource = PaymentDataSource()
    }

    private fun data(): PaymentDataSource = paymentDataSource ?: PaymentDataSource().also { paymentDataSource = it }

    fun setTransactionCurrency(currency: TapCurrency) { data().currency = currency }
    fun setTransactionMode(mode: TransactionMode) { data().transactionMode = mode }
    fun setAmount(amount: BigDecimal) { data().amount = amount }
    fun setCustomer(customer: Customer) { data().customer = customer }
    fun setMerchantID(merchantId: String) { data().merchantId = merchantId }
    fun setPostURL(url: String) { data().postUrl = url }
    fun setPaymentMetadata(metadata: HashMap<String, String>) { data().metadata = metadata }
    fun setPaymentReference(reference: Reference) { data().reference = reference }
    fun setPaymentType(type: String) { data().paymentType = type }
    fun setSupportedPaymentMethods(methods: ArrayList<String>) { data().supportedPaymentMethods = methods }
    fun isUserAllowedToSaveCard(allowed: Boolean) { data().allowUserToSaveCard = allowed }
    fun isRequires3DSecure(required: Boolean) { data().requires3DSecure = required }

    /** Binds the session to its pay button: a tap on the button starts the payment. */
    fun setButtonView(view: View, activity: Activity, requestCode: Int) {
        buttonView = view
        this.activity = activity
        this.requestCode = requestCode
        view.setOnClickListener { startPayment() }
    }

    /**
     * Starts the session. The delegates hear, on the main thread, that it is starting and has
     * started, and then that it was cancelled, since no card sheet can be shown here; or, when a
     * test has set [nextUser], that user gets the open session instead.
     */
    fun startPayment() {
        val listeners = ArrayList(delegates)
        Handler(Looper.getMainLooper()).post {
            listeners.forEach { it.sessionIsStarting() }
            listeners.forEach { it.sessionHasStarted() }
            val user = nextUser
            nextUser = null
            if (user != null) user(this) else listeners.forEach { it.sessionCancelled() }
        }
    }

    /** The sheet's payment went through: Tap made [charge]. */
    fun paymentSucceeded(charge: Charge) = ArrayList(delegates).forEach { it.paymentSucceed(charge) }

    /** The sheet's payment was declined. */
    fun paymentFailed(charge: Charge?) = ArrayList(delegates).forEach { it.paymentFailed(charge) }

    companion object {
        /** Who uses the card sheet of the next session that starts (once); none: the sheet is closed. */
        @JvmStatic
        var nextUser: ((SDKSession) -> Unit)? = null
    }
}
