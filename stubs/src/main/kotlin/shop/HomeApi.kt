package shop

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The home screen: the server-driven home page (endpoint homePage), the new arrivals
 * (getNewArrival) and the products that the customer bought before (getPurchaseItem). The page's
 * layout is the seed /shop/home.json; its tiles and product rows are built from the catalogue and
 * the shop's state (the caller's cart, wishlist and orders) at each request.
 */
object HomeApi {

    fun register() {
        ShopServer.endpoint("homePage") { call -> homePage(call) }
        ShopServer.endpoint("getNewArrival") { call ->
            ShopServer.envelope().apply { put("component", listOf(newArrivals(call))) }
        }
        ShopServer.endpoint("getPurchaseItem") { call -> purchasedItems(call) }
    }

    private fun homePage(call: Call): Any {
        val customer = call.customer
        // A token that the shop no longer knows (signed out elsewhere) is refused.
        if (customer == null && call.headers["authorization"].orEmpty().isNotBlank())
            throw ShopError("401", AuthApi.UNAUTHORIZED)
        val page = call.shop.seed("home")
        val components = page.getAsJsonArray("components").map { it.asJsonObject }
            .filter { customer != null || !(it.get("signedInOnly")?.asBoolean ?: false) }
            // A customer who has bought nothing has no previously purchased row.
            .filter { it.text("componentId") != "purchaseItems" || purchased(call, customer!!).isNotEmpty() }
            .map { component(call, it) }
        val cart = customer?.let { c -> call.shop.carts.values.firstOrNull { it.customerId == c.id } }
        val offers = call.shop.products.map { it.asJsonObject }.filter { it.text("specialPrice").isNotEmpty() }
        val flash = page.getAsJsonObject("flashSale")
        val flashEnds = Date(System.currentTimeMillis() + flash.get("hoursLeft").asLong * 3600_000L)
        return ShopServer.envelope().apply {
            put("component", components)
            // Known for a signed-in customer only: a guest's cart is not named by this request.
            put("cartCount", cart?.items?.size?.toString() ?: "")
            put("wishlistCount", if (customer == null) "" else wishlist(call).size.toString())
            put("notificationCount", "0")
            put("googleMapCheckout", CheckoutApi.settings(call.shop).googleMapCheckout)
            put("RedeemlyCodeEnable", if (CartApi.redeemCodesEnabled(call.shop, call.storeCode)) "1" else "0")
            put("isFlashSaleActive", if (offers.isEmpty()) "0" else "1")
            put("FlashSaleOffertime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(flashEnds))
            put("FlashSaleTitle", flash.text("title"))
            put("updateFlagAndroid", "0")
            put("oldQuoteId", "")
        }
    }

    /** One component of the page, its tiles filled in. */
    private fun component(call: Call, spec: JsonObject): Map<String, Any?> {
        val id = spec.text("componentId")
        val out = linkedMapOf<String, Any?>(
            "componentId" to id, "isActive" to "1", "isActiveApp" to "1",
            "title" to spec.text("title"), "sortOrder" to spec.text("sortOrder"),
            "urlKey" to spec.text("urlKey"), "viewAllButtonFlag" to "0",
        )
        when (id) {
            "banner", "singleBanner" -> {
                val slides = spec.getAsJsonArray("slides").map { slide(call, it.asJsonObject) }
                out[if (id == "banner") "bannerData" else "singleBannerData"] = mapOf("title" to "", "list" to slides)
            }
            "grid" -> out["gridData"] = mapOf("title" to spec.text("title"), "list" to
                spec.getAsJsonArray("categoryIds").map { categoryTile(call, it.asString) })
            "grid1" -> out["grid1Data"] = mapOf("title" to spec.text("title"), "list" to
                call.shop.seed("catalog").getAsJsonArray("brands").map { brandTile(call, it.asJsonObject) })
            "componentSlider" -> out["componentSliderData"] = mapOf("title" to spec.text("title"), "list" to
                spec.getAsJsonArray("categoryIds").map { categoryTile(call, it.asString) })
            "componentProductSlider" -> if (spec.text("urlKey") == "new-arrivals") {
                // Its products come with getNewArrival.
                out["componentProductSliderData"] = mapOf("title" to spec.text("title"), "list" to emptyList<Any>())
            } else {
                val categoryId = spec.text("categoryId")
                val products = call.shop.products.map { it.asJsonObject }
                    .filter { p -> p.getAsJsonArray("categoryIds").any { it.asString == categoryId } }
                out["type"] = "1"
                out["viewAllButtonFlag"] = "1"
                out["query"] = productListLink(call, categoryId)
                out["componentProductSliderData"] = mapOf("title" to spec.text("title"),
                    "list" to products.map { productTile(call, it) })
            }
            "purchaseItems" -> out["purchaseItemsData"] = mapOf("title" to spec.text("title"), "list" to emptyList<Any>())
        }
        return out
    }

    /** The new arrivals: the catalogue's products marked new. */
    private fun newArrivals(call: Call): Map<String, Any?> {
        val products = call.shop.products.map { it.asJsonObject }.filter { it.text("isNew") == "1" }
        val spec = call.shop.seed("home").getAsJsonArray("components").map { it.asJsonObject }
            .first { it.text("urlKey") == "new-arrivals" }
        return linkedMapOf(
            "componentId" to "componentProductSlider", "isActive" to "1", "isActiveApp" to "1",
            "title" to spec.text("title"), "urlKey" to "new-arrivals", "type" to "1", "viewAllButtonFlag" to "1",
            "query" to call.link("productList", "urlKey=new-arrivals&" + storeQuery(call)),
            "componentProductSliderData" to mapOf("title" to spec.text("title"), "list" to products.map { productTile(call, it) }),
        )
    }

    /** The products that [customer] bought, the latest order first. */
    private fun purchased(call: Call, customer: Customer): List<JsonObject> =
        // Orders still waiting for their payment, or cancelled, were not bought.
        call.shop.orders.filter { it.customerId == customer.id && it.status !in listOf("pending_payment", "canceled") }
            .sortedWith(compareByDescending<Order> { it.created }.thenByDescending { it.id.toIntOrNull() ?: 0 })
            .flatMap { order -> order.items.map { it.sku } }
            .distinct()
            .mapNotNull { call.shop.product(it) }

    /** The signed-in customer's previously purchased products, the latest order first. */
    private fun purchasedItems(call: Call): Any {
        val customer = call.customer ?: throw ShopError("401", AuthApi.UNAUTHORIZED)
        val products = purchased(call, customer)
        val title = call.shop.seed("home").getAsJsonArray("components").map { it.asJsonObject }
            .first { it.text("componentId") == "purchaseItems" }.text("title")
        return ShopServer.envelope().apply {
            put("count", products.size)
            put("component", linkedMapOf(
                "componentId" to "purchaseItems", "isActive" to "1", "isActiveApp" to "1", "title" to title,
                "purchaseItemsData" to mapOf("title" to title, "list" to products.map { productTile(call, it) }),
            ))
        }
    }

    /** A product as a slider tile: prices as shown, flags as text ("1"/"0"). */
    private fun productTile(call: Call, p: JsonObject): Map<String, Any?> {
        val price = p.get("price").asDouble
        val final = call.shop.price(p)
        val categoryId = p.getAsJsonArray("categoryIds").firstOrNull()?.asString.orEmpty()
        return linkedMapOf(
            "id" to p.text("id"), "sku" to p.text("sku"), "title" to p.text("name"), "image" to p.text("image"),
            "price" to money(call, price),
            "discountedPrice" to if (final < price) money(call, final) else "",
            "offer" to if (final < price) "${Math.round((price - final) * 100 / price)}% OFF" else "",
            "rating" to p.text("rating"), "rewardPoint" to final.toInt().toString(), "newTagFlag" to p.text("isNew"),
            "outOfStock" to if (p.get("qty").asInt > 0) "0" else "1",
            "isSimpleProduct" to if (p.text("type") == "simple") "1" else "0",
            "likeFlag" to if (p.text("id") in wishlist(call)) "1" else "0",
            "query" to call.link("productDetails", "productId=${p.text("id")}&categoryId=$categoryId&recentId=&" + storeQuery(call)),
            "urlKey" to p.text("sku").lowercase(),
        )
    }

    private fun categoryTile(call: Call, categoryId: String): Map<String, Any?> {
        val category = call.shop.seed("catalog").getAsJsonArray("categories").map { it.asJsonObject }
            .first { it.text("id") == categoryId }
        return linkedMapOf(
            "id" to categoryId, "title" to category.text("name"),
            "image" to "${call.baseUrl}media/category/${category.text("urlKey")}.png",
            "query" to productListLink(call, categoryId), "urlKey" to category.text("urlKey"),
            "navigationFlag" to "productList",
        )
    }

    private fun brandTile(call: Call, brand: JsonObject): Map<String, Any?> = linkedMapOf(
        "id" to brand.text("id"), "title" to brand.text("name"),
        "image" to "${call.baseUrl}media/brand/${brand.text("id")}.png",
        "query" to call.link("productList", "brandId=${brand.text("id")}&" + storeQuery(call)),
        "urlKey" to "", "navigationFlag" to "brandProducts",
    )

    /** A banner slide of the seed: where it leads, by its navigationFlag. */
    private fun slide(call: Call, s: JsonObject): Map<String, Any?> {
        val flag = s.text("navigationFlag")
        val query = when (flag) {
            "productList" -> productListLink(call, s.text("id"))
            "brandProducts" -> call.link("productList", "brandId=${s.text("id")}&" + storeQuery(call))
            "influencers" -> call.link("influencerList", "influencerId=${s.text("id")}&" + storeQuery(call))
            else -> ""
        }
        return linkedMapOf(
            "id" to s.text("id"), "title" to s.text("title"), "image" to call.baseUrl + s.text("image"),
            "query" to query, "urlKey" to "", "navigationFlag" to flag, "type" to "",
        )
    }

    private fun productListLink(call: Call, categoryId: String) =
        call.link("productList", "categoryId=$categoryId&" + storeQuery(call))

    /** The store of the request: the body's defaultParameters, or the query string. */
    private fun storeQuery(call: Call): String {
        val defaults = call.body.getAsJsonObject("defaultParameters")
        fun value(key: String) = defaults?.text(key)?.takeIf { it.isNotEmpty() } ?: call.query[key].orEmpty()
        return "websiteId=${value("websiteId")}&groupId=${value("groupId")}&storeId=${value("storeId")}"
    }

    /** A price as the store shows it (the cart's rule: its currency and decimals). */
    private fun money(call: Call, amount: Double): String = CartApi.money(call.shop, call.storeCode, amount)

    /** Ids of the products in the signed-in customer's wishlist (none for a guest). */
    private fun wishlist(call: Call): Set<String> = CartApi.wishlistProductIds(call.shop, call.customer)
}
