/*
 * Keeps guest and customer carts and per-customer wishlists in the shop's state and serves them
 * through GraphQL fields and REST endpoints that exist only once register() has run. A request
 * first resolves its cart: gqlCart checks that the cart exists, belongs to the caller and matches
 * the website, while restCart takes the customer's cart or an unowned quote cart. The request then
 * changes the cart's lines through add, setQuantity or line and answers with cartAnswer, which
 * recomputes totals on every call from the seed prices, the coupon table, the website's tax and
 * the amounts other areas leave in Cart.extra. Other areas plug in through productLookups,
 * variantOf, chosenOptionsOf and cartFields, which are read at call time, so they must be filled
 * before the first request that needs them. The REST addtocart endpoint records the cart's line
 * quantities before it starts and restores them when any product of the request is refused, so a
 * failed request leaves no partial lines.
 */
package shop

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Base64
import java.util.Locale

/**
 * The cart and the wishlist, REST and GraphQL. Carts are [Shop.carts]: a guest cart is
 * named by its masked id (GraphQL) or its quote id (REST), a customer's by the customer's token.
 * The cart's totals are computed here ([totals]) from the catalogue's prices, the coupon table and
 * the redeem codes of the seed /shop/cart.json, the store's tax, and what other areas keep in
 * [Cart.extra] (shipping, their discounts, reward points). Wishlists are kept per customer.
 */
object CartApi {

    // ---- for other areas ----

    /**
     * Things sold that the catalogue seed does not hold (service packages, gift cards...): by sku
     * or id, a product-like object (id, sku, name, price, qty, type, image); type "service" marks a
     * service booking, which a cart does not mix with products.
     */
    val productLookups = ArrayList<(Shop, String) -> JsonObject?>()

    /** The variant that a REST varientQuery [{attributeId, optionId}] chooses; PRODUCT knows its ids. */
    var variantOf: ((Shop, JsonObject, JsonArray) -> JsonObject?)? = null
    /** The options chosen on a product page that are not a variant (a tag's colour), as {title, value}. */
    var chosenOptionsOf: ((Shop, JsonObject, JsonArray) -> List<Map<String, Any?>>)? = null

    /** Fields that other areas add to (or set in) the GraphQL cart answer. */
    val cartFields = ArrayList<(Call, Cart, MutableMap<String, Any?>) -> Unit>()

    /** One entry of a customer's wishlist: the catalogue product (sku) and, for a variant, its sku. */
    class WishItem(val id: String, val sku: String, val variantSku: String?, var qty: Int)

    fun wishlist(shop: Shop, customer: Customer): MutableList<WishItem> =
        shop.state("cart.wishlists") { HashMap<String, MutableList<WishItem>>() }.getOrPut(customer.id) { ArrayList() }

    /** Ids of the catalogue products in the customer's wishlist (none for a guest). */
    fun wishlistProductIds(shop: Shop, customer: Customer?): Set<String> =
        if (customer == null) emptySet() else wishlist(shop, customer).mapNotNull { shop.product(it.sku)?.text("id") }.toSet()

    /** The website (and with it the tax) of each cart, as the store of the request that made it. */
    private fun cartWebsites(shop: Shop): MutableMap<String, String> = shop.state("cart.websites") { HashMap<String, String>() }

    private fun seed(shop: Shop) = shop.seed("cart")

    class Store(val websiteId: String, val currency: String, val symbol: String, val decimals: Int) {
        /** [amount] with the store's decimals, without its symbol. */
        fun number(amount: Double): String = String.format(Locale.US, "%.${decimals}f", amount)
    }

    fun store(shop: Shop, storeCode: String): Store {
        val s = seed(shop).getAsJsonObject("stores").getAsJsonObject(storeCode)
            ?: seed(shop).getAsJsonObject("stores").getAsJsonObject("default")
        return Store(s.text("websiteId"), s.text("currency"), s.text("symbol"), s.get("decimals").asInt)
    }

    fun money(shop: Shop, storeCode: String, amount: Double): String {
        val s = store(shop, storeCode)
        return s.symbol + " " + s.number(amount)
    }

    private fun round(v: Double) = Math.round(v * 1000) / 1000.0

    /** Whether the store's website takes redeem codes (the home page tells the app, RedeemlyCodeEnable). */
    fun redeemCodesEnabled(shop: Shop, storeCode: String): Boolean =
        seed(shop).getAsJsonArray("redeemWebsites").any { it.asString == store(shop, storeCode).websiteId }

    // ---- what is sold ----

    /** A product and the variant chosen of it, by sku or id (a variant's sku gives its product). */
    class Sellable(val product: JsonObject, val variant: JsonObject?) {
        val isService get() = product.text("type") == "service"
    }

    fun sellable(shop: Shop, idOrSku: String): Sellable? {
        if (idOrSku.isEmpty()) return null
        shop.product(idOrSku)?.let { return Sellable(it, null) }
        for (p in shop.products.map { it.asJsonObject }) {
            p.getAsJsonArray("variants")?.map { it.asJsonObject }?.firstOrNull { it.text("sku") == idOrSku }?.let { return Sellable(p, it) }
        }
        for (lookup in productLookups) lookup(shop, idOrSku)?.let { return Sellable(it, null) }
        return null
    }

    /** Whether the cart holds service bookings only, which are not shipped. */
    fun nothingToShip(shop: Shop, cart: Cart): Boolean = cart.items.isNotEmpty() && cart.items.all { sellableOf(shop, it)?.isService == true }

