// Stand-in for the Tap goSell SDK's customer (company.tap.gosellapi.open.models.Customer), which
// no registry serves. Written from the app's builder chain: CustomerBuilder(id).email()
// .firstName().lastName().metadata().phone().build().
package company.tap.gosellapi.open.models

import company.tap.gosellapi.internal.api.models.PhoneNumber

data class Customer(
    val identifier: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val metadata: String?,
    val phone: PhoneNumber?
) {
    class CustomerBuilder(private val identifier: String?) {
        private var email: String? = null
        private var firstName: String? = null
        private var lastName: String? = null
        private var metadata: String? = null
        private var phone: PhoneNumber? = null

        fun email(email: String?) = apply { this.email = email }
        fun firstName(firstName: String?) = apply { this.firstName = firstName }
        fun lastName(lastName: String?) = apply { this.lastName = lastName }
        fun metadata(metadata: String?) = apply { this.metadata = metadata }
        fun phone(phone: PhoneNumber?) = apply { this.phone = phone }
        fun build(): Customer = Customer(identifier, email, firstName, lastName, metadata, phone)
    }
}
