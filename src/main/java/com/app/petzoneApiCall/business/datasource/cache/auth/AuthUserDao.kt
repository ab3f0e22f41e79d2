/*
 * Room access to auth_user, where rows are looked up and deleted by email.
 */
package com.app.petzoneApiCall.business.datasource.cache.auth

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AuthUserDao {

    /**
     * A row with the same customerId is overwritten instead of rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(authUser: AuthUserEntity): Long

    /**
     * Returns null when no row has that email.
     */
    @Query("SELECT * FROM auth_user WHERE email = :email")
    suspend fun searchByEmail(email: String): AuthUserEntity?

    @Query("DELETE FROM auth_user WHERE email = :email")
    suspend fun deleteByEmail(email: String): Int
}
