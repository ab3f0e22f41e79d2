/*
 * Makes the delivery date and time-slot use case injectable as an app-wide singleton built on
 * ApiService.
 */
package com.app.petzoneApiCall.di.deliveryDateTImeSlot

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.deliveryDateTimeSlot.GetDeliveryDateTimeSlotData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object DeliveryDateTimeModule {
    /**
     * Created the first time GetDeliveryDateTimeSlotData is requested and reused afterwards, so
     * every consumer shares it.
     */
    @Singleton
    @Provides
    fun provideDeliveryDateTimeSlotData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetDeliveryDateTimeSlotData {
        return GetDeliveryDateTimeSlotData(service)
    }
}
