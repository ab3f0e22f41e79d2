/*
 * Registers BuyGiftCardData with Hilt's SingletonComponent, so every injector receives the same
 * object wired to ApiService.
 */
package com.app.petzoneApiCall.di.giftCard

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.giftCard.BuyGiftCardData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * BuyGiftCardDetailsModule also declares provideBuyGiftCard. That is allowed because each provider
 * sits in its own object and Hilt binds by return type.
 */
@InstallIn(SingletonComponent::class)
@Module
object BuyGiftCardModule {
    /**
     * The gift cards on offer (the Buy tab); one instance for the app.
     */
    @Singleton
    @Provides
    fun provideBuyGiftCard(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): BuyGiftCardData {
        return BuyGiftCardData(service)
    }
}
