/*
 * Binds the FAQ use case into Hilt's application component, built once around ApiService.
 */
package com.app.petzoneApiCall.di.faq

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.faq.FAQData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object FAQModule {

    /**
     * The binding comes from the return type FAQData, and Hilt ignores the function's name when
     * resolving it.
     */
    @Singleton
    @Provides
    fun provideAddressListData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): FAQData {
        return FAQData(
            service,
        )
    }
}
