/*
 * Filters directory entries for a photo widget: a name passes if it is in the allowed set or the
 * source is DIRECTORY, except names matching "original".
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetSource;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Set;

public final class AllowedFileFilter implements FilenameFilter {
    public final Set allowedNames;

    public final PhotoWidgetSource source;

    public AllowedFileFilter(Set allowedNames, PhotoWidgetSource source) {
        super();
        this.allowedNames = allowedNames;
        this.source = source;
    }

    @Override
    public final boolean accept(File dir, String name) {
        boolean accepted;
        // The "original" check runs first, so that name is rejected even when it is in the allowed
        // set or the source is DIRECTORY.
        if (!WidgetUtils2.safeEquals(name, "original") && (this.allowedNames.contains(name) || PhotoWidgetSource.DIRECTORY == this.source)) {
            accepted = true;
        } else {
            accepted = false;
        }

        return accepted;
    }
}
