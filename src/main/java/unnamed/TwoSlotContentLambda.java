/*
 * Composable body that lays out two optional content slots in a top-aligned, padded container,
 * then a bottom-aligned inner container holding trailing content. invoke reads the change flags
 * and either emits both nodes or skips the whole group. It wires each slot through
 * ColorSurface.provide with a resolved theme color and one of the stored long values. Each
 * startReusableNode and startReplaceGroup must be closed by a matching end call in the same order,
 * or the composer's group structure breaks.
 */
package unnamed;

public final class TwoSlotContentLambda implements TwoArgFunction {
    public final TwoArgFunction firstContent;
    public final TwoArgFunction secondContent;
    /**
     * The three long values go unchanged as the first argument of ColorSurface.provide, for the
     * first, second and trailing slots respectively.
     */
    public final long topPadding;
    public final long bottomPadding;
    public final long endPadding;
    public final androidx.compose.runtime.internal.a trailingContent;

    public TwoSlotContentLambda(TwoArgFunction firstContent, TwoArgFunction secondContent, long unused, long topPadding, long bottomPadding, long endPadding, androidx.compose.runtime.internal.a trailingContent) {
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.endPadding = endPadding;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle handle = (ComposerHandle) obj;
        int i = ((Number) obj2).intValue();
        // Low two bits of the flags: i = 2 gives changed false and i2 0, while i = 3 gives changed
        // true and i2 1; shouldExecute decides from these whether to compose or skip.
        boolean changed = (i & 3) != 2;
        int i2 = i & 1;
        ComposerEngine composer = (ComposerEngine) handle;
        if (composer.shouldExecute(i2, changed)) {
            Modifier2 startPadding2 = WidgetUtils3.padding(ModifierBase.INSTANCE, Spacing.PADDING);
            BoxContent boxContent = PairState.rememberPair(LayoutArrangements.START, CalendarWidgetHelper.VERTICAL_TOP, composer, 0);
            int keyHash = ContextUtils.compositeKeyHash(composer);
            CompositionLocalValues currentCompositionLocalMap = composer.currentLocalMap();
            Modifier2 materializeModifier = androidx.compose.ui.b.c(composer, startPadding2);
            UiNodeFactory.Companion.getClass();
            NoArgFunction constructor = androidx.compose.ui.node.b.b;
            composer.startReusableNode();
            // When inserting, a new node is created with the constructor; otherwise the node
            // already at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TwoArgFunction setMeasurePolicy = androidx.compose.ui.node.b.f_2;
            AppUtils.setIfChanged(composer, setMeasurePolicy, boxContent);
            TwoArgFunction setLocals = androidx.compose.ui.node.b.e;
            AppUtils.setIfChanged(composer, setLocals, currentCompositionLocalMap);
            TwoArgFunction setKeyHash = androidx.compose.ui.node.b.g;
            // The key hash is rebound only on insertion or when the remembered value differs, so
            // an unchanged hash causes no write.
            if (composer.inserting || !WidgetUtils2.safeEquals(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                GeneralUtils.bindInt(keyHash, composer, keyHash, setKeyHash);
            }
            TwoArgFunction setModifier = androidx.compose.ui.node.b.d;
            AppUtils.setIfChanged(composer, setModifier, materializeModifier);
            composer.startReplaceGroup(346092326);
            composer.end(false);
            TwoArgFunction firstContent = this.firstContent;
            // The null and non-null branches open groups with different keys, so the composer can
            // tell the two shapes apart when a slot appears or disappears; the end(false) after
            // the branch closes either one.
            if (firstContent == null) {
                composer.startReplaceGroup(346396529);
            } else {
                composer.startReplaceGroup(346396530);
                ColorSpec colorSpec2 = ThemeTokenKeys.resolve(ColorKeys.FIRST_CONTENT, composer);
                androidx.compose.runtime.internal.a composerLambda2 = Converters.composableLambda(71284337, new SlotLambda(0, firstContent), composer);
                ColorSurface.provide(this.topPadding, colorSpec2, composerLambda2, composer, 384);
            }
            composer.end(false);
            TwoArgFunction secondContent = this.secondContent;
            if (secondContent == null) {
                composer.startReplaceGroup(347174009);
            } else {
                composer.startReplaceGroup(347174010);
                ColorSpec colorSpec3 = ThemeTokenKeys.resolve(ColorKeys.SECOND_CONTENT, composer);
                androidx.compose.runtime.internal.a transientOptionValue2 = Converters.composableLambda(705583346, new SlotLambda(1, secondContent), composer);
                ColorSurface.provide(bottomPadding, colorSpec3, transientOptionValue2, composer, 384);
            }
            composer.end(false);

            // The second node uses the same constructor and setters as the first, but with a
            // bottom alignment wrapper and a measure policy built from TOP_LEFT.
            BiasAlignmentVertical vertical = CalendarWidgetHelper.VERTICAL_BOTTOM;
            AlignmentWrapper alignmentWrapper = new AlignmentWrapper(vertical);
            BoxStyle measurePolicy = ImageComposable.measurePolicyFor(CalendarWidgetHelper.TOP_LEFT, false);
            int keyHash2 = ContextUtils.compositeKeyHash(composer);
            CompositionLocalValues currentCompositionLocalMap2 = composer.currentLocalMap();
            Modifier2 materializeModifier2 = androidx.compose.ui.b.c(composer, alignmentWrapper);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            AppUtils.setIfChanged(composer, setMeasurePolicy, measurePolicy);
            AppUtils.setIfChanged(composer, setLocals, currentCompositionLocalMap2);
            if (composer.inserting || !WidgetUtils2.safeEquals(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                GeneralUtils.bindInt(keyHash2, composer, keyHash2, setKeyHash);
            }
            AppUtils.setIfChanged(composer, setModifier, materializeModifier2);
            ColorSpec colorSpec4 = ThemeTokenKeys.resolve(ColorKeys.TRAILING_CONTENT, composer);
            long endPadding = this.endPadding;
            androidx.compose.runtime.internal.a trailingContent = this.trailingContent;
            ColorSurface.provide(endPadding, colorSpec4, trailingContent, composer, 0);
            // The first end(true) closes the inner node, the second closes the outer node opened
            // before the slots.
            composer.end(true);
            composer.end(true);
        } else {
            // When nothing needs recomposing, the whole group is skipped and its previous output
            // is kept.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
