/*
 * Builds the session use cases from AuthUserDao, which AuthModule takes from the single Room
 * database, so both use cases work on that database through the same DAO.
 */
package com.app.petzoneApiCall.di.session

import com.app.petzoneApiCall.business.datasource.cache.auth.AuthUserDao
import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.interactors.session.CheckPreviousAuthUser
import com.app.petzoneApiCall.business.interactors.session.Logout
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The session's use cases: the previous user's check and the device-side logout.
 */
@InstallIn(SingletonComponent::class)
@Module
object SessionModule {

    /**
     * Receives only the DAO, and no network service is passed in.
     */
    @Singleton
    @Provides
    fun provideCheckPreviousAuthUser(
        authUserDao: AuthUserDao,
    ): CheckPreviousAuthUser {
        return CheckPreviousAuthUser(
            authUserDao,
        )
    }

    /**
     * Logout receives both the DAO and AppDataStore, in that constructor order.
     */
    @Singleton
    @Provides
    fun provideSessionLogout(
        authUserDao: AuthUserDao,
        appDataStoreManager: AppDataStore
    ): Logout {
        return Logout(
            authUserDao,
            appDataStoreManager
        )
    }
}
