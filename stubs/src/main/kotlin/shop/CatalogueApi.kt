/*
 * Serves catalogue answers over three routes, all registered by register(): REST endpoints on
 * ShopServer, GraphQL fields on GraphQl, and the search-service paths in ShopServer.routes. Each
 * answer is built from the shop's "catalog" seed (categories, brands) and shop.products. REST
 * lists pass through base() for the request's category, brand, text and url-key filters, then
 * sorted() and listPage(), which pages the result and wraps it in the envelope. GraphQL products
 * apply each filter entry in turn, then search, one sort key, paging and the price, brand and
 * category aggregations, and every item goes through gqlItem, which runs the itemExtras hooks
 * last. storeConfig is added only when no other area has already registered that field, and the
 * analytics calls are kept per shop in klevuEvents.
 */
package shop

import com.google.gson.JsonObject
import java.util.Base64

/**
 * The catalogue: shop by pet (getShopByPet), product lists (productList links, getOfferList,
 * applyFilter, filterList), the related-menu tabs (relatedMenu), brands A–Z (brandList), the
 * GraphQL products / categories / storeConfig fields, and the outside search service that the
 * master config points here (/klevu/search and its two analytics calls). All answers are computed
 * from the catalogue seed (catalog.json) and the request.
 */
object CatalogueApi {

    /** Other areas add fields of their own to each GraphQL product item here (call, product, item). */
    val itemExtras = ArrayList<(Call, JsonObject, MutableMap<String, Any?>) -> Unit>()

    /** The price ranges offered by the filters: value "from_to". */
    private val priceRanges = listOf(0 to 5, 5 to 10, 10 to 50)

    /** The sort choices of a REST product list (sortId). */
    private val restSorts = linkedMapOf(
        "position" to "Relevance", "price_asc" to "Price: Low to High", "price_desc" to "Price: High to Low",
        "name_asc" to "Name: A to Z", "newest" to "Newest first",
    )

    /** The search service's analytics calls, as received (path and query), for a test to read. */
    fun klevuEvents(shop: Shop): MutableList<Map<String, String>> = shop.state("catalogue.klevuEvents") { ArrayList<Map<String, String>>() }

