/*
 * Value object holding the settings for a render effect, with equality, hashing and text form
 * covering every stored field. Size and offset are packed into longs and compared, hashed and
 * printed through their helper types. The float fields use Float.compare semantics. The text form
 * also prints a progressive entry that is always null.
 */
package unnamed;

import java.util.List;

public final class RenderEffectParams {
    public final float blurRadius;
    public final float noiseFactor;
    public final float scale;
    /**
     * Packed long; it is compared and printed through PackedSize, not as a raw number.
     */
    public final long contentSize;
    public final long contentOffset;
    public final List colorEffects;
    public final float colorEffectsAlphaModulate;
    public final RenderMask mask;
    /**
     * Stored as an int, but toString prints it by name through TileModes.nameOf.
     */
    public final int blurTileMode;

    public RenderEffectParams(float blurRadius, float noiseFactor, float scale, long contentSize, long contentOffset, List colorEffects,
            float colorEffectsAlphaModulate, RenderMask mask, int blurTileMode) {
        this.blurRadius = blurRadius;
        this.noiseFactor = noiseFactor;
        this.scale = scale;
        this.contentSize = contentSize;
        this.contentOffset = contentOffset;
        this.colorEffects = colorEffects;
        this.colorEffectsAlphaModulate = colorEffectsAlphaModulate;
        this.mask = mask;
        this.blurTileMode = blurTileMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderEffectParams)) {
            return false;
        }
        RenderEffectParams renderEffectParams = (RenderEffectParams) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so such values
        // affect equality. colorEffects.equals throws if this instance's list is null. Any field
        // added here must also be added to hashCode to keep the two consistent.
        if (DpValue.areEqual(this.blurRadius, renderEffectParams.blurRadius) && Float.compare(this.noiseFactor, renderEffectParams.noiseFactor) == 0 && Float.compare(this.scale, renderEffectParams.scale) == 0 && PackedSize.areEqual(this.contentSize, renderEffectParams.contentSize) && PackedOffset.areEqual(this.contentOffset, renderEffectParams.contentOffset) && this.colorEffects.equals(renderEffectParams.colorEffects) && Float.compare(this.colorEffectsAlphaModulate, renderEffectParams.colorEffectsAlphaModulate) == 0 && WidgetUtils2.safeEquals(this.mask, renderEffectParams.mask)) {
            if (this.blurTileMode == renderEffectParams.blurTileMode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order with multiplier 31, starting from the blur radius
        // hash times 31.
        int baseHash = AppWidgetEntryPoints.hashLong(AppWidgetEntryPoints.hashLong(AppWidgetEntryPoints.hashFloat(AppWidgetEntryPoints.hashFloat(Float.hashCode(this.blurRadius) * 31, this.noiseFactor, 31), this.scale, 31), 31, this.contentSize), 31, this.contentOffset);
        int effectsHash = AppWidgetEntryPoints.hashFloat(AppWidgetEntryPoints.hashObject(this.colorEffects, baseHash, 31), this.colorEffectsAlphaModulate, 31);
        RenderMask renderMask = this.mask;
        // the extra factor of 31 accounts for the always-null progressive field
        int maskHash = (effectsHash + (renderMask == null ? 0 : renderMask.hashCode())) * 961;
        // The tile mode is the last addend and is not multiplied.
        return Integer.hashCode(this.blurTileMode) + maskHash;
    }

    @Override
    public final String toString() {
        String blurRadiusText = DpValue.asString(this.blurRadius);
        String contentSizeText = PackedSize.asString(this.contentSize);
        String contentOffsetText = PackedOffset.asString(this.contentOffset);
        String tileModeText = TileModes.nameOf(this.blurTileMode);
        StringBuilder sb = new StringBuilder("RenderEffectParams(blurRadius=");
        sb.append(blurRadiusText);
        sb.append(", noiseFactor=");
        sb.append(this.noiseFactor);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", contentSize=");
        sb.append(contentSizeText);
        sb.append(", contentOffset=");
        sb.append(contentOffsetText);
        sb.append(", colorEffects=");
        sb.append(this.colorEffects);
        sb.append(", colorEffectsAlphaModulate=");
        sb.append(this.colorEffectsAlphaModulate);
        sb.append(", mask=");
        sb.append(this.mask);
        sb.append(", progressive=");
        // Always prints null for progressive, since the class stores no such field.
        sb.append((Object) null);
        sb.append(", blurTileMode=");
        // Appends the tile mode's name and the closing parenthesis, then returns the finished
        // string.
        return GeneralUtils.appendTwo(sb, tileModeText, ")");
    }
}
