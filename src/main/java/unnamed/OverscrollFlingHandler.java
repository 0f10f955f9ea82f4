/*
 * Routes a scroll delta through stretch-style edge effects around a scroll call. It first lets any
 * stretched edge absorb movement back toward rest, then scrolls what remains. For source 1 it
 * pulls an edge with leftover motion, and it advances the release of edges that are animating.
 * When no edge-effect controller is attached, or neither check on qVar.a passes, the delta goes
 * straight to qVar.c. The returned packed offset is the part consumed by edges plus the part
 * consumed by scrolling.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollFlingHandler {
    public final androidx.compose.foundation.gestures.q scrollState;

    public OverscrollFlingHandler(androidx.compose.foundation.gestures.q qVar) {
        this.scrollState = qVar;
    }

    /**
     * Takes a source code i and a packed offset j, with x in the high 32 bits and y in the low 32
     * bits as float bits. Returns the consumed offset in the same packing.
     */
    public final long applyOverscroll(int i, long j) {
        androidx.compose.foundation.gestures.q qVar = this.scrollState;
        // The source is stored on the scroll state before anything else, so the later read of
        // qVar.j yields i.
        qVar.j = i;
        final androidx.compose.foundation.c cVar = qVar.b_2;
        if (cVar != null && (qVar.a.d() || qVar.a.b())) {
            final int source = qVar.j;
            final androidx.compose.foundation.gestures.q qVar2 = (androidx.compose.foundation.gestures.q) qVar.m_2.s;
            final EdgeEffectState edgeEffectState = cVar.c;
            // When cVar.g is empty, edge effects play no part and the whole delta goes to the
            // scroll call unchanged.
            final boolean containerEmpty = ScrollUtils.isEmpty(cVar.g);
            if (containerEmpty) {
                long scrolledOnly = qVar2.c(qVar2.k, j, qVar2.j);
                return new OffsetValue(scrolledOnly).packed;
            }
            // Runs once until cVar.f is cleared elsewhere: each edge that is already stretched
            // gets its handler called with a zero offset, then the flag is set.
            if (!cVar.f) {
                if (EdgeEffectState.isStretched(edgeEffectState.leftEffect)) {
                    cVar.f(0L);
                }
                if (EdgeEffectState.isStretched(edgeEffectState.rightEffect)) {
                    cVar.g(0L);
                }
                if (EdgeEffectState.isStretched(edgeEffectState.topEffect)) {
                    cVar.h(0L);
                }
                if (EdgeEffectState.isStretched(edgeEffectState.bottomEffect)) {
                    cVar.e(0L);
                }
                cVar.f = true;
            }
            float f = 1.0f;
            // Source 2 multiplies the delta by 4 before it is handed to edge handlers. Consumed
            // amounts are divided by the same factor below to return to unscaled units.
            if (source == 2) {
                f = 4.0f;
            }
            final long scaledDelta = OffsetValue.times(f, j);
            // Stretched edges absorb the delta before the content scrolls.
            final int yBits = (int) (j & 4294967295L);
            float consumedY;
            // A vertical delta only counts against an edge it moves back toward rest: a negative y
            // against the top edge or a positive y against the bottom edge.
            if (Float.intBitsToFloat(yBits) != 0.0f) {
                if (EdgeEffectState.isStretched(edgeEffectState.topEffect) && Float.intBitsToFloat(yBits) < 0.0f) {
                    float pulled = cVar.h(scaledDelta);
                    if (!EdgeEffectState.isStretched(edgeEffectState.topEffect)) {
                        // If the pull fully relaxed the top edge, its effect is finished so it
                        // does not keep animating.
                        edgeEffectState.obtainTopEffect().finish();
                    }
                    // If the handler took the whole scaled y, the original y is reported as
                    // consumed. Otherwise the taken amount is divided by the factor. Example:
                    // factor 4, y = -10, scaled -40, handler takes -25, consumed y = -6.25.
                    consumedY = pulled == Float.intBitsToFloat((int) (scaledDelta & 4294967295L)) ? Float.intBitsToFloat(yBits) : pulled / f;
                } else if (EdgeEffectState.isStretched(edgeEffectState.bottomEffect) && Float.intBitsToFloat(yBits) > 0.0f) {
                    float pulled = cVar.e(scaledDelta);
                    if (!EdgeEffectState.isStretched(edgeEffectState.bottomEffect)) {
                        edgeEffectState.obtainBottomEffect().finish();
                    }
                    consumedY = pulled == Float.intBitsToFloat((int) (scaledDelta & 4294967295L)) ? Float.intBitsToFloat(yBits) : pulled / f;
                } else {
                    consumedY = 0.0f;
                }
            } else {
                consumedY = 0.0f;
            }
            final int xBits = (int) (j >> 32);
            float consumedX;
            // The horizontal axis mirrors the vertical one: a negative x relaxes the left edge and
            // a positive x relaxes the right edge.
            if (Float.intBitsToFloat(xBits) != 0.0f) {
                if (EdgeEffectState.isStretched(edgeEffectState.leftEffect) && Float.intBitsToFloat(xBits) < 0.0f) {
                    float pulled = cVar.f(scaledDelta);
                    if (!EdgeEffectState.isStretched(edgeEffectState.leftEffect)) {
                        edgeEffectState.obtainLeftEffect().finish();
                    }
                    consumedX = pulled == Float.intBitsToFloat((int) (scaledDelta >> 32)) ? Float.intBitsToFloat(xBits) : pulled / f;
                } else if (EdgeEffectState.isStretched(edgeEffectState.rightEffect) && Float.intBitsToFloat(xBits) > 0.0f) {
                    float pulled = cVar.g(scaledDelta);
                    if (!EdgeEffectState.isStretched(edgeEffectState.rightEffect)) {
                        edgeEffectState.obtainRightEffect().finish();
                    }
                    consumedX = pulled == Float.intBitsToFloat((int) (scaledDelta >> 32)) ? Float.intBitsToFloat(xBits) : pulled / f;
                } else {
                    consumedX = 0.0f;
                }
            } else {
                consumedX = 0.0f;
            }
            // Pack both consumed components into one offset value.
            long consumedByStretch = ((long) Float.floatToRawIntBits(consumedX) << 32) | (Float.floatToRawIntBits(consumedY) & 4294967295L);
            if (!OffsetValue.areEqual(consumedByStretch, 0L)) {
                // Called whenever an edge absorbed any movement. This is the same call made later
                // when needsInvalidate is set.
                cVar.d();
            }
            long remaining = OffsetValue.minus(j, consumedByStretch);
            // Only the part the edges did not take reaches the scroll call. What scrolling also
            // cannot take becomes leftover.
            long scrolled = qVar2.c(qVar2.k, remaining, qVar2.j);
            long consumedByScroll = new OffsetValue(scrolled).packed;
            long leftover = OffsetValue.minus(remaining, consumedByScroll);
            // cVar.a is called only when some delta remained, scrolling consumed a nonzero part of
            // it, and at least one edge is still stretched.
            if ((Float.intBitsToFloat((int) (remaining >> 32)) != 0.0f || Float.intBitsToFloat((int) (remaining & 4294967295L)) != 0.0f)
                    && (Float.intBitsToFloat((int) (consumedByScroll >> 32)) != 0.0f || Float.intBitsToFloat((int) (consumedByScroll & 4294967295L)) != 0.0f)
                    && (EdgeEffectState.isStretched(edgeEffectState.leftEffect) || EdgeEffectState.isStretched(edgeEffectState.topEffect) || EdgeEffectState.isStretched(edgeEffectState.rightEffect) || EdgeEffectState.isStretched(edgeEffectState.bottomEffect))) {
                cVar.a();
            }
            boolean needsInvalidate = false;
            // Only source 1 turns leftover into edge pull. On each axis a leftover within plus or
            // minus 0.5 pulls nothing. Positive x pulls the left edge, negative x the right edge,
            // positive y the top edge and negative y the bottom edge.
            if (source == 1) {
                int leftoverXBits = (int) (leftover >> 32);
                boolean pulledX;
                if (Float.intBitsToFloat(leftoverXBits) > 0.5f) {
                    cVar.f(leftover);
                    pulledX = true;
                } else if (Float.intBitsToFloat(leftoverXBits) < -0.5f) {
                    cVar.g(leftover);
                    pulledX = true;
                } else {
                    pulledX = false;
                }
                int leftoverYBits = (int) (leftover & 4294967295L);
                boolean pulledY;
                if (Float.intBitsToFloat(leftoverYBits) > 0.5f) {
                    cVar.h(leftover);
                    pulledY = true;
                } else if (Float.intBitsToFloat(leftoverYBits) < -0.5f) {
                    cVar.e(leftover);
                    pulledY = true;
                } else {
                    pulledY = false;
                }
                needsInvalidate = pulledX || pulledY;
            }
            // Release handling runs only when some delta remained after the stretch phase. It
            // tests the original x and y signs of j, not the remaining delta.
            if (!OffsetValue.areEqual(remaining, 0L)) {
                boolean released = false;
                if (EdgeEffectState.isAnimating(edgeEffectState.leftEffect) && Float.intBitsToFloat(xBits) < 0.0f) {
                    EdgeEffect leftEdge = edgeEffectState.obtainLeftEffect();
                    float deltaX = Float.intBitsToFloat(xBits);
                    // A StretchEdgeEffect releases only after its accumulated delta exceeds its
                    // threshold in magnitude. Example: threshold 20 with moves of -8 then -15
                    // gives accumulated -23, which releases on the second move. Any other
                    // EdgeEffect is released at once.
                    if (leftEdge instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretchEdgeEffect = (StretchEdgeEffect) leftEdge;
                        stretchEdgeEffect.accumulatedDelta += deltaX;
                        if (Math.abs(stretchEdgeEffect.accumulatedDelta) > stretchEdgeEffect.releaseThreshold) {
                            stretchEdgeEffect.onRelease();
                        }
                    } else {
                        leftEdge.onRelease();
                    }
                    // released records whether the edge is still animating after the release step.
                    // The other three edges OR their result into it.
                    released = EdgeEffectState.isAnimating(edgeEffectState.leftEffect);
                }
                if (EdgeEffectState.isAnimating(edgeEffectState.rightEffect) && Float.intBitsToFloat(xBits) > 0.0f) {
                    EdgeEffect rightEdge = edgeEffectState.obtainRightEffect();
                    float deltaX2 = Float.intBitsToFloat(xBits);
                    if (rightEdge instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretchEdgeEffect2 = (StretchEdgeEffect) rightEdge;
                        stretchEdgeEffect2.accumulatedDelta += deltaX2;
                        if (Math.abs(stretchEdgeEffect2.accumulatedDelta) > stretchEdgeEffect2.releaseThreshold) {
                            stretchEdgeEffect2.onRelease();
                        }
                    } else {
                        rightEdge.onRelease();
                    }
                    released = released || EdgeEffectState.isAnimating(edgeEffectState.rightEffect);
                }
                if (EdgeEffectState.isAnimating(edgeEffectState.topEffect) && Float.intBitsToFloat(yBits) < 0.0f) {
                    EdgeEffect topEdge = edgeEffectState.obtainTopEffect();
                    float deltaY = Float.intBitsToFloat(yBits);
                    if (topEdge instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretchEdgeEffect3 = (StretchEdgeEffect) topEdge;
                        stretchEdgeEffect3.accumulatedDelta += deltaY;
                        if (Math.abs(stretchEdgeEffect3.accumulatedDelta) > stretchEdgeEffect3.releaseThreshold) {
                            stretchEdgeEffect3.onRelease();
                        }
                    } else {
                        topEdge.onRelease();
                    }
                    released = released || EdgeEffectState.isAnimating(edgeEffectState.topEffect);
                }
                if (EdgeEffectState.isAnimating(edgeEffectState.bottomEffect) && Float.intBitsToFloat(yBits) > 0.0f) {
                    EdgeEffect bottomEdge = edgeEffectState.obtainBottomEffect();
                    float deltaY2 = Float.intBitsToFloat(yBits);
                    if (bottomEdge instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretchEdgeEffect4 = (StretchEdgeEffect) bottomEdge;
                        stretchEdgeEffect4.accumulatedDelta += deltaY2;
                        if (Math.abs(stretchEdgeEffect4.accumulatedDelta) > stretchEdgeEffect4.releaseThreshold) {
                            stretchEdgeEffect4.onRelease();
                        }
                    } else {
                        bottomEdge.onRelease();
                    }
                    released = released || EdgeEffectState.isAnimating(edgeEffectState.bottomEffect);
                }
                needsInvalidate = released || needsInvalidate;
            }
            if (needsInvalidate) {
                cVar.d();
            }
            // Leftover that neither edges nor scrolling took is not included in the returned
            // consumed amount.
            return OffsetValue.plus(consumedByStretch, consumedByScroll);
        }
        return qVar.c(qVar.k, j, i);
    }
}
