/*
 * Builds, in a caller-supplied float array, the transform from a view's local coordinates to
 * window coordinates. transform resets that array, then transformRecursive walks up the parent
 * chain first, so the outermost view's contribution is multiplied in before each child's. For
 * every view it multiplies in, in order: the negated scroll offset, the view's position, and the
 * view's own matrix when that is not identity. The position is left and top inside a View parent,
 * or the location in window for the outermost view. matrixValues is overwritten as scratch space
 * on every step, so one instance must not serve two calls at once.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ViewTransformer implements ViewTransform {
    public final float[] matrixValues;
    public final int[] locationInWindow;

    public ViewTransformer(int first, int second) {
        this.locationInWindow = new int[]{first, second};
        this.matrixValues = new float[]{0.0F, 1.0F};
    }

    public ViewTransformer(int first, int middle, int last) {
        this.locationInWindow = new int[]{first, middle, last};
        this.matrixValues = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Both arrays are sized from indices, so values needs at least that many entries; fewer than
     * two indices leaves locationInWindow too short for getLocationInWindow, which writes two
     * ints.
     */
    public ViewTransformer(ArrayList indices, ArrayList values) {
        int localSize = indices.size();
        this.locationInWindow = new int[localSize];
        this.matrixValues = new float[localSize];
        for (int i = 0; i < localSize; i++) {
            this.locationInWindow[i] = (Integer) indices.get(i);
            this.matrixValues[i] = (Float) values.get(i);
        }
    }

    public ViewTransformer(float[] values) {
        this.matrixValues = values;
        this.locationInWindow = new int[2];
    }

    @Override
    public void transform(View view, float[] points) {
        MatrixMath.reset(points);
        transformRecursive(view, points);

    }
    public void transformRecursive(View view, float[] points) {
        ViewParent parent = view.getParent();
        boolean isViewParent = parent instanceof View;
        float[] matrixValues;

        if (isViewParent) {
            View it = (View) parent;

            // Recursing before this view's own steps puts every ancestor's transform into points
            // first.
            transformRecursive(it, points);

            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            matrixValues = this.matrixValues;
            MatrixMath.reset(matrixValues);
            MatrixMath.translate(matrixValues, scrollX, scrollY);
            ContextUtils.multiplyInto(points, matrixValues);

            float viewLeft = view.getLeft();
            float viewTop = view.getTop();
            matrixValues = this.matrixValues;
            MatrixMath.reset(matrixValues);
            MatrixMath.translate(matrixValues, viewLeft, viewTop);
            ContextUtils.multiplyInto(points, matrixValues);
        } else {
            int[] offsetInWindow = this.locationInWindow;
            view.getLocationInWindow(offsetInWindow);

            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();

            matrixValues = this.matrixValues;
            MatrixMath.reset(matrixValues);
            MatrixMath.translate(matrixValues, scrollX, scrollY);
            ContextUtils.multiplyInto(points, matrixValues);

            float offsetX = (float) offsetInWindow[0];
            float offsetY = (float) offsetInWindow[1];
            matrixValues = this.matrixValues;
            MatrixMath.reset(matrixValues);
            MatrixMath.translate(matrixValues, offsetX, offsetY);
            ContextUtils.multiplyInto(points, matrixValues);
        }

        Matrix matrix = view.getMatrix();
        // The identity check skips a multiply that would leave points unchanged.
        if (!matrix.isIdentity()) {
            float[] matrixValuesNext = this.matrixValues;
            MatrixConversions.setFrom(matrix, matrixValuesNext);
            ContextUtils.multiplyInto(points, matrixValuesNext);
        }
    }
}
