/*
 * Supplies a view's outline from a ShapeableImageView's own state, through a drawable that is
 * created on first need and then reused. Each call rounds the view's float rectangle into one
 * reused Rect, sizes the drawable to it, and lets the drawable write the outline.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds = new Rect();
    public final ShapeableImageView shapeView;

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.shapeView = shapeableImageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.shapeView;
        // When C is null, the outline is returned untouched.
        if (shapeableImageView.C == null) {
            return;
        }
        // B is built from C only when it is missing; later calls reuse the existing B.
        if (shapeableImageView.B == null) {
            shapeableImageView.B = new ShapeOutlineDrawable(shapeableImageView.C);
        }
        RectF rectF = shapeableImageView.v;
        Rect rect = this.bounds;
        // round() fills the reused bounds with each edge rounded to the nearest integer, for
        // example 10.4 to 10 and 20.6 to 21.
        rectF.round(rect);
        shapeableImageView.B.setBounds(rect);
        shapeableImageView.B.getOutline(outline);
    }
}
