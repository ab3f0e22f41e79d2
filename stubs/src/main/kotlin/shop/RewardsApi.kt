/*
 * Serves the reward-points, lucky-code and gift-card endpoints that register() hooks into
 * ShopServer, and keeps its records in one State that the shop holds under "rewards". ledger,
 * vouchers and giftCards rebuild from shop.orders on every call and add a record only for a key,
 * order or unit they have not seen yet, so the endpoints that read them also grow the stored
 * lists. ledger adds earned points to the payment state's balance before it compares that balance
 * with the sum of its entries, books any gap as one shop entry, and then recomputes every running
 * balance. Applying a gift card appends a discount labelled with the card's code to the cart's
 * extra map, balance subtracts the amounts under that label found on orders that are not canceled,
 * and removeGiftCard drops them from the customer's carts again. Voucher tabs and card statuses
 * are not stored: they are worked out on each request, and expiry is checked against the current
 * time.
 */
package shop

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Rewards, lucky codes and gift cards, each kept per customer:
 * - reward points: the policy and balance (rewardspolicy) and the points history (myrewards). The
 *   balance is the payment area's (PaymentApi.State.points, which spending at checkout lowers); an
 *   order earns its points when the shop delivers it (status "complete"), points spent on a
 *   canceled order come back (the payment area returns them), and a change the shop made to the
 *   balance itself shows as its own entry.
 * - lucky codes: every order of at least luckyCodes.minOrderTotal gives one voucher, valid for
 *   validDays from the order; its code is hidden until revealed (customerLog, revealCode). A code is
 *   used once an order carries it as its voucher code (Order.extra["redeemlyCode"]).
 * - gift cards: the designs on offer, the card configured and put in the cart (buyGiftCardsDetails,
 *   addToGiftCard), the cards that the customer's orders bought (one per unit, with its own code),
 *   and the cards a customer redeems on the cart (addGiftCardCode, removeGiftCardCode). A redeemed
 *   card takes its balance (at most what the cart costs) off the cart; its balance is its amount less
 *   what the orders that used it took.
 * Texts, vouchers and designs are the seed /shop/orders_rewards.json; the points rates the payment
 * seed's ("rewards").
 */
object RewardsApi {

    class PointsEntry(val key: String, val orderId: String, val text: String, val date: String, val amount: Int) {
        var balance = 0
    }

    class Voucher(val orderId: String, val orderReference: String, val revealCode: String, val templateId: String, val issued: LocalDateTime) {
        var serialCode = ""
        var revealed: LocalDateTime? = null
    }

    class GiftCard(
        val id: String, val code: String, val key: String, val orderId: String, val purchaserId: String?, val designId: String,
        val amount: Double, val storeCode: String, val recipientName: String, val recipientEmail: String, val created: LocalDate,
    ) {
        var redeemedBy: String? = null
    }

    class State {
        val ledgers = HashMap<String, MutableList<PointsEntry>>()
        val vouchers = ArrayList<Voucher>()
        val giftCards = ArrayList<GiftCard>()
    }

    fun state(shop: Shop): State = shop.state("rewards") { State() }

    private fun seed(shop: Shop) = OrdersApi.seed(shop)

    private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    private fun created(order: Order): LocalDateTime =
        runCatching { LocalDateTime.parse(order.created, STAMP) }.getOrElse { LocalDate.parse(order.created.take(10)).atStartOfDay() }

    private fun signedIn(call: Call): Customer = call.customer ?: throw ShopError("401", AuthApi.UNAUTHORIZED)

    private fun component(id: String, vararg fields: Pair<String, Any?>) = OrdersApi.component(id, *fields)

