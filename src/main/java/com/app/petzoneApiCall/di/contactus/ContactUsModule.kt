/*
 * Registers the contact-us use case with Hilt as one instance for the whole app, backed by
 * ApiService.
 */
package com.app.petzoneApiCall.di.contactus

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.contactus.ContactUsData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object ContactUsModule {

    /**
     * Hilt matches providers by return type, not by function name, so this binds ContactUsData.
     */
    @Singleton
    @Provides
    fun provideAddressListData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): ContactUsData {
        return ContactUsData(
            service,
        )
    }
}