    fun register() {
        ShopServer.endpoint("getShopByPet") { call ->
            val pets = pets(call.shop).map { categoryTile(call, it) }
            ShopServer.envelope().apply {
                put("component", listOf(mapOf("componentId" to "componentCategoryList", "isActive" to "1", "isActiveApp" to "1",
                    "title" to "Shop by pet", "componentCategoryListData" to pets)))
            }
        }
        // The query link of a category, brand or search: GET ...productList?categoryId=&brandId=&urlKey=&pageSize=&page=
        ShopServer.endpoint("productList") { call ->
            listPage(call, base(call), title(call), call.param("categoryId").orEmpty(), call.param("sortId").orEmpty())
        }
        ShopServer.endpoint("getOfferList") { call ->
            val categoryId = call.param("categoryId").orEmpty()
            if (category(call.shop, categoryId) == null) throw ShopError("404", "No such category $categoryId")
            listPage(call, products(call.shop).filter { categoryId in it.ids("categoryIds") }, "Offers", categoryId, "")
        }
        ShopServer.endpoint("applyFilter") { call ->
            var list = base(call)
            val filterQuery = call.body.get("filterQuery")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
            for (f in filterQuery) {
                val options = f.text("optionId").split(',').map { it.trim() }.filter { it.isNotEmpty() }
                if (options.isEmpty()) continue
                list = when (f.text("attributeId")) {
                    "brand" -> list.filter { it.text("brandId") in options }
                    "price" -> list.filter { p -> options.any { inRange(call.shop.price(p), it) } }
                    "category" -> list.filter { p -> options.any { it in p.ids("categoryIds") } }
                    else -> throw ShopError("400", "Unknown filter ${f.text("attributeId")}")
                }
            }
            if (list.isEmpty()) throw ShopError("300", "No products match the filter.")
            listPage(call, list, title(call), call.param("categoryId").orEmpty(), call.param("sortId").orEmpty())
        }
        ShopServer.endpoint("filterList") { call ->
            val list = base(call)
            val groups = ArrayList<Map<String, Any?>>()
            val brands = brands(call.shop).filter { b -> list.any { it.text("brandId") == b.text("id") } }
            if (brands.isNotEmpty()) groups.add(mapOf("filterId" to "brand", "filterTypeName" to "Brand", "filtertype" to "MS",
                "data" to brands.map { mapOf("id" to it.text("id"), "title" to it.text("name")) }))
            val ranges = priceRanges.filter { r -> list.any { inRange(call.shop.price(it), "${r.first}_${r.second}") } }
            if (ranges.isNotEmpty()) groups.add(mapOf("filterId" to "price", "filterTypeName" to "Price", "filtertype" to "SS",
                "data" to ranges.map { mapOf("id" to "${it.first}_${it.second}", "title" to "${currency(call)} ${it.first} - ${it.second}") }))
            ShopServer.envelope().apply {
                put("component", if (groups.isEmpty()) emptyList() else listOf(mapOf("componentId" to "filter", "isActive" to "1",
                    "filterData" to mapOf("title" to "Filter", "list" to groups))))
            }
        }
        // The tabs above a category's products: the other pets for a pet, else the category's siblings.
        ShopServer.endpoint("relatedMenu") { call ->
            val category = category(call.shop, call.param("categoryId").orEmpty())
                ?: throw ShopError("404", "No such category ${call.param("categoryId")}")
            val pets = pets(call.shop)
            val tabs = if (pets.any { it.text("id") == category.text("id") }) pets
            else categories(call.shop).filter { it.text("parentId") == category.text("parentId") }
            ShopServer.envelope().apply {
                put("data", tabs.map { mapOf("title" to it.text("name"), "categoryId" to it.text("id"), "urlKey" to it.text("urlKey")) })
            }
        }
        // Brands A–Z; optionId (pet category ids "3,4") keeps the brands that have products for those pets.
        ShopServer.endpoint("brandList") { call ->
            val pets = call.param("optionId").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val brands = brands(call.shop).filter { b ->
                pets.isEmpty() || products(call.shop).any { it.text("brandId") == b.text("id") && it.ids("categoryIds").any { c -> c in pets } }
            }
            ShopServer.envelope().apply {
                put("title", "Brands")
                put("noOfItems", brands.size.toString())
                put("component", listOf(
                    mapOf("componentId" to "Brand", "isActive" to "1", "brandData" to mapOf("title" to "Brands", "list" to brands.map { b ->
                        mapOf("id" to b.text("id"), "image" to "${call.baseUrl}media/brands/${b.text("id")}.png", "navigation_flag" to "brandProducts",
                            "query" to call.link("productList", "brandId=${b.text("id")}"), "title" to b.text("name"),
                            "filter_title" to b.text("name"), "type" to "brand", "url_key" to slug(b.text("name")))
                    })),
                    mapOf("componentId" to "brandCount", "isActive" to "0", "title" to "${brands.size} Brands"),
                    mapOf("componentId" to "brandFilter", "isActive" to "1", "brandFilterData" to mapOf(
                        "filterId" to "pet", "filterTypeName" to "Pet", "filtertype" to "MS",
                        "data" to pets(call.shop).map { mapOf("id" to it.text("id"), "title" to it.text("name")) })),
                ))
            }
        }

        GraphQl.field("products") { call, args -> gqlProducts(call, args) }
        GraphQl.field("categories") { call, args ->
            val ids = args.obj("filters").obj("ids").let { f -> (f["in"] as? List<*>)?.map { it.toString() } ?: listOfNotNull(f.text("eq").ifEmpty { null }) }
            val items = (if (ids.isEmpty()) pets(call.shop) else ids.mapNotNull { category(call.shop, it) }).map { gqlCategory(call, it, true) }
            mapOf("items" to items, "total_count" to items.size)
        }
        if ("storeConfig" !in GraphQl.fields) GraphQl.field("storeConfig") { call, _ ->
            mapOf("base_media_url" to "${call.baseUrl}media/", "base_currency_code" to currency(call), "store_code" to call.storeCode)
        }

        ShopServer.routes["/klevu/search"] = { call -> klevuSearch(call) }
        ShopServer.routes["/klevu/analytics/search"] = { call -> klevuEvents(call.shop).add(call.query + ("path" to call.path)); mapOf("status" to "ok") }
        ShopServer.routes["/klevu/analytics/productTracking"] = { call -> klevuEvents(call.shop).add(call.query + ("path" to call.path)); mapOf("status" to "ok") }
    }

