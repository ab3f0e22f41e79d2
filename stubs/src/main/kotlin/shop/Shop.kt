package shop

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID

class Customer(
    val id: String,
    var email: String,
    var password: String,
    var firstname: String,
    var lastname: String,
    var mobile: String = "",
    var countryCode: String = "",
    var token: String = "",
)

class CartItem(
    val uid: String,
    val sku: String,
    var qty: Int,
    /** Options chosen for the item: variant, bundle options, engraving, service slot... */
    val options: MutableMap<String, Any?> = linkedMapOf(),
)

class Cart(
    /** The masked id that the app keeps as cartId. */
    val id: String,
    /** The numeric quote id of the REST calls. */
    val quoteId: String,
    var customerId: String? = null,
) {
    val items = ArrayList<CartItem>()
    var couponCode: String? = null
    var email: String? = null
    val extra: MutableMap<String, Any?> = linkedMapOf()
}

class Order(
    val id: String,
    val incrementId: String,
    val customerId: String?,
    val items: List<CartItem>,
    val total: Double,
    var status: String,
    val created: String,
) {
    val extra: MutableMap<String, Any?> = linkedMapOf()
}

/**
 * The stand-in's state: the catalogue and other seed data (resources /shop/<name>.json), and what
 * the app's calls create: customers, carts, orders, and per area state kept by name.
 */
class Shop {
    val customers = ArrayList<Customer>()
    val carts = LinkedHashMap<String, Cart>()
    val orders = ArrayList<Order>()
    private val states = HashMap<String, Any>()
    private val seeds = HashMap<String, JsonObject>()
    private var sequence = 1000

    fun nextId(): String = (++sequence).toString()

    /** Seed data of the stand-in, as written in resources /shop/<name>.json. */
    fun seed(name: String): JsonObject = seeds.getOrPut(name) {
        val text = Shop::class.java.getResourceAsStream("/shop/$name.json")?.readBytes()?.toString(Charsets.UTF_8)
            ?: throw IllegalStateException("no seed /shop/$name.json")
        JsonParser.parseString(text).asJsonObject
    }

    /** State that an area keeps, made on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> state(name: String, init: () -> T): T = states.getOrPut(name, init) as T

    fun customerByToken(token: String): Customer? =
        if (token.isEmpty()) null else customers.firstOrNull { it.token == token }

    fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

    fun newCart(customerId: String? = null): Cart {
        val cart = Cart(newToken().take(32), nextId(), customerId)
        carts[cart.id] = cart
        return cart
    }

    fun cartOf(customer: Customer): Cart =
        carts.values.firstOrNull { it.customerId == customer.id } ?: newCart(customer.id)

    fun cartByQuote(quoteId: String): Cart? = carts.values.firstOrNull { it.quoteId == quoteId }

    /** The products of the catalogue seed. */
    val products: JsonArray get() = seed("catalog").getAsJsonArray("products")

    fun product(idOrSku: String): JsonObject? = products.map { it.asJsonObject }
        .firstOrNull { it.text("id") == idOrSku || it.text("sku") == idOrSku }

    fun price(product: JsonObject): Double =
        product.get("specialPrice")?.takeIf { !it.isJsonNull && it.asString.isNotEmpty() }?.asDouble
            ?: product.get("price").asDouble

    companion object {
        fun load(): Shop = Shop()
    }
}
