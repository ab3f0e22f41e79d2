package com.app.petzoneApiCall.presentation.services.selectPackage

sealed class SelectServicePackageEvent {

    /**
     * Loads the packages offered for the pet petId.
     */
    data class OnComponentReceived(
        val apiEndPoint: String,
        val petId: String
    ) : SelectServicePackageEvent()
}
