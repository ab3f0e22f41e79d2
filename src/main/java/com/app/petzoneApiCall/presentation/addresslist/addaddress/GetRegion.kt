package com.app.petzoneApiCall.presentation.addresslist.addaddress

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A region of the selected country as the region picker returns it ("selected_region").
 */
@Parcelize
data class GetRegion(
    val regionId: String? = "",
    val region: String? = "",
) : Parcelable
