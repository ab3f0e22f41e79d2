/*
 * Exposes the gift-card hub use case to Hilt as a single app-wide GetGiftCardData instance
 * constructed from ApiService.
 */
package com.app.petzoneApiCall.di.giftCard

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.giftCard.GetGiftCardData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so the binding is visible to activities, fragments and
 * ViewModels alike.
 */
@InstallIn(SingletonComponent::class)
@Module
object GiftCardModule {
    /**
     * The gift-card hub's tabs (EP:giftTitle); one instance for the app.
     */
    @Singleton
    @Provides
    fun provideGiftCard(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetGiftCardData {
        return GetGiftCardData(service)
    }
}
