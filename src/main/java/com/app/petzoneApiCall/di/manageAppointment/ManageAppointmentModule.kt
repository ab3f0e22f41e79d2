/*
 * Provides ManageAppointmentData app-wide through Hilt, creating it from the network ApiService;
 * one instance is cached and shared by every injector.
 */
package com.app.petzoneApiCall.di.manageAppointment

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.manageAppointment.ManageAppointmentData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object ManageAppointmentModule {
    /**
     * The method name is not part of the binding key, so it may match names in sibling modules
     * without conflict; only the return type must be unique in this component.
     */
    @Singleton
    @Provides
    fun provideAddressListData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): ManageAppointmentData {
        return ManageAppointmentData(service)
    }
}
