/*
 * Installs into Hilt's singleton component a provider for GetWishListData, constructed with the
 * ApiService and shared across the app.
 */
package com.app.petzoneApiCall.di.wishlist

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.wishlist.GetWishListData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object WishListModule {

    /**
     * Dagger calls this on the first injection of GetWishListData, then caches the result for
     * later requests.
     */
    @Singleton
    @Provides
    fun provideWishListData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetWishListData {
        return GetWishListData(
            service,
        )
    }
}
