/*
 * Provides the TermsAndConditionsDetailsData interactor to Hilt's application-wide component,
 * wrapping the ApiService, with a single instance shared by every consumer.
 */
package com.app.petzoneApiCall.di.termsAndConditions

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.termsAndConditions.TermsAndConditionsDetailsData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object TermsAndConditionsDetailsModule {

    /**
     * Dagger binds by return type, so sharing this function name with the provider in
     * TermsAndConditionsModule causes no clash.
     */
    @Singleton
    @Provides
    fun provideAddressListData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): TermsAndConditionsDetailsData {
        return TermsAndConditionsDetailsData(
            service,
        )
    }
}