    fun register() {
        ShopServer.endpoint("rewardspolicy") { call -> policy(call) }
        ShopServer.endpoint("myrewards") { call -> myRewards(call) }
        ShopServer.endpoint("customerLog") { call -> customerLog(call) }
        ShopServer.endpoint("revealCode") { call -> reveal(call) }
        ShopServer.endpoint("giftTitle") { call -> giftTabs(call) }
        ShopServer.endpoint("buyGiftCards") { call -> giftCardList(call) }
        ShopServer.endpoint("buyGiftCardsDetails") { call -> giftCardDetails(call) }
        ShopServer.endpoint("addToGiftCard") { call -> addGiftCardToCart(call) }
        ShopServer.endpoint("addGiftCardCode") { call -> applyGiftCard(call) }
        ShopServer.endpoint("removeGiftCardCode") { call -> removeGiftCard(call) }
    }

    // ---------------------------------------------------------------- reward points

    private fun rates(shop: Shop): JsonObject = shop.seed("payment").getAsJsonObject("rewards")

    /** The customer's points entries, oldest first, brought up to date with the orders and the balance. */
    fun ledger(shop: Shop, customer: Customer): List<PointsEntry> {
        val entries = state(shop).ledgers.getOrPut(customer.id) { ArrayList() }
        val balances = PaymentApi.state(shop).points
        fun add(key: String, order: Order?, text: String, amount: Int) {
            if (amount != 0 && entries.none { it.key == key })
                entries.add(PointsEntry(key, order?.incrementId.orEmpty(), text, order?.let { OrdersApi.day(it.created) } ?: OrdersApi.day(LocalDateTime.now().format(STAMP)), amount))
        }
        for (order in shop.orders.filter { it.customerId == customer.id }.sortedBy { it.created }) {
            val spent = order.extra["rewardPoints"] as? Int ?: 0
            add("spent:${order.id}", order, "Spent on order #${order.incrementId}", -spent)
            if (order.status == "canceled") add("returned:${order.id}", order, "Returned from canceled order #${order.incrementId}", spent)
            if (order.status == "complete" && entries.none { it.key == "earned:${order.id}" }) {
                val earned = (order.total * rates(shop).get("earnPerUnit").asDouble).toInt()
                if (earned > 0) balances[customer.id] = (balances[customer.id] ?: 0) + earned
                add("earned:${order.id}", order, "Earned on order #${order.incrementId}", earned)
            }
        }
        // What the shop changed on the balance itself (welcome points, corrections).
        val difference = (balances[customer.id] ?: 0) - entries.sumOf { it.amount }
        if (difference != 0) {
            val entry = PointsEntry("shop:${entries.size}", "", if (difference > 0) "Added by the shop" else "Taken off by the shop",
                OrdersApi.day(LocalDateTime.now().format(STAMP)), difference)
            if (entries.none { it.key.startsWith("shop:") }) entries.add(0, entry) else entries.add(entry)
        }
        var running = 0
        entries.forEach { running += it.amount; it.balance = running }
        return entries
    }

    private fun points(n: Int) = if (n == 1) "1 point" else "$n points"

    private fun policy(call: Call): Any {
        val shop = call.shop
        val rewards = seed(shop).getAsJsonObject("rewards")
        val r = rates(shop)
        val one = CartApi.money(shop, call.storeCode, 1.0)
        val earn = "Earn ${points(r.get("earnPerUnit").asDouble.toInt())} for every $one you spend."
        val worth = "${points((1 / r.get("pointValue").asDouble).toInt())} are worth $one."
        val title = call.customer?.let { c ->
            val balance = ledger(shop, c).lastOrNull()?.balance ?: 0
            "Your balance: ${points(balance)} (${CartApi.money(shop, call.storeCode, balance * r.get("pointValue").asDouble)})"
        } ?: "Sign in to collect points with every order."
        val ways = rewards.getAsJsonArray("ways").map { it.asJsonObject }.mapIndexed { i, w ->
            mapOf("mobileImage" to w.text("image"), "title" to w.text("title"), "subTitle" to w.text("subTitle"),
                "pointList" to listOf(mapOf("text" to if (i == 0) earn else worth)))
        }
        return ShopServer.envelope().apply {
            put("component", listOf(
                component("rewardTopComponent", "rewardTopComponentData" to mapOf("title" to title, "list" to ways)),
                component("rewardListComponent", "rewardListComponentData" to rewards.getAsJsonArray("terms").map { it.asJsonObject }.map { t ->
                    mapOf("title" to t.text("title"), "list" to t.getAsJsonArray("list").map { mapOf("text" to it.asString) })
                })))
        }
    }

