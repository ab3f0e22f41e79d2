/*
 * Wires the app's Room database and the authentication use cases into Hilt at app scope. The
 * database is built once, and both DAOs are taken from that single instance. The sign-in and
 * sign-up use cases receive those DAOs plus AppDataStore, so they work on the same tables. The
 * password-recovery use cases depend only on AuthService.
 */
package com.app.petzoneApiCall.di.auth

import android.app.Application
import androidx.room.Room
import com.app.petzoneApiCall.business.datasource.cache.AppDatabase
import com.app.petzoneApiCall.business.datasource.cache.auth.AuthUserDao
import com.app.petzoneApiCall.business.datasource.cache.user_data.UserDataDao
import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.network.auth.AuthService
import com.app.petzoneApiCall.business.interactors.auth.forgetPassword.ForgetPassword
import com.app.petzoneApiCall.business.interactors.auth.resetPassword.ResetPassword
import com.app.petzoneApiCall.business.interactors.auth.signin.SignIn
import com.app.petzoneApiCall.business.interactors.auth.signup.SignUp
import com.app.petzoneApiCall.business.interactors.success.SuccessData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The local database and the sign-in, sign-up and password use cases.
 */
@InstallIn(SingletonComponent::class)
@Module
object AuthModule {

    @Singleton
    @Provides
    fun provideAppDatabase(application: Application): AppDatabase {
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version changes without a migration, so cached user data is lost instead of the app
        // crashing on open.
        return Room.databaseBuilder(application, AppDatabase::class.java, AppDatabase.DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Scoping keeps returning the DAO of the one shared database.
     */
    @Singleton
    @Provides
    fun provideUserDataDao(appDatabase: AppDatabase): UserDataDao {
        return appDatabase.userDataDao()
    }

    @Singleton
    @Provides
    fun provideAuthUserDao(appDatabase: AppDatabase): AuthUserDao {
        return appDatabase.authUserDao()
    }

    /**
     * SignIn gets the network service, both DAOs and AppDataStore in the order its constructor
     * expects.
     */
    @Singleton
    @Provides
    fun provideSignIn(
        service: AuthService,
        userDataDao: UserDataDao,
        authUserDao: AuthUserDao,
        appDataStoreManager: AppDataStore
    ): SignIn {
        return SignIn(
            service,
            userDataDao,
            authUserDao,
            appDataStoreManager
        )
    }

    @Singleton
    @Provides
    fun provideSignUp(
        service: AuthService,
        userDataDao: UserDataDao,
        authUserDao: AuthUserDao,
        appDataStoreManager: AppDataStore
    ): SignUp {
        return SignUp(
            service,
            userDataDao,
            authUserDao,
            appDataStoreManager
        )
    }

    @Singleton
    @Provides
    fun provideForgetPassword(
        service: AuthService,
    ): ForgetPassword {
        return ForgetPassword(
            service,
        )
    }

    @Singleton
    @Provides
    fun provideResetPassword(
        service: AuthService,
    ): ResetPassword {
        return ResetPassword(
            service,
        )
    }

    /**
     * SuccessData has no dependencies, and scoping still yields one shared instance.
     */
    @Singleton
    @Provides
    fun provideSuccessData(): SuccessData {
        return SuccessData()
    }
}
