/*
 * Runs a per-activity setup step once the activity reports that its context is available, choosing
 * the step by the integer classId fixed at construction. Id 0 prepares the AppCompat delegate, ids
 * 1 to 28 each cast the held activity to one activity type and run its injection step, and every
 * other id falls through to the JustDigitsDigitalClockWidgetConfigureActivity branch. Three
 * branches set an injected flag before touching their component, so a repeated callback does
 * nothing further. The classId and the activity's runtime type must agree, because each branch
 * casts without checking and a mismatch throws ClassCastException.
 */
package unnamed;

import android.app.NotificationManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppPickerActivity;
import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.Hilt_AppPickerActivity;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposePremiumConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.HomeActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.ios.square.IosSquareBatteryWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.progress.BatteryProgressWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.info.BatterySmallInfoWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.days.AgendaDaysWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.header.AgendaHeaderWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.base.BaseCalendarWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big.CalendarBigWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.CalendarWideDayEventsWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.CalendarWideTimelineWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle.CircleAnalogClockWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.pixel.FoundryPixelAnalogClockConfigActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.dashboard.foundry.typographic.FoundryDashboardConfigActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.just_digits.JustDigitsDigitalClockWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.horizontal.HorizontalDigitalClockWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsPickerActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsSingleWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.Hilt_ContactsPickerActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth.BluetoothToggleWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.base.GlanceConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar.GoogleSearchBarWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.extended.GoogleExtendedSearchBarWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.music.base.BaseMusicWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.base.BaseScreentimeWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining.FoundryRemainingScreenTimeProgressConfigActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.shortcuts.AppShortcutWidgetConfigureActivity;

public final class ConfigureActivityDispatcher implements ContextAvailableListener {
    /**
     * Selects the switch branch; it is never changed after construction, so one dispatcher always
     * performs the same step.
     */
    public final int classId;
    /**
     * Activity the step acts on; it is the activity captured at construction, not the one passed
     * to onContextAvailable.
     */
    public final AppCompatActivity context;

    /**
     * Stores the activity and id only; no work happens until the listener is invoked.
     */
    public ConfigureActivityDispatcher(AppCompatActivity activity, int classId) {
        this.classId = classId;
        this.context = activity;
    }

