// Stand-in for the Tap goSell SDK's payment types (company.tap.gosellapi.internal.api.enums
// .PaymentType), which no registry serves. Only the type that the app sets.
package company.tap.gosellapi.internal.api.enums

enum class PaymentType {
    CARD
}
