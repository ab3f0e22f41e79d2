/*
 * Converts between the cached UserDataEntity and the domain UserData. toUser copies each field
 * across unchanged, while toEntity turns every null field into an empty string, so a null email is
 * stored as "".
 */
package com.app.petzoneApiCall.business.datasource.cache.user_data

import com.app.petzoneApiCall.business.domain.model.UserData

fun UserDataEntity.toUser(): UserData{
    return UserData(
        customerId = customerId,
        email = email,
        firstname = firstname,
        lastname = lastname
    )
}
fun UserData.toEntity(): UserDataEntity{
    return UserDataEntity(
        customerId = customerId.orEmpty(),
        email = email.orEmpty(),
        firstname = firstname.orEmpty(),
        lastname = lastname.orEmpty()
    )
}