    /**
     * The argument is ignored and the stored activity is used instead, so registering this
     * listener on a different activity still configures the original one.
     */
    @Override
    public final void onContextAvailable(ComponentActivity context) {
        // Each case returns right after its step, so no case falls into the next.
        switch (this.classId) {
            case 0:
                // Fetches the delegate through w and installs its view factory, then passes the
                // androidx:appcompat key to u.b.a, and only then calls onCreate on the delegate;
                // keep this order when editing.
                AppCompatActivity appCompatActivity = this.context;
                ActivityDelegate delegate = appCompatActivity.w();
                delegate.installViewFactory();
                appCompatActivity.u.b.a("androidx:appcompat");
                delegate.onCreate();
                return;
            case 1:
                // Each branch from here to id 28 casts to the one type that matches its id; adding
                // a widget means adding a case here and passing the matching id to the
                // constructor.
                AgendaDaysWidgetConfigureActivity agendaDaysActivity = (AgendaDaysWidgetConfigureActivity) this.context;
                agendaDaysActivity.injectActivity();
                return;
            case 2:
                AgendaHeaderWidgetConfigureActivity agendaHeaderActivity = (AgendaHeaderWidgetConfigureActivity) this.context;
                agendaHeaderActivity.injectActivity();
                return;
            case 3:
                // Declared as the Hilt_ base type but cast to AppPickerActivity, so any other
                // activity fails at this cast.
                Hilt_AppPickerActivity appPickerActivity = (AppPickerActivity) this.context;
                // The flag is set before the component is fetched, so a second callback skips the
                // block even if the first fetch throws.
                if (!appPickerActivity.injected) {
                    // The component is cast to AppPickerInjector and getClass is called on it,
                    // which throws if it is null; nothing is assigned to the activity in this
                    // branch.
                    appPickerActivity.injected = true;
                    ((AppPickerInjector) appPickerActivity.generatedComponent()).getClass();
                }
                return;
            case 4:
                AppShortcutWidgetConfigureActivity appShortcutActivity = (AppShortcutWidgetConfigureActivity) this.context;
                appShortcutActivity.injectActivity();
                return;
            case 5:
                // Cases 5 to 9 cast to base classes, so any subclass instance passes the cast and
                // its override of injectActivity, if it has one, runs.
                BaseCalendarWidgetConfigureActivity baseCalendarActivity = (BaseCalendarWidgetConfigureActivity) this.context;
                baseCalendarActivity.injectActivity();
                return;
            case 6:
                BaseComposeConfigurationActivity composeConfigurationActivity = (BaseComposeConfigurationActivity) this.context;
                composeConfigurationActivity.injectActivity();
                return;
            case 7:
                BaseComposePremiumConfigurationActivity composePremiumActivity = (BaseComposePremiumConfigurationActivity) this.context;
                composePremiumActivity.injectActivity();
                return;
            case 8:
                BaseMusicWidgetConfigureActivity baseMusicActivity = (BaseMusicWidgetConfigureActivity) this.context;
                baseMusicActivity.injectActivity();
                return;
            case 9:
                BaseScreentimeWidgetConfigureActivity baseScreentimeActivity = (BaseScreentimeWidgetConfigureActivity) this.context;
                baseScreentimeActivity.injectActivity();
                return;
            case 10:
                // Cases 10 to 22 target single concrete activity classes, so the id must match
                // that exact class or one derived from it.
                BatteryProgressWidgetConfigureActivity batteryProgressActivity = (BatteryProgressWidgetConfigureActivity) this.context;
                batteryProgressActivity.injectActivity();
                return;
            case 11:
                BatterySmallInfoWidgetConfigureActivity batterySmallInfoActivity = (BatterySmallInfoWidgetConfigureActivity) this.context;
                batterySmallInfoActivity.injectActivity();
                return;
            case 12:
                BluetoothToggleWidgetConfigureActivity bluetoothToggleActivity = (BluetoothToggleWidgetConfigureActivity) this.context;
                bluetoothToggleActivity.injectActivity();
                return;
            case 13:
                CalendarBigWidgetConfigureActivity calendarBigActivity = (CalendarBigWidgetConfigureActivity) this.context;
                calendarBigActivity.injectActivity();
                return;
            case 14:
                CalendarSmallTodayWidgetConfigureActivity calendarSmallTodayActivity = (CalendarSmallTodayWidgetConfigureActivity) this.context;
                calendarSmallTodayActivity.injectActivity();
                return;
            case 15:
                CalendarWideDayEventsWidgetConfigureActivity calendarWideDayEventsActivity = (CalendarWideDayEventsWidgetConfigureActivity) this.context;
                calendarWideDayEventsActivity.injectActivity();
                return;
            case 16:
                CalendarWideTimelineWidgetConfigureActivity calendarWideTimelineActivity = (CalendarWideTimelineWidgetConfigureActivity) this.context;
                calendarWideTimelineActivity.injectActivity();
                return;
            case 17:
                CircleAnalogClockWidgetConfigureActivity circleAnalogClockActivity = (CircleAnalogClockWidgetConfigureActivity) this.context;
                circleAnalogClockActivity.injectActivity();
                return;
            case 18:
                // Same guarded pattern as the picker at id 3, applied to ContactsPickerActivity
                // with ContactsPickerInjector.
                Hilt_ContactsPickerActivity contactsPickerActivity = (ContactsPickerActivity) this.context;
                // Setting the flag first makes the branch run its body once per activity instance.
                if (!contactsPickerActivity.injected) {
                    contactsPickerActivity.injected = true;
                    ((ContactsPickerInjector) contactsPickerActivity.generatedComponent()).getClass();
                }
                return;
            case 19:
                ContactsSingleWidgetConfigureActivity contactsSingleActivity = (ContactsSingleWidgetConfigureActivity) this.context;
                contactsSingleActivity.injectActivity();
                return;
            case 20:
                FoundryDashboardConfigActivity foundryDashboardActivity = (FoundryDashboardConfigActivity) this.context;
                foundryDashboardActivity.injectActivity();
                return;
            case 21:
                FoundryPixelAnalogClockConfigActivity foundryPixelAnalogClockActivity = (FoundryPixelAnalogClockConfigActivity) this.context;
                foundryPixelAnalogClockActivity.injectActivity();
                return;
            case 22:
                FoundryRemainingScreenTimeProgressConfigActivity foundryRemainingScreenTimeActivity = (FoundryRemainingScreenTimeProgressConfigActivity) this.context;
                foundryRemainingScreenTimeActivity.injectActivity();
                return;
            case 23:
                // GlanceConfigurationActivity is a base type, so id 23 serves every activity
                // derived from it.
                GlanceConfigurationActivity glanceConfigurationActivity = (GlanceConfigurationActivity) this.context;
                glanceConfigurationActivity.injectActivity();
                return;
            case 24:
                GoogleExtendedSearchBarWidgetConfigureActivity googleExtendedSearchBarActivity = (GoogleExtendedSearchBarWidgetConfigureActivity) this.context;
                googleExtendedSearchBarActivity.injectActivity();
                return;
            case 25:
                GoogleSearchBarWidgetConfigureActivity googleSearchBarActivity = (GoogleSearchBarWidgetConfigureActivity) this.context;
                googleSearchBarActivity.injectActivity();
                return;
            case 26:
                HomeActivity homeActivity = (HomeActivity) this.context;
                // Only branch that stores a value: on the first callback it reads the singleton
                // component's notificationManagerProvider and assigns the result to
                // homeActivity.notificationManager.
                if (!homeActivity.injected) {
                    homeActivity.injected = true;
                    // The generated component is cast twice, first to HomeActivityInjector and
                    // then to ActivityComponentImpl, so a component of another implementation
                    // fails with ClassCastException.
                    ActivityComponentImpl component = (ActivityComponentImpl) ((HomeActivityInjector) homeActivity.generatedComponent());
                    // Later callbacks leave the field as first injected, because the flag was set
                    // just above.
                    homeActivity.notificationManager = (NotificationManager) component.singletonComponent.notificationManagerProvider.get();
                }
                return;
            case 27:
                HorizontalDigitalClockWidgetConfigureActivity horizontalDigitalClockActivity = (HorizontalDigitalClockWidgetConfigureActivity) this.context;
                horizontalDigitalClockActivity.injectActivity();
                return;
            case 28:
                IosSquareBatteryWidgetConfigureActivity iosSquareBatteryActivity = (IosSquareBatteryWidgetConfigureActivity) this.context;
                iosSquareBatteryActivity.injectActivity();
                return;
            default:
                // Default catches id 29 and every out-of-range value, negative ids included, so an
                // unmatched id surfaces as a cast failure here rather than being ignored.
                JustDigitsDigitalClockWidgetConfigureActivity justDigitsDigitalClockActivity = (JustDigitsDigitalClockWidgetConfigureActivity) this.context;
                justDigitsDigitalClockActivity.injectActivity();
                return;
        }
    }
}