    // --- catalogue reading ---

    private fun categories(shop: Shop) = shop.seed("catalog").getAsJsonArray("categories").map { it.asJsonObject }
    private fun brands(shop: Shop) = shop.seed("catalog").getAsJsonArray("brands").map { it.asJsonObject }
    private fun products(shop: Shop) = shop.products.map { it.asJsonObject }
    private fun category(shop: Shop, id: String) = categories(shop).firstOrNull { it.text("id") == id && id.isNotEmpty() }
    private fun brand(shop: Shop, id: String) = brands(shop).firstOrNull { it.text("id") == id && id.isNotEmpty() }
    private fun children(shop: Shop, id: String) = categories(shop).filter { it.text("parentId") == id }

    /** The pets: top categories that have sub-categories (Dog, Cat, Fish, Bird). */
    private fun pets(shop: Shop) = categories(shop).filter { c -> c.text("parentId") == "2" && children(shop, c.text("id")).isNotEmpty() }

    private fun JsonObject.ids(key: String): List<String> = getAsJsonArray(key)?.map { it.asString }.orEmpty()
    private fun slug(s: String) = s.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
    private fun urlKey(p: JsonObject) = p.text("sku").lowercase()
    private fun currency(call: Call) = CartApi.store(call.shop, call.storeCode).currency
    private fun money(call: Call, v: Double) = CartApi.money(call.shop, call.storeCode, v)
    private fun hasSpecial(p: JsonObject) = p.get("specialPrice")?.let { !it.isJsonNull && it.asString.isNotEmpty() } == true
    private fun inRange(price: Double, range: String): Boolean {
        val from = range.substringBefore('_').toDoubleOrNull() ?: 0.0
        val to = range.substringAfter('_').toDoubleOrNull() ?: Double.MAX_VALUE
        return price >= from && price < to
    }

    // A list's title: its category's or brand's name, else the searched text.
    private fun title(call: Call) = category(call.shop, call.param("categoryId").orEmpty())?.text("name")
        ?: brand(call.shop, call.param("brandId").orEmpty())?.text("name") ?: call.param("productName").orEmpty()

    /** The products a REST list starts from: its category, brand, search text or url key (categoryId, brandId, productName, urlKey). */
    private fun base(call: Call): List<JsonObject> {
        var list = products(call.shop)
        call.param("categoryId")?.takeIf { it.isNotEmpty() && it != "0" }?.let { c -> list = list.filter { c in it.ids("categoryIds") } }
        call.param("brandId")?.takeIf { it.isNotBlank() }?.let { b -> list = list.filter { it.text("brandId") == b.trim() } }
        call.param("productName")?.takeIf { it.isNotBlank() }?.let { q -> list = list.filter { matches(call.shop, it, q) } }
        if (call.param("categoryId").isNullOrEmpty()) call.param("urlKey")?.takeIf { it.isNotEmpty() }?.let { key ->
            list = list.filter { inUrlKey(call.shop, it, key) }
        }
        return list
    }

    /** Whether a product is the one of a url key, or in the category of that url key, or new ("new-arrivals"). */
    private fun inUrlKey(shop: Shop, p: JsonObject, key: String): Boolean =
        urlKey(p) == key || (key == "new-arrivals" && p.text("isNew") == "1") ||
            p.ids("categoryIds").any { c -> category(shop, c)?.text("urlKey") == key }

