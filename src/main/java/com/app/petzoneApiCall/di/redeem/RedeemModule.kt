/*
 * Binds GetRedeemData into Hilt's SingletonComponent, so all injectors share one instance wired to
 * ApiService.
 */
package com.app.petzoneApiCall.di.redeem

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.redeem.GetRedeemData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Hilt satisfies the provider's parameters from other modules, so nothing here needs to run before
 * the first injection.
 */
@InstallIn(SingletonComponent::class)
@Module
object RedeemModule {
    /**
     * The lucky codes (EP:customerLog, EP:revealCode); one instance for the app.
     */
    @Singleton
    @Provides
    fun provideRedeemData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetRedeemData {
        return GetRedeemData(service)
    }
}
