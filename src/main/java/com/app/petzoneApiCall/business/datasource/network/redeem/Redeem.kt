/*
 * Immutable state for one redeem request: a loading flag, outcome fields, a DataItem payload,
 * provider fields and a StateMessage queue, plus a converter that rebuilds it from its core
 * fields.
 */
package com.app.petzoneApiCall.business.datasource.network.redeem

import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * With all defaults, Redeem() is a not-loading state whose success is false.
 */
data class Redeem(
    val isLoading: Boolean = false,
    val success: Boolean? = false,
    val message: String? = "",
    val error: String? = "",
    val data: DataItem? = DataItem(),
    val provider: String? = "",
    val source_provider_ref: String? ="",
    val statusCode: String? ="",
    val queue: Queue<StateMessage> = Queue(ArrayList<StateMessage>())
)

// message, statusCode and queue fall back to their defaults
fun Redeem.toRedeemNew(): Redeem{
    /**
     * Building a new Redeem instead of calling copy() means the result gets a fresh queue rather
     * than sharing the source's.
     */
    return Redeem(
        isLoading = isLoading,
        success = success,
        error = error,
        data = data,
        provider = provider,
        source_provider_ref = source_provider_ref
    )
}
