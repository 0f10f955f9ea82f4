/*
 * Crops a bitmap passed as a callback value. A SQUARE ratio goes to Format.cropSquare with the
 * file name. Any other ratio goes to Format.cropToRatio with the quality. Both receive
 * keepAspectRatio, and a null bitmap yields null.
 */
package unnamed;

import android.graphics.Bitmap;

import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetAspectRatio;

public final class BitmapCropFunction implements ValueCallback {
    public final PhotoWidgetAspectRatio aspectRatio;

    public final String fileName;

    public final float keepAspectRatio;

    public final float quality;

    public BitmapCropFunction(PhotoWidgetAspectRatio aspectRatio, String fileName, float keepAspectRatio, float quality) {
        super();
        this.aspectRatio = aspectRatio;
        this.fileName = fileName;
        this.keepAspectRatio = keepAspectRatio;
        this.quality = quality;
    }

    @Override
    public final Object invoke(Object value) {
        Bitmap bitmap = (Bitmap) value;
        if (bitmap != null) {
            PhotoWidgetAspectRatio square = PhotoWidgetAspectRatio.SQUARE;
            if (square == this.aspectRatio) {
                return Format.cropSquare(bitmap, this.fileName, this.keepAspectRatio);
            }

            // fileName is used only for squares and quality only for other ratios.
            return Format.cropToRatio(bitmap, this.aspectRatio, this.quality, this.keepAspectRatio);
        } else {
            return null;
        }
    }
}
