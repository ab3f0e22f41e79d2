/*
 * Registers with Hilt's app-wide component how to build the add-address use case, so any class
 * that injects GetAddAddressData gets one shared instance.
 */
package com.app.petzoneApiCall.di.addaddress

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.addaddress.GetAddAddressData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object AddAddressModule {
    /**
     * Created on first injection and then reused for the app's lifetime.
     */
    @Singleton
    @Provides
    fun provideAddAddressData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetAddAddressData {
        return GetAddAddressData(service)
    }
}
