// Stand-in for the Tap goSell SDK's transaction modes (company.tap.gosellapi.open.enums
// .TransactionMode), which no registry serves. Only the mode that the app sets.
package company.tap.gosellapi.open.enums

enum class TransactionMode {
    PURCHASE
}
