/*
 * Provides the language-selection use case to Hilt as an app-wide singleton with no dependencies.
 */
package com.app.petzoneApiCall.di.selectLanguage

import com.app.petzoneApiCall.business.interactors.selectLanguage.GetLanguageData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object SelectLanguageModule {

    /**
     * The first injection creates it, and later ones reuse it.
     */
    @Singleton
    @Provides
    fun provideLanguageData(): GetLanguageData {
        return GetLanguageData()
    }
}
