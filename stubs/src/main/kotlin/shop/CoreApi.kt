package shop

/** The app version check (endpoint appVersionCheck): no update is needed for the current version. */
object CoreApi {
    fun register() {
        ShopServer.endpoint("appVersionCheck") { call ->
            val current = call.param("appversion") == Versions.CURRENT
            ShopServer.envelope().apply {
                put("updateFlag", if (current) "0" else "1")
                put("appUnderMaintainenceFlag", "0")
                put("maintenanceURL", "")
                put("appUrl", "")
            }
        }
    }
}

object Versions {
    const val CURRENT = "12.2"
}
