package shop

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Checkout: the customer's saved addresses (REST getAllAddress / deleteaddress, GraphQL
 * customer.addresses, createCustomerAddress, updateCustomerAddress), the cart's shipping and billing
 * addresses and shipping method (setShippingAddressesOnCart, setBillingAddressOnCart,
 * setShippingMethodsOnCart), the city and district pickers (getCityDataList, getDistrictDataList),
 * the Bahrain phone discount (discount) and the delivery days and time slots of an order
 * (getOrderDeliveryDateIntervals, getOrderDeliveryDateTimeIntervals, getDeliveryDateTimeIntervals,
 * storeOrderDeliveryDateTime). Seed: /shop/checkout.json (regions and cities, shipping methods per
 * country, the discount's phone numbers, the delivery schedule).
 *
 * What the cart answers about shipping is kept in Cart.extra (see [shippingAddresses]); the GraphQL
 * `cart` field carries those keys as they are.
 */
object CheckoutApi {

    /** A saved address of a customer; [fields] are named as the GraphQL address input names them. */
    class Address(val id: Int, val customerId: String, val fields: MutableMap<String, Any?>) {
        var defaultShipping = false
        var defaultBilling = false
    }

    /** Shop settings of this area that the app reads through other calls. */
    class Settings {
        /** "1": the address form takes the street from the map (homePage's googleMapCheckout). */
        var googleMapCheckout = "1"
    }

    fun settings(shop: Shop): Settings = shop.state("checkout.settings") { Settings() }

    /** Customer id -> saved addresses. */
    fun addresses(shop: Shop): MutableMap<String, MutableList<Address>> =
        shop.state("checkout.addresses") { LinkedHashMap<String, MutableList<Address>>() }

    fun addressesOf(shop: Shop, customer: Customer): MutableList<Address> =
        addresses(shop).getOrPut(customer.id) { ArrayList() }

    private val ADDRESS_FIELDS = listOf(
        "firstname", "lastname", "street", "city", "district", "postcode", "country_code", "telephone",
        "flat", "floor", "house", "block", "road", "custom_notes", "lat", "lng", "makani_code",
    )

    fun register() {
        // ---- saved addresses ----
        ShopServer.endpoint("getAllAddress") { call ->
            val customer = call.customer ?: throw ShopError("401", AuthApi.UNAUTHORIZED)
            val list = addressesOf(call.shop, customer)
            ShopServer.envelope(message = if (list.isEmpty()) "No address found." else "").apply {
                put("addressList", list.map { restAddress(call.shop, it) })
            }
        }

        ShopServer.endpoint("deleteaddress") { call ->
            val customer = call.customer ?: throw ShopError("401", AuthApi.UNAUTHORIZED)
            val list = addressesOf(call.shop, customer)
            val address = list.firstOrNull { it.id.toString() == call.param("addressId") }
                ?: throw ShopError("300", "The address does not exist.")
            list.remove(address)
            ShopServer.envelope(message = "The address has been deleted.")
        }

        chainField("customer") { call, _, answer ->
            val customer = call.customer ?: throw ShopError("401", AuthApi.UNAUTHORIZED)
            answer["addresses"] = addressesOf(call.shop, customer).map { graphQlAddress(call.shop, it) }
        }

        GraphQl.field("createCustomerAddress") { call, args ->
            val customer = call.customer ?: throw ShopError("401", AuthApi.UNAUTHORIZED)
            val input = args.obj("input")
            val list = addressesOf(call.shop, customer)
            val address = Address(call.shop.nextId().toInt(), customer.id, addressFields(input, input.text("country_id")))
            list.add(address)
            applyDefaults(list, address, input, first = list.size == 1)
            graphQlAddress(call.shop, address)
        }

        GraphQl.field("updateCustomerAddress") { call, args ->
            val customer = call.customer ?: throw ShopError("401", AuthApi.UNAUTHORIZED)
            val list = addressesOf(call.shop, customer)
            val address = list.firstOrNull { it.id.toString() == args.text("id") }
                ?: throw ShopError("404", "No such entity with addressId = ${args.text("id")}")
            val input = args.obj("input")
            for ((key, value) in addressFields(input, input.text("country_id"))) {
                if (input.containsKey(key) || (key == "country_code" && input.containsKey("country_id"))) address.fields[key] = value
            }
            applyDefaults(list, address, input, first = false)
            graphQlAddress(call.shop, address)
        }

        // ---- the cart's addresses and shipping method ----
        GraphQl.field("setShippingAddressesOnCart") { call, args ->
            val input = args.obj("input")
            val cart = cartFor(call, input.text("cart_id"))
            val given = input.list("shipping_addresses").firstOrNull()
                ?: throw ShopError("400", "Required parameter \"shipping_addresses\" is missing")
            val fields = cartAddress(call, given)
            fields["available_shipping_methods"] = shippingMethods(call, fields)
            fields["selected_shipping_method"] = null
            cart.extra["shipping_addresses"] = listOf(fields)
            cart.extra["shipping_amount"] = 0.0
            mapOf("cart" to mapOf("id" to cart.id))
        }

        GraphQl.field("setBillingAddressOnCart") { call, args ->
            val input = args.obj("input")
            val cart = cartFor(call, input.text("cart_id"))
            cart.extra["billing_address"] = cartAddress(call, input.obj("billing_address"))
            mapOf("cart" to mapOf("id" to cart.id))
        }

        GraphQl.field("setShippingMethodsOnCart") { call, args ->
            val input = args.obj("input")
            val cart = cartFor(call, input.text("cart_id"))
            // A cart of services has nothing to ship: its payment fields, and no shipping.
            if (CartApi.nothingToShip(call.shop, cart))
                return@field mapOf("cart" to mapOf("id" to cart.id, "shipping_addresses" to emptyList<Any>()) + PaymentApi.cartPaymentFields(call, cart))
            val chosen = input.list("shipping_methods").firstOrNull()
                ?: throw ShopError("400", "Required parameter \"shipping_methods\" is missing")
            val address = shippingAddresses(cart).firstOrNull()
                ?: throw ShopError("400", "The shipping address is missing. Set the address and try again.")
            @Suppress("UNCHECKED_CAST")
            val methods = address["available_shipping_methods"] as List<Map<String, Any?>>
            val method = methods.firstOrNull {
                it["carrier_code"] == chosen.text("carrier_code") && it["method_code"] == chosen.text("method_code")
            } ?: throw ShopError("400", "Carrier with such method not found: ${chosen.text("carrier_code")}, ${chosen.text("method_code")}")
            address["selected_shipping_method"] = method.filterKeys { it != "price_incl_tax" && it != "price_excl_tax" && it != "delivery_text" }
            @Suppress("UNCHECKED_CAST")
            cart.extra["shipping_amount"] = (method["amount"] as Map<String, Any?>)["value"] as Double
            mapOf("cart" to mapOf("id" to cart.id, "shipping_addresses" to shippingAddresses(cart)) + PaymentApi.cartPaymentFields(call, cart))
        }

        // ---- city and district pickers ----
        ShopServer.endpoint("getCityDataList") { call ->
            val arabic = call.param("langCode").orEmpty().startsWith("ar")
            val groups = regions(call)
            // Cities come in groups under their governorate, or under the country where it has none
            // (an ungrouped list would be headed by the app's "select a city first" label).
            val country = call.shop.seed("checkout").getAsJsonObject("countries").getAsJsonObject(countryOf(call.storeCode))
            ShopServer.envelope().apply {
                put("optgroup", groups.map { g ->
                    val label = nameIn(g, arabic).ifEmpty { country.text(if (arabic) "name_ar" else "name") }
                    mapOf("label" to label, "option" to g.getAsJsonArray("cities").map { mapOf("text" to nameIn(it.asJsonObject, arabic)) })
                })
            }
        }

        ShopServer.endpoint("getDistrictDataList") { call ->
            val arabic = call.param("langCode").orEmpty().startsWith("ar")
            val city = cityOf(call, call.param("city").orEmpty())
            val districts = city?.getAsJsonArray("districts")?.map { it.asJsonObject }.orEmpty()
            ShopServer.envelope(message = if (districts.isEmpty()) "No districts found for this city." else "").apply {
                // The districts come under their city's name.
                if (districts.isEmpty()) put("option", emptyList<Any>())
                else put("optgroup", listOf(mapOf("label" to nameIn(city!!, arabic), "option" to districts.map { mapOf("text" to nameIn(it, arabic)) })))
            }
        }

        // ---- the Bahrain phone discount ----
        ShopServer.endpoint("discount") { call ->
            val cart = call.shop.carts[call.param("maskedId").orEmpty()]
                ?: throw ShopError("300", "No such cart.")
            val rule = call.shop.seed("checkout").getAsJsonObject("phoneDiscount")
            val phone = call.param("telephone_number").orEmpty().filter { it.isDigit() }.takeLast(8)
            val eligible = rule.getAsJsonArray("numbers").any { it.asString == phone }
            @Suppress("UNCHECKED_CAST")
            val discounts = (cart.extra["discounts"] as? List<Map<String, Any?>>).orEmpty()
                .filter { it["label"] != rule.text("label") }.toMutableList()
            if (eligible) discounts.add(mapOf("label" to rule.text("label"), "amount" to mapOf("value" to rule.get("amount").asDouble)))
            cart.extra["discounts"] = discounts
            ShopServer.envelope().apply {
                put("component", mapOf("message" to if (eligible) "Eligible" else "Not Eligible"))
            }
        }

        // ---- delivery days and time slots ----
        ShopServer.endpoint("getOrderDeliveryDateIntervals") { call ->
            val order = orderFor(call)
            ShopServer.envelope().apply {
                put("orderId", order.id)
                put("requestDate", LocalDate.now().format(DAY))
                put("dateInterval", deliveryDays(call.shop).map { (day, schedule) ->
                    mapOf("date" to day.format(DAY), "scheduleId" to schedule.text("scheduleId"))
                })
                put("timeInterval", emptyList<Any>())
            }
        }

        ShopServer.endpoint("getOrderDeliveryDateTimeIntervals") { call ->
            val order = orderFor(call)
            slotsAnswer(call, order.id)
        }

        ShopServer.endpoint("getDeliveryDateTimeIntervals") { call -> slotsAnswer(call, "") }

        ShopServer.endpoint("storeOrderDeliveryDateTime") { call ->
            val order = orderFor(call)
            val date = call.param("date").orEmpty()
            val interval = freeSlots(call.shop, date)?.firstOrNull { it.text("id") == call.param("intervalId") }
                ?: throw ShopError("300", "Delivery Date Validation Failed")
            order.extra["deliveryDate"] = date
            order.extra["deliveryIntervalId"] = interval.text("id")
            order.extra["deliveryTime"] = interval.text("from") + " - " + interval.text("to")
            order.extra["deliveryComment"] = call.param("comment").orEmpty()
            ShopServer.envelope(message = "The delivery date and time of the order have been saved.").apply {
                put("orderId", order.id)
                put("requestDate", date)
            }
        }
    }

    /**
     * Registers a GraphQL root field that other areas may also answer (e.g. `customer`): the
     * answer of the handler registered before is kept and [add] adds this area's part to it.
     */
    fun chainField(name: String, add: (Call, Map<String, Any?>, MutableMap<String, Any?>) -> Unit) {
        val before = GraphQl.fields[name]
        GraphQl.field(name) { call, args ->
            @Suppress("UNCHECKED_CAST")
            val answer = ((before?.invoke(call, args) as? Map<String, Any?>) ?: emptyMap()).toMutableMap()
            add(call, args, answer)
            answer
        }
    }

    /** The shipping addresses kept on the cart (one, as the app sets them). */
    @Suppress("UNCHECKED_CAST")
    fun shippingAddresses(cart: Cart): List<MutableMap<String, Any?>> =
        (cart.extra["shipping_addresses"] as? List<MutableMap<String, Any?>>).orEmpty()

    private val DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    private fun countryOf(storeCode: String): String = when {
        storeCode.contains("ksa") -> "SA"
        storeCode.contains("uae") -> "AE"
        storeCode.contains("bh") -> "BH"
        else -> "KW"
    }

    private fun regions(call: Call): List<JsonObject> =
        call.shop.seed("checkout").getAsJsonObject("regions").getAsJsonArray(countryOf(call.storeCode)).map { it.asJsonObject }

    /** A region's, city's or district's name in the picker's language. */
    private fun nameIn(o: JsonObject, arabic: Boolean) = if (arabic) o.text("ar") else o.text("en")

    /** The city of the seed named [name] in English or Arabic, in the country of the store. */
    private fun cityOf(call: Call, name: String): JsonObject? = regions(call)
        .flatMap { g -> g.getAsJsonArray("cities").map { it.asJsonObject } }
        .firstOrNull { it.text("en").equals(name.trim(), true) || it.text("ar") == name.trim() }

    /** The governorate of a city (Kuwait's cities are grouped by governorate), or "". */
    private fun regionOfCity(shop: Shop, country: String, city: String): String =
        shop.seed("checkout").getAsJsonObject("regions").getAsJsonArray(country)?.map { it.asJsonObject }
            ?.firstOrNull { g -> g.getAsJsonArray("cities").any { it.asJsonObject.text("en").equals(city, true) || it.asJsonObject.text("ar") == city } }
            ?.text("en").orEmpty()

    /** Address fields from a GraphQL address input; street as a list, the country as country_code. */
    private fun addressFields(input: Map<String, Any?>, countryId: String): MutableMap<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        for (key in ADDRESS_FIELDS) out[key] = input.text(key)
        out["street"] = when (val street = input["street"]) {
            is List<*> -> street.map { it.toString() }
            null -> emptyList()
            else -> listOf(street.toString())
        }
        if (out["country_code"] == "") out["country_code"] = countryId
        return out
    }

    private fun applyDefaults(list: List<Address>, address: Address, input: Map<String, Any?>, first: Boolean) {
        if (input["default_shipping"] == true || first) {
            list.forEach { it.defaultShipping = false }
            address.defaultShipping = true
        } else if (input["default_shipping"] == false) address.defaultShipping = false
        if (input["default_billing"] == true || first) {
            list.forEach { it.defaultBilling = false }
            address.defaultBilling = true
        } else if (input["default_billing"] == false) address.defaultBilling = false
    }

    private fun graphQlAddress(shop: Shop, a: Address): Map<String, Any?> = LinkedHashMap(a.fields).apply {
        put("id", a.id)
        put("default_shipping", a.defaultShipping)
        put("default_billing", a.defaultBilling)
        put("region", mapOf("region" to regionOfCity(shop, a.fields["country_code"].toString(), a.fields["city"].toString())))
    }

    /** An address as the REST address list answers it. */
    private fun restAddress(shop: Shop, a: Address): Map<String, Any?> {
        val f = a.fields
        return linkedMapOf(
            "addressId" to a.id.toString(), "id" to a.id.toString(),
            "firstname" to f["firstname"], "lastName" to f["lastname"],
            "streetName" to (f["street"] as List<*>).joinToString(", "),
            "city" to f["city"], "district" to f["district"],
            "region" to regionOfCity(shop, f["country_code"].toString(), f["city"].toString()), "stateId" to "",
            "postCode" to f["postcode"], "makaniCode" to f["makani_code"], "country_code" to f["country_code"],
            "phonenumber" to f["telephone"], "isSelected" to if (a.defaultShipping) "1" else "0",
            "isDefaultAddress" to if (a.defaultShipping) "1" else "0",
            "flat" to f["flat"], "floor" to f["floor"], "house" to f["house"], "block" to f["block"],
            "road" to f["road"], "custom_notes" to f["custom_notes"], "lat" to f["lat"], "lng" to f["lng"],
        )
    }

    /** The cart named by a GraphQL call, as the cart's own calls find it (the caller's own). */
    private fun cartFor(call: Call, cartId: String): Cart = CartApi.gqlCart(call, cartId)

    /** A cart address from {customer_address_id} (the caller's saved address) or {address: {...}}. */
    private fun cartAddress(call: Call, given: Map<String, Any?>): MutableMap<String, Any?> {
        val savedId = given.text("customer_address_id")
        val fields = if (savedId.isNotEmpty()) {
            val customer = call.customer ?: throw ShopError("401", AuthApi.UNAUTHORIZED)
            val saved = addressesOf(call.shop, customer).firstOrNull { it.id.toString() == savedId }
                ?: throw ShopError("404", "Could not find a address with ID \"$savedId\"")
            LinkedHashMap(saved.fields).apply { put("customer_address_id", saved.id) }
        } else {
            val input = given.obj("address")
            if (input.text("firstname").isEmpty() || input.text("city").isEmpty() || input.text("telephone").isEmpty())
                throw ShopError("400", "The address needs a first name, a city and a telephone number.")
            addressFields(input, "")
        }
        if (fields["country_code"].toString().isEmpty()) fields["country_code"] = countryOf(call.storeCode)
        fields["country"] = mapOf("code" to fields["country_code"])
        return fields
    }

    /**
     * The shipping methods of the address's country that serve its city, priced for it. The totals
     * take no tax on shipping, so a method is listed at the amount that the cart and order charge.
     */
    private fun shippingMethods(call: Call, address: Map<String, Any?>): List<Map<String, Any?>> {
        val seed = call.shop.seed("checkout")
        val country = address["country_code"].toString().ifEmpty { countryOf(call.storeCode) }
        val city = address["city"].toString()
        val cityNames = cityOf(call, city)?.let { setOf(it.text("en"), it.text("ar")) } ?: setOf(city)
        return seed.getAsJsonObject("shippingMethods").getAsJsonArray(country)?.map { it.asJsonObject }.orEmpty()
            .filter { m -> m.get("cities") == null || m.getAsJsonArray("cities").any { it.asString in cityNames } }
            .map { m ->
                val amount = m.get("amount").asDouble
                linkedMapOf(
                    "carrier_code" to m.text("carrier_code"), "method_code" to m.text("method_code"),
                    "carrier_title" to m.text("carrier_title"), "method_title" to m.text("method_title"),
                    "delivery_text" to m.text("delivery_text"),
                    "amount" to mapOf("value" to amount),
                    "price_excl_tax" to mapOf("value" to amount),
                    "price_incl_tax" to mapOf("value" to amount),
                )
            }
    }

    /** The order named by orderId (its id or its number), the caller's own. */
    private fun orderFor(call: Call): Order {
        val id = call.param("orderId").orEmpty()
        val order = call.shop.orders.firstOrNull { it.id == id || it.incrementId == id }
            ?: throw ShopError("300", "The order does not exist.")
        if (order.customerId != null && order.customerId != call.customer?.id) throw ShopError("401", AuthApi.UNAUTHORIZED)
        if (order.status in setOf("complete", "canceled", "closed"))
            throw ShopError("300", "The delivery of this order can no longer be changed.")
        return order
    }

    /** The coming delivery days (from tomorrow) with the schedule that serves each. */
    private fun deliveryDays(shop: Shop): List<Pair<LocalDate, JsonObject>> {
        val delivery = shop.seed("checkout").getAsJsonObject("delivery")
        val schedules = delivery.getAsJsonArray("schedules").map { it.asJsonObject }
        return (1..delivery.get("daysAhead").asInt).map { LocalDate.now().plusDays(it.toLong()) }.mapNotNull { day ->
            schedules.firstOrNull { s -> s.getAsJsonArray("weekdays").any { it.asInt == day.dayOfWeek.value } }?.let { day to it }
        }
    }

    /** The slots of a delivery day that are not full yet; null when [date] is no delivery day. */
    private fun freeSlots(shop: Shop, date: String): List<JsonObject>? {
        val schedule = deliveryDays(shop).firstOrNull { it.first.format(DAY) == date }?.second ?: return null
        return schedule.getAsJsonArray("intervals").map { it.asJsonObject }.filter { slot ->
            shop.orders.count { it.extra["deliveryDate"] == date && it.extra["deliveryIntervalId"] == slot.text("id") } <
                slot.get("capacity").asInt
        }
    }

    private fun slotsAnswer(call: Call, orderId: String): Map<String, Any?> {
        val date = call.param("date").orEmpty()
        val slots = freeSlots(call.shop, date) ?: throw ShopError("300", "Delivery Date Validation Failed")
        return ShopServer.envelope(message = if (slots.isEmpty()) "No time slots are left on this day." else "").apply {
            put("orderId", orderId)
            put("requestDate", date)
            put("dateInterval", emptyList<Any>())
            put("timeInterval", slots.map {
                mapOf("timeIntervalIntervalId" to it.text("id"), "timeIntervalFrom" to it.text("from"), "timeIntervalTo" to it.text("to"))
            })
        }
    }
}
