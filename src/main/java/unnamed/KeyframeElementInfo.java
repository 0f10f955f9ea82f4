/*
 * An immutable keyframe element that pairs a vector value with an easing function and compares and
 * hashes by both. The arc mode is fixed at 0 in both the hash and the text form.
 */
package unnamed;

public final class KeyframeElementInfo {

    public final AnimVector vectorValue;
    public final EasingFunction easing;

    public KeyframeElementInfo(AnimVector vectorValue, EasingFunction easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyframeElementInfo)) return false;

        KeyframeElementInfo that = (KeyframeElementInfo) other;
        return WidgetUtils2.safeEquals(vectorValue, that.vectorValue) &&
                WidgetUtils2.safeEquals(easing, that.easing);
    }

    /**
     * Both fields must be non-null here, since hashCode is called on them directly. The constant
     * Integer.hashCode(0) term stands for the fixed arc mode.
     */
    @Override
    public final int hashCode() {
        int hash = vectorValue.hashCode();
        hash = hash * 31 + easing.hashCode();
        hash = hash * 31 + Integer.hashCode(0);
        return hash;
    }

    @Override
    public final String toString() {
        String value = "VectorizedKeyframeSpecElementInfo(vectorValue=" + vectorValue + ", easing=" + easing + ", arcMode=";
        value += "ArcMode(value=0)";
        return value + ')';
    }
}
