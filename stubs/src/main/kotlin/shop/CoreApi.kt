package shop

/**
 * The app version check (endpoint appVersionCheck), answered from what the shop asks of the app
 * ([AppPolicy], by default: the current version, no maintenance): updateFlag "0" up to date,
 * "1" a newer version exists, "2" the app is older than the oldest version still allowed.
 */
object CoreApi {
    fun register() {
        ShopServer.endpoint("appVersionCheck") { call ->
            val policy = policy(call.shop)
            val version = call.param("appversion").orEmpty()
            ShopServer.envelope().apply {
                put("updateFlag", when {
                    Versions.older(version, policy.minimum) -> "2"
                    Versions.older(version, policy.latest) -> "1"
                    else -> "0"
                })
                put("appUnderMaintainenceFlag", if (policy.maintenanceUrl.isEmpty()) "0" else "1")
                put("maintenanceURL", policy.maintenanceUrl)
                put("appUrl", policy.appUrl)
            }
        }
    }

    /** What the shop asks of the app; a test may change it. */
    class AppPolicy(
        var latest: String = Versions.CURRENT,
        var minimum: String = Versions.CURRENT,
        /** Non-empty while the shop is under maintenance: the page to show meanwhile. */
        var maintenanceUrl: String = "",
        var appUrl: String = "https://play.google.com/store/apps/details?id=com.app.petzone",
    )

    fun policy(shop: Shop): AppPolicy = shop.state("core.appPolicy") { AppPolicy() }
}

object Versions {
    const val CURRENT = "12.2"

    /** Whether version a is older than version b ("12.2" < "12.10"). */
    fun older(a: String, b: String): Boolean {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d < 0
        }
        return false
    }
}
