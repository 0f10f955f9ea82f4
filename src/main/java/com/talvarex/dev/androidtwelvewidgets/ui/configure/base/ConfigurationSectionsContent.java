/*
 * Draws the colour-scheme section of the configuration screen. It reads the current UI state,
 * colour scheme, palette, billing flag and price text from the State objects it captured. It also
 * builds stable callbacks that point at the activity's own methods. Each callback is kept in a
 * remembered slot and rebuilt only when the activity instance changes, so passing it down does not
 * by itself force children to recompose. Everything goes to
 * ConfigurationViewsKt.ColorSchemeItemView, and then the activity's PlaceholderContent is drawn
 * after it.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views.ConfigurationViewsKt;

import unnamed.ColorScheme2;
import unnamed.ComposeLambdaWrapper;
import androidx.compose.runtime.Composer;
import unnamed.ConfigurationLambda;
import unnamed.ConfigurationUiState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import unnamed.PaletteState;
import kotlin.Unit;

public final class ConfigurationSectionsContent implements Function2 {
  public final BaseComposeConfigurationActivity activity;
  /**
   * These State fields are read only inside invoke, so recomposing this lambda always picks up
   * their latest values.
   */
  public final State uiState;
  public final State colorScheme;
  public final State paletteState;
  public final State billingFlag;
  public final State priceText;
  
  public ConfigurationSectionsContent(BaseComposeConfigurationActivity activity, State uiState, State colorScheme, State paletteState, State billingFlag, State priceText) {
    this.activity = activity;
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
      ConfigurationUiState uiStateValue = (ConfigurationUiState) uiState.getValue();
      ColorScheme2 colorSchemeValue = (ColorScheme2) colorScheme.getValue();
      PaletteState paletteValue = (PaletteState) paletteState.getValue();
      BaseComposeConfigurationActivity activity = this.activity;
      boolean topBarVisible = activity.isTopBarVisible();
      // This is true for any activity that is not a BaseComposePremiumConfigurationActivity or a
      // subclass of it, and that result is passed down as a flag.
      boolean notPremiumScreen = !(activity instanceof BaseComposePremiumConfigurationActivity);
      // Function references are remembered per activity instance
      boolean activityChanged = composerImpl.changed(activity);
      // Each remembered slot is read in a fixed order, and the same order must hold on every pass.
      // Reordering or conditionally skipping one of these blocks would hand the wrong stored
      // object to the next cast.
      Object openAppSelection = composerImpl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (activityChanged || openAppSelection == empty) {
        // The leading 0 or 1 matches whether the reference is cast to Function0 or Function1. The
        // name and signature strings identify the activity method that the reference calls.
        openAppSelection = new BaseComposeConfigurationActivity$onCreate$1$3$4$1$1(0, activity, BaseComposeConfigurationActivity.class, "openAppSelection", "openAppSelection()V", 0);
        composerImpl.updateRememberedValue(openAppSelection);
      }
      Function0 onOpenAppSelection = (Function0) openAppSelection;
      boolean activityChanged1 = composerImpl.changed(activity);
      Object openSubscriptions = composerImpl.rememberedValue();
      if (activityChanged1 || openSubscriptions == empty) {
        openSubscriptions = new BaseComposeConfigurationActivity$onCreate$1$3$4$2$1(0, activity, BaseComposeConfigurationActivity.class, "openSubscriptions", "openSubscriptions()V", 0);
        composerImpl.updateRememberedValue(openSubscriptions);
      }
      Function0 onOpenSubscriptions = (Function0) openSubscriptions;
      boolean activityChanged2 = composerImpl.changed(activity);
      Object updatePalette = composerImpl.rememberedValue();
      if (activityChanged2 || updatePalette == empty) {
        // The single argument is a WidgetPalette, as the signature string shows. The three colour
        // callbacks that follow each take a String instead.
        updatePalette = new BaseComposeConfigurationActivity$onCreate$1$3$4$3$1(1, activity, BaseComposeConfigurationActivity.class, "updatePalette", "updatePalette(Lcom/talvarex/dev/androidtwelvewidgets/colors/WidgetPalette;)V", 0);
        composerImpl.updateRememberedValue(updatePalette);
      }
      Function1 onUpdatePalette = (Function1) updatePalette;
      boolean activityChanged3 = composerImpl.changed(activity);
      Object updatePrimaryTextColor = composerImpl.rememberedValue();
      if (activityChanged3 || updatePrimaryTextColor == empty) {
        updatePrimaryTextColor = new BaseComposeConfigurationActivity$onCreate$1$3$4$4$1(1, activity, BaseComposeConfigurationActivity.class, "updatePrimaryTextColor", "updatePrimaryTextColor(Ljava/lang/String;)V", 0);
        composerImpl.updateRememberedValue(updatePrimaryTextColor);
      }
      Function1 onUpdatePrimaryTextColor = (Function1) updatePrimaryTextColor;
      boolean activityChanged4 = composerImpl.changed(activity);
      Object updateSecondaryTextColor = composerImpl.rememberedValue();
      if (activityChanged4 || updateSecondaryTextColor == empty) {
        updateSecondaryTextColor = new BaseComposeConfigurationActivity$onCreate$1$3$4$5$1(1, activity, BaseComposeConfigurationActivity.class, "updateSecondaryTextColor", "updateSecondaryTextColor(Ljava/lang/String;)V", 0);
        composerImpl.updateRememberedValue(updateSecondaryTextColor);
      }
      Function1 onUpdateSecondaryTextColor = (Function1) updateSecondaryTextColor;
      boolean activityChanged5 = composerImpl.changed(activity);
      Object updatePrimaryColor = composerImpl.rememberedValue();
      if (activityChanged5 || updatePrimaryColor == empty) {
        updatePrimaryColor = new BaseComposeConfigurationActivity$onCreate$1$3$4$6$1(1, activity, BaseComposeConfigurationActivity.class, "updatePrimaryColor", "updatePrimaryColor(Ljava/lang/String;)V", 0);
        composerImpl.updateRememberedValue(updatePrimaryColor);
      }
      Function1 onUpdatePrimaryColor = (Function1) updatePrimaryColor;
      // These three values are plain snapshots taken on this pass. A later change reaches the view
      // only when this lambda recomposes.
      boolean promoEnabled = activity.isPromoEnabled();
      boolean billingFlagValue = (Boolean) billingFlag.getValue();
      String priceTextValue = (String) priceText.getValue();
      // The three composable slots are remembered lambdas under fixed keys. Two wrap
      // ConfigurationLambda with modes 0 and 1, and one wraps ComposeLambdaWrapper.
      ConfigurationViewsKt.ColorSchemeItemView(uiStateValue, colorSchemeValue, paletteValue, topBarVisible,
          ComposableLambdaKt.rememberComposableLambda(1068848119, true, new ConfigurationLambda(activity, 0), composerImpl, 54),
          ComposableLambdaKt.rememberComposableLambda(31194810, true, new ConfigurationLambda(activity, 1), composerImpl, 54),
          ComposableLambdaKt.rememberComposableLambda(104028075, true, new ComposeLambdaWrapper(1, activity), composerImpl, 54),
          onUpdatePalette, onUpdatePrimaryTextColor, onUpdateSecondaryTextColor, onUpdatePrimaryColor, onOpenAppSelection, onOpenSubscriptions,
          notPremiumScreen, promoEnabled, billingFlagValue, priceTextValue, composerImpl, 1794048);
      // The placeholder is drawn after the colour-scheme view, in the same group.
      activity.PlaceholderContent(composerImpl, 0);
    } else {
      // Skipping keeps every remembered callback from the last executed pass.
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
