package com.app.petzoneApiCall.business.datasource.cache.user_data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in customer's name and e-mail, one row per customer.
 */
@Entity(tableName = "user_data")
data class UserDataEntity(
    @PrimaryKey
    @ColumnInfo(name = "customerId")
    val customerId: String,
    @ColumnInfo(name = "email")
    val email: String,
    @ColumnInfo(name = "firstname")
    val firstname: String,
    @ColumnInfo(name = "lastname")
    val lastname: String,
)
