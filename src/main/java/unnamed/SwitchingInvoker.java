/*
 * One no-argument callback class runs one of many unrelated actions, chosen by the id fixed at
 * construction and applied to target. Each case casts target to the type it expects. Cases either
 * return a value built from the target, or perform a side effect and return Unit. An id that does
 * not match the target's type fails with ClassCastException when invoked, and any id outside 0 to
 * 28 falls to the default case.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.foundation.gestures.Orientation;
import androidx.room.RoomDatabase;

import com.afollestad.assent.Permission;
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.AppNotificationsDatabase_Impl;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.base.BaseCalendarWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.glow.FoundryGlowAnalogClockConfigActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.foundry.dotmatrixdayprogress.FoundryDigitalClockConfigActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsPickerActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsViewModel;
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.base.GlanceConfigurationActivity;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import okhttp3.internal.http2.ErrorCode;

public final class SwitchingInvoker implements Function0 {
    public final int id;
    public final Object target;

    public SwitchingInvoker(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Object obj = this.target;
        float f = 0.0f;
        boolean z = true;
        // f and z keep their initial values: f is the 0 fallback for case 19, and z is the true
        // result of the default case.
        switch (id) {
            case 0:
                // Cases 0 and 1 return a LayoutInflater for the adapter's context.
                return LayoutInflater.from(((CalendarDayAdapter) obj).context);
            case 1:
                return LayoutInflater.from(((WidgetItemAdapter) obj).context);
            case 2:
                MutableStateHolder toggleState = ((ToggleHost) obj).toggleState;
                ((KeyHolder) toggleState).setValue(Boolean.valueOf(true ^ ((Boolean) ((KeyHolder) toggleState).getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                TargetActions.run((ActionTarget) obj);
                return Unit.INSTANCE;
            case 4:
                return ((ValueProvider) obj).provide();
            case 5:
                AppNotificationsDatabase_Impl appNotificationsDatabase_Impl = (AppNotificationsDatabase_Impl) obj;
                // A new DAO is created over the database on every call.
                return new AppNotificationDao(appNotificationsDatabase_Impl);
            case 6:
                ((KeyHolder) ((androidx.glance.appwidget.b) obj).j).getValue();
                return Unit.INSTANCE;
            case 7:
                Object[] objArr = (Object[]) obj;
                // Throws NullPointerException for a null array before it is wrapped.
                objArr.getClass();
                return new ArrayView(objArr);
            case 8:
                return (LoadState) ((KeyHolder) ((coil.compose.a) obj).H).getValue();
            case 9:
                BaseCalendarWidgetConfigureActivity baseCalendarWidgetConfigureActivity = (BaseCalendarWidgetConfigureActivity) obj;
                int calendarClassInit = BaseCalendarWidgetConfigureActivity.CLASS_INIT;
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(8);
                // Asks for the calendar read permission for this activity, with a callback built
                // from a new dispatcher and the activity.
                com.afollestad.assent.a.a(baseCalendarWidgetConfigureActivity, new Permission[]{Permission.READ_CALENDAR}, new LambdaDispatcher2(4, lambdaDispatcher, baseCalendarWidgetConfigureActivity));
                return Unit.INSTANCE;
            case 10:
                // Cases 10 and 12 hand back the target itself.
                return (CachedValue) obj;
            case 11:
                return coil.decode.a.b((coil.decode.a) obj);
            case 12:
                return (FloatRect) obj;
            case 13:
                return ((Iterable) obj).iterator();
            case 14:
                // Passes the SQLite in-memory database name to the driver.
                return ((DatabaseDriver) obj).open(":memory:");
            case 15:
                ContactsPickerActivity contactsPickerActivity = (ContactsPickerActivity) obj;
                int contactsClassInit = ContactsPickerActivity.CLASS_INIT;
                // Resolves the view model lazily through its delegate, then passes null and an
                // empty string to the search query flow.
                kotlinx.coroutines.flow.i searchQuery = ((ContactsViewModel) contactsPickerActivity.viewModel$delegate.getValue()).searchQuery;
                searchQuery.getClass();
                searchQuery.j(null, "");
                return Unit.INSTANCE;
            case 16:
                return ((DeferredValue) obj).resolve();
            case 17:
                Orientation orientation = (Orientation) obj;
                return new RangeBounds(orientation, 0.0f);
            case 18:
                ((CloseableScope) obj).close();
                return Unit.INSTANCE;
            case 19:
                // Returns the current animated value, or 0 when the holder or its value is absent.
                AnimatableHolder animatableHolder = ((AnimatedNode) obj).holder;
                if (animatableHolder != null) {
                    AnimatableValue animatableValue = animatableHolder.value;
                    if (animatableValue != null) {
                        return Float.valueOf(animatableValue.current());
                    }
                    return f;
                }
                return f;
            case 20:
                FoundryDigitalClockConfigActivity foundryDigitalClockConfigActivity = (FoundryDigitalClockConfigActivity) obj;
                int placeholderCode = FoundryDigitalClockConfigActivity.placeholderCode;
                WidgetStateCompanion companion = WidgetState.Companion;
                int appWidgetId = foundryDigitalClockConfigActivity.getAppWidgetId();
                String widgetType = foundryDigitalClockConfigActivity.getWidgetType();
                companion.getClass();
                // Starts from a fresh state for the activity's widget id and type, then copies it
                // with a new style; the null, zero and 767 arguments are passed as shown.
                return WidgetState.copy(WidgetStateCompanion.create(appWidgetId, widgetType), null, null, null, new WidgetStyle(7), 0L, 767);
            case 21:
                BaseComposeConfigurationActivity foundryGlowAnalogClockConfigActivity = (FoundryGlowAnalogClockConfigActivity) obj;
                int defaultIndex = FoundryGlowAnalogClockConfigActivity.DEFAULT_INDEX;
                WidgetStateCompanion companion2 = WidgetState.Companion;
                int appWidgetId2 = foundryGlowAnalogClockConfigActivity.getAppWidgetId();
                String glowWidgetType = WidgetTypes.glowAnalogClock.id;
                companion2.getClass();
                // Same as case 20, except the type is the glow analog clock id instead of the
                // activity's widget type.
                return WidgetState.copy(WidgetStateCompanion.create(appWidgetId2, glowWidgetType), null, null, null, new WidgetStyle(7), 0L, 767);
            case 22: {
                OpenHelperHolder holder = (OpenHelperHolder) obj;
                String name = holder.name;
                SQLiteOpenHelper helper;
                // Databases may live in the no-backup directory when requested
                if (name != null && holder.useNoBackupDirectory) {
                    Context context = holder.context;
                    context.getClass();
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    // requireNonNull throws if the context returns no directory.
                    File databaseFile = new File(Objects.requireNonNull(noBackupFilesDir), name);
                    helper = new androidx.sqlite.db.framework.a(holder.context, databaseFile.getAbsolutePath(), new DbRefHolder(0), holder.callback, holder.allowDataLossOnRecovery);
                } else {
                    helper = new androidx.sqlite.db.framework.a(holder.context, holder.name, new DbRefHolder(0), holder.callback, holder.allowDataLossOnRecovery);
                }
                helper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled);
                return helper;
            }
            case 23: {
                androidx.glance.appwidget.f manager = (androidx.glance.appwidget.f) obj;
                PreferenceStore store;
                // Locking on a static means the store is created at most once and then shared. The
                // first caller deletes the file fileFor gives for that name, if present, builds
                // the store and caches it in a static. Later callers from any manager get that
                // cached instance.
                synchronized (androidx.glance.appwidget.f.d_2) {
                    store = androidx.glance.appwidget.f.f;
                    if (store == null) {
                        File legacyFile = ComposeWidgetHelper.fileFor(manager.a_2, "GlanceAppWidgetManager");
                        if (!legacyFile.exists()) {
                            legacyFile = null;
                        }
                        if (legacyFile != null) {
                            legacyFile.delete();
                        }
                        Context context = manager.a_2;
                        PropertyReference[] properties = GlanceDelegates.properties;
                        store = (PreferenceStore) androidx.glance.appwidget.f.e.a(context, GlanceDelegates.properties[0]);
                        androidx.glance.appwidget.f.f = store;
                    }
                }
                return store;
            }
            case 24:
                GlanceConfigurationActivity glanceConfigurationActivity = (GlanceConfigurationActivity) obj;
                int glanceClassInit = GlanceConfigurationActivity.CLASS_INIT;
                Intent intent = new Intent();
                // Returns RESULT_OK (-1) with the widget id under "appWidgetId", then closes the
                // activity.
                intent.putExtra("appWidgetId", glanceConfigurationActivity.getAppWidgetId());
                glanceConfigurationActivity.setResult(-1, intent);
                glanceConfigurationActivity.finish();
                return Unit.INSTANCE;
            case 25:
                dev.chrisbanes.haze.b hazeNode = (dev.chrisbanes.haze.b) obj;
                // With F.f empty, the job in H is cancelled and H is cleared, so a later call
                // finds no job; otherwise S0 runs.
                if (hazeNode.F.f.isEmpty()) {
                    CancellableJob job = hazeNode.H;
                    if (job != null) {
                        job.cancel(null);
                    }
                    hazeNode.H = null;
                } else {
                    hazeNode.S0();
                }
                return Unit.INSTANCE;
            case 26:
                Http2Session session = (Http2Session) obj;
                session.getClass();
                try {
                    // A write failure closes the whole session with PROTOCOL_ERROR as both codes,
                    // keeping the IOException as the cause.
                    session.writer.ping(2, false, 0);
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    session.closeWith(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
            case 27:
                return androidx.compose.animation.core.f.k(((CoroutineScopeHolder) obj).getCoroutineContext());
            case 28:
                // getClass throws NullPointerException if no input method service is returned.
                Object systemService = ((View) ((BroadcastRecord) obj).view).getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            default:
                RoomDatabase roomDatabase = ((androidx.room.b) obj).a;
                // Default case: false only when the database is in compatibility mode and not open
                // internally, and true in every other case.
                return roomDatabase.inCompatibilityMode() && !roomDatabase.isOpenInternal$room_runtime() ? false : z;
        }
    }
}
