/*
 * Abstract shape base that passes its render context and shape spec up to ShapeBase.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathShape extends ShapeBase {

	public PathShape(RenderContext context, ShapeSpec shape) {
		super(context, shape);
		new Path();
	}
}
