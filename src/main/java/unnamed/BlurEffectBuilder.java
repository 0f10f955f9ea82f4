/*
 * Collects blur effect settings through setters that check their input before storing it in public
 * fields. Build and finish do nothing, so the values are only held here for other code to read.
 */
package unnamed;

import java.util.List;

public final class BlurEffectBuilder implements EffectBuilder {

	public float blurRadius;

	public EffectShape shape;

	public boolean clip;

	public List tintColors;

	public EffectBrush brush;

	public long backgroundColor;

	public float alpha;

	public float noiseFactor;

	public BlurEffectBuilder() {
	}

	@Override
	public final void setBlurRadius(float blurRadius) {
		// NaN or a radius below zero goes to requireFailed and the method returns, so the previous
		// radius is kept if that call returns.
		if (Float.isNaN(blurRadius) || Dimensions.compare(blurRadius, 0f) < 0) {
			Log2.requireFailed("blurRadius must be specified and non-negative");
			return;
		}
		this.blurRadius = blurRadius;
	}

	@Override
	public final void setShape(EffectShape shape) {
		this.shape = shape;
	}

	@Override
	public final void setClip(boolean clip) {
		this.clip = clip;
	}

	@Override
	public final void setTintColors(List tintColors) {
		this.tintColors = kotlin.collections.a.l1(tintColors);
	}

	@Override
	public final void setBrush(EffectBrush brush) {
		this.brush = brush;
	}

	@Override
	public final void setBackgroundColor(long backgroundColor) {
		// Exactly 16 is rejected, and any other long is stored.
		if (backgroundColor == 16) {
			Log2.requireFailed("backgroundColor must be specified");
			return;
		}
		this.backgroundColor = backgroundColor;
	}

	@Override
	public final void resetAlpha() {
		float specifiedNaN = 1f;
		if (Float.isNaN(specifiedNaN)) {
			Log2.requireFailed("alpha must not be NaN");
			return;
		}
		// Alpha is always reset to 1, which the clamp leaves unchanged.
		alpha = IntRanges.clamp(specifiedNaN, 0f, 1f);
	}

	@Override
	public final void setNoiseFactor(float noiseFactor) {
		if (Float.isNaN(noiseFactor)) {
			Log2.requireFailed("noiseFactor must not be NaN");
			return;
		}
		// The clamp keeps the factor between 0 and 1, so 1.5 becomes 1 and -0.2 becomes 0.
		this.noiseFactor = IntRanges.clamp(noiseFactor, 0f, 1f);
	}

	@Override
	public final void build() {
	}

	@Override
	public final void finish() {
	}
}
