package com.app.petzoneApiCall.presentation.selection.petSelection

import com.app.petzoneApiCall.business.domain.model.GenderData
import com.app.petzoneApiCall.business.domain.model.ListData
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * The pet attribute picker: the pet details lists, or (genderState) the genders.
 */
data class PetSelectionState(
    val isLoading: Boolean = false,
    val listData: ListData? = null,
    val genderListData: ArrayList<GenderData>? = arrayListOf(),
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
)
