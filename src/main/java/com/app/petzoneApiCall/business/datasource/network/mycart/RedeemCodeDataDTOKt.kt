/*
 * Copies each field of the redeem-code response into RedeemCodeData by position, with nulls left
 * as they are.
 */
@file:JvmName("RedeemCodeDataDTOKt")

package com.app.petzoneApiCall.business.datasource.network.mycart

import com.app.petzoneApiCall.business.domain.model.RedeemCodeData

fun RedeemCodeDataDTO.toRedeemCode(): RedeemCodeData {
    return RedeemCodeData(
        status,
        statusCode,
        message,
        lable,

    )
}
