/*
 * Configuration activity base whose injectActivity override does nothing, so calling it sets no
 * fields.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.ios.square.info;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;

public abstract class Hilt_BatterySmallInfoWidgetConfigureActivity extends
        BaseComposeConfigurationActivity {
    @Override
    public final void injectActivity() {
    }
}
