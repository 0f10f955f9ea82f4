/*
 * Builds the extra Compose content shown on the Bluetooth battery widget's configuration screen.
 * The content is a layout node whose children are spaced 12.0f apart and aligned to the top: a
 * full-width divider, then an animated label asking for Bluetooth access. Compose calls invoke
 * with the composer as the second argument and the change flags as the third; the first argument
 * is not read. The click callback is a reference to the activity's requestBluetoothPermission
 * method. It is stored in the composer's remembered slot and rebuilt only on first composition or
 * when the activity instance changes, so recompositions reuse the same reference.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery;


import unnamed.AppUtils;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.CalendarWidgetHelper;
import unnamed.ColorResourceIds;
import unnamed.ColorScheme3;
import unnamed.ColorSchemeKeys;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeUtilsKt;
import unnamed.DrawableIds;
import unnamed.GeneralUtils;
import unnamed.KFunctionAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import unnamed.PaddingHelper;
import unnamed.PairState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.SourceInfo;
import unnamed.SpacedArrangement;
import unnamed.StringResources;
import kotlin.Unit;
import unnamed.WidgetUtils2;

public final class BluetoothBatteryAdditionalContent implements Function3 {
    /**
     * The activity whose requestBluetoothPermission method becomes the label's click action; it is
     * also the key that decides whether that callback is rebuilt.
     */
    public final BluetoothBatteryGlanceWidgetConfigActivity activity;

    public BluetoothBatteryAdditionalContent(BluetoothBatteryGlanceWidgetConfigActivity bluetoothBatteryGlanceWidgetConfigActivity) {
        this.activity = bluetoothBatteryGlanceWidgetConfigActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        BluetoothBatteryGlanceWidgetConfigActivity bluetoothBatteryGlanceWidgetConfigActivity = this.activity;
        int defaultIndex = BluetoothBatteryGlanceWidgetConfigActivity.defaultIndex;
        // Worked example of the flag test: with flags 16, 16 & 17 is 16, so the first argument is
        // false and the composer may skip; with flags 17 or 0, the result differs from 16 and the
        // body runs.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The measure policy combines the 12.0f spacing with top vertical alignment and is set
            // on the node below.
            MeasurePolicy measurePolicy = PairState.measurePolicy(new SpacedArrangement(12.0f, new PaddingHelper(26)), CalendarWidgetHelper.VERTICAL_TOP, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A node is created on first insertion and reused on recomposition; every
            // startReusableNode here is paired with the endNode after the label.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            AppUtils.setIfChanged(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            AppUtils.setIfChanged(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 function2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is rewritten only on insertion or when the remembered hash
            // differs from the current one, so an unchanged hash costs no write.
            if (composer.getInserting() || !WidgetUtils2.safeEquals(composer.rememberedValue(), compoundKeyHash)) {
                GeneralUtils.bindInt(compoundKeyHash, composer, compoundKeyHash, function2);
            }
            AppUtils.setIfChanged(composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier);
            // The divider fills the full width with thickness 2.0f and takes its colour from the
            // colour scheme read from the composition.
            SourceInfo.divider(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 2.0f, ((ColorScheme3) composer.consume(ColorSchemeKeys.colorScheme)).dividerColor, composer, 54, 0);
            String grantAccessText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.grant_bluetooth_access, composer, 0);
            // Remember the permission request callback bound to this activity.
            boolean activityChanged = composer.changed(bluetoothBatteryGlanceWidgetConfigActivity);
            Object requestPermission = composer.rememberedValue();
            // An empty slot means first composition. A changed activity means the old reference
            // would call the wrong instance, so a new one is built and stored.
            if (activityChanged || requestPermission == Composer.Companion.getEmpty()) {
                BluetoothBatteryGlanceWidgetConfigActivity$AdditionalContent$1$1$1$1 reference = new BluetoothBatteryGlanceWidgetConfigActivity$AdditionalContent$1$1$1$1(0,
                        bluetoothBatteryGlanceWidgetConfigActivity, BluetoothBatteryGlanceWidgetConfigActivity.class, "requestBluetoothPermission",
                        "requestBluetoothPermission()V", 0);
                composer.updateRememberedValue(reference);
                requestPermission = reference;
            }
            // The remembered method reference is passed as the label's Function0 click action.
            ComposeUtilsKt.BorderAnimatedLabel(DrawableIds.ic_bluetooth_enabled_black_24dp, 0, ColorResourceIds.basic_red_dark, ColorResourceIds.bluetooth, grantAccessText, null, (Function0) (KFunctionAdapter) requestPermission, composer, 0, 98);
            composer.endNode();
        } else {
            // When skipped, the content emitted by the previous composition stays in place
            // unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
