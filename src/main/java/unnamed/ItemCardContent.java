/*
 * Emits a product card into the composition: a full-width gradient box holding a centered column
 * with a header row (label chip and diamond icon), title, optional badge, description and a price
 * row that ends in an owned label or a buy button. Each layout node is opened with
 * startReusableNode, configured through setIfChanged and closed by a matching endGroup(true), so
 * nesting follows call order. The owned flag and the product's badge and prices pick the branches,
 * and the composer may skip the whole body.
 */
package unnamed;

import java.util.Locale;

public final class ItemCardContent implements ComposableFunction3 {
    /**
     * Product data read for the title, badge, description, price and original price.
     */
    public final ProductUiModel info;
    public final boolean owned;
    /**
     * Passed to the remembered icon click listener; a change to it rebuilds that listener.
     */
    public final LazyHolder onClick;
    /**
     * Shown struck through in place of originalPrice when the product has none.
     */
    public final String fallbackText;
    /**
     * Passed to the buy button, which appears only when the item is not owned.
     */
    public final Callback action;

    public ItemCardContent(ProductUiModel uiModel, boolean owned, StateLazyHolder onClick, String fallbackText, Callback action) {
        this.info = uiModel;
        this.owned = owned;
        this.onClick = onClick;
        this.fallbackText = fallbackText;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeContext context = (ComposeContext) obj2;
        // The third argument is the composer's change bitmask.
        int intValue = (Integer) obj3;
        // shouldRun is false only when bit 4 is set and bit 0 is clear: 16 gives 16 and false, 17
        // gives 17 and true, 0 gives 0 and true. Bit 0 also goes separately as forced, and the
        // composer decides from both whether to run the body.
        boolean shouldRun = (intValue & 0x11) != 16;
        int forced = intValue & 1;
        ComposeContextImpl composer = (ComposeContextImpl) context;
        if (composer.shouldExecute(forced, shouldRun)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            ColorValue[] gradientColors = new ColorValue[2];
            // The same start color constant is reused as the buy button's second color.
            long startColor = BorderModifier.colorOf(4294934536L);
            gradientColors[0] = new ColorValue(startColor);
            long endColor = BorderModifier.colorOf(4294953015L);
            gradientColors[1] = new ColorValue(endColor);
            // The gradient is applied to the full-width modifier and the 24-unit padding wraps
            // that result, forming the outer box's modifier.
            UiModifier cardModifier = PaddingModifiers.padding(BorderModifier.backgroundWithBrush(fullWidth, SharedFactories.gradientOf(ArrayHelper.listOf(gradientColors)), null, 6), 24.0F);

            // Outer box with the gradient background
            BoxAlignment topLeft = CalendarWidgetHelper.TOP_LEFT;
            LayoutPolicy boxPolicy = ImageComposable.rememberBox(topLeft, false);
            // Key hash and locals are captured before the node starts, so they belong to the
            // enclosing group.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier boxModifier = androidx.compose.ui.b.c(composer, cardModifier);
            Callback createNode = androidx.compose.ui.node.b.b;
            composer.startReusableNode();
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = androidx.compose.ui.node.b.f_2;
            // Measure policy, locals and modifier are written only when they differ from the
            // node's current values.
            Function2Utils.setIfChanged(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = androidx.compose.ui.node.b.e;
            Function2Utils.setIfChanged(composer, setLocals, locals);
            NodeSetter setKeyHash = androidx.compose.ui.node.b.g;
            // The key hash is written on insertion or when the remembered value differs, avoiding
            // redundant updates on recomposition.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                SharedUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = androidx.compose.ui.node.b.d;
            Function2Utils.setIfChanged(composer, setModifier, boxModifier);

            // Column holding the card's content
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, new IndexedLambda(26)), CalendarWidgetHelper.CENTER_HORIZONTALLY, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = androidx.compose.ui.b.c(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Function2Utils.setIfChanged(composer, setMeasurePolicy, columnPolicy);
            Function2Utils.setIfChanged(composer, setLocals, columnLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                SharedUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2Utils.setIfChanged(composer, setModifier, columnModifier);

            // Header row with the label chip and the icon
            UiModifier headerWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            VerticalAlignment centerVertically = CalendarWidgetHelper.CENTER_VERTICALLY;
            // Space-between puts the chip and the icon at opposite ends of the full-width row.
            RowPolicy headerPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentLocals();
            UiModifier headerModifier = androidx.compose.ui.b.c(composer, headerWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Function2Utils.setIfChanged(composer, setMeasurePolicy, headerPolicy);
            Function2Utils.setIfChanged(composer, setLocals, headerLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), headerKeyHash)) {
                SharedUtils.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            Function2Utils.setIfChanged(composer, setModifier, headerModifier);

            // Rounded chip behind the label
            long foreground = ColorValue.FOREGROUND;
            // The chip uses the foreground color at 20% alpha in a 100-unit rounded shape, with 12
            // and 4 units of symmetric padding.
            UiModifier chipBackground = PaddingModifiers.paddingSymmetric(BorderModifier.backgroundColor(emptyModifier, ColorValue.withAlpha(0.2F, foreground), Shapes.rounded(100.0F)), 12.0F, 4.0F);
            LayoutPolicy chipPolicy = ImageComposable.rememberBox(topLeft, false);
            int chipKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap chipLocals = composer.currentLocals();
            UiModifier chipModifier = androidx.compose.ui.b.c(composer, chipBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Function2Utils.setIfChanged(composer, setMeasurePolicy, chipPolicy);
            Function2Utils.setIfChanged(composer, setLocals, chipLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), chipKeyHash)) {
                SharedUtils.updateCompositeKeyHash(chipKeyHash, composer, chipKeyHash, setKeyHash);
            }
            Function2Utils.setIfChanged(composer, setModifier, chipModifier);
            String bestValue = IntRanges.stringResource(composer, StringResources.best_value);
            ProvidedValueFactory typographyKey = ThemeTokenKeys.LOCAL_TYPOGRAPHY;
            FontStyleSpec labelSmall = ((ThemeTokens) composer.consume(typographyKey)).labelSmall;
            FontMatchMode bold = FontMatchMode.BOLD;
            TextComposable.text(bestValue, null, foreground, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 1573248, 0, 131002);
            // Closes the chip node; the next endGroup(true) closes the header row once the icon is
            // emitted.
            composer.endGroup(true);

            ImagePainter diamond = PainterResources.painterResource(DrawableIds.ic_diamond, composer, 0);
            UiModifier iconSize = SizeModifiers.size(emptyModifier, 32.0F);
            LazyHolder holder = this.onClick;
            boolean changed = composer.changed(holder);
            Object rememberedValue = composer.rememberedValue();
            // The listener is rebuilt only when onClick changed or nothing was remembered yet
            // (EMPTY), so recompositions reuse one instance.
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ClickListener(holder, 9);
                composer.updateRememberedValue(rememberedValue);
            }
            Icon.render(diamond, null, androidx.compose.ui.graphics.d.a(iconSize, (ValueCallback) rememberedValue), foreground, composer, 3128, 0);
            composer.endGroup(true);

            ProductUiModel productUiModel = this.info;
            String title = productUiModel.title;
            String originalPrice = productUiModel.originalPrice;
            FontStyleSpec headlineMedium = ((ThemeTokens) composer.consume(typographyKey)).headlineMedium;
            TextComposable.text(title, null, foreground, 0L, FontMatchMode.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineMedium, composer, 1573248, 0, 131002);
            String badge = productUiModel.badge;
            boolean owned = this.owned;
            // The badge surface appears only for an unowned product that has a badge; the else
            // branch opens and closes an empty group under its own key, so each outcome keeps a
            // distinct group.
            if (badge != null && !owned) {
                composer.startReplaceGroup(-546443192);
                long surfaceColor = ColorValue.SURFACE;
                RoundedShape badgeShape = Shapes.rounded(8.0F);
                // The badge content is a remembered lambda built around the product model.
                Surface.render(PaddingModifiers.paddingWithDefaults(emptyModifier, 0.0F, 4.0F, 1), badgeShape, surfaceColor, 0L, 0.0F, 0.0F, null, LambdaFactory.rememberLambda(-680752520, new ProductCardLambda(0, productUiModel), composer), composer,
                        12583302, 120);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-545798764);
                composer.endGroup(false);
            }
            String description = productUiModel.description;
            FontStyleSpec bodyMedium = ((ThemeTokens) composer.consume(typographyKey)).bodyMedium;
            // The description uses the foreground color at 90% alpha.
            TextComposable.text(description, null, ColorValue.withAlpha(0.9F, foreground), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 384, 0,
                    131066);
            // Adds 12 units of vertical space before the price row.
            Function2Utils.spacer(composer, SizeModifiers.height(emptyModifier, 12.0F));

            // Price row with the buy button or the owned label
            RowPolicy priceRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, new IndexedLambda(26)), centerVertically, composer, 54);
            int priceKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap priceLocals = composer.currentLocals();
            UiModifier priceModifier = androidx.compose.ui.b.c(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            Function2Utils.setIfChanged(composer, setMeasurePolicy, priceRowPolicy);
            Function2Utils.setIfChanged(composer, setLocals, priceLocals);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), priceKeyHash)) {
                SharedUtils.updateCompositeKeyHash(priceKeyHash, composer, priceKeyHash, setKeyHash);
            }
            Function2Utils.setIfChanged(composer, setModifier, priceModifier);
            TextComposable.text(productUiModel.price, null, foreground, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composer.consume(typographyKey)).headlineSmall, composer,
                    1573248, 0, 131002);
            String str = this.fallbackText;
            // originalPrice falls back to fallbackText when null, and the struck-through price
            // appears only if that chosen string is not blank and the item is not owned. A null
            // originalPrice with a blank fallbackText skips it; a non-blank originalPrice shows at
            // 60% alpha with a line-through.
            if (!StringUtils.isBlank(originalPrice == null ? str : originalPrice) && !owned) {
                composer.startReplaceGroup(-1264311350);
                String shownPrice = originalPrice == null ? str : originalPrice;
                FontStyleSpec titleMedium = ((ThemeTokens) composer.consume(typographyKey)).titleMedium;
                TextComposable.text(shownPrice, null, ColorValue.withAlpha(0.6F, foreground), 0L, null, null, 0L, TextDecorations.LINE_THROUGH, null, 0L, 0, false, 0, 0, null, titleMedium, composer,
                        805306752, 0, 130554);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1263977201);
                composer.endGroup(false);
            }
            // A spacer with weight 1 sits between the prices and the trailing label or button.
            Function2Utils.spacer(composer, new RowWeight(1.0F, true));
            if (owned) {
                composer.startReplaceGroup(-1263850163);
                // Locale.ROOT keeps the upper-casing independent of the device's default locale.
                String upperCase = IntRanges.stringResource(composer, StringResources.owned).toUpperCase(Locale.ROOT);
                TextComposable.text(upperCase, null, foreground, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composer.consume(typographyKey)).labelLarge, composer,
                        1573248, 0, 131002);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1263491679);
                RoundedShape buttonShape = Shapes.rounded(12.0F);
                ButtonPadding defaultPadding = ButtonStyles.DEFAULT_PADDING;
                // The button colors pair the foreground with the gradient's start color; action is
                // passed along with the 36-unit height, 12-unit rounded shape and 16-unit
                // horizontal padding.
                ButtonColorSet buttonColors = ButtonStyles.colors(foreground, BorderModifier.colorOf(4294934536L), composer, 12);
                ButtonPadding buttonPadding = new ButtonPadding(16.0F, 0.0F, 16.0F, 0.0F);
                UiModifier buttonHeight = SizeModifiers.height(emptyModifier, 36.0F);
                androidx.compose.runtime.internal.a composableLambda = ComposableLambdas.buttonLabel;
                androidx.compose.material3.b.a(action, buttonHeight, false, buttonShape, buttonColors, null, null, buttonPadding, null, composableLambda, composer, 817889328, 356);
                composer.endGroup(false);
            }
            // Closes the price row, the column and the outer box, in that order, matching the
            // three nodes still open.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When the composer decides not to run, the group's previous content is skipped
            // unchanged.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
