package com.app.petzoneApiCall.business.domain.model

/** A picture picked to be uploaded: its file path, and whether it has been uploaded already. */
data class ImageFileUpload(
    val file: String? = "",
    val isImageUpload: Boolean = false
)
