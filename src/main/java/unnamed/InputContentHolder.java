/*
 * Adapts an Android InputContentInfo to InputContentSource by forwarding each getter and
 * requestPermission to one wrapped instance. That instance is built either from its parts or from
 * an untyped object.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentHolder implements InputContentSource {
    public final InputContentInfo info;

    public InputContentHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }

    public InputContentHolder(Object rawInfo) {
        // Any argument that is not an InputContentInfo throws ClassCastException here; null passes
        // and fails on the first forwarded call.
        info = (InputContentInfo) rawInfo;
    }

    @Override
    public final ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public final Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public final void requestPermission() {
        info.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public final Object getRawInfo() {
        return info;
    }
}
