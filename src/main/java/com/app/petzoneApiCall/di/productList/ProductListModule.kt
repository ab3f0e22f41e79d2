/*
 * Makes the product-list use case injectable as one app-wide instance that reaches the backend
 * through ApiService.
 */
package com.app.petzoneApiCall.di.productList

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.productList.GetProductListData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object ProductListModule {
    /**
     * Created by Hilt on first use and cached for the process lifetime, so all product-list
     * consumers share it.
     */
    @Singleton
    @Provides
    fun provideProductListData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetProductListData {
        return GetProductListData(service)
    }
}
