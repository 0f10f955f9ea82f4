/*
 * In its carousel form the class takes a default keyline list plus ordered lists of shifted states
 * for each end, records how far the first and last keylines travel across each list, and
 * precomputes normalized stops. getForScrollOffset then picks an end from the scroll offset and
 * interpolates between two neighbouring states. The static builders createKeylines and moveKeyline
 * produce such shifted states from an existing list. In its text form the spacing fields start as
 * NaN, and getScrollOffset fills them with measured line heights on first use and reuses them
 * after.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.material.carousel.CarouselStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds either carousel keyline states with their interpolation stops, or, through the second
 * constructor, the text inputs used to derive a minimum height from a number of lines. Both uses
 * share the same fields.
 */
public final class KeylineLayout {
    public static KeylineLayout instance;
    /**
     * Typed Object because the two constructors store different things here: keyline lists and
     * float stop arrays in one case; direction, style, density, font resolver and resolved style
     * in the other. Each method casts to the form it expects.
     */
    public final Object defaultKeylines;
    public final Object leftKeylines;
    public final Object leftStops;
    public final Object rightStops;
    public final Object rightKeylines;
    /**
     * Carousel form: how far the first keyline moves from the default list to a left state. Text
     * form: cached height of each line after the first, NaN until measured.
     */
    public float leftSpacing;
    /**
     * Carousel form: how far the last keyline moves toward the right end. Text form: cached
     * first-line height, NaN until measured.
     */
    public float rightSpacing;

    public KeylineLayout(KeylineList keylineList, ArrayList leftStates, ArrayList rightStates) {
        this.defaultKeylines = keylineList;
        this.leftKeylines = Collections.unmodifiableList(leftStates);
        this.rightKeylines = Collections.unmodifiableList(rightStates);
        // Both spacings are location differences between an end state and the default list, and
        // they become the divisors in computeStops.
        float firstKeyline = ((KeylineList) SharedUtils.getFromEnd(1, leftStates)).getFirstKeyline().loc - keylineList.getFirstKeyline().loc;
        this.leftSpacing = firstKeyline;
        float lastKeyline = keylineList.getLastKeyline().loc - ((KeylineList) SharedUtils.getFromEnd(1, rightStates)).getLastKeyline().loc;
        this.rightSpacing = lastKeyline;
        this.leftStops = computeStops(firstKeyline, leftStates, true);
        this.rightStops = computeStops(lastKeyline, rightStates, false);
    }

    public KeylineLayout(LayoutDirection layoutDirection, FontStyleSpec style, DensityInfo density, FontResolver fontResolver) {
        this.defaultKeylines = layoutDirection;
        this.leftKeylines = style;
        this.leftStops = density;
        this.rightStops = fontResolver;
        this.rightKeylines = TextStyles.resolveDefaults(style, layoutDirection);
        this.leftSpacing = Float.NaN;
        this.rightSpacing = Float.NaN;
    }

    /**
     * Index 0 keeps 0, each later stop adds that step's keyline travel divided by totalDistance,
     * and the last is set to exactly 1 so the stops always end at the full range. First keylines
     * at 0, 10 and 30 with totalDistance 30 give stops 0, 0.333 and 1.
     */
    public static float[] computeStops(float totalDistance, ArrayList states, boolean fromStart) {
        int size = states.size();
        float[] stops = new float[size];
        for (int i = 1; i < size; i++) {
            int previous = i - 1;
            KeylineList previousState = (KeylineList) states.get(previous);
            KeylineList currentState = (KeylineList) states.get(i);
            // From the start, travel is measured on the first keyline; from the end, on the last
            // keyline, as previous minus current so that leftward travel counts as positive.
            float distance = fromStart ? currentState.getFirstKeyline().loc - previousState.getFirstKeyline().loc : previousState.getLastKeyline().loc - currentState.getLastKeyline().loc;
            if (i == size - 1) {
                stops[i] = 1.0f;
            } else {
                stops[i] = stops[previous] + (distance / totalDistance);
            }
        }
        return stops;
    }

