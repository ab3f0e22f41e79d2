/*
 * Provides ManageAppointmentSlotBookingData through Hilt's singleton component, sharing one
 * instance built from ApiService, as a module separate from ManageAppointmentModule in the same
 * package.
 */
package com.app.petzoneApiCall.di.manageAppointment

import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.interactors.manageAppointment.ManageAppointmentSlotBookingData

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object ManageAppointmentSlotBookingModule {
    /**
     * Both modules use the same method name, which is allowed because each lives in its own module
     * and returns a different type.
     */
    @Singleton
    @Provides
    fun provideAddressListData(
        service: ApiService,
        appDataStoreManager: AppDataStore
    ): ManageAppointmentSlotBookingData {
        return ManageAppointmentSlotBookingData(service)
    }
}
