package com.app.petzone.services.service_booking.model

/**
 * The branch screen's labels: title, the region and store captions with their hints, and the
 * button label.
 */
data class SelectBranchLabel(
    val toolbarTitle: String? = "",
    val regionText: String? = "",
    val storeText: String? = "",
    val regionTextHint: String? = "",
    val storeTextHint: String? = "",
    val btnText: String? = "",
)
