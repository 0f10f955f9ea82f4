/*
 * Builds and pushes the RemoteViews for single-contact home-screen widgets. update reads the
 * widget's size options and finds the contact whose id matches the stored record. It then has
 * createRemoteViews fill the layout, attaches message and dial PendingIntents, and hands the views
 * to AppWidgetManager. createRemoteViews is also called with isPreview set, where it shows a
 * placeholder image and sample name instead of contact data. updateAll, in the companion, walks
 * every placed widget and runs update for each one that has a stored config.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views.MessagingApp
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents
import contacts.core.Contacts
import contacts.core.entities.Contact
import contacts.core.util.phoneList
import kotlinx.coroutines.coroutineScope
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import dagger.hilt.android.EntryPointAccessors
import unnamed.ContactPhotoSize
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.WidgetDataProviderEntryPoint
import unnamed.applyContactNameStyle
import unnamed.clipToShape
import unnamed.callTint
import unnamed.colorScheme
import unnamed.contactId
import unnamed.iconTint
import unnamed.niceName
import unnamed.toDp

/**
 * Holds no state, so updateAll can create a fresh instance for each widget.
 */
class ContactsSingleWidgetHelper {

    /**
     * Rebuilds one widget from its MigrationRecord, which supplies the contact id, messaging app
     * name and colours, and replaces whatever the launcher showed for widgetId.
     */
    suspend fun update(context: Context, widgetId: Int, migrationRecord: MigrationRecord) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // In portrait the widget is as narrow as its minimum width and as tall as its maximum
        // height, and in landscape the reverse, so the option keys swap with orientation; a
        // missing option reads as 0.
        val isVertical = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val getWidth = if (isVertical)
            appWidgetManager.getAppWidgetOptions(widgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        else
            appWidgetManager.getAppWidgetOptions(widgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        val getHeight = if (isVertical)
            appWidgetManager.getAppWidgetOptions(widgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        else
            appWidgetManager.getAppWidgetOptions(widgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)

        // A height of 0 here makes createRemoteViews return the layout without setting any of its
        // views.
        val size = PreviewSize(getWidth.toDp(), getHeight.toDp())
        // Reads every contact and keeps the first whose id as text equals the stored contactId,
        // ignoring case; for example, id 42 matches "42". No match leaves contact null, which
        // later gives the "???" name and the placeholder icon.
        val contact = Contacts(context)
            .query()
            .find()
            .firstOrNull { it.id.toString().equals(migrationRecord.contactId, ignoreCase = true) }
        val variant = migrationRecord.colorScheme(context)
        val contactsSingleWidgetRemoteViews = createRemoteViews(
            context, size, migrationRecord, variant, contact,false
        )

        // Without a contact or a phone number this is empty, so the messaging app receives "" and
        // the dial URI is just "tel:".
        val phoneNumber = contact?.phoneList()?.firstOrNull()?.number ?: ""
        val messageIntent = MessagingApp.findByNiceName(migrationRecord.niceName)
            .getIntent(phoneNumber)
        // Using widgetId as the request code keeps these intents apart from those of other widgets
        // of the same type.
        val pendingMessageIntent = PendingIntent.getActivity(context, widgetId, messageIntent, WidgetIntents.mutablePendingFlags)
        val callIntent = Intent(Intent.ACTION_DIAL)
            .apply { data = Uri.parse("tel:$phoneNumber") }
        val pendingCallIntent = PendingIntent.getActivity(context, widgetId, callIntent, WidgetIntents.mutablePendingFlags)
        // Each button's icon and its background view both take the tap, so the whole button area
        // responds.
        contactsSingleWidgetRemoteViews.apply {
            setOnClickPendingIntent(R.id.imageview_message, pendingMessageIntent)
            setOnClickPendingIntent(R.id.imageview_message_background, pendingMessageIntent)
            setOnClickPendingIntent(R.id.imageview_call, pendingCallIntent)
            setOnClickPendingIntent(R.id.imageview_call_background, pendingCallIntent)
        }

        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, contactsSingleWidgetRemoteViews)
    }
    
    /**
     * Fills the contacts_single_widget layout; update passes a looked-up contact, while isPreview
     * true gives sample content that ignores contact. Leaving contact null gives the no-contact
     * state.
     */
    suspend fun createRemoteViews(
        context: Context,
        size: PreviewSize,
        migrationRecord: MigrationRecord,
        colorScheme: ColorScheme,
        contact: Contact? = null,
        isPreview: Boolean = false,
    ): RemoteViews {
        return RemoteViews(context.packageName, R.layout.contacts_single_widget).apply {
            // With no usable height, the layout is returned without icons, colours or name set.
            if (size.height <= 0) return@apply
            val photoDecoderImpl = EntryPointAccessors
                .fromApplication(context, WidgetDataProviderEntryPoint::class.java)
                .photoDecoder()
            val messagingApp = MessagingApp.findByNiceName(migrationRecord.niceName)
            setImageViewResource(R.id.imageview_message, messagingApp.iconResId)
            // Only the built-in Messages icon gets the scheme tint; other apps' icons keep their
            // own colours.
            if (messagingApp == MessagingApp.Messages) {
                setInt(R.id.imageview_message, "setColorFilter", migrationRecord.iconTint(colorScheme))
            }
            setInt(R.id.imageview_message_background, "setColorFilter", colorScheme.background.toArgb())
            setInt(R.id.imageview_call, "setColorFilter", migrationRecord.callTint(colorScheme).toArgb())
            setInt(R.id.imageview_call_background, "setColorFilter", colorScheme.background.toArgb())
            
            applyContactNameStyle(R.id.textview_contact_name, colorScheme, migrationRecord, this)
            
            // The preview shows a fixed sample name and draws contact_placeholder stretched to the
            // full width and height into a bitmap, which is then clipped and shown in
            // root_background_fit.
            if (isPreview) {
                setTextViewText(R.id.textview_contact_name, context.getString(R.string.preview_contact_name))
                setViewVisibility(R.id.root_background, View.GONE)
                setViewVisibility(R.id.root_background_fit, View.VISIBLE)
                setViewVisibility(R.id.imageview_contacts, View.GONE)
                
                val drawable = context.resources.getDrawable(R.drawable.contact_placeholder, null)
                val w = size.width
                val h = size.height
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, w, h)
                drawable.draw(canvas)
                val decoder = bitmap.clipToShape("rounded-square", 100.0f)
                setImageViewBitmap(R.id.root_background_fit, decoder)
                return@apply
            }
            
            // The name falls back in order: primary display name, alternative display name, first
            // phone number, then "???", which is also used when contact is null.
            val name = contact?.run { (displayNamePrimary ?: displayNameAlt) }
                ?: contact?.phoneList()
                    ?.firstOrNull()
                    ?.number
                ?: "???"
            setTextViewText(R.id.textview_contact_name, name)
            
            // Three views share the photo area. root_background holds a real photo; otherwise
            // root_background_fit is shown with the imageview_contacts icon over it.
            if (contact == null) {
                setViewVisibility(R.id.root_background, View.GONE)
                setViewVisibility(R.id.root_background_fit, View.VISIBLE)
                setViewVisibility(R.id.imageview_contacts, View.VISIBLE)
                return@apply
            }
            
            // Any failure while loading or decoding the photo falls back to the placeholder
            val bitmap = try {
                // openContactPhotoInputStream gets preferHighres true, so the larger photo is
                // tried first.
                val uri = ContentUris
                    .withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.id)
                val photo = Drawable
                    .createFromStream(
                        ContactsContract
                            .Contacts
                            .openContactPhotoInputStream(
                                context.contentResolver, uri,
                                true
                            ),
                        contact.lookupKey.toString()
                    )
                    ?.toBitmap()
                (requireNotNull(
                    photoDecoderImpl.decode(
                        photo,
                        ContactPhotoSize.sizeInPixels(context),
                        emptyList<Any>()
                    )
                ) as Drawable).toBitmap()
            } catch (e: Exception) {
                null
            }
            // bitmap is null when reading the photo, decoding it, the requireNotNull check or the
            // Drawable cast failed.
            if (bitmap != null) {
                val decoder = bitmap.clipToShape("rounded-square", 100.0f)
                setImageViewBitmap(R.id.root_background, decoder)
                setViewVisibility(R.id.root_background, View.VISIBLE)
                setViewVisibility(R.id.root_background_fit, View.GONE)
                setViewVisibility(R.id.imageview_contacts, View.GONE)
                return@apply
            }
            
            // Reached when no photo bitmap could be produced; the views end up as in the
            // no-contact case.
            setViewVisibility(R.id.root_background, View.GONE)
            setViewVisibility(R.id.root_background_fit, View.VISIBLE)
            setViewVisibility(R.id.imageview_contacts, View.VISIBLE)
        }
    }
    
    companion object {
        /**
         * Refreshes every placed ContactsSingleWidget, one after another within the scope, and
         * skips ids that have no stored config.
         */
        suspend fun updateAll(context: Context, configRepository: WidgetConfigRepository) {
            coroutineScope {
                val widgetIds = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, ContactsSingleWidget::class.java))
                widgetIds.forEach { widgetId ->
                    configRepository.getConfig(widgetId)?.let { config ->
                        ContactsSingleWidgetHelper().update(context, widgetId, config)
                    }
                }
            }
        }
    }
}
