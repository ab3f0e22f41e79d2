/*
 * Supplies the country-selection use case, which takes no dependencies, as one shared instance.
 */
package com.app.petzoneApiCall.di.selectCountry

import com.app.petzoneApiCall.business.interactors.selectCountry.GetCountryData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object SelectCountryModule {

    /**
     * Hilt builds it once and reuses it.
     */
    @Singleton
    @Provides
    fun provideCountryData(): GetCountryData {
        return GetCountryData()
    }
}
