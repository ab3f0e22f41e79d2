package shop

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Services and appointments: the services and their pages (serviceList, serviceDetail,
 * servicePage), the booking slots of a branch (getStoreLocation), the packages that suit a pet
 * (getServicePackage), the customer's appointments (getMyAppointments, updateMyAppointments) and
 * the pet relocation request (saveRelocation). Services, packages, branches and slot times are the
 * seed /shop/pets_services.json. A package is sold as a service (CartApi.productLookups); an appointment
 * is a package in one of the customer's orders, booked for the branch, pet, date and time slot
 * that the cart item's options name. A booked slot is not free any more.
 */
object ServicesApi {

    /** One booked service: a package in an order, where and when it was booked for. */
    class Booking(
        val id: String, val order: Order, val item: CartItem, val storesId: String, val petName: String,
        val date: String, val time: String,
    )

    /** A relocation request with the addresses of its three papers. */
    class Relocation(val id: String, val customerId: String?, val fields: Map<String, String>, val files: Map<String, String>)

    /** When "now" is, for the slots of today; real time unless a test sets it. */
    class Clock(var millis: Long? = null) {
        fun now(): Calendar = Calendar.getInstance().apply { millis?.let { timeInMillis = it } }
    }

    fun clock(shop: Shop): Clock = shop.state("services.clock") { Clock() }

    /** Appointments moved to another slot: booking id to (date, time). */
    private fun moves(shop: Shop) = shop.state("services.moves") { HashMap<String, Pair<String, String>>() }

