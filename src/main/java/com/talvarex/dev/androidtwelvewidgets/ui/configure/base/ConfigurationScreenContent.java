/*
 * Builds the top-level configuration screen as a composable lambda. It collects the activity's
 * view-model and billing flows into Compose State objects and starts two keyed effects, one for
 * billing and one for the footer. It then hands the result to
 * ConfigurationScaffold.ScaffoldContent through a remembered PermissionsContent lambda. The
 * billing flag and both effect blocks are kept in the composer's remembered slots, so they survive
 * recomposition. The flows, however, are read again on every pass. Inner lambdas receive the State
 * objects rather than their values, so each one reads the current value when it recomposes.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base;


import com.talvarex.dev.androidtwelvewidgets.billing.InAppSku;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.Composer;
import unnamed.ConfigurationScaffold;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.State;
import unnamed.StateFlowAdapter;
import kotlin.Unit;

public final class ConfigurationScreenContent implements Function2 {
  public final BaseComposeConfigurationActivity activity;
  
  public ConfigurationScreenContent(BaseComposeConfigurationActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int changed = (Integer) p2;
    Composer composerImpl = (Composer) composer;
    // When the two low bits of changed equal 2, the caller reports that nothing changed, and the
    // body is skipped unless the low bit forces execution.
    if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
      BaseComposeConfigurationActivity activity = this.activity;
      StateFlow uiStateFlow = activity.getViewModel().uiState;
      // The adapter's current value is passed as the initial state, so the first frame shows the
      // flow's present value and not a placeholder.
      StateFlowAdapter uiStateAdapter = new StateFlowAdapter(uiStateFlow);
      State uiState = SnapshotStateKt.collectAsState(uiStateAdapter, uiStateAdapter.getValue(), EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
      // The null arguments with mask 7 fall back to the default lifecycle owner, minimum state and
      // context. Collection therefore pauses while the lifecycle is below STARTED.
      State colorScheme = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(activity.getViewModel().colorScheme, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7);
      State paletteState = SnapshotStateKt.collectAsState(activity.getViewModel().paletteState, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
      State footerVisible = SnapshotStateKt.collectAsState(activity.getViewModel().footerVisible, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
      State premiumAccess = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(activity.getBillingViewModel().isPurchased(InAppSku.PremiumAccessSku), (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7);
      State billingAvailable = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(activity.getBillingViewModel().billingAvailable, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7);
      State priceText = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(activity.getBillingViewModel().priceText, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7);
      // The billing flag is created once, starting false, and later passes get back the same
      // MutableState. It is shared by the billing effect and the sections content.
      Object remembered = composerImpl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (remembered == empty) {
        remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        composerImpl.updateRememberedValue(remembered);
      }
      State billingFlag = (State) remembered;
      LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
      Boolean billingAvailableValue = (Boolean) billingAvailable.getValue();
      Boolean premiumAccessValue = (Boolean) premiumAccess.getValue();
      // The effect block is recreated only when one of its inputs changed
      boolean billingEffectInvalid = composerImpl.changed(lifecycleOwner) | composerImpl.changed(billingAvailable) | composerImpl.changed(premiumAccess) | composerImpl.changed(activity);
      // The four changed checks above use non-short-circuit |, so every input's slot is recorded
      // on each pass, even after the first one reports a change.
      Object billingEffect = composerImpl.rememberedValue();
      if (billingEffectInvalid || billingEffect == empty) {
        billingEffect = new BaseComposeConfigurationActivity$onCreate$1$1$1(lifecycleOwner, activity, billingAvailable, premiumAccess, billingFlag, null);
        composerImpl.updateRememberedValue(billingEffect);
      }
      // The keys are billing availability, premium access and the lifecycle owner. If any key
      // changes, the running coroutine is cancelled and the block starts again. A fresh block
      // whose keys are unchanged does not restart it.
      androidx.compose.runtime.EffectsKt.LaunchedEffect(billingAvailableValue, premiumAccessValue, lifecycleOwner, (Function2) billingEffect, composerImpl, 0);
      StateFlow storagePermissionFlow = activity.getViewModel().readStoragePermissionNeeded;
      StateFlowAdapter storagePermissionAdapter = new StateFlowAdapter(storagePermissionFlow);
      State storagePermissionNeeded = SnapshotStateKt.collectAsState(storagePermissionAdapter, storagePermissionAdapter.getValue(), EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
      StateFlow notificationPermissionFlow = activity.getViewModel().notificationPermissionNeeded;
      StateFlowAdapter notificationPermissionAdapter = new StateFlowAdapter(notificationPermissionFlow);
      State notificationPermissionNeeded = SnapshotStateKt.collectAsState(notificationPermissionAdapter, notificationPermissionAdapter.getValue(), EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
      Boolean footerVisibleValue = (Boolean) footerVisible.getValue();
      // The banner value is read straight from the activity on this pass and serves only as an
      // effect key.
      Boolean bannerVisible = activity.isBannerVisible();
      Boolean premiumAccessValue2 = (Boolean) premiumAccess.getValue();
      boolean footerEffectInvalid = composerImpl.changed(activity) | composerImpl.changed(paletteState) | composerImpl.changed(premiumAccess) | composerImpl.changed(footerVisible);
      Object footerEffect = composerImpl.rememberedValue();
      if (footerEffectInvalid || footerEffect == empty) {
        footerEffect = new BaseComposeConfigurationActivity$onCreate$1$2$1(activity, paletteState, premiumAccess, footerVisible, null);
        composerImpl.updateRememberedValue(footerEffect);
      }
      // Example: if footer visibility goes from false to true while premium access stays false,
      // only this footer effect restarts. The billing effect is untouched.
      androidx.compose.runtime.EffectsKt.LaunchedEffect(footerVisibleValue, bannerVisible, premiumAccessValue2, (Function2) footerEffect, composerImpl, 0);
      // The lambda is remembered under a fixed key, so recompositions reuse one instance. That
      // instance reads the captured states when it runs.
      ConfigurationScaffold.ScaffoldContent(false, false, ComposableLambdaKt.rememberComposableLambda(-1339632445, true, new PermissionsContent(activity, storagePermissionNeeded, notificationPermissionNeeded, uiState, colorScheme, paletteState, billingFlag, priceText), composerImpl, 54), composerImpl, 384, 3);
    } else {
      // On a skipped pass no flows are re-collected and no effect is re-keyed. The earlier slots
      // stay as they were.
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
