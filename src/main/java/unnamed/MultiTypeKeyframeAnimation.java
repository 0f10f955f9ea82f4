/*
 * Interpolates keyframe values of one of three kinds fixed at construction: kind 0 blends
 * gradients, kind 1 moves points, and any other kind interpolates float pairs. Each instance owns
 * one mutable output object and hands that same object back on each successful interpolation, so a
 * caller that keeps a result must copy it before the next call. For points and pairs, a value
 * callback inherited from KeyframeAnimation that returns non-null overrides the computed result.
 * Missing endpoints or gradients of unequal length are logged and give null.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class MultiTypeKeyframeAnimation
        extends KeyframeAnimation {
    /**
     * Chooses both the type of the shared output object and the interpolation branch; it never
     * changes after construction.
     */
    public final int kind;
    /**
     * Reused output: a PointF, a GradientColor or a FloatPair depending on kind, overwritten by
     * each interpolation.
     */
    public final Object value;

    public MultiTypeKeyframeAnimation(final int kind, final List list) {
        super(list);
        this.kind = kind;
        this.value = switch (this.kind) {
            case 1 -> new PointF();
            case 0 -> {
                // Sized for the longest gradient among the keyframes.
                int maxSize = 0;
                for (int i = 0; i < list.size(); ++i) {
                    // Only start values are measured and null ones are skipped; for keyframes
                    // whose gradients have 3 and 5 colors, the output gets arrays of length 5.
                    final GradientColor gradient = (GradientColor) ((Keyframe) list.get(i)).startValue;
                    if (gradient != null) {
                        maxSize = Math.max(maxSize, gradient.colors.length);
                    }
                }
                yield new GradientColor(new float[maxSize], new int[maxSize]);
            }
            default -> new FloatPair();
        };
    }

    @Override
    public final Object interpolate(
            final Keyframe keyframe,
            final float fraction) {
        return switch (this.kind) {
            case 0 -> {
                final GradientColor gradient = (GradientColor) this.value;
                final GradientColor start = (GradientColor) keyframe.startValue;
                final GradientColor end = (GradientColor) keyframe.endValue;
                final int[] colors = gradient.colors;
                final float[] positions = gradient.positions;
                // Equal endpoints, or a fraction at or beyond either end, copy one endpoint whole
                // instead of blending.
                if (start.equals(end)) {
                    gradient.copyFrom(start);
                } else if (fraction <= 0.0f) {
                    gradient.copyFrom(start);
                } else if (fraction >= 1.0f) {
                    gradient.copyFrom(end);
                } else {
                    final int[] startColors = start.colors;
                    // On a length mismatch the shared gradient is left untouched and null is
                    // returned.
                    if (startColors.length != end.colors.length) {
                        final StringBuilder sb = new StringBuilder("Cannot interpolate between gradients. Lengths vary (");
                        sb.append(start.colors.length);
                        sb.append(" vs ");
                        sb.append(end.colors.length);
                        sb.append(")");
                        Log2.warning(sb.toString());
                        yield null;
                    }
                    // With a 3-stop start and a 5-slot output, slots 0 to 2 are blended and slots
                    // 3 and 4 then repeat slot 2.
                    for (int i = 0; i < start.colors.length; ++i) {
                        positions[i] = MiscMath.lerp(start.positions[i], end.positions[i], fraction);
                        colors[i] = ColorInterpolation.blend(start.colors[i], fraction, end.colors[i]);
                    }
                    // Pad the remaining slots with the last stop.
                    for (int j = startColors.length; j < positions.length; ++j) {
                        positions[j] = positions[startColors.length - 1];
                        colors[j] = colors[startColors.length - 1];
                    }
                }
                yield gradient;
            }
            // A single fraction drives both axes here; only interpolateSplit passes separate ones.
            case 1 -> this.interpolatePoint(keyframe,
                    fraction,
                    fraction,
                    fraction);
            default -> {
                final FloatPair pair = (FloatPair) this.value;
                final Object startValue = keyframe.startValue;
                if (startValue == null || keyframe.endValue == null) {
                    Log2.error("Missing values for keyframe.");
                    yield null;
                }
                final FloatPair startPair = (FloatPair) startValue;
                final FloatPair endPair = (FloatPair) keyframe.endValue;
                // The gradient branch never consults this callback; only pairs and points do.
                final TypeCheckerAdapter callback = this.valueCallback;
                if (callback != null) {
                    final FloatPair callbackValue = (FloatPair) callback.updateBounds(keyframe.startFrame,
                            keyframe.endFrame,
                            startPair,
                            endPair,
                            fraction,
                            this.getLinearKeyframeProgress(),
                            this.progress);
                    if (callbackValue != null) {
                        yield callbackValue;
                    }
                }
                // The lerped values are written into the shared pair, not into a new object.
                final float first = MiscMath.lerp(startPair.first, endPair.first, fraction);
                final float second = MiscMath.lerp(startPair.second, endPair.second, fraction);
                pair.first = first;
                pair.second = second;
                yield pair;
            }
        };
    }

    @Override
    public Object interpolateSplit(
            final Keyframe keyframe,
            final float fraction,
            final float xFraction,
            final float yFraction) {
        return switch (this.kind) {
            // Only points use distinct x and y fractions; every other kind falls back to the
            // superclass.
            case 1 -> this.interpolatePoint(keyframe,
                    fraction,
                    xFraction,
                    yFraction);
            default -> super.interpolateSplit(keyframe,
                    fraction,
                    xFraction,
                    yFraction);
        };
    }

    /**
     * Returns the callback's point when it gives one, else the shared point moved between the
     * endpoints, or null when either endpoint is missing.
     */
    public PointF interpolatePoint(
            final Keyframe keyframe,
            final float fraction,
            final float xFraction,
            final float yFraction) {
        final PointF point = (PointF) this.value;
        final Object startValue = keyframe.startValue;
        if (startValue != null) {
            final Object endValue = keyframe.endValue;
            if (endValue != null) {
                final PointF start = (PointF) startValue;
                final PointF end = (PointF) endValue;
                final TypeCheckerAdapter callback = this.valueCallback;
                if (callback != null) {
                    final PointF callbackValue = (PointF) callback.updateBounds(keyframe.startFrame,
                            keyframe.endFrame,
                            start,
                            end,
                            fraction,
                            this.getLinearKeyframeProgress(),
                            this.progress);
                    if (callbackValue != null) {
                        return callbackValue;
                    }
                }
                final float x = start.x;
                // x advances by xFraction and y by yFraction, so the two axes can move at
                // different rates.
                final float scaledX = GeneralUtils.scaleAndOffset(end.x, x, xFraction, x);
                final float y = start.y;
                point.set(scaledX, GeneralUtils.scaleAndOffset(end.y, y, yFraction, y));
                return point;
            }
        }
        Log2.error("Missing values for keyframe.");
        return null;
    }
}
