/*
 * Registers how Hilt builds TermsAndConditionsData in the singleton component, passing it the
 * ApiService so one network-backed instance serves the app.
 */
package com.app.petzoneApiCall.di.termsAndConditions

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.termsAndConditions.TermsAndConditionsData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object TermsAndConditionsModule {

    /**
     * Only the return type identifies this binding, so a second provider of TermsAndConditionsData
     * in any installed module would be a duplicate-binding error.
     */
    @Singleton
    @Provides
    fun provideAddressListData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): TermsAndConditionsData {
        return TermsAndConditionsData(
            service,
        )
    }
}