    private fun stockOf(s: Sellable): Int =
        (s.variant ?: s.product).get("qty")?.takeIf { !it.isJsonNull }?.asInt ?: Int.MAX_VALUE

    private fun sellableOf(shop: Shop, item: CartItem): Sellable? =
        sellable(shop, item.options["variantSku"]?.toString() ?: item.sku) ?: sellable(shop, item.sku)

    /** The price of one unit of a line: set by the area that added it, else the variant's or the catalogue's price. */
    fun unitPrice(shop: Shop, item: CartItem): Double {
        (item.options["price"] as? Number)?.let { return it.toDouble() }
        val s = sellableOf(shop, item) ?: return 0.0
        return s.variant?.get("price")?.asDouble ?: shop.price(s.product)
    }

    // ---- totals ----

    class Totals(
        val subtotal: Double,
        /** Coupon and other areas' discounts: label and amount. */
        val discounts: List<Pair<String, Double>>,
        val taxLabel: String,
        val taxRate: Double,
        val tax: Double,
        val shipping: Double,
        val rewardPoints: Int,
        val rewardDiscount: Double,
        /** The redeem code's discount. */
        val customDiscount: Double,
        val grandTotal: Double,
    )

    /**
     * What the cart costs: the lines at their prices, less the coupon (and the discounts of other
     * areas in extra["discounts"]), plus the website's tax on what is left and the shipping
     * (extra["shipping_amount"]), less the reward points (extra["rewardDiscount"]) and the redeem
     * code (extra["customDiscount"]); never below zero.
     */
    @Suppress("UNCHECKED_CAST")
    fun totals(shop: Shop, cart: Cart, storeCode: String? = null): Totals {
        val subtotal = round(cart.items.sumOf { unitPrice(shop, it) * it.qty })
        val discounts = ArrayList<Pair<String, Double>>()
        coupon(shop, cart.couponCode)?.let { c -> discounts.add(c.text("label").ifEmpty { cart.couponCode!! } to couponAmount(c, subtotal)) }
        (cart.extra["discounts"] as? List<Map<String, Any?>>).orEmpty().forEach { d ->
            discounts.add(d["label"].toString() to ((d["amount"] as? Map<String, Any?>)?.get("value") as? Number ?: 0.0).toDouble())
        }
        val taxable = maxOf(0.0, subtotal - discounts.sumOf { it.second })
        val website = cartWebsites(shop)[cart.id] ?: store(shop, storeCode ?: "default").websiteId
        val tax = seed(shop).getAsJsonObject("taxes").getAsJsonObject(website)
        val rate = (tax?.get("rate")?.asDouble ?: 0.0) / 100
        // The tax is charged in the smallest unit of the website's currency (fils, halalas).
        val unit = Math.pow(10.0, seed(shop).getAsJsonObject("stores").entrySet().map { it.value.asJsonObject }
            .first { it.text("websiteId") == website }.get("decimals").asDouble)
        val taxAmount = Math.round(taxable * rate * unit) / unit
        val shipping = (cart.extra["shipping_amount"] as? Number)?.toDouble() ?: 0.0
        val reward = (cart.extra["rewardDiscount"] as? Number)?.toDouble() ?: 0.0
        val custom = (cart.extra["customDiscount"] as? Number)?.toDouble() ?: 0.0
        val grand = round(maxOf(0.0, taxable + taxAmount + shipping - reward - custom))
        return Totals(subtotal, discounts, tax?.text("label").orEmpty(), rate, taxAmount, shipping,
            (cart.extra["rewardPoints"] as? Number)?.toInt() ?: 0, reward, custom, grand)
    }

    private fun coupon(shop: Shop, code: String?): JsonObject? = code?.let { c ->
        seed(shop).getAsJsonArray("coupons").map { it.asJsonObject }.firstOrNull { it.text("code").equals(c, true) }
    }

    private fun couponAmount(c: JsonObject, subtotal: Double): Double = round(
        if (c.text("type") == "percent") subtotal * c.get("amount").asDouble / 100 else minOf(c.get("amount").asDouble, subtotal)
    )

    // ---- finding the cart ----

    private fun gqlError(message: String, authorization: Boolean = false): ShopError =
        ShopError(if (authorization) "401" else "400", message)

    /** The cart of a GraphQL call: it must exist, be of this website, and be the caller's. */
    fun gqlCart(call: Call, cartId: String): Cart {
        if (cartId.isEmpty()) throw gqlError("Required parameter \"cart_id\" is missing")
        val cart = call.shop.carts[cartId] ?: throw gqlError("Could not find a cart with ID \"$cartId\"")
        checkOwner(call, cart)
        val website = cartWebsites(call.shop)[cart.id]
        if (website != null && call.storeCode.isNotEmpty() && website != store(call.shop, call.storeCode).websiteId)
            throw gqlError("Can't assign cart to store in different website.")
        return cart
    }

    private fun checkOwner(call: Call, cart: Cart) {
        val customer = call.customer
        if (cart.customerId != customer?.id)
            throw gqlError("The current user cannot perform operations on cart \"${cart.id}\"", authorization = true)
    }

    private fun newCart(call: Call, customer: Customer?): Cart {
        val cart = call.shop.newCart(customer?.id)
        cartWebsites(call.shop)[cart.id] = store(call.shop, call.storeCode).websiteId
        return cart
    }

    /** The customer's cart, a new one when the last became an order. */
    fun customerCart(call: Call, customer: Customer): Cart =
        call.shop.carts.values.firstOrNull { it.customerId == customer.id } ?: newCart(call, customer)

