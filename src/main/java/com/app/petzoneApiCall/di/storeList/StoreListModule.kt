/*
 * Supplies Hilt with the GetStoresList interactor for the whole application lifetime, constructed
 * from the network ApiService.
 */
package com.app.petzoneApiCall.di.storeList

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.storelist.GetStoresList
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object StoreListModule {

    @Singleton
    @Provides
    fun provideStoreListData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetStoresList {
        return GetStoresList(
            service,
        )
    }
}
