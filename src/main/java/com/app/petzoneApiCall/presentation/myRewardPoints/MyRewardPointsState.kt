package com.app.petzoneApiCall.presentation.myRewardPoints

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.TransactionLogs

/**
 * The points screen: its notes components, the balance and the history. A failure before any
 * answer leaves its device code ("528", "529") in message.
 */
data class MyRewardPointsState(
    val isLoading: Boolean = false,
    val arrComponents: ArrayList<Components> = arrayListOf(),
    val transactionLogs: ArrayList<TransactionLogs> = arrayListOf(),
    val pointsBalance: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = ""
)
