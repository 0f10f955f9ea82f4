/*
 * Builds the location-search network chain in order: base URL, then Retrofit over a qualified
 * OkHttpClient and the shared Moshi converter, then the generated LocationSearchApi, then the
 * remote data source that wraps it. Each step asks for the previous one by its
 * LocationSearchNetwork qualifier, which keeps these bindings apart from the same-typed weather
 * ones. Nothing here is scoped, so every injection builds a fresh chain.
 */
package com.talvarex.dev.androidtwelvewidgets.di.network

import com.talvarex.dev.androidtwelvewidgets.data.location.remote.LocationSearchRemoteDataSource
import com.talvarex.dev.androidtwelvewidgets.data.location.remote.api.LocationSearchApi
import okhttp3.logging.HttpLoggingInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object LocationSearchModule {

    /**
     * It uses the shared singleton logging interceptor, so its log level matches the common
     * module's.
     */
    @Provides
    @LocationSearchNetwork(TypeEnum.HTTP_CLIENT)
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()


    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so whatever BaseUrls.of
     * returns must keep the trailing one.
     */
    @Provides
    @LocationSearchNetwork(TypeEnum.RETROFIT)
    fun provideRetrofit(
        @LocationSearchNetwork(TypeEnum.URL) baseUrl: String,
        @LocationSearchNetwork(TypeEnum.HTTP_CLIENT) okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(moshiConverterFactory)
            .client(okHttpClient)
            .build()

    /**
     * The retrofit.create proxy turns LocationSearchApi's annotated methods into HTTP calls
     * through this Retrofit's client and converter.
     */
    @Provides
    @LocationSearchNetwork(TypeEnum.API)
    fun provideLocationSearchApi(
        @LocationSearchNetwork(TypeEnum.RETROFIT) retrofit: Retrofit
    ): LocationSearchApi =
        retrofit.create(LocationSearchApi::class.java)

    @Provides
    @LocationSearchNetwork(TypeEnum.REMOTE_DATA_SOURCE)
    fun provideLocationSearchRemoteDataSource(
        @LocationSearchNetwork(TypeEnum.API) api: LocationSearchApi
    ): LocationSearchRemoteDataSource =
        LocationSearchRemoteDataSource(api)

    /**
     * This String is distinguished only by its qualifier, since an unqualified String binding
     * would clash.
     */
    @Provides
    @LocationSearchNetwork(TypeEnum.URL)
    fun provideBaseUrl(): String =
        BaseUrls.of("https://api.weatherapi.com/")


}
