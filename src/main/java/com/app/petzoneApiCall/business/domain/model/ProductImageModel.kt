package com.app.petzoneApiCall.business.domain.model

import android.net.Uri

/** A picture picked from the gallery, by its content Uri. */
data class ProductImageModel(
    val uri: Uri? = null
)
