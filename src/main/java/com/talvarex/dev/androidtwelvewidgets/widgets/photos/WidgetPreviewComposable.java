/*
 * Composable lambda that draws the photo widget preview from the current bottom-sheet state. Each
 * time it runs, it reads the source and synced directories from the shared MutableState. It builds
 * or reuses three remembered callbacks: a reference to the view model's removeDir, a
 * StateUpdateAction on the sheet state, and a ChangeSourceAction. It passes them with the composer
 * to IntRanges.renderWidgetPreview. When the composer allows skipping, the body is skipped.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos;

import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetSource;

import java.util.Objects;
import java.util.Set;

import unnamed.AppPickerBottomSheetState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import unnamed.IntRanges;
import androidx.compose.runtime.MutableState;
import unnamed.StateUpdateAction;
import kotlin.Unit;

public final class WidgetPreviewComposable implements Function2 {
    public final PhotosWidgetConfigurationActivity this$0;
    public final MutableState $sheetState;

    public WidgetPreviewComposable(PhotosWidgetConfigurationActivity photosWidgetConfigurationActivity, MutableState sheetState) {
        this.this$0 = photosWidgetConfigurationActivity;
        this.$sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerArg = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        Composer composer = (Composer) composerArg;
        // With changedFlags equal to 2 the first argument is false, so the composer may skip; with
        // 0 or 3 it is true and the body runs.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            MutableState sheetState = this.$sheetState;
            PhotoWidgetSource currentSource = ((AppPickerBottomSheetState) sheetState.getValue()).currentSource;
            // currentSource must be set in the sheet state; a null here throws
            // NullPointerException.
            Objects.requireNonNull(currentSource);
            Set syncedDir = ((AppPickerBottomSheetState) sheetState.getValue()).syncedDir;

            PhotosWidgetConfigurationActivity photosWidgetConfigurationActivity = this.this$0;
            PhotoWidgetConfigureViewModel viewModel = photosWidgetConfigurationActivity.getViewModel();

            boolean changed = composer.changed(viewModel);
            Object rememberedValue = composer.rememberedValue();
            // The removeDir reference is rebuilt only when the view model instance changes or
            // nothing is remembered yet, so recompositions reuse the same object.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                PhotosWidgetConfigurationActivity$WidgetPreview$15$1$1 function = new PhotosWidgetConfigurationActivity$WidgetPreview$15$1$1(1, viewModel, PhotoWidgetConfigureViewModel.class, "removeDir", "removeDir(Landroid/net/Uri;)V", 0);
                composer.updateRememberedValue(function);
                rememberedValue = function;
            }
            Function1 function1 = (Function1) (FunctionReference) rememberedValue;

            // Remembered slots are matched by position, so these three remember blocks must stay
            // in this order across recompositions.
            Object rememberedValue2 = composer.rememberedValue();
            // This slot has no change key, so the StateUpdateAction is created once and keeps the
            // first sheetState it captured.
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new StateUpdateAction(sheetState, 18);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;

            boolean changed2 = composer.changed(photosWidgetConfigurationActivity);
            Object rememberedValue$1 = composer.rememberedValue();
            // Rebuilt when the activity instance changes, so ChangeSourceAction always points at
            // the current activity.
            if (changed2 || rememberedValue$1 == Composer.Companion.getEmpty()) {
                rememberedValue$1 = new ChangeSourceAction(photosWidgetConfigurationActivity, sheetState);
                composer.updateRememberedValue(rememberedValue$1);
            }

            IntRanges.renderWidgetPreview(
                    currentSource,
                    syncedDir,
                    function1,
                    function0,
                    (Function0) rememberedValue$1,
                    composer,
                    3072
            );
        } else {
            // Nothing relevant changed, so the composer keeps the output this group produced last
            // time.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
