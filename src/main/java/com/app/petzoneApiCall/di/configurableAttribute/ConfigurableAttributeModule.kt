/*
 * Gives Hilt two app-scoped use cases for attribute selection, one for a product's configurable
 * options and one for items bought together. Each is built separately around the same ApiService.
 */
package com.app.petzoneApiCall.di.configurableAttribute

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.configurableAttribute.BoughtTogetherAttributeSelectionData
import com.app.petzoneApiCall.business.interactors.configurableAttribute.ConfigurableAttributeSelectionData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object ConfigurableAttributeModule {

    /**
     * Scoping is per binding type, so this instance and the bought-together one stay distinct
     * objects.
     */
    @Singleton
    @Provides
    fun provideConfigurableAttributeSelectionData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): ConfigurableAttributeSelectionData {
        return ConfigurableAttributeSelectionData(service)
    }

    /**
     * Built once on first injection and shared by every class that asks for it.
     */
    @Singleton
    @Provides
    fun provideBoughtTogetherAttributeSelectionData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): BoughtTogetherAttributeSelectionData {
        return BoughtTogetherAttributeSelectionData(service)
    }
}
