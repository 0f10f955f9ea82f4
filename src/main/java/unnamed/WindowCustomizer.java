/*
 * Overrides customize so that it sets the window's layout-parameter cutout mode to 3 through
 * LayoutParamsHelper.
 */
package unnamed;

import android.view.Window;

public class WindowCustomizer extends WindowCustomizerBase {
    @Override
    public void customize(Window window) {
        LayoutParamsHelper.setCutoutMode(window.getAttributes(), 3);
    }
}
