/*
 * Stand-in for the shop's backend (its REST "ecomapi" endpoints and its GraphQL endpoint), which
 * cannot be had here. A small HTTP server on this machine that keeps its own catalogue, customers,
 * carts and orders in memory and answers the app's calls from that state. The app reaches it
 * through the master config (assets/master_live.json: baseUrl and graphqlUrl point at this
 * machine); each REST endpoint key of the config is served at /rest/<store code>/V1/ecomapi/<key>.
 */
package shop

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/** One request as the handlers see it. */
class Call(
    val shop: Shop,
    val method: String,
    val storeCode: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: JsonObject,
    val baseUrl: String,
) {
    /** A value of the JSON body, or of the query string. */
    fun param(name: String): String? =
        body.get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
            ?: query[name]

    /** The files of a multipart/form-data request (its text fields are in body). */
    var uploads: List<Upload> = emptyList()

    /** The signed-in customer, by the token in the Authorization header; null for a guest. */
    val customer: Customer?
        get() = shop.customerByToken(headers["authorization"].orEmpty().removePrefix("Bearer ").trim())

    /** The address of another endpoint of this stand-in, as a component's query link. */
    fun link(key: String, query: String = ""): String =
        "${baseUrl}rest/$storeCode/V1/ecomapi/$key" + if (query.isEmpty()) "" else "?$query"
}

/**
 * An answer sent as it is, with its own HTTP status and type: the web pages and redirects of the
 * outside services that the app opens in a WebView (payment pages), or an outside service's error.
 */
class Page(val html: String, val status: Int = 200, val location: String? = null, val contentType: String = "text/html; charset=utf-8") {
    fun send(exchange: HttpExchange) {
        val bytes = html.toByteArray()
        exchange.responseHeaders.add("Content-Type", contentType)
        location?.let { exchange.responseHeaders.add("Location", it) }
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        fun redirect(url: String) = Page("", 302, url)
    }
}

/** A failed call: the envelope with this status code and message. */
class ShopError(val statusCode: String, message: String) : Exception(message)

class ShopServer(val port: Int, var shop: Shop = Shop.load()) {

    /** Forgets all that the calls made: a fresh catalogue, no customers, carts or orders. */
    fun reset() {
        shop = Shop.load()
    }

    private var server: HttpServer? = null

    fun start(): ShopServer {
        val http = HttpServer.create(InetSocketAddress("localhost", port), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestURI.path.startsWith("/media/")) {
            // Pictures of the catalogue: a plain placeholder, one colour per picture; or a file the app uploaded.
            val upload = Uploads.find(shop, exchange.requestURI.path)
            val bytes = upload?.bytes ?: Media.placeholder(exchange.requestURI.path)
            exchange.responseHeaders.add("Content-Type", upload?.contentType ?: "image/png")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
            return
        }
        val result: Pair<Int, String> = try {
            val answer = dispatch(exchange)
            if (answer is Page) return answer.send(exchange)
            200 to gson.toJson(answer)
        } catch (e: ShopError) {
            200 to gson.toJson(envelope(e.statusCode, e.message.orEmpty(), "ERROR"))
        } catch (e: Exception) {
            e.printStackTrace()
            500 to gson.toJson(mapOf("message" to (e.message ?: e.toString())))
        }
        val bytes = result.second.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(result.first, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun dispatch(exchange: HttpExchange): Any? {
        val uri = exchange.requestURI
        val raw = exchange.requestBody.readBytes()
        val form = Multipart.parse(exchange.requestHeaders.getFirst("Content-Type").orEmpty(), raw)
        val text = raw.toString(Charsets.UTF_8)
        val body = form?.first ?: runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject()
        val query = queryOf(uri.rawQuery)
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.firstOrNull().orEmpty() }
        val baseUrl = "http://localhost:$port/"
        val path = uri.path
        if (path == "/graphql") {
            val call = Call(shop, exchange.requestMethod, headers["store"].orEmpty(), path, query, headers, body, baseUrl)
            return synchronized(shop) { GraphQl.execute(call, body.get("query")?.asString.orEmpty()) }
        }
        // Outside services that the master config points at this machine (e.g. /klevu/search), by full path.
        (routes[path] ?: patterns.firstOrNull { !path.startsWith("/rest/") && it.first.matches(path) }?.second)
            ?.let { handler -> return synchronized(shop) { handler(Call(shop, exchange.requestMethod, "", path, query, headers, body, baseUrl)) } }
        // /rest/<store>/V1/...
        val parts = path.removePrefix("/").split('/')
        if (parts.size < 3 || parts[0] != "rest") throw ShopError("404", "Unknown path $path")
        val storeCode = parts[1]
        val rest = "/" + parts.drop(2).joinToString("/")
        val call = Call(shop, exchange.requestMethod, storeCode, rest, query, headers, body, baseUrl).apply { uploads = form?.second.orEmpty() }
        val handler = routes[rest]
            ?: patterns.firstOrNull { it.first.matches(rest) }?.second
            ?: (if (rest.startsWith("/V1/ecomapi/")) endpoints[rest.removePrefix("/V1/ecomapi/")] else null)
            ?: throw ShopError("404", "Unknown endpoint $rest")
        return synchronized(shop) { handler(call) }
    }

    companion object {
        /** The decoded parameters of a URL's query. */
        fun queryOf(rawQuery: String?): Map<String, String> = rawQuery.orEmpty().split('&').filter { it.contains('=') }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

        val gson: Gson = GsonBuilder().serializeNulls().create()

        /** REST handlers by endpoint key (the master config's apiEndpoints keys). */
        val endpoints = HashMap<String, (Call) -> Any?>()

        /** REST handlers by fixed path, and by path pattern. */
        val routes = HashMap<String, (Call) -> Any?>()
        val patterns = ArrayList<Pair<Regex, (Call) -> Any?>>()

        fun endpoint(key: String, handler: (Call) -> Any?) {
            endpoints[key] = handler
        }

        /** The shop's envelope around an answer. */
        fun envelope(statusCode: String = "200", message: String = "", status: String = "SUCCESS"): MutableMap<String, Any?> =
            linkedMapOf("status" to status, "statusCode" to statusCode, "errorCode" to if (status == "SUCCESS") "" else statusCode,
                "errorType" to if (status == "SUCCESS") "" else "API", "message" to message)

        init {
            Areas.registerAll()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = ShopServer(args.firstOrNull()?.toInt() ?: 8099).start()
            println("Shop stand-in listening on http://localhost:${server.port}/")
        }
    }
}

/** Reads a JSON value of the seed data into a Kotlin object. */
fun JsonElement.toMap(): Any? = ShopServer.gson.fromJson(this, Any::class.java)
