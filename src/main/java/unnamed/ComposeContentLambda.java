/*
 * A composable lambda with two bodies, chosen by switchIndex, which is fixed by whichever
 * constructor ran. Variant 0 picks home content by a Variant2 value, and variant 1 draws a
 * clickable colored container for a photo widget source. Both derive skip flags from the dirty
 * bits and let composerImpl.O decide between running the body and calling R. Both cache lambdas
 * and values in composer slots through L and i0, rebuilding them only when a keyed input changed
 * or the slot still holds the al0.a sentinel.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.HomeActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetSource;

public final class ComposeContentLambda implements fx1 {

    /**
     * 0 comes from the HomeActivity constructor and 1 from the String constructor; invoke treats
     * any non-zero value as variant 1.
     */
    public final int switchIndex;
    /**
     * The untyped fields are cast back in invoke according to switchIndex.
     */
    public final Object content;
    public final kf3 state;
    public final Object extra;
    public final Object onTap;
    public final Object onBack;

    public ComposeContentLambda(HomeActivity content, q75 extra, q75 onTap, kf3 state, q75 onBack) {
        this.switchIndex = 0;
        this.content = content;
        this.extra = extra;
        this.onTap = onTap;
        this.state = state;
        this.onBack = onBack;
    }

    /**
     * The argument order differs from the field order: onBack comes fourth here and state last.
     */
    public ComposeContentLambda(String content, PhotoWidgetSource extra, pw1 onTap, pw1 onBack, kf3 state) {
        this.switchIndex = 1;
        this.content = content;
        this.extra = extra;
        this.onTap = onTap;
        this.onBack = onBack;
        this.state = state;
    }

    @Override
    public final Object invoke(Object context, Object saveableStateHolder, Object owner, Object from) {
        mt5 unit = mt5.a;
        // z stays true and supplies the true arm of the visible expression.
        boolean z = true;
        bx4 nullValue = al0.a;
        int i = this.switchIndex;
        final Object onBack = this.onBack;
        final Object onTap = this.onTap;
        final Object extra = this.extra;
        final Object content = this.content;
        switch (i) {
            case 0: {
                final HomeActivity activity = (HomeActivity) content;
                final q75 consent = (q75) extra;
                final q75 management = (q75) onTap;
                final q75 updateAvailable = (q75) onBack;
                rd animatedScope = (rd) context;
                Variant2 visibility = (Variant2) saveableStateHolder;
                bl0 composer = (bl0) owner;
                int dirty = (Integer) from;
                animatedScope.getClass();
                visibility.getClass();
                // When neither 0x10 nor 0x20 is set, the composer is asked whether visibility
                // changed, using f or h depending on bit 0x40, and the answer is recorded as 32
                // (changed) or 16 (same).
                if ((dirty & 0x30) == 0) {
                    dirty |= ((dirty & 0x40) == 0 ? ((my1) composer).f(visibility) : ((my1) composer).h(visibility)) ? 32 : 16;
                }
                // shouldCompose is false only when bits 0x80 and 0x10 are set and bit 0x01 is
                // clear: dirty 144 gives 144 & 0x91 = 144, so it is false, while dirty 32 gives 0,
                // so it is true.
                boolean shouldCompose = (dirty & 0x91) != 144;
                my1 composerImpl = (my1) composer;
                if (composerImpl.O(dirty & 1, shouldCompose)) {
                    if (visibility.equals(Variant2.PRIMARY)) {
                        composerImpl.Y(2014715324);
                        // visible is true when consent's value is true or the
                        // SKIP_STORAGE_PERMISSION preference is set, and false only when both are
                        // false.
                        final Boolean visible = !((Boolean) consent.getValue()).booleanValue() && !activity.getHomeViewModel().settingsRepository.preferences.getBoolean("SKIP_STORAGE_PERMISSION", false) ? false : z;
                        Object it = composerImpl.L();
                        // The MultiLambda has no keys, so it is created once and then reused from
                        // the slot.
                        if (it == nullValue) {
                            it = new MultiLambda(19);
                            composerImpl.i0(it);
                        }
                        androidx.compose.animation.a.b(visible, null, (sw1) it, null, "", null,
                                jq6.T(787434820,
                                new com.talvarex.dev.androidtwelvewidgets.ui.home.compose.HomeVisibilityContent(activity, management, this.state, updateAvailable),
                                composerImpl), composerImpl, 1597824, 42);
                        composerImpl.p(false);
                    } else if (visibility.equals(Variant2.SECONDARY)) {
                        composerImpl.Y(2018993975);
                        // The onRequestPermission lambda is rebuilt whenever h reports that
                        // activity changed.
                        boolean changed = composerImpl.h(activity);
                        Object onRequestPermission = composerImpl.L();
                        if (changed || onRequestPermission == nullValue) {
                            onRequestPermission = new HomeActivityLambda(activity, 3);
                            composerImpl.i0(onRequestPermission);
                        }
                        com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens.onboarding.OnboardingComponents.WelcomeContent((pw1) onRequestPermission, composerImpl, 0);
                        composerImpl.p(false);
                    } else if (visibility.equals(Variant2.TERTIARY)) {
                        composerImpl.Y(2019181091);
                        androidx.glance.appwidget.protobuf.p.f(composerImpl, 0);
                        composerImpl.p(false);
                    } else {
                        // Any other Variant2 value opens and closes an empty group, calls h.c, and
                        // returns null instead of unit.
                        composerImpl.Y(1311914387);
                        composerImpl.p(false);
                        h.c();
                        unit = null;
                    }
                } else {
                    composerImpl.R();
                }
                return unit;
            }
            default: {
                final String emoji = (String) content;
                final PhotoWidgetSource nextWidgetSource = (PhotoWidgetSource) extra;
                final pw1 loadWidgetData = (pw1) onTap;
                final pw1 onBackPressed = (pw1) onBack;
                ns2 coloredContainer = (ns2) context;
                ((Integer) saveableStateHolder).getClass();
                bl0 composer = (bl0) owner;
                int dirty = (Integer) from;
                coloredContainer.getClass();
                // The same test with 0x81: shouldCompose is false only when bit 0x80 is set and
                // bit 0x01 is clear, e.g. dirty 128.
                boolean shouldCompose = (dirty & 0x81) != 128;
                my1 composerImpl = (my1) composer;
                if (composerImpl.O(1 & dirty, shouldCompose)) {
                    // The brush from c04.a_2.a is recomputed only when emoji changes.
                    boolean emojiChanged = composerImpl.f(emoji);
                    Object brush = composerImpl.L();
                    if (emojiChanged || brush == nullValue) {
                        brush = c04.a_2.a(emoji, 1.0f, 1.0f);
                        composerImpl.i0(brush);
                    }
                    final uo4 background = (uo4) brush;
                    long containerColor = ((xg0) composerImpl.j(zg0.a)).n;
                    fb3 wrapperModifier = of2.l(p25.b(cb3.r, 1.0f), 1.0f, false);
                    Object remembered = composerImpl.L();
                    // There is no i0 call here: a stored slot value is reused, and otherwise
                    // ms0.e(composerImpl) supplies the interaction source.
                    oe3 interactionSource = (oe3) (remembered == nullValue ? ms0.e(composerImpl) : remembered);
                    jn4 indication = new jn4(0);
                    // The non-short-circuit | makes all three comparisons run on every pass; the
                    // keys are the source's ordinal and both callbacks.
                    boolean changed = composerImpl.d(nextWidgetSource.ordinal()) | composerImpl.f(loadWidgetData) | composerImpl.f(onBackPressed);
                    Object onClick = composerImpl.L();
                    if (changed || onClick == nullValue) {
                        // this.state is handed to the click handler, which uses variant 4 of
                        // PhotoSourceClickLambda.
                        PhotoSourceClickLambda clickLambda = new PhotoSourceClickLambda(nextWidgetSource, loadWidgetData, onBackPressed, this.state, 4);
                        composerImpl.i0(clickLambda);
                        onClick = clickLambda;
                    }
                    // The click modifier from qh6.i wraps the full-size modifier, and the inner
                    // content is PhotoSourceContentLambda variant 0 for the same source.
                    PhotoWidgetConfigureComposables.ColoredContainer(background, containerColor, qh6.i(wrapperModifier, interactionSource, null, false, indication, (pw1) onClick, 12), jq6.T(971289007, new PhotoSourceContentLambda(0, nextWidgetSource), composerImpl), composerImpl, 3072, 0);
                } else {
                    composerImpl.R();
                }
                return unit;
            }
        }
    }

}
