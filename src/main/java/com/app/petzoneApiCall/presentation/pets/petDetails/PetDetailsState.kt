package com.app.petzoneApiCall.presentation.pets.petDetails

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * A pet's details screen. The booking confirmation view model keeps its components in apis_data
 * and its codes in status and errorMessage.
 */
data class PetDetailsState(
    val isLoading: Boolean = false,
    val myPetsComponents: ArrayList<Components> = arrayListOf(),
    val apis_data: ArrayList<Components> = arrayListOf(),
    val statusCode: String? = "",
    val status: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val errorMessage: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
)
