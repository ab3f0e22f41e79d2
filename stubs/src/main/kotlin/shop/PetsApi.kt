/*
 * Registers endpoints on ShopServer for a customer's pets, community-award entries, the shop's own
 * awards, content pages and influencer pages, and answers each with an envelope built from
 * component maps. Pets and award registrations are kept in per-shop state lists ("pets.pets" and
 * "pets.registrations"), which are created empty on first use. Option lists, awards, pages and
 * influencers are read from the pets_services seed. Pet endpoints go through signedIn and ownPet,
 * so a customer only reaches pets whose customerId matches theirs. addEditPetsDetails checks the
 * breed, size, medication and allergy ids against the chosen type, and adds a pet to the list only
 * when no petId was sent.
 */
package shop

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Pets, community awards and influencers: each customer's pets with their photos
 * (myPetsList, removePetsDetails, getPetsDetails, getGender, addEditPetsDetails, and a pet's
 * profile link), the community awards and their registrations (getAwardStaticData,
 * getPetCategory, awardContent, communityForm), the shop's own awards (awardsContent), content
 * pages (myPoliciesDetails) and influencers' picks (influencerList). The option lists, awards,
 * pages and influencers are the seed /shop/pets_services.json; the rest is kept from the calls.
 */
object PetsApi {

    class Pet(val id: String, val customerId: String) {
        var name = ""
        var typeId = ""
        var breedId = ""
        var sizeId = ""
        var genderId = ""
        var birthdate = ""
        var weight = ""
        var medicationIds: List<String> = emptyList()
        var allergyIds: List<String> = emptyList()
        var image = ""
    }

    /** One entry of a community award, with the addresses of its photos. */
    class Registration(val id: String, val customerId: String?, val fields: Map<String, String>, val photos: List<String>)

    fun pets(shop: Shop): MutableList<Pet> = shop.state("pets.pets") { ArrayList<Pet>() }

    fun registrations(shop: Shop): MutableList<Registration> = shop.state("pets.registrations") { ArrayList<Registration>() }

    fun seed(shop: Shop): JsonObject = shop.seed("pets_services")