    private fun myRewards(call: Call): Any {
        val entries = ledger(call.shop, signedIn(call))
        val notes = seed(call.shop).getAsJsonObject("rewards").getAsJsonArray("notes").map { mapOf("Text" to it.asString) }
        return ShopServer.envelope().apply {
            put("pointsBalance", points(entries.lastOrNull()?.balance ?: 0))
            put("transactionLogs", entries.reversed().map { e ->
                mapOf("orderID" to if (e.orderId.isEmpty()) "" else "Order #${e.orderId}", "textTransactionLog" to e.text,
                    "transactionDate" to e.date, "transactionAmount" to (if (e.amount > 0) "+" else "") + e.amount,
                    "remainingAmount" to "Balance ${e.balance}", "type" to if (e.amount < 0) "1" else "0")
            })
            put("component", listOf(component("myPointsNotes", "title" to "Notes", "myPointsNotesData" to notes)))
        }
    }

    // ---------------------------------------------------------------- lucky codes

    private fun template(shop: Shop, id: String): JsonObject =
        seed(shop).getAsJsonObject("luckyCodes").getAsJsonArray("vouchers").map { it.asJsonObject }.first { it.text("id") == id }

    /** The customer's vouchers, one per order that reached the minimum total. */
    fun vouchers(shop: Shop, customer: Customer): List<Voucher> {
        val lucky = seed(shop).getAsJsonObject("luckyCodes")
        val templates = lucky.getAsJsonArray("vouchers").map { it.asJsonObject }
        val all = state(shop).vouchers
        for (order in shop.orders.filter { it.customerId == customer.id && it.status != "canceled" }.sortedBy { it.created }) {
            if (order.total < lucky.get("minOrderTotal").asDouble || all.any { it.orderId == order.id }) continue
            all.add(Voucher(order.id, order.incrementId, "LC-${order.incrementId}", templates[all.size % templates.size].text("id"), created(order)))
        }
        val orders = shop.orders.filter { it.customerId == customer.id }.map { it.id }.toSet()
        return all.filter { it.orderId in orders }.sortedByDescending { it.issued }
    }

    private fun expires(shop: Shop, v: Voucher): LocalDateTime = v.issued.plusDays(seed(shop).getAsJsonObject("luckyCodes").get("validDays").asLong)

    private fun used(shop: Shop, v: Voucher) = v.serialCode.isNotEmpty() && shop.orders.any { it.extra["redeemlyCode"] == v.serialCode }

    /** The tab of a voucher: 1 new (hidden), 2 revealed, 3 used, 4 expired. */
    private fun type(shop: Shop, v: Voucher): String = when {
        used(shop, v) -> "3"
        expires(shop, v).isBefore(LocalDateTime.now()) -> "4"
        v.revealed != null -> "2"
        else -> "1"
    }

    private fun voucherInfo(shop: Shop, v: Voucher, storeCode: String): Map<String, Any?> {
        val t = template(shop, v.templateId)
        val arabic = storeCode.startsWith("ar_")
        return mapOf("name" to if (arabic) t.text("arName") else t.text("enName"), "enName" to t.text("enName"), "arName" to t.text("arName"),
            "enDescription" to t.text("enDescription"), "arDescription" to t.text("arDescription"), "image" to t.text("image"),
            "photo" to t.text("image"), "howToUse" to howToUse(t))
    }

