/*
 * Registers the product-screen endpoints and plugs into other areas: an upsell extra for
 * CatalogueApi items, and the variant and chosen-option lookups that CartApi calls. Products come
 * from the shop's catalogue, and the per-sku extras come from the product seed. A Selection maps
 * attribute ids to option ids, where each option id is the attribute id, then "0", then the
 * option's 1-based position. productDetails counts views in the "productViews" state, and
 * amastyMostview sorts by those counts. Reviews sent through writeReview go to the front of the
 * "reviews" state and are listed ahead of the seeded ones.
 */
package shop

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URLEncoder

/**
 * The product details screen and what hangs off it: a product's components (productDetails, also
 * as the fixed path /V1/ecomapi/productDetails), variants (applyVarient, selectVarient), reviews
 * (getAllReview, writeReview), the products most viewed in the same categories (amastyMostview)
 * and the up-sell list that the GraphQL products query carries (upsellProducts).
 * The catalogue is the lead's catalog.json; product.json adds what this area needs per sku.
 */
object ProductApi {

    /** A review of a product, as written by a customer or a guest (or seeded). */
    class Review(val sku: String, val rating: Int, val nickname: String, val title: String, val detail: String, val date: String,
                 val customerId: String? = null)

    fun register() {
        CatalogueApi.itemExtras.add { call, p, item -> item["upsell_products"] = upsellProducts(call.shop, p.text("sku")) }
        // The cart's REST add of a configurable product: the variant that the chosen option ids make.
        CartApi.variantOf = { shop, product, query -> runCatching { selection(shop, product, query, initial = false).variant }.getOrNull() }
        CartApi.chosenOptionsOf = { shop, product, query ->
            val attributes = attributes(shop, product)
            query.map { it.asJsonObject }.mapNotNull { q ->
                val attribute = attributes.firstOrNull { it.id == q.text("attributeId") }
                attribute?.options?.firstOrNull { it.id == q.text("optionId") }?.let { mapOf("title" to attribute.title, "value" to it.value) }
            }
        }
        ShopServer.endpoint("productDetails") { call ->
            val product = find(call, call.param("productId"), call.param("urlKey"))
            val views = call.shop.state("productViews") { HashMap<String, Int>() }
            views[product.text("id")] = (views[product.text("id")] ?: 0) + 1
            details(call, product, selection(call.shop, product, JsonArray(), initial = true))
        }
        ShopServer.endpoint("applyVarient") { call ->
            val product = find(call, call.param("productId"), null)
            val query = call.body.get("varientQuery")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
            details(call, product, selection(call.shop, product, query, initial = false))
        }
        ShopServer.endpoint("selectVarient") { call ->
            val product = find(call, call.param("productId"), null)
            ShopServer.envelope().apply {
                put("component", listOf(attributesComponent(call, product, selection(call.shop, product, JsonArray(), initial = true))))
            }
        }
        ShopServer.endpoint("getAllReview") { call ->
            val product = find(call, call.param("productId"), null)
            val all = reviews(call.shop, product.text("sku"))
            val size = call.param("pageSize")?.toIntOrNull()?.coerceAtLeast(1) ?: 20
            val page = call.param("pageNo")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val items = all.drop((page - 1) * size).take(size)
            // A page past the last one has no reviews in its list.
            ShopServer.envelope().apply {
                put("component", listOf(mapOf("componentId" to "review", "isActive" to "1", "isActiveApp" to "1",
                    "reviewData" to reviewData(call, product, all, items))))
            }
        }
        ShopServer.endpoint("writeReview") { call ->
            val product = find(call, call.param("productId"), null)
            val rating = call.param("optionIds")?.toDoubleOrNull()?.toInt() ?: 0
            val title = call.param("title").orEmpty().trim()
            val nickname = call.param("nickname").orEmpty().trim()
            val detail = call.param("detail").orEmpty().trim()
            if (rating !in 1..5) throw ShopError("300", "Please rate the product from 1 to 5 stars.")
            if (title.isEmpty() || nickname.isEmpty() || detail.isEmpty()) throw ShopError("300", "Please fill in the title, nickname and review.")
            val review = Review(product.text("sku"), rating, nickname, title, detail, java.time.LocalDate.now().toString(), call.customer?.id)
            call.shop.state("reviews") { ArrayList<Review>() }.add(0, review)
            ShopServer.envelope(message = "You submitted your review for ${product.text("name")}.")
        }
        ShopServer.endpoint("amastyMostview") { call ->
            val product = find(call, call.param("product_id"), null)
            val views = call.shop.state("productViews") { HashMap<String, Int>() }
            val categories = product.getAsJsonArray("categoryIds").map { it.asString }.toSet()
            val list = call.shop.products.map { it.asJsonObject }
                .filter { it.text("id") != product.text("id") && it.text("type") != "giftcard" }
                .filter { p -> p.getAsJsonArray("categoryIds").any { it.asString in categories } }
                .sortedByDescending { views[it.text("id")] ?: 0 }
                .take(6)
                .map { p ->
                    mapOf("id" to p.text("id"), "title" to p.text("name"), "sku" to p.text("sku"), "urlKey" to urlKey(p),
                        "price" to money(call, call.shop.price(p)), "image" to p.text("image"),
                        "likeFlag" to likeFlag(call, p), "outOfStockFlag" to if (inStock(p)) "0" else "1",
                        "isSimpleProduct" to if (p.text("type") == "simple") "1" else "0", "rewardPoint" to "0")
                }
            ShopServer.envelope().apply {
                put("component", mapOf("amastyMostviewData" to mapOf("title" to "Most viewed", "list" to list)))
            }
        }
    }

