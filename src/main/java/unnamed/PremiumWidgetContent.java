/*
 * Emits a premium-upgrade banner into a composer. It opens a column with 24 dp padding. The column
 * holds a row, made of a divider drawn with an asset and a weighted text column with a label and a
 * title, followed by a benefit line, an optional promo block, a one-time-payment message and a
 * full-width button. A second, outlined button follows after the column is closed. Nodes are
 * opened and closed in strict nesting order, so each startReusableNode must be matched by an
 * end(true) in the same order.
 */
package unnamed;

public final class PremiumWidgetContent implements ComposableFunction3 {
    public final NoArgFunction modifier;
    public final ColorScheme3 colors;
    public final String promoText;
    public final NoArgFunction pricingModifier;
    public final String previousPrice;
    public final boolean showBenefits;
    public final String promoCode;

    public PremiumWidgetContent(NoArgFunction function0, ColorScheme3 colorScheme3, String str, NoArgFunction function02, String str2, boolean z, String str3) {
        this.modifier = function0;
        this.colors = colorScheme3;
        this.promoText = str;
        this.pricingModifier = function02;
        this.previousPrice = str2;
        this.showBenefits = z;
        this.promoCode = str3;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContainerScope rowScope = (ContainerScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = ((Number) obj3).intValue();
        // Dereferences the scope, so a null scope fails here before anything is emitted.
        rowScope.getClass();
        // If the composer allows skipping, nothing is emitted and the group is skipped to its end.
        if (!((UiComposerImpl) composer).shouldExecute(flags & 1, (flags & 17) != 16)) {
            ((UiComposerImpl) composer).skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        Modifier2 modifierPaddingAll = WidgetUtils3.paddingAll(BaseModifier.Companion, 24.0f);
        // Column children are spaced 16 dp apart and aligned to the top.
        StackMeasurePolicy columnPolicy = PairState.rememberPair(PaddingValuesFactory.all(16.0f), CalendarWidgetHelper.VERTICAL_TOP, composerImpl, 6);
        int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
        LocalValues locals = composerImpl.currentLocals();
        Modifier2 columnModifier = androidx.compose.ui.b.c(composerImpl, modifierPaddingAll);
        ComposeNodeHost.Companion.getClass();
        NoArgFunction function0 = androidx.compose.ui.node.b.b;
        // The node setup repeats for every layout below. A node is created only while inserting
        // and reused otherwise, then its measure policy, locals and modifier are set if changed.
        // The composite key hash is rebound only on insert or when the remembered value differs.
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(function0);
        } else {
            composerImpl.useNode();
        }
        AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.f_2, columnPolicy);
        AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.e, locals);
        TwoArgFunction function2 = androidx.compose.ui.node.b.g;
        if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), keyHash)) {
            GeneralUtils.bindInt(keyHash, composerImpl, keyHash, function2);
        }
        AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.d, columnModifier);
        // The row spaces its children 16 dp apart and centres them on the cross axis.
        RowLayoutPolicy rowPolicy = RowLayoutPolicies.rememberRowPolicy(PaddingValuesFactory.all(16.0f), CalendarWidgetHelper.ALIGN_CENTER, composerImpl, 54);
        int keyHash2 = Long.hashCode(composerImpl.compositeKeyHash);
        LocalValues locals2 = composerImpl.currentLocals();
        Modifier2 rowModifier = androidx.compose.ui.b.c(composerImpl, BaseModifier.Companion);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(function0);
        } else {
            composerImpl.useNode();
        }
        AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.f_2, rowPolicy);
        AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.e, locals2);
        if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), keyHash2)) {
            GeneralUtils.bindInt(keyHash2, composerImpl, keyHash2, function2);
        }
        AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.d, rowModifier);
        // The divider is drawn with a fixed packed color and the default image options.
        DividerComposable.Divider(null, ((LocalAssets) composerImpl.consume(LocalAssetKeys.KEY)).asset, BorderModifier.color(4294953015L), ImageOptions.DEFAULT, 0.0f, 0.0f, null, BottomAppBarBehavior.dividerContent, composerImpl, 12586368, 113);
        // A weight of 1 with fill set makes the text column take the row's remaining width after
        // the divider.
        WeightModifier rowScopeInstance = new WeightModifier(1.0f, true);
        StackMeasurePolicy textColumnPolicy = PairState.rememberPair(PaddingValuesFactory.all(4.0f), CalendarWidgetHelper.VERTICAL_TOP, composerImpl, 6);
        int keyHash3 = Long.hashCode(composerImpl.compositeKeyHash);
        LocalValues locals3 = composerImpl.currentLocals();
        Modifier2 textColumnModifier = androidx.compose.ui.b.c(composerImpl, rowScopeInstance);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(function0);
        } else {
            composerImpl.useNode();
        }
        AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.f_2, textColumnPolicy);
        AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.e, locals3);
        if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), keyHash3)) {
            GeneralUtils.bindInt(keyHash3, composerImpl, keyHash3, function2);
        }
        AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.d, textColumnModifier);
        TextComposable.Text(StringResolver.string(composerImpl, StringResources.premium_widget), null, this.colors.accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composerImpl.consume(ThemeTokenKeys.key)).labelStyle, composerImpl, 0, 0, 131066);
        String title = StringResolver.string(composerImpl, StringResources.premium_banner_title);
        ColorSpec colorSpec = ((ThemeTokens) composerImpl.consume(ThemeTokenKeys.key)).titleStyle;
        BaseModifier companion = BaseModifier.Companion;
        // The semantics block is created on the first composition only and stored, so
        // recompositions pass the same instance to withSemantics.
        Object remembered = composerImpl.rememberedValue();
        if (remembered == ComposerSentinel.EMPTY) {
            remembered = new SemanticsBlock(0);
            composerImpl.updateRememberedValue(remembered);
        }
        TextComposable.Text(title, ClickableModifier.withSemantics(companion, false, (PropertyBlock) remembered), 0L, 0L, FontWeights.STRONG, null, 0L, null, null, 0L, 0, false, 0, 0, null, colorSpec, composerImpl, 1572864, 0, 131004);
        // The first end closes the text column and the second closes the row. Later text is
        // emitted directly into the outer column.
        composerImpl.end(true);
        composerImpl.end(true);
        TextComposable.Text(StringResolver.string(composerImpl, StringResources.premium_banner_benefit), null, this.colors.mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ColorSpec.copy(((ThemeTokens) composerImpl.consume(ThemeTokenKeys.key)).bodyStyle, 0L, 0L, FontWeights.STRONG, null, 0L, 0L, null, null, 16777211), composerImpl, 0, 0, 131066);
        String str = this.promoText;
        // Separate replace-group keys keep the blank and non-blank branches in distinct groups.
        // For a blank promo text an empty group is opened and closed at once.
        if (StringChecks.isBlank(str)) {
            composerImpl.startReplaceGroup(-292900224);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceGroup(-294743422);
            StackMeasurePolicy promoColumnPolicy = PairState.rememberPair(PaddingValuesFactory.all(6.0f), CalendarWidgetHelper.VERTICAL_TOP, composerImpl, 6);
            int keyHash4 = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValues locals4 = composerImpl.currentLocals();
            Modifier2 promoColumnModifier = androidx.compose.ui.b.c(composerImpl, BaseModifier.Companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.f_2, promoColumnPolicy);
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.e, locals4);
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), keyHash4)) {
                GeneralUtils.bindInt(keyHash4, composerImpl, keyHash4, function2);
            }
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.d, promoColumnModifier);
            // The flow row spaces its items 12 dp on one axis and 8 dp on the other. Its content
            // is built by PromoPriceContent from the promo text, showBenefits, the colors and the
            // promo code.
            FlowRowLayout.flowRow(null, PaddingValuesFactory.all(12.0f), PaddingValuesFactory.all(8.0f), null, 0, 0, Converters.composableLambda(467962424, new PromoPriceContent(str, this.showBenefits, this.colors, this.promoCode), composerImpl), composerImpl, 1573296);
            String str2 = this.previousPrice;
            // A null previousPrice is formatted as an empty string, so the struck-through line
            // still appears with no price.
            TextComposable.Text(StringResolver.formatString(StringResources.premium_banner_previous_price, new Object[]{str2 != null ? str2 : ""}, composerImpl), null, this.colors.mutedColor, 0L, null, null, 0L, TextDecorations.LINE_THROUGH, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composerImpl.consume(ThemeTokenKeys.key)).bodyStyle, composerImpl, 805306368, 0, 130554);
            // The first end closes the promo column and the second closes the replace group opened
            // for the non-blank branch.
            composerImpl.end(true);
            composerImpl.end(false);
        }
        TextComposable.Text(StringResolver.string(composerImpl, StringResources.one_time_payment_message), null, this.colors.mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ColorSpec.copy(((ThemeTokens) composerImpl.consume(ThemeTokenKeys.key)).captionStyle, 0L, 0L, FontWeights.REGULAR, null, 0L, 0L, null, null, 16777211), composerImpl, 0, 0, 131066);
        // Fills the width and sets a minimum height of 56 dp with no extra maximum.
        Modifier2 buttonModifier = SizeModifierKt.heightIn(SizeModifierKt.fillMaxWidth(companion, 1.0f), 56.0f, 0.0f, 2);
        // The button gets pricingModifier as its function argument. Its label comes from a
        // LabelContent built with the promo text and the value 4.
        androidx.compose.material3.b.a(this.pricingModifier, buttonModifier, false, null, null, null, null, null, null, Converters.composableLambda(188003506, new LabelContent(this.promoText, 4), composerImpl), composerImpl, 805306416, 508);
        // Closes the outer column opened at the start, so the outlined button below is emitted
        // outside it, directly in the incoming row scope.
        composerImpl.end(true);
        // The outlined button fills the width with a minimum height of 48 dp and is handed the
        // modifier function, with fixed outlined button content.
        androidx.compose.material3.b.h(this.modifier, SizeModifierKt.fillMaxWidth(SizeModifierKt.heightIn(companion, 48.0f, 0.0f, 2), 1.0f), false, null, null, null, null, BottomAppBarBehavior.outlinedButtonContent, composerImpl, 805306416, 508);
        return UnitValue.INSTANCE;
    }
}
