/*
 * Binds the unqualified CoroutineDispatcher to Dispatchers.IO, so every provider here that asks
 * for a dispatcher gets the IO pool.
 */
package com.talvarex.dev.androidtwelvewidgets.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {

    @Provides
    @Singleton
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO

}
