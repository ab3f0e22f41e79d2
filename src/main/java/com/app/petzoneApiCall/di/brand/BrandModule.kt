/*
 * Makes GetBrandData injectable across the app, built once around the shared ApiService.
 */
package com.app.petzoneApiCall.di.brand

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.brand.GetBrandData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object BrandModule {
    @Singleton
    @Provides
    fun provideBrandData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetBrandData {
        return GetBrandData(service)
    }
}
