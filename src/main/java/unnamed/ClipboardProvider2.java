/*
 * Supplies the system ClipboardManager from the given context, looking it up on first use and
 * reusing the cached reference afterwards.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardProvider2 implements ClipboardProvider {
    public final Context context;
    public ClipboardManager cachedClipboard;

    public ClipboardProvider2(Context context) {
        this.context = context;
    }

    public final ClipboardManager getClipboardManager() {
        ClipboardManager clipboardManager = this.cachedClipboard;
        if (clipboardManager == null) {
            Object systemService = this.context.getSystemService("clipboard");
            // If the lookup returns null, the cache stays null and the next call repeats the
            // lookup.
            clipboardManager = (ClipboardManager) systemService;
            this.cachedClipboard = clipboardManager;
        }
        return clipboardManager;
    }
}
