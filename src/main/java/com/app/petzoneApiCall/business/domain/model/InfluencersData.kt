package com.app.petzoneApiCall.business.domain.model

/**
 * An influencers answer: envelope and components.
 */
data class InfluencersData(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
    val component: ArrayList<Components> = arrayListOf(),
)
