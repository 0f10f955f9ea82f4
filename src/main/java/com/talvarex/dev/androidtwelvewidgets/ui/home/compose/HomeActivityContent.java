/*
 * Root composable content of HomeActivity. It keeps one remembered Boolean flag that starts false.
 * It collects billing readiness, purchase state and ownership of the premium SKU from the
 * activity's billing ViewModel as lifecycle-aware state. It then launches a PromoEffect over the
 * flag and the two Boolean states, and draws HomeSurface inside AppTheme with the activity,
 * premium state, flag and purchase state.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose;


import com.talvarex.dev.androidtwelvewidgets.billing.InAppSku;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;
import unnamed.ThemeComposables;
import kotlin.Unit;

public final class HomeActivityContent implements Function2 {

    public final HomeActivity activity;

    public HomeActivityContent(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object, Object o2) {
        Composer composer = (Composer) object;
        int num2 = (Integer) o2;
        int defaultCode = HomeActivity.DEFAULT_CODE;
        // The body runs unless the mask allows a skip: low two bits equal to 2 mean nothing
        // changed, so 2 with flags 0 may skip, while 3 or 0 always runs.
        boolean changed = (num2 & 3) != 2;
        int flags = num2 & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, flags)) {
            // The flag is created only on first composition, when the slot holds the Empty marker,
            // and the same MutableState is returned on later recompositions.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState booleanVariable = (MutableState) remembered;
            HomeActivity homeActivity = activity;
            androidx.compose.runtime.State mutableState2 = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(homeActivity.getBillingViewModel().billingReady, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7);
            androidx.compose.runtime.State mutableState3 = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(homeActivity.getBillingViewModel().purchaseState, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7);
            androidx.compose.runtime.State mutableState4 = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(homeActivity.getBillingViewModel().isPurchased(InAppSku.PremiumAccessSku), (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7);
            LifecycleOwner scope = (LifecycleOwner) composerImpl.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // Reading both values here subscribes this scope, so a change in billing readiness or
            // premium ownership recomposes it and reaches the effect keys.
            Boolean value = (Boolean) mutableState2.getValue();
            value.booleanValue();
            Boolean value2 = (Boolean) mutableState4.getValue();
            value2.booleanValue();

            // The effect object is rebuilt when the lifecycle owner, either Boolean State object
            // or the activity instance changes; otherwise the cached one is reused.
            boolean keysChanged = composerImpl.changedInstance(scope) | composerImpl.changed(mutableState2)
                    | composerImpl.changed(mutableState4) | composerImpl.changedInstance(homeActivity);
            Object effect = composerImpl.rememberedValue();
            if (keysChanged || effect == empty) {
                effect = new PromoEffect(scope, homeActivity, mutableState2, mutableState4, booleanVariable, null);
                composerImpl.updateRememberedValue(effect);
            }
            // The coroutine restarts only when billing readiness, premium ownership or the
            // lifecycle owner changes; replacing the effect object alone does not restart it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(value, value2, scope, (Function2) effect, composerImpl, 0);
            ThemeComposables.AppTheme(false, true, (Function2) ComposableLambdaKt.rememberComposableLambda(2060770393, true, new HomeSurface(homeActivity, mutableState4, booleanVariable, mutableState3), composerImpl, 54), composerImpl, 432, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
