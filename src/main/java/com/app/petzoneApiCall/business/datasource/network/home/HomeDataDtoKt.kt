/*
 * Converts the network HomeDataDto into the domain HomeData by copying each field by name. The
 * JvmName makes Java callers see this as HomeDataDtoKt.toHome(dto) rather than the default
 * HomeDataDtoKtKt.
 */
@file:JvmName("HomeDataDtoKt")

package com.app.petzoneApiCall.business.datasource.network.home

import com.app.petzoneApiCall.business.domain.model.HomeData

fun HomeDataDto.toHome(): HomeData {
    // Nulls and strings pass through with no parsing, and only RedeemlyCodeEnable changes case to
    // redeemlyCodeEnable. A new DTO field needs a matching HomeData parameter here.
    return HomeData(
        status=status,
        statusCode=statusCode,
        errorCode=errorCode,
        errorType=errorType,
        message=message,
        appUnderMaintainenceFlag=appUnderMaintainenceFlag,
        langId=langId,
        notificationCount=notificationCount,
        googleMapCheckout=googleMapCheckout,
        redeemlyCodeEnable=RedeemlyCodeEnable,
        isFlashSaleActive=isFlashSaleActive,
        flashSaleOfferTime=flashSaleOfferTime,
        flashSaleTitle=flashSaleTitle,
        pageLoadUrl=pageLoadUrl,
        updateFlagAndroid=updateFlagAndroid,
        updateFlagiOS=updateFlagiOS,
        cartCount=cartCount,
        wishlistCount=wishlistCount,
        oldQuoteId=oldQuoteId,
        notificationFlag=notificationFlag,
        updateUISetting=updateUISetting,
        component=component,
        urlKey= urlKey
    )
}
