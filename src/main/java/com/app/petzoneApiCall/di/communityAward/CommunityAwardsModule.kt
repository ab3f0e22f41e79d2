/*
 * Supplies the community-awards list use case to Hilt at app scope, constructed from ApiService
 * and shared by whoever injects it.
 */
package com.app.petzoneApiCall.di.communityAward

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.communityAward.GetCommunityAwardsList

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object CommunityAwardsModule {
    /**
     * Hilt resolves both parameters, and the returned object lives as long as the application.
     */
    @Singleton
    @Provides
    fun provideCommunityAwardsList(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetCommunityAwardsList {
        return GetCommunityAwardsList(service)
    }
}
