package com.app.petzoneApiCall.business.domain.model

/** One points transaction; type "1" is points spent, anything else points earned. */
data class TransactionLogs(
    val orderID: String? = "",
    val textTransactionLog: String? = "",
    val transactionDate: String? = "",
    val transactionAmount: String? = "",
    val remainingAmount: String? = "",
    val type: String? = ""
)
