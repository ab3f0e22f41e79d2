package shop

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.random.Random

/**
 * Payment and placing the order: the payment methods that a cart may use (per website, seed
 * /shop/payment.json), reward points, the delivery slot (Kuwait), placing the order (REST
 * placeorderv1, GraphQL placeOrder) and its details; and the outside payment services that the app
 * reaches: the payment pages that it opens in a WebView (bank, BENEFIT, Tabby, Tamara), Tap's
 * charges, STC Pay's OTP and the card token service.
 *
 * No payment is made by itself: a payment page waits for its payer to choose pay or cancel (a test
 * follows its links), a Tap charge is captured only by paying on its page or when a test records
 * it as captured ([State.charges]), and an STC Pay OTP is checked against the one "sent"
 * ([State.otps], the customer's phone).
 */
object PaymentApi {

    class Charge(val id: String, val orderId: String, val amount: Double, val currency: String, var status: String,
                 val source: String, val redirectUrl: String)

    class Otp(val paymentId: String, val orderId: String, val mobile: String, val code: String)

    class State {
        /** Customer id -> reward points balance. */
        val points = HashMap<String, Int>()
        /** Tap charges by id. */
        val charges = LinkedHashMap<String, Charge>()
        /** STC Pay: payment id -> the OTP sent to the customer's phone. */
        val otps = LinkedHashMap<String, Otp>()
        /** Deliveries booked per slot: "yyyy-MM-dd/intervalId" -> count. */
        val bookings = HashMap<String, Int>()
        /** Carts turned into orders: masked cart id and quote id -> order id. */
        val placed = HashMap<String, String>()
        /** Card tokens issued by the card token service. */
        val cardTokens = LinkedHashMap<String, Map<String, Any?>>()
    }

    fun state(shop: Shop): State = shop.state("payment") { State() }

    private fun seed(shop: Shop) = shop.seed("payment")

    private val MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy")

    fun register() {
        ShopServer.endpoint("getPaymentMethods") { call -> paymentMethods(call) }
        ShopServer.endpoint("placeorderv1") { call -> placeOrderV1(call) }
        ShopServer.endpoint("getMyOrderDetails") { call -> orderDetails(call) }
        ShopServer.endpoint("chargePostAPI") { call -> chargePost(call) }
        ShopServer.endpoint("tabbyprescore") { call -> tabbyPreScore(call) }
        ShopServer.patterns.add(Regex("/V1/ecomapi/tamaraCheckout/[^/]+") to { call -> tamaraCheckout(call) })
        ShopServer.patterns.add(Regex("/V1/guest-carts/[^/]+/set-delivery-date") to { call ->
            setDeliveryDate(call, call.path.split('/')[3])
        })
        ShopServer.routes["/V1/carts/mine/set-delivery-date"] = { call -> setDeliveryDate(call, null) }
        GraphQl.field("setPaymentMethodOnCart") { call, args -> setPaymentMethodOnCart(call, args) }
        GraphQl.field("placeOrder") { call, args -> placeOrderGraphQl(call, args) }

        // The outside payment services that the master config and the orders point at this machine.
        ShopServer.routes["/payment/gateway"] = { call -> gatewayPage(call) }
        ShopServer.routes["/payment/gateway/pay"] = { call -> gatewayPay(call) }
        ShopServer.routes["/checkout/onepage/order-success.html"] = { call -> resultPage(call, true) }
        ShopServer.routes["/checkout/onepage/order-failure.html"] = { call -> resultPage(call, false) }
        ShopServer.routes["/payment/redirect_url"] = { call -> Page("<html><body><p>Payment ${call.query["tap_id"].orEmpty()} done.</p></body></html>") }
        ShopServer.routes["/v2/charges"] = { call -> createCharge(call) }
        ShopServer.patterns.add(Regex("/v2/charges/[^/]+") to { call -> chargeJson(call, call.path.substringAfterLast('/')) })
        ShopServer.routes["/checkout/tokens"] = { call -> cardToken(call) }
        CartApi.cartFields.add { call, cart, out -> out["earnPoint"] = earnPoints(call.shop, cart) }
    }

    // ---------------------------------------------------------------- website, methods, totals

    /** The website of a store code (1 Kuwait, 2 KSA, 3 UAE, 4 Bahrain). */
    fun websiteOf(shop: Shop, storeCode: String): String = CartApi.store(shop, storeCode).websiteId

