/*
 * Content lambda for a BoxWithConstraints that draws a preview of one widget kind at its design
 * size, scaled down to fit the space it gets. It builds one layout node sized width by height and
 * scales it through a graphics layer. It then picks a preview composable by comparing foundry with
 * the known kinds, each in its own replace group. Most kinds take artworkModifier or the record
 * and colours. Legacy widgets load RemoteViews through produceState, show a loading indicator
 * until the views arrive and then fade the preview in.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens;

import android.content.Context;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.SnapshotStateKt;
import android.widget.RemoteViews;


import com.talvarex.dev.androidtwelvewidgets.enums.WidgetSubType;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AlphaLambda;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.ArtworkStyle;
import unnamed.BatteryComposables;
import unnamed.BluetoothBatteryComposables;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.CalendarWidgetHelper;
import kotlin.jvm.functions.Function0;
import unnamed.ChromeActionsComposables;
import unnamed.ColorScheme2;
import unnamed.ComponentLocator;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeTextUtils;
import unnamed.ComposeUiHelpers;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import unnamed.Constraints;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import unnamed.CoroutineBuilders;
import androidx.compose.ui.unit.Density;
import unnamed.Drawables;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.GeneralUtils;
import unnamed.GlyphSample;
import unnamed.LambdaDispatcher2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import unnamed.LegacyWidget;
import unnamed.LocationMigrations;
import unnamed.MigrationRecord;
import unnamed.PreviewSize;
import unnamed.ProgressIndicator;
import unnamed.ScaleLambda;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.animation.core.SnapSpec;
import unnamed.SourceInfo;
import unnamed.SpacedLayout;
import kotlin.Unit;
import unnamed.Unreachable;
import unnamed.WidgetKind;
import unnamed.WidgetUtils;

public final class WidgetArtworkPreview implements Function3 {

    /**
     * Design width: it sets the node width, divides the available width to get the scale, and is
     * passed to each preview except the legacy one.
     */
    public final float width;
    /**
     * Design height: it fixes the node height and limits the scale when the maximum height is
     * bounded.
     */
    public final float height;
    /**
     * Selects the preview branch, by identity against the GalleryArtwork$Foundry constants or by
     * type for LegacyWidget.
     */
    public final WidgetKind foundry;
    public final ArtworkStyle artworkModifier;
    /**
     * Passed as the record argument to the battery and calendar previews.
     */
    public final MigrationRecord glanceModifier;
    public final ColorScheme2 widgetColors;
    /**
     * Used only by the legacy branch, both to build the RemoteViews and to show them.
     */
    public final Context context;
    /**
     * True gives the legacy preview a 120 ms fade-in; false snaps its alpha straight to the
     * target.
     */
    public final boolean animated;
    /**
     * Passed on to RemoteViewsPreview and must not be null when a legacy preview is shown.
     */
    public final PreviewSize sizeMode;
    /**
     * Handed to RemoteViewsPreview; no other branch uses it.
     */
    public final Function0 onLoaded;

    public WidgetArtworkPreview(float f, float f2, WidgetKind kind, ArtworkStyle modifier, MigrationRecord glanceModifier,
                                ColorScheme2 colors, Context context, boolean z, PreviewSize size, Function0 callback) {
        this.width = f;
        this.height = f2;
        this.foundry = kind;
        this.artworkModifier = modifier;
        this.glanceModifier = glanceModifier;
        this.widgetColors = colors;
        this.context = context;
        this.animated = z;
        this.sizeMode = size;
        this.onLoaded = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) object;
        Composer composer = (Composer) object2;
        int intValue = (Integer) object3;
        boxWithConstraintsScope.getClass();
        // Bits 2 and 4 describe the scope; if neither is set, the composer is asked and 4
        // (changed) or 2 (same) is recorded.
        if ((6 & intValue) == 0) {
            intValue |= ((Composer) composer).changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // 19 masks bits 16, 2 and 1, so skipping needs a result of 18. An incoming 16 with an
        // unchanged scope gives 18 and may skip. A changed scope gives 20, which masks to 16, so
        // the body runs.
        boolean changed = (intValue & 19) != 18;
        int flags = intValue & 1;
        Composer composerImpl = (Composer) composer;
        boolean execute = composerImpl.shouldExecute(changed, flags);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            float width = boxWithConstraintsScope.getMaxWidth();

            // Ratio of available to design width: for example, 150 over a design width of 200 is
            // 0.75.
            float scaleRatio = width / this.width;

            Density densityProvider = boxWithConstraintsScope.density;
            long maxConstraints = boxWithConstraintsScope.constraints;

            // Worked example for the min below: a 200 by 100 design in a box 400 wide and 80 high
            // gives a width ratio of 2.0 and a height ratio of 0.8, so the scale is 0.8. An
            // unbounded height yields infinity, which leaves only the width ratio and the cap of
            // 1.
            float maxScaleH = Constraints.hasBoundedHeight(maxConstraints)
                            ? densityProvider.toDp(Constraints.maxHeight(maxConstraints)) : Float.POSITIVE_INFINITY;
            float fullAlpha = 1.0f;

            // Fit the artwork into the available space, never scaling it up
            float finalScale = Math.min(scaleRatio, Math.min(maxScaleH / this.height, 1.0f));
            Modifier modifier = Modifier.Companion;

            // The node is laid out at the full design size; finalScale reaches it only through the
            // graphics layer block, not through this size.
            Modifier sizeMod = SizeKt.size(modifier,
                        this.width, this.height);
            // The graphics layer block is rebuilt only when finalScale changes, so an unchanged
            // scale reuses the cached block.
            boolean scaleChanged = composerImpl.changed(finalScale);
            Object scaleCallback = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scaleChanged || scaleCallback == empty) {
                scaleCallback = new ScaleLambda(0, finalScale);
                composerImpl.updateRememberedValue(scaleCallback);
            }
            Modifier scaledModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(sizeMod, (Function1) scaleCallback);
            // Box measure policy with the given alignment and propagateMinConstraints false;
            // maybeCachedBoxMeasurePolicy may return a cached instance.
            MeasurePolicy alignmentProps = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(CalendarWidgetHelper.CENTER, false);

            // The composite key hash identifies this position in the composition and is written to
            // the node below.
            int compoundHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap positionProvider = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, scaledModifier);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the Box's layout node: while inserting a new node is created, otherwise the
            // existing one is reused. endNode after the kind branches closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), alignmentProps);
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), positionProvider);
            Function2 compareBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is rebound only while inserting or when the stored value differs from the
            // current hash.
            if (composerImpl.getInserting() || !WidgetUtils.safeEquals(composerImpl.rememberedValue(), compoundHash)) {
                GeneralUtils.bindInt(compoundHash, composerImpl, compoundHash, compareBlock);
            }
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier2);

            // Comparisons use identity, so only the exact GalleryArtwork$Foundry instances match.
            // Each branch opens its own replace group, so switching kinds discards the previous
            // preview's slots.
            WidgetKind artworkKind = this.foundry;
            ArtworkStyle artworkModifier = this.artworkModifier;
            if (artworkKind == GalleryArtwork$Foundry.PixelClock) {
                composerImpl.startReplaceGroup(354467007);
                SpacedLayout.placeSpacer(this.width, this.height, null, artworkModifier, composerImpl, 4096, 4);
                composerImpl.endReplaceGroup();
            } else if (artworkKind == GalleryArtwork$Foundry.RemainingScreenTime) {
                composerImpl.startReplaceGroup(354623092);
                LocationMigrations.RemainingScreenTimePreview(this.width, this.height, null, artworkModifier, composerImpl, 4096, 4);
                composerImpl.endReplaceGroup();
            } else if (artworkKind == GalleryArtwork$Foundry.Dashboard) {
                composerImpl.startReplaceGroup(354779487);
                AppUtils2.RainPreview(this.width, this.height, null, artworkModifier, composerImpl, 4096, 4);
                composerImpl.endReplaceGroup();
            } else if (artworkKind == GalleryArtwork$Foundry.DigitalClock) {
                composerImpl.startReplaceGroup(354928070);
                ComposeUiHelpers.ClockDateDisplay(this.width, artworkModifier, null, null, null, composerImpl, 64, 28);
                composerImpl.endReplaceGroup();
            } else if (artworkKind == GalleryArtwork$Foundry.GlowClock) {
                composerImpl.startReplaceGroup(-542735593);
                SourceInfo.GlowClockPreview(this.width, artworkModifier, null, null, composerImpl, 64, 12);
                composerImpl.endReplaceGroup();
            } else {
                // Kinds below take the record and colours; GlyphGrid still takes artworkModifier,
                // and the legacy path uses only the colours.
                MigrationRecord record = this.glanceModifier;
                ColorScheme2 colors = this.widgetColors;
                if (artworkKind == GalleryArtwork$Foundry.DeviceBattery) {
                    composerImpl.startReplaceGroup(-542732171);
                    BatteryComposables.DeviceBatteryPreview(record, this.width, this.height, colors, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (artworkKind == GalleryArtwork$Foundry.BluetoothBattery) {
                    composerImpl.startReplaceGroup(-542727734);
                    BluetoothBatteryComposables.BluetoothBatteryPreview(record, this.width, colors, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (artworkKind == GalleryArtwork$Foundry.ChromeActions) {
                    composerImpl.startReplaceGroup(-542723743);
                    ChromeActionsComposables.ChromeActionsPreview(this.width, this.height, colors, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (artworkKind == GalleryArtwork$Foundry.CalendarDay) {
                    composerImpl.startReplaceGroup(-542720082);
                    AppUtils2.DateTimeHeader(record, this.width, this.height, colors, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (artworkKind == GalleryArtwork$Foundry.CalendarDate) {
                    composerImpl.startReplaceGroup(-542715982);
                    WidgetUtils.DateTimeClock(record, this.width, this.height, colors, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else if (artworkKind == GalleryArtwork$Foundry.GlyphGrid) {
                    composerImpl.startReplaceGroup(355814422);
                    // GlyphGrid is previewed with a one-item list holding a single sample built
                    // from the glyph_grid_preview_sample drawable.
                    ComposeUtils.GlyphGridPreview(this.width, ComposeTextUtils.listOf(new GlyphSample(
                                androidx.compose.ui.res.PainterResources_androidKt.painterResource(Drawables.glyph_grid_preview_sample, composerImpl, 0), 1)),
                                artworkModifier, null, composerImpl, 512);
                    composerImpl.endReplaceGroup();
                } else {
                    // Any kind not matched above that is also not a LegacyWidget ends here,
                    // recording an empty group before Unreachable.unreachable() is called.
                    if (!(artworkKind instanceof LegacyWidget)) {
                        composerImpl.startReplaceGroup(-542753788);
                        composerImpl.endReplaceGroup();
                        Unreachable.unreachable();
                        return null;
                    }
                    composerImpl.startReplaceGroup(356343561);
                    // True when the composition runs in a layout preview tool rather than the
                    // running app; it decides whether the RemoteViews are built synchronously.
                    boolean inspectionMode = (Boolean) composerImpl.consume(androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode());
                    LegacyWidget legacyWidget = (LegacyWidget) artworkKind;
                    // The initial value is recomputed when the subtype ordinal, context,
                    // inspection mode or colour scheme changes.
                    boolean subTypeChanged = composerImpl.changed(legacyWidget.subType.ordinal());
                    Context context = this.context;
                    boolean initialChanged = subTypeChanged | composerImpl.changed(context)
                            | composerImpl.changed(inspectionMode) | composerImpl.changed(colors);
                    Object initial = composerImpl.rememberedValue();
                    if (initialChanged || initial == empty) {
                        // In inspection mode the RemoteViews are built with runBlocking, so the
                        // first frame already has views. In the app the initial value is null and
                        // the views arrive only through produceState.
                        if (inspectionMode) {
                            GalleryWidgetArtworkKt$GalleryWidgetArtwork$3$2$initial$1$1 initialBlock = new GalleryWidgetArtworkKt$GalleryWidgetArtwork$3$2$initial$1$1(artworkKind,
                                    context, colors, null);
                            initial = (RemoteViews) CoroutineBuilders.runBlocking(EmptyCoroutineContext.r, initialBlock);
                        } else {
                            initial = null;
                        }
                        composerImpl.updateRememberedValue(initial);
                    }
                    RemoteViews fallbackViews = (RemoteViews) initial;
                    WidgetSubType subType = legacyWidget.subType;
                    // The producer block is cached per artworkKind, context and colors instance,
                    // while produceState restarts on the subtype, context and colour keys below.
                    boolean producerChanged = composerImpl.changedInstance(artworkKind) | composerImpl.changedInstance(context)
                            | composerImpl.changedInstance(colors);
                    Object producer = composerImpl.rememberedValue();
                    if (producerChanged || producer == empty) {
                        producer = new GalleryWidgetArtworkKt$GalleryWidgetArtwork$3$2$remoteViews$2$1(artworkKind, context, colors, null);
                        composerImpl.updateRememberedValue(producer);
                    }
                    // produceState starts from fallbackViews and relaunches the producer whenever
                    // subType, context or colors change; the producer's writes become the State's
                    // value.
                    State remoteViews = SnapshotStateKt.produceState(fallbackViews, subType, context, colors, (Function2) producer, composerImpl, 0);
                    // Target alpha is 0 while no views exist and 1 once they do. Because the
                    // animation starts at its first target, the app starts at 0 and, when views
                    // arrive, moves to 1 over 120 ms if animated, or jumps there. Inspection mode
                    // with prebuilt views starts at 1.
                    State ready = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState((RemoteViews) remoteViews.getValue() == null ? 0.0F : fullAlpha, animated ? AnimationSpecKt.tween(120, 0, EasingKt.getFastOutSlowInEasing()) : new SnapSpec(0), 0.0F,
                    "widget_preview_ready", null, composerImpl, 3072, 20);
                    RemoteViews value = (RemoteViews) remoteViews.getValue();
                    Unit shown;
                    // shown stays null when there are no views and becomes Unit once the preview
                    // is emitted; that choice selects the loading indicator below.
                    if (value == null) {
                        composerImpl.startReplaceGroup(357311752);
                        composerImpl.endReplaceGroup();
                        shown = null;
                    } else {
                        composerImpl.startReplaceGroup(357311753);
                        // The alpha block holds the animated State object and is rebuilt only when
                        // that object changes, not on each frame of the animation.
                        boolean readyChanged = composerImpl.changed(ready);
                        Object alphaCallback = composerImpl.rememberedValue();
                        if (readyChanged || alphaCallback == empty) {
                            alphaCallback = new AlphaLambda(ready, 1);
                            composerImpl.updateRememberedValue(alphaCallback);
                        }
                        Modifier alphaModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) alphaCallback);
                        PreviewSize size = this.sizeMode;
                        // getClass() throws NullPointerException when sizeMode is null, before it
                        // is passed on.
                        size.getClass();
                        boolean contentChanged = composerImpl.changedInstance(artworkKind) | composerImpl.changedInstance(colors);
                        Object contentCallback = composerImpl.rememberedValue();
                        // The content-change callback is rebuilt only when the artworkKind or
                        // colors instance changes.
                        if (contentChanged || contentCallback == empty) {
                            contentCallback = new LambdaDispatcher2(19, artworkKind, colors);
                            composerImpl.updateRememberedValue(contentCallback);
                        }
                        Function1 onContentChange = (Function1) contentCallback;
                        PreviewSize contentSize = PreviewSize.INSTANCE;
                        ComponentLocator.RemoteViewsPreview(alphaModifier, context, size, value, onLoaded, onContentChange, composerImpl, 0, 0);
                        composerImpl.endReplaceGroup();
                        shown = unit;
                    }
                    // Each outcome opens a replace group with a different key, which the shared
                    // endReplaceGroup closes; the following endReplaceGroup then closes the legacy
                    // group opened earlier.
                    if (shown == null) {
                        composerImpl.startReplaceGroup(-542648513);
                        // The loading indicator appears only while the RemoteViews are still null.
                        ProgressIndicator.LoadingIndicator(null, 0L, 0L, 0, 0.0F, composerImpl, 0, 31);
                    } else {
                        composerImpl.startReplaceGroup(-542663517);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                }
            }
            // Closes the layout node opened before the kind branches.
            composerImpl.endNode();
            return unit;
        }
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
