/*
 * Shows a progress fraction as a whole percentage in the crop activity's p0 text view, and does
 * nothing while that view is null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;

import java.util.Locale;

public final class ProgressTextUpdater implements ProgressListener {
    public final UCropActivity activity;

    public ProgressTextUpdater(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }

    @Override // unnamed.ProgressListener
    public final void onProgressChanged(float progress) {
        Bitmap.CompressFormat compressFormat = UCropActivity.x0;
        TextView textView = this.activity.p0;
        if (textView != null) {
            // Example: 0.456 becomes 45.6, the cast truncates it to 45, and it is formatted as
            // "45%".
            textView.setText(String.format(Locale.getDefault(), "%d%%", Integer.valueOf((int) (progress * 100.0f))));
        }
    }
}
