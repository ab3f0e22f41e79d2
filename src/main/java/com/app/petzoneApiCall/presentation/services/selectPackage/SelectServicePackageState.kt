package com.app.petzoneApiCall.presentation.services.selectPackage

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * The package picker: the package components and the cart count that came with them.
 */
data class SelectServicePackageState(
    val isLoading: Boolean = false,
    val components: ArrayList<Components> = arrayListOf(),
    val cartCount: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val message: String? = "",
    val errorMsg: String? = "",
    val queue: Queue<StateMessage> = Queue(mutableListOf()),
)
