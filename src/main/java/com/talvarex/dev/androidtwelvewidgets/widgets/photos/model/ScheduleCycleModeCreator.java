/*
 * Rebuilds a Schedule cycle mode from a Parcel that holds a count followed by that many Time
 * entries. Each entry is read through Time.CREATOR into a set that keeps insertion order.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashSet;

/* Parcelable.Creator for PhotoWidgetCycleMode.Schedule */
public final class ScheduleCycleModeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Parcel parcel2 = parcel;

        int size = parcel2.readInt();
        // A negative count makes this constructor throw IllegalArgumentException.
        LinkedHashSet linkedHashSet = new LinkedHashSet(size);
        int i = 0;
        // A count of 0 yields an empty schedule, and equal Times read twice keep only one entry.
        while (i != size) {
            linkedHashSet.add(Time.CREATOR.createFromParcel(parcel2));
            i = i + 1;
        }

        return new PhotoWidgetCycleMode.Schedule(linkedHashSet);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PhotoWidgetCycleMode.Schedule[i];
    }
}
