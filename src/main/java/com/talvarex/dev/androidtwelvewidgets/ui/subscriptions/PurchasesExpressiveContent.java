/*
 * Renders one purchasable product in a lazy list with a staggered fade-and-slide entrance. invoke
 * receives the item scope, the item index, the composer and change flags. It reads the product at
 * that index from products, remembers a Boolean state that starts false together with a
 * LaunchedEffect block bound to that state, and passes the state, the combined enter transition
 * and a ProductItemContent body carrying onBuy to the animation call. Every item uses the same 400
 * ms duration and easing; only the start delay depends on the index.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.subscriptions;

import androidx.compose.animation.h;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;

import unnamed.AnimatedScope;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import unnamed.LazyItemScope;
import androidx.compose.runtime.MutableState;
import unnamed.ProductItemContent;
import unnamed.ProductUiModel;
import unnamed.SlideOffsetFunctions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PurchasesExpressiveContent implements Function4 {
    /**
     * Indexed by the list index passed to invoke; an index past the end makes ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    public final ArrayList products;
    /**
     * Passed unchanged into each ProductItemContent.
     */
    public final Function1 onBuy;

    public PurchasesExpressiveContent(ArrayList arrayList,
            Function1 valueCallback) {
        this.products = arrayList;
        this.onBuy = valueCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedScope animatedScope =
                (AnimatedScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When bits 6 are clear the caller has not said whether the scope changed, so
        // changedInstance decides: 4 means changed, 2 means same.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((Composer) composer).changedInstance(animatedScope) ? 4 : 2;
        }
        // Same rule for the index in bits 48: 32 means changed, 16 means same.
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((Composer) composer).changed(intValue) ? 32 : 16;
        }
        // 146 has the 2 and 16 same-value bits and bit 128 set, with bit 1 clear; only that
        // combination lets shouldExecute skip the body.
        boolean z2 = (intValue2 & 147) != 146;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(z2, intValue2 & 1)) {
            ProductUiModel productUiModel =
                    (ProductUiModel) this.products.get(intValue);
            // Paired with endReplaceGroup below; everything between them must stay balanced.
            composerImpl.startReplaceableGroup(-780679023);
            Object obj5 = composerImpl.rememberedValue();
            Object obj6 = Composer.Companion.getEmpty();
            Object obj7 = obj5;
            if (obj7 == obj6) {
                // Starts false, so the item is first composed with visibility false; the
                // remembered effect block below is given this state.
                obj7 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(obj7);
            }
            MutableState mutableStateHolder = (MutableState) obj7;
            Object obj8 = composerImpl.rememberedValue();
            if (obj8 == obj6) {
                obj8 = new SubscriptionsActivityKt$PurchasesScreenExpressiveContent$1$1$1$2$1$2$1$1(mutableStateHolder, null);
                composerImpl.updateRememberedValue(obj8);
            }
            // Keyed on Unit, so the effect launches once when the item enters composition and is
            // not relaunched on recomposition.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) obj8, composerImpl, 0);
            boolean booleanValue = ((Boolean) mutableStateHolder.getValue()).booleanValue();
            // Each item animates in with a delay growing with its position
            EnterTransition fadeIn = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(400, intValue * 100, EasingKt.getFastOutSlowInEasing()), 0.0f);
            // Uses the same duration, delay and easing as the fade, so both parts start and end
            // together; for index 3 they run from 300 ms to 700 ms.
            AnimationSpec slideSpec = AnimationSpecKt.tween(400, intValue * 100, EasingKt.getFastOutSlowInEasing());
            Object obj9 = composerImpl.rememberedValue();
            // Remembered so the same offset function instance is passed on every recomposition.
            if (obj9 == obj6) {
                obj9 = SlideOffsetFunctions.INSTANCE;
                composerImpl.updateRememberedValue(obj9);
            }
            // plus merges the fade and the slide into one EnterTransition that runs both at once.
            EnterTransition plus = fadeIn.plus(h.k(slideSpec, (Function1) obj9));
            androidx.compose.runtime.internal.ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-1266203834, true, new ProductItemContent(productUiModel, this.onBuy), composerImpl, 54);
            androidx.compose.animation.a.d(LazyItemScope.INSTANCE, booleanValue, null, plus, null, null, composableLambda, composerImpl, 1572864, 26);
            composerImpl.endReplaceGroup();
            return Unit.INSTANCE;
        }
        // Skipped when neither the scope nor the index changed; the previously composed item stays
        // in place.
        composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
