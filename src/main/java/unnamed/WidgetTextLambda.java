/*
 * Composable lambda body for a titled widget card, with two shapes chosen by which constructor
 * ran. Kind 0 places a PremiumCard inside a row scope. Kind 1 reads the constraints scope's max
 * width and the font scale, then lays out the text and an AddWidgetButton either side by side or
 * stacked. Both kinds let the composer skip the body when the change flags show nothing relevant
 * changed. Either way they return UnitValue.INSTANCE.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens.MainScreenComposablesKt;

public final class WidgetTextLambda implements ThreeArgFunction {
   /**
    * Set only by the constructors: 0 by the (text, showIcon, content) one and 1 by the (text,
    * content, showIcon) one. Argument order is the only thing telling them apart.
    */
   public final int kind;
   public final String text;
   public final NoArgFunction content;
   public final boolean showIcon;

   public WidgetTextLambda(String text, boolean showIcon, NoArgFunction content) {
      this.kind = 0;
      this.text = text;
      this.showIcon = showIcon;
      this.content = content;
   }

   public WidgetTextLambda(String text, NoArgFunction content, boolean showIcon) {
      super();
      this.kind = 1;
      this.text = text;
      this.content = content;
      this.showIcon = showIcon;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      UnitValue unit = UnitValue.INSTANCE;
      switch(this.kind) {
         case 0: {
            RowContentScope rowScope = (RowContentScope)first;
            ComposerBase composerBase = (ComposerBase)second;
            int flags = (Integer)third;
            rowScope.getClass();
            // Worked through: flags 16 give changed false, so with skip bit 0 the composer may
            // skip, while flags 17 or 1 give changed true.
            boolean changed = (flags & 0x11) != 16;
            int skipBit = 1 & flags;
            ComposerImplementation composer = (ComposerImplementation)composerBase;
            if (composer.shouldExecute(skipBit, changed)) {
               MainScreenComposablesKt.PremiumCard(this.text, this.showIcon, this.content, composer, 0);
            } else {
               // When skipped, the composer keeps the group's previous output instead of running
               // PremiumCard again.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            ConstraintsScope scope = (ConstraintsScope)first;
            ComposerBase composerBase = (ComposerBase)second;
            int flags = (Integer)third;
            scope.getClass();
            // If neither the 2 nor the 4 bit is set, the composer is asked whether the scope
            // changed, and 4 (changed) or 2 (same) is added.
            if ((flags & 6) == 0) {
               flags |= ((ComposerImplementation)composerBase).changed(scope) ? 4 : 2;
            }

            // For example, flags 16 plus 2 for an unchanged scope give 18, which masks to 18, so
            // changed is false. 16 plus 4 give 20, which masks to 16, so changed is true.
            boolean changed = (flags & 0x13) != 18;
            int skipBit = flags & 1;
            ComposerImplementation composer = (ComposerImplementation)composerBase;
            if (composer.shouldExecute(skipBit, changed)) {
               float fontScale = ((DensityProvider)composer.consume(androidx.compose.ui.platform.l.h)).getFontScale();
               Modifier2 modifier = Modifier2.INSTANCE;
               String text = this.text;
               NoArgFunction content = this.content;
               boolean showIcon = this.showIcon;
               // Normal font scale on a wide layout: text and button side by side, otherwise stacked.
               if (!(fontScale >= 1.5F) && DpMath.compare(scope.getMaxWidth(), 300.0F) >= 0) {
                  // Each branch opens a replace group with its own key, so switching layouts
                  // replaces the other branch's nodes. Width 320 at scale 1.2 takes this row;
                  // width 280, or scale 1.6 at any width, takes the column.
                  composer.startReplaceGroup(-644858396);
                  VerticalAlignment alignment = CalendarWidgetHelper.ALIGN_CENTER;
                  // Row items are spaced 12 apart and centred vertically.
                  RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacingArrangement(12.0F, new ArrangementLambda(26)), alignment, composer, 54);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValuesMap locals = composer.getCurrentLocals();
                  UiModifier materialized = androidx.compose.ui.b.c(composer, modifier);
                  NodeFactoryHolder.COMPANION.getClass();
                  NoArgFunction factory = androidx.compose.ui.node.b.b;
                  // The steps run in a fixed order: start a reusable node, create it while
                  // inserting or reuse the existing one, then set policy, locals, key hash and
                  // modifier before the children.
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  AppUtils.setIfChanged(composer, androidx.compose.ui.node.b.f_2, rowPolicy);
                  AppUtils.setIfChanged(composer, androidx.compose.ui.node.b.e, locals);
                  TwoArgFunction setKeyHash = androidx.compose.ui.node.b.g;
                  // The key hash is applied again only on insertion or when the remembered value
                  // differs.
                  if (composer.inserting || !WidgetUtils2.safeEquals(composer.rememberedValue(), keyHash)) {
                     GeneralUtils.bindInt(keyHash, composer, keyHash, setKeyHash);
                  }

                  AppUtils.setIfChanged(composer, androidx.compose.ui.node.b.d, materialized);
                  // Only the row gives the text a WeightModifier(1, true); the column passes null
                  // instead.
                  WeightModifier weight = new WeightModifier(1.0F, true);
                  ColorSpec style = ((ThemeTokens)composer.consume(ThemeTokenKeys.LOCAL_TOKENS)).textStyle;
                  TextComposable.text(text, weight, 0L, 0L, TextWeights.HEADING, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131004);
                  WidgetSupport.AddWidgetButton(content, showIcon, text, composer, 0, 0);
                  // end(true) closes the layout node and end(false) the replace group, pairing
                  // with the two starts above.
                  composer.end(true);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-645225064);
                  // The column uses the same 12 spacing aligned to the top, and its node setup
                  // mirrors the row's.
                  BoxContent columnPolicy = PairState.rememberPair(new SpacingArrangement(12.0F, new ArrangementLambda(26)), CalendarWidgetHelper.VERTICAL_TOP, composer, 6);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValuesMap locals = composer.getCurrentLocals();
                  UiModifier materialized = androidx.compose.ui.b.c(composer, modifier);
                  NodeFactoryHolder.COMPANION.getClass();
                  NoArgFunction factory = androidx.compose.ui.node.b.b;
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  AppUtils.setIfChanged(composer, androidx.compose.ui.node.b.f_2, columnPolicy);
                  AppUtils.setIfChanged(composer, androidx.compose.ui.node.b.e, locals);
                  TwoArgFunction setKeyHash = androidx.compose.ui.node.b.g;
                  if (composer.inserting || !WidgetUtils2.safeEquals(composer.rememberedValue(), keyHash)) {
                     GeneralUtils.bindInt(keyHash, composer, keyHash, setKeyHash);
                  }

                  AppUtils.setIfChanged(composer, androidx.compose.ui.node.b.d, materialized);
                  ColorSpec style = ((ThemeTokens)composer.consume(ThemeTokenKeys.LOCAL_TOKENS)).textStyle;
                  TextComposable.text(text, null, 0L, 0L, TextWeights.HEADING, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131006);
                  WidgetSupport.AddWidgetButton(content, showIcon, text, composer, 0, 0);
                  composer.end(true);
                  composer.end(false);
               }
            } else {
               // When skipped, neither layout is rebuilt and the group's previous content stays.
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
