/*
 * Rebuilds a BaseSlider$SliderState from a Parcel by reading its fields in a fixed order: the two
 * range bounds, the list of values, the step size, and then a boolean array whose first entry is
 * the focus flag.
 */
package com.google.android.material.slider;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class a implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        BaseSlider$SliderState baseSlider$SliderState = new BaseSlider$SliderState(parcel);
        // Parcel reads are positional, so this order must match the order in which the state was
        // written, or every later field shifts.
        baseSlider$SliderState.valueFrom = parcel.readFloat();
        baseSlider$SliderState.valueTo = parcel.readFloat();
        baseSlider$SliderState.values = new ArrayList();
        parcel.readList(baseSlider$SliderState.values, Float.class.getClassLoader());
        baseSlider$SliderState.stepSize = parcel.readFloat();
        baseSlider$SliderState.hasFocus = parcel.createBooleanArray()[0];
        return baseSlider$SliderState;
    }

    @Override
    public final Object[] newArray(int i) {
        return new BaseSlider$SliderState[i];
    }
}
