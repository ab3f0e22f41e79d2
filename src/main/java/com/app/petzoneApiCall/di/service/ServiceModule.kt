/*
 * Registers two app-scoped use cases, one for the service list and one for a service's details,
 * each built separately around ApiService.
 */
package com.app.petzoneApiCall.di.service

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.service.GetServiceDetailsData
import com.app.petzoneApiCall.business.interactors.service.GetServiceListData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object ServiceModule {
    /**
     * Each provider is cached on its own, so the list and details instances stay distinct objects
     * shared app-wide.
     */
    @Singleton
    @Provides
    fun provideServiceListData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetServiceListData {
        return GetServiceListData(service)
    }

    /**
     * Hilt resolves this provider by its return type, GetServiceDetailsData.
     */
    @Singleton
    @Provides
    fun provideServiceDetailsData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetServiceDetailsData {
        return GetServiceDetailsData(service)
    }
}
