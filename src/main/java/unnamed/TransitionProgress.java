/*
 * Reports a transition's current and end fractions and whether it is expanded.
 */
package unnamed;

public interface TransitionProgress {
    float getCurrentFraction();

    float getEndFraction();

    boolean isExpanded();
}
