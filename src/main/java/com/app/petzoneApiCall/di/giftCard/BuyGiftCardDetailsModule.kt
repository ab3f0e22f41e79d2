package com.app.petzoneApiCall.di.giftCard

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.giftCard.GiftCardDetailsData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object BuyGiftCardDetailsModule {
    /**
     * A gift card's details and its adding to the cart; one instance for the app.
     */
    @Singleton
    @Provides
    fun provideBuyGiftCard(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GiftCardDetailsData {
        return GiftCardDetailsData(service)
    }
}
