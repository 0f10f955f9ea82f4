/*
 * Rebuilds an Interval cycle mode from a Parcel by delegating to
 * PhotoWidgetLoopingInterval.CREATOR, which reads from the parcel's current position.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos.model;

import android.os.Parcel;
import android.os.Parcelable;

/* Parcelable.Creator for PhotoWidgetCycleMode.Interval */
public final class IntervalCycleModeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Parcel parcel2 = parcel;

        return new PhotoWidgetCycleMode.Interval(
                PhotoWidgetLoopingInterval.CREATOR.createFromParcel(parcel2)
        );
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length, with every slot null.
        return new PhotoWidgetCycleMode.Interval[i];
    }
}
