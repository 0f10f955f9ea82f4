/*
 * Maps each of three date-picker layout modes, by its ordinal, to the case numbers 1, 2 and 3 used
 * when switching on the mode.
 */
package unnamed;

import com.afollestad.date.managers.DatePickerLayoutManager$Mode;

public abstract class DatePickerModeSwitchMap {
    /**
     * The array is sized to the enum's constant count, so any mode not set below stays 0.
     */
    public static final int[] $SwitchMap$com$afollestad$date$managers$DatePickerLayoutManager$Mode = new int[DatePickerLayoutManager$Mode.values().length];

    static {
        $SwitchMap$com$afollestad$date$managers$DatePickerLayoutManager$Mode[DatePickerLayoutManager$Mode.CALENDAR.ordinal()] = 1;
        $SwitchMap$com$afollestad$date$managers$DatePickerLayoutManager$Mode[DatePickerLayoutManager$Mode.MONTH_LIST.ordinal()] = 2;
        $SwitchMap$com$afollestad$date$managers$DatePickerLayoutManager$Mode[DatePickerLayoutManager$Mode.YEAR_LIST.ordinal()] = 3;
    }
}