    /**
     * The up-sell products of a product (GraphQL products{items{upsell_products}}): the dearer
     * products that share a category with it, cheapest first.
     */
    fun upsellProducts(shop: Shop, sku: String): List<Map<String, Any?>> {
        val product = shop.product(sku) ?: return emptyList()
        val categories = product.getAsJsonArray("categoryIds").map { it.asString }.toSet()
        return shop.products.map { it.asJsonObject }
            .filter { it.text("id") != product.text("id") && it.text("type") != "giftcard" }
            .filter { p -> p.getAsJsonArray("categoryIds").any { it.asString in categories } }
            .filter { shop.price(it) > shop.price(product) }
            .sortedBy { shop.price(it) }
            .take(4)
            .map { p ->
                val regular = p.get("price").asDouble
                val final = shop.price(p)
                mapOf("id" to p.text("id"), "uid" to p.text("id"), "name" to p.text("name"), "sku" to p.text("sku"),
                    "url_key" to urlKey(p), "rewardPoint" to "0", "on_sell" to if (final < regular) "1" else "0",
                    "rating_summary" to (p.text("rating").toDoubleOrNull() ?: 0.0) * 20, "review_count" to reviews(shop, p.text("sku")).size,
                    "__typename" to typeName(p), "stock_check" to if (inStock(p)) "1" else "0",
                    "stock_status" to if (inStock(p)) "IN_STOCK" else "OUT_OF_STOCK",
                    "special_price" to if (final < regular) final else null,
                    "price_range" to mapOf("minimum_price" to mapOf(
                        "discount" to mapOf("amount_off" to regular - final, "percent_off" to Math.round((regular - final) / regular * 100).toDouble()),
                        "final_price" to mapOf("value" to final, "currency" to ""),
                        "regular_price" to mapOf("value" to regular, "currency" to ""))),
                    "small_image" to mapOf("url" to p.text("image"), "label" to p.text("name")))
            }
    }

    // ---- the product's components ----

    /** What the customer chose of a product's attributes, and the variant it comes to. */
    private class Selection(val chosen: Map<String, String>, val variant: JsonObject?)

    private fun find(call: Call, id: String?, urlKey: String?): JsonObject {
        val shop = call.shop
        return id?.takeIf { it.isNotEmpty() }?.let { shop.product(it) }
            ?: urlKey?.takeIf { it.isNotEmpty() }?.let { key -> shop.products.map { it.asJsonObject }.firstOrNull { urlKey(it) == key } }
            ?: throw ShopError("300", "This product is no longer available.")
    }

    private fun extra(shop: Shop, product: JsonObject): JsonObject? =
        shop.seed("product").getAsJsonObject("products").getAsJsonObject(product.text("sku"))

