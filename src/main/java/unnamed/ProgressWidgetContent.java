/*
 * A composable lambda that builds a fixed-size progress widget from the settings captured at
 * construction. When the composer decides the group must run, an icon, if one is present, adds a
 * clickable, padded modifier. That modifier is joined to the caller's modifier, sized, and passed
 * with the other settings to ProgressWidgetKt.ProgressWidget. The same captured label, flags,
 * padding, icons, text style and colors also go into a composable body lambda, so the inner
 * content and the outer widget share one set of values. Otherwise the whole group is skipped.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.R;

public final class ProgressWidgetContent implements Function2 {
   public final Modifier2 modifier;
   public final Function2 icon;
   public final TextStyle2 textStyle;
   public final String label;
   public final ValueCallback onClick;
   public final boolean enabled;
   public final ColorSpec colorSpec;
   public final ButtonShape shape;
   public final BorderSpec border;
   public final boolean animated;
   public final int iconRes;
   public final int styleRes;
   public final PaddingSpec padding;
   public final ExtraModifiers extraModifiers;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final Function2 bodyContent;
   public final ProgressColors progressColors;

   public ProgressWidgetContent(Modifier2 modifier, Function2 icon, TextStyle2 textStyle, String label, ValueCallback onClick, boolean enabled, ColorSpec colorSpec, ButtonShape shape, BorderSpec border, boolean animated, int iconRes, int styleRes, PaddingSpec padding, ExtraModifiers extraModifiers, Function2 leadingIcon, Function2 trailingIcon, Function2 bodyContent, ProgressColors progressColors) {
      this.modifier = modifier;
      this.icon = icon;
      this.textStyle = textStyle;
      this.label = label;
      this.onClick = onClick;
      this.enabled = enabled;
      this.colorSpec = colorSpec;
      this.shape = shape;
      this.border = border;
      this.animated = animated;
      this.iconRes = iconRes;
      this.styleRes = styleRes;
      this.padding = padding;
      this.extraModifiers = extraModifiers;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.bodyContent = bodyContent;
      this.progressColors = progressColors;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // shouldCompose is false only when the low two bits are exactly 2; for example, changed 6
      // (binary 110) gives false and 7 gives true. Bit 0 is passed separately as forceBit.
      boolean shouldCompose = (changed & 3) != 2;
      int forceBit = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      if (composerImpl.shouldExecute(forceBit, shouldCompose)) {
         Function2 icon = this.icon;
         Modifier2 iconModifier = ModifierCompanion.INSTANCE;
         if (icon != null) {
            // The two branches open groups with different keys, so Compose keeps their remembered
            // slots apart when the icon appears or disappears.
            composerImpl.startReplaceableGroup(-903490605);
            Object onIconClick = composerImpl.rememberedValue();
            // EmptyValue marks a slot with nothing remembered yet. The click lambda is therefore
            // created once and reused on later recompositions.
            if (onIconClick == EmptyValue.INSTANCE) {
               onIconClick = new SwitchLambda(15);
               composerImpl.updateRememberedValue(onIconClick);
            }

            // The icon modifier is made clickable with the remembered lambda and padded by the
            // value g returns, passed as the second padding argument.
            iconModifier = WidgetUtils3.paddingFourSidesDefaults(ClickableKt.clickable(iconModifier, true, (ValueCallback)onIconClick), 0.0F, androidx.compose.material3.internal.b.g(composerImpl), 0.0F, 0.0F, 13);
            composerImpl.endReplaceableGroup(false);
         } else {
            composerImpl.startReplaceableGroup(-903106918);
            composerImpl.endReplaceableGroup(false);
         }

         Modifier2 combinedModifier = this.modifier.then(iconModifier);
         ComposeTextUtils.stringResource(composerImpl, R.string.default_error_message);
         // Requests a size of 280 by 56 on top of the combined modifier.
         Modifier2 sizedModifier = SizeModifierKt.size(combinedModifier, 280.0F, 56.0F);
         TextStyle2 textStyle = this.textStyle;
         long color = textStyle.color;
         // The text style's color becomes a solid brush for ProgressWidget.
         SolidColor brush = new SolidColor(color);
         Function2 bodyContent = this.bodyContent;
         ProgressColors progressColors = this.progressColors;
         String label = this.label;
         boolean enabled = this.enabled;
         boolean animated = this.animated;
         PaddingSpec padding = this.padding;
         ExtraModifiers extraModifiers = this.extraModifiers;
         Function2 iconContent = this.icon;
         Function2 leadingIcon = this.leadingIcon;
         Function2 trailingIcon = this.trailingIcon;
         // The body is wrapped by composableLambda under a fixed key, so Compose can track it
         // across recompositions.
         androidx.compose.runtime.internal.a body = Converters.composableLambda(-1189274459,
               new ProgressWidgetBody(label, enabled, animated, padding, extraModifiers, iconContent, leadingIcon, trailingIcon, bodyContent, textStyle, progressColors), composerImpl);
         ProgressWidgetKt.ProgressWidget(label, this.onClick, sizedModifier, enabled, this.colorSpec, this.shape, this.border, animated, this.iconRes, this.styleRes, padding, null, extraModifiers, brush, body, composerImpl, 0);
      } else {
         // When nothing needs recomposing, the rest of this group is skipped and its previous
         // output is kept.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
