package unnamed;

import android.view.View;

import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * Manage a curve
 */
public abstract class KeyframeCurve {
    public BottomAppBarBehavior spline;
    /**
     * Starts with 10 slots; addKeyframe doubles both arrays together when full.
     */
    public int[] positions = new int[10];
    public float[] values = new float[10];
    public int size;
    public String label;


    /**
     * Gives the value for a position
     *
     * @param position the position on the curve
     * @return value at the position
     */
    public final float interpolate(float position) {
        // Requires buildSpline to have run with at least one key.
        return (float) spline.valueAt(position);
    }

    /**
     * Add a key
     *
     * @param position the position of the key
     * @param value the value at that position
     */
    public void addKeyframe(int position, float value) {
        // Both arrays grow at once so that index i always pairs a position with its value.
        // Capacity goes 10, 20, 40.
        if (positions.length < size + 1) {
            positions = Arrays.copyOf(positions, positions.length * 2);
            values = Arrays.copyOf(values, values.length * 2);
        }
        positions[size] = position;
        values[size] = value;
        size++;
    }

    /**
     * Build the fitting function
     *
     * @param degree the curve type passed to the spline
     */
    public void buildSpline(int degree) {
        // With no keys the previous spline is left unchanged.
        if (size == 0) {
            return;
        }
        int[] positions = this.positions;
        float[] values = this.values;
        // iterative quicksort of the positions, keeping the values aligned
        int[] stack = new int[positions.length + 10];
        // Stack frames are pairs with end below start. The partition uses the last element as
        // pivot.
        stack[0] = size - 1;
        stack[1] = 0;
        int top = 2;
        while (top > 0) {
            int start = stack[top - 1];
            int end = stack[top - 2];
            if (start < end) {
                int pivot = positions[end];
                int store = start;
                for (int i = start; i < end; i++) {
                    int position = positions[i];
                    if (position <= pivot) {
                        int tmp = positions[store];
                        positions[store] = position;
                        positions[i] = tmp;
                        float tmpf = values[store];
                        values[store] = values[i];
                        values[i] = tmpf;
                        store++;
                    }
                }
                int tmp = positions[store];
                positions[store] = positions[end];
                positions[end] = tmp;
                float tmpf = values[store];
                values[store] = values[end];
                values[end] = tmpf;
                // The current frame becomes the larger part, and the smaller part is pushed on top.
                if (store - start < end - store) {
                    stack[top - 2] = end;
                    stack[top - 1] = store + 1;
                    stack[top] = store - 1;
                    stack[top + 1] = start;
                } else {
                    stack[top - 2] = store - 1;
                    stack[top - 1] = start;
                    stack[top] = end;
                    stack[top + 1] = store + 1;
                }
                top += 2;
            } else {
                top -= 2;
            }
        }
        //count distinct points
        int len = 1;
        // Sorting makes equal positions adjacent, so one pass counts them.
        for (int i = 1; i < size; i++) {
            if (this.positions[i - 1] != this.positions[i]) {
                len++;
            }
        }
        double[] x = new double[len];
        double[][] y = new double[len][];
        int k = 0;
        for (int i = 0; i < size; i++) {
            // Of equal positions only the first after sorting is kept.
            if (i > 0 && this.positions[i] == this.positions[i - 1]) {
                continue;
            }
            // Positions are scaled to fractions, so 50 becomes 0.5.
            x[k] = this.positions[i] * 0.01;

            y[k] = new double[1];
            y[k][0] = this.values[i];
            k++;
        }
        spline = BottomAppBarBehavior.build(degree, x, y);
    }


    @Override
    public final String toString() {
        // A null label prints as "null" before the keys.
        String str = label;
        DecimalFormat df = new DecimalFormat("##.##");
        for (int i = 0; i < size; i++) {
            str += "[" + positions[i] + " , " + df.format(values[i]) + "] ";

        }
        return str;
    }

    /**
     * Applies the value to the view
     */
    public abstract void applyTo(View view, float value);
}
