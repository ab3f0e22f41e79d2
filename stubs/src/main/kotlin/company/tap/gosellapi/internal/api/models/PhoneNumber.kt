// Stand-in for the Tap goSell SDK's phone number (company.tap.gosellapi.internal.api.models
// .PhoneNumber), which no registry serves. Built by the app from a country code and a number.
package company.tap.gosellapi.internal.api.models

data class PhoneNumber(val countryCode: String?, val number: String?)
