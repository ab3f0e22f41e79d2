package shop

import com.google.gson.JsonObject

/**
 * Stores, the profile ("You") menu, the customer's own details, reviews and notification settings,
 * the FAQ, the policies and the contact form. Seed texts are /shop/profile.json. The
 * stores are the service branches of /shop/pets_services.json (so that a booking made from a store
 * is made at that branch), with their address, phone, map position, rating and services here.
 * What a request gets depends on the caller (guest or customer) and the store (language, website).
 */
object ProfileApi {

    /** A message sent through the contact form, as the shop's customer service receives it. */
    class ContactMessage(val name: String, val email: String, val mobile: String, val inquiryType: String, val message: String)

    /** The contact form's messages, oldest first. */
    fun contactMessages(shop: Shop): MutableList<ContactMessage> = shop.state("profile.contactMessages") { ArrayList<ContactMessage>() }

    /** Each customer's notification settings: customer id -> setting id -> "1"/"0" (the seed's default until changed). */
    fun settings(shop: Shop): MutableMap<String, MutableMap<String, String>> = shop.state("profile.settings") { HashMap<String, MutableMap<String, String>>() }

    fun register() {
        // The "You" menu: a greeting with the customer's name, the entries a guest or a customer may
        // open, and the bottom row (reward points, help, terms).
        ShopServer.endpoint("youScreen") { call ->
            val customer = signedInOrGuest(call)
            val seed = call.shop.seed("profile")
            val entries = seed.getAsJsonArray("menu").map { it.asJsonObject }.filter { e ->
                when (e.text("for")) {
                    "guest" -> customer == null
                    "customer" -> customer != null
                    else -> true
                } && (e.get("redeemStores") == null || CartApi.redeemCodesEnabled(call.shop, call.storeCode))
            }
            ShopServer.envelope().apply {
                put("component", listOf(
                    component("topBarElements", "topBarElementsData" to mapOf(
                        "firstname" to customer?.firstname.orEmpty(), "lastname" to customer?.lastname.orEmpty())),
                    component("listElements", "listElementsData" to entries.map { element(call, it) }),
                    component("bottomBarElements", "bottomBarElementsData" to
                        seed.getAsJsonArray("bottomBar").map { element(call, it.asJsonObject) }),
                ))
            }
        }

        // ---- stores ----

        ShopServer.endpoint("storesList") { call ->
            val stores = stores(call)
            ShopServer.envelope().apply {
                put("noOfItems", stores.size.toString())
                put("component", listOf(component("storeComponent", "storeComponentData" to listOf(mapOf(
                    "title" to "", "list" to stores.map { (branch, info) ->
                        mapOf("id" to branch.text("id"), "title" to branch.text("name"), "image" to picture(call, branch, 1),
                            "rating" to info.text("rating"), "query" to call.link("storeDetail", "storeId=${branch.text("id")}"))
                    })))))
            }
        }

        // A store's page: its pictures, its description (address, phone, map link) and its services.
        ShopServer.endpoint("storeDetail") { call ->
            val (branch, info) = stores(call).firstOrNull { it.first.text("id") == call.query["storeId"] }
                ?: throw ShopError("300", "This store could not be found.")
            val lat = info.text("lat")
            val lng = info.text("lng")
            val website = CartApi.store(call.shop, call.storeCode).websiteId
            val services = call.shop.seed("pets_services").getAsJsonArray("services").map { it.asJsonObject }
                .filter { s -> info.getAsJsonArray("services").any { it.asString == s.text("id") } }
                .filter { s -> s.get("websiteIds")?.asJsonArray?.any { it.asString == website } ?: true }
            ShopServer.envelope().apply {
                put("component", listOf(
                    component("storeImage", "storeImageData" to mapOf("id" to branch.text("id"), "list" to
                        (1..info.get("pictures").asInt).map { mapOf("image" to picture(call, branch, it), "type" to "image") })),
                    component("StoreDescription", "storeDescriptionData" to mapOf(
                        "title" to branch.text("name"), "subTitle" to info.text("address"), "ratingCount" to info.text("rating"),
                        "telephone" to info.text("telephone"),
                        "storeGoogleUrl" to if (lat.isEmpty() || lng.isEmpty()) "" else "https://www.google.com/maps/search/?api=1&query=$lat,$lng")),
                    component("OurServices", "ourServicesData" to mapOf("title" to "", "list" to
                        services.map { mapOf("title" to it.text("title"), "image" to call.baseUrl + it.text("image")) }))
                        .plus("title" to if (language(call) == "ar") "خدماتنا" else "Our Services"),
                ))
            }
        }

        // ---- the customer's own details ----

        ShopServer.endpoint("getProfile") { call ->
            val c = call.customer ?: throw ShopError("401", AuthApi.UNAUTHORIZED)
            ShopServer.envelope().apply {
                put("firstName", c.firstname); put("lastName", c.lastname); put("email", c.email)
                put("mobilenumber", c.mobile); put("countrycode", c.countryCode)
            }
        }

        ShopServer.endpoint("UpdateProfile") { call ->
            val c = call.customer ?: throw ShopError("401", AuthApi.UNAUTHORIZED)
            val email = call.param("email").orEmpty().trim()
            val first = call.param("firstname").orEmpty().trim()
            val last = call.param("lastname").orEmpty().trim()
            if (first.isEmpty() || last.isEmpty() || email.isEmpty()) throw ShopError("300", "Please fill in your name and e-mail address.")
            if (call.shop.customers.any { it !== c && it.email.equals(email, true) })
                throw ShopError("300", "A customer with the same email address already exists in an associated website.")
            c.firstname = first
            c.lastname = last
            c.email = email
            c.mobile = call.param("mobilenumber").orEmpty().trim()
            ShopServer.envelope(message = "You saved the account information.")
        }

        // The reviews that the customer wrote (ProductApi's writeReview), newest first, a page at a time.
        ShopServer.endpoint("getMyReview") { call ->
            val c = call.customer ?: throw ShopError("401", AuthApi.UNAUTHORIZED)
            val mine = ProductApi.reviews(call.shop, "").filter { it.customerId == c.id }
            val size = call.param("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
            val page = call.param("pageNo")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
            val items = mine.drop((page - 1) * size).take(size)
            if (items.isEmpty()) throw ShopError("300", if (mine.isEmpty()) "You have not written any reviews yet." else "No more reviews.")
            ShopServer.envelope().apply {
                put("component", listOf(component("review", "reviewData" to mapOf(
                    "rating" to "", "reviewCount" to mine.size.toString(),
                    "list" to items.map { r ->
                        val product = call.shop.product(r.sku)
                        mapOf("rating" to r.rating.toString(), "reviewTitle" to r.title, "reviewDetail" to r.detail,
                            "reviewFromText" to "By ${r.nickname}", "reviewDate" to r.date, "productName" to product?.text("name").orEmpty(),
                            "productImages" to listOf(mapOf("imageUrl" to product?.text("image").orEmpty())))
                    }))))
            }
        }

        // ---- notification settings ----

        ShopServer.endpoint("getMySetting") { call ->
            val c = call.customer ?: throw ShopError("401", AuthApi.UNAUTHORIZED)
            val seed = call.shop.seed("profile").getAsJsonObject("settings")
            val mine = settings(call.shop)[c.id].orEmpty()
            ShopServer.envelope().apply {
                put("component", listOf(
                    component("topComponent", "topComponentData" to listOf(mapOf("title" to seed.getAsJsonObject("title").text(language(call))))),
                    component("generalSetting", "generalSettingData" to seed.getAsJsonArray("list").map { it.asJsonObject }.map { s ->
                        mapOf("settingId" to s.text("settingId"), "title" to s.text(language(call)),
                            "isActive" to (mine[s.text("settingId")] ?: s.text("default")))
                    }),
                ))
            }
        }

        ShopServer.endpoint("mySettingUpdate") { call ->
            val c = call.customer ?: throw ShopError("401", AuthApi.UNAUTHORIZED)
            val id = call.param("settingId").orEmpty()
            val setting = call.shop.seed("profile").getAsJsonObject("settings").getAsJsonArray("list").map { it.asJsonObject }
                .firstOrNull { it.text("settingId") == id } ?: throw ShopError("300", "This setting does not exist.")
            val active = call.param("isActive")
            if (active != "1" && active != "0") throw ShopError("300", "A setting is either on (1) or off (0).")
            settings(call.shop).getOrPut(c.id) { HashMap() }[id] = active
            ShopServer.envelope(message = "${setting.text(language(call))} " + if (active == "1") "turned on." else "turned off.")
        }

        // ---- FAQ, policies ----

        ShopServer.endpoint("getFaqList") { call ->
            val questions = call.shop.seed("profile").getAsJsonObject("faq").getAsJsonArray(call.param("categoryId").orEmpty())
                ?: throw ShopError("300", "There are no questions on this topic yet.")
            ShopServer.envelope().apply {
                put("component", listOf(component("componentFaqList", "componentFaqListData" to
                    questions.map { q -> mapOf("question" to q.asJsonObject.text("question"), "answer" to q.asJsonObject.text("answer")) })))
            }
        }

        ShopServer.endpoint("getMyPolicies") { call ->
            ShopServer.envelope().apply {
                put("list", policies(call).map { p ->
                    mapOf("name" to p.text(language(call)), "url" to pageUrl(call, p.text("content")), "content" to p.text("content"))
                })
            }
        }

        // A policy's details (myPoliciesDetails) are PetsApi's content pages; these are their pages that the app
        // shows in its WebView.
        ShopServer.patterns.add(Regex("/pages/[^/]+/[^/]+\\.html") to { call ->
            val id = call.path.substringAfterLast('/').removeSuffix(".html")
            val page = call.shop.seed("pets_services").getAsJsonObject("pages").getAsJsonObject(id)
            if (page == null) Page("<h1>Not found</h1>", 404) else Page("<html><body>${page.text("content")}</body></html>")
        })

        // ---- contact form ----

        ShopServer.endpoint("contactus") { call ->
            ShopServer.envelope().apply {
                put("component", listOf(component("contactUsForm", "title" to "")))
                put("list", call.shop.seed("profile").getAsJsonObject("inquiryTypes").getAsJsonArray(language(call))
                    .map { mapOf("inquiryType" to it.asString, "isSelected" to "0") })
            }
        }

        ShopServer.endpoint("sendContactUs") { call ->
            val name = call.param("name").orEmpty().trim()
            val email = call.param("email").orEmpty().trim()
            val message = call.param("message").orEmpty().trim()
            val type = call.param("inquiry_type").orEmpty()
            if (name.isEmpty() || message.isEmpty() || !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email))
                throw ShopError("300", "Please give your name, a valid e-mail address and your message.")
            if (call.shop.seed("profile").getAsJsonObject("inquiryTypes").entrySet().none { (_, v) -> v.asJsonArray.any { it.asString == type } })
                throw ShopError("300", "Please choose the kind of inquiry.")
            contactMessages(call.shop).add(ContactMessage(name, email, call.param("mobile_number").orEmpty(), type, message))
            ShopServer.envelope(message = "Thanks for contacting us with your comments and questions. We'll respond to you very soon.")
        }
    }

