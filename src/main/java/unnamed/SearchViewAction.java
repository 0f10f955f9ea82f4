/*
 * Runs one of four actions on a SearchView, chosen by action. Action 0 focuses the view's B field
 * and shows the soft keyboard, action 2 clears that focus and hides the keyboard, action 1 calls
 * l, and any other value calls j. To show or hide the keyboard, an insets controller is tried
 * first when the view's R flag is set; the input method manager is used when R is unset or no
 * controller is found.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.search.SearchView;

public final class SearchViewAction implements Runnable {

    public final int action;

    public final SearchView searchView;

    public SearchViewAction(SearchView searchView, int action) {
        this.action = action;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        SearchView searchView;
        int n;
        switch (this.action) {
            default: {
                searchView = this.searchView;
                searchView.j();
                return;
            }
            case 2: {
                searchView = this.searchView;
                n = SearchView.V;
                View editText = searchView.B;
                editText.clearFocus();
                // With R set and a controller found, the keyboard is hidden through the
                // controller, and the return skips the input method manager.
                if (this.searchView.R) {
                    InsetsController controller = ViewInsetsHelper.getInsetsController(editText);
                    if (controller != null) {
                        controller.impl.hideKeyboard();
                        return;
                    }
                }
                // Falls back to the input method manager when no insets controller is available
                InputMethodManager inputMethodManager = editText.getContext().getSystemService(InputMethodManager.class);
                // Without an input method manager there is nothing to hide, so the action simply
                // ends.
                if (inputMethodManager == null) return;
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                return;
            }
            case 1: {
                this.searchView.l();
                return;
            }
            case 0: {
                searchView = this.searchView;
                n = SearchView.V;
                View editText = searchView.B;
                // The accessibility event is sent only when the focus request succeeds.
                if (editText.requestFocus()) {
                    editText.sendAccessibilityEvent(8);
                }
                if (this.searchView.R) {
                    InsetsController controller = ViewInsetsHelper.getInsetsController(editText);
                    if (controller != null) {
                        controller.impl.showKeyboard();
                        return;
                    }
                }
                // Reached when R is unset or no controller was found; the keyboard is requested
                // from the input method manager instead.
                editText.getContext().getSystemService(InputMethodManager.class).showSoftInput(editText, 1);
            }
        }
    }
}
