/*
 * Registers with Hilt, in the application-wide component, how to build the GetLabelData interactor
 * from the ApiService binding.
 */
package com.app.petzoneApiCall.di.splash

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.splash.GetLabelData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object LabelModule {

    /**
     * The singleton scope means Dagger runs this once, and every injection of GetLabelData shares
     * that instance.
     */
    @Singleton
    @Provides
    fun provideLabelData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): GetLabelData {
        return GetLabelData(
            service,
        )
    }
}
