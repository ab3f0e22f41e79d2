package shop

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * My orders: the signed-in customer's orders as the shop placed them (shop.orders, which
 * placing an order fills), newest first (getMyOrders), filtered by their state
 * (getMyFilterOptionMyOrder, applyMyOrderFilter), and an order's details (getMyOrderDetails: the
 * answer of the payment area's handler, with the order's row, its shipping address and delivery
 * slot). Statuses, the filter and the carrier's tracking page are the seed /shop/orders_rewards.json.
 * An order's tracking numbers are what the shop sets when it ships it: Order.extra["trackNumbers"].
 */
object OrdersApi {

    fun seed(shop: Shop): JsonObject = shop.seed("orders_rewards")

    fun register() {
        ShopServer.endpoint("getMyOrders") { call -> ordersAnswer(call, ordersOf(call)) }
        ShopServer.endpoint("applyMyOrderFilter") { call -> ordersAnswer(call, ordersOf(call).filter { matches(call, it) }) }
        ShopServer.endpoint("getMyFilterOptionMyOrder") { call ->
            val f = seed(call.shop).getAsJsonObject("orderFilter")
            ShopServer.envelope().apply {
                put("component", listOf(component("filter", "filterData" to mapOf("list" to listOf(mapOf(
                    "filterId" to f.text("filterId"), "filterTypeName" to f.text("title"), "filtertype" to "SS", "isSelected" to "1",
                    "data" to f.getAsJsonArray("options").map { it.asJsonObject }.map { o ->
                        mapOf("id" to o.text("id"), "title" to o.text("title"), "isSelected" to "0", "itemSelectedFlag" to "0")
                    }))))))
            }
        }
        // The payment area answers the order's details (its price lines); the screen's other parts are added here.
        val payment = ShopServer.endpoints["getMyOrderDetails"]
        ShopServer.endpoint("getMyOrderDetails") { call -> details(call, payment) }
        ShopServer.patterns.add(Regex("/track/[^/]+") to { call ->
            val number = call.path.substringAfterLast('/')
            val order = call.shop.orders.firstOrNull { trackNumbers(it).contains(number) }
            if (order == null) Page("<html><body><p>No shipment $number.</p></body></html>", 404)
            else Page("<html><body><h1>Shipment $number</h1><p>Order ${order.incrementId}: ${statusOf(call.shop, order).text("label")}</p></body></html>")
        })
    }

    /** A component of a screen, shown by the app (isActive and isActiveApp "1"). */
    fun component(id: String, vararg fields: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("componentId" to id, "isActive" to "1", "isActiveApp" to "1").apply { putAll(fields) }

    private fun signedIn(call: Call): Customer = call.customer ?: throw ShopError("401", AuthApi.UNAUTHORIZED)

    /** The customer's orders, newest first. */
    private fun ordersOf(call: Call): List<Order> {
        val customer = signedIn(call)
        return call.shop.orders.filter { it.customerId == customer.id }.sortedByDescending { it.created }
    }

    /** Whether the order has the states of every option of the applied filter (filterQuery [{filterId, optionId}]). */
    private fun matches(call: Call, order: Order): Boolean {
        val f = seed(call.shop).getAsJsonObject("orderFilter")
        val query = call.body.get("filterQuery")?.takeIf { it.isJsonArray }?.asJsonArray ?: return true
        return query.map { it.asJsonObject }.filter { it.text("filterId") == f.text("filterId") }.all { q ->
            val ids = q.text("optionId").split(',')
            f.getAsJsonArray("options").map { it.asJsonObject }.filter { it.text("id") in ids }
                .any { o -> o.getAsJsonArray("statuses").any { it.asString == order.status } }
        }
    }

    private fun ordersAnswer(call: Call, orders: List<Order>): Any {
        if (orders.isEmpty()) throw ShopError("300", "You have no orders here yet.")
        val size = call.param("pageSize")?.toIntOrNull()?.coerceAtLeast(1) ?: 30
        val page = call.param("currentPage")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val rows = orders.drop((page - 1) * size).take(size)
        if (rows.isEmpty()) throw ShopError("300", "There are no more orders.")
        return ShopServer.envelope().apply {
            put("totalCount", orders.size)
            put("component", listOf(component("myOrders", "myOrdersData" to rows.map { row(call, it) })))
        }
    }

    fun statusOf(shop: Shop, order: Order): JsonObject =
        seed(shop).getAsJsonObject("orderStatuses").getAsJsonObject(order.status)
            ?: JsonObject().apply { addProperty("label", order.status); addProperty("color", "#757575") }

    private fun storeOf(call: Call, order: Order) = order.extra["storeCode"]?.toString() ?: call.storeCode

    fun trackNumbers(order: Order): List<String> = when (val t = order.extra["trackNumbers"]) {
        is List<*> -> t.map { it.toString() }
        null -> emptyList()
        else -> t.toString().split(',').map { it.trim() }.filter { it.isNotEmpty() }
    }

    /** "2024-05-01 10:00:00" as "01 May 2024". */
    fun day(created: String): String = runCatching {
        LocalDateTime.parse(created, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US))
    }.getOrDefault(created)

    /** One order as the list (and the details' first part) shows it. */
    private fun row(call: Call, order: Order): Map<String, Any?> {
        val shop = call.shop
        val status = statusOf(shop, order)
        val tracks = trackNumbers(order)
        return linkedMapOf(
            "orderId" to order.id,
            "textOrderId" to "Order #${order.incrementId}",
            "subTextOrderId" to "Total: " + CartApi.money(shop, storeOf(call, order), order.total),
            "textOrderDate" to "Placed on " + day(order.created),
            "status" to status.text("label"),
            "statusColor" to status.text("color"),
            "query" to call.link("getMyOrderDetails", "orderId=${order.id}"),
            "TrackUrl" to if (tracks.isEmpty()) "" else seed(shop).text("trackUrl"),
            "TrackNumber" to tracks.joinToString(","),
            "items" to order.items.map { item(call, order, it, status) },
        )
    }

