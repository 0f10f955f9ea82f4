/*
 * Immutable value object holding a show flag, the current PhotoWidgetSource and a set of synced
 * directories. All three fields take part in equality, hashing and the printed form.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetSource;

import java.util.Set;

public final class AppPickerBottomSheetState {
    public final boolean show;
    public final Set syncedDir;
    public final PhotoWidgetSource currentSource;

    public AppPickerBottomSheetState(boolean show, PhotoWidgetSource currentSource, Set syncedDir) {
        this.show = show;
        this.currentSource = currentSource;
        this.syncedDir = syncedDir;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppPickerBottomSheetState)) {
            return false;
        }
        AppPickerBottomSheetState appPickerBottomSheetState = (AppPickerBottomSheetState) obj;
        // currentSource is compared by reference, so two states are equal only when they share the
        // same source instance. syncedDir must be non-null, or equals and hashCode throw.
        return this.show == appPickerBottomSheetState.show && this.currentSource == appPickerBottomSheetState.currentSource && this.syncedDir.equals(appPickerBottomSheetState.syncedDir);
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.show) * 31;
        PhotoWidgetSource photoWidgetSource = this.currentSource;
        // Combines the fields as 31*(31*hash(show) + hash(source)) + hash(syncedDir), with a null
        // source counting as 0. For example, show=true starts from 1231*31.
        return this.syncedDir.hashCode() + ((hash + (photoWidgetSource == null ? 0 : photoWidgetSource.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is ShowAppPickerBottomSheetState, not the class name.
        return "ShowAppPickerBottomSheetState(show=" + this.show + ", currentSource=" + this.currentSource + ", syncedDir=" + this.syncedDir + ")";
    }
}
