/*
 * Reads default photo widget settings from a private SharedPreferences file, and on construction
 * registers a snapshot of them with UserPreferencesRegistry. Each getter falls back to a fixed
 * default when its key is absent: PHOTOS source, no shuffle, rounded-square shape, corner radius
 * 64 and opacity 100. getCycleMode derives the cycling mode from several keys. The enabled flag
 * comes first, then either interval key, then a stored schedule, and then the shared default.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.CycleModeDefaults;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetCycleMode;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetLoopingInterval;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetSource;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.Time;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptySet;

import kotlin.collections.CollectionsKt;
import unnamed.NullChecks;
import kotlin.text.StringsKt;
import unnamed.UserPreferencesRegistry;
import unnamed.UserPreferencesSnapshot;

public final class UserPreferencesLoader {

    public final SharedPreferences prefs;

    public UserPreferencesLoader(Context context) {
        this.prefs = context.getSharedPreferences("com.talvarex.dev.androidtwelvewidgets.widgets.photos.UserPreferences", 0);
        // The getters run inside the constructor, so prefs must be assigned before this call; the
        // snapshot holds only the values present at construction.
        UserPreferencesRegistry.register(
                new UserPreferencesSnapshot(
                        getSource(),
                        isShuffle(),
                        getCycleMode(),
                        getShape(),
                        getCornerRadius(),
                        getOpacity()
                )
        );
    }

    public final float getCornerRadius() {
        String preference = UserPreferencesStorage$Preference.DEFAULT_CORNER_RADIUS.getValue();
        return this.prefs.getFloat(preference, 64f);
    }

    public final PhotoWidgetCycleMode getCycleMode() {
        String legacyIntervalState = UserPreferencesStorage$Preference.LEGACY_DEFAULT_INTERVAL.getValue();
        // If either interval key is present, the interval branch is taken, even when the other key
        // is missing or zero.
        boolean hasLegacyInterval = this.prefs.contains(legacyIntervalState)
                || this.prefs.contains(UserPreferencesStorage$Preference.DEFAULT_INTERVAL.getValue());

        // A true value under DEFAULT_INTERVAL_ENABLED yields Disabled and wins over every other
        // key; a false or missing value falls through.
        if (this.prefs.getBoolean(UserPreferencesStorage$Preference.DEFAULT_INTERVAL_ENABLED.getValue(), false)) {

            return PhotoWidgetCycleMode.Disabled.INSTANCE;
        } else if (hasLegacyInterval) {
            String it = UserPreferencesStorage$Preference.LEGACY_DEFAULT_INTERVAL.getValue();
            long legacyDefaultInterval = this.prefs.getLong(it, 0);

            it = UserPreferencesStorage$Preference.DEFAULT_INTERVAL.getValue();
            long defaultInterval = this.prefs.getLong(it, 0);

            PhotoWidgetLoopingInterval interval;
            // A positive legacy value wins. Example: 120 gives 2 hours, and 90 gives 1 hour,
            // because integer division drops the remainder.
            if (legacyDefaultInterval > 0) {
                // Up to 30 is taken as minutes, anything larger is converted to hours
                interval = legacyDefaultInterval <= 30
                        ? new PhotoWidgetLoopingInterval(legacyDefaultInterval, TimeUnit.MINUTES)
                        : new PhotoWidgetLoopingInterval(legacyDefaultInterval / 60, TimeUnit.HOURS);
            } else if (defaultInterval > 0) {
                // Reached only when the legacy value is zero, negative or absent.
                interval = NullChecks.toLoopingInterval(defaultInterval);
            } else {
                // An interval key exists but holds no positive value, so the shared default
                // interval applies.
                interval = PhotoWidgetLoopingInterval.DEFAULT;
            }

            return new PhotoWidgetCycleMode.Interval(interval);
        } else {
            String defaultSchedule = UserPreferencesStorage$Preference.DEFAULT_SCHEDULE.getValue();
            if (this.prefs.contains(defaultSchedule)) {
                Set<String> value = this.prefs.getStringSet(UserPreferencesStorage$Preference.DEFAULT_SCHEDULE.getValue(), null);
                // A null set is treated as empty, which gives a Schedule with no times.
                Iterable strings = value == null ? EmptySet.INSTANCE : value;
                ArrayList times = new ArrayList(CollectionsKt.collectionSizeOrDefault(strings, 10));

                for (Object entry : strings) {
                    String timeString = (String) entry;
                    // Each entry is expected as hour:minute, so "08:30" becomes Time(8, 30). An
                    // entry without a colon, or with parts that are not numbers, throws.
                    List timeSplit = StringsKt.split(timeString, new String[]{":"}, false, 0);

                    times.add(new Time(Integer.parseInt((String) timeSplit.get(0)), Integer.parseInt((String) timeSplit.get(1))));
                }

                // Equal times merge into a single entry in the resulting set.
                return new PhotoWidgetCycleMode.Schedule(kotlin.collections.CollectionsKt.toSet(times));

            } else {

                // No interval or schedule key is stored, so the shared default interval mode is
                // returned.
                return CycleModeDefaults.DEFAULT_INTERVAL;
            }
        }

    }

    public final float getOpacity() {
        String preference = UserPreferencesStorage$Preference.DEFAULT_OPACITY.getValue();
        return this.prefs.getFloat(preference, 100f);
    }

    public final String getShape() {
        String preference = UserPreferencesStorage$Preference.DEFAULT_SHAPE.getValue();
        String shapeValue = this.prefs.getString(preference, null);
        if (shapeValue == null) {
            shapeValue = "rounded-square";
        }
        return shapeValue;
    }

    public final boolean isShuffle() {
        String preference = UserPreferencesStorage$Preference.DEFAULT_SHUFFLE.getValue();
        return this.prefs.getBoolean(preference, false);
    }

    public final PhotoWidgetSource getSource() {
        String value  = UserPreferencesStorage$Preference.DEFAULT_SOURCE.getValue();
        String sourceString  = this.prefs.getString(value, null);

        PhotoWidgetSource photoWidgetSource;
        try {
            // A missing key gives null, which valueOf rejects, and an unknown name also throws;
            // both cases fall back to PHOTOS.
            photoWidgetSource  = PhotoWidgetSource.valueOf(sourceString);
        } catch (Exception e){
            photoWidgetSource  = null;
        }

        return photoWidgetSource !=null?photoWidgetSource:PhotoWidgetSource.PHOTOS;
    }
}
