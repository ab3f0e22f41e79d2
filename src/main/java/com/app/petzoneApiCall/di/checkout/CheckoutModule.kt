/*
 * Registers the checkout use case with Hilt's application component, so all consumers receive a
 * single GetCheckoutData wrapping ApiService.
 */
package com.app.petzoneApiCall.di.checkout

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.checkout.GetCheckoutData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object CheckoutModule {
    /**
     * Hilt calls this at most once per process and caches the result.
     */
    @Singleton
    @Provides
    fun provideCheckoutData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetCheckoutData {
        return GetCheckoutData(service)
    }
}
