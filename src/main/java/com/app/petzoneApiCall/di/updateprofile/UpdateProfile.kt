/*
 * Declares a Hilt module, installed in the application-wide component, that supplies
 * GetUpdateProfileData built on the ApiService.
 */
package com.app.petzoneApiCall.di.updateprofile

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.updateProfile.GetUpdateProfileData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object UpdateProfile {

    /**
     * A single GetUpdateProfileData is made on first request and reused; its ApiService and
     * AppDataStore arguments come from the same singleton graph.
     */
    @Singleton
    @Provides
    fun provideUpdateProfileData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetUpdateProfileData {
        return GetUpdateProfileData(
            service,
        )
    }
}