    private fun website(shop: Shop, storeCode: String): JsonObject =
        seed(shop).getAsJsonObject("websites").getAsJsonObject(websiteOf(shop, storeCode))

    private fun money(shop: Shop, storeCode: String, amount: Double) = CartApi.money(shop, storeCode, amount)

    /** What the cart costs (CART's totals: lines, coupon, tax, shipping, reward points). */
    private fun totals(shop: Shop, cart: Cart, storeCode: String? = null) = CartApi.totals(shop, cart, storeCode)

    /** The methods that the cart may be paid with: the website's, or only "free" when nothing is to pay. */
    fun availableMethods(shop: Shop, storeCode: String, cart: Cart): List<JsonObject> =
        if (cart.items.isNotEmpty() && totals(shop, cart, storeCode).grandTotal <= 0.0) listOf(seed(shop).getAsJsonObject("freeMethod"))
        else website(shop, storeCode).getAsJsonArray("methods").map { it.asJsonObject }

    /**
     * Whether [code] is a method of the cart: one of its codes, or "tap", the gateway that the app
     * selects for each of the tap_* tiles.
     */
    private fun isAvailable(shop: Shop, storeCode: String, cart: Cart, code: String): Boolean =
        availableMethods(shop, storeCode, cart).any { it.text("code") == code || (code == "tap" && it.text("code").startsWith("tap_")) }

    private fun findCart(shop: Shop, maskedId: String?, quoteId: String?): Cart? =
        maskedId?.takeIf { it.isNotEmpty() }?.let { shop.carts[it] } ?: quoteId?.takeIf { it.isNotEmpty() }?.let { shop.cartByQuote(it) }

    /** A customer token that the shop does not know (expired or signed out elsewhere) is refused. */
    private fun checkToken(call: Call) {
        val token = call.headers["authorization"].orEmpty().removePrefix("Bearer").trim()
        if (token.isNotEmpty() && call.customer == null) throw ShopError("300", "Invalid Token")
    }

    private fun checkOwner(call: Call, cart: Cart) {
        if (cart.customerId != null && cart.customerId != call.customer?.id)
            throw ShopError("300", "The current user cannot perform operations on cart \"${cart.id}\"")
    }

    // ---------------------------------------------------------------- GraphQL: cart fields

    /**
     * The payment fields of the cart that setShippingMethodsOnCart answers (CHECKOUT's handler
     * merges them into its cart): available_payment_methods, credit_payment_config, reward_detail,
     * delivery_detail, earnPoint.
     */
    fun cartPaymentFields(call: Call, cart: Cart): Map<String, Any?> {
        val shop = call.shop
        val w = website(shop, call.storeCode)
        val methods = availableMethods(shop, call.storeCode, cart).map { m ->
            val icons = m.getAsJsonArray("icons")?.map { it.asString } ?: listOf(m.text("code"))
            mapOf("code" to m.text("code"), "title" to m.text("title"), "icon" to icons.map { "${call.baseUrl}media/payment/$it.png" })
        }
        val config = mapOf(
            "checkoutComTokenGeneratorBearerToken" to seed(shop).text("cardTokenBearer"),
            "checkoutComTokenGeneratorURL" to "${call.baseUrl}checkout/tokens",
            "mode" to "sandbox", "googleCurrency" to CartApi.store(shop, call.storeCode).currency, "country" to w.text("country"))
        return linkedMapOf(
            "available_payment_methods" to methods,
            "credit_payment_config" to listOf(config),
            "reward_detail" to listOfNotNull(rewardDetail(shop, call.customer, cart)),
            "delivery_detail" to listOfNotNull(deliveryDetail(shop, call.storeCode, cart)),
            "earnPoint" to earnPoints(shop, cart).toString(),
        )
    }

    /** The points that the order earns a signed-in customer: so many per unit of its grand total. */
    private fun earnPoints(shop: Shop, cart: Cart): Int =
        if (cart.customerId == null) 0 else (totals(shop, cart).grandTotal * seed(shop).getAsJsonObject("rewards").get("earnPerUnit").asDouble).toInt()

    /** The most points that the cart can take: the balance, and no more than its subtotal is worth. */
    private fun maxPoints(shop: Shop, customer: Customer, cart: Cart): Int {
        val value = seed(shop).getAsJsonObject("rewards").get("pointValue").asDouble
        return minOf(state(shop).points[customer.id] ?: 0, (totals(shop, cart).subtotal / value + 1e-9).toInt())
    }

