package com.talvarex.dev.androidtwelvewidgets.widgets.photos.model;

import android.os.Parcel;
import android.os.Parcelable;

/* Parcelable.Creator for PhotoWidgetCycleMode.Disabled */
public final class DisabledCycleModeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PhotoWidgetCycleMode.Disabled disabled;

        Parcel parcel2 = parcel;

        // The stored int is read and discarded; Disabled is a singleton
        parcel2.readInt();

        // Every call returns the same INSTANCE, so unparcelled values compare equal to
        // Disabled.INSTANCE by reference.
        disabled = PhotoWidgetCycleMode.Disabled.INSTANCE;
        return disabled;

    }

    @Override
    public final Object[] newArray(int i) {
        // Elements start as null and are filled by the caller.
        return new PhotoWidgetCycleMode.Disabled[i];
    }
}
