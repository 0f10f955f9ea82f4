/*
 * Reacts to focus changes according to kind. Kind 0 re-applies the TextFocusTarget's current
 * selection. Every other kind records the flag on a FocusStateHandler and refreshes it, and on
 * focus loss it also deactivates the handler and clears its pending flag.
 */
package unnamed;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final FocusTarget target;

    public FocusListener(FocusTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            default: {
                // The target must match the kind, or this cast throws ClassCastException.
                FocusStateHandler focusStateHandler = (FocusStateHandler)this.target;
                focusStateHandler.hasFocus = hasFocus;
                focusStateHandler.refresh();
                if (!hasFocus) {
                    focusStateHandler.setActive(false);
                    focusStateHandler.pending = false;
                }
                return;
            }
            // Case 0 exits the switch and runs the selection code below.
            case 0: 
        }
        TextFocusTarget textFocusTarget = (TextFocusTarget)this.target;
        textFocusTarget.apply(textFocusTarget.getSelection());
        return;
    }
}
