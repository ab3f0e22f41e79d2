/*
 * Events for the pets screen: load a component from an endpoint, delete a pet, or remove the
 * message queue head.
 */
package com.app.petzoneApiCall.presentation.pets

sealed class MyPetsEvent {

    data class OnComponentReceived(
        val apiEndPoint: String?,
    ) : MyPetsEvent()

    data class DeletePet(
        val apiEndPoint: String?,
        val petId: String?
    ) : MyPetsEvent()

    data object OnRemoveHeadFromQueue : MyPetsEvent()
}
