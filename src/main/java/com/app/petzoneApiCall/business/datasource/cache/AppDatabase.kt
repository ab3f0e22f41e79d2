/*
 * Room database over the user_data and auth_user tables, with one DAO for each; Room generates the
 * implementation of this abstract class. The schema is version 1, so changing either entity needs
 * a higher version before an existing database opens.
 */
package com.app.petzoneApiCall.business.datasource.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import com.app.petzoneApiCall.business.datasource.cache.auth.AuthUserDao
import com.app.petzoneApiCall.business.datasource.cache.auth.AuthUserEntity
import com.app.petzoneApiCall.business.datasource.cache.user_data.UserDataDao
import com.app.petzoneApiCall.business.datasource.cache.user_data.UserDataEntity

/**
 * The app's local database: the signed-in customer and the session's previous user.
 */
@Database(entities = [UserDataEntity::class, AuthUserEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDataDao(): UserDataDao

    abstract fun authUserDao(): AuthUserDao

    companion object {
        /**
         * The database file name to use when building it; a different name means a different,
         * separate file.
         */
        const val DATABASE_NAME: String = "app_db"
    }
}
