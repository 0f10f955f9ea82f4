package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

/**
 * Measures the width of a text and caches the results.
 */
public final class TextMeasure {

	/**
	 * Original text (may be Spanned).
	 */
	public final CharSequence text;
	/**
	 * Paint used for measuring.
	 */
	public final TextPaint paint;
	/**
	 * Target text direction.
	 */
	public final int textDirection;
	/**
	 * Cached text without the spans that do not affect metrics.
	 */
	public CharSequence plainText;
	/**
	 * Cached value for measureWidth.
	 */
	public float cachedWidth;
	/**
	 * Second cached width, initially NaN.
	 */
	public float cachedDesiredWidth;
	/**
	 * Cached boring metrics of the text, or {@code null} if the text is not boring.
	 */
	public BoringLayout.Metrics boringMetrics;
	/**
	 * Boolean flag to check if the boringMetrics is computed.
	 */
	public boolean metricsComputed;

	public TextMeasure(CharSequence text, TextPaint textPaint, int textDirection2) {
		this.text = text;
		this.paint = textPaint;
		this.textDirection = textDirection2;
		// NaN marks "not yet measured", so a measured width of 0 is still cached.
		this.cachedWidth = Float.NaN;
		this.cachedDesiredWidth = Float.NaN;
	}

	/**
	 * Computes the boring metrics of the text once and caches them.
	 *
	 * @return the {@code Metrics} for the text, or {@code null} if the text is not boring
	 * or is laid out right to left on older platforms.
	 */
	public final BoringLayout.Metrics measureBoring() {
		// A separate flag is needed because null is a valid cached result meaning "not boring".
		if (!this.metricsComputed) {
			final TextDirectionHeuristic $textDirHeuristic = TextDirectionHelper.toHeuristic(this.textDirection);
			if (Build.VERSION.SDK_INT >= 33) {
				this.boringMetrics = BoringLayoutCompat.isBoring(this.text, this.paint, $textDirHeuristic);
			} else {
				final CharSequence $text = this.text;
				// Below API 33, right-to-left text is never treated as boring. Left-to-right text
				// is checked without a direction heuristic.
				if (!$textDirHeuristic.isRtl(/*text=*/$text, /*start=*/0, /*count=*/$text.length())) {
					this.boringMetrics = BoringLayout.isBoring(this.text, this.paint, null);
				} else {
					this.boringMetrics = null;
				}
			}
			this.metricsComputed = true;
		}
		return this.boringMetrics;
	} // BoringLayout.Metrics measureBoring()

	/**
	 * Returns the text to be measured without the spans that do not affect metrics.
	 *
	 * @return the text to be measured.
	 */
	public final CharSequence getPlainText() {
		// text is final, so the cached plain text never goes stale.
		if (this.plainText != null) {
			return this.plainText;
		}
		CharSequence $text = this.text; // Strip the spans that do not affect metrics
		if ($text instanceof Spanned) {
			final Spanned $spannedText = (Spanned) $text;
			if (SpanUtils.hasSpan($spannedText, CharacterStyle.class)) {
				final CharacterStyle[] $spans = $spannedText.getSpans(0, $text.length(), CharacterStyle.class);
				if ($spans != null && $spans.length != 0) {
					final int $length = $spans.length;
					SpannableString $plainText = null;
					for (int $i = 0; $i < $length; ++$i) {
						final CharacterStyle $span = $spans[$i];
						final boolean $isMetricAffecting = $span instanceof MetricAffectingSpan;
						if (!$isMetricAffecting) {
							// The copy is made only once a span that does not affect metrics is
							// found. The original text is never changed, and MetricAffectingSpan
							// spans stay on the copy.
							if ($plainText == null) {
								$plainText = new SpannableString($text);
							}
							$plainText.removeSpan($span);
						}
					} // for
					if ($plainText != null) {
						$text = $plainText;
					}
				}
			}
		}
		return (this.plainText = $text);
	} // CharSequence getPlainText()

	/**
	 * Returns the width of the text, measuring it on first use.
	 */
	public final float measureWidth() {
		if (!Float.isNaN(this.cachedWidth)) {
			return this.cachedWidth;
		}
		boolean scaledWidth = false;
		final BoringLayout.Metrics $measure = this.measureBoring();
		// -1 means "not boring". The fallback rounds the desired width up, e.g. 10.2 becomes 11.
		float $width = $measure != null ? (float) $measure.width : -1.0F;
		final TextPaint $paint = this.paint;
		if ($width < 0.0F) {
			final int $length = this.getPlainText().length();
			$width = (float) Math.ceil((double) Layout.getDesiredWidth(this.getPlainText(), /*start=*/0, /*end=*/$length, $paint));
		}
		// A zero width is never padded.
		if (0.0F != $width && this.text instanceof Spanned && (SpanUtils.hasSpan((Spanned) this.text, ExpandedSpan.class) || SpanUtils.hasSpan((Spanned) this.text, CondensedSpan.class))) {
			scaledWidth = true;
		}
		// Expanded or condensed spans, or nonzero letter spacing, add 0.5, e.g. 11 becomes 11.5.
		if (scaledWidth) {
			$width = (float) ((double) $width + 0.5);
		} else if (0.0F != $width && $paint.getLetterSpacing() != 0.0F) {
			$width = (float) ((double) $width + 0.5);
		}
		this.cachedWidth = $width;
		return $width;
	} // float measureWidth()

} // class TextMeasure