    /** The cart that a REST call names: a signed-in customer's own (the app keeps no quote id for it), else quoteId's. */
    fun customerOrQuoteCart(call: Call): Cart? =
        call.customer?.let { customerCart(call, it) } ?: call.shop.cartByQuote(call.param("quoteId").orEmpty())

    /** The cart of a REST call: the customer's, else the guest cart of quoteId; null when none is named. */
    private fun restCart(call: Call): Cart? {
        val customer = call.customer
        if (customer != null) return customerCart(call, customer)
        return call.param("quoteId")?.takeIf { it.isNotEmpty() }?.let { call.shop.cartByQuote(it) }?.takeIf { it.customerId == null }
    }

    /** A token that the shop does not know (signed out elsewhere) is refused. */
    private fun checkRestToken(call: Call) {
        if (call.headers["authorization"].orEmpty().removePrefix("Bearer").trim().isNotEmpty() && call.customer == null)
            throw ShopError("401", AuthApi.UNAUTHORIZED)
    }

    // ---- changing the cart ----

    /**
     * Adds [qty] of a product (or variant) to the cart, joining a line of the same product and
     * options. Refused: an unknown sku, a bundle without its required options, a product out of
     * stock or not that many left, a service with products (or the other way round).
     */
    fun add(shop: Shop, cart: Cart, sku: String, qty: Int, options: Map<String, Any?> = emptyMap()): CartItem {
        val s = sellable(shop, sku) ?: throw gqlError("Could not find a product with SKU \"$sku\"")
        if (qty <= 0) throw gqlError("The product quantity should be greater than 0")
        if (s.product.text("type") == "configurable" && s.variant == null)
            throw gqlError("You need to choose options for your item.")
        // A bundle line holds each of the bundle's required options, on every path that adds one.
        val bundleChoices = (options["bundle"] as? List<*>).orEmpty().map { (it as Map<*, *>)["id"] }
        if (s.product.text("type") == "bundle" && (bundleChoices.isEmpty() || s.product.getAsJsonArray("bundleOptions")
                .map { it.asJsonObject }.any { o -> o.get("required")?.asBoolean == true && o.text("id") !in bundleChoices }))
            throw gqlError("Please select all required options.")
        if (cart.items.any { line -> sellableOf(shop, line)?.isService == true } != s.isService && cart.items.isNotEmpty())
            throw MixedCart()
        val wanted = LinkedHashMap(options)
        s.variant?.let { wanted["variantSku"] = it.text("sku") }
        val line = cart.items.firstOrNull { it.sku == s.product.text("sku") && it.options == wanted }
        val stock = stockOf(s)
        if (stock <= 0) throw gqlError("Product that you are trying to add is not available.")
        if ((line?.qty ?: 0) + qty > stock) throw gqlError("The requested qty is not available")
        if (line != null) {
            line.qty += qty
            return line
        }
        val item = CartItem(Base64.getEncoder().encodeToString(shop.nextId().toByteArray()), s.product.text("sku"), qty, wanted)
        cart.items.add(item)
        return item
    }

    /** Products and service bookings can't share a cart. */
    class MixedCart : Exception("Products and service bookings can't be in the same cart.")

    private fun line(cart: Cart, uid: String): CartItem =
        cart.items.firstOrNull { it.uid == uid || String(Base64.getDecoder().decode(it.uid)) == uid }
            ?: throw gqlError("Could not find cart item with id: $uid")

    private fun setQuantity(shop: Shop, cart: Cart, uid: String, qty: Int) {
        val item = line(cart, uid)
        if (qty <= 0) {
            cart.items.remove(item)
            return
        }
        val s = sellableOf(shop, item)
        if (s != null && qty > stockOf(s)) throw gqlError("The requested qty is not available")
        item.qty = qty
    }

    /** The engraving and pet-tag fields of an add's data, kept with the line. */
    private fun engraving(data: Map<String, Any?>): Map<String, Any?> = listOf(
        "engraving_text", "engraving_text_font", "engraving_text_back", "engraving_text_font_back", "pet_tag_backside",
    ).filter { data.text(it).isNotEmpty() && !(it == "pet_tag_backside" && data.text(it) == "0") }.associateWith { data.text(it) }

    // ---- answers ----

    private fun typename(s: Sellable?): String = when (s?.product?.text("type")) {
        "configurable" -> "ConfigurableCartItem"; "bundle" -> "BundleCartItem"; "giftcard" -> "GiftCardCartItem"
        "service" -> "VirtualCartItem"; else -> "SimpleCartItem"
    }

    /** A product as the cart and wishlist answer it: the catalogue's GraphQL product, its stock and picture. */
    private fun productAnswer(call: Call, product: JsonObject): MutableMap<String, Any?> {
        val p = if (call.shop.product(product.text("sku")) != null) CatalogueApi.gqlItem(call, product) else linkedMapOf(
            "id" to (product.text("id").toIntOrNull() ?: 0), "uid" to Base64.getEncoder().encodeToString(product.text("id").toByteArray()),
            "sku" to product.text("sku"), "name" to product.text("name"), "url_key" to product.text("sku").lowercase(),
            "__typename" to "VirtualProduct", "stock_status" to "IN_STOCK",
            "price_range" to priceRange(call, product.get("price")?.asDouble ?: 0.0, product.get("price")?.asDouble ?: 0.0),
            "image" to mapOf("url" to product.text("image"), "label" to product.text("name")),
        )
        p["salable_quantity"] = product.get("qty")?.takeIf { !it.isJsonNull }?.asInt ?: 0
        p["small_image"] = p["image"]
        return p
    }

