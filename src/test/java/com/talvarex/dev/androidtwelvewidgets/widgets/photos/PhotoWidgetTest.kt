/*
 * Tests the photo widget with Robolectric along two paths. In the first, the configure screen's
 * picker returns a real PNG, and the widget that Add produces shows it cropped square. In the
 * second, the widget's stored photo URI points at a file that does not exist, so an update must
 * render the file-not-found layout instead of the image. ConfigureHost drives the configure
 * screen, and the shadow AppWidgetManager exposes the views each widget id was given.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.PhotoWidgetStorage
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetAspectRatio
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoWidgetTest {
    private val app = WidgetHost.app

    /** A 60x40 photo the user picks in the system picker; the default framing crops it square. */
    @Test
    fun configurePicksAPhotoAndAddShowsItCroppedSquare() {
        // A real 60x40 PNG in the cache directory, so the URI the picker hands back resolves to a
        // decodable file.
        val file = File(app.cacheDir, "holiday.png")
        ImageIO.write(BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", file)
        // ConfigureHost.add runs the lambda on the open configure screen, then presses Add and
        // returns the resulting widget views.
        val added = ConfigureHost.add(PhotoWidgetProvider::class.java, PhotosWidgetConfigurationActivity::class.java) { screen ->
            check(Compose.click(screen.window.decorView, app.getString(R.string.photo_widget_cd_open_photo_picker))) { "no picker button" }
            val picker = shadowOf(screen).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
            // Feeds the pending open-document request a successful result whose data is the file
            // URI, as the system picker would.
            shadowOf(screen).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        val photo = (added.views.findViewById<ImageView>(R.id.iv_widget)!!.drawable as BitmapDrawable).bitmap
        // A square crop keeps the shorter edge, so 60x40 becomes 40x40.
        assertEquals(40 to 40, photo.width to photo.height)
    }

    @Test
    fun aPhotoThatIsGoneShowsTheFileNotFoundLayout() {
        val manager = AppWidgetManager.getInstance(app)
        val component = ComponentName(app, PhotoWidgetProvider::class.java)
        val id = 31
        shadowOf(manager).bindAppWidgetId(id, component)
        shadowOf(manager).putWidgetInfo(id, AppWidgetProviderInfo().apply { provider = component })
        // Stores a WIDE-ratio config for a file that is never written, so loading the photo on
        // update cannot find it.
        PhotoWidgetStorage(app).saveWidget(id, Uri.fromFile(File(app.cacheDir, "deleted.jpg")), PhotoWidgetAspectRatio.WIDE)

        PhotoWidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        var text: CharSequence? = null
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Text is read from the first child of the widget's root view group. It stays null
            // while the root is missing or its first child is not a TextView.
            text = (shadowOf(manager).getViewFor(id) as? android.view.ViewGroup)?.getChildAt(0)?.let { (it as? TextView)?.text }
            if (text != null) return@repeat
            Thread.sleep(50)
        }
        assertEquals("Photo widget file not found", text.toString())
        // The file-not-found layout carries no iv_widget, so the lookup returns null.
        assertNull(shadowOf(manager).getViewFor(id).findViewById<ImageView>(R.id.iv_widget))
    }
}
