/*
 * Abstract dialog cancel listener whose CallbackBase superclass is constructed with null.
 */
package unnamed;

import android.content.DialogInterface;

public abstract class CancelableDialog extends CallbackBase implements DialogInterface.OnCancelListener {
    protected CancelableDialog() {
        super(null);
    }
}
