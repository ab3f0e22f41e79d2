/*
 * Binds the filter use case into Hilt's singleton component, so every injector of GetFilterData
 * gets the same instance, which calls through ApiService.
 */
package com.app.petzoneApiCall.di.applyFilter

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.applyFilter.GetFilterData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object ApplyFilterModule {
    /**
     * Hilt resolves ApiService and AppDataStore from other modules before calling this once.
     */
    @Singleton
    @Provides
    fun provideFilterData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetFilterData {
        return GetFilterData(service)
    }
}
