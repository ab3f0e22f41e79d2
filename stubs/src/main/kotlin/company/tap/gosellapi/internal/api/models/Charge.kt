// Stand-in for the Tap goSell SDK's charge (company.tap.gosellapi.internal.api.models.Charge),
// which no registry serves. The app reads its id and the name of its status.
package company.tap.gosellapi.internal.api.models

data class Charge(val id: String, val status: ChargeStatus)

/** The charge states that the app tells apart (it posts the name of the state). */
enum class ChargeStatus {
    INITIATED,
    CAPTURED,
    CANCELLED
}