    fun register() {
        ShopServer.endpoint("myPetsList") { call ->
            val pets = pets(call.shop).filter { it.customerId == signedIn(call).id }
            if (pets.isEmpty()) throw ShopError("300", "You have not added a pet yet.")
            ShopServer.envelope().apply {
                put("component", listOf(component("myPetsComponent", "myPetsComponentData" to mapOf("list" to pets.map { row(call, it) }))))
            }
        }
        ShopServer.endpoint("removePetsDetails") { call ->
            val pet = ownPet(call, call.param("petId").orEmpty())
            pets(call.shop).remove(pet)
            ShopServer.envelope("200", "${pet.name} was removed from your pets.")
        }
        ShopServer.endpoint("getPetsDetails") { call ->
            val petId = call.param("petId").orEmpty()
            val seed = seed(call.shop)
            // A new pet (no petId) gets empty saved values, as the form starts empty.
            val lists = linkedMapOf<String, Any?>("petDetails" to if (petId.isEmpty()) details(call, null) else details(call, ownPet(call, petId)))
            for (key in listOf("petTypes", "petBreeds", "petBreedsType", "petSize", "petMedication", "petAllergy")) lists[key] = seed.get(key)
            ShopServer.envelope().apply { put("listData", lists) }
        }
        ShopServer.endpoint("getGender") { call ->
            ShopServer.envelope().apply { put("genderListData", seed(call.shop).get("genders")) }
        }
        ShopServer.endpoint("addEditPetsDetails") { call -> saveOrError(call) }
        // A pet's profile, the query link of each pet of myPetsList.
        ShopServer.endpoint("petProfile") { call ->
            val pet = ownPet(call, call.param("petId").orEmpty())
            ShopServer.envelope().apply {
                put("component", listOf(component("myProfileComponent", "myProfileComponentData" to mapOf("name" to pet.name, "image" to pet.image))))
            }
        }

        ShopServer.endpoint("getAwardStaticData") { call ->
            val awards = seed(call.shop).getAsJsonObject("communityAwards")
            ShopServer.envelope().apply {
                put("componentId", "awardStaticData")
                put("isActive", "1")
                put("contentTabHeaderData", awards.text("header"))
                put("contentTabFooterData", awards.text("footer"))
                put("backgroundImageData", awards.getAsJsonArray("backgrounds").map { mapOf("image" to call.baseUrl + it.asString) })
            }
        }
        ShopServer.endpoint("getPetCategory") { call ->
            ShopServer.envelope().apply {
                put("componentId", "petcategoryTab")
                put("isActive", "1")
                put("categoryTabData", awardCategories(call).map {
                    mapOf("id" to it.text("id"), "categoryName" to it.text("categoryName"), "categoryImg" to call.baseUrl + it.text("categoryImg"),
                        "statusWeb" to "1", "statusApp" to "1", "storeId" to call.param("storeId").orEmpty())
                })
            }
        }
        ShopServer.endpoint("awardContent") { call ->
            ShopServer.envelope().apply {
                put("componentId", "petcontentTab")
                put("isActive", "1")
                put("contentTabData", communityAwards(call).map {
                    mapOf("id" to it.text("id"), "title" to it.text("title"), "content" to it.text("content"),
                        "image" to call.baseUrl + it.text("image"), "labelImg" to call.baseUrl + it.text("labelImg"))
                })
            }
        }
        ShopServer.endpoint("communityForm") { call -> registerForAward(call) }
        // The shop's own awards ("our achievements"): all of them, or the one named by awardId.
        ShopServer.endpoint("awardsContent") { call ->
            val awardId = call.param("awardId").orEmpty()
            val awards = seed(call.shop).getAsJsonArray("achievements").map { it.asJsonObject }
                .filter { awardId.isEmpty() || it.text("id") == awardId }
            if (awards.isEmpty()) throw ShopError("300", "No such award.")
            ShopServer.envelope().apply {
                put("componentId", "awardsTab")
                put("isActive", "1")
                put("count", awards.size.toString())
                put("contentTabData", awards.map {
                    mapOf("id" to it.text("id"), "title" to it.text("title"), "image" to call.baseUrl + it.text("image"), "content" to it.text("content"))
                })
            }
        }
        // A content page by its id: the awards' thank-you page sends pageId, the policy pages send content.
        ShopServer.endpoint("myPoliciesDetails") { call ->
            val id = call.param("pageId") ?: call.param("content").orEmpty()
            val page = seed(call.shop).getAsJsonObject("pages").getAsJsonObject(id)
                ?: throw ShopError("300", "No such page.")
            ShopServer.envelope().apply {
                put("title", page.text("title"))
                put("content", page.text("content"))
                put("pageContent", mapOf("contentPageUrl" to ProfileApi.pageUrl(call, id)))
            }
        }
        // An influencer's page: its picture and its picks (categories and brands of the catalogue).
        ShopServer.endpoint("influencerList") { call ->
            val influencer = seed(call.shop).getAsJsonArray("influencers").map { it.asJsonObject }
                .firstOrNull { it.text("id") == call.param("influencerId") } ?: throw ShopError("300", "No such influencer.")
            val picks = influencer.getAsJsonArray("picks").map { pick(call, it.asJsonObject) }
            ShopServer.envelope().apply {
                put("component", listOf(
                    component("singleBanner", "title" to influencer.text("name"), "sortOrder" to "1", "singleBannerData" to mapOf("title" to influencer.text("name"),
                        "list" to listOf(mapOf("id" to influencer.text("id"), "title" to influencer.text("name"), "image" to call.baseUrl + influencer.text("image"),
                            "query" to "", "urlKey" to "", "navigationFlag" to "", "type" to "")))),
                    component("grid", "title" to "${influencer.text("name")}'s picks", "sortOrder" to "2", "viewAllButtonFlag" to "0",
                        "gridData" to mapOf("title" to "${influencer.text("name")}'s picks", "list" to picks)),
                ))
            }
        }
    }

