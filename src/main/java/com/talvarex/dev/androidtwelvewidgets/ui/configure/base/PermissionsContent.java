/*
 * Wraps the configuration sections in a permission gate and then shows the new-widgets bottom
 * sheet. It reads whether read-storage and post-notification permissions are needed from captured
 * states. It also reads the stored skip choice for storage from shared preferences. It builds
 * three remembered callbacks bound to the activity's request and skip methods, and passes a
 * ConfigurationSectionsContent lambda as the gated content. The bottom sheet needs the injected
 * colour preferences, so this lambda must not run before injection has filled prefsStore.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base;

import com.talvarex.dev.androidtwelvewidgets.ui.newwidgets.NewWidgetsBottomSheetKt;

import unnamed.ColorPreferences;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.KotlinChecks;
import androidx.compose.runtime.State;
import unnamed.PermissionGateKt;
import kotlin.Unit;

public final class PermissionsContent implements Function2 {
  public final BaseComposeConfigurationActivity activity;
  public final State storagePermissionNeeded;
  public final State notificationPermissionNeeded;
  public final State uiState;
  public final State colorScheme;
  public final State paletteState;
  public final State billingFlag;
  public final State priceText;
  
  public PermissionsContent(BaseComposeConfigurationActivity activity, State storagePermissionNeeded, State notificationPermissionNeeded, State uiState, State colorScheme, State paletteState, State billingFlag, State priceText) {
    this.activity = activity;
    this.storagePermissionNeeded = storagePermissionNeeded;
    this.notificationPermissionNeeded = notificationPermissionNeeded;
    this.uiState = uiState;
    this.colorScheme = colorScheme;
    this.paletteState = paletteState;
    this.billingFlag = billingFlag;
    this.priceText = priceText;
  }
  
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int changed = (Integer) p2;
    Composer composerImpl = (Composer) composer;
    // When the two low bits of changed equal 2, the caller reports that nothing changed, and the
    // body is skipped unless the low bit forces execution.
    if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
      boolean storagePermissionNeededValue = (Boolean) storagePermissionNeeded.getValue();
      BaseComposeConfigurationActivity activity = this.activity;
      // This value comes from shared preferences and not from a State, so a change made by
      // skipStoragePermission shows up only on a later recomposition. A missing key counts as
      // false.
      boolean skipStoragePermission = activity.getViewModel().preferences.sharedPreferences.getBoolean("SKIP_STORAGE_PERMISSION", false);
      boolean notificationPermissionNeededValue = (Boolean) notificationPermissionNeeded.getValue();
      boolean activityChanged = composerImpl.changed(activity);
      Object requestReadStorage = composerImpl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // All three callbacks are rebuilt only when the activity instance changes. Otherwise the
      // stored references are reused in the same slot order on every pass.
      if (activityChanged || requestReadStorage == empty) {
        requestReadStorage = new BaseComposeConfigurationActivity$onCreate$1$3$1$1(0, activity, BaseComposeConfigurationActivity.class, "requestReadStoragePermission", "requestReadStoragePermission()V", 0);
        composerImpl.updateRememberedValue(requestReadStorage);
      }
      Function0 onRequestReadStorage = (Function0) requestReadStorage;
      boolean activityChanged1 = composerImpl.changed(activity);
      Object requestPostNotification = composerImpl.rememberedValue();
      if (activityChanged1 || requestPostNotification == empty) {
        requestPostNotification = new BaseComposeConfigurationActivity$onCreate$1$3$2$1(0, activity, BaseComposeConfigurationActivity.class, "requestPostNotificationPermission", "requestPostNotificationPermission()V", 0);
        composerImpl.updateRememberedValue(requestPostNotification);
      }
      Function0 onRequestPostNotification = (Function0) requestPostNotification;
      boolean activityChanged2 = composerImpl.changed(activity);
      Object skipStorage = composerImpl.rememberedValue();
      if (activityChanged2 || skipStorage == empty) {
        skipStorage = new BaseComposeConfigurationActivity$onCreate$1$3$3$1(0, activity, BaseComposeConfigurationActivity.class, "skipStoragePermission", "skipStoragePermission()V", 0);
        composerImpl.updateRememberedValue(skipStorage);
      }
      // The gate takes the three flags, the three callbacks and the sections lambda. That lambda
      // is remembered under a fixed key and captures the same State objects that were passed into
      // this class.
      PermissionGateKt.PermissionGate(storagePermissionNeededValue, skipStoragePermission, notificationPermissionNeededValue, onRequestReadStorage, onRequestPostNotification, (Function0) skipStorage, ComposableLambdaKt.rememberComposableLambda(100594784, true, new ConfigurationSectionsContent(activity, uiState, colorScheme, paletteState, billingFlag, priceText), composerImpl, 54), composerImpl, 1572864);
      ColorPreferences prefsStore = activity.prefsStore;
      // If prefsStore is still null, throwUninitialized raises an error, and the throw after it
      // makes sure this branch can never go on to the bottom sheet with a null store.
      if (prefsStore == null) {
        KotlinChecks.throwUninitialized("prefsStore");
        throw null;
      }
      NewWidgetsBottomSheetKt.NewWidgetsBottomSheet(prefsStore, composerImpl, 8);
    } else {
      // A skipped pass re-reads no permission flags and leaves the bottom sheet as it was.
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
