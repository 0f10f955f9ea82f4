/*
 * A three-argument composable body shared by two Glance widgets, chosen by variant. Variant 0
 * draws a battery row: it shows the device taken from a state list with the current colors and
 * migration record, or a placeholder 56 high when none is found. Variant 1 draws a dashboard: it
 * renders a bitmap sized from the constraints and display density, remembers it until its inputs
 * change, builds date, headline and detail strings, derives a scale and offset, and hands
 * everything to a full-size layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryDeviceInfo;
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.single.wide.BluetoothBatteryWideWidget;
import com.talvarex.dev.widgetfoundry.runtime.clock.dashboard.typographic.FoundryDashboardWidget;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;

public final class WidgetContentLambda implements ComposableFunction3 {
    public final int variant;
    /**
     * The same fields hold different things per variant: variant 0 keeps the widget in data and
     * state holders in model, colorScheme and migration; variant 1 keeps settings, dashboard data,
     * texts and widget there.
     */
    public final Object model;
    public final Object data;
    /**
     * Variant 0 treats this as a packed size read by SizeConstraints.width; variant 1 passes it to
     * the renderer as a time and uses it as a remember key.
     */
    public final long timeMillis;
    public final Object colorScheme;
    public final Object migration;
    public final Context context;

    public WidgetContentLambda(BluetoothBatteryWideWidget widget, long timeMillis, MutableStateHolder devicesState, MutableStateHolder colorState, MutableStateHolder migrationState, Context context) {
        this.variant = 0;
        this.data = widget;
        this.timeMillis = timeMillis;
        this.model = devicesState;
        this.colorScheme = colorState;
        this.migration = migrationState;
        this.context = context;
    }

    public WidgetContentLambda(Context context, WidgetSettings settings, DashboardData dashboardData, long timeMillis, DashboardTexts texts, FoundryDashboardWidget widget) {
        this.variant = 1;
        this.context = context;
        this.data = settings;
        this.model = dashboardData;
        this.timeMillis = timeMillis;
        this.colorScheme = texts;
        this.migration = widget;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0: {
                BluetoothBatteryWideWidget widget = (BluetoothBatteryWideWidget) this.data;
                MutableStateHolder devicesState = (MutableStateHolder) this.model;
                MutableStateHolder colorState = (MutableStateHolder) this.colorScheme;
                MutableStateHolder migrationState = (MutableStateHolder) this.migration;
                ConstraintsScope scope = (ConstraintsScope) first;
                ComposerApi composerApi = (ComposerApi) second;
                int flags = (Integer) third;
                scope.getClass();
                ComposerRuntime composer = (ComposerRuntime) composerApi;
                // The body runs only when shouldExecute allows it; otherwise the group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    BatteryDeviceInfo batteryDeviceInfo = (BatteryDeviceInfo) kotlin.collections.a.C0((List) devicesState.getValue());
                    // A null result from the device list takes the placeholder branch.
                    if (batteryDeviceInfo != null) {
                        // Each branch sits in its own replace group with a distinct key, so
                        // switching branches replaces the content instead of reusing it.
                        composer.startReplaceGroup(-250602546);
                        ColorScheme2 colors = (ColorScheme2) colorState.getValue();
                        MigrationRecord record = (MigrationRecord) migrationState.getValue();
                        // getClass fails at once if the migration state holds null.
                        record.getClass();
                        // The icon gets the constraint width minus 16.
                        widget.drawBatteryIcon(batteryDeviceInfo, colors, record, SizeConstraints.width(this.timeMillis) - 16.0f, composer, BatteryDeviceInfo.$stable);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-250410098);
                        // The placeholder fills the width at height 56 and shows
                        // StateContentLambda with the context and the migration and color states.
                        androidx.glance.layout.a.c(ObfuscatedFontAndLayoutUtils.withHeight(ObfuscatedFontAndLayoutUtils.fillWidth(BaseModifier.INSTANCE), 56.0f), 1, 1,
                                Converters.composableLambda(1897480785, new StateContentLambda(this.context, migrationState, colorState, 1), composer), composer, 3072, 0);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                WidgetSettings settings = (WidgetSettings) this.data;
                DashboardData dashboardData = (DashboardData) this.model;
                DashboardTexts texts = (DashboardTexts) this.colorScheme;
                FoundryDashboardWidget widget = (FoundryDashboardWidget) this.migration;
                SizeConstraints constraints = (SizeConstraints) first;
                ComposerApi composerApi = (ComposerApi) second;
                int flags = (Integer) third;
                // When flags & 6 is zero the caller gave no change information for the
                // constraints, so the composer is asked and 4 or 2 is added to flags.
                if ((flags & 6) == 0) {
                    long packedConstraints = constraints.packed;
                    flags |= ((ComposerRuntime) composerApi).changedLong(packedConstraints) ? 4 : 2;
                }
                ComposerRuntime composer = (ComposerRuntime) composerApi;
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    Context context = this.context;
                    // Pixel size is the constraint size times the display density, truncated; e.g.
                    // 440 by 168 at density 2.5 gives 1100 by 420.
                    float density = context.getResources().getDisplayMetrics().density;
                    Integer tintColor = settings.tintColor;
                    boolean dataChanged = composer.changedInstance(dashboardData);
                    long timeMillis = this.timeMillis;
                    // The bitmap is rendered again when the time, the data instance, the
                    // constraints (flags & 0xe equal to 4) or the tint changes; the
                    // non-short-circuit OR runs every changed call so each key is recorded.
                    boolean invalid = composer.changedLong(timeMillis) | dataChanged | ((flags & 0xe) == 4) | composer.changedInstance(tintColor);
                    Object cached = composer.rememberedValue();
                    // ComposerEmpty.EMPTY means nothing is remembered yet, so the first
                    // composition always renders.
                    if (invalid || cached == ComposerEmpty.EMPTY) {
                        cached = WidgetUtils3.renderDashboardBitmap(context, (int) (SizeConstraints.width(constraints.packed) * density), (int) (SizeConstraints.height(constraints.packed) * density), dashboardData, timeMillis, settings.tintColor);
                        composer.updateRememberedValue(cached);
                    }
                    Bitmap bitmap = (Bitmap) cached;
                    // Date and time use the locale's medium date and short time style.
                    String format = dashboardData.dateTime.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT));
                    Iterable headlineCandidates = ListFactories.listOf(new String[]{dashboardData.headlinePart1, dashboardData.headlinePart2});
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : headlineCandidates) {
                        // Blank parts are dropped before the rest go to I0 with the ", " separator
                        // argument.
                        if (!TextChecks.isBlank((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    String headline = kotlin.collections.a.I0(nonBlankParts, ", ", null, null, null, 62);
                    Iterable detailCandidates = ArrayConversions.toIterable(new String[]{dashboardData.detailPart1, dashboardData.detailPart2});
                    ArrayList nonBlankDetails = new ArrayList<>();
                    for (Object part : detailCandidates) {
                        if (!TextChecks.isBlank((String) part)) {
                            nonBlankDetails.add(part);
                        }
                    }
                    String details = kotlin.collections.a.I0(nonBlankDetails, ", ", null, null, null, 62);
                    // If the detail text is blank, texts.fallbackDetail is shown instead.
                    String str = TextChecks.isBlank(details) ? texts.fallbackDetail : details;
                    long packed = constraints.packed;
                    // The scale is the smaller of width/440 and height/168, so the tighter
                    // dimension decides; e.g. 220 by 168 gives min(0.5, 1.0) = 0.5.
                    float min = Math.min(SizeConstraints.width(packed) / 440.0f, SizeConstraints.height(packed) / 168.0f);
                    // The offset comes from the scale, the base height 168, the actual height and
                    // 2.
                    float offset = GeneralUtils.scaledOffset(min, 168.0f, SizeConstraints.height(packed), 2.0f);
                    // The content lambda receives the bitmap, offset, scale, widget, context and
                    // the three strings.
                    androidx.glance.layout.a.a(ObfuscatedFontAndLayoutUtils.fillSize(BaseModifier.INSTANCE), null,
                            Converters.composableLambda(941641317, new DashboardContentLambda(bitmap, offset, min, widget, context, format, headline, str), composer), composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
