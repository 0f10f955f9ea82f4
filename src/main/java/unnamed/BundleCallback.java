/*
 * Single-method callback that is handed a Bundle, usable as a lambda.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void accept(Bundle bundle);
}
