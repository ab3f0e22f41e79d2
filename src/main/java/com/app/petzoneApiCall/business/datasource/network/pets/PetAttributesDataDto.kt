/*
 * Carries the pet detail lists in listData and the genders in genderListData, on top of the
 * inherited envelope, and toPetAttributes hands all of them to PetAttributesData. listData
 * defaults to null and genderListData defaults to an empty list.
 */
package com.app.petzoneApiCall.business.datasource.network.pets

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.app.petzoneApiCall.business.domain.model.GenderData
import com.app.petzoneApiCall.business.domain.model.ListData
import com.app.petzoneApiCall.business.domain.model.PetAttributesData

/**
 * The answer of getPetsDetails (listData) and getGender (genderListData).
 */
class PetAttributesDataDto(
    val listData: ListData? = null,
    val genderListData: ArrayList<GenderData>? = arrayListOf(),
) : PetzoneBaseClass()

/**
 * Both payload fields go across unchanged, so a null listData or genderListData reaches
 * PetAttributesData as null.
 */
fun PetAttributesDataDto.toPetAttributes(): PetAttributesData =
    PetAttributesData(
        status = status,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        message = message,
        listData = listData,
        genderListData = genderListData,
    )
