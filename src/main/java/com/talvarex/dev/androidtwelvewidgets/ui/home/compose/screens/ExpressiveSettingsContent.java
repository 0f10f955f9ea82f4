/*
 * Content lambda for a settings screen that fades and slides its content in after it first
 * appears. A remembered visibility flag starts false and is handed to a LaunchedEffect keyed on
 * Unit, so the effect runs once each time this enters composition. AnimatedVisibility watches the
 * flag and shows SettingsScreenLambda built with onBack.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens;

import androidx.compose.animation.h;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import unnamed.ContentScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import unnamed.OffsetLambda;
import unnamed.SettingsScreenLambda;
import androidx.compose.animation.core.TweenSpec;
import kotlin.Unit;

public final class ExpressiveSettingsContent implements Function3 {

    /**
     * Back action handed on to the settings content lambda.
     */
    public final Function0 onBack;

    public ExpressiveSettingsContent(Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ContentScope scope = (ContentScope) object;
        Composer settingsScreen = (Composer) object2;
        int num2 = (Integer) object3;
        scope.getClass();
        // 16 + 1 is 17, so the body may skip only when bit 16 is set and bit 0 is clear: a mask of
        // 16 may skip, while 17 or 0 runs.
        boolean changed = (num2 & 16 + 1) != 16;
        int flags = num2 & 1;
        Composer composerImpl = (Composer) settingsScreen;
        boolean execute = composerImpl.shouldExecute(changed, flags);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Starting false means AnimatedVisibility first composes hidden, so the enter
                // transition plays when the flag later becomes true instead of the content
                // appearing at once.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState visibleState = (MutableState) remembered;
            Object effect = composerImpl.rememberedValue();
            // The effect object is cached with no keys, so it keeps the visibleState from the
            // first composition; nothing else shown here writes the flag.
            if (effect == empty) {
                effect = new SettingsScreenKt$SettingsScreenExpressive$5$1$1$1$2$1$1(visibleState, null);
                composerImpl.updateRememberedValue(effect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) effect, composerImpl, 0);
            boolean visible = (Boolean) visibleState.getValue();
            // The fade starts from alpha 0 and lasts 600 ms with fast-out-slow-in easing; the
            // second tween below has the same timing.
            EnterTransition fade = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(600, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            TweenSpec slideSpec = AnimationSpecKt.tween(600, 0, EasingKt.getFastOutSlowInEasing());
            Object offset = composerImpl.rememberedValue();
            // The offset lambda is cached once, combined with the second tween and added to the
            // fade to form the enter transition.
            if (offset == empty) {
                offset = new OffsetLambda(29);
                composerImpl.updateRememberedValue(offset);
            }
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, null, fade.plus(h.k(slideSpec, (Function1) offset)), null, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1031785428, true, new SettingsScreenLambda(5, onBack), composerImpl, 54), composerImpl, 196992, 26);
            return unit;
        }
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
