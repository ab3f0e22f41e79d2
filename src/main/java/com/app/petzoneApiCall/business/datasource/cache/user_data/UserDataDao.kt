/*
 * Room access to user_data: rows are inserted by one of two conflict rules, looked up by email or
 * customerId, and updated in place by customerId.
 */
package com.app.petzoneApiCall.business.datasource.cache.user_data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserDataDao {

    /**
     * Overwrites any row with the same customerId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAndReplace(userData: UserDataEntity): Long

    /**
     * Leaves an existing row with that customerId untouched; Room then returns -1 instead of a row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(userData: UserDataEntity): Long

    /**
     * Returns null when no row matches; email is not the key.
     */
    @Query("SELECT * FROM user_data WHERE email = :email")
    suspend fun searchByEmail(email: String): UserDataEntity?

    @Query("SELECT * FROM user_data WHERE customerId = :customerId")
    suspend fun searchByCustomerId(customerId: String): UserDataEntity?

    @Query("UPDATE user_data SET email = :email, firstname = :firstname, lastname=:lastname WHERE customerId = :customerId")
    suspend fun updateUserData(
        customerId: String,
        email: String,
        firstname: String,
        lastname: String,
    )
}
