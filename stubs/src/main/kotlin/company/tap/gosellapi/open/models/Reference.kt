// Stand-in for the Tap goSell SDK's payment reference (company.tap.gosellapi.open.models
// .Reference), which no registry serves. The app builds it with six texts of which it fills the
// last, the order number.
package company.tap.gosellapi.open.models

data class Reference(
    val acquirer: String?,
    val gateway: String?,
    val payment: String?,
    val track: String?,
    val transaction: String?,
    val order: String?
)
