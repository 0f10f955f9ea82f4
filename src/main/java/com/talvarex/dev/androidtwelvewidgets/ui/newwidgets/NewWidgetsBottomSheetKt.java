/*
 * Shows a modal bottom sheet only while a remembered list state is non-empty.
 * NewWidgetsBottomSheet starts that state as an empty list and starts a LaunchedEffect whose block
 * is built from the view model and the state. On each composition it checks the list: when empty
 * it ends the restart group early, otherwise it builds a sheet state and passes a
 * StateUpdateAction and a ConfigSheetContent body, both bound to the same list state. The restart
 * group opened at the top is closed on every path, and each path registers a RecomposeBlock so the
 * function can be rerun.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.newwidgets;

import androidx.compose.material3.q;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.material3.SheetState;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.ColorPreferences;
import unnamed.ColorScheme3;
import unnamed.ColorSchemeKeys;
import androidx.compose.runtime.Composer;
import unnamed.ConfigSheetContent;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import unnamed.Paddings;
import unnamed.RecomposeBlock;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.StateUpdateAction;
import kotlin.Unit;

public abstract class NewWidgetsBottomSheetKt {

    public static final void NewWidgetsBottomSheet(final ColorPreferences viewModel, Composer composer,
            final int i) {
        ColorPreferences stateFlow = viewModel;
        Composer composerImpl = (Composer) composer;
        int hashCode = 223493957;
        int i2 = i;
        composerImpl.startRestartGroup(hashCode);
        // An unchanged view model sets the 2 bit and a changed one sets the 4 bit, ORed into the
        // caller's flags; when the result has low bits equal to 2, shouldExecute may skip the
        // body.
        int i3 = (composerImpl.changed(stateFlow) ? 4 : 2) | i2;
        if (composerImpl.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            Object obj = composerImpl.rememberedValue();
            Object obj2 = Composer.Companion.getEmpty();
            Object obj3 = obj;
            if (obj3 == obj2) {
                // Created only on the first composition of this slot; later compositions read the
                // same state object, so writes to it survive recomposition.
                obj3 = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(obj3);
            }
            MutableState sheetVisible = (MutableState) obj3;
            // (i3 & 14) == 4 reuses the change bit computed above; the effect block is rebuilt
            // when the view model changes or when nothing is remembered yet.
            boolean changed = (i3 & 14) == 4 || composerImpl.changed(stateFlow);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == obj2) {
                NewWidgetsBottomSheetKt$NewWidgetsBottomSheet$1$1 loadEffect =
                        new NewWidgetsBottomSheetKt$NewWidgetsBottomSheet$1$1(
                                stateFlow, sheetVisible, null);
                composerImpl.updateRememberedValue(loadEffect);
                rememberedValue = loadEffect;
            }
            // Keyed on Unit, so the effect starts when this call enters composition and is not
            // restarted when a rebuilt block is passed; it is cancelled when the call leaves
            // composition.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue, composerImpl, 0);
            // An empty list means no sheet: the group is closed here, and the restart lambda uses
            // variant 0 of RecomposeBlock.
            if (((List) sheetVisible.getValue()).isEmpty()) {
                ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new RecomposeBlock(stateFlow, i2, 0));
                    return;
                }
                return;
            }
            SheetState rememberModalBottomSheetState =
                    ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == obj2) {
                // Remembered with no change key, so the same action bound to the list state is
                // reused on every recomposition.
                rememberedValue2 = new StateUpdateAction(
                        sheetVisible, 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            float f = 28;
            q.a(
                    (Function0) rememberedValue2,
                    null,
                    rememberModalBottomSheetState,
                    0.0f,
                    false,
                    Paddings.of(f, f,
                            12),
                    ((ColorScheme3) composerImpl.consume(
                            ColorSchemeKeys.LocalColorScheme)).surface,
                    0L,
                    0.0f,
                    0L,
                    null,
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-605001561, true, new ConfigSheetContent(sheetVisible, 0),
                            composerImpl, 54),
                    composerImpl,
                    6, 3072, 8090);
        } else {
            // Reached when inputs are unchanged and skipping is allowed; the remembered state and
            // the last composed sheet stay as they are.
            composerImpl.skipToGroupEnd();
        }
        // Closes the group for the non-empty and skipped paths and registers variant 1 of
        // RecomposeBlock, so Compose can rerun the function with the same view model and flags.
        ScopeUpdateScope endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new RecomposeBlock(stateFlow, i2, 1));
        }
    }
}
