/*
 * Builds location search v2's repositories by hand, and each call makes fresh instances. The cache
 * repository wraps the locations database's DAO on the IO dispatcher. The search repository picks
 * the configured provider, builds a Retrofit client with Moshi on that provider's base URL, and
 * pairs the provider's API with its key.
 */
package com.talvarex.dev.locationsearchv2.di

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talvarex.dev.locationsearchv2.data.api.locationiq.LocationIqSearchApi
import com.talvarex.dev.locationsearchv2.data.api.positionstack.PositionStackLocationSearchApi
import com.talvarex.dev.locationsearchv2.data.local.LocationsDB
import com.talvarex.dev.locationsearchv2.data.repository.cache.LocationCacheRepositoryImpl
import com.talvarex.dev.locationsearchv2.data.repository.locationiq.LocationIqSearchRepository
import com.talvarex.dev.locationsearchv2.data.repository.positionstack.PositionStackLocationSearchRepository
import com.talvarex.dev.locationsearchv2.domain.LocationCacheRepository
import com.talvarex.dev.locationsearchv2.domain.LocationSearchRepository
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Location search v2's own wiring: the recent-picks cache and the search of the configured provider. */
object Instances {
    fun provideLocationCacheRepository(context: Context): LocationCacheRepository =
        LocationCacheRepositoryImpl(LocationsDB.getInstance(context).dao(), Dispatchers.IO)

    /** The search of LocationSearchConfig.dataProviderType, with its key and base URL. */
    fun provideLocationSearchRepository(context: Context): LocationSearchRepository {
        val provider = DataProvider.fromType(LocationSearchConfig.dataProviderType, context)
        // The Kotlin reflection adapter is added last, so Moshi's built-in adapters are tried
        // before it.
        val retrofit = Retrofit.Builder()
            .baseUrl(provider.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
            .build()
        // As an expression, this when must cover every DataProvider kind, so a new provider needs
        // a branch here before the code compiles.
        return when (provider) {
            is DataProvider.LocationIqDataProvider ->
                LocationIqSearchRepository(retrofit.create(LocationIqSearchApi::class.java), provider.apiKey, Dispatchers.IO)
            is DataProvider.PositionStackDataProvider ->
                PositionStackLocationSearchRepository(retrofit.create(PositionStackLocationSearchApi::class.java), provider.apiKey, Dispatchers.IO)
        }
    }
}
