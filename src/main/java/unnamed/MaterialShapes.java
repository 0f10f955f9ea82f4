/*
 * Defines a fixed catalog of ten shape specs, nine regular or star polygons plus one custom
 * four-vertex shape, and turns one of them into a polygon fitted to a given width and height.
 * getTransformedPath looks up the spec with id "scallop" and builds a polygon for its kind. It
 * composes rotation, scale and a bounds-fitting transform into one Matrix and applies it. Fitting
 * depends on getBounds, which measures the polygon under the matrix built so far. If applying the
 * transform throws, the failure is logged at WARN and the step is retried without rotation,
 * falling back to the untransformed polygon.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import logcat.LogPriority;

public final class MaterialShapes {
    public static final MaterialShapes INSTANCE = new MaterialShapes();
    public static final List SHAPES;

    static {
        RegularShapeSpec polygon1 = new RegularShapeSpec("square", 4, 0.05F, 48);
        RegularShapeSpec polygon2 = new RegularShapeSpec("rounded-square", 4, 0.2F, 48);
        RegularShapeSpec polygon3 = new RegularShapeSpec("squircle", 4, 0.6F, 48);
        RegularShapeSpec polygon4 = new RegularShapeSpec("circle", 8, 1.0F, 56);
        StarShapeSpec polygon5 = new StarShapeSpec("scallop", 12, 0.1F, 0.928F, 112);
        StarShapeSpec polygon6 = new StarShapeSpec("medal", 8, 0.16F, 0.784F, 112);
        StarShapeSpec polygon7 = new StarShapeSpec("clover", 4, 0.32F, 0.352F, 96);
        RegularShapeSpec polygon8 = new RegularShapeSpec("octagon", 8, 0.16F, 56);
        RegularShapeSpec polygon9 = new RegularShapeSpec("hexagon", 6, 0.16F, 56);

        // Custom vertices come from polar points at radius 0.8: 270° gives about (0, -0.8), 30°
        // about (0.693, 0.4), 150° about (-0.693, 0.4), while the 90° point has radius 0 and sits
        // at the origin.
        float angle = degreesToRadians(270.0F);
        PointF point1 = polarToCartesian(INSTANCE, 0.8F, angle);
        angle = degreesToRadians(30.0F);
        PointF point2 = polarToCartesian(INSTANCE, 0.8F, angle);
        angle = degreesToRadians(90.0F);
        PointF point3 = polarToCartesian(INSTANCE, 0.0F, angle);
        angle = degreesToRadians(150.0F);
        PointF point4 = polarToCartesian(INSTANCE, 0.8F, angle);

        float[] vertices = {point1.x, point1.y, point2.x, point2.y, point3.x, point3.y, point4.x, point4.y};

        // Radii and smoothings pair with the four vertices by index; the first and third vertices,
        // at 270° and at the origin, stay sharp with 0.
        Float[] roundingRadii = new Float[] {0.0F, 0.2F, 0.0F, 0.2F};
        Float[] roundingSmoothings = new Float[] {0.0F, 0.65F, 0.0F, 0.65F};

        CustomShapeSpec polygon = new CustomShapeSpec(vertices, ArrayHelper.asList(roundingRadii), ArrayHelper.asList(roundingSmoothings));

        List polygonList = ArrayHelper.asList(new ShapeSpec[]{polygon1, polygon2, polygon3, polygon4, polygon5, polygon6, polygon7,
                polygon8,  polygon9, polygon});
        SHAPES = polygonList;

    }

    /**
     * Uses float pi, so 180 gives about 3.1415927 and 90 about 1.5707964.
     */
    public static float degreesToRadians(float degrees) {
        float radians = degrees * 3.1415927F / 180.0F;
        return radians;
    }

    /**
     * Scales the unit direction of the angle by radius and adds a zero origin; radius 1 at 90°
     * gives about (0, 1).
     */
    public static PointF polarToCartesian(MaterialShapes shapes, float radius, float angleRadians) {
        PointF origin = new PointF(0.0F, 0.0F);

        double angle = (double) angleRadians;

        PointF direction = new PointF((float) Math.cos(angle), (float) Math.sin(angle));

        PointF scaled = new PointF(direction.x * radius, direction.y * radius);

        PointF result = new PointF(scaled.x, scaled.y);

        result.offset(origin.x, origin.y);

        return result;
    }

    public final PolygonShape getTransformedPath(float width, float height) {
        List shapes = SHAPES;
        Iterator iterator = shapes.iterator();

        Object candidate;
        // Linear search for the spec whose id equals "scallop"; when no spec matches, the loop
        // ends with candidate null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!ValueEquality.safeEquals(((ShapeSpec) candidate).getId(), "scallop"));

        ShapeSpec spec = (ShapeSpec) candidate;
        // With no match, the element kotlin.collections.a.A0 picks from the list is used instead.
        if (spec == null) {
            spec = (ShapeSpec) kotlin.collections.a.A0(shapes);
        }

        PolygonShape polygon;
        if (spec instanceof RegularShapeSpec) {
            RegularShapeSpec regular = (RegularShapeSpec) spec;
            polygon = androidx.glance.appwidget.protobuf.p.e(regular.vertexCount, 0.0F, new CornerRounding(2, regular.rounding), 46);
        } else if (spec instanceof StarShapeSpec) {
            StarShapeSpec star = (StarShapeSpec) spec;
            polygon = PolygonFactory.star(star.vertexCount, star.innerRadius, new CornerRounding(2, star.rounding), 242);
        } else {
            if (!(spec instanceof CustomShapeSpec)) {
                WhenBranches.noMatch();
                return null;
            }
            CustomShapeSpec custom = (CustomShapeSpec) spec;
            float[] vertices = custom.vertices;
            CornerRounding rounding = new CornerRounding(2, 0.0F);
            Iterable radii = custom.roundingRadii;
            // One CornerRounding is built per vertex by pairing the i-th radius with the i-th
            // smoothing, so roundingSmoothings needs at least as many entries as roundingRadii;
            // the negative-index check catches int overflow of the counter.
            ArrayList perVertexRounding = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(radii, 10));
            int index = 0;
            for (Object radius : radii) {
                int nextIndex = index + 1;
                if (index < 0) {
                    ArrayHelper.throwIndexOverflow();
                    throw null;
                }
                float radiusValue = ((Number) radius).floatValue();
                perVertexRounding.add(new CornerRounding(radiusValue, ((Number) custom.roundingSmoothings.get(index)).floatValue()));
                index = nextIndex;
            }
            polygon = androidx.glance.appwidget.protobuf.p.d(vertices, rounding, perVertexRounding, Float.MIN_VALUE, Float.MIN_VALUE);
        }

        // post calls apply in call order, so points are rotated, then scaled, then fitted; the fit
        // is computed from bounds under the rotate-and-scale matrix already in place, which is why
        // it is concatenated last.
        Matrix matrix = new Matrix();
        matrix.postRotate(spec.getRotation());
        matrix.postScale(spec.getScaleX(), spec.getScaleY());
        matrix.postConcat(MatrixUtils.fitToBounds(getBounds(polygon, matrix), width, height));

        try {
            return androidx.glance.appwidget.protobuf.p.w(polygon, matrix);
        } catch (Throwable throwable) {
            LogPriority priority = LogPriority.WARN;
            LogSink.COMPANION.getClass();
            // Logging happens only when ExceptionHolder.hasException() is true and at least one
            // registered listener accepts WARN for this class's tag; each accepting listener gets
            // the same message.
            if (ExceptionHolder.hasException()) {
                String tag = ComposeUtilsKt.getSimpleClassName(this);

                LogSink.COMPANION.getClass();
                CopyOnWriteArrayList listeners = ExceptionHolder.listeners;
                ArrayList loggers = new ArrayList<>();
                for (Object listener : listeners) {
                    if (((PlatformLogSink) (LogSink) listener).isLoggable(priority, tag)) {
                        loggers.add(listener);
                    }
                }

                if (!loggers.isEmpty()) {
                    LogSink.COMPANION.getClass();
                    ExceptionHolder holder = ExceptionHolder.instance;
                    String message = GeneralUtils.concatStrings("polygon.transformed failed for shapeId=scallop: ", throwable.getMessage());

                    for (Object logger : loggers) {
                        ((PlatformLogSink) logger).log(priority, tag, message);
                    }
                }
            }

            // retry without the rotation
            Matrix fallbackMatrix = new Matrix();
            // Same fit as before but without rotation, so bounds are measured on the scaled shape
            // alone.
            fallbackMatrix.postScale(spec.getScaleX(), spec.getScaleY());
            fallbackMatrix.postConcat(MatrixUtils.fitToBounds(getBounds(polygon, fallbackMatrix), width, height));

            try {
                polygon = androidx.glance.appwidget.protobuf.p.w(polygon, fallbackMatrix);
            } catch (Throwable ignored) {
                // keep the untransformed polygon
            }
            return polygon;
        }
    }

    /**
     * Maps each cubic's four defining points through transform and keeps running minima and
     * maxima. Because a Bezier curve lies inside the hull of its control points, the box can be
     * larger than the drawn outline but never smaller. With no cubics the rectangle keeps its
     * infinite start values.
     */
    public static RectF getBounds(PolygonShape polygon, Matrix transform) {
        ListIterator pointsIterator = polygon.cubics.listIterator(0);

        float minX = Float.POSITIVE_INFINITY;
        float maxX = Float.NEGATIVE_INFINITY;
        float maxY = Float.NEGATIVE_INFINITY;
        float minY = Float.POSITIVE_INFINITY;

        while (true) {
            IndexedListIterator cubicIterator = (IndexedListIterator) pointsIterator;
            if (!cubicIterator.hasNext()) {
                return new RectF(minX, minY, maxX, maxY);
            }

            Cubic curve = (Cubic) cubicIterator.next();
            float[] curvePoints = curve.points;

            // The first six floats of points plus the end anchor from anchor1X and anchor1Y give
            // the four points measured below.
            float[] corners = new float[]{curvePoints[0], curvePoints[1], curvePoints[2], curvePoints[3], curvePoints[4], curvePoints[5], curve.anchor1X(), curve.anchor1Y()};

            for (int i = 0; i < 4; ++i) {
                int offset = i * 2;

                float[] point = new float[]{corners[offset], corners[offset + 1]};
                transform.mapPoints(point);

                minX = Math.min(minX, point[0]);
                maxX = Math.max(maxX, point[0]);
                minY = Math.min(minY, point[1]);
                maxY = Math.max(maxY, point[1]);
            }
        }
    }

}
