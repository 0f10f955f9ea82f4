/*
 * Shows a modal bottom sheet whose optional arguments can be filled from theme and window
 * defaults, then draws the sheet through q.a only while the remembered sheet state reports it
 * visible. The sheet modifier is padded by the given insets, fills the width, wraps its height and
 * gains navigation bar padding chosen by platform level. A launched effect captures the sheet
 * state. When the restart group ends, the resolved arguments are handed to UpdateLambda2 so that a
 * restart reruns the function with them.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos.ui;

import android.os.Build;
import androidx.compose.material3.ModalBottomSheetKt;
import android.view.View;

import androidx.compose.material3.q;
import androidx.compose.material3.SheetState;

import java.util.WeakHashMap;

import unnamed.InsetsValue;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.core.view.WindowInsetsCompat;
import unnamed.ContainerColors;
import unnamed.ColorRoleDefaults;
import kotlin.jvm.functions.Function2;
import unnamed.ViewTags;
import unnamed.InsetsHolder;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ArrayHelper;
import kotlin.Unit;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function0;
import unnamed.BottomSheetDefaults;
import unnamed.WidgetUtils3;
import unnamed.SheetHandleDefaults;
import unnamed.SheetContentLambda;
import androidx.core.graphics.Insets;
import unnamed.WindowInsetsLookup;
import unnamed.UpdateLambda;
import unnamed.UpdateLambda2;
import unnamed.ColorScheme3;
import unnamed.ColorSchemeKeys;
import androidx.core.view.ViewCompat;

public abstract class BetterModalBottomSheetKt {
    /**
     * containerColor carries a Shape and shape carries a Function2; both are passed to q.a
     * unchanged, and the last two parameters are the composer and its change flags.
     */
    public static final void BetterModalBottomSheet(Function0 onDismiss, Modifier modifier, boolean skipPartiallyExpanded, Shape containerColor, long containerColorArgb, long contentColor, float tonalElevation, long scrimColor, Function2 shape, InsetsValue insets, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Modifier sheetModifier;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(466688960);
        // When bits 1-2 (mask 6) are unset, onDismiss is compared by instance and flagged 4 if it
        // changed or 2 if it is the same; a fixed set of bits is then ORed in for the other
        // parameters.
        int flags = ((changed & 6) == 0 ? changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2) : changed) | 0x164925b0;
        // The body is skipped only when the masked flags match the composer's skip pattern and
        // skipping is allowed.
        if (composerImpl.shouldExecute((flags & 0x12492493) != 306783378, flags & 1)) {
            composerImpl.startDefaults();
            Modifier emptyModifier = Modifier.Companion;
            // When bit 1 of changed is clear, every optional argument is replaced. The modifier
            // becomes EmptyModifier, skipPartiallyExpanded is forced true, and colours, elevation,
            // scrim, handle and insets come from defaults. The container takes sheetColor, the content onSurface.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                BottomSheetDefaults bottomSheetDefaults = BottomSheetDefaults.a;
                containerColor = ContainerColors.shapeOf(ColorRoleDefaults.DEFAULT, composerImpl);
                containerColorArgb = ((ColorScheme3) composerImpl.consume(ColorSchemeKeys.COLOR_SCHEME)).sheetColor;
                contentColor = ((ColorScheme3) composerImpl.consume(ColorSchemeKeys.COLOR_SCHEME)).onSurface;
                tonalElevation = BottomSheetDefaults.b;
                scrimColor = BottomSheetDefaults.b(composerImpl);
                shape = SheetHandleDefaults.HANDLE;
                WeakHashMap insetsByView = InsetsHolder.INSETS_BY_VIEW;
                insets = WindowInsetsLookup.current(composerImpl).systemInsets;
                sheetModifier = emptyModifier;
                skipPartiallyExpanded = true;
            } else {
                // The defaults were already resolved, so the defaults group is skipped and every
                // argument, including modifier, is kept as passed.
                composerImpl.skipToGroupEnd();
                sheetModifier = modifier;
            }
            composerImpl.endDefaults();
            // skipPartiallyExpanded is handed to the remembered sheet state, so with the defaults
            // applied the sheet has no partially expanded stop.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, null, composerImpl, 6, 2);
            boolean stateChanged = composerImpl.changed(sheetState);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (stateChanged || rememberedEffect == Composer.Companion.getEmpty()) {
                // The effect block captures sheetState and is rebuilt when the state object
                // changes.
                rememberedEffect = new BetterModalBottomSheetKt$BetterModalBottomSheet$1$1(sheetState, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // Keyed on Unit, the effect starts once when this call enters composition, and later
            // recompositions do not restart it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedEffect, composerImpl, 0);
            // Nothing is composed while the state is not visible; the empty group in the else
            // branch keeps the slot structure aligned.
            if (sheetState.isVisible()) {
                composerImpl.startReplaceGroup(322604643);
                // Order matters: the insets padding is applied first, then full width, then a
                // height that wraps the content, centred vertically.
                Modifier baseModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(sheetModifier, insets), 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
                Modifier navigationPadding;
                // From API level 31 the standard navigationBarsPadding modifier is used directly.
                if (Build.VERSION.SDK_INT >= 31) {
                    composerImpl.startReplaceGroup(344015829);
                    composerImpl.endReplaceGroup();
                    navigationPadding = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(emptyModifier);
                } else {
                    // Older platforms: pad by the view's navigation bar insets (type 2)
                    composerImpl.startReplaceGroup(344080185);
                    View view = (View) composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
                    WeakHashMap views = ViewTags.VIEWS;
                    WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(view);
                    // If the view has no root insets, or the lookup returns null, every side falls
                    // back to 0 and no padding is added.
                    Insets navigationInsets = windowInsets != null ? windowInsets.getInsets(2) : null;
                    // Each side of the navigation insets is passed through ArrayHelper.toDp before
                    // it becomes padding.
                    navigationPadding = WidgetUtils3.padding(emptyModifier, ArrayHelper.toDp(navigationInsets != null ? navigationInsets.left : 0), ArrayHelper.toDp(navigationInsets != null ? navigationInsets.top : 0), ArrayHelper.toDp(navigationInsets != null ? navigationInsets.right : 0), ArrayHelper.toDp(navigationInsets != null ? navigationInsets.bottom : 0) + 0.0f);
                    composerImpl.endReplaceGroup();
                }
                // The navigation padding is appended after the base modifier, the content is
                // wrapped in a remembered composable lambda, and only the onDismiss bits (mask 14)
                // of the flags are forwarded.
                q.a(onDismiss, baseModifier.then(navigationPadding), sheetState, 0.0f, false, containerColor, containerColorArgb, contentColor, tonalElevation, scrimColor, shape, null, null, ComposableLambdaKt.rememberComposableLambda(-1726406151, true, new SheetContentLambda(content, 0), composerImpl, 54), composerImpl, flags & 14, 3078, 6168);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(323187970);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            sheetModifier = modifier;
        }
        // endRestartGroup returns a scope only when this call can be restarted; otherwise nothing
        // is registered.
        UpdateLambda restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart receives the resolved modifier and the reassigned parameters with the
            // original changed flags, so if bit 1 was clear the defaults are resolved again on
            // restart.
            restartScope.updateScope(new UpdateLambda2(onDismiss, sheetModifier, skipPartiallyExpanded, containerColor, containerColorArgb, contentColor, tonalElevation, scrimColor, shape, insets, content, changed));
        }
    }
}
