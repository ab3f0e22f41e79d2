package com.app.petzoneApiCall.business.datasource.cache.auth

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.app.petzoneApiCall.business.domain.model.AuthUser

/**
 * The customer who signed in on this device: the session looks the stored e-mail up here.
 */
@Entity(tableName = "auth_user")
data class AuthUserEntity(
    @PrimaryKey
    @ColumnInfo(name = "customerId")
    val customerId: String,
    @ColumnInfo(name = "email")
    val email: String,
)

fun AuthUserEntity.toAuthUser(): AuthUser {
    return AuthUser(
        customerId = customerId,
        email = email
    )
}

fun AuthUser.toEntity(): AuthUserEntity {
    return AuthUserEntity(
        customerId = customerId.orEmpty(),
        email = email.orEmpty()
    )
}
