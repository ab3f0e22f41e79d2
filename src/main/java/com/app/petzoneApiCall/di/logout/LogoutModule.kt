/*
 * Binds Logout in Hilt's application component, built once from ApiService and handed to each
 * class that injects it.
 */
package com.app.petzoneApiCall.di.logout

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.logout.Logout

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object LogoutModule {
    @Singleton
    @Provides
    fun provideLogoutData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): Logout {
        // Because of @Singleton, this body runs at most once per component instance.
        return Logout(service)
    }
}
