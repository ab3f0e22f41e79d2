// Stand-in for the Tap goSell SDK entry point (company.tap.gosellapi.GoSellSDK), which no registry
// serves. Written from the app's calls only: GoSellSDK.init(context, secretKey, packageId).
// It keeps the keys for the session; it opens no connection and takes no payment.
package company.tap.gosellapi

import android.content.Context

object GoSellSDK {

    /** The secret key and application id of the last init call; empty until init runs. */
    var secretKey: String = ""
        private set
    var applicationId: String = ""
        private set
    var context: Context? = null
        private set

    fun init(context: Context?, secretKey: String, applicationId: String) {
        this.context = context?.applicationContext
        this.secretKey = secretKey
        this.applicationId = applicationId
    }
}
