/*
 * Makes MyReviewData injectable application-wide, with Hilt constructing it once from ApiService
 * and reusing it for every later request.
 */
package com.app.petzoneApiCall.di.myReview

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.myReview.MyReviewData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object MyReviewModule {

    @Singleton
    @Provides
    fun provideProfileData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): MyReviewData {
        return MyReviewData(service)
    }
}
