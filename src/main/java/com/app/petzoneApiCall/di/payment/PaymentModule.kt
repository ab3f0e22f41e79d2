/*
 * Binds GetPaymentListData app-wide in Hilt, built from ApiService and cached as a single
 * instance.
 */
package com.app.petzoneApiCall.di.payment

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.payment.GetPaymentListData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class PaymentModule {
    @Singleton
    @Provides
    fun providePaymentData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetPaymentListData {
        return GetPaymentListData(service)
    }
}
