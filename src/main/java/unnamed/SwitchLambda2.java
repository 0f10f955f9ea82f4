/*
 * A single Function0 whose invoke() behavior is chosen by kind, with each case built around the
 * stored block. Most cases run the block and return Unit or TRUE. Others turn its numeric result
 * into a complement, a threshold flag or a clamped fraction, build InteractionOptions, or replace
 * an SSLPeerUnverifiedException with an empty list.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.EmptyList;

public final class SwitchLambda2 implements Function0 {
    /**
     * Selects the case in invoke(). A value with no case falls to default, which runs the block
     * and returns Unit.
     */
    public final int kind;
    public final Function0 block;

    public SwitchLambda2(int i, Function0 block) {
        this.kind = i;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.block;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                function0.invoke();
                return unit;
            case 1:
                // The block is not run here. It is handed to ScopedAction for later.
                return new InteractionOptions(true, true, new IndexedLambda(9), new IndexedLambda(10), new ScopedAction(1, function0));
            case 2:
                function0.invoke();
                return unit;
            case 3:
                return androidx.compose.material3.a.b_2.b(((Number) function0.invoke()).floatValue());
            case 4:
                // Returns the complement of the block's number; for example, 0.3 gives 0.7.
                return Float.valueOf(1.0f - ((Number) function0.invoke()).floatValue());
            case 5:
                // A value of exactly 0.5 gives false.
                return Boolean.valueOf(((Number) function0.invoke()).floatValue() < 0.5f);
            case 6:
                List list;
                try {
                    // Lets the checked exception be caught around the block's call
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) function0.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    list = EmptyList.INSTANCE;
                }
                return list;
            case 7:
                function0.invoke();
                return Boolean.TRUE;
            case 8:
                function0.invoke();
                return Boolean.TRUE;
            case 9:
                function0.invoke();
                return unit;
            case 10:
                function0.invoke();
                return unit;
            case 11:
                float floatValue = ((Number) function0.invoke()).floatValue();
                // Clamps the value into 0..1: -0.2 becomes 0, 1.3 becomes 1, and 0.4 is unchanged.
                // NaN passes through because both comparisons are false.
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                return Float.valueOf(floatValue > 1.0f ? 1.0f : floatValue);
            case 12:
                float floatValue2 = ((Number) function0.invoke()).floatValue();
                if (floatValue2 < 0.0f) {
                    floatValue2 = 0.0f;
                }
                return Float.valueOf(floatValue2 > 1.0f ? 1.0f : floatValue2);
            case 13:
                function0.invoke();
                return unit;
            case 14:
                function0.invoke();
                return unit;
            case 15:
                // Case 15 tolerates a null block and returns Unit without calling anything.
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 16:
                function0.invoke();
                return unit;
            case 17:
                function0.invoke();
                return unit;
            case 18:
                function0.invoke();
                return unit;
            case 19:
                function0.invoke();
                return unit;
            case 20:
                function0.invoke();
                return unit;
            case 21:
                function0.invoke();
                return unit;
            default:
                function0.invoke();
                return unit;
        }
    }
}
