/*
 * No-argument callback that acts on one MutableStateHolder, with the action chosen by the mode
 * fixed at construction. Most modes write a boolean, an empty list or a reset object and return
 * Unit. The interval modes rebuild a PhotoWidgetLoopingInterval from the current value with a new
 * time unit. Mode 22, mode 23 and any mode outside 0 to 25 return the held value instead of
 * writing it. The holder must hold the type the chosen mode casts to, or the call throws
 * ClassCastException.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.widgets.photos.PhotosWidgetConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetCycleMode;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetLoopingInterval;

import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class StateUpdateAction implements ComposableFunction0 {
    public final int mode;
    public final MutableStateHolder state;

    /**
     * Only a reference to the holder is kept, so each write is seen by every other user of that
     * holder.
     */
    public StateUpdateAction(MutableStateHolder state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        // Modes 1 and 2 both store this same EmptyList instance.
        EmptyList emptyList = EmptyList.INSTANCE;
        StoredValue result = null;
        UnitValue done = UnitValue.INSTANCE;
        MutableStateHolder state = this.state;
        switch (mode) {
            case 0:
                // Modes 0, 3, 4, 8, 16, 17 and 24 set true, and modes 5, 6, 9, 10, 15, 19, 20 and
                // 25 set false.
                state.setValue(Boolean.TRUE);
                return done;
            case 1:
                state.setValue(emptyList);
                return done;
            case 2:
                state.setValue(emptyList);
                return done;
            case 3:
                state.setValue(Boolean.TRUE);
                return done;
            case 4:
                state.setValue(Boolean.TRUE);
                return done;
            case 5:
                state.setValue(Boolean.FALSE);
                return done;
            case 6:
                state.setValue(Boolean.FALSE);
                return done;
            case 7:
                // Mode 7 resets the cycle mode to Disabled.
                state.setValue(PhotoWidgetCycleMode.Disabled.INSTANCE);
                return done;
            case 8:
                state.setValue(Boolean.TRUE);
                return done;
            case 9:
                state.setValue(Boolean.FALSE);
                return done;
            case 10:
                state.setValue(Boolean.FALSE);
                return done;
            case 11:
                {
                    // Switch to seconds, keeping at least 10.
                    PhotoWidgetLoopingInterval interval = (PhotoWidgetLoopingInterval) state.getValue();
                    long amount = ((PhotoWidgetLoopingInterval) state.getValue()).amount;
                    // The amount is kept and only the unit is replaced, not converted. For
                    // example, 3 minutes becomes 10 seconds and 45 minutes becomes 45 seconds.
                    long clamped = amount < 10L ? 10L : amount;
                    interval.getClass();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    timeUnit.getClass();
                    state.setValue(new PhotoWidgetLoopingInterval(clamped, timeUnit));
                    return done;
                }
            case 12:
                // Mode 12 switches to minutes and mode 14 to days through copyWith, and this
                // method clamps no amount on these paths.
                state.setValue(PhotoWidgetLoopingInterval.copyWith((PhotoWidgetLoopingInterval) state.getValue(), 0L,
                        TimeUnit.MINUTES, 1));
                return done;
            case 13:
                {
                    // Switch to hours, keeping at most 24.
                    PhotoWidgetLoopingInterval interval = (PhotoWidgetLoopingInterval) state.getValue();
                    long amount = ((PhotoWidgetLoopingInterval) state.getValue()).amount;
                    // For example, 36 minutes becomes 24 hours and 5 days becomes 5 hours.
                    long clamped = amount > 24L ? 24L : amount;
                    interval.getClass();
                    TimeUnit timeUnit = TimeUnit.HOURS;
                    timeUnit.getClass();
                    state.setValue(new PhotoWidgetLoopingInterval(clamped, timeUnit));
                    return done;
                }
            case 14:
                state.setValue(PhotoWidgetLoopingInterval.copyWith((PhotoWidgetLoopingInterval) state.getValue(), 0L,
                        TimeUnit.DAYS, 1));
                return done;
            case 15:
                state.setValue(Boolean.FALSE);
                return done;
            case 16:
                state.setValue(Boolean.TRUE);
                return done;
            case 17:
                {
                    int marker = PhotosWidgetConfigurationActivity.configurationMarker;
                    state.setValue(Boolean.TRUE);
                    return done;
                }
            case 18:
                {
                    int marker = PhotosWidgetConfigurationActivity.configurationMarker;
                    // Mode 18 replaces the whole picker sheet state instead of editing the current
                    // one.
                    state.setValue(new AppPickerBottomSheetState(false, null, EmptySet.INSTANCE));
                    return done;
                }
            case 19:
                {
                    int marker = PhotosWidgetConfigurationActivity.configurationMarker;
                    state.setValue(Boolean.FALSE);
                    return done;
                }
            case 20:
                {
                    int marker = PhotosWidgetConfigurationActivity.configurationMarker;
                    state.setValue(Boolean.FALSE);
                    return done;
                }
            case 21:
                {
                    int marker = PhotosWidgetConfigurationActivity.configurationMarker;
                    // Mode 21 keeps the current picker state and rebuilds it through withFlag with
                    // false.
                    state.setValue(PhotoPickerState.withFlag((PhotoPickerState) state.getValue(), false));
                    return done;
                }
            case 22:
                {
                    // Mode 22 reads without writing. A null value is passed to
                    // ComposeUtils.throwError with a required-value message.
                    StoredValue value = (StoredValue) state.getValue();
                    if (value != null) {
                        result = value;
                    } else {
                        ComposeUtils.throwError("Required value was null.");
                        WindowAttributesHelper.raiseNullError();
                    }
                    return result;
                }
            case 23:
                // Mode 23 casts the value to HeldState, while mode 22 and the default cast it to
                // StoredValue.
                return (HeldState) state.getValue();
            case 24:
                state.setValue(Boolean.TRUE);
                return done;
            case 25:
                state.setValue(Boolean.FALSE);
                return done;
            default:
                // Any mode outside 0 to 25 reads rather than writes.
                return (StoredValue) state.getValue();
        }
    }
}
