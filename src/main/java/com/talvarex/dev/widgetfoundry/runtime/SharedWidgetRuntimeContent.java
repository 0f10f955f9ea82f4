/*
 * Composable body of a shared widget, written as the two-argument function a Composer calls with
 * its change flags. On each run it observes the widget's record from the repository and collects
 * it as state, starting from the default theme. It then produces settings state keyed on the
 * brand's colors, fetches clock data only when the resolved theme is the named clock theme, and
 * passes settings, brand and clock data to renderContent. When the Composer reports nothing to do,
 * the group is skipped.
 */
package com.talvarex.dev.widgetfoundry.runtime;

import android.content.Context;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;


import kotlin.jvm.functions.Function2;
import unnamed.BrandSizeResolution;
import unnamed.ClockSource;
import unnamed.ColorSource;
import unnamed.ContextUtils;
import unnamed.EqualityUtils;
import unnamed.FlowSourceBase;
import androidx.compose.runtime.State;
import unnamed.MigrationDao;
import unnamed.NamedTheme;
import unnamed.RecordEntry;
import unnamed.RouteFlow;
import unnamed.ThemeDefault;
import unnamed.ThemeValue;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.WidgetSettings;

public final class SharedWidgetRuntimeContent implements Function2 {
    public final MigrationDao repository;
    public final int widgetId;
    public final RecordEntry defaultTheme;
    public final SharedWidgetRuntime runtime;
    public final Context context;

    public SharedWidgetRuntimeContent(MigrationDao repository, int widgetId, RecordEntry defaultTheme, SharedWidgetRuntime runtime, Context context) {
        this.repository = repository;
        this.widgetId = widgetId;
        this.defaultTheme = defaultTheme;
        this.runtime = runtime;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits equal to 2 mark the call as skippable; for example, flags 2 gives
        // shouldRun false, while flags 0 or 3 give true.
        boolean shouldRun = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            FlowSourceBase colorScheme = this.repository.observe(this.widgetId);
            RecordEntry defaultTheme = this.defaultTheme;
            SharedWidgetRuntime sharedWidgetRuntime = this.runtime;
            RouteFlow routeFlow = new RouteFlow(colorScheme, defaultTheme, sharedWidgetRuntime, 1);
            // Because collectAsState starts from defaultTheme, the first composition renders with
            // the default until the observed flow emits.
            RecordEntry requireNonNullBrand = sharedWidgetRuntime.requireNonNullBrand((RecordEntry) SnapshotStateKt.collectAsState(routeFlow, defaultTheme, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 2).getValue());
            Context context = this.context;
            WidgetSettings loadSettings = sharedWidgetRuntime.loadSettings(context);
            ColorSource colorSource = requireNonNullBrand.appearance.colors;
            // A non-short-circuit | is used so that all three changed calls run, because each one
            // reads a composer slot. The produce block is rebuilt only when the runtime, context
            // or brand changes, or on first composition when nothing is remembered yet.
            boolean changed = composerImpl.changed(sharedWidgetRuntime) | composerImpl.changed(context) | composerImpl.changed(requireNonNullBrand);
            Object rememberedValue = composerImpl.rememberedValue();
            ClockSource clockSource = null;
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SharedWidgetRuntime$provideGlance$2$resolvedBrand$2$1(sharedWidgetRuntime, context, requireNonNullBrand, null);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The state starts from the loaded settings, and the producer restarts whenever the
            // brand's colors change.
            State settingsState = SnapshotStateKt.produceState(loadSettings, colorSource, (Function2) rememberedValue, composerImpl, 0);
            BrandSizeResolution resolveBrandForSize = sharedWidgetRuntime.resolveBrandForSize(context);
            ThemeValue themeValue = requireNonNullBrand.theme;
            ThemeValue fallbackTheme = sharedWidgetRuntime.defaultTheme(context);
            // Kinds 0 and 1 only null-check their inputs and leave clockSource null; any other
            // kind resolves the theme and may load clock data.
            switch (resolveBrandForSize.kind) {
                case 0:
                    context.getClass();
                    themeValue.getClass();
                    fallbackTheme.getClass();
                    break;
                case 1:
                    context.getClass();
                    themeValue.getClass();
                    fallbackTheme.getClass();
                    break;
                default:
                    context.getClass();
                    themeValue.getClass();
                    fallbackTheme.getClass();
                    // A ThemeDefault theme is swapped for the runtime's fallback, so a fallback
                    // clock theme also gets clock data.
                    if (themeValue.equals(ThemeDefault.INSTANCE)) {
                        themeValue = fallbackTheme;
                    }
                    // Only the clock theme needs clock data.
                    if (themeValue instanceof NamedTheme && EqualityUtils.safeEquals(((NamedTheme) themeValue).name, "clock")) {
                        clockSource = ContextUtils.getClockInfo(context);
                    }
                    break;
            }
            // Reading settingsState's value here makes later produced settings trigger
            // recomposition, and clockSource stays null unless the clock branch matched.
            sharedWidgetRuntime.renderContent((WidgetSettings) settingsState.getValue(), requireNonNullBrand, clockSource, composerImpl, 8);
        } else {
            // Skipping leaves the previously composed content in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
