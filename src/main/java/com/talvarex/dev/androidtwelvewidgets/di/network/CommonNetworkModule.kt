/*
 * Provides network pieces that every qualified API module shares: one Moshi converter factory, one
 * logging interceptor, and an unqualified OkHttpClient that wraps that interceptor. A Moshi
 * binding must exist elsewhere in the graph for the converter to be built.
 */
package com.talvarex.dev.androidtwelvewidgets.di.network

import okhttp3.logging.HttpLoggingInterceptor.Level
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object CommonNetworkModule {
    @Provides
    @Singleton
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory =
        MoshiConverterFactory.create(moshi)


    /**
     * BASIC logs only the request and response lines, not headers or bodies.
     */
    @Provides
    @Singleton
    fun providePrettyLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor()
            .setLevel(Level.BASIC)


    fun provideHTTPLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

    /**
     * This method is not scoped, so each injection gets a new client, but every client shares the
     * single interceptor.
     */
    @Provides
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()
}