    /**
     * Moves one keyline from fromIndex to toIndex in a copy, then lays every keyline edge to edge
     * from start, each center being the running position plus half its size. Sizes 10 and 20 from
     * start 0 give centers 5 and 20. Focal flags come from the index range, and padding shifts are
     * 0.
     */
    public static KeylineList moveKeyline(KeylineList keylineList, int fromIndex, int toIndex, float start, int firstFocalIndex, int lastFocalIndex, int availableSpace) {
        List keylines = keylineList.keylines;
        ArrayList arrayList = new ArrayList<>(keylines);
        arrayList.add(toIndex, (Keyline) arrayList.remove(fromIndex));
        KeylineBuilder keylineBuilder = new KeylineBuilder(availableSpace, keylineList.itemSize);
        float position = start;
        for (int index = 0; index < arrayList.size(); index++) {
            Keyline keyline = (Keyline) arrayList.get(index);
            float size = keyline.size;
            keylineBuilder.addKeyline(position + (size / 2.0f), keyline.offset, size, index >= firstFocalIndex && index <= lastFocalIndex, keyline.anchor, keyline.cutoff, 0.0f, 0.0f);
            position += keyline.size;
        }
        return keylineBuilder.build();
    }

    public static KeylineList createKeylines(KeylineList keylineList, float shift, int availableSpace, boolean fromStart, float childMargins, CarouselStrategy.StrategyType strategyType) {
        int lastFocalIndex = keylineList.lastFocalIndex;
        int firstFocalIndex = keylineList.firstFocalIndex;
        float itemSize = keylineList.itemSize;
        List keylines = keylineList.keylines;
        switch (strategyType) {
            case CONTAINED: {
                ArrayList arrayList = new ArrayList<>(keylines);
                KeylineBuilder keylineBuilder = new KeylineBuilder(availableSpace, itemSize);
                int anchorCount = 0;
                for (Keyline keyline : (List<Keyline>) keylines) {
                    if (keyline.anchor) {
                        anchorCount++;
                    }
                }
                // Non-anchor keylines share the shift equally: a shift of 30 over three
                // non-anchors shrinks each by 10. This runs before shift is zeroed, so the end
                // side shrinks by the same amount. If every keyline is an anchor, the quotient is
                // never read.
                float sizeReduction = shift / (keylines.size() - anchorCount);
                // From the start, the shrunk keylines begin at shift, leaving that room before
                // them; from the end they begin at 0.
                if (!fromStart) {
                    shift = 0.0f;
                }
                for (int index = 0; index < arrayList.size(); index++) {
                    Keyline keyline = (Keyline) arrayList.get(index);
                    if (keyline.anchor) {
                        keylineBuilder.addKeyline(keyline.center, keyline.offset, keyline.size, false, true, keyline.cutoff, 0.0f, 0.0f);
                    } else {
                        boolean focal = index >= firstFocalIndex && index <= lastFocalIndex;
                        float newSize = keyline.size - sizeReduction;
                        float maskPercentage = KeylineMath.maskPercentage(newSize, itemSize, childMargins);
                        float center = newSize / 2.0f + shift;
                        float abs = Math.abs(center - keyline.center);
                        // How far each center moved is recorded as a start or an end padding
                        // shift, depending on the side.
                        keylineBuilder.addKeyline(center, maskPercentage, newSize, focal, false, keyline.cutoff, fromStart ? abs : 0.0f, fromStart ? 0.0f : abs);
                        shift += newSize;
                    }
                }
                return keylineBuilder.build();
            }
            default: {
                ArrayList arrayList = new ArrayList<>(keylines);
                KeylineBuilder keylineBuilder = new KeylineBuilder(availableSpace, itemSize);
                // Only an anchor at index 0 (from start) or at the last index (from end) stays in
                // place; other anchors move with the rest and keep their anchor flag.
                int anchorIndex = fromStart ? 0 : arrayList.size() - 1;
                for (int index = 0; index < arrayList.size(); index++) {
                    Keyline keyline = (Keyline) arrayList.get(index);
                    boolean anchor = keyline.anchor;
                    if (anchor && index == anchorIndex) {
                        keylineBuilder.addKeyline(keyline.center, keyline.offset, keyline.size, false, true, keyline.cutoff, 0.0f, 0.0f);
                    } else {
                        float center = keyline.center;
                        float startPaddingShift = fromStart ? shift : 0.0f;
                        float endPaddingShift = fromStart ? 0.0f : shift;
                        boolean focal = index >= firstFocalIndex && index <= lastFocalIndex;
                        float shiftedCenter = fromStart ? center + shift : center - shift;
                        float offset = keyline.offset;
                        float size = keyline.size;
                        // The cutoff is how far the shifted keyline passes the edge. From the
                        // start, center 90, size 20, shift 10 and space 100 give center 100 and
                        // cutoff 10; from the end, center 10, size 20 and shift 10 give center 0
                        // and cutoff 10.
                        keylineBuilder.addKeyline(shiftedCenter, offset, size, focal, anchor, Math.abs(fromStart ? Math.max(0.0f, (size / 2.0f) + shiftedCenter - availableSpace) : Math.min(0.0f, shiftedCenter - (size / 2.0f))), startPaddingShift, endPaddingShift);
                    }
                }
                return keylineBuilder.build();
            }
        }
    }

