/*
 * Checks the media path from a session to both music widgets and back. RecordingMediaController
 * shadows MediaController and records each dispatched media key code in a shared list. The test
 * installs a player package with a label and icon, binds a small and a wide widget with sizes and
 * a stored configuration naming that player, and registers an active, playing session's controller
 * with MediaSessionManager. It then creates the notification listener service. titleOf polls each
 * widget until the track title appears. The buttons' broadcasts are replayed into new provider
 * instances, and the recorded keys must arrive in click order.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.music

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.service.NotificationListenerServiceUpdate
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.music.small.MusicSmallWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.music.wide.MusicWideWidget
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaController
import unnamed.WidgetEntryPoint

/** The session side of a controller: Robolectric's sessions have no player behind them, so the keys are recorded. */
@Implements(MediaController::class)
class RecordingMediaController : ShadowMediaController() {
    @Implementation
    protected fun dispatchMediaButtonEvent(keyEvent: KeyEvent): Boolean = keys.add(keyEvent.keyCode)

    companion object {
        // Kept in the companion object, so the shadow instances Robolectric creates and the test
        // read one list.
        val keys = mutableListOf<Int>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingMediaController::class])
class MusicWidgetsTest {
    private val app = WidgetHost.app
    private val manager = AppWidgetManager.getInstance(app)
    private val player = "com.example.player"

    @After
    fun forgetController() {
        // activeController is static on the service, so clearing it keeps this test's controller
        // from reaching a later test.
        NotificationListenerServiceUpdate.activeController = null
    }

    private fun bind(provider: AppWidgetProvider, id: Int) {
        val component = ComponentName(app, provider.javaClass)
        shadowOf(manager).bindAppWidgetId(id, component)
        shadowOf(manager).putWidgetInfo(id, AppWidgetProviderInfo().apply { this.provider = component })
        // Widget options in dp give both widgets a size range of 250 to 320 wide and 110 to 180
        // tall.
        manager.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 320)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 180)
        })
        // Each widget's stored configuration names the player package set up in the test.
        runBlocking {
            EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository()
                .save(WidgetHost.record(id, appToLaunchPackage = player))
        }
    }

    /**
     * Polls up to 100 rounds, idling the main looper and sleeping 50 ms, for the widget view whose
     * title reads "So What", the title in the session metadata. After about five seconds it
     * returns null, which the caller's !! turns into a failure.
     */
    private fun titleOf(id: Int): View? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val view = shadowOf(manager).getViewFor(id)
            if (view?.findViewById<TextView>(R.id.textview_title)?.text?.toString() == "So What") return view
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun thePlayersSessionReachesBothMusicWidgetsAndTheirButtonsReachItsController() {
        // Installing the player with the label "Player" gives the wide widget's app-name view the
        // text it must show.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = player
            applicationInfo = ApplicationInfo().apply { packageName = player; nonLocalizedLabel = "Player" }
        })
        // A blank 48 by 48 icon is registered so an icon lookup for the player finds one.
        shadowOf(app.packageManager).setApplicationIcon(player,
            BitmapDrawable(app.resources, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)))
        bind(MusicSmallWidget(), 301)
        bind(MusicWideWidget(), 302)
        val session = MediaSession(app, "player")
        session.isActive = true
        val controller = session.controller
        // The controller's package name matches the player stored in both configurations.
        shadowOf(controller).setPackageName(player)
        shadowOf(controller).setMetadata(MediaMetadata.Builder()
            .putString(MediaMetadata.METADATA_KEY_TITLE, "So What")
            .putString(MediaMetadata.METADATA_KEY_ARTIST, "Miles Davis").build())
        shadowOf(controller).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build())
        // Adding the controller to the MediaSessionManager shadow makes it one of the active
        // sessions the listener can find.
        shadowOf(app.getSystemService(MediaSessionManager::class.java)!!).addController(controller)

        // the listener starts, follows the active session and hands its metadata to the widgets
        Robolectric.buildService(NotificationListenerServiceUpdate::class.java).create()

        val small = titleOf(301)!!
        val wide = titleOf(302)!!
        assertEquals("Miles Davis", small.findViewById<TextView>(R.id.textview_subtitle)!!.text.toString())
        assertEquals("Miles Davis", wide.findViewById<TextView>(R.id.textview_subtitle)!!.text.toString())
        assertEquals("Player", wide.findViewById<TextView>(R.id.textview_app_name)!!.text.toString())

        // each button's broadcast, delivered to its provider, becomes a media key of the session
        small.findViewById<View>(R.id.imageview_cover_art)!!.performClick()
        wide.findViewById<View>(R.id.imageview_next)!!.performClick()
        wide.findViewById<View>(R.id.imageview_previous)!!.performClick()
        // broadcastIntents records sends, not deliveries, so each broadcast aimed at a music
        // provider is handed by hand to a new provider, as a copy. toList walks a snapshot, so
        // broadcasts sent from onReceive do not change the list being iterated.
        for (intent in shadowOf(app).broadcastIntents.toList()) {
            when (intent.component?.className) {
                MusicSmallWidget::class.java.name -> MusicSmallWidget().onReceive(app, Intent(intent))
                MusicWideWidget::class.java.name -> MusicWideWidget().onReceive(app, Intent(intent))
            }
        }
        // Play/pause comes from the small widget's cover art, then next and previous from the wide
        // widget, in click order.
        assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PREVIOUS),
            RecordingMediaController.keys)
    }
}
