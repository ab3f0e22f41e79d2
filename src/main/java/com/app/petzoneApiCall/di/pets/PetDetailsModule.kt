/*
 * Binds PetDetailsData in Hilt's application component, constructed once from ApiService and
 * handed to every class that requests it.
 */
package com.app.petzoneApiCall.di.pets

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.pets.PetDetailsData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object PetDetailsModule {
    @Singleton
    @Provides
    fun provideAddressListData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): PetDetailsData {
        // Without @Singleton, Dagger would call this body for every injection, giving each
        // consumer its own PetDetailsData.
        return PetDetailsData(service)
    }
}