    /** Whether every word of a search text is in the product's name, sku or brand. */
    private fun matches(shop: Shop, p: JsonObject, text: String): Boolean {
        val hay = (p.text("name") + " " + p.text("sku") + " " + (brand(shop, p.text("brandId"))?.text("name") ?: "")).lowercase()
        return text.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }.all { hay.contains(it) }
    }

    private fun sorted(shop: Shop, list: List<JsonObject>, sortId: String): List<JsonObject> = when (sortId) {
        "price_asc" -> list.sortedBy { shop.price(it) }
        "price_desc" -> list.sortedByDescending { shop.price(it) }
        "name_asc" -> list.sortedBy { it.text("name") }
        "newest" -> list.sortedByDescending { it.text("isNew") }
        else -> list
    }

    // --- REST answers ---

    private fun categoryTile(call: Call, c: JsonObject) = mapOf(
        "id" to c.text("id"), "title" to c.text("name"), "image" to "${call.baseUrl}media/catalog/category/${c.text("urlKey")}.png",
        "query" to call.link("productList", "categoryId=${c.text("id")}&urlKey=${c.text("urlKey")}"), "urlKey" to c.text("urlKey"),
    )

    private fun restItem(call: Call, p: JsonObject): Map<String, Any?> {
        val price = p.get("price").asDouble
        val special = hasSpecial(p)
        return mapOf(
            "id" to p.text("id"), "title" to p.text("name"), "image" to p.text("image"),
            "price" to money(call, price), "discountedPrice" to if (special) money(call, call.shop.price(p)) else "",
            "offer" to if (special) "${Math.round((1 - call.shop.price(p) / price) * 100)}% OFF" else "",
            "rating" to p.text("rating"), "likeFlag" to "0", "outOfStock" to if (p.get("qty").asInt > 0) "0" else "1",
            "isSimpleProduct" to if (p.text("type") == "simple") "1" else "0", "newTagFlag" to p.text("isNew"),
            "query" to call.link("productDetails", "productId=${p.text("id")}&recentId="),
        )
    }

    /** One page of a REST product list: the sort bar, the sub-categories (if any), the products. */
    private fun listPage(call: Call, all: List<JsonObject>, title: String, categoryId: String, sortId: String): Map<String, Any?> {
        val pageSize = call.param("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = call.param("page")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val list = sorted(call.shop, all, sortId)
        val components = ArrayList<Map<String, Any?>>()
        components.add(mapOf("componentId" to "sortFilterBar", "isActive" to "1",
            "sortFilterBarData" to restSorts.map { (id, t) -> mapOf("id" to id, "title" to t, "sort" to t, "isSelected" to if (id == sortId) "1" else "0") }))
        val subs = if (categoryId.isEmpty()) emptyList() else children(call.shop, categoryId)
        if (subs.isNotEmpty()) components.add(mapOf("componentId" to "componentCategoryList", "isActive" to "1",
            "componentCategoryListData" to subs.map { categoryTile(call, it) }))
        components.add(mapOf("componentId" to "componentProductList", "isActive" to "1",
            "componentProductListData" to list.drop((page - 1) * pageSize).take(pageSize).map { restItem(call, it) }))
        return ShopServer.envelope().apply {
            put("titleNavigationBar", title)
            put("cartCount", "")
            put("noOfItems", "${list.size} Items")
            put("productCount", list.size.toString())
            put("categoryId", categoryId)
            put("component", components)
        }
    }

    // --- GraphQL ---

    private fun uid(id: String) = Base64.getEncoder().encodeToString(id.toByteArray())
    private fun fromUid(uid: String) = runCatching { String(Base64.getDecoder().decode(uid)) }.getOrDefault("")

    private fun values(cond: Map<String, Any?>): List<String> =
        (cond["in"] as? List<*>)?.map { it.toString().removeSuffix(".0") } ?: listOfNotNull(cond.text("eq").ifEmpty { null })

    private fun gqlCategory(call: Call, c: JsonObject, withChildren: Boolean): Map<String, Any?> {
        val id = c.text("id")
        val out = linkedMapOf<String, Any?>(
            "id" to id.toInt(), "uid" to uid(id), "name" to c.text("name"), "url_key" to c.text("urlKey"),
            "thumbnail" to "catalog/category/${c.text("urlKey")}.png", "image" to "${call.baseUrl}media/catalog/category/${c.text("urlKey")}.png",
            "product_count" to products(call.shop).count { id in it.ids("categoryIds") },
        )
        if (withChildren) out["children"] = children(call.shop, id).map { gqlCategory(call, it, false) }
        return out
    }

    private fun price(call: Call, v: Double) = mapOf("value" to v, "currency" to currency(call))

    fun gqlItem(call: Call, p: JsonObject): MutableMap<String, Any?> {
        val regular = p.get("price").asDouble
        val final = call.shop.price(p)
        val image = mapOf("url" to p.text("image"), "label" to p.text("name"))
        val range = mapOf(
            "discount" to mapOf("amount_off" to regular - final, "percent_off" to Math.round((1 - final / regular) * 100).toDouble()),
            "regular_price" to price(call, regular), "final_price" to price(call, final),
        )
        val item = linkedMapOf<String, Any?>(
            "id" to p.text("id").toInt(), "uid" to uid(p.text("id")), "sku" to p.text("sku"), "name" to p.text("name"),
            "url_key" to urlKey(p),
            "__typename" to when (p.text("type")) { "configurable" -> "ConfigurableProduct"; "bundle" -> "BundleProduct"; "giftcard" -> "GiftCardProduct"; else -> "SimpleProduct" },
            "stock_status" to if (p.get("qty").asInt > 0) "IN_STOCK" else "OUT_OF_STOCK",
            "rewardPoint" to final.toInt(), "on_sell" to if (hasSpecial(p)) 1 else 0,
            "image" to image, "small_image" to image, "thumbnail" to image,
            "price_range" to mapOf("minimum_price" to range, "maximum_price" to range),
            "excl_price" to mapOf("final_price" to mapOf("value" to final)),
            "description" to mapOf("html" to p.text("description")), "rating_summary" to (p.text("rating").toDoubleOrNull() ?: 0.0) * 20,
            "brand" to p.text("brandId"), "categories" to p.ids("categoryIds").mapNotNull { category(call.shop, it) }.map { gqlCategory(call, it, false) },
        )
        itemExtras.forEach { it(call, p, item) }
        return item
    }

    /** The variants of [list] whose own sku is one of [skus], each as a simple product of its parent's data. */
    private fun variants(list: List<JsonObject>, skus: List<String>): List<JsonObject> = list.flatMap { p ->
        p.getAsJsonArray("variants")?.map { it.asJsonObject }?.filter { it.text("sku") in skus }.orEmpty().map { v ->
            p.deepCopy().apply { remove("variants"); addProperty("type", "simple"); listOf("sku", "price", "qty").forEach { add(it, v.get(it)) } }
        }
    }

    /** products(filter, search, pageSize, currentPage, sort): the page, its count and sort choices, and the filter aggregations. */
    private fun gqlProducts(call: Call, args: Map<String, Any?>): Map<String, Any?> {
        val filter = args.obj("filter")
        var list = products(call.shop)
        for ((key, raw) in filter) {
            @Suppress("UNCHECKED_CAST") val cond = raw as? Map<String, Any?> ?: continue
            list = when (key) {
                "category_uid" -> values(cond).map { fromUid(it) }.let { ids -> list.filter { p -> ids.any { it in p.ids("categoryIds") } } }
                "category_id" -> values(cond).let { ids -> list.filter { p -> ids.any { it in p.ids("categoryIds") } } }
                "brand" -> values(cond).let { ids -> list.filter { it.text("brandId") in ids } }
                "sku" -> values(cond).let { skus -> list.filter { it.text("sku") in skus } + variants(list, skus) }
                "url_key" -> values(cond).let { keys -> list.filter { p -> keys.any { inUrlKey(call.shop, p, it) } } }
                "price" -> list.filter { inRange(call.shop.price(it), "${cond.text("from").ifEmpty { "0" }}_${cond.text("to")}") }
                "name" -> list.filter { matches(call.shop, it, cond.text("match")) }
                else -> throw ShopError("400", "Unknown product filter $key")
            }
        }
        args.text("search").takeIf { it.isNotBlank() }?.let { q -> list = list.filter { matches(call.shop, it, q) } }
        val sort = args.obj("sort")
        list = when {
            sort.containsKey("price") -> list.sortedBy { call.shop.price(it) }.let { if (sort.text("price") == "DESC") it.reversed() else it }
            sort.containsKey("name") -> list.sortedBy { it.text("name") }.let { if (sort.text("name") == "DESC") it.reversed() else it }
            else -> list
        }
        val pageSize = args.text("pageSize").toIntOrNull()?.takeIf { it > 0 } ?: 20
        val page = args.text("currentPage").toIntOrNull()?.takeIf { it > 0 } ?: 1
        val totalPages = (list.size + pageSize - 1) / pageSize
        val brandsIn = brands(call.shop).filter { b -> list.any { it.text("brandId") == b.text("id") } }
        val categoriesIn = categories(call.shop).filter { c -> list.any { c.text("id") in it.ids("categoryIds") } }
        val rangesIn = priceRanges.filter { r -> list.any { inRange(call.shop.price(it), "${r.first}_${r.second}") } }
        return mapOf(
            "total_count" to list.size,
            "items" to list.drop((page - 1) * pageSize).take(pageSize).map { gqlItem(call, it) },
            "page_info" to mapOf("current_page" to page, "page_size" to pageSize, "total_pages" to totalPages),
            "sort_fields" to mapOf("default" to "position", "options" to listOf(
                mapOf("label" to "Position", "value" to "position"), mapOf("label" to "Product Name", "value" to "name"),
                mapOf("label" to "Price", "value" to "price"))),
            "aggregations" to listOf(
                mapOf("attribute_code" to "price", "label" to "Price", "count" to rangesIn.size,
                    "options" to rangesIn.map { mapOf("label" to "${it.first}-${it.second}", "value" to "${it.first}_${it.second}") }),
                mapOf("attribute_code" to "brand", "label" to "Brand", "count" to brandsIn.size,
                    "options" to brandsIn.map { mapOf("label" to it.text("name"), "value" to it.text("id")) }),
                mapOf("attribute_code" to "category_id", "label" to "Category", "count" to categoriesIn.size,
                    "options" to categoriesIn.map { mapOf("label" to it.text("name"), "value" to it.text("id")) }),
            ).filter { (it["options"] as List<*>).isNotEmpty() },
        )
    }

    // --- the outside search service ---

    /** A search of the catalogue by the term of the first record query; a key that no store has is refused (responseCode 400). */
    private fun klevuSearch(call: Call): Map<String, Any?> {
        val apiKey = call.body.getAsJsonObject("context")?.getAsJsonArray("apiKeys")?.firstOrNull()?.text().orEmpty()
        val query = call.body.getAsJsonArray("recordQueries")?.firstOrNull()?.asJsonObject
        if (!apiKey.startsWith("klevu-") || query == null) {
            return mapOf("meta" to mapOf("responseCode" to 400, "apiKey" to apiKey), "queryResults" to emptyList<Any>())
        }
        val settings = query.getAsJsonObject("settings")
        val term = settings?.getAsJsonObject("query")?.text("term").orEmpty()
        val limit = settings?.get("limit")?.asInt ?: 50
        val found = products(call.shop).filter { matches(call.shop, it, term) }
        // Each store has its own key ("klevu-" and the store's code); prices come in that store's currency.
        val store = CartApi.store(call.shop, apiKey.removePrefix("klevu-"))
        val records = found.take(limit).map { p ->
            mapOf("id" to p.text("id"), "itemGroupId" to "", "name" to p.text("name"), "url" to "${call.baseUrl}${urlKey(p)}.html",
                "image" to p.text("image"), "shortDesc" to p.text("description"), "currency" to store.currency,
                "basePrice" to store.number(call.shop.price(p)), "totalVariants" to "0")
        }
        return mapOf(
            "meta" to mapOf("responseCode" to 200, "apiKey" to apiKey),
            "queryResults" to listOf(mapOf("id" to query.text("id"),
                "meta" to mapOf("searchedTerm" to term, "totalResultsFound" to found.size, "typeOfSearch" to "WILDCARD_AND"),
                "records" to records)),
        )
    }
}
