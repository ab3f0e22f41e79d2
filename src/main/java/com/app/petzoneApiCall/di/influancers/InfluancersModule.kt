/*
 * Supplies GetInfluancersData to Hilt's singleton component, constructing it from the injected
 * ApiService so all consumers share the same object.
 */
package com.app.petzoneApiCall.di.influancers

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.influancers.GetInfluancersData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object InfluancersModule {
    /**
     * Dagger matches this binding by return type, so another provider of GetInfluancersData in
     * this component would fail as a duplicate binding.
     */
    @Singleton
    @Provides
    fun provideInfluancersData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetInfluancersData {
        return GetInfluancersData(service)
    }
}
