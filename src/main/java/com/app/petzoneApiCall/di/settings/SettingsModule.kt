/*
 * Makes the settings use case injectable as one app-wide instance built on ApiService.
 */
package com.app.petzoneApiCall.di.settings

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.settings.SettingsData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object SettingsModule {

    /**
     * Hilt supplies the arguments and caches the returned SettingsData for the rest of the
     * process.
     */
    @Singleton
    @Provides
    fun provideSettingsData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): SettingsData {
        return SettingsData(
            service,
        )
    }
}
