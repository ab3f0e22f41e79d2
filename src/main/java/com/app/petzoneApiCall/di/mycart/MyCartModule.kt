/*
 * Wires GetMyCartData into Hilt's application component, built from the injected ApiService and
 * shared as one cached instance.
 */
package com.app.petzoneApiCall.di.mycart

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.mycart.GetMyCartData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object MyCartModule {
    @Singleton
    @Provides
    fun provideMyCartData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetMyCartData {
        // Since the instance is shared, anything it keeps between calls is seen by every class
        // that injects it.
        return GetMyCartData(service)
    }
}
