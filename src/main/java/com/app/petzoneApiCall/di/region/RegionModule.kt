/*
 * Provides the region use case to Hilt as a process-wide singleton constructed from ApiService.
 */
package com.app.petzoneApiCall.di.region

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.region.GetRegionData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object RegionModule {
    /**
     * Created on first injection, and later requests get the same instance.
     */
    @Singleton
    @Provides
    fun provideRegionData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetRegionData {
        return GetRegionData(service)
    }
}
