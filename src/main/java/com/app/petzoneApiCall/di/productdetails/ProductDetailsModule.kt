/*
 * Provides two app-scoped use cases built on ApiService, one for product details and one for the
 * personalize dialog. AddReviewViewModel injects GetProductDetailsData from here to submit
 * reviews.
 */
package com.app.petzoneApiCall.di.productdetails

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.productdetails.GetProductDetailsData
import com.app.petzoneApiCall.business.interactors.productdetails.PersonalizeDialogData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object ProductDetailsModule {

    /**
     * One shared instance serves every injector, including the executeAddReview calls in
     * AddReviewViewModel.
     */
    @Singleton
    @Provides
    fun provideProductDetailsData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetProductDetailsData {
        return GetProductDetailsData(service)
    }

    /**
     * Kept as a separate singleton, independent of the details instance.
     */
    @Singleton
    @Provides
    fun providePersonalizeDialogData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): PersonalizeDialogData {
        return PersonalizeDialogData(service)
    }
}