    private fun priceRange(call: Call, regular: Double, final: Double): Map<String, Any?> {
        val currency = store(call.shop, call.storeCode).currency
        val range = mapOf(
            "discount" to mapOf("amount_off" to round(regular - final), "percent_off" to if (regular > 0) Math.round((1 - final / regular) * 100).toDouble() else 0.0),
            "regular_price" to mapOf("value" to regular, "currency" to currency),
            "final_price" to mapOf("value" to final, "currency" to currency),
        )
        return mapOf("minimum_price" to range, "maximum_price" to range)
    }

    private fun attributeTitle(shop: Shop, code: String): String =
        runCatching { shop.seed("product").getAsJsonObject("attributes").getAsJsonObject(code).text("title") }.getOrNull()
            ?.ifEmpty { null } ?: code.replaceFirstChar { it.uppercase() }

    @Suppress("UNCHECKED_CAST")
    private fun itemAnswer(call: Call, item: CartItem, t: Totals): Map<String, Any?> {
        val shop = call.shop
        val s = sellableOf(shop, item)
        val currency = store(shop, call.storeCode).currency
        fun money(v: Double) = mapOf("value" to round(v), "currency" to currency)
        val unit = unitPrice(shop, item)
        val out = linkedMapOf<String, Any?>(
            "__typename" to typename(s), "id" to String(Base64.getDecoder().decode(item.uid)), "uid" to item.uid, "quantity" to item.qty,
            "prices" to mapOf("price" to money(unit), "row_total" to money(unit * item.qty),
                "row_total_including_tax" to money(unit * item.qty * (1 + t.taxRate))),
            // A line priced by its area (a gift card's chosen value) shows that price as its product's.
            "product" to s?.let { productAnswer(call, it.product).also { p -> (item.options["price"] as? Number)?.let { v -> p["price_range"] = priceRange(call, v.toDouble(), v.toDouble()) } } },
        )
        for (key in listOf("engraving_text", "engraving_text_font", "engraving_text_back", "engraving_text_font_back"))
            out[key] = item.options[key]?.toString().orEmpty()
        val variant = s?.variant
        if (variant != null) {
            out["configured_variant"] = mapOf("sku" to variant.text("sku"), "name" to s.product.text("name"),
                "salable_quantity" to variant.get("qty").asInt, "stock_status" to if (variant.get("qty").asInt > 0) "IN_STOCK" else "OUT_OF_STOCK",
                "price_range" to priceRange(call, variant.get("price").asDouble, variant.get("price").asDouble))
            out["configurable_options"] = variant.getAsJsonObject("attributes").entrySet().map { (code, value) ->
                mapOf("option_label" to attributeTitle(shop, code), "value_label" to value.asString)
            }
        }
        (item.options["bundle"] as? List<Map<String, Any?>>)?.let { chosen ->
            val options = s?.product?.getAsJsonArray("bundleOptions")?.map { it.asJsonObject }.orEmpty()
            out["bundle_options"] = chosen.mapNotNull { c ->
                val option = options.firstOrNull { it.text("id") == c["id"].toString() } ?: return@mapNotNull null
                mapOf("uid" to Base64.getEncoder().encodeToString("bundle/${option.text("id")}".toByteArray()), "label" to option.text("title"),
                    "type" to "radio", "values" to (c["values"] as List<*>).mapNotNull { id ->
                        val value = option.getAsJsonArray("values").map { it.asJsonObject }.firstOrNull { it.text("id") == id.toString() }
                        val p = value?.let { shop.product(it.text("sku")) } ?: return@mapNotNull null
                        mapOf("id" to value.text("id").toInt(), "label" to p.text("name"), "price" to shop.price(p),
                            "quantity" to value.get("qty").asInt, "salable_quantity" to p.get("qty").asInt, "sku" to p.text("sku"))
                    })
            }
        }
        item.options["options"]?.let { out["customizable_options"] = it }
        return out
    }

    /** The cart as its GraphQL type: lines, totals, coupon, points, weight, and the shipping and payment fields of extra. */
    fun cartAnswer(call: Call, cart: Cart): MutableMap<String, Any?> {
        val shop = call.shop
        val t = totals(shop, cart, call.storeCode)
        val currency = store(shop, call.storeCode).currency
        fun money(v: Double): Map<String, Any?> = mapOf("value" to round(v), "currency" to currency)
        val weights = seed(shop).getAsJsonObject("weights")
        val weight = cart.items.sumOf { (weights.get(it.sku)?.asDouble ?: 0.0) * it.qty }
        val out = linkedMapOf<String, Any?>(
            "id" to cart.id,
            "email" to (cart.email ?: cart.customerId?.let { id -> shop.customers.firstOrNull { it.id == id }?.email }),
            "is_virtual" to false,
            "total_quantity" to cart.items.sumOf { it.qty },
            "items_count" to cart.items.size,
            "items" to cart.items.map { itemAnswer(call, it, t) },
            "prices" to mapOf<String, Any?>(
                "grand_total" to money(t.grandTotal),
                "subtotal_including_tax" to money(t.subtotal * (1 + t.taxRate)),
                "subtotal_excluding_tax" to money(t.subtotal),
                "subtotal_with_discount_excluding_tax" to money(t.subtotal - t.discounts.sumOf { it.second }),
                "applied_taxes" to if (t.tax > 0) listOf(mapOf("label" to t.taxLabel, "amount" to money(t.tax))) else emptyList<Any>(),
                "discounts" to t.discounts.map { mapOf("label" to it.first, "amount" to money(it.second)) },
            ),
            "applied_coupons" to listOfNotNull(cart.couponCode?.let { mapOf("code" to it) }),
            "earnPoint" to 0,
            "spendPoint" to t.rewardPoints,
            "rewardDiscount" to t.rewardDiscount,
            "customDiscount" to t.customDiscount,
            "redeemlyCode" to cart.extra["redeemlyCode"]?.toString().orEmpty(),
            "weight" to if (weight > 0) String.format(Locale.US, "%.2f kg", weight) else "0",
            "shipping_addresses" to (cart.extra["shipping_addresses"] ?: emptyList<Any>()),
            "billing_address" to cart.extra["billing_address"],
        )
        cartFields.forEach { it(call, cart, out) }
        return out
    }

