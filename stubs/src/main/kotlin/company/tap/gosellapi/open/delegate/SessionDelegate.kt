// Stand-in for the Tap goSell SDK's session callbacks (company.tap.gosellapi.open.delegate
// .SessionDelegate), which no registry serves. Written from the callbacks that the app overrides.
package company.tap.gosellapi.open.delegate

import company.tap.gosellapi.internal.api.callbacks.GoSellError
import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.open.models.CardsList

interface SessionDelegate {
    fun paymentSucceed(charge: Charge)
    fun paymentFailed(charge: Charge?)
    fun authorizationSucceed(authorize: Authorize)
    fun authorizationFailed(authorize: Authorize?)
    fun cardSaved(charge: Charge)
    fun cardSavingFailed(charge: Charge)
    fun cardTokenizedSuccessfully(token: Token)
    fun cardTokenizedSuccessfully(token: Token, saveCardEnabled: Boolean)
    fun savedCardsList(cardsList: CardsList)
    fun sdkError(goSellError: GoSellError?)
    fun sessionIsStarting()
    fun sessionHasStarted()
    fun sessionCancelled()
    fun sessionFailedToStart()
    fun invalidCardDetails()
    fun backendUnknownError(message: String?)
    fun invalidTransactionMode()
    fun invalidCustomerID()
    fun userEnabledSaveCardOption(saveCardEnabled: Boolean)
    fun asyncPaymentStarted(charge: Charge)
    fun paymentInitiated(charge: Charge?)
    fun googlePayFailed(error: String?)
}
