/*
 * Maps each WidgetThemeMode ordinal to a case number for switch statements: 1 for Light, 2 for
 * Dark and 3 for Auto, with any other ordinal left at 0.
 */
package unnamed;

import com.talvarex.dev.widgetfoundry.domain.WidgetThemeMode;

public abstract class WidgetThemeModeSwitchMap {
    public static final int[] $SwitchMap$com$dci$dev$widgetfoundry$domain$WidgetThemeMode;

    static {
        int[] mapping = new int[WidgetThemeMode.values().length];
        // Each entry is guarded against NoSuchFieldError, so a missing constant leaves its slot at
        // 0 instead of failing class setup.
        try {
            mapping[WidgetThemeMode.Light.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WidgetThemeMode.Dark.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WidgetThemeMode.Auto.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dci$dev$widgetfoundry$domain$WidgetThemeMode = mapping;
    }
}
