/*
 * Wraps a view and an integer selector in a Runnable, so that a layout pass or a soft-keyboard
 * request can be posted now and run later on the view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

// Type 0 requests a new layout; other types show the soft keyboard for the view.
public final class DeferredViewAction implements Runnable {
    public final View view;
    public final int type;

    public DeferredViewAction(final int type, final View view) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                view.requestLayout();
                break;
            // Looks up the input method service by its name string and shows the keyboard with no
            // flags.
            case 1:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                break;
            // Any other type looks the service up by class instead and passes 1, the SHOW_IMPLICIT
            // flag.
            default:
                view.getContext()
                        .getSystemService(InputMethodManager.class)
                        .showSoftInput(view, 1);
                break;
        }
    }
}
