/*
 * Toggles a photo widget's source between PHOTOS and DIRECTORY when it is invoked as a no-argument
 * callback. It reads the current source from the view model's UI state and saves the other source
 * for the widget's id. It then launches the view model's changeSource work in the view model's
 * scope with that same value. Last, it replaces the sheet state held in the shared MutableState.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos;

import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetSource;

import kotlin.collections.EmptySet;

import unnamed.AppPickerBottomSheetState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import unnamed.PhotoWidgetConfigureState;
import kotlin.Unit;
import unnamed.Unreachable;
import unnamed.ViewModelScopes;
import unnamed.ViewTreeUtils;

public final class ChangeSourceAction implements Function0 {
    public final PhotosWidgetConfigurationActivity this$0;
    public final MutableState $this_with;

    public ChangeSourceAction(PhotosWidgetConfigurationActivity activity,
                              MutableState mutableState) {
        this.this$0 = activity;
        this.$this_with = mutableState;
    }

    @Override
    public final Object invoke() {
        PhotoWidgetSource nextSource;
        PhotoWidgetConfigureViewModel photoWidgetConfigureViewModel = this.this$0.getViewModel();
        PhotoWidgetSource source = ((PhotoWidgetConfigureState) photoWidgetConfigureViewModel.uiState.getValue()).config.source;
        // Only these two sources are handled; any other value goes to Unreachable.fail, and
        // nothing is saved or launched.
        switch (source) {
            case PHOTOS:
                nextSource = PhotoWidgetSource.DIRECTORY;
                break;
            case DIRECTORY:
                nextSource = PhotoWidgetSource.PHOTOS;
                break;
            default:
                Unreachable.fail();
                return null;
        }

        // Example: a widget showing PHOTOS has DIRECTORY saved here, and DIRECTORY is also passed
        // to the coroutine below.
        photoWidgetConfigureViewModel.repository.saveSource(photoWidgetConfigureViewModel.getWidgetId(), nextSource);
        ViewTreeUtils.launch(
                ViewModelScopes.scopeOf(photoWidgetConfigureViewModel),
                null, null,
                new PhotoWidgetConfigureViewModel$changeSource$1(photoWidgetConfigureViewModel, nextSource, null),
                3);

        // A new state object is set, so every composable that reads this MutableState sees the
        // sheet with an empty set.
        this.$this_with.setValue(new AppPickerBottomSheetState(false, null, EmptySet.INSTANCE));
        return Unit.INSTANCE;
    }
}
