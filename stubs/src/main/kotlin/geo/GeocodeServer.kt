/*
 * Stand-in for the reverse geocoding web service that the map screen asks when the device's own
 * geocoder knows no address (GET <geocoding url>?latlng=<lat>,<lng>&key=<key>&language=<lang>).
 * It answers in that service's JSON form from its own small table of areas (resource
 * /geo/areas.json: a street, a block, a city and a country around a centre point, within a radius):
 * the nearest area that holds the point, or ZERO_RESULTS. The app finds it through the string
 * setting google_geocoding_url, which points at this machine.
 */
package geo

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlin.math.asin
import shop.ShopServer
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class GeocodeServer(val port: Int) {

    private var server: HttpServer? = null

    private val areas: List<JsonObject> by lazy {
        val text = GeocodeServer::class.java.getResourceAsStream("/geo/areas.json")!!.readBytes().toString(Charsets.UTF_8)
        JsonParser.parseString(text).asJsonObject.getAsJsonArray("areas").map { it.asJsonObject }
    }

    fun start(): GeocodeServer {
        val http = HttpServer.create(InetSocketAddress("localhost", port), 0)
        http.createContext("/maps/api/geocode/json") { exchange ->
            val query = ShopServer.queryOf(exchange.requestURI.rawQuery)
            val bytes = gson.toJson(reverse(query)).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The service's answer for a latlng query. */
    fun reverse(query: Map<String, String>): Map<String, Any?> {
        if (query["key"].isNullOrBlank())
            return mapOf("status" to "REQUEST_DENIED", "error_message" to "You must use an API key to authenticate each request.", "results" to emptyList<Any>())
        val point = query["latlng"].orEmpty().split(',').mapNotNull { it.trim().toDoubleOrNull() }
        if (point.size != 2) return mapOf("status" to "INVALID_REQUEST", "results" to emptyList<Any>())
        val (lat, lng) = point
        val area = areas.map { it to distanceKm(lat, lng, it.get("lat").asDouble, it.get("lng").asDouble) }
            .filter { (a, d) -> d <= a.get("radiusKm").asDouble }
            .minByOrNull { it.second }?.first
            ?: return mapOf("status" to "ZERO_RESULTS", "results" to emptyList<Any>())
        val street = area.get("street").asString
        val block = area.get("block").asString
        val city = area.get("city").asString
        val country = area.get("country").asString
        val blockText = if (block.all { it.isDigit() }) "Block $block" else block
        return mapOf(
            "status" to "OK",
            "results" to listOf(mapOf(
                "address_components" to listOf(
                    component(street, street, "route"),
                    component(block, block, "sublocality_level_1", "sublocality", "political"),
                    component(city, city, "locality", "political"),
                    component(country, area.get("countryCode").asString, "country", "political"),
                ),
                "formatted_address" to "$street, $blockText, $city, $country",
                "geometry" to mapOf("location" to mapOf("lat" to lat, "lng" to lng), "location_type" to "GEOMETRIC_CENTER"),
                "place_id" to "area-" + city.lowercase().replace(' ', '-') + "-" + block.lowercase().replace(' ', '-'),
                "types" to listOf("route"),
            )),
        )
    }

    private fun component(long: String, short: String, vararg types: String) =
        mapOf("long_name" to long, "short_name" to short, "types" to types.toList())

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(h))
    }

    companion object {
        private val gson = GsonBuilder().serializeNulls().create()

        /** The port of google_geocoding_url. */
        const val PORT = 8098

        @JvmStatic
        fun main(args: Array<String>) {
            val server = GeocodeServer(args.firstOrNull()?.toInt() ?: PORT).start()
            println("Geocoding stand-in listening on http://localhost:${server.port}/maps/api/geocode/json")
        }
    }
}
