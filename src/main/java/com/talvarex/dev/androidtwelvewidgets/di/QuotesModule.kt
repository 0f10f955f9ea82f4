/*
 * Builds the quotes data stack for the singleton component: a Room database file, a Retrofit
 * client for the quotes API, and a repository. The repository combines the API, read through a
 * remote data source on the injected dispatcher, with the database's quote DAO. The concrete
 * repository is a singleton, and the interface binding hands out that same instance.
 */
package com.talvarex.dev.androidtwelvewidgets.di

import android.app.Application
import androidx.room.Room
import com.squareup.moshi.Moshi
import com.talvarex.dev.androidtwelvewidgets.data.quotes.local.QuotesDB
import com.talvarex.dev.androidtwelvewidgets.data.quotes.remote.QuotableApi
import com.talvarex.dev.androidtwelvewidgets.data.quotes.remote.QuotesRemoteDataSource
import com.talvarex.dev.androidtwelvewidgets.data.quotes.repository.QuotesRepository
import com.talvarex.dev.androidtwelvewidgets.data.quotes.repository.QuotesRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.di.network.BaseUrls
import com.talvarex.dev.androidtwelvewidgets.di.network.CommonNetworkModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

/** The quotes widget's data: zenquotes.io (BaseUrls may point it at the stand-in) cached in quotes.db. */
@Module
@InstallIn(SingletonComponent::class)
object QuotesModule {

    @Provides
    @Singleton
    fun provideQuotesDatabase(application: Application): QuotesDB =
        Room.databaseBuilder(application, QuotesDB::class.java, "quotes.db").build()

    @Provides
    @Singleton
    fun provideQuotableApi(moshi: Moshi): QuotableApi =
        Retrofit.Builder()
            .baseUrl(BaseUrls.of("https://zenquotes.io/"))
            .addConverterFactory(CommonNetworkModule.provideMoshiConverterFactory(moshi))
            .client(CommonNetworkModule.provideOkHttpClient(CommonNetworkModule.providePrettyLoggingInterceptor()))
            .build()
            .create(QuotableApi::class.java)

    @Provides
    @Singleton
    fun provideQuotesRepository(api: QuotableApi, dispatcher: CoroutineDispatcher, database: QuotesDB): QuotesRepositoryImpl =
        QuotesRepositoryImpl(QuotesRemoteDataSource(api, dispatcher), database.quoteDao())

    /**
     * This binding is unscoped, but it returns the singleton impl, so every QuotesRepository
     * injection gets the same object.
     */
    @Provides
    fun provideQuotesRepositoryInterface(repository: QuotesRepositoryImpl): QuotesRepository = repository
}
