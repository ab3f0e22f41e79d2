/*
 * Exposes GetOrderDetailsData to Hilt's singleton component, constructed from ApiService, with one
 * instance shared by all dependents.
 */
package com.app.petzoneApiCall.di.orderdetails

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.orderdetails.GetOrderDetailsData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object OrderDetailsModule {
    /**
     * Dagger resolves ApiService from its own binding before calling this, so a missing ApiService
     * binding fails the build rather than at runtime.
     */
    @Singleton
    @Provides
    fun provideOrderDetailsData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetOrderDetailsData {
        return GetOrderDetailsData(service)
    }
}