    private fun item(call: Call, order: Order, item: CartItem, status: JsonObject): Map<String, Any?> {
        val shop = call.shop
        val sellable = CartApi.sellable(shop, item.sku)
        val product = sellable?.product
        val unit = (item.options["price"] as? Number)?.toDouble() ?: CartApi.unitPrice(shop, item)
        val personalize = product != null && shop.seed("product").getAsJsonObject("products")
            .getAsJsonObject(product.text("sku"))?.has("personalize") == true
        val type = when {
            sellable?.isService == true || item.options.containsKey("service") -> "services"
            personalize -> "personalize"
            else -> product?.text("type").orEmpty()
        }
        return linkedMapOf(
            "itemName" to (product?.text("name") ?: item.sku),
            "qty" to item.qty.toString(),
            "price" to CartApi.money(shop, storeOf(call, order), unit * item.qty),
            "image" to product?.text("image"),
            "productId" to product?.text("id"),
            "productType" to type,
            "status" to status.text("label"),
            "statusColor" to status.text("color"),
            "variant" to variantOf(shop, product, item.options["variantSku"]?.toString()),
            "engraving_text_font" to item.options["engraving_text_font"]?.toString().orEmpty(),
            "engraving_text" to item.options["engraving_text"]?.toString().orEmpty(),
            "engraving_text_font_back" to item.options["engraving_text_font_back"]?.toString().orEmpty(),
            "engraving_text_back" to item.options["engraving_text_back"]?.toString().orEmpty(),
        )
    }

    /**
     * The chosen options of a configurable line [{title, value, attributeId, optionId}], with the
     * ids that the product page gives them (attribute ids of the product seed; an option's id is its
     * attribute id, "0" and its place among the product's values), so that a reorder chooses them again.
     */
    private fun variantOf(shop: Shop, product: JsonObject?, variantSku: String?): List<Map<String, Any?>> {
        if (product == null || variantSku == null) return emptyList()
        val variants = product.getAsJsonArray("variants")?.map { it.asJsonObject } ?: return emptyList()
        val chosen = variants.firstOrNull { it.text("sku") == variantSku }?.getAsJsonObject("attributes") ?: return emptyList()
        val specs = shop.seed("product").getAsJsonObject("attributes")
        return chosen.keySet().map { code ->
            val spec = specs.getAsJsonObject(code)
            val id = spec?.text("attributeId") ?: code
            val values = variants.map { it.getAsJsonObject("attributes").text(code) }.distinct()
            mapOf("title" to (spec?.text("title") ?: code), "value" to chosen.text(code),
                "attributeId" to id, "optionId" to "${id}0${values.indexOf(chosen.text(code)) + 1}")
        }
    }

    /**
     * getMyOrderDetails: the order's row (with its items and state), its shipping address, its
     * delivery slot, and the price details that the payment area computes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun details(call: Call, payment: ((Call) -> Any?)?): Any {
        val shop = call.shop
        val base = (payment?.invoke(call) as? MutableMap<String, Any?>) ?: ShopServer.envelope()
        val id = call.param("orderId")
        val order = shop.orders.firstOrNull { it.id == id || it.incrementId == id } ?: throw ShopError("300", "The order was not found.")
        val others = (base["component"] as? List<Map<String, Any?>>).orEmpty().filter { it["componentId"] != "myOrders" }
        val components = arrayListOf(component("myOrders", "myOrdersData" to listOf(row(call, order))))
        address(order)?.let { components.add(it) }
        delivery(order)?.let { components.add(it) }
        others.forEach { components.add(LinkedHashMap(it).apply { put("isActive", "1"); put("isActiveApp", "1") }) }
        base["component"] = components
        return base
    }

    @Suppress("UNCHECKED_CAST")
    private fun address(order: Order): Map<String, Any?>? {
        val a = (order.extra["shipping_addresses"] as? List<Map<String, Any?>>)?.firstOrNull() ?: return null
        val street = when (val s = a["street"]) { is List<*> -> s.joinToString(", "); null -> ""; else -> s.toString() }
        val country = when (val c = a["country"]) { is Map<*, *> -> c["code"]?.toString().orEmpty(); null -> ""; else -> c.toString() }
        return component("address", "componentTitle" to "Shipping Address", "addressData" to mapOf("address" to listOf(mapOf(
            "firstname" to a.text("firstname"), "lastName" to a.text("lastname"), "mobileNumber" to a.text("telephone"),
            "street" to street, "city" to a.text("city"), "state" to a.text("district"), "postCode" to a.text("postcode"),
            "country" to country))))
    }

    /** The delivery day and time chosen for the order (on the order's slot screen or at checkout). */
    @Suppress("UNCHECKED_CAST")
    private fun delivery(order: Order): Map<String, Any?>? {
        val slot = order.extra["deliverySlot"] as? Map<String, Any?>
        val date = order.extra["deliveryDate"]?.toString() ?: slot?.text("date") ?: return null
        val time = order.extra["deliveryTime"]?.toString() ?: slot?.text("label").orEmpty()
        val comment = order.extra["deliveryComment"]?.toString() ?: slot?.text("comment").orEmpty()
        val open = order.status !in setOf("complete", "canceled", "closed")
        return component("deliveryInfo", "deliveryInfoData" to mapOf("date" to date, "time" to time, "comment" to comment,
            "isDeliveryInfoEdit" to if (open) "1" else "0"))
    }
}
