/*
 * Registers the profile use case with Hilt's application component, built once around ApiService.
 */
package com.app.petzoneApiCall.di.profile

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.profile.GetProfileData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object ProfileModule {

    /**
     * Hilt supplies both arguments, and the returned GetProfileData is cached and shared by every
     * consumer for the app's lifetime.
     */
    @Singleton
    @Provides
    fun provideProfileData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetProfileData {
        return GetProfileData(
            service,
        )
    }
}
