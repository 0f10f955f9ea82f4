/*
 * Builds a vector image named Filled.Settings at class load and stores it in the shared
 * ComposeTextUtils.cachedState slot, then creates the single ABOUT destination. The image is built
 * only when that slot is still null, so a value already placed there by other code is kept. The
 * drawing is one closed outline plus a second closed circular subpath, both recorded in one path
 * builder and added with a single fill before build() produces the image.
 */
package unnamed;

public final class AboutIcon extends NamedDestination {
    public static final AboutIcon ABOUT;

    static {
        // The shared settings icon is built once and cached
        if (ComposeTextUtils.cachedState == null) {
            // Width, height and viewport are all 24, so every coordinate in the path below lies in
            // a 24 by 24 space.
            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultType = VectorDefaults.DEFAULT_TYPE;
            k55 fill = new k55(ConfigSection.DEFAULT_FILL);
            // Both subpaths are recorded into this one builder, and its nodes become a single path
            // with one fill.
            PathBuilder2 pathBuilder = new PathBuilder2(2);
            pathBuilder.moveTo(19.14F, 12.94F);
            pathBuilder.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
            pathBuilder.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
            pathBuilder.lineToRelative(2.03F, -1.58F);
            pathBuilder.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
            pathBuilder.lineToRelative(-1.92F, -3.32F);
            pathBuilder.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
            pathBuilder.lineToRelative(-2.39F, 0.96F);
            pathBuilder.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
            pathBuilder.lineTo(14.4F, 2.81F);
            pathBuilder.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
            pathBuilder.horizontalLineToRelative(-3.84F);
            pathBuilder.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
            pathBuilder.lineTo(9.25F, 5.35F);
            pathBuilder.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
            pathBuilder.lineTo(5.24F, 5.33F);
            pathBuilder.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
            pathBuilder.lineTo(2.74F, 8.87F);
            pathBuilder.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
            pathBuilder.lineToRelative(2.03F, 1.58F);
            pathBuilder.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
            // A reflective curve mirrors the previous second control point through the current
            // point: (4.8, 11.69) reflected through (4.8, 12.0) gives (4.8, 12.31) as this curve's
            // first control point.
            pathBuilder.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
            pathBuilder.lineToRelative(-2.03F, 1.58F);
            pathBuilder.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
            pathBuilder.lineToRelative(1.92F, 3.32F);
            pathBuilder.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
            pathBuilder.lineToRelative(2.39F, -0.96F);
            pathBuilder.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
            pathBuilder.lineToRelative(0.36F, 2.54F);
            pathBuilder.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
            pathBuilder.horizontalLineToRelative(3.84F);
            pathBuilder.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
            pathBuilder.lineToRelative(0.36F, -2.54F);
            pathBuilder.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
            pathBuilder.lineToRelative(2.39F, 0.96F);
            pathBuilder.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
            pathBuilder.lineToRelative(1.92F, -3.32F);
            pathBuilder.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
            pathBuilder.lineTo(19.14F, 12.94F);
            pathBuilder.close();
            // The second subpath is a circle of radius 3.6 around (12, 12), drawn as four quarter
            // curves; the first ends at (12 - 3.6, 15.6 - 3.6) = (8.4, 12).
            pathBuilder.moveTo(12.0F, 15.6F);
            pathBuilder.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
            pathBuilder.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
            pathBuilder.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
            pathBuilder.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
            pathBuilder.close();
            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, fill);
            ComposeTextUtils.cachedState = imageVectorBuilder.build();
        }

        // ABOUT is assigned only after the icon step, so any code that first reads ABOUT runs the
        // whole block and finds the slot filled.
        ABOUT = new AboutIcon("about", 0);
    }

    public AboutIcon(String name, int ordinal) {
        super(name, ordinal);
    }
}
