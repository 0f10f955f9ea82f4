/*
 * Wires the purchases feature for Hilt: a singleton Room database with its DAO, and a repository
 * that pairs that DAO with a Retrofit client for the purchases API. The repository provider has no
 * scope, so each injection builds its own OkHttpClient, Retrofit instance and repository. All of
 * them share the one database and DAO.
 */
package com.talvarex.dev.androidtwelvewidgets.di

import android.app.Application
import androidx.room.Room
import com.talvarex.dev.androidtwelvewidgets.billing.CachedPurchasesRepository
import com.talvarex.dev.androidtwelvewidgets.billing.local.PurchasesDatabase
import com.talvarex.dev.androidtwelvewidgets.billing.remote.PurchasesApi
import com.talvarex.dev.androidtwelvewidgets.billing.remote.PurchasesRemoteDataSource
import com.talvarex.dev.androidtwelvewidgets.di.network.BaseUrls
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.ApiKeyInterceptor
import unnamed.PurchasesDao
import unnamed.RetryInterceptor

@Module
@InstallIn(SingletonComponent::class)
object BillongModule {

    /** purchases.db: a cache of the latest purchase, so a schema bump may drop it. */
    @Provides
    @Singleton
    fun providePurchasesDatabase(application: Application): PurchasesDatabase =
        Room.databaseBuilder(application, PurchasesDatabase::class.java, "purchases.db")
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Scoped as a singleton over the singleton database, so purchasesDao() runs once and every
     * caller shares that DAO.
     */
    @Provides
    @Singleton
    fun providePurchasesDao(database: PurchasesDatabase): PurchasesDao = database.purchasesDao()

    /** The purchases API's client: its API key, the shared logging interceptor, up to 3 retries. */
    @Provides
    fun providePurchasesRepository(
        loggingInterceptor: HttpLoggingInterceptor,
        moshiConverterFactory: MoshiConverterFactory,
        dao: PurchasesDao,
        coroutineDispatcher: CoroutineDispatcher
    ): CachedPurchasesRepository {
        // OkHttp runs application interceptors in the order they are added: API key, then logging,
        // then retry. Logged requests therefore show whatever the key interceptor changed. Any
        // attempt the retry interceptor repeats can only pass down through the interceptors after
        // it, not back through logging.
        val client = OkHttpClient.Builder()
            .addInterceptor(ApiKeyInterceptor(1))
            .addInterceptor(loggingInterceptor)
            .addInterceptor(RetryInterceptor(3))
            .build()
        // The injected converter factory decodes the responses. create() builds the PurchasesApi
        // implementation from its annotated interface.
        val api = Retrofit.Builder()
            .baseUrl(BaseUrls.of("http://api.purchases.example:8081"))
            .addConverterFactory(moshiConverterFactory)
            .client(client)
            .build()
            .create(PurchasesApi::class.java)
        // The API reaches the repository only through the remote data source. The dispatcher is
        // Dispatchers.IO, the single unqualified CoroutineDispatcher binding from
        // DispatchersModule.
        return CachedPurchasesRepository(PurchasesRemoteDataSource(api), dao, coroutineDispatcher)
    }
}
