/*
 * Builds the weather network chain in order: base URL, then Retrofit over a qualified OkHttpClient
 * and the shared Moshi converter, then the generated WeatherApi, then WeatherApiRemoteDataSource.
 * Each provider looks up its input by WeatherApiNetwork qualifier, and the TypeEnum value picks
 * the step. None are scoped, so each injection builds a new chain.
 */
package com.talvarex.dev.androidtwelvewidgets.di.network

import com.talvarex.dev.androidtwelvewidgets.data.weather.remote.api.weather_api.WeatherApi
import com.talvarex.dev.androidtwelvewidgets.data.weather.remote.api.weather_api.WeatherApiRemoteDataSource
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
object WeatherApiNetworkModule {

    /**
     * Distinct from the location client only through its qualifier, yet it shares the same
     * singleton interceptor.
     */
    @Provides
    @WeatherApiNetwork(TypeEnum.HTTP_CLIENT)
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()


    /**
     * Retrofit requires the base URL path to end in a slash, or build throws.
     */
    @Provides
    @WeatherApiNetwork(TypeEnum.RETROFIT)
    fun provideRetrofit(
        @WeatherApiNetwork(TypeEnum.URL) baseUrl: String,
        @WeatherApiNetwork(TypeEnum.HTTP_CLIENT) okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(moshiConverterFactory)
            .client(okHttpClient)
            .build()

    /**
     * The WeatherApi proxy from retrofit.create runs each call through this client and converter.
     */
    @Provides
    @WeatherApiNetwork(TypeEnum.API)
    fun provideWeatherApi(
        @WeatherApiNetwork(TypeEnum.RETROFIT) retrofit: Retrofit
    ): WeatherApi =
        retrofit.create(WeatherApi::class.java)

    @Provides
    @WeatherApiNetwork(TypeEnum.REMOTE_DATA_SOURCE)
    fun provideWeatherRemoteDataSource(
        @WeatherApiNetwork(TypeEnum.API) api: WeatherApi
    ): WeatherApiRemoteDataSource =
        WeatherApiRemoteDataSource(api)

    /**
     * The qualifier keeps this String from clashing with other String bindings.
     */
    @Provides
    @WeatherApiNetwork(TypeEnum.URL)
    fun provideBaseUrl(): String =
        BaseUrls.of("https://api.weatherapi.com/")


}
