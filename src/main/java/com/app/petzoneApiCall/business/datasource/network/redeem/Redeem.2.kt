package com.app.petzoneApiCall.business.datasource.network.redeem

// message, statusCode and queue fall back to their defaults
fun Redeem.toRedeemNew(): Redeem{
    // Only the listed fields carry over, so a new Redeem field must be added here or it resets to
    // its default.
    return Redeem(
        isLoading = isLoading,
        success = success,
        error = error,
        data = data,
        provider = provider,
        source_provider_ref = source_provider_ref
    )
}
