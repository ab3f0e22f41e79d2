/*
 * Makes UpdatePasswordDataClass injectable app-wide, built from AuthService rather than the
 * ApiService the sibling modules use.
 */
package com.app.petzoneApiCall.di.updatePassword

import com.app.petzoneApiCall.business.datasource.network.auth.AuthService
import com.app.petzoneApiCall.business.interactors.updatePassword.UpdatePasswordDataClass
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object MyUpdatePasswordModule {

    /**
     * Dagger keys this binding on its return type, not the method name; the instance is created
     * once and shared.
     */
    @Singleton
    @Provides
    fun ProvideUpdatePasswordData(
        service: AuthService,
    ): UpdatePasswordDataClass {
        return UpdatePasswordDataClass(
            service,
        )
    }
}