    fun relocations(shop: Shop): MutableList<Relocation> = shop.state("services.relocations") { ArrayList<Relocation>() }

    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    private val slotTime = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    fun register() {
        CartApi.productLookups.add { shop, idOrSku -> product(shop, idOrSku) }
        ShopServer.endpoint("serviceList") { call ->
            val categoryId = call.param("categoryId").orEmpty()
            val websiteId = defaults(call, "websiteId")
            val services = services(call).filter { s ->
                s.getAsJsonArray("websiteIds")?.any { it.asString == websiteId } ?: true
            }.takeIf { categoryId.isEmpty() || categoryId == "30" }.orEmpty()
            ShopServer.envelope().apply {
                put("component", listOf(PetsApi.component("serviceComponent", "serviceComponentData" to mapOf("list" to services.map {
                    mapOf("id" to it.text("id"), "title" to it.text("title"), "image" to call.baseUrl + it.text("image"),
                        "urlKey" to it.text("urlKey"), "query" to call.link("serviceDetail", "urlKey=${it.text("urlKey")}"))
                }))))
            }
        }
        ShopServer.endpoint("serviceDetail") { call ->
            val service = services(call).firstOrNull { it.text("urlKey") == call.param("urlKey") } ?: throw ShopError("300", "No such service.")
            val tabs = service.getAsJsonArray("tabs").mapIndexed { i, t ->
                val tab = t.asJsonObject
                linkedMapOf("tabName" to tab.text("tabName"), "url" to call.link("servicePage", "urlKey=${service.text("urlKey")}&tab=$i"),
                    "tabTableData" to tab.getAsJsonArray("headers")?.let { headers ->
                        mapOf("headerData" to headers.map { mapOf("title" to it.asString) },
                            "tableData" to tab.getAsJsonArray("rows").map { mapOf("title" to money(call, it.asString.toDouble())) })
                    })
            }
            ShopServer.envelope().apply {
                put("cartCount", cartCount(call))
                put("component", listOf(PetsApi.component("serviceDetailComponent", "serviceDetailComponentData" to tabs)))
            }
        }
        // The web page of a service's tab, or of a package, that the app shows in a WebView.
        ShopServer.endpoint("servicePage") { call ->
            val html = call.param("packageId")?.let { id -> packages(call).firstOrNull { it.text("packageId") == id }?.text("description") }
                ?: services(call).firstOrNull { it.text("urlKey") == call.param("urlKey") }
                    ?.getAsJsonArray("tabs")?.get(call.param("tab")?.toIntOrNull() ?: 0)?.asJsonObject?.text("html")
                ?: throw ShopError("404", "No such page.")
            Page("<html><body>$html</body></html>")
        }
        // With storesId: that branch's days and slots. Without: a slot is free when some branch has it free.
        ShopServer.endpoint("getStoreLocation") { call ->
            val storesId = call.param("storesId").orEmpty()
            val branches = branches(call).map { it.text("id") }
            if (storesId.isNotEmpty() && storesId !in branches) throw ShopError("300", "No such branch.")
            val days = bookingDays(call).map { date ->
                val periods = seed(call).getAsJsonObject("slots").entrySet().associate { (period, times) ->
                    period to mapOf("data" to times.asJsonArray.map { t ->
                        val free = (if (storesId.isEmpty()) branches else listOf(storesId)).any { isFree(call, it, date, t.asString, null) }
                        mapOf("time" to t.asString, "isAvailable" to if (free) "1" else "0", "isSelected" to "0")
                    })
                }
                mapOf("date" to date, "slots" to periods)
            }
            ShopServer.envelope().apply {
                put("cartCount", cartCount(call))
                put("component", listOf(PetsApi.component("serviceDateTimeCustomComponent", "serviceDateTimeCustomComponentData" to days)))
            }
        }
        ShopServer.endpoint("getServicePackage") { call ->
            val petId = call.param("pet_id").orEmpty()
            val pet = PetsApi.pets(call.shop).firstOrNull { it.id == petId && it.customerId == PetsApi.signedIn(call).id }
                ?: throw ShopError("300", "This pet was not found.")
            val list = packages(call).filter { p -> p.getAsJsonArray("petTypeIds").any { it.asString == pet.typeId } }.map { p ->
                val product = product(call.shop, p.text("productId"))!!
                linkedMapOf("productId" to product.text("id"), "packageId" to p.text("packageId"), "packageName" to product.text("name"),
                    "packageDetail" to listOf(mapOf("url" to call.link("servicePage", "packageId=${p.text("packageId")}"),
                        "servicePrice" to money(call, call.shop.price(product)), "serviceDesc" to p.text("description"))))
            }
            if (list.isEmpty()) throw ShopError("300", "There is no package for a ${PetsApi.typeName(call, pet)} yet.")
            ShopServer.envelope().apply {
                put("cartCount", cartCount(call))
                put("component", listOf(PetsApi.component("servicePackageListComponent", "servicePackageListComponentData" to list)))
            }
        }
        ShopServer.endpoint("getMyAppointments") { call ->
            val customer = PetsApi.signedIn(call)
            val mine = bookings(call).filter { it.order.customerId == customer.id }.sortedBy { it.date + sortable(it.time) }
            ShopServer.envelope().apply {
                put("cartCount", cartCount(call))
                put("component", listOf(PetsApi.component("myAppointmentComponent", "myAppointmentComponentData" to mine.map { b ->
                    val product = product(call.shop, b.item.sku)
                    val branch = branches(call).firstOrNull { it.text("id") == b.storesId }
                    val staff = seed(call).getAsJsonArray("staff")
                    linkedMapOf(
                        "serviceBookingId" to b.id, "serviceName" to "${product?.text("name")} for ${b.petName}",
                        "serviceDesc" to "<p>${product?.text("description")}</p>", "serviceBookingDate" to "${b.date} ${b.time}",
                        "serviceBranch" to branch?.text("name").orEmpty(), "serviceStoresId" to b.storesId,
                        "serviceBookingPrice" to money(call, product?.let { call.shop.price(it) } ?: 0.0),
                        "serviceStatus" to b.order.status.replaceFirstChar { it.uppercase() },
                        "serviceStaff" to staff[((b.storesId.toIntOrNull() ?: 1) - 1).mod(staff.size())].asString,
                    )
                })))
            }
        }
        ShopServer.endpoint("updateMyAppointments") { call ->
            val customer = PetsApi.signedIn(call)
            val booking = bookings(call).firstOrNull { it.id == call.param("serviceId") && it.order.customerId == customer.id }
                ?: throw ShopError("300", "This appointment was not found.")
            val dateTime = call.param("dateTime").orEmpty()
            val date = dateTime.substringBefore(' ')
            val time = dateTime.substringAfter(' ', "")
            val times = seed(call).getAsJsonObject("slots").entrySet().flatMap { it.value.asJsonArray.map { t -> t.asString } }
            if (date !in bookingDays(call) || time !in times) throw ShopError("300", "Please choose one of the offered slots.")
            if (!isFree(call, booking.storesId, date, time, booking.id)) throw ShopError("300", "This slot is already booked, please choose another one.")
            moves(call.shop)[booking.id] = date to time
            ShopServer.envelope("200", "Your appointment is now on $date at $time.")
        }
        ShopServer.endpoint("saveRelocation") { call -> saveRelocation(call) }
    }

    private fun seed(call: Call): JsonObject = PetsApi.seed(call.shop)

    private fun services(call: Call) = seed(call).getAsJsonArray("services").map { it.asJsonObject }

    private fun branches(call: Call) = seed(call).getAsJsonArray("branches").map { it.asJsonObject }

    private fun packages(call: Call): List<JsonObject> = seed(call).getAsJsonArray("packages").map { it.asJsonObject }

    /** A package's product (type "service"), by id or sku: what the cart sells for a booking. */
    fun product(shop: Shop, idOrSku: String): JsonObject? = PetsApi.seed(shop).getAsJsonArray("serviceProducts")
        .map { it.asJsonObject }.firstOrNull { it.text("id") == idOrSku || it.text("sku") == idOrSku }