    private fun rewardDetail(shop: Shop, customer: Customer?, cart: Cart): Map<String, Any?>? {
        customer ?: return null
        val balance = state(shop).points[customer.id] ?: 0
        if (balance <= 0) return null
        val max = maxPoints(shop, customer, cart)
        val applied = cart.extra["rewardPoints"] as? Int ?: 0
        return mapOf(
            "rewardTitle" to seed(shop).getAsJsonObject("rewards").text("title"),
            "isRewardPointsApplied" to if (applied > 0) "1" else "0",
            "availableBalancePoints" to balance.toString(),
            "maxAvailablePointToUse" to "You can use up to $max points",
            "userEnterdRewardPoint" to applied.toString(),
            "maximumPointsToUse" to max.toString(),
        )
    }

    /** Kuwait's delivery slots: the days and intervals, and the slots that are fully booked; none for a cart of services. */
    private fun deliveryDetail(shop: Shop, storeCode: String, cart: Cart): Map<String, Any?>? {
        if (CartApi.nothingToShip(shop, cart)) return null
        val d = seed(shop).getAsJsonObject("delivery").getAsJsonObject(websiteOf(shop, storeCode)) ?: return null
        val limit = d.get("perSlotLimit").asInt
        val intervals = d.getAsJsonArray("intervals").map { it.asJsonObject }
        val full = LinkedHashMap<String, MutableList<Map<String, Int>>>()
        for ((key, count) in state(shop).bookings) {
            if (count < limit) continue
            val (date, id) = key.split('/')
            val interval = intervals.firstOrNull { it.text("interval_id") == id } ?: continue
            full.getOrPut(date) { ArrayList() }.add(mapOf("from" to interval.get("from").asInt, "to" to interval.get("to").asInt))
        }
        return mapOf(
            "isEnableModule" to "true", "moduleBlockName" to "Delivery Date",
            "quoteAddressId" to (cart.extra["shippingAddressId"]?.toString() ?: cart.quoteId), "quoteId" to cart.quoteId,
            "isEnabledTimeSelectComponent" to "true", "isEnabledCommentComponent" to "true",
            "isDateRequired" to "true", "isTimeRequired" to "true", "isCommentRequired" to "false",
            "datePlaceholderText" to "Select a date", "timePlaceholderText" to "Select a time",
            "disabledDaysByLimit" to if (full.isEmpty()) "[]" else ShopServer.gson.toJson(full),
            "timeIntervalCollection" to intervals.map { it.toMap() },
            "dateScheduleCollection" to listOf(mapOf("schedule_id" to "1", "name" to "Every day", "limit_id" to "1",
                "type" to "weekly", "from" to "", "to" to "", "is_available" to "1")),
            "channelConfigCollection" to listOf(mapOf("id" to "1", "name" to "app", "min" to "0", "max" to d.text("maxDays"),
                "is_same_day_available" to "1", "same_day_cutoff" to "", "order_time" to d.text("orderTime"), "backorder_time" to "")),
        )
    }

    private fun setPaymentMethodOnCart(call: Call, args: Map<String, Any?>): Any {
        val input = args.obj("input")
        val cart = call.shop.carts[input.text("cart_id")] ?: throw ShopError("404", "Could not find a cart with ID \"${input.text("cart_id")}\"")
        checkOwner(call, cart)
        val code = input.obj("payment_method").text("code")
        if (!isAvailable(call.shop, call.storeCode, cart, code)) throw ShopError("400", "The requested Payment Method is not available.")
        cart.extra["paymentMethod"] = code
        return mapOf("cart" to mapOf("id" to cart.id, "selected_payment_method" to mapOf("code" to code)))
    }

    // ---------------------------------------------------------------- REST: reward points