    /** The caller: a customer, null for a guest; a token that the shop no longer knows is refused. */
    private fun signedInOrGuest(call: Call): Customer? {
        val customer = call.customer
        if (customer == null && call.headers["authorization"].orEmpty().removePrefix("Bearer").isNotBlank())
            throw ShopError("401", AuthApi.UNAUTHORIZED)
        return customer
    }

    /** The stores: each service branch with its details of the seed. */
    private fun stores(call: Call): List<Pair<JsonObject, JsonObject>> {
        val info = call.shop.seed("profile").getAsJsonObject("stores")
        return call.shop.seed("pets_services").getAsJsonArray("branches").map { it.asJsonObject }
            .mapNotNull { b -> info.getAsJsonObject(b.text("id"))?.let { b to it } }
    }

    private fun picture(call: Call, branch: JsonObject, n: Int) = "${call.baseUrl}media/stores/${branch.text("id")}-$n.png"

    private fun policies(call: Call) = call.shop.seed("profile").getAsJsonArray("policies").map { it.asJsonObject }

    /** Where a content page (PetsApi's myPoliciesDetails) is shown. */
    fun pageUrl(call: Call, id: String) = "${call.baseUrl}pages/${call.storeCode.ifEmpty { "default" }}/$id.html"

    private fun component(id: String, vararg data: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("componentId" to id, "isActive" to "1", "isActiveApp" to "1").apply { putAll(data) }

    private fun element(call: Call, e: JsonObject): Map<String, Any?> = linkedMapOf(
        "title" to e.text(language(call)), "icon" to "${call.baseUrl}media/profile/${e.text("navigation").lowercase()}.png",
        "type" to e.text("type"), "navigation" to e.text("navigation"),
    )

    /** The store's language: the Arabic stores' codes start with "ar". */
    fun language(call: Call): String = if (call.storeCode.startsWith("ar")) "ar" else "en"
}
