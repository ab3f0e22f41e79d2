/*
 * Binds GetStoreDetailsData into Hilt's singleton component, so any class that injects it receives
 * one instance constructed with the ApiService.
 */
package com.app.petzoneApiCall.di.storeDetails

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.storeDetails.GetStoreDetailsData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object StoreDetailsModule {

    /**
     * Dagger resolves the ApiService and AppDataStore arguments from the same graph before calling
     * this, so both must be bound there.
     */
    @Singleton
    @Provides
    fun provideStoreDetails(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetStoreDetailsData {
        return GetStoreDetailsData(
            service,
        )
    }
}
