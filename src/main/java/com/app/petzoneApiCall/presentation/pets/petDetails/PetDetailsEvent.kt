package com.app.petzoneApiCall.presentation.pets.petDetails

sealed class PetDetailsEvent {

    /**
     * apiEndPoint is the pet's query URL, passed on as it is.
     */
    data class OnComponentReceived(
        val apiEndPoint: String?
    ) : PetDetailsEvent()

    data object OnRemoveHeadFromQueue : PetDetailsEvent()
}
