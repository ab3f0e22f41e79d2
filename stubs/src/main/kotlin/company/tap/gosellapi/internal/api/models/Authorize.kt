// Stand-in for the Tap goSell SDK's authorization (company.tap.gosellapi.internal.api.models
// .Authorize), which no registry serves. The app only logs it.
package company.tap.gosellapi.internal.api.models

data class Authorize(val id: String, val status: ChargeStatus)