    /** The instructions in both languages: Arabic first, English second (language 2 and 1). */
    private fun howToUse(t: JsonObject): List<Map<String, Any?>> = t.getAsJsonObject("howToUse").let {
        listOf(mapOf("language" to 2, "isUrl" to false, "data" to it.text("ar")), mapOf("language" to 1, "isUrl" to false, "data" to it.text("en")))
    }

    private fun customerLog(call: Call): Any {
        val shop = call.shop
        val customer = signedIn(call)
        val type = call.param("type").orEmpty()
        val size = call.param("PageSize")?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        val page = call.param("Page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val matching = vouchers(shop, customer).filter { type(shop, it) == type }
        return mapOf("success" to true, "data" to mapOf("totalItems" to matching.size, "items" to matching.drop((page - 1) * size).take(size).map { v ->
            val t = type(shop, v)
            mapOf("orderId" to v.orderId, "orderReference" to v.orderReference, "customerReference" to customer.id,
                "serialCode" to v.serialCode, "serialNumber" to if (v.serialCode.isEmpty()) "" else v.revealCode,
                "revealCode" to v.revealCode, "isValid" to if (t == "4") "0" else "1", "isPull" to "1",
                "isReveal" to if (v.revealed != null) "1" else "0", "isRedeem" to if (t == "3") "1" else "0",
                "isExpired" to if (t == "4") "1" else "0", "expirationDate" to expires(shop, v).format(ISO),
                "operationDate" to (v.revealed ?: v.issued).format(ISO), "voucherInfo" to voucherInfo(shop, v, call.storeCode))
        }))
    }

    private fun revealError(message: String) =
        Page(ShopServer.gson.toJson(mapOf("success" to false, "error" to mapOf("code" to "400", "errors" to listOf(message)))), 400, contentType = "application/json")

    /** revealCode (orderReference, serialCode = the voucher's reveal code): the voucher's code, made once. */
    private fun reveal(call: Call): Any {
        val shop = call.shop
        val customer = signedIn(call)
        val v = vouchers(shop, customer).firstOrNull { it.orderReference == call.param("orderReference") && it.revealCode == call.param("serialCode") }
            ?: return revealError("This lucky code was not found.")
        if (v.revealed == null) {
            if (expires(shop, v).isBefore(LocalDateTime.now())) return revealError("This lucky code has expired.")
            v.serialCode = template(shop, v.templateId).text("prefix") + "-" + shop.newToken().take(6).uppercase()
            v.revealed = LocalDateTime.now()
        }
        val info = voucherInfo(shop, v, call.storeCode)
        return mapOf("success" to true, "data" to mapOf("serialCode" to v.serialCode, "serialNumber" to v.revealCode,
            "redeemValidateDate" to expires(shop, v).format(ISO), "voucher" to info))
    }

    // ---------------------------------------------------------------- gift cards

    private fun giftSeed(shop: Shop) = seed(shop).getAsJsonObject("giftCards")

    private fun designs(shop: Shop) = giftSeed(shop).getAsJsonArray("designs").map { it.asJsonObject }

    private fun design(shop: Shop, id: String?) = designs(shop).firstOrNull { it.text("id") == id }

    private fun giftProduct(shop: Shop): JsonObject = shop.product(giftSeed(shop).text("sku"))!!

    private fun images(d: JsonObject) = d.getAsJsonArray("styles").map { s ->
        mapOf("id" to s.asJsonObject.text("id"), "imageUrl" to s.asJsonObject.text("image"), "width" to "600", "height" to "380")
    }

    /** Every gift card that the orders bought: one per unit of a gift card line, made when first seen. */
    fun giftCards(shop: Shop): List<GiftCard> {
        val cards = state(shop).giftCards
        val type = giftProduct(shop).text("type")
        for (order in shop.orders) for (item in order.items) {
            if (shop.product(item.sku)?.text("type") != type) continue
            @Suppress("UNCHECKED_CAST") val g = item.options["giftCard"] as? Map<String, Any?> ?: emptyMap()
            for (n in 1..item.qty) {
                val key = "${order.id}/${item.uid}/$n"
                if (cards.any { it.key == key }) continue
                val token = shop.newToken().uppercase()
                cards.add(GiftCard(shop.nextId(), "GC-${token.take(4)}-${token.substring(4, 8)}", key, order.id, order.customerId,
                    g.text("designId").ifEmpty { "1" }, (item.options["price"] as? Number)?.toDouble() ?: shop.price(shop.product(item.sku)!!),
                    order.extra["storeCode"]?.toString() ?: "default", g.text("recipientName"), g.text("recipientEmail"), created(order).toLocalDate()))
            }
        }
        return cards
    }

    private fun label(card: GiftCard) = "Gift Card (${card.code})"

    @Suppress("UNCHECKED_CAST")
    private fun discounts(extra: Map<String, Any?>) = (extra["discounts"] as? List<Map<String, Any?>>).orEmpty()

    private fun taken(extra: Map<String, Any?>, card: GiftCard): Double =
        discounts(extra).filter { it["label"] == label(card) }.sumOf { ((it["amount"] as? Map<*, *>)?.get("value") as? Number)?.toDouble() ?: 0.0 }

    fun balance(shop: Shop, card: GiftCard): Double =
        maxOf(0.0, card.amount - shop.orders.filter { it.status != "canceled" }.sumOf { taken(it.extra, card) })

    private fun expiry(shop: Shop, card: GiftCard): LocalDate = card.created.plusDays(giftSeed(shop).get("validDays").asLong)

    private fun orderOf(shop: Shop, card: GiftCard) = shop.orders.firstOrNull { it.id == card.orderId }

    /** A card can be spent once its order is paid for (not waiting for its payment, not canceled). */
    private fun active(shop: Shop, card: GiftCard) = orderOf(shop, card)?.status !in setOf(null, "pending_payment", "canceled", "closed")

    private fun giftTabs(call: Call): Any {
        val tabs = listOf("Buy" to "buy", "Purchased" to "purchased", "Redeemed" to "redeemed").mapIndexed { i, (name, tab) ->
            mapOf("tabid" to (i + 1).toString(), "tabName" to name, "name" to name, "isActive" to "1",
                "tabDataListQuery" to call.link("buyGiftCards", "tab=$tab"))
        }
        return ShopServer.envelope().apply { put("component", listOf(component("tabsComponent", "list" to tabs))) }
    }

    /** buyGiftCards?tab=buy|purchased|redeemed: the designs on offer, the cards bought, the cards redeemed. */
    private fun giftCardList(call: Call): Any {
        val shop = call.shop
        val components = when (call.param("tab")) {
            "purchased" -> {
                val customer = signedIn(call)
                listOf(component("myPurchasedGiftCards", "myPurchasedGiftCardsData" to giftCards(shop).filter { it.purchaserId == customer.id }
                    .sortedByDescending { it.created }.map { card ->
                        val d = design(shop, card.designId)
                        val style = orderOf(shop, card)?.items?.firstOrNull { card.key.contains("/${it.uid}/") }
                            ?.let { (it.options["giftCard"] as? Map<*, *>)?.get("styleImage")?.toString() }
                        mapOf("id" to card.id, "nameOnGiftCard" to "${d?.text("name")} · ${CartApi.money(shop, card.storeCode, card.amount)} for ${card.recipientName} · ${card.code}",
                            "productImages" to listOf(mapOf("imageUrl" to (style ?: d?.let { images(it).first()["imageUrl"] }), "width" to "600", "height" to "380")))
                    }))
            }
            "redeemed" -> {
                val customer = signedIn(call)
                val cart = shop.carts.values.firstOrNull { it.customerId == customer.id }
                listOf(component("myRedeemedGiftCards", "myRedeemedGiftCardsData" to giftCards(shop).filter { it.redeemedBy == customer.id }.map { card ->
                    val balance = balance(shop, card)
                    val status = when {
                        cart != null && taken(cart.extra, card) > 0 -> "Applied to your cart"
                        balance <= 0 -> "Used"
                        expiry(shop, card).isBefore(LocalDate.now()) -> "Expired"
                        else -> "Active"
                    }
                    mapOf("id" to card.id, "nameOnGiftCard" to "${design(shop, card.designId)?.text("name")} (${card.code})",
                        "giftCardAmount" to CartApi.money(shop, card.storeCode, balance), "statusOfGiftCard" to status,
                        "giftCardValidity" to "Valid until ${expiry(shop, card)}")
                }))
            }
            else -> listOf(
                component("myGiftCards", "myGiftCardsData" to designs(shop).map { d ->
                    mapOf("id" to d.text("id"), "nameOnGiftCard" to d.text("name"), "productImages" to images(d).take(1))
                }),
                component("myGiftCardsNotes", "title" to "Good to know",
                    "myGiftCardsNotesData" to giftSeed(shop).getAsJsonArray("notes").map { mapOf("Text" to it.asString) }))
        }
        return ShopServer.envelope().apply { put("component", components) }
    }

    private fun amounts(shop: Shop): List<Double> = giftProduct(shop).getAsJsonArray("amounts").map { it.asDouble }

    private fun plain(shop: Shop, storeCode: String, amount: Double) = CartApi.money(shop, storeCode, amount).substringAfter(' ')

    private fun giftCardDetails(call: Call): Any {
        val shop = call.shop
        val d = design(shop, call.param("giftCardId")) ?: throw ShopError("300", "This gift card is not available.")
        val values = amounts(shop)
        return ShopServer.envelope().apply {
            put("giftCardData", mapOf(
                "id" to d.text("id"), "nameOnGiftCard" to d.text("name"),
                "giftCardAmount" to "${CartApi.money(shop, call.storeCode, values.first())} - ${CartApi.money(shop, call.storeCode, values.last())}",
                "currency" to CartApi.store(shop, call.storeCode).symbol,
                "cardValueData" to values.mapIndexed { i, v ->
                    mapOf("id" to (i + 1).toString(), "price" to plain(shop, call.storeCode, v), "priceLabel" to CartApi.money(shop, call.storeCode, v),
                        "isSelected" to if (i == 0) "1" else "0")
                },
                "cardStyleData" to d.getAsJsonArray("styles").map { mapOf("id" to it.asJsonObject.text("id"), "imageUrl" to it.asJsonObject.text("image")) },
                "productImages" to images(d).take(1)))
        }
    }

    /** addToGiftCard (multipart): the configured card, at its value, as a line of the cart. */
    private fun addGiftCardToCart(call: Call): Any {
        val shop = call.shop
        val d = design(shop, call.param("productId")) ?: throw ShopError("300", "This gift card is not available.")
        val value = call.param("cardValue")?.toDoubleOrNull()?.takeIf { v -> amounts(shop).any { Math.abs(it - v) < 0.001 } }
            ?: throw ShopError("300", "Please choose one of the card's values.")
        for (field in listOf("name", "recipientName", "recipientMobile", "recipientEmail", "message"))
            if (call.param(field).isNullOrBlank()) throw ShopError("300", "Please fill in all the fields of the gift card.")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(call.param("recipientEmail").orEmpty()))
            throw ShopError("300", "Please enter a valid email address for the recipient.")
        val photo = call.uploads.firstOrNull()?.let { Uploads.store(call, it) }
        val styleId = call.param("cardStyleImageId").orEmpty()
        val style = if (photo != null) photo
        else d.getAsJsonArray("styles").map { it.asJsonObject }.firstOrNull { it.text("id") == styleId }?.text("image")
            ?: throw ShopError("300", "Please choose a style or upload a photo.")
        val cart = CartApi.customerOrQuoteCart(call) ?: throw ShopError("300", "Your cart could not be found.")
        val card = linkedMapOf<String, Any?>("designId" to d.text("id"), "styleId" to if (photo != null) "" else styleId, "styleImage" to style,
            "senderName" to call.param("name"), "recipientName" to call.param("recipientName"), "recipientMobile" to call.param("recipientMobile"),
            "recipientEmail" to call.param("recipientEmail"), "message" to call.param("message"))
        val options = mapOf("price" to value, "giftCard" to card, "options" to listOf(
            mapOf("title" to "Design", "value" to d.text("name")), mapOf("title" to "To", "value" to card["recipientName"]),
            mapOf("title" to "Email", "value" to card["recipientEmail"]), mapOf("title" to "Message", "value" to card["message"])))
        try {
            CartApi.add(shop, cart, giftProduct(shop).text("sku"), call.param("qty")?.toIntOrNull() ?: 1, options)
        } catch (e: CartApi.MixedCart) {
            return ShopServer.envelope("300", e.message.orEmpty(), "ERROR").apply { put("errorCode", "1057") }
        }
        return ShopServer.envelope(message = "${d.text("name")} gift card of ${CartApi.money(shop, call.storeCode, value)} was added to your cart.").apply {
            put("cartCount", cart.items.size)
            put("quoteId", cart.quoteId)
        }
    }

