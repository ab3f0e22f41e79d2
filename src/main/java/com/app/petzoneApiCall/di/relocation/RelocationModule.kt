/*
 * Makes GetRelocationData injectable app-wide, with Hilt building one instance around ApiService.
 */
package com.app.petzoneApiCall.di.relocation

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.relocation.GetRelocationData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object RelocationModule {
    /**
     * Any class injecting GetRelocationData receives this cached object instead of a new one.
     */
    @Singleton
    @Provides
    fun provideRelocationData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetRelocationData {
        return GetRelocationData(service)
    }
}
