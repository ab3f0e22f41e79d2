/*
 * Provides MyPetsData app-wide through Hilt, building it from ApiService and caching the single
 * instance for later injections.
 */
package com.app.petzoneApiCall.di.pets

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.pets.MyPetsData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object MyPetsModule {
    /**
     * Scope and component both span the whole application, so the instance outlives any single
     * screen that injects it.
     */
    @Singleton
    @Provides
    fun provideAddressListData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): MyPetsData {
        return MyPetsData(service)
    }
}
