/*
 * Draw callback for a segmented progress bar: it reads the current progress, draws the unfilled
 * track in startColor and the filled part from 0 to progress in endColor, then passes the scope on
 * to nextAction.
 */
package unnamed;

public final class DrawSegmentAction implements ValueCallback {
    public final long endColor;
    public final float offset;
    public final ValueCallback nextAction;
    public final Function0 progressProvider;
    public final int segmentCount;
    public final long startColor;

    public DrawSegmentAction(int segmentCount, float offset, Function0 progressProvider, long startColor, long endColor, ValueCallback nextAction) {
        this.segmentCount = segmentCount;
        this.offset = offset;
        this.progressProvider = progressProvider;
        this.startColor = startColor;
        this.endColor = endColor;
        this.nextAction = nextAction;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.a scope = (androidx.compose.ui.graphics.drawscope.a) obj;
        float x = Float.intBitsToFloat((int) (scope.f() & 4294967295L));
        int count = this.segmentCount;
        // Gap as a fraction of the high-half float: offset alone when there are no segments or the
        // low half exceeds the high half, otherwise R(x) plus offset.
        float f = ((count == 0 || Float.intBitsToFloat((int) (scope.f() & 4294967295L)) > Float.intBitsToFloat((int) (scope.f() >> 32))) ? this.offset : scope.R(x) + this.offset) / scope.R(Float.intBitsToFloat((int) (scope.f() >> 32)));
        float floatValue = ((Number) this.progressProvider.invoke()).floatValue();
        // The track starts past the progress by the smaller of progress and gap, e.g. progress 0.5
        // and gap 0.1 give 0.6; the track is skipped once that start passes 1.
        float min = Math.min(floatValue, f) + floatValue;
        if (min <= 1.0f) {
            ProgressIndicator.drawSegment(scope, min, 1.0f, this.startColor, x, count);
        }
        ProgressIndicator.drawSegment(scope, 0.0f, floatValue, this.endColor, x, count);
        this.nextAction.invoke(scope);
        return Unit.INSTANCE;
    }
}
