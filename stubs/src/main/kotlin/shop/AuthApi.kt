package shop

import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Accounts: sign-in, sign-up, the password calls, logout, account deletion, and the GraphQL
 * customer token. A forgotten password "mails" a create-password link: the links sent are kept in
 * [mailbox] (address -> links, newest last), as the shop's mail would hold them.
 */
object AuthApi {

    /** The shop's error when a customer call carries no valid token. */
    const val UNAUTHORIZED = "The consumer isn't authorized to access %resources."

    /** Key of the shop's identity verification for the messenger (androidhmac). */
    private const val HMAC_SECRET = "shop-stand-in-identity-secret"

    class Mail {
        /** E-mail address -> the create-password links sent to it. */
        val links = LinkedHashMap<String, MutableList<String>>()
        /** Reset token -> customer id, until the token is used. */
        val resetTokens = HashMap<String, String>()
    }

    fun mailbox(shop: Shop): Mail = shop.state("auth.mail") { Mail() }

    fun register() {
        ShopServer.endpoint("login") { call ->
            val email = call.param("email").orEmpty().trim()
            val customer = call.shop.customers.firstOrNull { it.email.equals(email, true) }
            if (customer == null || customer.password != call.param("password"))
                throw ShopError("300", "The account sign-in was incorrect or your account is disabled temporarily. Please wait and try again later.")
            signedIn(call.shop, customer)
        }

        ShopServer.endpoint("signUp") { call ->
            val email = call.param("email").orEmpty().trim()
            if (email.isEmpty() || call.param("password").isNullOrEmpty())
                throw ShopError("300", "Email and password are required.")
            if (call.shop.customers.any { it.email.equals(email, true) })
                throw ShopError("300", "A customer with the same email address already exists in an associated website.")
            val customer = Customer(
                call.shop.nextId(), email, call.param("password")!!, call.param("firstname").orEmpty(),
                call.param("lastname").orEmpty(), call.param("mobile_number").orEmpty(), call.param("country_code").orEmpty(),
            )
            call.shop.customers.add(customer)
            signedIn(call.shop, customer)
        }

        ShopServer.endpoint("forgetPassword") { call ->
            val email = call.param("email").orEmpty().trim()
            val customer = call.shop.customers.firstOrNull { it.email.equals(email, true) }
                ?: throw ShopError("300", "No account is registered with $email.")
            val mail = mailbox(call.shop)
            val token = call.shop.newToken()
            mail.resetTokens[token] = customer.id
            mail.links.getOrPut(customer.email) { ArrayList() }
                .add("${call.baseUrl}account/createPassword?id=${customer.id}&token=$token")
            ShopServer.envelope(message = "We have sent a link to reset your password to $email.")
        }

        // The link's id comes back base64-encoded as resetId.
        ShopServer.endpoint("createPassword") { call ->
            val id = runCatching { String(Base64.getDecoder().decode(call.param("resetId").orEmpty())) }.getOrDefault("")
            val mail = mailbox(call.shop)
            val token = call.param("token").orEmpty()
            val customer = call.shop.customers.firstOrNull { it.id == id }
            if (customer == null || mail.resetTokens[token] != id)
                throw ShopError("300", "Your password reset link has expired or was already used.")
            val password = call.param("new_password").orEmpty()
            checkNewPassword(password, call.param("confirm_password"))
            customer.password = password
            mail.resetTokens.remove(token)
            ShopServer.envelope(message = "Your new password has been saved. Please sign in.")
        }

        ShopServer.endpoint("resetPassword") { call ->
            val customer = call.customer ?: throw ShopError("401", UNAUTHORIZED)
            val password = call.param("password").orEmpty()
            checkNewPassword(password, call.param("conformpassword"))
            customer.password = password
            ShopServer.envelope(message = "Your password has been reset.")
        }

        ShopServer.endpoint("changePassword") { call ->
            val customer = call.customer ?: throw ShopError("401", UNAUTHORIZED)
            if (customer.password != call.param("oldPassword"))
                throw ShopError("300", "The password doesn't match this account. Verify the password and try again.")
            val password = call.param("password").orEmpty()
            checkNewPassword(password, call.param("conformpassword"))
            customer.password = password
            ShopServer.envelope(message = "Your password has been changed.")
        }

        ShopServer.endpoint("logout") { call ->
            val customer = call.customer ?: throw ShopError("401", UNAUTHORIZED)
            customer.token = ""
            ShopServer.envelope(message = "You have been signed out.")
        }

        ShopServer.endpoint("deletecustomeraccount") { call ->
            val customer = call.customer ?: throw ShopError("401", UNAUTHORIZED)
            call.shop.customers.remove(customer)
            call.shop.carts.values.removeIf { it.customerId == customer.id }
            ShopServer.envelope(message = "Your account has been deleted.")
        }

        // The token that the GraphQL calls send as "Bearer <token>": the customer's session token.
        GraphQl.field("generateCustomerToken") { call, args ->
            val customer = call.shop.customers.firstOrNull { it.email.equals(args["email"]?.toString(), true) }
            if (customer == null || customer.password != args["password"]?.toString())
                throw ShopError("300", "The account sign-in was incorrect or your account is disabled temporarily. Please wait and try again later.")
            // Unlike Magento, whose generateCustomerToken issues a new token on each call, this
            // stub hands back the customer's current session token when there is one. The GraphQL
            // calls then share the token that login or signUp gave, and logout clears it for both.
            if (customer.token.isEmpty()) customer.token = call.shop.newToken()
            mapOf("token" to customer.token)
        }
    }

    private fun checkNewPassword(password: String, confirmation: String?) {
        if (password.length < 4) throw ShopError("300", "The password needs at least 4 characters.")
        if (password != confirmation) throw ShopError("300", "The password and its confirmation do not match.")
    }

    /** A new session for the customer, answered as the sign-in and sign-up calls answer. */
    private fun signedIn(shop: Shop, customer: Customer): Map<String, Any?> {
        customer.token = shop.newToken()
        return ShopServer.envelope().apply {
            put("authToken", customer.token)
            put("customerId", customer.id)
            put("firstname", customer.firstname)
            put("lastname", customer.lastname)
            put("email", customer.email)
            put("mobileNumber", customer.mobile)
            put("androidhmac", hmac(customer.id))
            put("androidhmackey", Base64.getEncoder().encodeToString(customer.id.toByteArray()))
        }
    }

    private fun hmac(userId: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(HMAC_SECRET.toByteArray(), "HmacSHA256"))
        return mac.doFinal(userId.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