    /** getPaymentMethods: applies or removes reward points on the cart, and says what it did. */
    private fun paymentMethods(call: Call): Any {
        val shop = call.shop
        checkToken(call)
        val cart = CartApi.customerOrQuoteCart(call)
            ?: throw ShopError("300", "No such entity with cartId = ${call.param("quoteId").orEmpty()}")
        checkOwner(call, cart)
        val points = call.param("rewardPoints")?.toDoubleOrNull()?.toInt() ?: 0
        val message = when {
            call.param("removePoints") == "1" -> {
                cart.extra.remove("rewardPoints")
                cart.extra.remove("rewardDiscount")
                "Reward points were removed from your order."
            }
            points > 0 -> {
                val customer = call.customer ?: throw ShopError("300", "Please sign in to use your reward points.")
                val max = maxPoints(shop, customer, cart)
                if (points > max) throw ShopError("300", "You can use up to $max points.")
                cart.extra["rewardPoints"] = points
                cart.extra["rewardDiscount"] = points * seed(shop).getAsJsonObject("rewards").get("pointValue").asDouble
                "$points reward points were applied to your order."
            }
            else -> ""
        }
        val detail = rewardDetail(shop, call.customer, cart).orEmpty()
        return ShopServer.envelope().apply {
            put("component", listOf(mapOf("componentId" to "reward", "rewardsData" to detail + ("rewardmesage" to message))))
        }
    }

    // ---------------------------------------------------------------- placing the order

