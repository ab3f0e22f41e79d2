/*
 * Turns the cart response into the domain MyCartsData.
 */
@file:JvmName("MyCartDataDtoKt")

package com.app.petzoneApiCall.business.datasource.network.mycart

import com.app.petzoneApiCall.business.domain.model.MyCartsData

fun MyCartDataDto.tocart(): MyCartsData {
    // Arguments go by position, so this order must follow the MyCartsData constructor. Only
    // isOrderProceed has null turned into "".
    return MyCartsData(
        cartCount,
        quoteId,
        isOrderProceed?:"",
        component ,
        statusCode ,
        status ,
        errorCode ,
        message,

        )
}
