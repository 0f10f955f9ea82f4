package com.talvarex.dev.androidtwelvewidgets.di

import android.content.Context
import coil.ImageLoader
import com.talvarex.dev.androidtwelvewidgets.utils.PhotoDecoder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The image decoder that RemoteViews builders load pictures with (WidgetDataProviderEntryPoint). */
@Module
@InstallIn(SingletonComponent::class)
object PhotoDecoderModule {
    @Provides
    @Singleton
    fun providePhotoDecoder(@ApplicationContext context: Context): PhotoDecoder =
        PhotoDecoder(context, ImageLoader(context))
}
