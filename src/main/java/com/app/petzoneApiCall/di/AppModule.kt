/*
 * Supplies Hilt singletons for the whole app: one Retrofit instance, the two service interfaces
 * generated from it, and the data store. Both services come from the same Retrofit, so they share
 * its OkHttp client, read timeout and Gson converter.
 */
package com.app.petzoneApiCall.di

import android.app.Application
import com.app.petzoneApiCall.business.datasource.datastore.AppDataStore
import com.app.petzoneApiCall.business.datasource.datastore.AppDataStoreManager
import com.app.petzoneApiCall.business.datasource.network.ApiService
import com.app.petzoneApiCall.business.datasource.network.auth.AuthService
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app-wide services. Every call passes its full address, so the Retrofit base URL is only a
 * placeholder.
 */
@InstallIn(SingletonComponent::class)
@Module
object AppModule {

    /**
     * The read timeout allows five minutes per read, and the lenient Gson accepts JSON that strict
     * parsing would reject.
     */
    @Singleton
    @Provides
    fun provideRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl("https://api.shop.example/rest/")
        .client(OkHttpClient.Builder().readTimeout(5, TimeUnit.MINUTES).build())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .build()

    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Singleton
    @Provides
    fun provideAuthService(retrofit: Retrofit): AuthService = retrofit.create(AuthService::class.java)

    /**
     * This is built from the Application and exposed as AppDataStore, the type that Logout takes.
     */
    @Singleton
    @Provides
    fun provideAppDataStore(application: Application): AppDataStore = AppDataStoreManager(application)
}