    /**
     * Reads the chosen options ([{attributeId, optionId}]) against the product's attributes; an
     * option the product has not gives an error. For a configurable product the variant is the
     * one that has every chosen value (with all attributes chosen), or on the first load the first
     * variant in stock, whose options show as selected.
     */
    private fun selection(shop: Shop, product: JsonObject, query: JsonArray, initial: Boolean): Selection {
        val chosen = LinkedHashMap<String, String>()
        val attributes = attributes(shop, product)
        for (entry in query.map { it.asJsonObject }) {
            val attribute = attributes.firstOrNull { it.id == entry.text("attributeId") }
                ?: throw ShopError("300", "This option is not available for ${product.text("name")}.")
            val option = attribute.options.firstOrNull { it.id == entry.text("optionId") }
                ?: throw ShopError("300", "This option is not available for ${product.text("name")}.")
            chosen[attribute.id] = option.id
        }
        if (product.text("type") != "configurable") return Selection(chosen, null)
        val variants = product.getAsJsonArray("variants").map { it.asJsonObject }
        fun valuesOf(v: JsonObject) = attributes.associate { a -> a.id to a.options.first { it.value == v.getAsJsonObject("attributes").text(a.code) }.id }
        if (initial) {
            val first = variants.firstOrNull { it.get("qty").asInt > 0 } ?: return Selection(chosen, null)
            return Selection(valuesOf(first), null)
        }
        val matching = variants.filter { v -> chosen.all { (a, o) -> valuesOf(v)[a] == o } }
        if (matching.isEmpty()) throw ShopError("300", "This combination is not available.")
        return Selection(chosen, if (chosen.size == attributes.size) matching.first() else null)
    }

    private class Option(val id: String, val value: String)
    private class Attribute(val id: String, val code: String, val title: String, val spec: JsonObject, val options: List<Option>)

    /** A configurable product's attributes come from its variants; a personalised one's from product.json. */
    private fun attributes(shop: Shop, product: JsonObject): List<Attribute> {
        val seed = shop.seed("product")
        if (product.text("type") == "configurable") {
            val variants = product.getAsJsonArray("variants").map { it.asJsonObject.getAsJsonObject("attributes") }
            return variants.flatMap { it.keySet() }.distinct().map { code ->
                val spec = seed.getAsJsonObject("attributes").getAsJsonObject(code)
                val id = spec.text("attributeId")
                val values = variants.map { it.text(code) }.distinct()
                Attribute(id, code, spec.text("title"), spec, values.mapIndexed { i, v -> Option("${id}0${i + 1}", v) })
            }
        }
        val personalize = extra(shop, product)?.getAsJsonArray("personalize") ?: return emptyList()
        return personalize.map { it.asJsonObject }.map { spec ->
            val id = spec.text("attributeId")
            Attribute(id, id, spec.text("title"), spec, spec.getAsJsonArray("options").mapIndexed { i, v -> Option("${id}0${i + 1}", v.asString) })
        }
    }

    private fun productType(shop: Shop, product: JsonObject): String =
        if (extra(shop, product)?.has("personalize") == true) "personalize" else product.text("type")

    private fun details(call: Call, product: JsonObject, selection: Selection): Map<String, Any?> {
        val shop = call.shop
        val variant = selection.variant
        val type = productType(shop, product)
        val stock = variant?.get("qty")?.asInt ?: stockOf(product)
        val components = ArrayList<Map<String, Any?>>()
        components.add(imageComponent(call, product, variant))
        components.add(detailsComponent(call, product, variant, stock))
        if (type == "configurable" || type == "personalize") components.add(attributesComponent(call, product, selection))
        components.add(component("quantity", "quantityData" to mapOf("qty" to stock, "selectedQty" to 1)))
        if (type == "bundle") components.add(bundleComponent(call, product))
        val tag = extra(shop, product)?.getAsJsonObject("petTag")
        // Every product carries the pet tag block; only a tag product shows it.
        components.add(linkedMapOf("componentId" to "petTag", "isActive" to if (tag != null) "1" else "0", "isActiveApp" to if (tag != null) "1" else "0",
            "fontList" to if (tag != null) shop.seed("product").getAsJsonArray("fonts").map { it.asString } else emptyList(),
            "petTagFrontside" to (tag?.text("front") ?: "0"), "petTagBackside" to (tag?.text("back") ?: "0")))
        components.add(component("productDescriptionComponent", "productDescriptionComponentData" to descriptionTabs(call, product)))
        val all = reviews(shop, product.text("sku"))
        components.add(component("review", "reviewData" to reviewData(call, product, all, all.take(3)),
            "showAllReviewFlag" to if (all.isNotEmpty()) "1" else "0", "addReviewFlag" to "1"))
        return ShopServer.envelope().apply {
            put("wishlistCount", "0")
            put("cartCount", "0")
            put("outOfStockFlag", if (stock > 0) "0" else "1")
            put("sharedUrl", call.baseUrl + urlKey(product))
            put("productId", product.text("id"))
            put("productType", type)
            put("component", components)
        }
    }

