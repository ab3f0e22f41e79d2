/*
 * Adds a component list to the envelope fields inherited from PetzoneBaseClass, and toMyPetList
 * moves both into GetPetDetailsData.
 */
package com.app.petzoneApiCall.business.datasource.network.pets

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.GetPetDetailsData

/**
 * The answer of myPetsList, removePetsDetails and a pet's details query: envelope and components.
 */
class MyPetsDataDto(
    val component: ArrayList<Components>? = arrayListOf(),
) : PetzoneBaseClass()

/**
 * component is passed as it is, so a null list stays null here, unlike mappers that swap in
 * arrayListOf().
 */
fun MyPetsDataDto.toMyPetList(): GetPetDetailsData =
    GetPetDetailsData(
        status = status,
        statusCode = statusCode,
        message = message,
        component = component,
        errorCode = errorCode,
        errorType = errorType,
    )
