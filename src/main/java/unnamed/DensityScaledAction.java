/*
 * Zero-argument callback whose mode picks its work. Modes 0 and 1 turn the stored value into
 * pixels through a density provider. Any other mode sets an animatable toward the negated value.
 */
package unnamed;

public final class DensityScaledAction implements Function0 {
    public final int mode;
    public final Object target;
    public final float value;

    public DensityScaledAction(float f, int i, Object obj) {
        this.mode = i;
        this.target = obj;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return ((DensityProvider) target).toPx(value);
            case 1:
                return ((DensityProvider) target).toPx(value);
            default:
                final AnimatableValue animatableValue = ((AnimatableHolder) target).animatable;
                // The negated value is stored before the blend is computed, so a value of 12
                // leaves -12 as the stored target.
                animatableValue.value = -value;
                animatableValue.set(IntRanges.lerp(animatableValue.owner.get(), -value, 0.0f));
                return Unit.INSTANCE;
        }
    }
}
