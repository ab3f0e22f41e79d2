/*
 * Provides the award-list use case to Hilt as an app-wide singleton that reaches the backend
 * through ApiService.
 */
package com.app.petzoneApiCall.di.awardlist

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.awardlist.GetAwardList

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object AwardListModule {
    /**
     * The first injection creates it, and every later one reuses that object.
     */
    @Singleton
    @Provides
    fun provideAwardList(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetAwardList {
        return GetAwardList(service)
    }
}
