/*
 * Provides GetOrderFilterData through Hilt's application-wide component, building it once from the
 * injected ApiService and reusing it.
 */
package com.app.petzoneApiCall.di.orderfilter

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.orderfilter.GetOrderFilterData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object OrderFilterModule {
    /**
     * Dagger keys this on the GetOrderFilterData return type, so the method name can change
     * without affecting injection.
     */
    @Singleton
    @Provides
    fun provideFilterData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetOrderFilterData {
        return GetOrderFilterData(service)
    }
}
