/*
 * Tells Hilt how to build the address-list use case at app scope, so screens that inject
 * GetAddressListData all share one instance backed by ApiService.
 */
package com.app.petzoneApiCall.di.addresslist

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.addresslist.GetAddressListData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object AddressListModule {
    /**
     * Built on first request, then kept until the process ends.
     */
    @Singleton
    @Provides
    fun provideAddressListData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetAddressListData {
        return GetAddressListData(service)
    }
}
