/*
 * Three composable lambdas share this class, and the constructor used decides which one runs:
 * variant 0 composes a widget's format caption with optional themed backgrounds, variant 1
 * composes a product row with an icon, a title, a description and either an owned badge or an
 * action, and variant 2 builds and returns a scroll modifier driven by a RangeBounds. subject and
 * extra hold different types per variant, and invoke casts them back by variant, so a value of the
 * wrong type fails with ClassCastException. Variants 0 and 1 return Unit and emit their UI through
 * the composer, while variant 2 returns the modifier it builds.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens.GalleryArtwork$Foundry;

import java.util.Locale;

public final class WidgetSectionLambda implements ComposableFunction3 {
    /**
     * Set only by the constructors to 0, 1 or 2; any value other than 0 or 1 takes the
     * scroll-modifier branch.
     */
    public final int variant;
    /**
     * The WidgetKind, the click callback or the RangeBounds, depending on the variant.
     */
    public final Object subject;
    /**
     * In variant 0 it adds a themed background, in variant 1 it shows the owned badge instead of
     * the action, and in variant 2 it gates scrolling.
     */
    public final boolean enabled;
    /**
     * The ColorScheme3, the ProductUiModel or the InteractionHandle, depending on the variant.
     */
    public final Object extra;

    /**
     * Variant 0 constructor: subject is the widget kind and extra its color scheme.
     */
    public WidgetSectionLambda(WidgetKind widgetKind, ColorScheme3 colorScheme3, boolean enabled) {
        this.variant = 0;
        this.subject = widgetKind;
        this.extra = colorScheme3;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // OR-ed into the flags when the composer reports the scope argument changed; 2 marks it
        // unchanged.
        int changedFlag = 4;
        boolean scrollEnabled = true;
        Object extra = this.extra;
        boolean enabled = this.enabled;
        Object subject = this.subject;
        switch (variant) {
            case 0:
                {
                    WidgetKind widgetKind = (WidgetKind) subject;
                    ColorScheme3 colorScheme3 = (ColorScheme3) extra;
                    ContentScope scope = (ContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int iIntValue = (Integer) obj3;
                    // The bits under mask 6 are filled from changed(scope) only when the caller
                    // left them empty, and the body is skipped when the bits under mask 0x13 equal
                    // 18; for example flags 0 become 4 or 2, and 2 masks to 2, so it composes.
                    if ((iIntValue & 6) == 0) {
                        iIntValue |= !((ComposerImpl) composer).changed(scope) ? 2 : changedFlag;
                    }
                    boolean shouldCompose = (iIntValue & 0x13) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(iIntValue & 1, shouldCompose)) {
                        // Picks the caption by aspect ratio: above 1.1 is wide, below 0.9 is tall,
                        // and anything else is square; so 2.0 gives wide, 0.5 gives tall, and
                        // exactly 1.1 or 1.0 gives square.
                        String str = IntRanges.stringResource(composerImpl,
                                CommonUtils.getAspectRatio(widgetKind) > 1.1F ? StringResources.widget_format_wide
                                : CommonUtils.getAspectRatio(widgetKind) < 0.9F ? StringResources.widget_format_tall : StringResources.widget_format_square);
                        TextModifier textModifier = new TextModifier();
                        TextStyleSpec captionStyle = ((ThemeTokens) composerImpl.consume(ThemeTokenKeys.LOCAL)).captionStyle;
                        TextComposable.text(str, textModifier, colorScheme3.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 0, 0,
                                131064);
                        // Each branch opens a replace group with its own key and the shared
                        // end(false) closes it, so the group structure stays balanced whichever
                        // branch runs and neither branch reuses the other's slots.
                        if (enabled) {
                            composerImpl.startReplaceGroup(426467886);
                            WidgetSupport.ThemedBackground(false, composerImpl, 6);
                        } else {
                            composerImpl.startReplaceGroup(335637176);
                        }
                        composerImpl.end(false);
                        boolean premium;
                        // For LegacyWidget, premium status comes from its widget type; for
                        // GalleryArtwork$Foundry, only the RemainingScreenTime and Dashboard
                        // entries count as premium.
                        if (widgetKind instanceof LegacyWidget) {
                            premium = ((LegacyWidget) widgetKind).widgetType.isPremium();
                        } else {
                            // Any other WidgetKind reaches noMatch, and the lambda returns null
                            // rather than Unit.
                            if (!(widgetKind instanceof GalleryArtwork$Foundry)) {
                                WhenBranches.noMatch();
                                return null;
                            }
                            premium = widgetKind == GalleryArtwork$Foundry.RemainingScreenTime
                                    || widgetKind == GalleryArtwork$Foundry.Dashboard;
                        }
                        // ThemedBackground is called a second time, with true, only for premium
                        // widgets.
                        if (premium) {
                            composerImpl.startReplaceGroup(426470445);
                            WidgetSupport.ThemedBackground(true, composerImpl, 6);
                        } else {
                            composerImpl.startReplaceGroup(335715544);
                        }
                        composerImpl.end(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Function0 function0 = (Function0) subject;
                    ProductUiModel productUiModel = (ProductUiModel) extra;
                    LazyItemScope lazyItemScope = (LazyItemScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int iIntValue2 = (Integer) obj3;
                    // No changed() check is made on the item scope here; the body is skipped only
                    // when the flags masked by 0x11 equal 16, so flags 16 skip while flags 17 give
                    // 17 and compose.
                    boolean shouldCompose = (iIntValue2 & 0x11) != 16;
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.shouldExecute(iIntValue2 & 1, shouldCompose)) {
                        EmptyModifier empty = EmptyModifier.INSTANCE;
                        // Row layout: full width with 16 padding, children spaced 16 apart and
                        // centered vertically.
                        Modifier2 rowModifier = PaddingModifiers.paddingAll(SizeModifierKt.fillMaxWidth(empty, 1.0F), 16.0F);
                        VerticalAlignment centerVertically = CalendarWidgetHelper.ALIGN_CENTER;
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(16.0F, new PaddingHelper(26)), centerVertically, composerImpl3, 54);
                        int hashCode = Long.hashCode(composerImpl3.compoundKeyHash);
                        LayoutCoordinates lxL = composerImpl3.currentLocals();
                        Modifier2 modifierC = androidx.compose.ui.b.c(composerImpl3, rowModifier);
                        Function0 nodeFactory = androidx.compose.ui.node.b.b;
                        // Every node in this variant follows the same sequence: startReusableNode,
                        // createNode when inserting or useNode otherwise, then the setPolicy,
                        // setLocals, setHash and setModifier setters, then the children, and
                        // finally end(true); each open must stay paired with its closing
                        // end(true).
                        composerImpl3.startReusableNode();
                        if (composerImpl3.inserting) {
                            composerImpl3.createNode(nodeFactory);
                        } else {
                            composerImpl3.useNode();
                        }
                        Function2 setPolicy = androidx.compose.ui.node.b.f_2;
                        AppUtils.setIfChanged(composerImpl3, setPolicy, rowPolicy);
                        Function2 setLocals = androidx.compose.ui.node.b.e;
                        AppUtils.setIfChanged(composerImpl3, setLocals, lxL);
                        Function2 setHash = androidx.compose.ui.node.b.g;
                        // The compound key hash is rebound only when inserting or when the
                        // remembered value differs from it.
                        if (composerImpl3.inserting || !WidgetUtils2.safeEquals(composerImpl3.rememberedValue(), hashCode)) {
                            GeneralUtils.bindInt(hashCode, composerImpl3, hashCode, setHash);
                        }
                        Function2 setModifier = androidx.compose.ui.node.b.d;
                        AppUtils.setIfChanged(composerImpl3, setModifier, modifierC);
                        // A 48 square with a 16-rounded iconBackground holds the 24 check badge
                        // icon tinted with iconTint.
                        Modifier2 iconBoxModifier = PropertyValuesHolder.background(SizeModifierKt.size(empty, 48.0F), AppTheme.colors(composerImpl3).iconBackground, RoundedShapes.rounded(16.0F));
                        BoxStyle boxStyleC = ImageComposable.boxMeasurePolicy(CalendarWidgetHelper.CENTER, false);
                        int hashCode1 = Long.hashCode(composerImpl3.compoundKeyHash);
                        LayoutCoordinates lxL2 = composerImpl3.currentLocals();
                        Modifier2 modifierC2 = androidx.compose.ui.b.c(composerImpl3, iconBoxModifier);
                        composerImpl3.startReusableNode();
                        if (composerImpl3.inserting) {
                            composerImpl3.createNode(nodeFactory);
                        } else {
                            composerImpl3.useNode();
                        }
                        AppUtils.setIfChanged(composerImpl3, setPolicy, boxStyleC);
                        AppUtils.setIfChanged(composerImpl3, setLocals, lxL2);
                        if (composerImpl3.inserting || !WidgetUtils2.safeEquals(composerImpl3.rememberedValue(), hashCode1)) {
                            GeneralUtils.bindInt(hashCode1, composerImpl3, hashCode1, setHash);
                        }
                        AppUtils.setIfChanged(composerImpl3, setModifier, modifierC2);
                        PainterRef badgePainter = PainterResources.painterResource(DrawableIds.ic_check_badge, composerImpl3, 0);
                        long iconTint = AppTheme.colors(composerImpl3).iconTint;
                        IconComposable.icon(badgePainter, null, SizeModifierKt.size(empty, 24.0F), iconTint, composerImpl3, 440, 0);
                        composerImpl3.end(true);
                        WeightModifier weightModifier = new WeightModifier(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, CalendarWidgetHelper.START, composerImpl3, 0);
                        int hashCode2 = Long.hashCode(composerImpl3.compoundKeyHash);
                        LayoutCoordinates lxL3 = composerImpl3.currentLocals();
                        Modifier2 modifierC3 = androidx.compose.ui.b.c(composerImpl3, weightModifier);
                        composerImpl3.startReusableNode();
                        if (composerImpl3.inserting) {
                            composerImpl3.createNode(nodeFactory);
                        } else {
                            composerImpl3.useNode();
                        }
                        AppUtils.setIfChanged(composerImpl3, setPolicy, columnPolicy);
                        AppUtils.setIfChanged(composerImpl3, setLocals, lxL3);
                        if (composerImpl3.inserting || !WidgetUtils2.safeEquals(composerImpl3.rememberedValue(), hashCode2)) {
                            GeneralUtils.bindInt(hashCode2, composerImpl3, hashCode2, setHash);
                        }
                        AppUtils.setIfChanged(composerImpl3, setModifier, modifierC3);
                        String title = productUiModel.title;
                        LocalKey typographyKey = ThemeTokenKeys.LOCAL;
                        TextStyleSpec titleStyle = ((ThemeTokens) composerImpl3.consume(typographyKey)).titleStyle;
                        FontWeightSpec bold = FontWeightSpec.BOLD;
                        TextComposable.text(title, null, AppTheme.colors(composerImpl3).textColor, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl3,
                                1572864, 0, 131002);
                        // The description uses the text color at 60% alpha and sits below the bold
                        // title.
                        String description = productUiModel.description;
                        TextStyleSpec bodyStyle = ((ThemeTokens) composerImpl3.consume(typographyKey)).bodyStyle;
                        TextComposable.text(description, null, ColorUtils.withAlpha(0.6F, AppTheme.colors(composerImpl3).textColor), 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                null, bodyStyle, composerImpl3, 0, 24576, 114682);
                        composerImpl3.end(true);
                        // When enabled, a pill with a 100-rounded primary background and 12 by 4
                        // padding holds the uppercased owned label; otherwise material3 b.a is
                        // called with subject's callback, a height of 36, a 12-rounded shape,
                        // primary and onPrimary colors and 16 horizontal content padding.
                        if (enabled) {
                            composerImpl3.startReplaceGroup(119759449);
                            Modifier2 ownedModifier = PaddingModifiers.paddingSymmetric(PropertyValuesHolder.background(empty, AppTheme.colors(composerImpl3).primary, RoundedShapes.rounded(100.0F)), 12.0F, 4.0F);
                            BoxStyle ownedPolicy = ImageComposable.boxMeasurePolicy(CalendarWidgetHelper.TOP_LEFT, false);
                            int hashCode3 = Long.hashCode(composerImpl3.compoundKeyHash);
                            LayoutCoordinates lxL4 = composerImpl3.currentLocals();
                            Modifier2 modifierC4 = androidx.compose.ui.b.c(composerImpl3, ownedModifier);
                            composerImpl3.startReusableNode();
                            if (composerImpl3.inserting) {
                                composerImpl3.createNode(nodeFactory);
                            } else {
                                composerImpl3.useNode();
                            }
                            AppUtils.setIfChanged(composerImpl3, setPolicy, ownedPolicy);
                            AppUtils.setIfChanged(composerImpl3, setLocals, lxL4);
                            if (composerImpl3.inserting || !WidgetUtils2.safeEquals(composerImpl3.rememberedValue(), hashCode3)) {
                                GeneralUtils.bindInt(hashCode3, composerImpl3, hashCode3, setHash);
                            }
                            AppUtils.setIfChanged(composerImpl3, setModifier, modifierC4);
                            // Locale.ROOT keeps the uppercasing the same under every device
                            // locale, so letters such as i do not take a locale-specific form.
                            String ownedLabel = IntRanges.stringResource(composerImpl3, StringResources.owned).toUpperCase(Locale.ROOT);
                            TextStyleSpec labelStyle = ((ThemeTokens) composerImpl3.consume(typographyKey)).labelStyle;
                            TextComposable.text(ownedLabel, null, AppTheme.colors(composerImpl3).onPrimary, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl3,
                                    1572864, 0, 131002);
                            // end(true) closes the pill node, and end(false) closes the replace
                            // group opened for this branch.
                            composerImpl3.end(true);
                            composerImpl3.end(false);
                        } else {
                            composerImpl3.startReplaceGroup(120379914);
                            RoundedShape buttonShape = RoundedShapes.rounded(12.0F);
                            PaddingSpec defaultPadding = ButtonStyles.CONTENT_PADDING;
                            ButtonColorSpec buttonColors = ButtonStyles.buttonColors(AppTheme.colors(composerImpl3).primary, AppTheme.colors(composerImpl3).onPrimary, composerImpl3, 12);
                            PaddingSpec contentPadding = new PaddingSpec(16.0F, 0.0F, 16.0F, 0.0F);
                            // ContentLambda(10, productUiModel) is remembered under a fixed key
                            // and passed as the content, with function0 passed first.
                            androidx.compose.material3.b.a(function0, SizeModifierKt.height(empty, 36.0F), false, buttonShape, buttonColors, null, null, contentPadding, null,
                                    ComposableLambdas.rememberLambda(-265842520, new ContentLambda(10, productUiModel), composerImpl3), composerImpl3, 817889328, 356);
                            composerImpl3.end(false);
                        }
                        // Closes the outer row node opened at the start of this branch.
                        composerImpl3.end(true);
                    } else {
                        composerImpl3.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Variant 2 returns a Modifier instead of Unit and reads no change flags; its
                    // whole body runs inside one replace group, which end(false) closes before
                    // returning.
                    RangeBounds rangeBounds = (RangeBounds) subject;
                    MutableStateHolder orientationState = rangeBounds.orientationState;
                    InteractionHandle interaction = (InteractionHandle) extra;
                    Modifier2 modifier2 = (Modifier2) obj;
                    Composer composer3 = (Composer) obj2;
                    ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                    composerImpl4.startReplaceGroup(-2137546592);
                    // reverseDirection is true for a vertical orientation or a left-to-right
                    // layout: horizontal in LTR gives true, horizontal in RTL gives false, and
                    // vertical gives true in either direction.
                    int rtl = composerImpl4.consume(androidx.compose.ui.platform.l.n) == LayoutDirection.Rtl ? 1 : 0;
                    boolean reverseDirection = (Orientation) ((SnapshotStateImpl) orientationState).getValue() == Orientation.Vertical || rtl == 0;
                    boolean zF = composerImpl4.changed(rangeBounds);
                    Object objL2 = composerImpl4.rememberedValue();
                    NullValue nullValue = ComposerDefaults.EMPTY;
                    // SwitchingLambda(4, rangeBounds) is rebuilt whenever rangeBounds changes, and
                    // runtime l.m receives the remembered callback on each composition.
                    if (zF || objL2 == nullValue) {
                        objL2 = new SwitchingLambda(4, rangeBounds);
                        composerImpl4.updateRememberedValue(objL2);
                    }
                    MutableStateHolder mutableStateHolderM = androidx.compose.runtime.l.m((ValueCallback) objL2, composerImpl4);
                    Object objL3 = composerImpl4.rememberedValue();
                    // The gestures.c instance is created only when its slot is empty, so it
                    // persists across recompositions even when rangeBounds changes.
                    if (objL3 == nullValue) {
                        ComposerEntry composerEntry = new ComposerEntry(mutableStateHolderM, 15);
                        androidx.compose.foundation.gestures.c scrollableState = new androidx.compose.foundation.gestures.c(composerEntry);
                        composerImpl4.updateRememberedValue(scrollableState);
                        objL3 = scrollableState;
                    }
                    ScrollableStateRef stateRef = (ScrollableStateRef) objL3;
                    // Both changed() calls run because | is used rather than ||, so each records
                    // its comparison; the ScrollConnection is rebuilt if either the state or
                    // rangeBounds changed.
                    boolean zF2 = composerImpl4.changed(stateRef) | composerImpl4.changed(rangeBounds);
                    Object objL4 = composerImpl4.rememberedValue();
                    if (zF2 || objL4 == nullValue) {
                        objL4 = new ScrollConnection(stateRef, rangeBounds);
                        composerImpl4.updateRememberedValue(objL4);
                    }
                    // Scrolling is allowed only when enabled is true and maxValue is not 0;
                    // enabled with maxValue 0 gives false, and enabled with maxValue 120 gives
                    // true.
                    Modifier2 modifierA2 = androidx.compose.foundation.gestures.m.a((ScrollConnection) objL4, (Orientation) ((SnapshotStateImpl) orientationState).getValue(),
                            !enabled || rangeBounds.maxValue.getFloatValue() == 0.0F ? false : scrollEnabled, reverseDirection, interaction);
                    composerImpl4.end(false);
                    return modifierA2;
                }
        }
    }

    /**
     * Variant 2 constructor: the scroll modifier for rangeBounds, with enabled gating scrolling
     * and interaction passed through.
     */
    public WidgetSectionLambda(RangeBounds rangeBounds, boolean enabled, InteractionHandle interaction) {
        this.variant = 2;
        this.subject = rangeBounds;
        this.enabled = enabled;
        this.extra = interaction;
    }

    /**
     * Variant 1 constructor: subject is the callback and extra is the product model.
     */
    public WidgetSectionLambda(boolean enabled, Function0 function0, ProductUiModel productUiModel) {
        this.variant = 1;
        this.enabled = enabled;
        this.subject = function0;
        this.extra = productUiModel;
    }
}
