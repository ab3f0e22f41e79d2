/*
 * Tells Hilt, in the application-wide component, how to build HomeRepository so every injection
 * point shares one instance backed by ApiService.
 */
package com.app.petzoneApiCall.di.home

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.home.HomeRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object HomeModule {
    @Singleton
    @Provides
    fun provideHomeData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): HomeRepository {
        // Built lazily on first request, then cached for the lifetime of the app's component.
        return HomeRepository(service)
    }
}
