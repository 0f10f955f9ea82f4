/*
 * Touch handling for a pie or radar chart: dragging rotates the chart, and when the chart's t
 * field is true, angle samples from the drag are kept so a release can compute a signed velocity.
 * On down it clears samples and stores the start point and the angle offset from the raw rotation;
 * on move it enters rotate mode after 8 dp of travel and then sets the rotation from the current
 * angle; on up it stores decelerationVelocity, records its time and requests a redraw. The gesture
 * detector sees each event first.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;

public final class PieRadarTouchListener extends BaseChartTouchListener {
    /**
     * Down position of the current gesture, measured against later moves for the 8 dp threshold.
     */
    public MutablePoint touchStartPoint;
    /**
     * f(x, y) at touch-down minus the raw rotation, so rotation during a drag is f(x, y) minus
     * this value. Example: down at 100 with raw rotation 30 stores 70; a move reading 120 sets
     * rotation 50.
     */
    public float touchStartAngle;
    /**
     * AngularSample list, oldest first, trimmed by recordVelocitySample and cleared on each down.
     */
    public ArrayList velocitySamples;
    /**
     * Signed result of the last release: negative when the direction is not clockwise, reset to 0
     * on down and at the start of each release.
     */
    public float decelerationVelocity;
    /**
     * Animation-clock time at which a nonzero velocity was stored.
     */
    public long lastDecelerationTime;

    /**
     * Appends the current angle with the animation-clock time. Example: with samples at 0 and 500
     * ms and a new one at 1600 ms, the sample at 0 is removed because 1600 minus 0 exceeds 1000,
     * and the loop stops once two remain.
     */
    public final void recordVelocitySample(float x, float y) {
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        ArrayList samples = this.velocitySamples;
        float angle = ((PieRadarChartBase) this.chart).f(x, y);
        AngularSample sample = new AngularSample();
        sample.time = currentAnimationTimeMillis;
        sample.angle = angle;
        samples.add(sample);
        // Drop samples older than one second, keeping at least two
        for (int size = samples.size(); size - 2 > 0 && currentAnimationTimeMillis - ((AngularSample) samples.get(0)).time > 1000L; size--) {
            samples.remove(0);
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        ((PieRadarChartBase) this.chart).getOnChartGestureListener();
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // Returns true without acting, so the tap counts as handled.
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        Chart chart = this.chart;
        PieRadarChartBase pieRadarChartBase = (PieRadarChartBase) chart;
        pieRadarChartBase.getOnChartGestureListener();
        // When the chart's s field is false the tap is not handled; otherwise a() and b(null) are
        // called on the chart.
        if (!pieRadarChartBase.s) {
            return false;
        }
        motionEvent.getX();
        motionEvent.getY();
        pieRadarChartBase.a();
        chart.b(null);
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ArrayList samples = this.velocitySamples;
        MutablePoint startPoint = this.touchStartPoint;
        // If the gesture detector consumes an event, rotation logic is skipped for it.
        if (this.gestureDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        Chart chart = this.chart;
        PieRadarChartBase pieRadarChartBase = (PieRadarChartBase) chart;
        // With the chart's S field false, every event is consumed but nothing rotates.
        if (!pieRadarChartBase.S) {
            return true;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN, 1 ACTION_UP and 2 ACTION_MOVE; any other action falls through
        // and returns true.
        if (action != 0) {
            if (action == 1) {
                if (pieRadarChartBase.t) {
                    this.decelerationVelocity = 0.0f;
                    // The release point becomes the final sample before velocity is computed.
                    recordVelocitySample(x, y);
                    float velocity = 0.0f;
                    if (!samples.isEmpty()) {
                        AngularSample firstSample = (AngularSample) samples.get(0);
                        AngularSample lastSample = (AngularSample) GeneralUtils.getFromEnd(1, samples);
                        AngularSample previousSample = firstSample;
                        // Walks back from the newest sample to the latest one whose angle differs
                        // from the newest; if every angle matches, previousSample ends as the
                        // oldest. Only this pair decides the direction.
                        for (int index = samples.size() - 1; index >= 0; index--) {
                            previousSample = (AngularSample) samples.get(index);
                            if (previousSample.angle != lastSample.angle) {
                                break;
                            }
                        }
                        // The time span runs from oldest to newest sample; a zero span becomes 0.1
                        // so the division below stays finite.
                        float seconds = (lastSample.time - firstSample.time) / 1000.0f;
                        if (seconds == 0.0f) {
                            seconds = 0.1f;
                        }
                        float lastAngle = lastSample.angle;
                        float previousAngle = previousSample.angle;
                        boolean clockwise = lastAngle >= previousAngle;
                        // A jump over 270 between the pair counts as crossing the 0/360 seam and
                        // flips the direction. Example: 350 then 10 compares as not clockwise, and
                        // 340 exceeds 270, so it becomes clockwise.
                        if (Math.abs(lastAngle - previousAngle) > 270.0d) {
                            clockwise = !clockwise;
                        }
                        float endAngle = lastSample.angle;
                        float startAngle = firstSample.angle;
                        // Unwraps the ends across the seam by adding 360 to the smaller one, and
                        // this changes the stored samples. Example: first 350, last 10, half a
                        // second apart: the last becomes 370, giving |370 minus 350| divided by
                        // 0.5, which is 40 per second.
                        if (endAngle - startAngle > 180.0d) {
                            firstSample.angle = (float) (startAngle + 360.0d);
                        } else if (startAngle - endAngle > 180.0d) {
                            lastSample.angle = (float) (endAngle + 360.0d);
                        }
                        velocity = Math.abs((lastSample.angle - firstSample.angle) / seconds);
                        if (!clockwise) {
                            velocity = -velocity;
                        }
                    }
                    this.decelerationVelocity = velocity;
                    // A nonzero velocity records its start time and requests an animation-frame
                    // redraw.
                    if (velocity != 0.0f) {
                        this.lastDecelerationTime = AnimationUtils.currentAnimationTimeMillis();
                        DisplayMetrics displayMetrics = ChartUtils.displayMetrics;
                        chart.postInvalidateOnAnimation();
                    }
                }
                ViewParent parent = pieRadarChartBase.getParent();
                if (parent != null) {
                    // Lifting the finger lets ancestors intercept touches again, and touchMode
                    // returns to 0.
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                this.touchMode = 0;
                chart.getOnChartGestureListener();
            } else if (action == 2) {
                if (pieRadarChartBase.t) {
                    recordVelocitySample(x, y);
                }
                if (this.touchMode == 0) {
                    float dx = x - startPoint.x;
                    float dy = y - startPoint.y;
                    // Rotation starts only after the finger travels more than 8 dp from the down
                    // point, e.g. dx 6 and dy 8 give a distance of 10. The crossing event claims
                    // the gesture from ancestors and returns without rotating.
                    if (((float) Math.sqrt((dy * dy) + (dx * dx))) > ChartUtils.dpToPx(8.0f)) {
                        this.touchMode = 6;
                        ViewParent parent2 = pieRadarChartBase.getParent();
                        if (parent2 != null) {
                            parent2.requestDisallowInterceptTouchEvent(true);
                        }
                        chart.getOnChartGestureListener();
                        return true;
                    }
                }
                // In rotate mode, 6, each move sets the rotation to the current angle minus
                // touchStartAngle.
                if (this.touchMode == 6) {
                    pieRadarChartBase.setRotationAngle(pieRadarChartBase.f(x, y) - this.touchStartAngle);
                    pieRadarChartBase.invalidate();
                }
                chart.getOnChartGestureListener();
            }
        } else {
            chart.getOnChartGestureListener();
            // Down resets velocity and samples so a new gesture never uses samples from the
            // previous one.
            this.decelerationVelocity = 0.0f;
            samples.clear();
            if (pieRadarChartBase.t) {
                recordVelocitySample(x, y);
            }
            this.touchStartAngle = pieRadarChartBase.f(x, y) - pieRadarChartBase.getRawRotationAngle();
            startPoint.x = x;
            startPoint.y = y;
        }
        return true;
    }

    public PieRadarTouchListener(Chart chart) {
        super(chart);
        // The start point and sample list are created once and reused across gestures: later code
        // mutates them and never replaces them.
        this.touchStartPoint = new MutablePoint();
        this.velocitySamples = new ArrayList();
    }
}
