/*
 * Composite draw operation that holds a list of child operations and one Matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class MatrixGroup extends DrawOperation {
	public final ArrayList children;
	public final Matrix matrix;

	public MatrixGroup(ArrayList children, Matrix matrix) {
		super();
		this.children = children;
		this.matrix = matrix;
	}

	/** Draws every child with this group's own matrix. */
	@Override
	public final void draw(Matrix parentMatrix, PaintColorHolder paint, int alpha, Canvas canvas) {
		// Children are drawn in list order; paint, alpha and canvas are passed through unchanged.
		for (DrawOperation child : (ArrayList<DrawOperation>) this.children) {
			child.draw(this.matrix, paint, alpha, canvas);
		}
	}
}
