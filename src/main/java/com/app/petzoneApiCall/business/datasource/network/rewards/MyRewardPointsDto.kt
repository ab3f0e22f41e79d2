/*
 * Adds the note components, the points balance and the transaction history to the inherited
 * envelope, and toMyRewardPoints maps all of them into MyRewardPointsData.
 */
package com.app.petzoneApiCall.business.datasource.network.rewards

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.MyRewardPointsData
import com.app.petzoneApiCall.business.domain.model.TransactionLogs

/** The answer of EP:myrewards: the envelope, the notes components, the balance and the history. */
class MyRewardPointsDto(
    val component: ArrayList<Components>? = arrayListOf(),
    val pointsBalance: String? = "",
    val transactionLogs: ArrayList<TransactionLogs>? = arrayListOf(),
) : PetzoneBaseClass()

/**
 * Both lists fall back to empty when null. pointsBalance stays a string with no fallback, so a
 * null balance passes through as null.
 */
fun MyRewardPointsDto.toMyRewardPoints(): MyRewardPointsData =
    MyRewardPointsData(
        status = status,
        statusCode = statusCode,
        message = message,
        errorType = errorType,
        errorCode = errorCode,
        component = component ?: arrayListOf(),
        pointsBalance = pointsBalance,
        transactionLogs = transactionLogs ?: arrayListOf()
    )