    /** The products offered with the cart: others of its lines' categories, not in it, in stock first. */
    private fun crossSell(call: Call, cart: Cart): List<Map<String, Any?>> {
        val shop = call.shop
        val inCart = cart.items.map { it.sku }.toSet()
        val categories = cart.items.mapNotNull { shop.product(it.sku) }
            .flatMap { p -> p.getAsJsonArray("categoryIds").map { it.asString } }.toSet()
        val liked = wishlistProductIds(shop, call.customer)
        return shop.products.map { it.asJsonObject }
            .filter { p -> p.text("sku") !in inCart && p.getAsJsonArray("categoryIds").any { it.asString in categories } }
            .sortedBy { if (it.get("qty").asInt > 0) 0 else 1 }
            .take(seed(shop).get("crossSellSize").asInt)
            .map { p ->
                mapOf("id" to p.text("id"), "sku" to p.text("sku"), "name" to p.text("name"), "url_key" to p.text("sku").lowercase(),
                    "image" to p.text("image"), "price" to money(shop, call.storeCode, shop.price(p)), "rewardPoint" to shop.price(p).toInt().toString(),
                    "isSimpleProduct" to if (p.text("type") == "simple") "1" else "0",
                    "likeFlag" to if (p.text("id") in liked) "1" else "0",
                    "outOfStockFlag" to if (p.get("qty").asInt > 0) "0" else "1")
            }
    }

    // ---- wishlist ----

    /** Adds a product (or a variant, named with its parent) to the wishlist; one entry per product. */
    private fun wish(shop: Shop, customer: Customer, sku: String, qty: Int = 1): WishItem {
        val s = sellable(shop, sku) ?: throw gqlError("Could not find a product with SKU \"$sku\"")
        val list = wishlist(shop, customer)
        list.firstOrNull { it.sku == s.product.text("sku") }?.let { return it }
        val item = WishItem(shop.nextId(), s.product.text("sku"), s.variant?.text("sku"), qty)
        list.add(item)
        return item
    }

    private val PAGE = Regex("items_v2\\s*\\(([^)]*)\\)")

    /** The customer's wishlist as its GraphQL type; the page that the query's items_v2(currentPage, pageSize) asks for. */
    private fun wishlistAnswer(call: Call, customer: Customer): Map<String, Any?> {
        val shop = call.shop
        val list = wishlist(shop, customer)
        val paging = PAGE.find(call.body.get("query")?.asString.orEmpty())?.groupValues?.get(1).orEmpty()
        fun arg(name: String) = Regex("$name\\s*:\\s*(\\d+)").find(paging)?.groupValues?.get(1)?.toIntOrNull()
        val size = arg("pageSize")?.takeIf { it > 0 } ?: 20
        val page = arg("currentPage")?.takeIf { it > 0 } ?: 1
        val items = list.drop((page - 1) * size).take(size).mapNotNull { w ->
            val p = shop.product(w.sku) ?: return@mapNotNull null
            val product = productAnswer(call, p)
            product["special_price"] = p.get("specialPrice")?.takeIf { !it.isJsonNull }?.asDouble
            product["meta_title"] = p.text("name")
            mapOf("id" to w.id, "quantity" to w.qty.toDouble(), "product" to product)
        }
        return mapOf("id" to customer.id, "name" to "Default Wishlist", "items_count" to list.size,
            "items_v2" to mapOf("items" to items, "page_info" to mapOf("current_page" to page, "page_size" to size,
                "total_pages" to (list.size + size - 1) / size)))
    }

    /** A wishlist row of the REST screens (componentProductList). */
    private fun wishRow(call: Call, w: WishItem): Map<String, Any?>? {
        val shop = call.shop
        val p = shop.product(w.sku) ?: return null
        val price = p.get("price").asDouble
        val final = shop.price(p)
        return mapOf(
            "id" to p.text("id"), "title" to p.text("name"), "image" to p.text("image"),
            "price" to money(shop, call.storeCode, price),
            "discountedPrice" to if (final < price) money(shop, call.storeCode, final) else "",
            "offer" to if (final < price) "${Math.round((price - final) * 100 / price)}% OFF" else "",
            "rating" to p.text("rating"), "likeFlag" to "1", "wishlistItemId" to w.id,
            "outOfStockFlag" to if (p.get("qty").asInt > 0) "0" else "1",
            "isSimpleProduct" to if (p.text("type") == "simple") "1" else "0", "newTagFlag" to p.text("isNew"),
            "query" to call.link("productDetails", "productId=${p.text("id")}&categoryId=&recentId="),
        )
    }

