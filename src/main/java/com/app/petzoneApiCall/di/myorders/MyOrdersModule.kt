/*
 * Registers GetMyOrdersData with Hilt at application scope, so the ApiService-backed instance is
 * created once and injected everywhere it is requested.
 */
package com.app.petzoneApiCall.di.myorders

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.myorders.GetMyOrdersData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object MyOrdersModule {

    /**
     * Dagger calls this provider itself; calling it directly would bypass the cached singleton and
     * produce a new instance.
     */
    @Singleton
    @Provides
    fun provideMyOrdersData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetMyOrdersData {
        return GetMyOrdersData(service)
    }
}
