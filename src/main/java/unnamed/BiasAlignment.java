/*
 * Places an item inside a container using two bias values. Sizes and the result are each packed as
 * two 32-bit ints in one long. The horizontal bias is mirrored for right-to-left layouts, and
 * equality, hashing and text are based on the two biases.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements Aligner {
    public final float biasHorizontal;
    public final float biasVertical;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.biasHorizontal = horizontalBias;
        this.biasVertical = verticalBias;
    }

    /**
     * The high 32 bits of each size are paired with the horizontal bias and the low 32 bits with
     * the vertical bias. Each offset is (1 + bias) times half the free space, rounded. Example:
     * high halves of 100 and 20 leave 80, so bias 0 gives 40, bias 1 gives 80 and bias -1 gives 0.
     */
    @Override
    public final long align(long itemSize, long containerSize, LayoutDirection layoutDirection) {
        int spaceWidth = (int) (containerSize & 0xFFFFFFFFL) - (int) (itemSize & 0xFFFFFFFFL);
        float topOffset = spaceWidth / 2.0f;

        int heightDifference = (int) (containerSize >> 32) - (int) (itemSize >> 32);
        // In right-to-left layouts the horizontal bias is negated, so bias 1 lands at offset 0
        // instead of at the far end.
        float alignedBias = layoutDirection == LayoutDirection.Ltr ? biasHorizontal : biasHorizontal * -1.0f;

        int topPadding = heightDifference;
        float leftOffset = (1.0f + alignedBias) * (float) (topPadding / 2.0f);

        int topPadding2 = Math.round(topOffset * (1.0f + biasVertical));

        int combinedOffset = Math.round(leftOffset);

        // The horizontal offset goes into the high half and the vertical offset into the low half.
        // Masking stops a negative low value from filling the high bits with ones.
        return ((long) combinedOffset << 32) | (topPadding2 & 0xFFFFFFFFL);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BiasAlignment)) return false;
        BiasAlignment bias = (BiasAlignment) other;

        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        if (Float.compare(biasHorizontal, bias.biasHorizontal) != 0) {
            return false;
        }
        return Float.compare(biasVertical, bias.biasVertical) == 0;
    }

    @Override
    public final int hashCode() {
        int horizontalHash = Float.hashCode(biasHorizontal) * 31;
        return Float.hashCode(biasVertical) + horizontalHash;
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendFloatAndChar(
                new StringBuilder("BiasAlignment(horizontalBias=").append(biasHorizontal).append(", verticalBias="),
                biasVertical,
                ')'
        );
    }
}
