/*
 * Gives Hilt's application-wide component a recipe for the GetSplashData interactor, built around
 * the shared ApiService.
 */
package com.app.petzoneApiCall.di.splash

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.splash.GetSplashData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object SplashModule {

    /**
     * Both parameters need bindings in the singleton graph or Hilt fails at build time; the result
     * is created once and reused.
     */
    @Singleton
    @Provides
    fun provideSplashData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetSplashData {
        return GetSplashData(
            service,
        )
    }
}
