/*
 * A Hilt entry point that extends WidgetEntryPoint, so one cast gives both its members and two
 * repositories.
 */
package unnamed

import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.MediaMetadataRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.quotes.repository.QuotesRepositoryImpl
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider

/**
 * The singleton graph as the widget providers cast it: what WidgetEntryPoint gives, plus the
 * quotes and media-metadata repositories (Providers, so each is built on first use).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppComponent : WidgetEntryPoint {
    /**
     * Call get() each time a repository is needed. Whether it returns the same instance depends on
     * the binding's scope.
     */
    val quotesRepositoryProvider: Provider<QuotesRepositoryImpl>

    val mediaMetadataRepositoryProvider: Provider<MediaMetadataRepositoryImpl>
}
