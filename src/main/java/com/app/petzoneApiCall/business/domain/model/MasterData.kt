package com.app.petzoneApiCall.business.domain.model

/**
 * The bundled master config: the shop's addresses, its endpoint paths by key, the countries and
 * their websites, groups and stores.
 */
data class MasterData(
    val statusCode: String? = "",
    val baseUrl: String? = "",
    val graphqlUrl: String? = "",
    val apiEndpoints: HashMap<String, String>? = null,
    val klevuUrl: String? = "",
    val klevuSearchResultAnalyticsUrl: String? = "",
    val klevuProductTrackingUrl: String? = "",
    val checkoutComTokenGeneratorURL: String? = "",
    val checkoutComTokenGeneratorBearerToken: String? = "",
    val globleSettings: ArrayList<GlobleSettings> = arrayListOf(),
    val countryData: ArrayList<CountryData>? = arrayListOf(),
    /** Card networks that Google Pay may offer, comma separated (e.g. "VISA,MASTERCARD"). */
    val googlePayAllowCards: String? = "",
    /** "1" runs Google Pay in its production environment, anything else in its test one. */
    val googlePayEnvironment: String? = "",
    val websiteSettings: ArrayList<WebsiteSettings>? = arrayListOf(),
    val algoliaSearchDetails: AlgoliaSearchDetails? = null,
)

data class GlobleSettings(
    val deviceOSType: String? = "",
    val appversion: String? = "",
    val isDynamic: String? = "",
    val offerCategoryId: String? = "",
)

/** One website per country, named as the country is. */
data class WebsiteSettings(
    val websiteId: String? = "",
    val name: String? = "",
    val group: ArrayList<WebsiteGroup>? = arrayListOf(),
)

data class WebsiteGroup(
    val groupId: String? = "",
    val store: ArrayList<Store?>? = arrayListOf(),
)