    // ---- registration ----

    @Suppress("UNCHECKED_CAST")
    fun register() {
        // -- GraphQL: carts --
        GraphQl.field("createEmptyCart") { call, _ ->
            val customer = call.customer
            (if (customer != null) customerCart(call, customer) else newCart(call, null)).id
        }
        GraphQl.field("customerCart") { call, _ ->
            val customer = call.customer ?: throw gqlError("The current customer isn't authorized.", authorization = true)
            cartAnswer(call, customerCart(call, customer))
        }
        GraphQl.field("cart") { call, args -> cartAnswer(call, gqlCart(call, args.text("cart_id"))) }
        GraphQl.field("crossSellProducts") { call, args -> crossSell(call, gqlCart(call, args.text("cart_id"))) }

        GraphQl.field("addSimpleProductsToCart") { call, args ->
            val input = args.obj("input")
            val cart = gqlCart(call, input.text("cart_id"))
            for (line in input.list("cart_items")) {
                val data = line.obj("data")
                addOrMixed(call.shop, cart, data.text("sku"), qty(data), engraving(data))
            }
            mapOf("cart" to cartAnswer(call, cart))
        }
        GraphQl.field("addConfigurableProductsToCart") { call, args ->
            val input = args.obj("input")
            val cart = gqlCart(call, input.text("cart_id"))
            for (line in input.list("cart_items")) {
                val data = line.obj("data")
                val s = sellable(call.shop, data.text("sku"))
                if (s?.variant != null && line.text("parent_sku").isNotEmpty() && s.product.text("sku") != line.text("parent_sku"))
                    throw gqlError("Could not find specified product.")
                addOrMixed(call.shop, cart, data.text("sku"), qty(data), engraving(data))
            }
            mapOf("cart" to cartAnswer(call, cart))
        }
        GraphQl.field("addBundleProductsToCart") { call, args ->
            val input = args.obj("input")
            val cart = gqlCart(call, input.text("cart_id"))
            for (line in input.list("cart_items")) {
                val data = line.obj("data")
                val product = call.shop.product(data.text("sku")) ?: throw gqlError("Could not find a product with SKU \"${data.text("sku")}\"")
                val options = product.getAsJsonArray("bundleOptions")?.map { it.asJsonObject }.orEmpty()
                val chosen = line.list("bundle_options").map { o ->
                    val option = options.firstOrNull { it.text("id") == o.text("id") } ?: throw gqlError("Please select all required options.")
                    val values = (o["value"] as? List<*>).orEmpty().map { it.toString() }
                    if (values.isEmpty() || values.any { v -> option.getAsJsonArray("values").none { it.asJsonObject.text("id") == v } })
                        throw gqlError("Please select all required options.")
                    mapOf("id" to option.text("id"), "values" to values)
                }
                // The chosen products must have the stock too.
                for (c in chosen) for (v in c["values"] as List<*>) {
                    val value = options.first { it.text("id") == c["id"] }.getAsJsonArray("values").map { it.asJsonObject }.first { it.text("id") == v }
                    val p = call.shop.product(value.text("sku"))
                    if (p == null || p.get("qty").asInt < qty(data) * value.get("qty").asInt) throw gqlError("The requested qty is not available")
                }
                addOrMixed(call.shop, cart, data.text("sku"), qty(data), mapOf("bundle" to chosen))
            }
            mapOf("cart" to cartAnswer(call, cart))
        }
        // addProductsToCart(cartId, cartItems: [{sku, quantity, parent_sku}])
        GraphQl.field("addProductsToCart") { call, args ->
            val cart = gqlCart(call, args.text("cartId"))
            for (line in args.list("cartItems")) addOrMixed(call.shop, cart, line.text("sku"), qty(line), emptyMap())
            mapOf("cart" to cartAnswer(call, cart), "user_errors" to emptyList<Any>())
        }
        GraphQl.field("updateCartItems") { call, args ->
            val input = args.obj("input")
            val cart = gqlCart(call, input.text("cart_id"))
            for (line in input.list("cart_items"))
                setQuantity(call.shop, cart, line.text("cart_item_uid").ifEmpty { line.text("cart_item_id") }, qty(line))
            mapOf("cart" to cartAnswer(call, cart))
        }
        GraphQl.field("removeItemFromCart") { call, args ->
            val input = args.obj("input")
            val cart = gqlCart(call, input.text("cart_id"))
            cart.items.remove(line(cart, input.text("cart_item_uid").ifEmpty { input.text("cart_item_id") }))
            mapOf("cart" to cartAnswer(call, cart))
        }
        GraphQl.field("applyCouponToCart") { call, args ->
            val input = args.obj("input")
            val cart = gqlCart(call, input.text("cart_id"))
            val code = input.text("coupon_code").trim()
            if (cart.items.isEmpty()) throw gqlError("Cart does not contain products.")
            if (cart.couponCode != null) throw gqlError("A coupon is already applied to the cart. Please remove it to apply another")
            val coupon = coupon(call.shop, code)
            val subtotal = totals(call.shop, cart, call.storeCode).subtotal
            if (coupon == null || coupon.get("active")?.asBoolean == false ||
                subtotal < (coupon.get("minSubtotal")?.asDouble ?: 0.0)) throw gqlError("The coupon code isn't valid. Verify the code and try again.")
            cart.couponCode = coupon.text("code")
            mapOf("cart" to cartAnswer(call, cart))
        }
        GraphQl.field("removeCouponFromCart") { call, args ->
            val cart = gqlCart(call, args.obj("input").text("cart_id"))
            cart.couponCode = null
            mapOf("cart" to cartAnswer(call, cart))
        }
        GraphQl.field("isEmailAvailable") { call, args ->
            val email = args.text("email").trim()
            if (!EMAIL.matches(email)) throw gqlError("Email is invalid")
            mapOf("is_email_available" to call.shop.customers.none { it.email.equals(email, true) })
        }
        GraphQl.field("setGuestEmailOnCart") { call, args ->
            val input = args.obj("input")
            val cart = gqlCart(call, input.text("cart_id"))
            if (cart.customerId != null) throw gqlError("The request is not allowed for logged in customers")
            val email = input.text("email").trim()
            if (!EMAIL.matches(email)) throw gqlError("Invalid email format")
            cart.email = email
            mapOf("cart" to cartAnswer(call, cart))
        }

        // -- GraphQL: wishlists --
        CheckoutApi.chainField("customer") { call, _, answer ->
            val customer = call.customer ?: throw gqlError("The current customer isn't authorized.", authorization = true)
            val wishlist = wishlistAnswer(call, customer)
            answer["wishlists"] = listOf(wishlist)
            answer["wishlist"] = wishlist
        }
        // addProductsToWishlist(wishlistId, wishlistItems: [{sku, parent_sku, quantity}]); wishlistId "0" is the customer's.
        GraphQl.field("addProductsToWishlist") { call, args ->
            val customer = call.customer ?: throw gqlError("The current customer isn't authorized.", authorization = true)
            val id = args.text("wishlistId")
            if (id != "0" && id != customer.id) throw gqlError("The wishlist was not found.")
            val errors = ArrayList<Map<String, Any?>>()
            for (w in args.list("wishlistItems")) {
                try {
                    wish(call.shop, customer, w.text("sku"), qty(w))
                } catch (e: ShopError) {
                    errors.add(mapOf("code" to "PRODUCT_NOT_FOUND", "message" to e.message))
                }
            }
            mapOf("wishlist" to wishlistAnswer(call, customer), "user_errors" to errors)
        }

        // -- REST --
        ShopServer.endpoint("addtocart") { call ->
            checkRestToken(call)
            val shop = call.shop
            val cart = restCart(call) ?: newCart(call, null)
            var last: JsonObject? = null
            // A refused product leaves the cart as it was, with none of the request's products.
            val before = cart.items.associateWith { it.qty }
            fun restore() {
                cart.items.retainAll(before.keys)
                before.forEach { (item, qty) -> item.qty = qty }
            }
            for (q in call.body.getAsJsonArray("productQuery")?.map { it.asJsonObject }.orEmpty()) {
                val product = shop.product(q.text("productId")) ?: sellable(shop, q.text("productId"))?.product
                    ?: run { restore(); throw ShopError("300", "This product is no longer available.") }
                val variantQuery = q.get("varientQuery")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
                val sku = if (product.text("type") == "configurable") {
                    val variant = variantOf?.invoke(shop, product, variantQuery) ?: matchVariant(product, variantQuery)
                        ?: run { restore(); throw ShopError("300", "Please choose the options of ${product.text("name")}.") }
                    variant.text("sku")
                } else product.text("sku")
                val options = LinkedHashMap<String, Any?>()
                // A simple product's chosen options (a tag's colour) go with the typed ones (its pet name).
                val chosen = if (product.text("type") == "configurable") emptyList() else chosenOptionsOf?.invoke(shop, product, variantQuery).orEmpty()
                val typed = q.get("options")?.takeIf { it.isJsonArray }?.toMap() as? List<*>
                if (chosen.isNotEmpty() || !typed.isNullOrEmpty()) options["options"] = chosen + typed.orEmpty()
                listOf("engraving_text", "engraving_text_font", "engraving_text_back", "engraving_text_font_back", "pet_tag_backside")
                    .filter { q.text(it).isNotEmpty() && !(it == "pet_tag_backside" && q.text(it) == "0") }.forEach { options[it] = q.text(it) }
                try {
                    add(shop, cart, sku, q.text("qty").toDoubleOrNull()?.toInt() ?: 1, options)
                } catch (e: MixedCart) {
                    restore()
                    return@endpoint ShopServer.envelope("300", e.message.orEmpty(), "ERROR").apply { put("errorCode", "1057") }
                } catch (e: ShopError) {
                    restore()
                    throw ShopError("300", e.message.orEmpty())
                }
                last = product
            }
            if (last == null) throw ShopError("300", "No product was given.")
            ShopServer.envelope(message = "You added ${last.text("name")} to your shopping cart.").apply {
                put("cartCount", cart.items.size)
                put("quoteId", cart.quoteId)
            }
        }
        for (key in listOf("removeAllCartItems", "removeCartItems")) ShopServer.endpoint(key) { call ->
            checkRestToken(call)
            val cart = restCart(call) ?: throw ShopError("300", "Your cart could not be found.")
            cart.items.clear()
            cart.couponCode = null
            ShopServer.envelope(message = "Your cart is empty now.")
        }
        // GET ?quoteId: the masked id of the cart, as a JSON string.
        ShopServer.endpoint("maskedCart") { call ->
            val cart = call.shop.cartByQuote(call.param("quoteId").orEmpty()) ?: throw ShopError("300", "No such cart.")
            if (cart.customerId != null && cart.customerId != call.customer?.id) throw ShopError("401", AuthApi.UNAUTHORIZED)
            cart.id
        }
        // GET ?maskId: {quote_id}
        ShopServer.endpoint("maskedIdToQuoteId") { call ->
            val cart = call.shop.carts[call.param("maskId").orEmpty()] ?: throw ShopError("300", "No such cart.")
            mapOf("quote_id" to cart.quoteId)
        }
        ShopServer.endpoint("addToWishlist") { call ->
            val customer = call.customer ?: throw ShopError("401", AuthApi.UNAUTHORIZED)
            val shop = call.shop
            val product = shop.product(call.param("productId").orEmpty()) ?: throw ShopError("300", "This product is no longer available.")
            val list = wishlist(shop, customer)
            val message = if (call.param("flag") == "0") {
                val itemId = call.param("WishlistItemId").orEmpty()
                val removed = list.removeIf { if (itemId.isNotEmpty()) it.id == itemId else it.sku == product.text("sku") }
                if (!removed) throw ShopError("300", "${product.text("name")} is not in your wishlist.")
                "${product.text("name")} has been removed from your Wishlist."
            } else {
                wish(shop, customer, product.text("sku"))
                "${product.text("name")} has been added to your Wishlist."
            }
            ShopServer.envelope(message = message).apply { put("success", "1") }
        }
        ShopServer.endpoint("getmyWishlistProducts") { call ->
            val customer = call.customer ?: throw ShopError("401", AuthApi.UNAUTHORIZED)
            val list = wishlist(call.shop, customer)
            val size = seed(call.shop).get("wishlistPageSize").asInt
            val page = call.param("page")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
            val rows = list.drop((page - 1) * size).take(size).mapNotNull { wishRow(call, it) }
            if (rows.isEmpty()) throw ShopError("300", "You have no items in your wishlist.")
            ShopServer.envelope().apply {
                put("noOfItems", "${list.size} items")
                put("component", listOf(mapOf("componentId" to "componentProductList", "isActive" to "1",
                    "componentProductListData" to listOf(mapOf("title" to "Default Wishlist", "list" to rows)))))
            }
        }
        // Redeem codes (shop's vouchers) on the cart: quoteId (or the customer's cart) and redeemCode.
        ShopServer.endpoint("redeemlyCode") { call ->
            checkRestToken(call)
            val shop = call.shop
            if (!redeemCodesEnabled(shop, call.storeCode)) throw ShopError("300", "Voucher codes are not taken in this store.")
            val cart = restCart(call) ?: throw ShopError("300", "Your cart could not be found.")
            val code = call.param("redeemCode").orEmpty().trim()
            val voucher = seed(shop).getAsJsonArray("redeemCodes").map { it.asJsonObject }.firstOrNull { it.text("code").equals(code, true) }
                ?: return@endpoint redeemError("The voucher code \"$code\" is not valid.", "Invalid voucher code")
            val used = shop.carts.values.any { it !== cart && it.extra["redeemlyCode"] == voucher.text("code") } ||
                shop.orders.any { it.extra["redeemlyCode"] == voucher.text("code") }
            if (used) return@endpoint redeemError("The voucher code \"$code\" has already been used.", "Voucher already used")
            if (cart.items.isEmpty()) return@endpoint redeemError("Your cart is empty.", "")
            cart.extra["redeemlyCode"] = voucher.text("code")
            cart.extra["customDiscount"] = voucher.get("amount").asDouble
            ShopServer.envelope(message = "Voucher code applied successfully.").apply { put("lable", voucher.text("label")) }
        }
        ShopServer.endpoint("RemoveRedeemlyCode") { call ->
            checkRestToken(call)
            val cart = restCart(call) ?: throw ShopError("300", "Your cart could not be found.")
            if (cart.extra.remove("redeemlyCode") == null) return@endpoint redeemError("No voucher code is applied.", "")
            cart.extra.remove("customDiscount")
            ShopServer.envelope(message = "Voucher code removed.").apply { put("lable", "") }
        }
        ShopServer.endpoint("checkEmailExists") { call ->
            val email = call.param("email").orEmpty().trim()
            if (call.shop.customers.any { it.email.equals(email, true) })
                throw ShopError("300", "An account with this email already exists.")
            ShopServer.envelope()
        }
    }

    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    private fun qty(m: Map<String, Any?>): Int = m.text("quantity").toDoubleOrNull()?.toInt() ?: 1

    /** add() for GraphQL: a mixed cart is a plain error there. */
    private fun addOrMixed(shop: Shop, cart: Cart, sku: String, qty: Int, options: Map<String, Any?>) {
        try {
            add(shop, cart, sku, qty, options)
        } catch (e: MixedCart) {
            throw gqlError(e.message.orEmpty())
        }
    }

    private fun redeemError(message: String, label: String) =
        ShopServer.envelope("300", message, "ERROR").apply { put("lable", label) }

    /** A variant by attribute codes and values (when no PRODUCT resolver is set): [{attributeId: "size", optionId: "M"}]. */
    private fun matchVariant(product: JsonObject, query: JsonArray): JsonObject? {
        val chosen = query.map { it.asJsonObject }.associate { it.text("attributeId") to it.text("optionId") }
        return product.getAsJsonArray("variants")?.map { it.asJsonObject }?.firstOrNull { v ->
            val attributes = v.getAsJsonObject("attributes")
            attributes.size() == chosen.size && chosen.all { (a, o) -> attributes.text(a).equals(o, true) }
        }
    }
}
