// Stand-in for the Tap goSell SDK's error (company.tap.gosellapi.internal.api.callbacks
// .GoSellError), which no registry serves. The app only logs it.
package company.tap.gosellapi.internal.api.callbacks

data class GoSellError(val errorCode: Int, val errorMessage: String?)
