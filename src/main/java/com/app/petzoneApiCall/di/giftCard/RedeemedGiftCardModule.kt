package com.app.petzoneApiCall.di.giftCard

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.giftCard.RedeemedGiftCardData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object RedeemedGiftCardModule {
    /**
     * The redeemed gift cards and their codes (the Redeemed tab); one instance for the app.
     */
    @Singleton
    @Provides
    fun provideRedeemedGiftCard(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): RedeemedGiftCardData {
        return RedeemedGiftCardData(service)
    }
}
