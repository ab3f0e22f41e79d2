/*
 * Turns the address-book answers read from the shop into the domain objects the app uses, with one
 * extension function per answer type. Each copies the envelope fields as they are. The region and
 * city mappers also replace a null list with an empty one.
 */
package com.app.petzoneApiCall.business.datasource.network.addresslist

import com.app.petzoneApiCall.business.domain.model.AddAddressData
import com.app.petzoneApiCall.business.domain.model.AddressListData
import com.app.petzoneApiCall.business.domain.model.CityDetailsListData

/*
*  DATA TRANSFORMATION
* */

fun AddressListDto.toAddress(): AddressListData {
    return AddressListData(
        addressList = addressList,
        status = status,
        statusCode = statusCode,
        errorCode = errorCode,
        errorType = errorType,
        message = message
    )
}

fun AddAddressDto.toAddAddress(): AddAddressData {
    return AddAddressData(
        addressId = addressId,
        status = status,
        statusCode = statusCode,
        message = message,
        errorCode = errorCode,
        errorType = errorType
    )
}

fun GetRegionListDto.toGetRegion(): GetRegionListData {
    // GetRegionListData.list is not nullable, so a null list from the answer becomes an empty list
    // here.
    return GetRegionListData(
        list = list ?: arrayListOf(),
        status = status,
        statusCode = statusCode,
        message = message,
        errorCode = errorCode,
        errorType = errorType
    )
}

fun CityDetailsListDto.toCityDataList(): CityDetailsListData {
    // A null optgroup or option becomes an empty list, so callers can iterate both without null
    // checks, whichever form the answer used.
    return CityDetailsListData(
        status = status,
        statusCode = statusCode,
        message = message,
        errorType = errorType,
        errorCode = errorCode,
        optgroup = optgroup ?: arrayListOf(),
        option = option ?: arrayListOf()
    )
}
