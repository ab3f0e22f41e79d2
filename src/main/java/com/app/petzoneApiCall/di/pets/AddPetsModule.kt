/*
 * Registers AddPetsData in Hilt's singleton component, created once from the injected ApiService
 * and shared by all consumers.
 */
package com.app.petzoneApiCall.di.pets

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.pets.AddPetsData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object AddPetsModule {

    /**
     * Shares its package with MyPetsModule and PetDetailsModule, each binding a different type, so
     * they coexist without conflict.
     */
    @Singleton
    @Provides
    fun provideAddressListData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): AddPetsData {
        return AddPetsData(service)
    }
}
