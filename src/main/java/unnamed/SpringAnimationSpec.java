/*
 * Describes a spring animation by damping ratio, stiffness and an optional anchor value. It
 * creates the vectorized spring for a given converter set. Two specs are equal when all three
 * values match, with anchors compared through ValueEquality.safeEquals so two null anchors count
 * as equal.
 */
package unnamed;

public final class SpringAnimationSpec implements AnimationSpec {
    public final float dampingRatio;

    public final float stiffness;

    public final Object anchorValue;

    public SpringAnimationSpec(float dampingRatio, float stiffness, Object anchorValue) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.anchorValue = anchorValue;
    }

    @Override
    public final VectorizedSpec createAnimation(ConverterSet converterSet) {
        Object obj = this.anchorValue;

        // A null anchor stays null rather than being converted, so the StateHolder then gets no
        // vector.
        AnimVector obj2 = obj == null ? null : (AnimVector) converterSet.convertToVector.invoke(obj);
        float dampingRatio = this.dampingRatio;
        float stiffness = this.stiffness;

        return new StateHolder(dampingRatio, stiffness, obj2);
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof SpringAnimationSpec)) return false;

        SpringAnimationSpec springAnimationSpec = (SpringAnimationSpec) object;

        float otherDamping = springAnimationSpec.dampingRatio;
        if (otherDamping != this.dampingRatio) return false;

        float otherStiffness = springAnimationSpec.stiffness;
        if (otherStiffness != this.stiffness) return false;

        Object otherAnchor = springAnimationSpec.anchorValue;
        Object anchor = this.anchorValue;
        boolean eq = ValueEquality.safeEquals(otherAnchor, anchor);

        return eq;
    }

    @Override
    public final int hashCode() {
        Object obj = this.anchorValue;
        int objHash = obj != null ? obj.hashCode() : 0;

        // The anchor hash, or 0 for null, is multiplied by 31 and combined with the damping ratio
        // before the stiffness hash is added.
        int hash0 = CommonUtils.combineHashFloat(objHash * 31, this.dampingRatio, 31);
        int hash1 = Float.hashCode(stiffness) + hash0;

        return hash1;
    }

    /**
     * Defaults to damping ratio 1.0 and stiffness 1500.
     */
    public SpringAnimationSpec(Object anchorValue) {
        this(1.0F, 1500.0F, anchorValue);
    }
}
