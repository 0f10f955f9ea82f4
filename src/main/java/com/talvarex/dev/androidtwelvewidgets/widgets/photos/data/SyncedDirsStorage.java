/*
 * Stores a widget's set of synced directory URIs in a private SharedPreferences file, with one
 * string set per widget id. Each Uri is kept in its toString form.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class SyncedDirsStorage {
    public final SharedPreferences prefs;

    public SyncedDirsStorage(Context context) {
        this.prefs = context.getSharedPreferences("com.example.photowidget.PhotoWidget", Context.MODE_PRIVATE);
    }

    public final void saveSyncedDirs(int i, Set<Uri> set) {
        SharedPreferences.Editor preferenceEdit = this.prefs.edit();

        Set<Uri> set2 = set;
        // The list is presized from the set's size; toSet below drops any duplicate strings.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(set2, 10));
        Iterator<Uri> it = set2.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().toString());
        }
        // Example: widget id 7 gives the SYNCED_DIR prefix text followed by 7, so each widget
        // keeps its own entry.
        String key = "" + PhotoWidgetSharedPreferences$PreferencePrefix.SYNCED_DIR + i;

        preferenceEdit.putStringSet(key, kotlin.collections.CollectionsKt.toSet(arrayList));
        // apply writes to disk in the background, while the in-memory preferences change at once.
        preferenceEdit.apply();
    }
}
