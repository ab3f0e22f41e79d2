/*
 * Rebuilds an ExternalSignIn from itself; message, statusCode and queue are not passed, so they
 * reset to their defaults.
 */
package com.app.petzoneApiCall.business.datasource.network.redeem

//Converter

fun ExternalSignIn.toExternalSignIn(): ExternalSignIn {
    return ExternalSignIn(isLoading = isLoading,
        success = success,
        error = error,
        data = data,
        source_provider_ref = source_provider_ref
    )
}
