package com.app.petzoneApiCall.business.domain.model

/**
 * The customer's points (EP:myrewards): the envelope, the screen's components (notes), the points
 * balance and the history of transactions. A failure before any answer leaves the code in
 * errorCode ("528" offline, "529" other failures).
 */
data class MyRewardPointsData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorType: String? = "",
    val errorCode: String? = "",
    val component: ArrayList<Components> = arrayListOf(),
    val pointsBalance: String? = "",
    val transactionLogs: ArrayList<TransactionLogs> = arrayListOf()
)
