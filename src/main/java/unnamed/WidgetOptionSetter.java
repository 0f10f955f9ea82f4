/*
 * Single-argument callback that edits the photo widget configuration state, with classId choosing
 * the edit: 0 sets the cycle mode and any other value sets the aspect ratio. Each branch reads the
 * view model's uiState and builds a copy with one widget field changed. It repeats until h accepts
 * the pair, then writes to the shared MutableStateHolder and returns Unit.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.widgets.photos.PhotosWidgetConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidget;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetAspectRatio;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetCycleMode;

public final class WidgetOptionSetter implements ValueCallback {
    /**
     * Chooses the branch in invoke: 0 for cycle mode, any other value for aspect ratio.
     */
    public final int classId;
    public final PhotosWidgetConfigurationActivity activity;
    public final MutableStateHolder state;

    public WidgetOptionSetter(PhotosWidgetConfigurationActivity activity, MutableStateHolder state, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        MutableStateHolder state = this.state;
        PhotosWidgetConfigurationActivity activity = this.activity;
        switch (classId) {
            case 0:
                PhotoWidgetCycleMode mode = (PhotoWidgetCycleMode) obj;
                int cycleDefault = PhotosWidgetConfigurationActivity.defaultValue;
                kotlinx.coroutines.flow.i cycleFlow = activity.getViewModel().uiState;
                // Repeats until h returns true for the value just read and its updated copy. Only
                // then is the holder written and the method returns.
                while (true) {
                    Object value = cycleFlow.getValue();
                    PhotoWidgetUiState uiState = (PhotoWidgetUiState) value;
                    // mode is the only widget value passed to PhotoWidget.copy; its other slots
                    // receive null, false or 0.
                    if (cycleFlow.h(value, PhotoWidgetUiState.copy(uiState, PhotoWidget.copy(uiState.photoWidget, null, null, null, false, mode, null, null, 0.0f, null, false, 65503), null, false, null, null, null, 62))) {
                        // On success, the holder receives a copy of its SheetVisibilityState with
                        // the flag set to false.
                        state.setValue(SheetVisibilityState.copy((SheetVisibilityState) state.getValue(), false));
                        return unit;
                    }
                }
            default:
                PhotoWidgetAspectRatio ratio = (PhotoWidgetAspectRatio) obj;
                int ratioDefault = PhotosWidgetConfigurationActivity.defaultValue;
                kotlinx.coroutines.flow.i ratioFlow = activity.getViewModel().uiState;
                while (true) {
                    Object value = ratioFlow.getValue();
                    PhotoWidgetUiState uiState = (PhotoWidgetUiState) value;
                    PhotoWidget widget = uiState.photoWidget;
                    // Choosing SQUARE keeps the widget's current shapeId; any other ratio sets the
                    // shape to "rounded-square".
                    if (ratioFlow.h(value, PhotoWidgetUiState.copy(uiState, PhotoWidget.copy(widget, null, null, null, false, null, ratio, ratio == PhotoWidgetAspectRatio.SQUARE ? widget.shapeId : "rounded-square", 0.0f, null, false, 65343), null, false, null, null, null, 62))) {
                        // This branch stores Boolean.FALSE rather than a sheet state, so a holder
                        // given with a non-zero classId must accept a Boolean.
                        state.setValue(Boolean.FALSE);
                        return unit;
                    }
                }
        }
    }
}
