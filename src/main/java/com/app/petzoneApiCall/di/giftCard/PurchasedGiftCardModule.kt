/*
 * Registers PurchasedGiftCardData with Hilt, so every injector shares one instance created around
 * ApiService.
 */
package com.app.petzoneApiCall.di.giftCard

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.giftCard.PurchasedGiftCardData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Because the binding lives in SingletonComponent, any data the use case holds persists across
 * screens until the process ends.
 */
@InstallIn(SingletonComponent::class)
@Module
object PurchasedGiftCardModule {
    /**
     * The gift cards bought (the Purchased tab); one instance for the app.
     */
    @Singleton
    @Provides
    fun providePurchasedGiftCard(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): PurchasedGiftCardData {
        return PurchasedGiftCardData(service)
    }
}