    // Returns constraints whose minimum height fits the given number of text lines.
    public long getScrollOffset(int lines, long constraints) {
        DensityInfo density = (DensityInfo) this.leftStops;
        FontStyleSpec style = (FontStyleSpec) this.rightKeylines;
        float firstLineHeight = this.rightSpacing;
        float lineHeight = this.leftSpacing;
        int minHeight = 0;
        // Measuring runs once: the one-line height of one label is the first line, and a two-line
        // layout of another label minus that gives each further line; both values are cached.
        if (Float.isNaN(firstLineHeight) || Float.isNaN(lineHeight)) {
            Object fontResolver = this.rightStops;
            firstLineHeight = TextLayouts.measure(LayoutLabels.START_LABEL, style, ConstraintsFactory.createWithDefaults(0, 0, 0, 0, 15), density, (FontResolver) fontResolver, 1, 96).getHeight();
            lineHeight = TextLayouts.measure(LayoutLabels.END_LABEL, style, ConstraintsFactory.createWithDefaults(0, 0, 0, 0, 15), density, (FontResolver) fontResolver, 2, 96).getHeight() - firstLineHeight;
            this.rightSpacing = firstLineHeight;
            this.leftSpacing = lineHeight;
        }
        if (lines != 1) {
            int rounded = Math.round(lineHeight * (lines - 1) + firstLineHeight);
            if (rounded >= 0) {
                minHeight = rounded;
            }
            int maxHeight = ConstraintValues.maxHeight(constraints);
            if (minHeight > maxHeight) {
                minHeight = maxHeight;
            }
        } else {
            minHeight = ConstraintValues.minHeight(constraints);
        }
        int maxHeight = ConstraintValues.maxHeight(constraints);
        // Width bounds and the maximum height pass through unchanged.
        return ConstraintsFactory.create(ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints), minHeight, maxHeight);
    }

    public KeylineList getRightEndKeyline() {
        List list = (List) this.rightKeylines;
        // Last entry of the right-end list; get fails if the list is empty.
        return (KeylineList) list.get(list.size() - 1);
    }

    public KeylineList getForScrollOffset(float scrollOffset, float minScrollOffset, float maxScrollOffset) {
        float leftSpacing = this.leftSpacing;
        // Left states apply below min plus leftSpacing and right states above max minus
        // rightSpacing; with min 0 and leftSpacing 40, offsets below 40 use the left states. A
        // window grows by the end state's padding shift when that equals the spacing.
        float leftShiftEnd = minScrollOffset + leftSpacing;
        float rightSpacing = this.rightSpacing;
        float rightShiftStart = maxScrollOffset - rightSpacing;
        float leftPaddingShift = getLeftEndKeyline().getBounds().startPaddingShift;
        float rightPaddingShift = getRightEndKeyline().getBounds().endPaddingShift;
        if (leftSpacing == leftPaddingShift) {
            leftShiftEnd += leftPaddingShift;
        }
        if (rightSpacing == rightPaddingShift) {
            rightShiftStart -= rightPaddingShift;
        }
        float progress;
        List states;
        float[] stops;
        if (scrollOffset < leftShiftEnd) {
            progress = LerpUtils.mapRange(1.0F, 0.0F, minScrollOffset, leftShiftEnd, scrollOffset);
            states = (List) this.leftKeylines;
            stops = (float[]) this.leftStops;
        } else {
            if (!(scrollOffset > rightShiftStart)) {
                // Offsets between the two windows, including exactly rightShiftStart, return the
                // default list.
                return (KeylineList) this.defaultKeylines;
            }
            progress = LerpUtils.mapRange(0.0F, 1.0F, rightShiftStart, maxScrollOffset, scrollOffset);
            states = (List) this.rightKeylines;
            stops = (float[]) this.rightStops;
        }
        // Find the two neighbouring states whose stops enclose the progress.
        int size = states.size();
        // The scan stops at the first stop at or above progress and records the local fraction
        // since the previous stop, plus the two state indices. Stops 0, 0.5 and 1 with progress
        // 0.75 pick states 1 and 2. If no stop qualifies, state 0 is paired with itself at
        // fraction 0.
        float previousStop = stops[0];
        int index = 1;
        float[] range;
        while (true) {
            if (index >= size) {
                range = new float[]{0.0F, 0.0F, 0.0F};
                break;
            }
            float stop = stops[index];
            if (progress <= stop) {
                range = new float[]{LerpUtils.mapRange(0.0F, 1.0F, previousStop, stop, progress), index - 1, index};
                break;
            }
            index++;
            previousStop = stop;
        }
        KeylineList fromState = (KeylineList) states.get((int) range[1]);
        KeylineList toState = (KeylineList) states.get((int) range[2]);
        float fraction = range[0];
        float itemSize = fromState.itemSize;
        List fromKeylines = fromState.keylines;
        // Matching item size and keyline count are required; otherwise an error is logged and null
        // is returned, so callers must handle null.
        if (itemSize == toState.itemSize) {
            List toKeylines = toState.keylines;
            if (fromKeylines.size() == toKeylines.size()) {
                ArrayList arrayList = new ArrayList<>();
                for (int i = 0; i < fromKeylines.size(); i++) {
                    Keyline keyline = (Keyline) fromKeylines.get(i);
                    Keyline keyline2 = (Keyline) toKeylines.get(i);
                    // Interpolated keylines lose their anchor flag and get zero cutoff and padding
                    // shifts.
                    arrayList.add(new Keyline(LerpUtils.lerp(keyline.loc, keyline2.loc, fraction), LerpUtils.lerp(keyline.center, keyline2.center, fraction), LerpUtils.lerp(keyline.offset, keyline2.offset, fraction), LerpUtils.lerp(keyline.size, keyline2.size, fraction), false, 0.0f, 0.0f, 0.0f));
                }
                // Focal indices are interpolated too, and the extra value is taken from the
                // earlier state.
                int firstFocalIndex = LerpUtils.lerpInt(fromState.firstFocalIndex, fraction, toState.firstFocalIndex);
                int lastFocalIndex = LerpUtils.lerpInt(fromState.lastFocalIndex, fraction, toState.lastFocalIndex);
                return new KeylineList(fromState.itemSize, arrayList, firstFocalIndex, lastFocalIndex, fromState.extra);
            }
            Log2.error("Keylines being linearly interpolated must have the same number of keylines.");
            return null;
        }
        Log2.error("Keylines being linearly interpolated must have the same item size.");
        return null;
    }

    public KeylineList getLeftEndKeyline() {
        List list = (List) this.leftKeylines;
        return (KeylineList) list.get(list.size() - 1);
    }
}