    /** A server-driven component, shown on the app and the web. */
    fun component(id: String, vararg data: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("componentId" to id, "isActive" to "1", "isActiveApp" to "1") + data

    /** The signed-in customer; a guest is refused as the shop refuses it. */
    fun signedIn(call: Call): Customer = call.customer ?: throw ShopError("401", "The consumer isn't authorized to access %resources.")

    private fun ownPet(call: Call, petId: String): Pet {
        val customer = signedIn(call)
        return pets(call.shop).firstOrNull { it.id == petId && it.customerId == customer.id } ?: throw ShopError("300", "This pet was not found.")
    }

    private fun option(call: Call, list: String, id: String): JsonObject? =
        seed(call.shop).getAsJsonArray(list).map { it.asJsonObject }.firstOrNull { it.text("id") == id }

    fun typeName(call: Call, pet: Pet) = option(call, "petTypes", pet.typeId)?.text("petType").orEmpty()

    fun sizeName(call: Call, pet: Pet) = option(call, "petSize", pet.sizeId)?.text("petSize").orEmpty()

    private fun row(call: Call, pet: Pet): Map<String, Any?> = linkedMapOf(
        "id" to pet.id, "title" to pet.name, "image" to pet.image, "pettype" to typeName(call, pet),
        "petBirthdate" to pet.birthdate, "query" to call.link("petProfile", "petId=${pet.id}"),
        "petsize" to sizeName(call, pet), "weight" to pet.weight,
    )

    /** The saved values of a pet as the edit form reads them; the gender as its name. */
    private fun details(call: Call, pet: Pet?): Map<String, Any?> = linkedMapOf(
        "petId" to pet?.id.orEmpty(), "petName" to pet?.name.orEmpty(), "petImage" to pet?.image.orEmpty(),
        "petBirthdate" to pet?.birthdate.orEmpty(), "petWeight" to pet?.weight.orEmpty(),
        "petGender" to pet?.let { option(call, "genders", it.genderId)?.text("type") }.orEmpty(),
        "petTypeId" to pet?.typeId.orEmpty(), "petSizeId" to pet?.sizeId.orEmpty(), "petBreedType" to pet?.breedId.orEmpty(),
        "petMedications" to pet?.medicationIds.orEmpty().map { mapOf("medication" to it) },
        "petAllergies" to pet?.allergyIds.orEmpty().map { mapOf("allergy" to it) },
    )

    /** The values of a form field sent as name[] (one or several), without the empty ones. */
    private fun values(call: Call, name: String): List<String> = when (val v = call.body.get(name)) {
        null -> emptyList()
        is JsonArray -> v.map { it.asString }
        else -> listOf(v.asString)
    }.filter { it.isNotBlank() }

    /** addEditPetsDetails: adds a pet (petId "") or changes one of the customer's pets. */
    private fun saveOrError(call: Call): Any {
        val customer = signedIn(call)
        val name = call.param("petName").orEmpty().trim()
        if (name.isEmpty()) throw ShopError("300", "Please enter your pet's name.")
        val typeId = call.param("petTypeId").orEmpty()
        if (option(call, "petTypes", typeId) == null) throw ShopError("300", "Please select your pet's type.")
        fun ofType(list: String, id: String, what: String): String {
            if (id.isEmpty()) return ""
            val item = option(call, list, id)
            if (item == null || item.text("petTypeId") != typeId) throw ShopError("300", "This $what does not match the pet's type.")
            return id
        }
        val petId = call.param("petId").orEmpty()
        val pet = if (petId.isEmpty()) Pet(call.shop.nextId(), customer.id) else ownPet(call, petId)
        val gender = call.param("petGender").orEmpty()
        pet.name = name
        pet.typeId = typeId
        pet.breedId = ofType("petBreeds", call.param("petBreedType").orEmpty(), "breed")
        pet.sizeId = ofType("petSize", call.param("petSizeId").orEmpty(), "size")
        pet.genderId = seed(call.shop).getAsJsonArray("genders").map { it.asJsonObject }
            .firstOrNull { it.text("id") == gender || it.text("type").equals(gender, true) }?.text("id").orEmpty()
        pet.birthdate = call.param("petBirthdate").orEmpty()
        pet.weight = call.param("petWeight").orEmpty()
        pet.medicationIds = values(call, "petMedications[]").map { ofType("petMedication", it, "medication") }
        pet.allergyIds = values(call, "petAllergies[]").map { ofType("petAllergy", it, "allergy") }
        call.uploads.firstOrNull { it.field.startsWith("file") }?.let { pet.image = Uploads.store(call, it) }
        if (petId.isEmpty()) pets(call.shop).add(pet)
        return ShopServer.envelope("200", if (petId.isEmpty()) "$name was added to your pets." else "$name's details were saved.")
    }

    private fun awardCategories(call: Call) = seed(call.shop).getAsJsonObject("communityAwards").getAsJsonArray("categories").map { it.asJsonObject }

    private fun communityAwards(call: Call) = seed(call.shop).getAsJsonObject("communityAwards").getAsJsonArray("awards").map { it.asJsonObject }

    /**
     * communityForm: an entry for a community award, with its photos. The app looks only at the
     * HTTP status, so a refused entry answers 400 with the shop's error envelope.
     */
    private fun registerForAward(call: Call): Any {
        val required = listOf("firstName", "lastName", "phone", "email", "petName", "petType", "breed", "age", "videoURL")
        val missing = required.firstOrNull { call.param(it).isNullOrBlank() }
        val awardId = call.param("petFormContentId").orEmpty()
        val categoryId = call.param("petCategoryId").orEmpty()
        val error = when {
            missing != null -> "Please enter $missing."
            !call.param("email").orEmpty().matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> "Please enter a valid email address."
            communityAwards(call).none { it.text("id") == awardId } -> "No such award."
            categoryId.isNotEmpty() && awardCategories(call).none { it.text("id") == categoryId } -> "No such pet category."
            else -> null
        }
        if (error != null) return Page(ShopServer.gson.toJson(ShopServer.envelope("400", error, "ERROR")), 400)
        val fields = (required + listOf("gender", "vaccination", "petCategoryId", "petFormContentId", "storeId"))
            .associateWith { call.param(it).orEmpty() }
        val photos = call.uploads.filter { it.field.startsWith("files") }.map { Uploads.store(call, it) }
        registrations(call.shop).add(Registration(call.shop.nextId(), call.customer?.id, fields, photos))
        return ShopServer.envelope("200", "Thank you, ${fields["petName"]} is registered for the award.")
    }

    /** One pick of an influencer: a category or a brand, leading to its product list; a pick of neither has no link. */
    private fun pick(call: Call, pick: JsonObject): Map<String, Any?> {
        val catalog = call.shop.seed("catalog")
        val store = "websiteId=${call.param("websiteId").orEmpty()}&storeId=${call.param("storeId").orEmpty()}"
        return if (!pick.has("categoryId") && !pick.has("brandId")) {
            linkedMapOf("id" to "", "title" to pick.text("title"), "image" to call.baseUrl + pick.text("image"),
                "urlKey" to "", "navigationFlag" to "productList", "type" to "")
        } else if (pick.has("categoryId")) {
            val c = catalog.getAsJsonArray("categories").map { it.asJsonObject }.first { it.text("id") == pick.text("categoryId") }
            linkedMapOf("id" to c.text("id"), "title" to c.text("name"), "image" to "${call.baseUrl}media/category/${c.text("urlKey")}.png",
                "query" to call.link("productList", "categoryId=${c.text("id")}&$store"), "urlKey" to c.text("urlKey"),
                "navigationFlag" to "productList", "type" to "")
        } else {
            val b = catalog.getAsJsonArray("brands").map { it.asJsonObject }.first { it.text("id") == pick.text("brandId") }
            linkedMapOf("id" to b.text("id"), "title" to b.text("name"), "image" to "${call.baseUrl}media/brand/${b.text("id")}.png",
                "query" to call.link("productList", "brandId=${b.text("id")}&$store"), "urlKey" to "",
                "navigationFlag" to "brandProducts", "type" to "")
        }
    }
}