    private fun defaults(call: Call, key: String): String =
        call.body.getAsJsonObject("defaultParameters")?.text(key)?.takeIf { it.isNotEmpty() } ?: call.query[key].orEmpty()

    private fun cartCount(call: Call): String =
        call.customer?.let { c -> call.shop.carts.values.firstOrNull { it.customerId == c.id } }?.items?.size?.toString() ?: "0"

    /** The days that can be booked, from today on. */
    private fun bookingDays(call: Call): List<String> {
        val cal = clock(call.shop).now()
        return (0 until seed(call).get("bookingDays").asInt).map { i ->
            (cal.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, i) }.let { day.format(it.time) }
        }
    }

    /** "09:00 AM" as "0900", to sort a day's slots. */
    private fun sortable(time: String): String =
        runCatching { SimpleDateFormat("HHmm", Locale.ENGLISH).format(slotTime.parse(time)!!) }.getOrDefault(time)

    /** Whether the branch's slot is still free: not past, and booked by no appointment but [except]. */
    private fun isFree(call: Call, storesId: String, date: String, time: String, except: String?): Boolean {
        val now = clock(call.shop).now()
        val today = day.format(now.time)
        if (date < today) return false
        if (date == today && sortable(time) <= SimpleDateFormat("HHmm", Locale.ENGLISH).format(now.time)) return false
        return bookings(call).none { it.id != except && it.storesId == storesId && it.date == date && it.time == time }
    }

    /** The service packages of all orders, as booked or as moved since. */
    fun bookings(call: Call): List<Booking> {
        val moved = moves(call.shop)
        return call.shop.orders.flatMap { order ->
            order.items.mapIndexedNotNull { i, item ->
                if (product(call.shop, item.sku) == null) return@mapIndexedNotNull null
                val labels = labels(item)
                val id = "${order.id}-${i + 1}"
                val (date, time) = moved[id] ?: (labels["dateTime"].orEmpty() to labels["timeSlot"].orEmpty())
                Booking(id, order, item, labels["Stores Id"].orEmpty(), labels["Pet Name"].orEmpty(), date, time)
            }
        }
    }

    /**
     * The booking's options as the app sends them with the package (a list of {title, value}:
     * "Stores Id", "Stores Name", "PetId", "Pet Name", "dateTime", "timeSlot"), wherever the cart
     * keeps them among the item's options.
     */
    private fun labels(item: CartItem): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        fun read(value: Any?) {
            when (value) {
                is Map<*, *> -> if (value["title"] != null) out[value["title"].toString()] = value["value"]?.toString().orEmpty()
                is Iterable<*> -> value.forEach { read(it) }
                is com.google.gson.JsonElement -> read(value.toMap())
            }
        }
        item.options.forEach { (key, value) -> if (value is String) out.putIfAbsent(key, value) else read(value) }
        return out
    }

    /** saveRelocation: the relocation form and its three papers; refused with HTTP 400 as the app reads only the status. */
    private fun saveRelocation(call: Call): Any {
        val fields = listOf("custName", "custPhone", "custAddress", "custEmail", "petSpecies", "petBreed", "petName", "petGender",
            "petAge", "petWeight", "petDob", "petMicrochip", "petlastvacDate", "petlastrubiesvacDate", "petLengthA", "petLengthB",
            "petLengthC", "petLengthD", "expoCountry", "impoCountry", "iataCarrier")
        val papers = listOf("helthCerti", "passEmirates", "passVaccineBook")
        val missing = fields.firstOrNull { call.param(it).isNullOrBlank() } ?: papers.firstOrNull { p -> call.uploads.none { it.field == p } }
        if (missing != null) return Page(ShopServer.gson.toJson(ShopServer.envelope("400", "Please fill in $missing.", "ERROR")), 400)
        val files = papers.associateWith { p -> Uploads.store(call, call.uploads.first { it.field == p }) }
        val values = (fields + listOf("remarks", "fremarks", "storeId")).associateWith { call.param(it).orEmpty() }
        relocations(call.shop).add(Relocation(call.shop.nextId(), call.customer?.id, values, files))
        return ShopServer.envelope("200", "Your relocation request was sent, our team will contact you.")
    }

    /** A price as the store shows it: its currency code and that currency's decimals. */
    fun money(call: Call, amount: Double): String {
        val code = when {
            call.storeCode.contains("ksa") -> "SAR"
            call.storeCode.contains("uae") -> "AED"
            call.storeCode.contains("bh") -> "BHD"
            else -> "KWD"
        }
        return "$code " + String.format(Locale.US, "%.${if (code == "KWD" || code == "BHD") 3 else 2}f", amount)
    }
}
