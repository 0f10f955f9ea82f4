/*
 * Builds the Jetpack Compose screen for configuring a widget's colors. It shows a preview card, an
 * optional app-to-open row, a tabbed palette picker, three text-color rows and a footer with reset
 * controls, plus color-picker sheets that appear while a flag is set. ColorSchemeItemView lays the
 * screen out from WidgetConfig, WidgetColors and ColorSchemeState and hands parts to
 * ColorSchemeSelectionView, ColorSettingRow, AnimatedDrawableIcon and AppSelectionView, which
 * report user actions through the Function callbacks. Every composable follows one protocol: open
 * a restart group, fold argument changes into $dirty bit slots, skip the body when nothing
 * changed, emit layout nodes whose startNode and endNode calls balance, then register a restart
 * lambda. Dialog flags, the locally selected palette and the active tab are remembered snapshot
 * state, so writing them recomposes the code that reads them.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views;

import android.content.Context;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.runtime.SnapshotStateKt;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import androidx.compose.animation.j;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.lazy.LazyListState;

import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette$ColorType;
import com.maxkeppeler.sheets.color.models.ColorSelectionMode;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

import unnamed.AlignLambda;
import unnamed.AnimatedDrawableIconUpdate;
import unnamed.AppNameContent;
import unnamed.AppSelectionUpdate;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ButtonColorDefaults;
import unnamed.CaptureLambda;
import unnamed.ClickLambda;
import unnamed.ColorOption;
import unnamed.ColorPaletteSwatchUpdate;
import unnamed.ColorPickerDialogUpdate;
import unnamed.ColorSchemeListContent;
import unnamed.ColorSchemeSelectionUpdate;
import unnamed.ColorSchemeState;
import unnamed.ColorSchemeTabContent;
import unnamed.ColorSettingRowUpdate;
import unnamed.ColorSheetConfig;
import unnamed.ColorSheetItems;
import unnamed.ColorSwatchContent;
import unnamed.ColorValue;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeHelpers;
import unnamed.ComposeInternals;
import unnamed.ComposeSpecs;
import unnamed.ComposeUpdate;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.ContentScales;
import unnamed.DpValue;
import unnamed.DrawUtils;
import unnamed.DrawableIds;
import unnamed.DrawableImage;
import androidx.compose.ui.Modifier;
import unnamed.FontWeights;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment.Horizontal;
import unnamed.IconComposable;
import unnamed.IconContent;
import unnamed.InvokeLambda;
import unnamed.LayerBlock;
import androidx.compose.runtime.State;
import unnamed.LazyHolderFactory;
import androidx.compose.foundation.lazy.LazyListStateKt;
import unnamed.ListUtils;
import unnamed.LocalValuesMap;
import unnamed.MaterialDefaults;
import unnamed.MiscUtils;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import unnamed.NodeFactory;
import unnamed.NodeUpdates;
import unnamed.NullValue;
import unnamed.PaddingModifiers;
import unnamed.PaddingSpec;
import unnamed.PaletteEntry;
import unnamed.PaletteHelpers;
import unnamed.PaletteIndexLambda;
import unnamed.PaletteShape;
import unnamed.PreviewImageBoxUpdate;
import unnamed.ResetButton;
import unnamed.ResourceComposables;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.RoundedShapes;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SelectedSemantics;
import unnamed.SelectionClickLambda;
import unnamed.SemanticsRole;
import androidx.compose.ui.graphics.Shape;
import unnamed.SheetState;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.StateSetterLambda;
import unnamed.StringResources;
import kotlin.text.StringsKt;
import unnamed.Surfaces;
import unnamed.TapModifiers;
import unnamed.TextAlignment;
import unnamed.TextComposable;
import unnamed.TextUnits;
import unnamed.ThemeColors;
import unnamed.ThemeLocals;
import unnamed.UiExtensions;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment.Vertical;
import unnamed.WeightModifier;
import unnamed.WidgetColors;
import unnamed.WidgetConfig;
import unnamed.WidgetConfigurationContent;
import unnamed.WidgetPalette;

/**
 * Holds only static composable functions and no fields, so callers use it purely as a namespace.
 */
public abstract class BaseConfigViewsKt {

