/*
 * Makes PetSelectionData injectable across the app through Hilt, constructing one instance from
 * ApiService and sharing it with every requester.
 */
package com.app.petzoneApiCall.di.petAttributeSelection

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.petAttributeSelection.PetSelectionData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object PetAttributeSelectionModule {
    /**
     * Returning PetSelectionData is what registers the binding; the method name plays no part, so
     * it can repeat names used in other modules.
     */
    @Singleton
    @Provides
    fun provideAddressListData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): PetSelectionData {
        return PetSelectionData(service)
    }
}
