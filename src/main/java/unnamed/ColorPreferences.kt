package unnamed

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's settings file (the one PrefsStore writes): onboarding step, palette migration marks,
 * new-widgets timestamp, offer simulation.
 */
@Singleton
class ColorPreferences @Inject constructor(@ApplicationContext context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("androidtwelvewidgets_prefs_store", Context.MODE_PRIVATE)
}

/** BillingViewModel's name for the same holder. */
typealias PreferencesHolder = ColorPreferences
