package com.app.petzoneApiCall.presentation.rewards

import com.app.petzoneApiCall.business.domain.model.Components

/**
 * The reward policy screen. A failure before any answer leaves its device code ("528", "529") in
 * message, and an answer without components "530".
 */
data class RewardsState(
    val isLoading: Boolean = false,
    val component: ArrayList<Components> = arrayListOf(),
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = ""
)
