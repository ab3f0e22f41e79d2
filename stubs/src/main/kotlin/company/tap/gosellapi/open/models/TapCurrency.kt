// Stand-in for the Tap goSell SDK's currency (company.tap.gosellapi.open.models.TapCurrency),
// which no registry serves. Built by the app from an ISO currency code.
package company.tap.gosellapi.open.models

data class TapCurrency(val isoCode: String)