    private fun component(id: String, vararg data: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("componentId" to id, "isActive" to "1", "isActiveApp" to "1").apply { putAll(data) }

    private fun imageComponent(call: Call, product: JsonObject, variant: JsonObject?): Map<String, Any?> {
        val image = product.text("image")
        val images = arrayListOf<Map<String, Any?>>(
            mapOf("type" to "image", "image" to image),
            mapOf("type" to "image", "image" to image.replace(".png", "-2.png")))
        extra(call.shop, product)?.getAsJsonArray("videos")?.forEach { v ->
            val video = v.asJsonObject
            images.add(mapOf("type" to "video", "image" to video.text("thumbnail"), "video" to video.text("video"), "thumbnail" to video.text("thumbnail")))
        }
        return component("productImage", "productImageData" to mapOf(
            "likeFlag" to likeFlag(call, product), "isSimilerProduct" to "0", "newTagFlag" to product.text("isNew"),
            "id" to product.text("id"), "list" to images, "offerText" to offerText(product, variant)))
    }

    private fun detailsComponent(call: Call, product: JsonObject, variant: JsonObject?, stock: Int): Map<String, Any?> {
        val shop = call.shop
        val regular = variant?.get("price")?.asDouble ?: minPrice(product)
        val final = if (variant == null && product.text("type") != "configurable") shop.price(product) else regular
        val brand = shop.seed("catalog").getAsJsonArray("brands").map { it.asJsonObject }.firstOrNull { it.text("id") == product.text("brandId") }
        val all = reviews(shop, product.text("sku"))
        return component("productDetailsComponent", "productDetailsComponentData" to mapOf(
            "productId" to product.text("id"), "productName" to product.text("name"),
            "subTitleText" to "SKU: " + (variant?.text("sku") ?: product.text("sku")),
            "parentSku" to if (product.text("type") == "configurable") product.text("sku") else "",
            "price" to money(call, regular), "discountedPrice" to if (final < regular) money(call, final) else "",
            "offerText" to offerText(product, variant), "likeFlag" to likeFlag(call, product),
            "outOfStock" to if (stock > 0) "0" else "1", "brand" to brand?.text("name").orEmpty(),
            "brandQuery" to call.link("productList", "brandId=" + product.text("brandId")),
            "brandUrlKey" to brand?.text("name").orEmpty().lowercase().replace(Regex("[^a-z0-9]+"), "-"),
            "rating" to rating(product, all), "rewardPoint" to "0", "expiryDate" to "", "productImage" to product.text("image")))
    }

    private fun attributesComponent(call: Call, product: JsonObject, selection: Selection): Map<String, Any?> {
        val colors = call.shop.seed("product").getAsJsonObject("colorCodes")
        val list = attributes(call.shop, product).map { a ->
            mapOf("attributeId" to a.id, "title" to a.title, "type" to a.spec.text("type"), "isRectangle" to a.spec.text("isRectangle"),
                "frontendInput" to a.spec.text("frontendInput"), "selectedPetName" to "",
                "options" to a.options.map { o ->
                    mapOf("optionId" to o.id, "value" to o.value, "image" to "",
                        "colorCode" to if (a.spec.text("isRectangle") == "1") "" else colors.text(o.value),
                        "defaultSelected" to if (selection.chosen[a.id] == o.id) "1" else "0")
                })
        }
        return component("attributes", "attributesData" to mapOf("list" to list), "multiAttributeFlag" to if (list.size > 1) "1" else "0")
    }

    /** A bundle's options: one choice per option; the products' own prices make the bundle's. */
    private fun bundleComponent(call: Call, product: JsonObject): Map<String, Any?> {
        val shop = call.shop
        val options = product.getAsJsonArray("bundleOptions").map { it.asJsonObject }
        val selections = options.flatMap { option ->
            option.getAsJsonArray("values").map { it.asJsonObject }.mapIndexed { i, value ->
                val item = shop.product(value.text("sku"))!!
                mapOf("title" to item.text("name"), "selection_id" to value.text("id"), "option_id" to option.text("id"),
                    "selection_product_name" to item.text("name"), "selection_product_quantity" to value.text("qty"),
                    "selection_can_change_qty" to "0", "selection_product_id" to item.text("id"), "sku" to item.text("sku"),
                    "price" to shop.price(item), "is_default" to if (i == 0) "1" else "0", "position" to (i + 1).toString(),
                    "salableQty" to item.text("qty"))
            }
        }
        val prices = selections.map { it["price"] as Double }
        return component("bundleProduct", "bundleProductData" to mapOf(
            "title" to product.text("name"),
            "list" to mapOf(
                "bundleOptions" to options.map { mapOf("option_id" to it.text("id"), "title" to it.text("title"),
                    "required" to if (it.get("required").asBoolean) "1" else "0", "type" to "radio") },
                "productsArray" to selections, "priceArray" to prices),
            "price" to mapOf("minPrice" to prices.minOrNull(), "maxPrice" to prices.maxOrNull())))
    }

    private fun descriptionTabs(call: Call, product: JsonObject): List<Map<String, String>> {
        val brand = call.shop.seed("catalog").getAsJsonArray("brands").map { it.asJsonObject }.firstOrNull { it.text("id") == product.text("brandId") }
        fun page(html: String) = "data:text/html;charset=utf-8," + URLEncoder.encode("<html><body>$html</body></html>", "UTF-8").replace("+", "%20")
        return listOf(
            mapOf("title" to "Description", "url" to page("<p>${product.text("description")}</p>")),
            mapOf("title" to "Details", "url" to page("<p>SKU: ${product.text("sku")}</p><p>Brand: ${brand?.text("name").orEmpty()}</p>")))
    }

    // ---- reviews ----

    /** The reviews of a product, newest first: those written through writeReview, then the seeded ones. */
    fun reviews(shop: Shop, sku: String): List<Review> {
        val written = shop.state("reviews") { ArrayList<Review>() }
        val seeded = shop.seed("product").getAsJsonArray("reviews").map { it.asJsonObject }
            .map { Review(it.text("sku"), it.get("rating").asInt, it.text("nickname"), it.text("title"), it.text("detail"), it.text("date")) }
            .sortedByDescending { it.date }
        return (written + seeded).filter { sku.isEmpty() || it.sku == sku }
    }

    private fun reviewData(call: Call, product: JsonObject, all: List<Review>, items: List<Review>): Map<String, Any?> = mapOf(
        "rating" to rating(product, all), "reviewCount" to all.size.toString(),
        "list" to items.map {
            mapOf("rating" to it.rating.toString(), "reviewTitle" to it.title, "reviewDetail" to it.detail,
                "reviewFromText" to "By ${it.nickname}", "reviewDate" to it.date, "productName" to product.text("name"),
                "productImages" to listOf(mapOf("imageUrl" to product.text("image"))))
        })

    /** The average of the product's reviews (one decimal), or the catalogue's rating when it has none. */
    private fun rating(product: JsonObject, all: List<Review>): String =
        if (all.isEmpty()) product.text("rating") else String.format(java.util.Locale.US, "%.1f", all.map { it.rating }.average())

    // ---- small helpers ----

    private fun stockOf(product: JsonObject): Int =
        if (product.text("type") == "configurable") product.getAsJsonArray("variants").sumOf { it.asJsonObject.get("qty").asInt }
        else product.get("qty").asInt

    private fun inStock(product: JsonObject) = stockOf(product) > 0

    private fun minPrice(product: JsonObject): Double =
        if (product.text("type") == "configurable") product.getAsJsonArray("variants").minOf { it.asJsonObject.get("price").asDouble }
        else product.get("price").asDouble

    private fun offerText(product: JsonObject, variant: JsonObject?): String {
        val special = product.get("specialPrice")?.takeIf { !it.isJsonNull }?.asDouble ?: return ""
        if (variant != null) return ""
        val regular = product.get("price").asDouble
        return "${Math.round((regular - special) / regular * 100)}% OFF"
    }

    private fun typeName(product: JsonObject) = when (product.text("type")) {
        "configurable" -> "ConfigurableProduct"
        "bundle" -> "BundleProduct"
        "giftcard" -> "GiftCardProduct"
        else -> "SimpleProduct"
    }

    /** A product's url key, as the catalogue gives it: its sku in lower case. */
    fun urlKey(product: JsonObject): String = product.text("sku").lowercase()

    /** "1" when the signed-in customer has the product in the wishlist. */
    private fun likeFlag(call: Call, product: JsonObject): String =
        if (product.text("id") in CartApi.wishlistProductIds(call.shop, call.customer)) "1" else "0"

    /** A price as the store shows it (the cart's currencies); Arabic stores put the amount first, as the screens read it. */
    fun money(call: Call, amount: Double): String {
        val store = CartApi.store(call.shop, call.storeCode)
        val number = store.number(amount)
        return if (call.storeCode.startsWith("ar_")) "$number ${store.symbol}" else "${store.symbol} $number"
    }
}
