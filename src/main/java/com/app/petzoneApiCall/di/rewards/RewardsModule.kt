package com.app.petzoneApiCall.di.rewards

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.rewards.GetMyRewardPointsData
import com.app.petzoneApiCall.business.interactors.rewards.RewardsData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object RewardsModule {
    /**
     * The reward policy (EP:rewardspolicy); one instance for the app.
     */
    @Singleton
    @Provides
    fun provideRewardsData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): RewardsData {
        return RewardsData(service)
    }

    /**
     * The customer's points and their history (EP:myrewards); one instance for the app.
     */
    @Singleton
    @Provides
    fun provideMyRewardPointsData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetMyRewardPointsData {
        return GetMyRewardPointsData(service)
    }
}