    private fun newOrder(call: Call, cart: Cart, method: String, status: String): Order {
        val shop = call.shop
        val t = totals(shop, cart, call.storeCode)
        val id = shop.nextId()
        val order = Order(id, String.format("%09d", id.toLong()), cart.customerId,
            cart.items.map { CartItem(it.uid, it.sku, it.qty, LinkedHashMap(it.options).apply { put("price", CartApi.unitPrice(shop, it)) }) },
            t.grandTotal, status, LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        order.extra.putAll(cart.extra)
        order.extra["paymentMethod"] = method
        order.extra["subtotal"] = t.subtotal
        order.extra["discount"] = t.discounts.sumOf { it.second }
        order.extra["tax"] = t.tax
        order.extra["shipping"] = t.shipping
        order.extra["rewardDiscount"] = t.rewardDiscount
        order.extra["storeCode"] = call.storeCode
        order.extra["couponCode"] = cart.couponCode
        order.extra["quoteId"] = cart.quoteId
        order.extra["email"] = call.customer?.email ?: cart.email ?: call.param("email")
        shop.orders.add(order)
        // The cart becomes the order: the spent points leave the balance, and the cart is gone.
        val spent = cart.extra["rewardPoints"] as? Int ?: 0
        cart.customerId?.let { c -> if (spent > 0) state(shop).points[c] = (state(shop).points[c] ?: 0) - spent }
        shop.carts.remove(cart.id)
        state(shop).placed[cart.id] = id
        state(shop).placed[cart.quoteId] = id
        return order
    }

    private fun order(shop: Shop, id: String?): Order? = shop.orders.firstOrNull { it.id == id || it.incrementId == id }

    /** A payment that did not go through: the order is cancelled and the points it spent come back. */
    private fun cancel(shop: Shop, order: Order) {
        if (order.status == "canceled") return
        order.status = "canceled"
        val spent = order.extra["rewardPoints"] as? Int ?: 0
        order.customerId?.let { c -> if (spent > 0) state(shop).points[c] = (state(shop).points[c] ?: 0) + spent }
    }

    /** The answer of a placed order; serviceData: its service bookings (the app offers order tracking without them). */
    private fun placed(shop: Shop, order: Order, extra: Map<String, Any?> = emptyMap(), message: String = "Your order has been placed."): Any =
        ShopServer.envelope(message = message).apply {
            put("orderId", order.id)
            put("orderIncreamentId", order.incrementId)
            put("quoteId", order.extra["quoteId"])
            put("redirectHref", "")
            put("paymentId", "")
            put("isOrderProceed", "1")
            put("otpstatus", "")
            put("cartCount", "0")
            put("serviceData", order.items.mapNotNull { item ->
                CartApi.sellable(shop, item.sku)?.takeIf { it.isService }?.let { mapOf("sku" to item.sku, "name" to it.product.text("name"), "qty" to item.qty) }
            })
            putAll(extra)
        }

    /** placeorderv1: turns the cart into an order, with the payment step that its method needs. */
    private fun placeOrderV1(call: Call): Any {
        val shop = call.shop
        checkToken(call)
        // STC Pay's second round confirms the OTP of an order placed in its first round.
        if (call.param("stcpaystatus") == "stcpayconfirm") return stcConfirm(call)
        val cart = findCart(shop, call.param("maskedCartId"), call.param("quoteId"))
            ?: throw ShopError("300", "No such entity with cartId = ${call.param("maskedCartId").orEmpty()}")
        checkOwner(call, cart)
        if (cart.items.isEmpty()) throw ShopError("300", "Unable to place order: the cart is empty.")
        if (call.customer == null && cart.email.isNullOrEmpty() && !call.param("email").orEmpty().contains('@'))
            throw ShopError("300", "Unable to place order: please enter a valid email address.")
        val method = call.param("paymentMethod").orEmpty()
        if (!isAvailable(shop, call.storeCode, cart, method)) throw ShopError("300", "The requested Payment Method is not available.")
        if (call.customer == null) {
            cart.extra["firstname"] = call.param("firstname")
            cart.extra["lastname"] = call.param("lastname")
            cart.extra["mobilenumber"] = call.param("mobilenumber")
        }
        return when {
            method == "stcpay" -> stcInitiate(call, cart)
            method in seed(shop).getAsJsonArray("redirectMethods").map { it.asString } -> {
                val order = newOrder(call, cart, method, "pending_payment")
                placed(shop, order, mapOf("redirectHref" to gatewayUrl(call, "order=${order.id}&method=$method")))
            }
            method.startsWith("tamara") -> placed(shop, newOrder(call, cart, method, "pending_payment"))
            else -> placed(shop, newOrder(call, cart, method, "pending"))
        }
    }

    /** GraphQL placeOrder (Tap's card, KNET and BENEFIT): the order waits for Tap's charge. */
    private fun placeOrderGraphQl(call: Call, args: Map<String, Any?>): Any {
        val shop = call.shop
        val cart = shop.carts[args.obj("input").text("cart_id")]
            ?: throw ShopError("404", "Could not find a cart with ID \"${args.obj("input").text("cart_id")}\"")
        checkOwner(call, cart)
        if (cart.items.isEmpty()) throw ShopError("400", "Unable to place order: A server error stopped your order from being placed.")
        val method = cart.extra["paymentMethod"]?.toString()
            ?: throw ShopError("400", "The payment method is missing. Select the payment method and try again.")
        val order = newOrder(call, cart, method, "pending_payment")
        return mapOf("orderV2" to mapOf("number" to order.incrementId), "errors" to emptyList<Any>())
    }

    private fun stcInitiate(call: Call, cart: Cart): Any {
        val shop = call.shop
        val mobile = call.param("mobilenumber").orEmpty()
        if (!Regex("05\\d{8}").matches(mobile)) throw ShopError("300", "Please enter a valid STC Pay mobile number.")
        val order = newOrder(call, cart, "stcpay", "pending_payment")
        val otp = Otp("stc_" + call.shop.nextId(), order.id, mobile, String.format("%06d", Random.nextInt(1_000_000)))
        state(call.shop).otps[otp.paymentId] = otp
        return placed(shop, order, mapOf("paymentId" to otp.paymentId, "otpstatus" to "0"),
            "A verification code was sent to $mobile.")
    }

    private fun stcConfirm(call: Call): Any {
        val shop = call.shop
        val otp = state(call.shop).otps[call.param("paymentId").orEmpty()]
        val order = order(call.shop, call.param("orderId"))
        if (otp == null || order == null || otp.orderId != order.id || order.status != "pending_payment")
            throw ShopError("300", "This STC Pay payment is no longer open.")
        if (call.param("otp") != otp.code) return placed(shop, order, mapOf("paymentId" to otp.paymentId, "otpstatus" to "0"),
            "The verification code is not correct.")
        order.status = "processing"
        state(call.shop).otps.remove(otp.paymentId)
        return placed(shop, order, mapOf("paymentId" to otp.paymentId, "otpstatus" to "1"))
    }

    /** The delivery slot of the cart (or of the order it became, as the app sends both at once). */
    private fun setDeliveryDate(call: Call, maskedId: String?): Any {
        val shop = call.shop
        val cartId = call.param("cartId").orEmpty()
        val cart = findCart(shop, maskedId, cartId)
        val order = if (cart == null) order(shop, state(shop).placed[maskedId ?: ""] ?: state(shop).placed[cartId]) else null
        if (cart == null && order == null) return httpError(404, "No such entity with cartId = $cartId")
        if (maskedId == null && call.customer == null) return httpError(401, AuthApi.UNAUTHORIZED)
        val d = seed(shop).getAsJsonObject("delivery").getAsJsonObject(websiteOf(shop, call.storeCode))
            ?: return httpError(400, "Delivery dates are not offered here.")
        val date = runCatching { LocalDate.parse(call.param("date").orEmpty(), MDY) }.getOrNull()
            ?: return httpError(400, "The delivery date is not valid.")
        val today = LocalDate.now()
        if (date.isBefore(today) || !date.isBefore(today.plusDays(d.get("maxDays").asLong)))
            return httpError(400, "Deliveries can be booked for the next ${d.text("maxDays")} days only.")
        val interval = d.getAsJsonArray("intervals").map { it.asJsonObject }.firstOrNull { it.text("interval_id") == call.param("timeIntervalId") }
            ?: return httpError(400, "The delivery time is not valid.")
        val key = "$date/${interval.text("interval_id")}"
        if ((state(shop).bookings[key] ?: 0) >= d.get("perSlotLimit").asInt) return httpError(400, "This delivery slot is fully booked.")
        state(shop).bookings[key] = (state(shop).bookings[key] ?: 0) + 1
        val slot = mapOf("date" to date.toString(), "timeIntervalId" to interval.text("interval_id"),
            "label" to interval.text("label"), "comment" to call.param("comment").orEmpty())
        (cart?.extra ?: order!!.extra)["deliverySlot"] = slot
        return mapOf("success" to "true")
    }

    private fun httpError(status: Int, message: String) =
        Page(ShopServer.gson.toJson(mapOf("message" to message)), status, contentType = "application/json")

    // ---------------------------------------------------------------- the order's details

    private fun orderDetails(call: Call): Any {
        val shop = call.shop
        val order = order(shop, call.param("orderId")) ?: throw ShopError("300", "The order was not found.")
        if (order.customerId != null && order.customerId != call.customer?.id) throw ShopError("401", AuthApi.UNAUTHORIZED)
        val store = order.extra["storeCode"]?.toString() ?: call.storeCode
        val items = order.items.map { item ->
            val p = CartApi.sellable(shop, item.sku)?.product
            val price = (item.options["price"] as? Number)?.toDouble() ?: 0.0
            mapOf("itemName" to (p?.text("name") ?: item.sku), "qty" to item.qty.toString(), "price" to money(shop, store, price * item.qty),
                "image" to p?.text("image"), "productId" to p?.text("id"), "productType" to p?.text("type"),
                "status" to order.status, "statusColor" to "")
        }
        fun amount(key: String) = order.extra[key] as? Double ?: 0.0
        val lines = arrayListOf(mapOf("leftText" to "Subtotal", "rightText" to money(shop, store, amount("subtotal"))))
        if (amount("discount") > 0) lines.add(mapOf("leftText" to "Discount", "rightText" to "-" + money(shop, store, amount("discount")), "color" to "1"))
        if (amount("tax") > 0) lines.add(mapOf("leftText" to "Tax", "rightText" to money(shop, store, amount("tax"))))
        lines.add(mapOf("leftText" to "Shipping", "rightText" to money(shop, store, amount("shipping"))))
        if (amount("rewardDiscount") > 0) lines.add(mapOf("leftText" to "Reward Points", "rightText" to "-" + money(shop, store, amount("rewardDiscount")), "color" to "1"))
        val myOrder = mapOf("orderId" to order.id, "textOrderId" to "Order ID: ${order.incrementId}",
            "subTextOrderId" to order.incrementId, "textOrderDate" to order.created, "status" to order.status,
            "statusColor" to "", "items" to items)
        val prices = mapOf("title" to "Price Details", "paymentMode" to methodTitle(shop, store, order.extra["paymentMethod"]?.toString().orEmpty()), "listData" to lines,
            "payableAmountLable" to "Grand Total", "payableAmount" to money(shop, store, order.total),
            "currency" to website(shop, store).text("currency"))
        return ShopServer.envelope().apply {
            put("component", listOf(mapOf("componentId" to "myOrders", "myOrdersData" to listOf(myOrder)),
                mapOf("componentId" to "priceDetails", "priceDetailsData" to prices)))
        }
    }

    /** A method's title as the payment step lists it (the store's methods, or the free one); else its code. */
    private fun methodTitle(shop: Shop, storeCode: String, code: String): String =
        (website(shop, storeCode).getAsJsonArray("methods").map { it.asJsonObject } + seed(shop).getAsJsonObject("freeMethod"))
            .firstOrNull { it.text("code") == code }?.text("title") ?: code

    // ---------------------------------------------------------------- Tap, Tabby, Tamara

    /**
     * chargePostAPI: the result of a Tap charge for an order. The charge's state is Tap's (the
     * charge record), not the app's word: an order is paid only by a captured charge of its own.
     * Answered as one JSON text in a string, as the app reads it.
     */
    private fun chargePost(call: Call): Any {
        val shop = call.shop
        val order = order(shop, call.param("orderId"))
            ?: return ShopServer.gson.toJson(mapOf("status" to "error", "message" to "The order was not found.", "data" to null))
        val charge = state(shop).charges[call.param("tapId").orEmpty()]?.takeIf { it.orderId == order.id }
        val captured = charge?.status == "CAPTURED"
        if (captured) order.status = "processing" else cancel(shop, order)
        order.extra["tapId"] = call.param("tapId")
        return ShopServer.gson.toJson(mapOf("status" to "success",
            "message" to if (captured) "The payment was received." else "The payment was not completed.",
            "data" to mapOf("orderId" to order.incrementId, "status" to if (captured) "CAPTURED" else "CANCELLED", "tapId" to call.param("tapId"))))
    }

    /** Records a Tap charge for an order (what Tap's card sheet or its charges API creates). */
    fun newCharge(shop: Shop, order: Order, status: String, source: String = "src_card", redirectUrl: String = ""): Charge {
        val charge = Charge("chg_" + shop.newToken().take(20), order.id, order.total,
            CartApi.store(shop, order.extra["storeCode"]?.toString() ?: "default").currency, status, source, redirectUrl)
        state(shop).charges[charge.id] = charge
        return charge
    }

    /** Tap's POST /v2/charges: a charge of an order, paid on the page at transaction.url. */
    private fun createCharge(call: Call): Any {
        val order = order(call.shop, call.body.getAsJsonObject("reference")?.text("order"))
            ?: return httpError(400, "The charge's reference.order is not an order.")
        val charge = newCharge(call.shop, order, "INITIATED", call.body.getAsJsonObject("source")?.text("id").orEmpty(),
            call.body.getAsJsonObject("redirect")?.text("url").orEmpty())
        return chargeJson(call, charge.id)
    }

    private fun chargeJson(call: Call, id: String): Any {
        val charge = state(call.shop).charges[id] ?: return httpError(404, "No charge $id")
        val order = order(call.shop, charge.orderId)
        return mapOf("id" to charge.id, "object" to "charge", "status" to charge.status, "amount" to charge.amount,
            "currency" to charge.currency, "source" to mapOf("id" to charge.source),
            "reference" to mapOf("order" to order?.incrementId, "transaction" to "txn_${order?.incrementId}"),
            "transaction" to mapOf("url" to gatewayUrl(call, "charge=${charge.id}"), "amount" to charge.amount, "currency" to charge.currency),
            "redirect" to mapOf("url" to charge.redirectUrl))
    }

    /** tabbyprescore: Tabby's pre-check of the cart; it declines carts above its limit. */
    private fun tabbyPreScore(call: Call): Any {
        val cart = CartApi.customerOrQuoteCart(call) ?: return httpError(404, "No such entity with cartId = ${call.param("quoteId")}")
        val rejected = totals(call.shop, cart, call.storeCode).grandTotal > seed(call.shop).get("tabbyLimit").asDouble
        return mapOf("status" to if (rejected) "rejected" else "created")
    }

    /** tamaraCheckout/{orderId}: Tamara's checkout page for the order. */
    private fun tamaraCheckout(call: Call): Any {
        val order = order(call.shop, call.path.substringAfterLast('/')) ?: return httpError(404, "The order was not found.")
        if (order.status != "pending_payment") return httpError(400, "The order is not waiting for a payment.")
        return mapOf("redirect_url" to gatewayUrl(call, "order=${order.id}&method=${order.extra["paymentMethod"]}"))
    }

    // ---------------------------------------------------------------- the payment pages

    private fun gatewayUrl(call: Call, query: String) = "${call.baseUrl}payment/gateway?$query"

    /** The payment page of an order (bank, BENEFIT, Tabby, Tamara) or of a Tap charge: pay or cancel. */
    private fun gatewayPage(call: Call): Any {
        val shop = call.shop
        val charge = call.query["charge"]?.let { state(shop).charges[it] }
        val order = order(shop, charge?.orderId ?: call.query["order"]) ?: return Page("<html><body><p>No such payment.</p></body></html>", 404)
        val open = if (charge != null) charge.status == "INITIATED" else order.status == "pending_payment"
        val ref = if (charge != null) "charge=${charge.id}" else "order=${order.id}"
        val amount = money(shop, order.extra["storeCode"]?.toString() ?: "default", order.total)
        val body = if (!open) "<p>This payment is closed.</p>" else
            "<p>Order ${order.incrementId}: $amount</p>" +
                "<a id=\"pay\" href=\"/payment/gateway/pay?$ref&result=success\">Pay</a> " +
                "<a id=\"cancel\" href=\"/payment/gateway/pay?$ref&result=failure\">Cancel</a>"
        return Page("<html><body><h1>${order.extra["paymentMethod"]}</h1>$body</body></html>")
    }

    /** The payer's choice on a payment page: the order (or charge) is paid or not, then back to the shop. */
    private fun gatewayPay(call: Call): Any {
        val shop = call.shop
        val ok = call.query["result"] == "success"
        call.query["charge"]?.let { id ->
            val charge = state(shop).charges[id]?.takeIf { it.status == "INITIATED" } ?: return httpError(400, "This payment is closed.")
            charge.status = if (ok) "CAPTURED" else "CANCELLED"
            val back = charge.redirectUrl.ifEmpty { "${call.baseUrl}payment/redirect_url" }
            return Page.redirect("$back${if (back.contains('?')) "&" else "?"}tap_id=${charge.id}&data=${charge.status}")
        }
        val order = order(shop, call.query["order"])?.takeIf { it.status == "pending_payment" } ?: return httpError(400, "This payment is closed.")
        if (ok) order.status = "processing" else cancel(shop, order)
        return Page.redirect("${call.baseUrl}checkout/onepage/order-${if (ok) "success" else "failure"}.html?order=${order.incrementId}")
    }

    private fun resultPage(call: Call, success: Boolean) = Page("<html><body><p>" +
        (if (success) "Thank you, order ${call.query["order"].orEmpty()} is paid." else "The payment of order ${call.query["order"].orEmpty()} failed.") +
        "</p></body></html>")

    // ---------------------------------------------------------------- the card token service

    /**
     * The card token service (the cart's checkoutComTokenGeneratorURL): a card ({type "card",
     * number, expiry_month, expiry_year, cvv, name}) or a Google Pay token ({type "googlepay",
     * token_data}) becomes a one-time token; a bad card is refused with HTTP 422.
     */
    private fun cardToken(call: Call): Any {
        if (call.headers["authorization"] != seed(call.shop).text("cardTokenBearer")) return httpError(401, "Unauthorised")
        val type = call.param("type").orEmpty()
        val answer = linkedMapOf<String, Any?>("type" to type, "token" to "tok_" + call.shop.newToken().take(24),
            "expires_on" to LocalDateTime.now().plusMinutes(15).toString(), "request_id" to call.shop.newToken())
        when (type) {
            "card" -> {
                val number = call.param("number").orEmpty().filter { it.isDigit() }
                val month = call.param("expiry_month")?.toIntOrNull() ?: 0
                val year = call.param("expiry_year")?.toIntOrNull() ?: 0
                val errors = ArrayList<String>()
                if (!luhn(number)) errors.add("card_number_invalid")
                if (month !in 1..12 || LocalDate.of(year.coerceIn(1, 9999), month.coerceIn(1, 12), 1).plusMonths(1) <= LocalDate.now()) errors.add("card_expiry_invalid")
                if (!Regex("\\d{3,4}").matches(call.param("cvv").orEmpty())) errors.add("cvv_invalid")
                if (errors.isNotEmpty()) return Page(ShopServer.gson.toJson(mapOf("request_id" to answer["request_id"],
                    "error_type" to "request_invalid", "error_codes" to errors)), 422, contentType = "application/json")
                answer += mapOf("expiry_month" to month.toString(), "expiry_year" to year.toString(), "name" to call.param("name"),
                    "scheme" to if (number.startsWith("4")) "VISA" else "MASTERCARD", "last4" to number.takeLast(4), "bin" to number.take(6),
                    "card_type" to "CREDIT", "card_category" to "CONSUMER")
            }
            "googlepay" -> if (call.body.get("token_data")?.isJsonObject != true) return httpError(422, "token_data_required")
            else -> return httpError(422, "type_invalid")
        }
        state(call.shop).cardTokens[answer["token"].toString()] = answer
        return answer
    }

    private fun luhn(number: String): Boolean = number.length in 12..19 &&
        number.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }.sum() % 10 == 0
}