    /**
     * Full-width pill-shaped button filled with the theme's primary color; enabled decides whether
     * onClick can fire, and the button's content comes from MaterialDefaults.BUTTON_CONTENT rather
     * than from a parameter.
     */
    public static final void SurfaceCard(boolean enabled, Function0 onClick, Composer composer, int $changed) {
        // getClass() acts as a null check: a null callback throws NullPointerException here,
        // before any group is opened on the composer.
        onClick.getClass();

        Composer composer2 = (Composer) composer;

        // The key passed to startRestartGroup identifies this call site in the slot table; it must
        // be the same on every composition, and the group is closed by endRestartGroup on both the
        // skip path and the run path.
        composer2.startRestartGroup(-269802868);

        // Each parameter owns a 3-bit slot in $dirty: slot 0 (bits 1-3) is enabled and slot 1
        // (bits 4-6) is onClick. A slot the caller left at 0 is filled here with 4 when the
        // composer sees a new value and with 2 when the value is the same.
        int $dirty = $changed;

        if (($changed & 6) == 0) {
            $dirty |= composer2.changed(enabled) ? 4 : 2;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= composer2.changedInstance(onClick) ? 32 : 16;
        }

        // Mask 0x13 keeps bit 0 and the 2-bit of both slots, and the result equals 18 (0x2 | 0x10)
        // only when both parameters read "same" and bit 0 is clear, which lets shouldExecute skip
        // the body. Example: enabled flips, slot 0 becomes 4, the masked value is 0x10 rather than
        // 18, so the button is emitted again.
        if (!composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            composer2.skipToGroupEnd();
        } else {
            // The padding modifier comes before fillMaxWidth, so the 12 units of spacing sit
            // outside the button's own bounds.
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingModifiers.paddingEdgesDefaults(Modifier.Companion, 0.0F, 0.0F, 0.0F, 12.0F, 7), 1.0F);
            RoundedCornerShape shape = RoundedShapes.rounded(100.0F);
            PaddingSpec contentPadding = ButtonColorDefaults.CONTENT_PADDING;
            ProvidableCompositionLocal localColors = ThemeLocals.LOCAL_COLORS;
            // The last flag word re-slots this function's bits for Button's parameter order:
            // $dirty >> 3 & 0xe moves onClick from slot 1 to Button's slot 0, and $dirty << 6 &
            // 0x380 moves enabled from slot 0 to Button's slot 2. Both colors are read from
            // LOCAL_COLORS, so a theme change reaches the button through the composition local.
            androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, ButtonColorDefaults.colors(((ThemeColors) composer2.consume(localColors)).primary, ((ThemeColors) composer2.consume(localColors)).onPrimary, composer2, 12), null, null, null, null, MaterialDefaults.BUTTON_CONTENT, composer2, $dirty >> 3 & 0xe | 0x30000030 | $dirty << 6 & 0x380, 480);
        }

        // endRestartGroup returns null when this scope needs no restart; otherwise ComposeUpdate
        // is stored so the runtime can run SurfaceCard again on its own with the same enabled,
        // onClick and original $changed.
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();

        if (scopeUpdate == null) return;

        scopeUpdate.updateScope(new ComposeUpdate(enabled, onClick, $changed));
    }

    /**
     * Rounded row that shows the chosen app's icon and label under a fixed title, with a right
     * arrow at the end; tapping anywhere on the row runs onAppClick. $changed comes first in the
     * signature, but slot 0 still belongs to packageName and slot 1 to onAppClick.
     */
    public static final void AppSelectionView(int $changed, Composer composer, Function0 onAppClick, String packageName) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(888540798);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer2.changed(packageName) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer2.changedInstance(onAppClick) ? 32 : 16;
        }
        if (composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // The Android context is read from LocalContext so the label lookup and the icon
            // effect both work with the context of the current composition.
            Context context = (Context) composer2.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // ($dirty & 112) == 32 tests whether slot 1, onAppClick, reads 4 (changed); only then,
            // or on first composition, is the click wrapper rebuilt, so the clickable modifier
            // keeps the same lambda across unrelated recompositions.
            boolean changed = ($dirty & 112) == 32;
            Object rememberedValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                rememberedValue = new InvokeLambda(2, onAppClick);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function0 clickAction = (Function0) rememberedValue;
            Modifier emptyModifier = Modifier.Companion;
            // clickable is the first modifier in the chain, before fillMaxWidth and background, so
            // the whole rounded row responds to taps and not just its content.
            Modifier clickableWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(UiExtensions.clickable(emptyModifier, false, null, null, clickAction, 15), 1.0f);
            ProvidableCompositionLocal localColors = ThemeLocals.LOCAL_COLORS;
            // The 28-radius background is drawn before the 12/12 symmetric padding, so the row's
            // children are inset inside the colored shape.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(ComposeHelpers.background(clickableWidth, ((ThemeColors) composer2.consume(localColors)).surface, RoundedShapes.rounded(28.0f)), 12.0f, 12.0f);
            Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // SpaceBetween keeps the icon-and-text group at the start of the row and the arrow at
            // the end.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composer2, 54);
            // The composite key hash, the current composition locals and the materialized modifier
            // are captured before startNode because they describe the node that is about to be
            // created or reused.
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValuesMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowModifier);
            NodeFactory.COMPANION.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // startNode must be followed by createNode while the composer is inserting new content
            // and by useNode while it walks existing content; taking the wrong branch would
            // desynchronize the node tree from the slot table.
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            // Measure policy, locals, key hash and modifier are written into the node on every
            // composition; NodeUpdates.set gets the setter and the value, and the key hash is
            // re-applied only when the node is new or the remembered hash differs.
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(composer2, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(composer2, setLocalMap, localMap);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !MiscUtils.areEqual(composer2.rememberedValue(), keyHash)) {
                ComposeInternals.applyKeyHash(keyHash, composer2, keyHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(composer2, setModifier, materialized);

            // WeightModifier with weight 1 makes the inner row take the width left over after the
            // fixed-size arrow; its children are spaced 12 apart and centered vertically.
            Modifier weightedRow = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0f).then(new WeightModifier(1.0f, false));
            MeasurePolicy innerRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(new SpacedArrangement(12.0f, new AlignLambda(26)), verticalAlignment, composer2, 54);
            int innerKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValuesMap innerLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, weightedRow);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdates.set(composer2, setMeasurePolicy, innerRowPolicy);
            NodeUpdates.set(composer2, setLocalMap, innerLocalMap);
            if (composer2.getInserting() || !MiscUtils.areEqual(composer2.rememberedValue(), innerKeyHash)) {
                ComposeInternals.applyKeyHash(innerKeyHash, composer2, innerKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer2, setModifier, innerMaterialized);

            // The icon state starts as null and is remembered without keys, so the same holder
            // survives package changes; until a Drawable is stored in it, the image below receives
            // null.
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(rememberedValue2);
            }
            MutableState iconState = (MutableState) rememberedValue2;

            // The effect object is rebuilt when packageName's slot reads 4 or the context instance
            // changed, and the non-short-circuit | evaluates both tests. It receives context,
            // packageName and iconState. The image reads iconState, so whatever the effect stores
            // there recomposes the icon. launchedEffect is keyed on packageName, so a new package
            // restarts it.
            boolean contextChanged = composer2.changedInstance(context);
            int packageBits = $dirty & 0xe;
            boolean changed2 = packageBits == 4 | contextChanged;
            Object rememberedValue3 = composer2.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new BaseConfigViewsKt$AppSelectionView$2$1$1$1(context, packageName, iconState, null);
                composer2.updateRememberedValue(rememberedValue3);
            }
            ComposeHelpers.launchedEffect(composer2, (Function2) rememberedValue3, packageName);

            // The label is looked up synchronously during composition and cached until
            // packageName's slot reads 4; a null label is stored as "", so the blank check further
            // down hides the name line.
            boolean packageChanged = packageBits == 4;
            Object rememberedValue4 = composer2.rememberedValue();
            if (packageChanged || rememberedValue4 == empty) {
                String appLabel = com.talvarex.dev.androidtwelvewidgets.utils.AppUtils.getAppLabel(context, packageName);
                rememberedValue4 = appLabel == null ? "" : appLabel;
                composer2.updateRememberedValue(rememberedValue4);
            }
            String appName = (String) rememberedValue4;
            Drawable drawable = (Drawable) iconState.getValue();
            // The icon is 36 units square, clipped to a 14-radius rounded shape and given a 1-unit
            // primary-colored border with the same radius, so the clip and the outline match; FIT
            // scaling keeps the whole drawable visible.
            Modifier iconModifier = androidx.compose.ui.draw.ClipKt.clip(SizeModifiers.size(emptyModifier, 36.0f), RoundedShapes.rounded(14.0f));
            RoundedCornerShape iconShape = RoundedShapes.rounded(14.0f);
            DrawableImage.render(drawable, DrawUtils.border(iconModifier, 1.0f, ((ThemeColors) composer2.consume(localColors)).primary, iconShape), ContentScales.FIT, composer2);

            // The text column fills the rest of the inner row, centers its children vertically and
            // aligns them to the start.
            Modifier textColumn = androidx.compose.foundation.layout.SizeKt.fillMaxSize(emptyModifier, 1.0f);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 6);
            int columnKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValuesMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, textColumn);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdates.set(composer2, setMeasurePolicy, columnPolicy);
            NodeUpdates.set(composer2, setLocalMap, columnLocalMap);
            if (composer2.getInserting() || !MiscUtils.areEqual(composer2.rememberedValue(), columnKeyHash)) {
                ComposeInternals.applyKeyHash(columnKeyHash, composer2, columnKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer2, setModifier, columnMaterialized);

            Modifier titleModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            String stringResource = ComposeUtils.stringResource(composer2, StringResources.select_app_to_open_on_tap);
            long fontSize = TextUnits.sp(14);
            FontWeights labelWeight = FontWeights.LABEL;
            // The fixed title uses the theme's onSurface color at 14 sp with the LABEL weight; it
            // fills the column's width.
            TextComposable.text(stringResource, titleModifier, ((ThemeColors) composer2.consume(localColors)).onSurface, fontSize, labelWeight, null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null, null, composer2, 1597488, 0, 261032);

            // The app name line is wrapped in AnimatedVisibility and shows only when the cached
            // label is not blank, so an app whose label could not be found shows just the title.
            // The content lambda captures the label of this composition through
            // rememberComposableLambda.
            boolean nonBlank = !StringsKt.isBlank(appName);
            androidx.compose.runtime.internal.ComposableLambda composable = ComposableLambdaKt.rememberComposableLambda(726755604, true, new AppNameContent(appName, 0), composer2, 54);
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, nonBlank, null, null, null, null, (kotlin.jvm.functions.Function3) composable, composer2, 1572870, 30);
            // The first two endNode calls close the text column and the inner row, the arrow is
            // then emitted as the last child of the outer row, and the final endNode closes the
            // outer row, matching the three startNode calls above.
            composer2.endNode();
            composer2.endNode();

            Modifier arrowModifier = SizeModifiers.size(emptyModifier, 20.0f);
            IconComposable.icon(ResourceComposables.painterResource(DrawableIds.ic_arrow_right, composer2, 0), null, arrowModifier, ((ThemeColors) composer2.consume(localColors)).onSurface, composer2, 440, 0);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda gets the original $changed, not $dirty, so change detection runs
        // again from scratch on a restart.
        endRestartGroup.updateScope(new AppSelectionUpdate(packageName, onAppClick, $changed, 0));
    }

    /**
     * Full configuration screen for one widget. It reads the three text-color hex strings from
     * paletteColor up front and builds a scrolling column with the preview, the optional app row,
     * the palette selection and the text-color rows. A footer that does not scroll follows, and
     * then any color-picker sheet whose flag is set. Its change flags are spread over two dirty
     * words because one int cannot hold a slot for every parameter.
     */
    public static final void ColorSchemeItemView(WidgetConfig paletteColor, WidgetColors defaultColors, ColorSchemeState colorSchemeResult, boolean previewLoading, androidx.compose.runtime.internal.ComposableLambda iconContent, Function3 paletteContent, androidx.compose.runtime.internal.ComposableLambda trailingContent, Function1 onColorSchemeClick, Function1 onPrimaryClick, Function1 onSecondaryClick, Function1 onAccentClick, Function0 onAppClick, Function0 onResetClick, boolean resetVisible, boolean textColorsEnabled, boolean resetLabelVisible, String resetLabel, Composer composer, int $changed) {
        // getClass() null-checks each non-nullable object argument before the restart group opens;
        // the three text colors may be null, which means the matching default from defaultColors
        // applies.
        paletteColor.getClass();
        String tertiaryColor = paletteColor.accentTextColor;
        String secondaryColor = paletteColor.secondaryTextColor;
        String primaryColor = paletteColor.primaryTextColor;
        defaultColors.getClass();
        colorSchemeResult.getClass();
        onColorSchemeClick.getClass();
        onPrimaryClick.getClass();
        onSecondaryClick.getClass();
        onAccentClick.getClass();
        onAppClick.getClass();
        onResetClick.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-906482336);
        // $dirty fills slots 0-3 (paletteColor, defaultColors, colorSchemeResult, previewLoading)
        // and slots 7-9 (the palette, primary and secondary callbacks); $dirty2 holds slots 0-6
        // for onAccentClick, onAppClick, onResetClick, resetVisible, textColorsEnabled,
        // resetLabelVisible and resetLabel. Example: a new onSecondaryClick instance puts 4 << 27
        // = 536870912 into slot 9.
        int $dirtyBase = $changed | (composer2.changed(paletteColor) ? 4 : 2) | (composer2.changed(defaultColors) ? 32 : 16);
        int $dirtyState = $dirtyBase | (composer2.changed(colorSchemeResult) ? 256 : 128);
        int $dirty = $dirtyState | (composer2.changed(previewLoading) ? 2048 : 1024) | (composer2.changedInstance(onColorSchemeClick) ? 8388608 : 4194304) | (composer2.changedInstance(onPrimaryClick) ? 67108864 : 33554432) | (composer2.changedInstance(onSecondaryClick) ? 536870912 : 268435456);
        int $dirty2 = (composer2.changedInstance(onAccentClick) ? 4 : 2) | (composer2.changedInstance(onAppClick) ? 32 : 16) | (composer2.changedInstance(onResetClick) ? 256 : 128) | (composer2.changed(resetVisible) ? 2048 : 1024) | (composer2.changed(textColorsEnabled) ? 16384 : 8192) | (composer2.changed(resetLabelVisible) ? 131072 : 65536) | (composer2.changed(resetLabel) ? 1048576 : 524288);

        // The body is skipped only when both words read "same": 0x12492493 keeps bit 0 plus the
        // 2-bit of slots 0-9 and must equal 0x12492492, and 0x92493 does the same for slots 0-6 of
        // $dirty2, expecting 0x92492.
        if (composer2.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty2 & 0x92493) != 599186, $dirty & 1)) {
            // Three independent Boolean states, remembered without keys, decide whether the
            // primary, secondary or accent picker sheet is shown; they start false, keep their
            // values across recompositions and are read after the layout is closed, so the sheets
            // are emitted outside the root column.
            Object rememberedValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(rememberedValue);
            }
            MutableState showPrimaryPicker = (MutableState) rememberedValue;

            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(rememberedValue2);
            }
            MutableState showSecondaryPicker = (MutableState) rememberedValue2;

            Object rememberedValue3 = composer2.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(rememberedValue3);
            }
            MutableState showAccentPicker = (MutableState) rememberedValue3;

            ProvidableCompositionLocal localColors = ThemeLocals.LOCAL_COLORS;
            long backgroundColor = ((ThemeColors) composer2.consume(localColors)).background;
            Shape rectangle = Surfaces.RECTANGLE;
            Modifier emptyModifier = Modifier.Companion;
            // The background comes first, then the system bar insets, then fillMaxSize, so the
            // color reaches under the system bars while the content stays clear of them.
            Modifier rootModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(ComposeHelpers.background(emptyModifier, backgroundColor, rectangle)), 1.0F);
            Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            // SpaceBetween on the root column keeps the scrolling part at the top and the footer
            // at the bottom.
            MeasurePolicy rootPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), start, composer2, 6);
            int rootKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValuesMap rootLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rootModifier);
            NodeFactory.COMPANION.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(composer2, setMeasurePolicy, rootPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(composer2, setLocalMap, rootLocalMap);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !MiscUtils.areEqual(composer2.rememberedValue(), rootKeyHash)) {
                ComposeInternals.applyKeyHash(rootKeyHash, composer2, rootKeyHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(composer2, setModifier, rootMaterialized);

            // The scrolling column has weight 1, so it gets every bit of height the footer leaves.
            // verticalScroll uses a scroll state remembered from position 0, and the 12/12 padding
            // applies inside the scroll region. The children of this column are spaced 12 apart.
            Modifier scrollModifier = PaddingModifiers.paddingSymmetric(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(new WeightModifier(1.0F, false), 1.0F), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false), 12.0F, 12.0F);
            MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0F, new AlignLambda(26)), start, composer2, 6);
            int contentKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValuesMap contentLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, scrollModifier);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdates.set(composer2, setMeasurePolicy, contentPolicy);
            NodeUpdates.set(composer2, setLocalMap, contentLocalMap);
            if (composer2.getInserting() || !MiscUtils.areEqual(composer2.rememberedValue(), contentKeyHash)) {
                ComposeInternals.applyKeyHash(contentKeyHash, composer2, contentKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer2, setModifier, contentMaterialized);

            // The preview takes its drawable and visibility from colorSchemeResult and its last
            // flag from darkMode. previewLoading's slot passes through unchanged because it is
            // slot 3 here and isLoading is slot 3 in AnimatedDrawableIcon, while 0x180 presets
            // slot 2 for the icon lambda.
            AnimatedDrawableIcon(colorSchemeResult.previewDrawable, colorSchemeResult.previewVisible, iconContent, previewLoading, colorSchemeResult.darkMode, composer2, 0x180 | $dirty & 0x1c00);

            // Both branches open a replace group with their own key, even the empty one, so the
            // slot table stays aligned whether or not the app row is present.
            if (colorSchemeResult.showAppSelection) {
                composer2.startReplaceGroup(209486450);
                // $dirty2 & 0x70 hands over onAppClick's slot as it is, because it is slot 1 in
                // both words; slot 0, packageName, is left at 0, so AppSelectionView compares it
                // itself.
                AppSelectionView($dirty2 & 0x70, composer2, onAppClick, paletteColor.appPackage);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(209674806);
                composer2.endReplaceGroup();
            }
            // The palette and text-color section sits on a surface-colored card with 28-radius
            // corners, and its children are spaced 4 apart, tighter than the 12 of the enclosing
            // column.
            Modifier colorsModifier = PaddingModifiers.paddingSymmetricDefaults(ComposeHelpers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0F), ((ThemeColors) composer2.consume(localColors)).surface, RoundedShapes.rounded(28.0F)), 0.0F, 12.0F, 1);
            MeasurePolicy colorsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new SpacedArrangement(4.0F, new AlignLambda(26)), start, composer2, 6);
            int colorsKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValuesMap colorsLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier colorsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, colorsModifier);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdates.set(composer2, setMeasurePolicy, colorsPolicy);
            NodeUpdates.set(composer2, setLocalMap, colorsLocalMap);
            if (composer2.getInserting() || !MiscUtils.areEqual(composer2.rememberedValue(), colorsKeyHash)) {
                ComposeInternals.applyKeyHash(colorsKeyHash, composer2, colorsKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer2, setModifier, colorsMaterialized);

            List primaryColors = colorSchemeResult.palettes;
            List secondaryColors = colorSchemeResult.customPalettes;
            WidgetPalette current = paletteColor.palette;
            boolean darkMode = colorSchemeResult.darkMode;
            WidgetPalette defaultPalette = WidgetPalette.DEFAULT;
            // $dirty >> 12 & 0x1c00 moves onColorSchemeClick from slot 7 (bits 22-24) to slot 3
            // (bits 10-12), which is onPaletteSelected in ColorSchemeSelectionView; the other
            // slots arrive as 0, so the lists, the palette and the dark flag are compared there.
            ColorSchemeSelectionView(primaryColors, secondaryColors, current, onColorSchemeClick, darkMode, composer2, $dirty >> 12 & 0x1c00);

            // The three rows exist only while textColorsEnabled is true; the else branch opens an
            // empty replace group under a different key, so the slot layout stays consistent when
            // the flag flips.
            if (textColorsEnabled) {
                composer2.startReplaceGroup(1594378348);

                String primaryTitle = ComposeUtils.stringResource(composer2, StringResources.primary_text_color);

                // A stored hex string is parsed into a ColorValue; null means no override, and
                // ColorSettingRow then shows defaultColors.primaryText. The secondary and accent
                // rows repeat this pattern with their own strings and defaults.
                ColorValue primaryValue;
                if (primaryColor != null) {
                    long parsed = PaletteHelpers.parseColor(primaryColor);
                    primaryValue = new ColorValue(parsed);
                } else {
                    primaryValue = null;
                }

                long primaryDefault = defaultColors.primaryText;

                // The row's click callback is remembered once around showPrimaryPicker, the flag
                // that gates the primary sheet. The flag word 3072 is 6 << 9, a preset for
                // ColorSettingRow's slot 3, onClick, which that function does not compare itself.
                Object rememberedValue4 = composer2.rememberedValue();
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new StateSetterLambda(showPrimaryPicker, 5);
                    composer2.updateRememberedValue(rememberedValue4);
                }

                ColorSettingRow(primaryTitle, primaryDefault, primaryValue, (Function0) rememberedValue4, composer2, 3072);

                String secondaryTitle = ComposeUtils.stringResource(composer2, StringResources.secondary_text_color);

                ColorValue secondaryValue;
                if (secondaryColor != null) {
                    long parsed = PaletteHelpers.parseColor(secondaryColor);
                    secondaryValue = new ColorValue(parsed);
                } else {
                    secondaryValue = null;
                }

                long secondaryDefault = defaultColors.secondaryText;

                Object rememberedValue5 = composer2.rememberedValue();
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new StateSetterLambda(showSecondaryPicker, 6);
                    composer2.updateRememberedValue(rememberedValue5);
                }

                ColorSettingRow(secondaryTitle, secondaryDefault, secondaryValue, (Function0) rememberedValue5, composer2, 3072);

                String accentTitle = ComposeUtils.stringResource(composer2, StringResources.accent_text_color);

                ColorValue accentValue;
                if (tertiaryColor != null) {
                    long parsed = PaletteHelpers.parseColor(tertiaryColor);
                    accentValue = new ColorValue(parsed);
                } else {
                    accentValue = null;
                }

                long accentDefault = defaultColors.accentText;

                Object rememberedValue6 = composer2.rememberedValue();
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new StateSetterLambda(showAccentPicker, 8);
                    composer2.updateRememberedValue(rememberedValue6);
                }

                ColorSettingRow(accentTitle, accentDefault, accentValue, (Function0) rememberedValue6, composer2, 3072);

                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1595535392);
                composer2.endReplaceGroup();
            }

            // paletteContent is invoked as ColumnScope content with flag 54, so the caller's extra
            // rows land at the end of the card, after the text-color rows.
            Integer arg = 54;
            paletteContent.invoke(ColumnScopeInstance.INSTANCE, composer2, arg);
            // These two endNode calls close the card column and the scrolling column, returning to
            // the root column so the footer is placed below the scrolled content.
            composer2.endNode();
            composer2.endNode();

            // The footer packs its children from the top and is padded by 12 through
            // paddingSymmetricDefaults; it is not part of the scroll region.
            Modifier footerModifier = PaddingModifiers.paddingSymmetricDefaults(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0F), 12.0F, 0.0F, 2);
            MeasurePolicy footerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), start, composer2, 0);
            int footerKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValuesMap footerLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, footerModifier);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdates.set(composer2, setMeasurePolicy, footerPolicy);
            NodeUpdates.set(composer2, setLocalMap, footerLocalMap);
            if (composer2.getInserting() || !MiscUtils.areEqual(composer2.rememberedValue(), footerKeyHash)) {
                ComposeInternals.applyKeyHash(footerKeyHash, composer2, footerKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer2, setModifier, footerMaterialized);

            // With resetVisible, a labeled button appears if resetLabelVisible is true, otherwise
            // a plain reset button unless colorSchemeResult.hideReset is set. In all three cases a
            // 12-unit spacer follows. Example: resetVisible true, resetLabelVisible false and
            // hideReset true leave only the spacer.
            if (resetVisible) {
                composer2.startReplaceGroup(-892288419);
                if (resetLabelVisible) {
                    composer2.startReplaceGroup(-892234014);
                    // $dirty2 >> 6 & 0xe moves onResetClick from slot 2 to slot 0, and $dirty2 >>
                    // 15 & 0x70 moves resetLabel from slot 6 (bits 19-21) to slot 1 (bits 4-6) of
                    // labeledButton's flag word.
                    ResourceComposables.labeledButton($dirty2 >> 6 & 0xe | $dirty2 >> 15 & 0x70, composer2, onResetClick, resetLabel);
                    composer2.endReplaceGroup();
                } else if (!colorSchemeResult.hideReset) {
                    composer2.startReplaceGroup(-891974420);
                    ResetButton.render(onResetClick, composer2, $dirty2 >> 6 & 0xe);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-891876801);
                    composer2.endReplaceGroup();
                }

                NodeUpdates.spacer(composer2, SizeModifiers.height(emptyModifier, 12.0F));
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-891794465);
                composer2.endReplaceGroup();
            }

            // trailingContent is the last child of the footer; the two endNode calls then close
            // the footer and the root column, after which only the sheets remain to be emitted.
            trailingContent.invoke(composer2, Integer.valueOf(6));
            composer2.endNode();
            composer2.endNode();

            // The primary sheet is emitted only while its flag is true. Its initial color is
            // parsed again from the stored hex string on each composition, so it opens on the
            // current override, or on no color when none is stored.
            if ((Boolean) showPrimaryPicker.getValue()) {
                composer2.startReplaceGroup(1744336533);

                ColorValue primaryInitial;
                if (primaryColor != null) {
                    long parsed = PaletteHelpers.parseColor(primaryColor);
                    primaryInitial = new ColorValue(parsed);
                } else {
                    primaryInitial = null;
                }

                // ($dirty & 0xe000000) == 67108864 means slot 8, onPrimaryClick, reads 4 (67108864
                // = 4 << 24). Only then, or on first use, is the CaptureLambda rebuilt around the
                // current callback and showPrimaryPicker.
                boolean primaryCallbackChanged = ($dirty & 0xe000000) == 67108864;
                Object rememberedValue7 = composer2.rememberedValue();
                if (primaryCallbackChanged || rememberedValue7 == empty) {
                    rememberedValue7 = new CaptureLambda(onPrimaryClick, showPrimaryPicker, 0);
                    composer2.updateRememberedValue(rememberedValue7);
                }
                Function1 pickerCallback = (Function1) rememberedValue7;

                // The dismiss callback is remembered once because it only wraps showPrimaryPicker,
                // a holder remembered without keys. The flag 384 (6 << 6) presets
                // ColorPickerDialog's slot 2, onDismissRequest, which that function does not
                // compare.
                Object pickerCloseCallback = composer2.rememberedValue();
                if (pickerCloseCallback == empty) {
                    pickerCloseCallback = new StateSetterLambda(showPrimaryPicker, 9);
                    composer2.updateRememberedValue(pickerCloseCallback);
                }

                ColorPickerDialog(primaryInitial, pickerCallback, (Function0) pickerCloseCallback, composer2, 384);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1744718050);
                composer2.endReplaceGroup();
            }

            // The secondary sheet follows the same structure. Its callback is rebuilt when slot 9,
            // onSecondaryClick, reads 4, tested with mask 0x70000000 against 4 << 27 = 536870912.
            if ((Boolean) showSecondaryPicker.getValue()) {
                composer2.startReplaceGroup(1744770223);

                ColorValue secondaryInitial;
                if (secondaryColor != null) {
                    long parsed = PaletteHelpers.parseColor(secondaryColor);
                    secondaryInitial = new ColorValue(parsed);
                } else {
                    secondaryInitial = null;
                }

                boolean secondaryCallbackChanged = ($dirty & 0x70000000) == 536870912;
                Object rememberedValue8 = composer2.rememberedValue();
                if (secondaryCallbackChanged || rememberedValue8 == empty) {
                    rememberedValue8 = new CaptureLambda(onSecondaryClick, showSecondaryPicker, 1);
                    composer2.updateRememberedValue(rememberedValue8);
                }

                Function1 pickerCallback1 = (Function1) rememberedValue8;

                Object pickerCloseCallback1 = composer2.rememberedValue();
                if (pickerCloseCallback1 == empty) {
                    pickerCloseCallback1 = new StateSetterLambda(showSecondaryPicker, 10);
                    composer2.updateRememberedValue(pickerCloseCallback1);
                }

                ColorPickerDialog(secondaryInitial, pickerCallback1, (Function0) pickerCloseCallback1, composer2, 384);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1745157506);
                composer2.endReplaceGroup();
            }

            // The accent sheet follows the same structure, but onAccentClick lives in slot 0 of
            // $dirty2 because the first word is full, so a change is detected with ($dirty2 & 0xe)
            // == 4.
            if ((Boolean) showAccentPicker.getValue()) {
                composer2.startReplaceGroup(1745206300);

                ColorValue accentInitial;
                if (tertiaryColor != null) {
                    long parsed = PaletteHelpers.parseColor(tertiaryColor);
                    accentInitial = new ColorValue(parsed);
                } else {
                    accentInitial = null;
                }

                boolean accentCallbackChanged = ($dirty2 & 0xe) == 4;
                Object rememberedValue9 = composer2.rememberedValue();
                if (accentCallbackChanged || rememberedValue9 == empty) {
                    rememberedValue9 = new CaptureLambda(onAccentClick, showAccentPicker, 2);
                    composer2.updateRememberedValue(rememberedValue9);
                }

                Function1 pickerCallback2 = (Function1) rememberedValue9;

                Object pickerCloseCallback2 = composer2.rememberedValue();
                if (pickerCloseCallback2 == empty) {
                    pickerCloseCallback2 = new StateSetterLambda(showAccentPicker, 11);
                    composer2.updateRememberedValue(pickerCloseCallback2);
                }

                ColorPickerDialog(accentInitial, pickerCallback2, (Function0) pickerCloseCallback2, composer2, 384);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1745581090);
                composer2.endReplaceGroup();
            }

        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate == null) return;

        // WidgetConfigurationContent stores all seventeen arguments plus the original $changed, so
        // a restart recomputes both dirty words from scratch.
        scopeUpdate.updateScope(new WidgetConfigurationContent(paletteColor, defaultColors, colorSchemeResult, previewLoading, iconContent, paletteContent, trailingContent, onColorSchemeClick, onPrimaryClick, onSecondaryClick, onAccentClick, onAppClick, onResetClick, resetVisible, textColorsEnabled, resetLabelVisible, resetLabel, $changed));
    }

    /**
     * Shows a color sheet in CUSTOM selection mode, seeded with initialColor when there is one and
     * reporting each pick through onColorSelected. Only initialColor and onColorSelected enter
     * $dirty, in slots 0 and 1.
     */
    public static final void ColorPickerDialog(ColorValue initialColor, Function1 onColorSelected, Function0 onDismissRequest, Composer composer, int $changed) {
        onColorSelected.getClass();
        onDismissRequest.getClass();

        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1319278194);
        // initialColor and onColorSelected are compared on every call, whatever the caller preset
        // in those slots.
        int $dirty = (composer2.changed(initialColor) ? 4 : 2) | $changed | (composer2.changedInstance(onColorSelected) ? 32 : 16);
        // Mask 0x93 keeps bit 0 and the 2-bits of slots 0-2, and 146 (0x92) is expected. Slot 2 is
        // never filled here, so the callers preset it with 384 (6 << 6), which sets its 2-bit.
        // Without such a preset the masked value can never reach 146, and the body runs on every
        // call.
        if (!composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            composer2.skipToGroupEnd();
        } else {
            // The sheet state is created once through LazyHolderFactory, and its wrapper holds the
            // onDismissRequest seen on first composition. The callers in this file pass dismiss
            // lambdas that are themselves remembered once, so the captured callback stays the same
            // object.
            Object rememberedValue = composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = LazyHolderFactory.create(new InvokeLambda(1, onDismissRequest));
                composer2.updateRememberedValue(rememberedValue);
            }
            // A present initialColor is turned into an ARGB Integer with toArgb, and a missing one
            // gives null. The ColorOption and onColorSelected are handed over together in
            // ColorSheetItems.
            Integer num = null;
            com.maxkeppeler.sheets.color.a.a((SheetState) ((State) rememberedValue).getValue(), new ColorSheetItems(new ColorOption(initialColor != null ? Integer.valueOf(ComposeHelpers.toArgb(initialColor.value)) : num), onColorSelected), new ColorSheetConfig(ColorSelectionMode.CUSTOM, 22), null, composer2, 584);
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda keeps all three arguments and the original $changed, so a restart
        // passes the same dismiss callback again.
        endRestartGroup.updateScope(new ColorPickerDialogUpdate(initialColor, onColorSelected, onDismissRequest, $changed, 2));
    }

    /**
     * One selectable palette tile: an outer box with an animated border and an inner shape, drawn
     * in the palette's colors and scaled. Its corners move between a circle and a rounded square
     * as selection changes. $default bit 0x10 marks enableAnimation as omitted and bit 0x20 marks
     * cornerRadius.
     */
    public static final void ColorPaletteSwatch(Modifier modifier, float size, WidgetColors palette, boolean selected, boolean enableAnimation, float cornerRadius, Function1 onClick, Composer composer, int $changed, int $default) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1816243650);
        // The modifier parameter is always treated as defaulted.
        int withModifier = $changed | 6;
        // Slot 1, size, is compared only when the caller left it at 0, while palette (slot 2) and
        // selected (slot 3) are compared on every call.
        int $dirty = (($changed & 0x30) == 0 ? withModifier | (composer2.changed(size) ? 32 : 16) : withModifier) | (composer2.changed(palette) ? 256 : 128) | (composer2.changed(selected) ? 2048 : 1024);
        // When a default bit is set, the matching slot is filled with 6 instead of comparing the
        // argument: 0x6000 is 6 << 12 for slot 4 and 0x30000 is 6 << 15 for slot 5. The real
        // default value is substituted inside the body.
        int animationDefault = $default & 0x10;
        if (animationDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer2.changed(enableAnimation) ? 16384 : 8192;
        }
        int radiusDefault = $default & 0x20;
        if (radiusDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= composer2.changed(cornerRadius) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer2.changedInstance(onClick) ? 1048576 : 524288;
        }
        Modifier restartModifier;
        if (composer2.shouldExecute((0x92493 & $dirty) != 599186, $dirty & 1)) {
            // enableAnimation defaults to false and cornerRadius to 14 when their $default bits
            // are set.
            enableAnimation = animationDefault != 0 ? false : enableAnimation;
            if (radiusDefault != 0) {
                cornerRadius = 14.0F;
            }
            // The inner shape is three quarters of the tile, so a 48-unit tile has a 36-unit inner
            // shape.
            float innerSize = 0.75F * size;
            // Target corner radii: when selected, the outer radius is cornerRadius + 4 clamped to
            // [0, size/2] and the inner radius is cornerRadius clamped to [0, innerSize/2]; when
            // not selected, each is half of its size, which gives circles. Example with size 48
            // and cornerRadius 14: selected gives 18 and 14, unselected gives 24 and 18.
            State outerRadius = androidx.compose.animation.core.b.a(selected
                    ? ((DpValue) ComposeUtils.coerceIn(new DpValue(4.0F + cornerRadius), new DpValue(0.0F), new DpValue(size / 2.0F))).value : size / 2.0F,
                    AnimationSpecKt.spring(0.2F, 200.0F, null), "palette-shape", composer2, 384, 8);
            State innerRadius = androidx.compose.animation.core.b.a(selected
                    ? ((DpValue) ComposeUtils.coerceIn(new DpValue(cornerRadius), new DpValue(0.0F), new DpValue(innerSize / 2.0F))).value : innerSize / 2.0F,
                    AnimationSpecKt.spring(0.2F, 200.0F, null), "palette-shape", composer2, 384, 8);
            // A selected tile shrinks to 0.92 scale. All three springs use damping ratio 0.2 and
            // stiffness 200, so the values overshoot their targets before they settle.
            State scale = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(selected ? 0.92F : 1.0F, AnimationSpecKt.spring(0.2F, 200.0F, null), 0.0F,
                    "palette-scale", null, composer2, 3072, 20);

            // The border target is the Material primary color when selected and the background
            // color otherwise; separate replace groups keep the two currentColors reads in
            // distinct slots.
            long borderColor;
            if (selected) {
                composer2.startReplaceGroup(1653468009);
                borderColor = MaterialDefaults.currentColors(composer2).primary;
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1653469900);
                borderColor = MaterialDefaults.currentColors(composer2).background;
                composer2.endReplaceGroup();
            }

            // The border color moves to its target over 500 ms with FastOutSlowIn easing, and its
            // current value is read as a ColorValue when the border is drawn.
            State animatedBorder = j.a(borderColor, AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()), "", composer2, 432, 8);

            // The animated radii are clamped again to the same ranges because the low-damping
            // springs can overshoot beyond half the size or below zero; the shapes are built from
            // the clamped values.
            DpValue outerValue = (DpValue) outerRadius.getValue();
            float outerRaw = outerValue.value;
            RoundedCornerShape outerShape = RoundedShapes.rounded(((DpValue) ComposeUtils.coerceIn(outerValue, new DpValue(0.0F), new DpValue(size / 2.0F))).value);
            DpValue innerValue = (DpValue) innerRadius.getValue();
            float innerRaw = innerValue.value;
            RoundedCornerShape innerShape = RoundedShapes.rounded(((DpValue) ComposeUtils.coerceIn(innerValue, new DpValue(0.0F), new DpValue(innerSize / 2.0F))).value);

            // SelectedSemantics is rebuilt only when slot 3, selected, reads 4 (2048 = 4 << 9), so
            // the semantics block carries the current selected flag.
            boolean selectedChanged = ($dirty & 0x1c00) == 2048;
            Object rememberedValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectedChanged || rememberedValue == empty) {
                rememberedValue = new SelectedSemantics(0, selected);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 semanticsBlock = (Function1) rememberedValue;
            Modifier emptyModifier = Modifier.Companion;
            Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(emptyModifier, false, semanticsBlock);
            SemanticsRole role = new SemanticsRole(3);

            // The non-short-circuit | evaluates both tests. The click lambda is rebuilt when
            // onClick changed (slot 6, 1048576 = 4 << 18) or palette changed (slot 2, 256 = 4 <<
            // 6), so the lambda holds the current palette and callback.
            boolean clickChanged = ($dirty & 0x380000) == 1048576 | ($dirty & 0x380) == 256;
            Object rememberedValue2 = composer2.rememberedValue();
            if (clickChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ClickLambda(4, onClick, palette);
                composer2.updateRememberedValue(rememberedValue2);
            }

            // The chain runs semantics, clickable with the role, size, background in the outer
            // shape and then a 2-unit border in the animated color on the same shape, so the tap
            // target and the border cover the whole tile.
            Modifier swatchModifier = DrawUtils.border(ComposeHelpers.background(SizeModifiers.size(UiExtensions.clickable(semanticsModifier, false, null, role, (Function0) rememberedValue2, 11), size), MaterialDefaults.currentColors(composer2).background, outerShape), 2.0F,
                    ((ColorValue) animatedBorder.getValue()).value, outerShape);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);

            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValuesMap localMap = composer2.getCurrentCompositionLocalMap();

            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, swatchModifier);
            NodeFactory.COMPANION.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer2.startNode();

            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdates.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdates.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !MiscUtils.areEqual(composer2.rememberedValue(), keyHash)) {
                ComposeInternals.applyKeyHash(keyHash, composer2, keyHash, setKeyHash);
            }
            NodeUpdates.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);

            Modifier innerModifier = SizeModifiers.size(emptyModifier, innerSize);

            // LayerBlock receives the scale State object rather than a float and is rebuilt only
            // if that object changes.
            boolean scaleChanged = composer2.changed(scale);
            Object rememberedValue3 = composer2.rememberedValue();
            if (scaleChanged || rememberedValue3 == empty) {
                rememberedValue3 = new LayerBlock(scale, 0);
                composer2.updateRememberedValue(rememberedValue3);
            }

            Modifier layered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(innerModifier, (Function1) rememberedValue3);
            // The inner shape is drawn from the palette's background, accentText and highlight
            // colors inside innerShape, sized at 75 percent of the tile and scaled by the layer.
            long background = palette.background;
            long accent = palette.accentText;
            restartModifier = emptyModifier;
            PaletteShape.render(layered, background, accent, palette.highlight, background, innerShape, composer2, 0);

            // Extra swatch content fades in and out with a spring of damping ratio 1 and stiffness
            // 400, and appears only while enableAnimation is true. $dirty >> 12 & 0xe moves
            // enableAnimation from slot 4 to AnimatedVisibility's slot 0, the visible flag.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(enableAnimation, null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0f), EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0f), null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(226621348, true, new ColorSwatchContent(palette, size), composer2, 54), composer2, $dirty >> 12 & 0xe | 0x30d80, 18);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
            restartModifier = modifier;
        }
        // After a run the restart lambda receives Modifier.Companion; after a skip it receives the
        // caller's modifier.
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate == null) return;

        // The restart lambda receives the substituted enableAnimation and cornerRadius together
        // with the original $default, so the defaults are applied again on a restart.
        scopeUpdate.updateScope(new ColorPaletteSwatchUpdate(restartModifier, size, palette, selected, enableAnimation, cornerRadius, onClick, $changed, $default));
    }

    /**
     * Tabbed palette picker. It keeps a local copy of the current palette and a tab index in
     * state, derives the list shown for the active tab, and runs a keyed effect whenever the tab,
     * palette or list changes. It emits a tab bar in a column, then a crossfading palette list
     * and, while its flag is set, a custom-color sheet.
     */
    public static final void ColorSchemeSelectionView(List availableColors, List customColors, WidgetPalette currentPalette, Function1 onPaletteSelected, boolean isDarkMode, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1343561882);

        int $dirty;
        // The top bit of each slot (8 in slot 0, 0x40 in slot 1, 0x200 in slot 2) selects
        // changedInstance, an identity comparison, over changed, an equality comparison, for the
        // two lists and the palette.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer2.changed(availableColors) : composer2.changedInstance(availableColors)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? composer2.changed(customColors) : composer2.changedInstance(customColors)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (($changed & 0x200) == 0 ? composer2.changed(currentPalette) : composer2.changedInstance(currentPalette)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer2.changedInstance(onPaletteSelected) ? 2048 : 1024;
        }
        int $dirty2 = ($changed & 0x6000) == 0 ? $dirty | (composer2.changed(isDarkMode) ? 16384 : 8192) : $dirty;
        // Mask 0x2493 keeps bit 0 and the 2-bits of slots 0-4, and the body is skipped only when
        // the result equals 9362 (0x2492).
        if (composer2.shouldExecute(($dirty2 & 0x2493) != 9362, $dirty2 & 1)) {
            // There are no default parameters, so the defaults block skips to its end only when
            // bit 0 of $changed is set and the stored defaults are still valid.
            composer2.startDefaults();
            if (($changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();

            // Width of one palette column: the screen width minus 40 and 24 units of horizontal
            // insets, divided by 6.5, which fits six and a half columns across. Example: a 411-dp
            // screen gives (411 - 64) / 6.5 ≈ 53.4.
            float columnWidth = (((Configuration) composer2.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp - 40.0F - 24.0F) / 6.5F;
            // One LazyListState per tab index 0, 1 and 2, each remembered on its own, is put into
            // a HashMap keyed by that index. The map object is rebuilt on every composition while
            // the states inside it persist.
            Pair[] pairs = new Pair[3];
            Integer firstTab = 0;
            LazyListState firstListState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
            pairs[0] = new Pair<>(firstTab, firstListState);
            Integer secondTab = 1;
            LazyListState secondListState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
            pairs[1] = new Pair<>(secondTab, secondListState);
            Integer thirdTab = 2;
            LazyListState thirdListState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
            pairs[2] = new Pair<>(thirdTab, thirdListState);
            int capacity = kotlin.collections.MapsKt.mapCapacity(3);
            HashMap tabContentMap = new HashMap<>(capacity);
            kotlin.collections.MapsKt.putAll(tabContentMap, pairs);
            // currentPaletteState is re-seeded from the argument when slot 2 says it changed.
            // Trace of ($dirty2 & 0x380) ^ 0x180: slot value 0 gives 384 > 256, so the composer is
            // asked; value 4 (256) makes ($dirty2 & 0x180) == 256 true; values 2 (128) and 6 (384)
            // give false, and the held state is kept.
            int paletteBits = $dirty2 & 0x380 ^ 0x180;
            boolean paletteChanged = paletteBits > 256 && composer2.changed(currentPalette) || ($dirty2 & 0x180) == 256;
            Object rememberedValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (paletteChanged || rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(currentPalette, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(rememberedValue);
            }
            MutableState currentPaletteState = (MutableState) rememberedValue;

            WidgetPalette paletteValue = (WidgetPalette) currentPaletteState.getValue();
            // Java precedence reads this as (A || (B && C)) | D: the list is derived again when
            // availableColors' slot reads 4, or its identity bit is set and changed reports a
            // difference, or the local palette value changed.
            boolean changed = (($dirty2 & 0xe) == 4 || ($dirty2 & 8) != 0 && composer2.changed(availableColors)) | composer2.changed(paletteValue);

            Object rememberedValue2 = composer2.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                // Reading the state again gives the palette used to pick the preferred entry of
                // each group; getClass null-checks it.
                WidgetPalette valueObj = (WidgetPalette) currentPaletteState.getValue();
                valueObj.getClass();

                // One entry per distinct set of colors among the dynamic palettes, preferring the current palette.
                ArrayList destination = new ArrayList<>();
                Iterator iterator = availableColors.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((PaletteEntry) next).palette.type == WidgetPalette$ColorType.SYSTEM_DYNAMIC) {
                        destination.add(next);
                    }
                }

                // Grouping keys on WidgetColors, so entries share a group when their colors are
                // equal by equals and hashCode, and LinkedHashMap keeps the groups in first-seen
                // order. Example: dynamic entries A and B share colors X and C has Y, giving
                // groups [A, B] and [C].
                LinkedHashMap destination2 = new LinkedHashMap<>();
                for (Object element : destination) {
                    WidgetColors key = ((PaletteEntry) element).colors;
                    Object group = destination2.get(key);
                    if (group == null) {
                        ArrayList newGroup = new ArrayList<>();
                        destination2.put(key, newGroup);
                        group = newGroup;
                    }
                    ((List) group).add(element);
                }
                Iterable values = (Iterable) destination2.values();
                int expectedSize = kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, 10);
                ArrayList destination3 = new ArrayList<>(expectedSize);
                // isSame decides the preferred entry of a group; a group without a match falls
                // back to its first element, and every group holds at least one entry, so first
                // never sees an empty list. Continuing the example with the current palette the
                // same as B: the picks are B and C.
                for (List group : (Iterable<List>) values) {
                    Iterator groupIterator = group.iterator();
                    Object match;
                    do {
                        if (!groupIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = groupIterator.next();
                    } while (!PaletteHelpers.isSame(((PaletteEntry) match).palette, valueObj));
                    PaletteEntry entry = (PaletteEntry) match;
                    if (entry == null) {
                        entry = (PaletteEntry) kotlin.collections.CollectionsKt.first(group);
                    }
                    destination3.add(entry);
                }

                // Entries of every other type keep their original order and follow all
                // deduplicated dynamic ones; with input [A, S1, B, C, S2] and the example above,
                // the result is [B, C, S1, S2].
                ArrayList destination10 = new ArrayList<>();
                Iterator iterator5 = availableColors.iterator();
                while (iterator5.hasNext()) {
                    Object next5 = iterator5.next();
                    if (((PaletteEntry) next5).palette.type != WidgetPalette$ColorType.SYSTEM_DYNAMIC) {
                        destination10.add(next5);
                    }
                }

                rememberedValue2 = kotlin.collections.CollectionsKt.plus(destination3, destination10);
                composer2.updateRememberedValue(rememberedValue2);
            }

            List finalColors = (List) rememberedValue2;

            // The tab index starts at the palette's own tab, except that tab 0 with an empty
            // availableColors falls back to tab 1. It is re-seeded when the emptiness of
            // availableColors flips or currentPalette changes. Example: an empty list and a tab-0
            // palette open on tab 1.
            boolean nonEmpty = !availableColors.isEmpty();
            boolean changed4 = paletteBits > 256 && composer2.changed(currentPalette) || ($dirty2 & 0x180) == 256;
            boolean changed5 = composer2.changed(nonEmpty) | changed4;
            Object rememberedValue3 = composer2.rememberedValue();
            if (changed5 || rememberedValue3 == empty) {
                rememberedValue3 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(PaletteHelpers.tabIndex((WidgetPalette) currentPaletteState.getValue()) == 0 && availableColors.isEmpty() ? 1 : PaletteHelpers.tabIndex((WidgetPalette) currentPaletteState.getValue()));
                composer2.updateRememberedValue(rememberedValue3);
            }
            MutableIntState tabState = (MutableIntState) rememberedValue3;

            // Tab 0 shows the derived list, tab 1 a single color-of-the-day entry, and any other
            // index the customColors list. The day color comes from colorForDay with today's day
            // of the year, read on each composition, and is used both as the entry's ColorValue
            // and to build its WidgetColors with isDarkMode.
            int dayOfYear = LocalDate.now().getDayOfYear();
            int selectedTab = tabState.getIntValue();
            if (selectedTab != 0) {
                if (selectedTab != 1) {
                    finalColors = customColors;
                } else {
                    WidgetPalette colorOfTheDay = new WidgetPalette(WidgetPalette$ColorType.COLOR_OF_THE_DAY, 0, null);
                    long dayColor = DrawUtils.colorForDay(dayOfYear);
                    ColorValue dayColorValue = new ColorValue(dayColor);
                    WidgetColors dayColors = NullValue.widgetColorsFor(isDarkMode, DrawUtils.colorForDay(dayOfYear));
                    finalColors = ListUtils.of(new PaletteEntry(colorOfTheDay, dayColorValue, dayColors));
                }
            }

            // showPickerState gates the custom color sheet further down; it starts false and is
            // remembered without keys.
            Object rememberedValue4 = composer2.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(rememberedValue4);
            }
            MutableState showPickerState = (MutableState) rememberedValue4;

            // selectedColorState holds the parsed custom hex color of the incoming palette, or
            // null when it has none, and is re-seeded only when currentPalette.customColor
            // changes, so other recompositions keep whatever value it holds.
            boolean customChanged = composer2.changed(currentPalette.customColor);
            Object rememberedValue5 = composer2.rememberedValue();
            if (customChanged || rememberedValue5 == empty) {
                String customColor = currentPalette.customColor;
                rememberedValue5 = SnapshotStateKt.mutableStateOf(customColor != null ? com.talvarex.dev.androidtwelvewidgets.colors.ColorSchemeRepositoryKt.parseHexColor(customColor) : null, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(rememberedValue5);
            }
            MutableState selectedColorState = (MutableState) rememberedValue5;

            // launchedEffect3 is keyed on the tab index, the local palette and the derived list,
            // so the effect restarts whenever one of them changes. Its object receives the list,
            // the per-tab list states and both state holders, and is rebuilt when any of their
            // identities changes.
            Integer tabIndex = tabState.getIntValue();
            WidgetPalette value = (WidgetPalette) currentPaletteState.getValue();

            boolean changed7 = composer2.changed(currentPaletteState) | composer2.changed(tabState) | composer2.changedInstance(finalColors) | composer2.changedInstance(tabContentMap);
            Object rememberedValue6 = composer2.rememberedValue();
            if (changed7 || rememberedValue6 == empty) {
                rememberedValue6 = new BaseConfigViewsKt$ColorSchemeSelectionView$2$1(finalColors, tabContentMap, currentPaletteState, tabState, null);
                composer2.updateRememberedValue(rememberedValue6);
            }
            Function2 syncEffect = (Function2) rememberedValue6;

            WidgetPalette defaultPalette = WidgetPalette.DEFAULT;

            ComposeHelpers.launchedEffect3(tabIndex, value, finalColors, syncEffect, composer2);

            // This column node holds only the tab bar and a 12-unit spacer; its endNode comes
            // before the crossfade, so the palette list is emitted as a sibling in the caller's
            // layout.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValuesMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, emptyModifier);
            NodeFactory.COMPANION.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdates.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdates.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !MiscUtils.areEqual(composer2.rememberedValue(), keyHash)) {
                ComposeInternals.applyKeyHash(keyHash, composer2, keyHash, setKeyHash);
            }
            NodeUpdates.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);

            // The tab bar gets the current tab, whether any available colors exist, and a
            // PaletteIndexLambda built around tabState that is rebuilt only if the state object
            // changes.
            int activeTab = tabState.getIntValue();
            boolean nonEmpty2 = !availableColors.isEmpty();
            boolean tabChanged = composer2.changed(tabState);
            Object rememberedValue7 = composer2.rememberedValue();
            if (tabChanged || rememberedValue7 == empty) {
                rememberedValue7 = new PaletteIndexLambda(6, tabState);
                composer2.updateRememberedValue(rememberedValue7);
            }

            ColorSchemeTab(activeTab, nonEmpty2, (Function1) rememberedValue7, composer2, 0);
            NodeUpdates.spacer(composer2, SizeModifiers.size(emptyModifier, 12.0F));
            composer2.endNode();

            // Crossfade is keyed on the derived list, so a tab switch or a re-derived list
            // animates between contents. The content lambda receives the per-tab list states,
            // onPaletteSelected, the shared state holders, isDarkMode and columnWidth.
            androidx.compose.animation.CrossfadeKt.Crossfade(finalColors, null, null, "color-schemes",
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-791589637, true, new ColorSchemeListContent(tabContentMap, onPaletteSelected, tabState, selectedColorState, isDarkMode, columnWidth, currentPaletteState, showPickerState), composer2, 54), composer2, 27648, 6);

            // The custom sheet opens on selectedColorState's color. Its selection callback is
            // rebuilt when either state object changes or when onPaletteSelected's slot reads 4
            // (2048 = 4 << 9). The dismiss callback is remembered once around showPickerState.
            if ((Boolean) showPickerState.getValue()) {
                composer2.startReplaceGroup(-1245021054);

                ColorValue initialColor = (ColorValue) selectedColorState.getValue();

                boolean changed8 = composer2.changed(selectedColorState) | composer2.changed(currentPaletteState) | ($dirty2 & 0x1c00) == 2048;
                Object rememberedValue8 = composer2.rememberedValue();
                if (changed8 || rememberedValue8 == empty) {
                    rememberedValue8 = new SelectionClickLambda(onPaletteSelected, selectedColorState, currentPaletteState, 0);
                    composer2.updateRememberedValue(rememberedValue8);
                }
                Function1 onColorSelected = (Function1) rememberedValue8;

                Object rememberedValue9 = composer2.rememberedValue();
                if (rememberedValue9 == empty) {
                    rememberedValue9 = new StateSetterLambda(showPickerState, 7);
                    composer2.updateRememberedValue(rememberedValue9);
                }
                ColorPickerDialog(initialColor, onColorSelected, (Function0) rememberedValue9, composer2, 384);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1244627044);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ColorSchemeSelectionUpdate(availableColors, customColors, currentPalette, onPaletteSelected, isDarkMode, $changed));
    }

    /**
     * A 44-unit-high pill-shaped tab bar on the surface color. The tabs themselves come from
     * ColorSchemeTabContent, which receives useNonCustomColors, activeTab and onTabSelect.
     */
    public static final void ColorSchemeTab(int activeTab, boolean useNonCustomColors, Function1 onTabSelect, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-388043351);
        // All three parameters are compared on every call, whatever the caller preset in $changed.
        // Mask 0x93 keeps bit 0 and the 2-bits of slots 0-2, and the body is skipped only when the
        // result equals 146.
        int $dirty = (composer2.changed(activeTab) ? 4 : 2) | $changed | (composer2.changed(useNonCustomColors) ? 32 : 16) | (composer2.changedInstance(onTabSelect) ? 256 : 128);
        if (!composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            composer2.skipToGroupEnd();
        } else {
            long surfaceColor = ((ThemeColors) composer2.consume(ThemeLocals.LOCAL_COLORS)).surface;

            // A height of 44 with the circle shape gives fully rounded ends at any width; the
            // surface is then padded by 10 through paddingSymmetricDefaults.
            Modifier background = ComposeHelpers.background(SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 44.0F), surfaceColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            Modifier padded = PaddingModifiers.paddingSymmetricDefaults(background, 10.0F, 0.0F, 2);

            androidx.compose.runtime.internal.ComposableLambda tabContent = ComposableLambdaKt.rememberComposableLambda(-1734176237, true, new ColorSchemeTabContent(useNonCustomColors, activeTab, onTabSelect), composer2, 54);

            Surfaces.surface(padded, null, tabContent, composer2, 3072, 6);
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // SurfaceCard's restart also uses ComposeUpdate, but here it is built from the tab's three
        // arguments and $changed.
        endRestartGroup.updateScope(new ComposeUpdate(activeTab, useNonCustomColors, onTabSelect, $changed));
    }

    /**
     * Labeled row with a 40-unit swatch that shows color, or defaultColor when color is null, plus
     * a picker icon tinted to contrast with the swatch; tapping the swatch runs onClick. Only
     * title, defaultColor and color enter $dirty.
     */
    public static final void ColorSettingRow(String title, long defaultColor, ColorValue color, Function0 onClick, Composer composer, int $changed) {
        title.getClass();
        onClick.getClass();

        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(924569337);
        int $dirty = $changed | (composer2.changed(title) ? 4 : 2) | (composer2.changed(defaultColor) ? 32 : 16) | (composer2.changed(color) ? 256 : 128);
        // Mask 0x493 keeps bit 0 and the 2-bits of slots 0-2, and 1170 (0x492) is expected. Slot
        // 3, onClick, is outside the mask, so a new callback instance alone does not make the row
        // run again.
        if (!composer2.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            composer2.skipToGroupEnd();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            // The outer 12/6 padding separates neighboring rows. The 20-radius background follows,
            // and the inner 12/8 padding insets the content within it.
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(PaddingModifiers.paddingSymmetric(emptyModifier, 12.0F, 6.0F), 1.0F);
            ProvidableCompositionLocal localColors = ThemeLocals.LOCAL_COLORS;
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(ComposeHelpers.background(fillWidth, ((ThemeColors) composer2.consume(localColors)).background, RoundedShapes.rounded(20.0F)), 12.0F, 8.0F);
            Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composer2, 54);
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValuesMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowModifier);
            NodeFactory.COMPANION.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(composer2, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(composer2, setLocalMap, localMap);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !MiscUtils.areEqual(composer2.rememberedValue(), keyHash)) {
                ComposeInternals.applyKeyHash(keyHash, composer2, keyHash, setKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(composer2, setModifier, materialized);

            // The title has weight 1, so it takes the width the swatch group leaves. Title's slot
            // from $dirty & 0xe passes straight to the text call's slot 0.
            WeightModifier weight = new WeightModifier(1.0F, false);
            long fontSize = TextUnits.sp(13);
            FontWeights titleWeight = FontWeights.TITLE;
            TextComposable.text(title, weight, ((ThemeColors) composer2.consume(localColors)).onBackground, fontSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                    $dirty & 0xe | 0x186000, 0, 262056);

            // The swatch group wraps its content, centers it, and spaces its children 6 apart.
            Modifier wrapModifier = androidx.compose.foundation.layout.SizeKt.wrapContentSize(emptyModifier, androidx.compose.ui.Alignment.Companion.getCenter(), false);
            MeasurePolicy innerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(new SpacedArrangement(6.0F, new AlignLambda(26)), verticalAlignment, composer2, 54);
            int innerKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValuesMap innerLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, wrapModifier);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdates.set(composer2, setMeasurePolicy, innerPolicy);
            NodeUpdates.set(composer2, setLocalMap, innerLocalMap);
            if (composer2.getInserting() || !MiscUtils.areEqual(composer2.rememberedValue(), innerKeyHash)) {
                ComposeInternals.applyKeyHash(innerKeyHash, composer2, innerKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer2, setModifier, innerMaterialized);

            // The tap lambda is remembered without keys, so it keeps the onClick of the first
            // composition. The callers in this file pass onClick callbacks that are themselves
            // remembered once.
            Object rememberedValue = composer2.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new InvokeLambda(0, onClick);
                composer2.updateRememberedValue(rememberedValue);
            }
            // The swatch is 40 units wide and aspectRatio 1 makes it square. It is filled with the
            // override or the default color, bordered 2 units in the surface color with 16-radius
            // corners, and clipped to a circle.
            Modifier swatchBackground = ComposeHelpers.background(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(SizeModifiers.size(TapModifiers.onTap(emptyModifier, (Function0) rememberedValue), 40.0F), 1.0F, false), color != null ? color.value : defaultColor, RoundedShapes.rounded(16.0F));
            RoundedCornerShape swatchShape = RoundedShapes.rounded(16.0F);
            Modifier swatchModifier = androidx.compose.ui.draw.ClipKt.clip(DrawUtils.border(swatchBackground, 2.0F, ((ThemeColors) composer2.consume(localColors)).surface, swatchShape), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());

            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValuesMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, swatchModifier);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdates.set(composer2, setMeasurePolicy, boxPolicy);
            NodeUpdates.set(composer2, setLocalMap, boxLocalMap);
            if (composer2.getInserting() || !MiscUtils.areEqual(composer2.rememberedValue(), boxKeyHash)) {
                ComposeInternals.applyKeyHash(boxKeyHash, composer2, boxKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer2, setModifier, boxMaterialized);

            // The icon is 18 units square. Example of the contrast rule below: white has lightness
            // 1.0 and gets a black icon, and a color at exactly 0.5 gets a white one because the
            // test is strict.
            Modifier iconModifier = SizeModifiers.size(emptyModifier, 18.0F);
            // Dark icon on light colors, light icon on dark colors.
            IconComposable.icon(ResourceComposables.painterResource(DrawableIds.ic_color_picker_2, composer2, 0), null, iconModifier,
                    ((Number) UiExtensions.hslComponents(color != null ? color.value : defaultColor).third).floatValue() > 0.5F
                            ? ColorValue.BLACK
                            : ColorValue.WHITE, composer2, 440, 0);

            // The three endNode calls close the swatch box, the swatch group row and the outer
            // row, in that order.
            composer2.endNode();
            composer2.endNode();
            composer2.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda keeps title, defaultColor, color, onClick and the original $changed.
        endRestartGroup.updateScope(new ColorSettingRowUpdate(title, defaultColor, color, onClick, $changed));
    }

    /**
     * Preview card: a full-width surface-colored box with 28-radius corners, clipped to the same
     * shape and padded by 2, whose centered content crossfades when isVisible flips. Each slot is
     * compared only when the caller left it at 0.
     */
    public static final void AnimatedDrawableIcon(Drawable drawable, boolean isVisible, androidx.compose.runtime.internal.ComposableLambda lineIcon, boolean isLoading, boolean isActionActive, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1669495243);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer2.changedInstance(drawable) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer2.changed(isVisible) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer2.changedInstance(lineIcon) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer2.changed(isLoading) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer2.changed(isActionActive) ? 16384 : 8192;
        }
        // Mask 0x2493 keeps bit 0 and the 2-bits of slots 0-4, and the body is skipped when the
        // result equals 9362.
        if (!composer2.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            composer2.skipToGroupEnd();
        } else {
            // clip follows background, so the children are kept inside the rounded card, and the
            // 2-unit padding after the clip insets them from its edge.
            Modifier modifier = PaddingModifiers.paddingAll(androidx.compose.ui.draw.ClipKt.clip(ComposeHelpers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ((ThemeColors) composer2.consume(ThemeLocals.LOCAL_COLORS)).surface, RoundedShapes.rounded(28.0F)), RoundedShapes.rounded(28.0F)), 2.0F);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);

            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValuesMap localMap = composer2.getCurrentCompositionLocalMap();

            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier);
            NodeFactory.COMPANION.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdates.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdates.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !MiscUtils.areEqual(composer2.rememberedValue(), keyHash)) {
                ComposeInternals.applyKeyHash(keyHash, composer2, keyHash, setKeyHash);
            }
            NodeUpdates.set(composer2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized);

            // The content lambda is remembered through rememberComposableLambda and captures
            // drawable, isLoading, lineIcon and isActionActive from this composition; it receives
            // the crossfade's target value when it runs.
            androidx.compose.runtime.internal.ComposableLambda iconComposable = ComposableLambdaKt.rememberComposableLambda(-1380794202, true, new IconContent(drawable, isLoading, lineIcon, isActionActive), composer2, 54);

            // $dirty >> 3 & 0xe moves isVisible from slot 1 to Crossfade's slot 0, its target
            // state, and 0x6000 presets slot 4 for the content lambda.
            androidx.compose.animation.CrossfadeKt.Crossfade(isVisible, null, null, null,
                    (kotlin.jvm.functions.Function3) iconComposable, composer2, $dirty >> 3 & 0xe | 0x6000, 14);
            composer2.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda keeps all five arguments and the original $changed.
        endRestartGroup.updateScope(new AnimatedDrawableIconUpdate(drawable, isVisible, lineIcon, isLoading, isActionActive, $changed));
    }

    /**
     * Box whose height comes from its content: previewContent sits on top, and an optional
     * drawable is drawn beneath it as a cropped background filling the same area.
     */
    public static final void PreviewImageBox(Drawable drawable, boolean centerContent, androidx.compose.runtime.internal.ComposableLambda previewContent, Composer composer, int $changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1120918797);
        int $dirty = $changed | (composer2.changedInstance(drawable) ? 4 : 2) | (composer2.changed(centerContent) ? 32 : 16);
        if (!composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            composer2.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal localColors = ThemeLocals.LOCAL_COLORS;
            long surfaceColor = ((ThemeColors) composer2.consume(localColors)).surface;

            Shape rectangle = Surfaces.RECTANGLE;
            Modifier emptyModifier = Modifier.Companion;

            // heightIntrinsic with IntrinsicSize.Min gives the box the minimum intrinsic height of
            // its children, which the image then fills through fillMaxHeight, so the image follows
            // the content box's height.
            Modifier boxModifier = ComposeSpecs.heightIntrinsic(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ComposeHelpers.background(emptyModifier, surfaceColor, rectangle), 1.0F), IntrinsicSize.Min);
            Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);

            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValuesMap localMap = composer2.getCurrentCompositionLocalMap();

            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, boxModifier);
            NodeFactory.COMPANION.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(composer2, setMeasurePolicy, boxPolicy);

            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(composer2, setLocalMap, localMap);

            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !MiscUtils.areEqual(composer2.rememberedValue(), keyHash)) {
                ComposeInternals.applyKeyHash(keyHash, composer2, keyHash, setKeyHash);
            }

            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(composer2, setModifier, materialized);

            // A null drawable leaves an empty replace group under its own key. Otherwise the image
            // is emitted first, so it lies under the content, is cropped to fill and is clipped to
            // 26-radius corners.
            if (drawable == null) {
                composer2.startReplaceGroup(-1350398759);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1350398758);
                DrawableImage.render(drawable, androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ComposeHelpers.background(emptyModifier, ((ThemeColors) composer2.consume(localColors)).surface, rectangle), 1.0F), 1.0F), RoundedShapes.rounded(26.0F)), ContentScales.CROP, composer2);
                composer2.endReplaceGroup();
            }

            // The content box fills the width, is held to at least 172 units high through heightIn
            // and otherwise wraps its content. centerContent only adds 12/12 padding, since both
            // boxes already center their children. Example: with centerContent false, the content
            // reaches the box's edges.
            Modifier contentModifier = SizeModifiers.wrapContentHeight(SizeModifiers.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(emptyModifier, 1.0F), 172.0F, 0.0F, 2));
            Modifier paddedModifier = centerContent ? contentModifier.then(PaddingModifiers.paddingSymmetric(emptyModifier, 12.0F, 12.0F)) : contentModifier.then(emptyModifier);
            MeasurePolicy contentPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);

            int contentKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            LocalValuesMap contentLocalMap = composer2.getCurrentCompositionLocalMap();

            Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, paddedModifier);
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            NodeUpdates.set(composer2, setMeasurePolicy, contentPolicy);
            NodeUpdates.set(composer2, setLocalMap, contentLocalMap);
            if (composer2.getInserting() || !MiscUtils.areEqual(composer2.rememberedValue(), contentKeyHash)) {
                ComposeInternals.applyKeyHash(contentKeyHash, composer2, contentKeyHash, setKeyHash);
            }
            NodeUpdates.set(composer2, setModifier, contentMaterialized);
            // previewContent runs with flag 6 inside the content box; the two endNode calls then
            // close the content box and the outer box.
            previewContent.invoke(composer2, Integer.valueOf(6));
            composer2.endNode();
            composer2.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda keeps drawable, centerContent, previewContent and the original
        // $changed.
        endRestartGroup.updateScope(new PreviewImageBoxUpdate(drawable, centerContent, previewContent, $changed, 0));
    }
}
