/*
 * Draws a horizontal progress track whose active segments are straight strokes or a cached wave
 * path. draw() puts the canvas origin at the track centre and derives stroke, corner radius and
 * wave height from the animation progress. drawTrack, drawIndicator and drawSingle then paint in
 * that space, the last two through drawSegments. The wave lives in the inherited path and
 * pathMeasure, and rebuildPath rebuilds it only when the track width or the chosen wavelength
 * changes. drawRoundedEnd fills rounded blocks at segment ends, and the two reused SegmentPath
 * objects in segments carry end positions and tangents between these steps.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;

public final class SegmentedProgressDrawable extends ProgressDrawableBase {
    /**
     * Picks primaryWavelength when true and secondaryWavelength when false; drawIndicator copies
     * it from the segment, while drawTrack and drawSingle reset it to false.
     */
    public boolean reversed;
    /**
     * Multiplier for segment fractions in drawSegments; draw() sets it to the progress only when
     * hiding with hideBehavior 3, and to 1 otherwise.
     */
    public float progressScale;
    /**
     * Width of the last bounds in pixels; draw() calls rebuildPath whenever it changes.
     */
    public float trackWidth;
    /**
     * Style thickness multiplied by the progress in draw(); drawRoundedEnd caps every block height
     * at this value.
     */
    public float baseStroke;
    public float radiusStart;
    /**
     * Wave amplitude multiplied by the progress; drawSegments scales the wave's y by it.
     */
    public float spacing;
    public float radiusEnd;
    /**
     * Pixel width of one wave cycle: trackWidth divided by the whole number of wavelengths that
     * fit.
     */
    public float stepLength;
    /**
     * Wavelength the cached wave was last built for; drawSegments rebuilds the path when the
     * current one differs.
     */
    public int lastCount;
    /**
     * Start (first) and end (second) points that every drawSegments call reuses and overwrites, so
     * positions never outlive a single call.
     */
    public Pair segments;

    public SegmentedProgressDrawable(StyleBase style) {
        super(style);
        // Both ends start at the origin with tangent (1, 0), pointing along the track.
        this.segments = new Pair(new SegmentPath(new float[]{0.0F, 0.0F}, new float[]{1.0F, 0.0F}),
                new SegmentPath(new float[]{0.0F, 0.0F}, new float[]{1.0F, 0.0F}));
    }

    /**
     * Rebuilds path from x = 0, either as a straight line trackWidth long or as a wave of n + 1
     * cycles. Example: trackWidth 100 and wavelength 30 give n = 3 and stepLength 33.33. The loop
     * builds 4 cycles 8 units wide, and scaling x by 16.67 makes them 133.3 px long, one step
     * beyond the track so drawSegments has room to slide the phase.
     */
    @Override
    public final void rebuildPath() {
        Path path = this.path;
        path.rewind();
        SegmentedStyle style = (SegmentedStyle) this.style;
        if (style.hasWave(this.reversed)) {
            int steps = this.reversed ? style.primaryWavelength : style.secondaryWavelength;
            float width = this.trackWidth;
            // n counts the whole wavelengths in the width, truncated; stepLength then stretches
            // each cycle so that n of them cover exactly trackWidth.
            int n = (int) (width / steps);
            this.stepLength = width / n;
            // One unit-wide wave per step, rising to 1 and falling back to 0
            for (int i = 0; i <= n; i++) {
                int x = i * 2;
                float peak = x + 1;
                path.cubicTo(x + 0.48F, 0.0F, peak - 0.48F, 1.0F, peak, 1.0F);
                float next = x + 2;
                path.cubicTo(peak + 0.48F, 1.0F, next - 0.48F, 0.0F, next, 0.0F);
            }
            Matrix matrix = this.matrix;
            matrix.reset();
            // Scaling y by -2 and then moving it by 1 maps unit height 0 to 1 and 1 to -1, so the
            // wave spans -1 to 1. drawSegments applies the real amplitude later with a y scale.
            matrix.setScale(this.stepLength / 2.0F, -2.0F);
            matrix.postTranslate(0.0F, 1.0F);
            path.transform(matrix);
        } else {
            path.lineTo(this.trackWidth, 0.0F);
        }
        // pathMeasure is reset after every rebuild, so drawSegments always measures the current
        // path.
        this.pathMeasure.setPath(path, false);
    }

    /**
     * Sets up the canvas and refreshes the progress-scaled geometry fields. drawTrack and
     * drawSegments read these fields, so they hold the values from the most recent draw call.
     */
    @Override
    public final void draw(Canvas canvas, Rect bounds,
                           float progress,
                           boolean animating, boolean animatingMediumIndeterminateEnd
    ) {
        if (this.trackWidth != bounds.width()) {
            this.trackWidth = bounds.width();
            this.rebuildPath();
        }
        float height = this.getSize();
        float left = bounds.left;
        float centerX = bounds.width() / 2.0F + left;
        float top = bounds.top;
        float centerY = bounds.height() / 2.0F + top;
        // The vertical origin is the bounds centre pushed down by half of any height left over
        // beyond getSize(); bounds shorter than getSize() get no push.
        canvas.translate(centerX, Math.max(0.0F, (bounds.height() - height) / 2.0F) + centerY);
        SegmentedStyle style = (SegmentedStyle) this.style;
        if (style.inverse) {
            canvas.scale(-1.0F, 1.0F);
        }
        float halfWidth = this.trackWidth / 2.0F;
        float halfHeight = height / 2.0F;
        // The clip covers the track width and the getSize() height around the origin, so waves and
        // end blocks cannot paint outside it.
        canvas.clipRect(-halfWidth, -halfHeight, halfWidth, halfHeight);
        int thickness = style.thickness;
        this.baseStroke = thickness * progress;
        // thickness / 2 is integer division here. An odd thickness of 5 caps the outer radius at
        // 2, while radiusEnd below uses 2.5.
        this.radiusStart = Math.min(thickness / 2, style.cornerRadius()) * progress;
        this.spacing = style.amplitude * progress;
        this.radiusEnd = Math.min(style.thickness / 2.0F, style.innerCornerRadius()) * progress;
        if (animating || animatingMediumIndeterminateEnd) {
            // Flips vertically when showing with showBehavior 2 or hiding with hideBehavior 1. The
            // translate below applies while showing, or while hiding unless hideBehavior is 3, and
            // moves the track by (1 - progress) * thickness / 2. For example, thickness 8 at
            // progress 0.25 moves it 3 px.
            if (animating && style.showBehavior == 2 || animatingMediumIndeterminateEnd && style.hideBehavior == 1) {
                canvas.scale(1.0F, -1.0F);
            }
            if (animating || animatingMediumIndeterminateEnd && style.hideBehavior != 3) {
                canvas.translate(0.0F, (1.0F - progress) * style.thickness / 2.0F);
            }
        }
        // With hideBehavior 3 the track is not moved. progressScale takes the progress instead, so
        // drawSegments shifts segment positions.
        if (animatingMediumIndeterminateEnd && style.hideBehavior == 3) {
            this.progressScale = progress;
            return;
        }
        this.progressScale = 1.0F;
    }

    /**
     * Height the drawable needs: the thickness plus the amplitude above and below it. For example,
     * thickness 4 and amplitude 3 give 10.
     */
    @Override
    public final int getSize() {
        SegmentedStyle style = (SegmentedStyle) this.style;
        int thickness = style.thickness;
        return style.amplitude * 2 + thickness;
    }

    @Override
    public final int getOpacity() {
        return -1;
    }

    /**
     * Draws only the stop indicator near the track's right end, and nothing when stopSize is 0 or
     * the colour after applying alpha is 0. Its centre sits stopSize / 2 + stopPadding in from the
     * edge, or baseStroke / 2 when there is no padding. For example, trackWidth 200 and baseStroke
     * 4 place it at x = 98 from the centre. Its corner radius is radiusStart scaled by stopSize /
     * baseStroke.
     */
    @Override
    public final void drawTrack(int color, int alpha, Canvas canvas, Paint paint) {
        int trackColor = ColorBlendKt.withAlpha(color, alpha);
        this.reversed = false;
        SegmentedStyle style = (SegmentedStyle) this.style;
        if (style.stopSize > 0 && trackColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(trackColor);
            Integer padding = style.stopPadding;
            float offset;
            if (padding != null) {
                float floatValue = padding.floatValue();
                offset = style.stopSize / 2.0F + floatValue;
            } else {
                offset = this.baseStroke / 2.0F;
            }
            float[] position = {this.trackWidth / 2.0F - offset, 0.0F};
            SegmentPath start = new SegmentPath(position, new float[]{1.0F, 0.0F});
            int size = style.stopSize;
            drawRoundedEnd(canvas, paint, start, size, size, this.radiusStart * size / this.baseStroke, null, 0.0F, 0.0F, 0.0F, false);
        }
    }

    /**
     * Paints one indicator segment with the same gap at both ends and waves allowed; the segment's
     * reversed flag picks the wavelength.
     */
    @Override
    public final void drawIndicator(Canvas canvas, Paint paint, IndicatorSegment segment, int alpha) {
        int color = ColorBlendKt.withAlpha(segment.color, alpha);
        this.reversed = segment.reversed;
        float start = segment.startFraction;
        float end = segment.endFraction;
        int gap = segment.gapSize;
        drawSegments(canvas, paint, start, end, color, gap, gap, segment.amplitudeFraction, segment.phaseFraction, true);
    }

    /**
     * Draws the span between two track fractions as a line or a wave, with rounded ends, and draws
     * nothing when the computed startX exceeds endX. startEdge and endEdge become pixel offsets
     * that are added to startX and subtracted from endX, truncated to int.
     */
    public final void drawSegments(Canvas canvas, Paint paint,
                                   float startProgress, float endProgress,
                                   int activeColor, int startEdge, int endEdge,
                                   float amplitudeFraction, float phaseFraction,
                                   boolean enableWave) {
        Pair segments = this.segments;

        float start = tt0.r(startProgress, 0.0F, 1.0F);
        float end = tt0.r(endProgress, 0.0F, 1.0F);

        // Both fractions are remapped through WidgetUtils3.lerp between 1 - progressScale and 1;
        // progressScale is 1 except while hiding with hideBehavior 3.
        start = WidgetUtils3.lerp(1.0F - this.progressScale, 1.0F, start);
        end = WidgetUtils3.lerp(1.0F - this.progressScale, 1.0F, end);

        // Determine visual geometry offsets from the edges
        int startDeflected = (int) (tt0.r(start, 0.0F, 0.01F) * startEdge / 0.01F);
        int endDeflected = (int) ((1.0F - tt0.r(end, 0.99F, 1.0F)) * endEdge / 0.01F);

        // Absolute coordinate conversion
        int startX = (int) (start * this.trackWidth + (float) startDeflected);
        int endX = (int) (end * this.trackWidth - (float) endDeflected);

        float startRadius = this.radiusStart;
        float endRadius;
        // When the outer and inner radii differ, each end's radius depends on its distance from
        // its track edge. The start uses startX from the left and the end uses trackWidth - endX
        // from the right. Each distance is taken as a track fraction against limit, the larger
        // radius divided by trackWidth.
        if (startRadius != this.radiusEnd) {
            float maxRadius = Math.max(startRadius, this.radiusEnd);
            float width = this.trackWidth;
            float limit = maxRadius / width;
            startRadius = WidgetUtils3.lerp(this.radiusStart, this.radiusEnd, tt0.r(startX / width, 0.0F, limit) / limit);
            float trackWidth = this.trackWidth;
            endRadius = WidgetUtils3.lerp(this.radiusStart, this.radiusEnd, tt0.r((trackWidth - endX) / trackWidth, 0.0F, limit) / limit);
        } else {
            endRadius = startRadius;
        }

        // Converts track x, which runs 0 to trackWidth, into canvas x, whose origin draw() placed
        // at the track centre.
        float offset = -this.trackWidth / 2.0F;
        SegmentedStyle style = (SegmentedStyle) this.style;
        boolean wavy = style.hasWave(this.reversed) && enableWave && amplitudeFraction > 0.0F;

        if (startX <= endX) {
            // Each cap centre sits one radius inside the span, so startCenter - startRadius equals
            // startX and endCenter + endRadius equals endX.
            float startCenter = startX + startRadius;
            float endCenter = endX - endRadius;
            float startDiameter = startRadius * 2.0F;
            float endDiameter = endRadius * 2.0F;
            paint.setColor(activeColor);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(this.baseStroke);
            ((SegmentPath) segments.first).reset();
            ((SegmentPath) segments.second).reset();
            ((SegmentPath) segments.first).moveX(startCenter + offset);
            ((SegmentPath) segments.second).moveX(endCenter + offset);
            // A span at the left edge that ends before the far side of the start cap (endX <
            // startX + 2 * startRadius) is drawn as the start block clipped to the end block, and
            // the method returns.
            if (startX == 0 && endCenter + endRadius < startCenter + startRadius) {
                SegmentPath first = (SegmentPath) segments.first;
                float stroke = this.baseStroke;
                drawRoundedEnd(canvas, paint, first, startDiameter, stroke, startRadius, (SegmentPath) segments.second, endDiameter, stroke, endRadius, true);
                return;
            }
            // A span shorter than the end cap (startX > endX - 2 * endRadius) is drawn as the end
            // block clipped to the start block.
            if (startCenter - startRadius > endCenter - endRadius) {
                SegmentPath second = (SegmentPath) segments.second;
                float stroke = this.baseStroke;
                drawRoundedEnd(canvas, paint, second, endDiameter, stroke, endRadius, (SegmentPath) segments.first, startDiameter, stroke, startRadius, false);
                return;
            }
            // Style is set to STROKE here because drawRoundedEnd leaves the paint in FILL.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(style.roundedCaps() ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            if (!wavy) {
                float[] from = ((SegmentPath) segments.first).position;
                float firstX = from[0];
                float firstY = from[1];
                float[] to = ((SegmentPath) segments.second).position;
                canvas.drawLine(firstX, firstY, to[0], to[1], paint);
            } else {
                float startPercent = startCenter / this.trackWidth;
                float endPercent = endCenter / this.trackWidth;
                int wavelength;
                if (this.reversed) {
                    wavelength = style.primaryWavelength;
                } else {
                    wavelength = style.secondaryWavelength;
                }
                // Rebuilds the cached wave only when the wavelength differs from the last one
                // used, for example when reversed switches between the two wavelengths.
                if (wavelength != this.lastCount) {
                    this.lastCount = wavelength;
                    this.rebuildPath();
                }
                Path currentPath = this.dstPath;
                currentPath.rewind();
                float shift = -this.trackWidth / 2.0F;
                boolean hasWave = style.hasWave(this.reversed);
                if (hasWave) {
                    // Shift the wave by the phase while keeping it inside the cached path
                    float cycles = this.trackWidth / this.stepLength;
                    float phaseShift = phaseFraction / cycles;
                    float ratio = cycles / (cycles + 1.0F);
                    startPercent = (startPercent + phaseShift) * ratio;
                    endPercent = (endPercent + phaseShift) * ratio;
                    shift -= this.stepLength * phaseFraction;
                }
                PathMeasure segment = this.pathMeasure;
                // Fractions are applied to arc length. All cycles are the same length, so this
                // matches x exactly at cycle boundaries and only roughly inside a cycle.
                float from = segment.getLength() * startPercent;
                float to = segment.getLength() * endPercent;
                segment.getSegment(from, to, currentPath, true);
                SegmentPath first = (SegmentPath) segments.first;
                first.reset();
                // End positions and tangents are read from the untransformed path, so they get the
                // same shift and y scale as the segment drawn below.
                segment.getPosTan(from, first.position, first.tangent);
                SegmentPath second = (SegmentPath) segments.second;
                second.reset();
                segment.getPosTan(to, second.position, second.tangent);
                Matrix matrix = this.matrix;
                matrix.reset();
                matrix.setTranslate(shift, 0.0F);
                first.moveX(shift);
                second.moveX(shift);
                if (hasWave) {
                    // Path y spans -1 to 1, so scaling by spacing * amplitudeFraction makes the
                    // wave reach that many pixels above and below the centre line.
                    float scale = this.spacing * amplitudeFraction;
                    matrix.postScale(1.0F, scale);
                    first.scaleY(scale);
                    second.scaleY(scale);
                }
                currentPath.transform(matrix);
                canvas.drawPath(currentPath, paint);
            }
            // With butt caps, filled rounded blocks stand in for the caps. The start block is
            // skipped when startCenter is not above 0, the end block when endCenter reaches
            // trackWidth, and either one when its radius is 0.
            if (!style.roundedCaps()) {
                if (startCenter > 0.0F && startRadius > 0.0F) {
                    drawRoundedEnd(canvas, paint, (SegmentPath) segments.first, startDiameter, this.baseStroke, startRadius, null, 0.0F, 0.0F, 0.0F, false);
                }
                if (endCenter < this.trackWidth && endRadius > 0.0F) {
                    drawRoundedEnd(canvas, paint, (SegmentPath) segments.second, endDiameter, this.baseStroke, endRadius, null, 0.0F, 0.0F, 0.0F, false);
                }
            }
        }
    }

    /**
     * Draws a plain straight segment: waves are disabled and reversed is reset to false.
     */
    @Override
    public final void drawSingle(Canvas canvas, Paint paint, float startFraction, float endFraction, int color, int alpha, int gapSize) {
        int progressColor = ColorBlendKt.withAlpha(color, alpha);
        this.reversed = false;
        drawSegments(canvas, paint, startFraction, endFraction, progressColor, gapSize, gapSize, 0.0F, 0.0F, false);
    }

    /**
     * Fills a rounded rectangle of width by min(height, baseStroke), centred on the segment's
     * position and turned to its tangent. When segmentEnd is given, drawing is first clipped to
     * the other end's rounded block. A half rectangle on the forward (right) or backward (left)
     * side is then added so the two ends join. save and restore keep the clip and the transforms
     * from reaching later drawing.
     */
    public final void drawRoundedEnd(Canvas canvas, Paint paint,
                                     SegmentPath segment, float width, float height,
                                     float radius, SegmentPath segmentEnd, float endWidth,
                                     float endHeight, float endRadius, boolean forward
    ) {
        float heightInPx = Math.min(height, this.baseStroke);
        float left = -width / 2.0F;
        float top = -heightInPx / 2.0F;
        float right = width / 2.0F;
        float bottom = heightInPx / 2.0F;
        RectF rect = new RectF(left, top, right, bottom);
        paint.setStyle(Paint.Style.FILL);
        canvas.save();
        if (segmentEnd != null) {
            float[] endTangent = segmentEnd.tangent;
            float[] endPosition = segmentEnd.position;
            float endHeightInPx = Math.min(endHeight, this.baseStroke);
            float cornerRadius = Math.min(endWidth / 2.0F, endRadius * endHeightInPx / this.baseStroke);
            RectF halfRect = new RectF();
            if (forward) {
                // Example: the end block is at x 10 with corner radius 2 and width 4, and this end
                // is at x 4 with radius 2. Then overlap = 8 - 2 = 6, so the block widens to 10 and
                // moves 3 left, spanning 2 to 12 instead of 8 to 12; its far edge stays in place.
                float overlap = endPosition[0] - cornerRadius - (segment.position[0] - radius);
                if (overlap > 0.0F) {
                    segmentEnd.moveX(-overlap / 2.0F);
                    endWidth += overlap;
                }
                halfRect.set(0.0F, top, right, bottom);
            } else {
                // Mirror of the forward case. A negative overlap widens the block by its size and
                // moves the block right by half of it, so the block's right edge grows while its
                // left edge stays in place.
                float overlap = endPosition[0] + cornerRadius - (segment.position[0] + radius);
                if (overlap < 0.0F) {
                    segmentEnd.moveX(-overlap / 2.0F);
                    endWidth -= overlap;
                }
                halfRect.set(left, top, 0.0F, bottom);
            }
            RectF clipRect = new RectF(-endWidth / 2.0F, -endHeightInPx / 2.0F, endWidth / 2.0F, endHeightInPx / 2.0F);
            // Clip to the other end's rounded block, then draw this end inside it
            canvas.translate(endPosition[0], endPosition[1]);
            canvas.rotate(ProgressDrawableBase.angleOf(endTangent));
            Path clipPath = new Path();
            clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CCW);
            canvas.clipPath(clipPath);
            canvas.rotate(-ProgressDrawableBase.angleOf(endTangent));
            canvas.translate(-endPosition[0], -endPosition[1]);
            float[] position = segment.position;
            canvas.translate(position[0], position[1]);
            canvas.rotate(ProgressDrawableBase.angleOf(segment.tangent));
            canvas.drawRect(halfRect, paint);
            canvas.drawRoundRect(rect, radius, radius, paint);
        } else {
            float[] position = segment.position;
            canvas.translate(position[0], position[1]);
            canvas.rotate(ProgressDrawableBase.angleOf(segment.tangent));
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        canvas.restore();
    }
}
