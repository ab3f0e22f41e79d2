/*
 * Registers the search use case with Hilt at app scope, built from ApiService.
 */
package com.app.petzoneApiCall.di.search

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.search.GetSearchData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object SearchModule {
    @Singleton
    @Provides
    fun provideSearchData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetSearchData {
        return GetSearchData(service)
    }
}
