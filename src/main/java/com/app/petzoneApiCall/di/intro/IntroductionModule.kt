/*
 * Provides the introduction use case, which needs no dependencies, as a Hilt app-wide singleton.
 */
package com.app.petzoneApiCall.di.intro

import com.app.petzoneApiCall.business.interactors.intro.GetIntroductionData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object IntroductionModule {

    /**
     * Hilt creates it on first request and reuses it after that.
     */
    @Singleton
    @Provides
    fun provideIntroductionData(): GetIntroductionData {
        return GetIntroductionData()
    }
}
