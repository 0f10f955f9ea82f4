/*
 * Combines two inset sources into one by taking the larger value on each side, asking both sources
 * on every call. Example: tops of 24 and 10 give 24, and lefts of 0 and 8 give 8.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class UnionMeasurePolicy implements InsetsValue {
    public final InsetsValue first;
    public final InsetsValue second;

    public UnionMeasurePolicy(InsetsValue firstInsets, InsetsValue secondInsets) {
        this.first = firstInsets;
        this.second = secondInsets;
    }

    @Override // unnamed.InsetsValue
    public final int getTop(DensityProvider density) {
        return Math.max(this.first.getTop(density), this.second.getTop(density));
    }

    @Override // unnamed.InsetsValue
    public final int getLeft(DensityProvider density, LayoutDirection layoutDirection) {
        return Math.max(this.first.getLeft(density, layoutDirection), this.second.getLeft(density, layoutDirection));
    }

    @Override // unnamed.InsetsValue
    public final int getBottom(DensityProvider density) {
        return Math.max(this.first.getBottom(density), this.second.getBottom(density));
    }

    @Override // unnamed.InsetsValue
    public final int getRight(DensityProvider density, LayoutDirection layoutDirection) {
        return Math.max(this.first.getRight(density, layoutDirection), this.second.getRight(density, layoutDirection));
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends on order: a union of A and B does not equal a union of B and A, even
        // though both report the same insets.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnionMeasurePolicy)) {
            return false;
        }
        UnionMeasurePolicy unionMeasurePolicy = (UnionMeasurePolicy) obj;
        return WidgetUtils2.safeEquals(unionMeasurePolicy.first, this.first) && WidgetUtils2.safeEquals(unionMeasurePolicy.second, this.second);
    }

    @Override
    public final int hashCode() {
        // Mixes both halves so it agrees with equals; swapping the operands generally changes the
        // hash as well.
        return this.second.hashCode() * 31 + this.first.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as (first ∪ second) using each operand's toString.
        return "(" + this.first + " ∪ " + this.second + ")";
    }
}
