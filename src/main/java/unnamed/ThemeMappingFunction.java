/*
 * One-argument callback that does a different job for each selector. Many selectors do nothing and
 * return Unit, or return their input unchanged. Others unwrap a Context, test for a span type,
 * pick TV or standard behavior, reset a tracked node, or map a color scheme spec to its palette,
 * contrast levels, tone curves or a tone value. The result is typed as Object, so each caller
 * depends on what its selector returns.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.materialkolor.scheme.Variant;

public final class ThemeMappingFunction implements ValueCallback {
    public final int selector;

    public ThemeMappingFunction(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only selectors 24, 25 and the default branch read these defaults.
        final ColorSchemeHolder defaults = DefaultsHolder.DEFAULTS;

        Unit unit = Unit.INSTANCE;
        switch (selector) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2: {
                Context context = (Context) obj;
                context.getClass();
                // Only one layer of wrapping is removed, and a Context that is not a
                // ContextWrapper yields null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 3:
                // Returns true for anything that is not a ParagraphSpan, null included.
                return Boolean.valueOf(!(obj instanceof ParagraphSpan));
            case 4:
                return unit;
            case 5:
                return obj;
            case 6:
                return unit;
            case 7:
                return obj;
            case 8:
                ((Boolean) obj).getClass();
                return unit;
            case 9:
                ((TextStyleScope) obj).getClass();
                return unit;
            case 10:
                ((TextStyleScope) obj).getClass();
                return unit;
            case 11:
                return unit;
            case 12:
                return unit;
            case 13:
                ((androidx.compose.ui.node.g) obj).a();
                return unit;
            case 14:
                return unit;
            case 15:
                return unit;
            case 16: {
                LocalConsumerNode node = (LocalConsumerNode) obj;
                CompositionLocalKey localContext = androidx.compose.ui.platform.d.b;
                node.getClass();
                // Devices without the leanback (TV) feature get the standard behavior
                if (!((Context) LocalValues.currentValueOf(node, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    DefaultBehavior.Companion.getClass();
                    return StandardBehaviors.STANDARD;
                }
                return LeanbackBehaviors.LEANBACK;
            }
            case 17:
                androidx.compose.ui.semantics.e.e((SemanticsScope) obj, 0);
                return unit;
            case 18:
                return unit;
            case 19: {
                TraversableNode node = (TraversableNode) obj;
                node.getClass();
                TrackedNode trackedNode = (TrackedNode) node;
                // Tracking is cleared before the refresh, and the callback then reports false.
                trackedNode.tracking = false;
                NodeUpdates.refresh(trackedNode);
                return Boolean.FALSE;
            }
            case 20:
                return unit;
            case 21: {
                SchemeSpec scheme = (SchemeSpec) obj;
                scheme.getClass();
                return scheme.palette;
            }
            case 22:
                ((SchemeSpec) obj).getClass();
                // Selector 22 gives contrast levels 3, 4.5, 7 and 7, while selector 26 raises the
                // last level to 11.
                return new ContrastLevels(3.0d, 4.5d, 7.0d, 7.0d);
            case 23: {
                SchemeSpec scheme = (SchemeSpec) obj;
                scheme.getClass();
                return scheme.palette;
            }
            case 24: {
                SchemeSpec scheme = (SchemeSpec) obj;
                scheme.getClass();
                // If the check on the scheme passes, the tone from the default curves is adjusted
                // for contrast ratio 4.5. Otherwise a monochrome scheme gets 0 when dark and 100
                // when light, and other variants get 90 when dark and 30 when light.
                return Double.valueOf(com.materialkolor.dynamiccolor.a.j(scheme)
                        ? ToneMath.adjustForContrast(((Number) defaults.getCurves().tone.invoke(scheme)).doubleValue(), 4.5d)
                        : scheme.variant == Variant.MONOCHROME ? (scheme.isDark ? 0.0d : 100.0d) : (scheme.isDark ? 90.0d : 30.0d));
            }
            case 25:
                ((SchemeSpec) obj).getClass();
                return defaults.getCurves();
            case 26:
                ((SchemeSpec) obj).getClass();
                return new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d);
            case 27: {
                SchemeSpec scheme = (SchemeSpec) obj;
                scheme.getClass();
                return scheme.palette;
            }
            case 28: {
                SchemeSpec scheme = (SchemeSpec) obj;
                scheme.getClass();
                // A monochrome scheme gets 10 when dark and 90 when light. Other variants get 20
                // when dark and 100 when light.
                return Double.valueOf(scheme.variant == Variant.MONOCHROME ? scheme.isDark ? 10.0d : 90.0d : scheme.isDark ? 20.0d : 100.0d);
            }
            // Any selector above 28, or below 0, returns the default secondary curves.
            default:
                ((SchemeSpec) obj).getClass();
                return defaults.getSecondaryCurves();
        }
    }
}
