/*
 * Pairs a SetShippingMethodsOnCart payload with a list of ErrorsX; if either is omitted, it
 * defaults to an empty value rather than null.
 */
package com.app.petzoneApiCall.business.datasource.network.checkout

import com.app.petzoneApiCall.business.datasource.network.home.ErrorsX

data class SetShippingMethodsOnCartDto(
    val data: SetShippingMethodsOnCart?= SetShippingMethodsOnCart(),
    val errors: ArrayList<ErrorsX>? = arrayListOf()
)