    /** addGiftCardCode (quoteId, giftCardCode): the card is the customer's, and its balance comes off the cart. */
    private fun applyGiftCard(call: Call): Any {
        val shop = call.shop
        val customer = signedIn(call)
        val code = call.param("giftCardCode").orEmpty().trim()
        val card = giftCards(shop).firstOrNull { it.code.equals(code, true) } ?: throw ShopError("300", "The gift card code \"$code\" is not valid.")
        val cart = CartApi.customerCart(call, customer)
        when {
            !active(shop, card) -> throw ShopError("300", "This gift card can't be used yet.")
            card.redeemedBy != null && card.redeemedBy != customer.id -> throw ShopError("300", "This gift card has already been redeemed.")
            CartApi.store(shop, card.storeCode).websiteId != CartApi.store(shop, call.storeCode).websiteId ->
                throw ShopError("300", "This gift card can only be used in the country where it was bought.")
            expiry(shop, card).isBefore(LocalDate.now()) -> throw ShopError("300", "This gift card expired on ${expiry(shop, card)}.")
            balance(shop, card) <= 0 -> throw ShopError("300", "This gift card has no balance left.")
            taken(cart.extra, card) > 0 -> throw ShopError("300", "This gift card is already applied to your cart.")
            cart.items.isEmpty() -> throw ShopError("300", "Add products to your cart before you use a gift card.")
        }
        val amount = Math.round(minOf(balance(shop, card), CartApi.totals(shop, cart, call.storeCode).grandTotal) * 1000) / 1000.0
        cart.extra["discounts"] = discounts(cart.extra) + mapOf("label" to label(card), "amount" to mapOf("value" to amount))
        card.redeemedBy = customer.id
        return ShopServer.envelope(message = "Gift card ${card.code} was applied: ${CartApi.money(shop, call.storeCode, amount)} off your order.")
    }

    /** removeGiftCardCode (giftCardCode = the redeemed card's id): off the cart and out of the customer's cards. */
    private fun removeGiftCard(call: Call): Any {
        val shop = call.shop
        val customer = signedIn(call)
        val card = giftCards(shop).firstOrNull { it.id == call.param("giftCardCode") && it.redeemedBy == customer.id }
            ?: throw ShopError("300", "This gift card is not among your gift cards.")
        shop.carts.values.filter { it.customerId == customer.id }.forEach { cart ->
            cart.extra["discounts"] = discounts(cart.extra).filter { it["label"] != label(card) }
        }
        card.redeemedBy = null
        return ShopServer.envelope(message = "Gift card ${card.code} was removed.")
    }
}
