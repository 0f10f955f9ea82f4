/*
 * One three-argument lambda class carrying thirty bodies, cases 0 to 28 plus a default, chosen by
 * the caseIndex fixed at construction. invoke switches on it, casts the three untyped arguments to
 * the types that case expects, and returns either a measure result (cases 0 and 1) or the shared
 * unit value mt5.a. Every other case follows one pattern: read the Integer flags, compute
 * shouldCompose and forceFlag, pass both to the composer's O, run the body when it returns true
 * and call R otherwise. Most bodies emit a single Text from a string resource, sometimes with
 * theme colours, styles or modifiers. Cases 9 and 15 build a layout node step by step.
 */
package unnamed;

import java.util.Locale;

public final class WidgetContentLambda2 implements ComposableFunction3 {
    /**
     * Fixed per instance; instances differ only in which body invoke runs, and any value outside 0
     * to 28 selects the default branch.
     */
    public final int caseIndex;

    public WidgetContentLambda2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Argument types depend on the case: cases 0 and 1 take a measure scope, a measurable and a
     * wrapped constraints value; every other case takes a scope, the composer and Integer flags.
     * Passing another type fails with ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseIndex = this.caseIndex;
        // Starts at 4 and is lowered to 2 only in the cases that OR a change value into their
        // flags; each call runs exactly one case, so the reassignment never carries over between
        // cases.
        int changedFlag = 4;
        // Shared across cases: emptyModifier is the base most texts and layouts build on, and unit
        // is what every composable case returns.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        mt5 unit = mt5.a;
        // caseIndex selects which composable body this instance runs.
        switch (caseIndex) {
            case 0: {
                v73 MeasurePolicy2 = (v73) obj;
                p73 measurable = (p73) obj2;
                // The long field a of the third argument is handed to ap0.i together with the
                // offsets below.
                long packed = ((xo0) obj3).a;
                int px = MeasurePolicy2.m0(10.0f);
                // Reserves twice px on the first axis: ap0.i gets px * 2 and 0 with packed, and
                // the child is measured with the result. The reported width is placeable.r minus
                // px * 2 while the height stays placeable.s. For example, m0 returning 20 and r of
                // 300 gives 300 - 40 = 260.
                long childConstraints = ap0.i(px * 2, 0, packed);
                s04 placeable = measurable.t(childConstraints);
                // MeasureBlock gets px, the int 1 and the placeable; case 1 passes 0 in the middle
                // instead.
                return MeasurePolicy2.a0(placeable.r - px * 2, placeable.s, kotlin.collections.b.p0(), new MeasureBlock(px, 1, placeable));
            }
            case 1: {
                v73 MeasurePolicy = (v73) obj;
                p73 measurable2 = (p73) obj2;
                long packed = ((xo0) obj3).a;
                int px2 = MeasurePolicy.m0(10.0f);
                // Mirror of case 0 on the other axis: 0 and doublePx go to ap0.i, and doublePx is
                // taken off placeable.s instead of placeable.r. With px2 of 20 and s of 100 the
                // reported height is 60.
                int doublePx = px2 * 2;
                s04 placeable = measurable2.t(ap0.i(0, doublePx, packed));
                return MeasurePolicy.a0(placeable.r, placeable.s - doublePx, kotlin.collections.b.p0(), new MeasureBlock(px2, 0, placeable));
            }
            case 2: {
                zh0 LazyItemScopeImpl = (zh0) obj;
                bl0 composer = (bl0) obj2;
                // obj3 must be a non-null Integer; unboxing null throws NullPointerException.
                int intValue = (Integer) obj3;
                // getClass() throws NullPointerException on a null scope, so a null first argument
                // fails here before the composer is consulted.
                LazyItemScopeImpl.getClass();
                // shouldCompose is false only when 16 is set and 1 is clear in the flags. Flags of
                // 16 give 16 & 17 = 16, so false; 17 gives 17, so true; 0 gives 0, so true.
                // forceFlag keeps just the value 1.
                boolean shouldCompose = (intValue & 17) != 16;
                int forceFlag = intValue & 1;
                my1 composerImpl0 = (my1) composer;
                // This body is empty: nothing is emitted when O returns true, and R is called only
                // when it returns false.
                if (!composerImpl0.O(forceFlag, shouldCompose)) {
                    composerImpl0.R();
                }
                return unit;
            }
            case 3: {
                AlphaApplier applier = (AlphaApplier) obj;
                bl0 composer2 = (bl0) obj2;
                int intValue2 = (Integer) obj3;
                applier.getClass();
                boolean shouldCompose = (intValue2 & 17) != 16;
                int forceFlag = intValue2 & 1;
                my1 composerImpl = (my1) composer2;
                if (composerImpl.O(forceFlag, shouldCompose)) {
                    // Symmetric padding of 12 and 8 wraps the empty modifier, and the result is
                    // the Text modifier argument.
                    Modifier2 paddingSymmetric = WidgetUtils3.paddingSymmetric(emptyModifier, 12.0f, 8.0f);
                    String stringResource = IntRanges.stringResource(composerImpl, StringResources.button_add_widget);
                    // Locale.ROOT keeps the upper-casing independent of the device's default
                    // locale, so letters such as i convert the same way everywhere.
                    String upperCase = stringResource.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    long packInt = CommonUtils.packInt(14);
                    ns1 fontWeight = ns1.y;
                    // Text receives the upper-cased label, the padded modifier, textColor read
                    // through j from LocalColorScheme, the packed 14, weight ns1.y and xe5(3).
                    TextComposable.Text(upperCase, paddingSymmetric, ((ColorScheme3) composerImpl.j(ColorSchemeKeys.LocalColorScheme)).textColor, packInt, fontWeight, null, 0L, null, new xe5(3), 0L, 0, false, 0, 0, null, null, composerImpl, 1597488, 0, 261032);
                } else {
                    composerImpl.R();
                }
                return unit;
            }
            case 4: {
                ItemScope itemScope = (ItemScope) obj;
                bl0 composer3 = (bl0) obj2;
                int intValue3 = (Integer) obj3;
                // When the flags hold neither bit of mask 6, they are completed here: f on
                // itemScope returning true ORs in 4, and false ORs in 2. With incoming 0 and f
                // false the flags become 2. Then 2 & 19 = 2, which is not 18, so the body runs.
                if ((intValue3 & 6) == 0) {
                    if (!((my1) composer3).f(itemScope)) {
                        changedFlag = 2;
                    }
                    intValue3 |= changedFlag;
                }
                // The mask widens to 19 because the scope's value now takes part. The check is
                // false only when 16 and 2 are set and 1 is clear, as with 18. Flags of 20 give 20
                // & 19 = 16 and run the body.
                boolean shouldCompose = (intValue3 & 19) != 18;
                int forceFlag = intValue3 & 1;
                my1 composerImpl2 = (my1) composer3;
                if (composerImpl2.O(forceFlag, shouldCompose)) {
                    // The modifier is built inside out: padding defaults with cornerRadius, then
                    // full width at fraction 1.0, then withDimension with minPadding.
                    Modifier2 itemModifier = SizeModifierKt.withDimension(SizeModifierKt.fillMaxWidth$default(WidgetUtils3.paddingSymmetricDefaults(emptyModifier, 0.0f, LayoutDefaults.cornerRadius, 1), 1.0f), LayoutDefaults.minPadding);
                    long packedValue = itemScope.color;
                    // The background from itemScope.color wraps the whole item modifier before
                    // Image receives it.
                    ImageComposable.Image(ModifierBackgrounds.background(itemModifier, packedValue, ag6.i), composerImpl2, 0);
                } else {
                    composerImpl2.R();
                }
                return unit;
            }
            case 5: {
                AlphaApplier applier2 = (AlphaApplier) obj;
                bl0 composer4 = (bl0) obj2;
                int intValue4 = (Integer) obj3;
                applier2.getClass();
                boolean shouldCompose = (intValue4 & 17) != 16;
                int forceFlag = intValue4 & 1;
                my1 composerImpl3 = (my1) composer4;
                if (composerImpl3.O(forceFlag, shouldCompose)) {
                    // Uses the platform string android.R.string.ok rather than an app string;
                    // every optional Text argument stays null or zero.
                    int textRes = android.R.string.ok;
                    TextComposable.Text(IntRanges.stringResource(composerImpl3, textRes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 0, 0, 262142);
                } else {
                    composerImpl3.R();
                }
                return unit;
            }
            case 6: {
                AlphaApplier alphaApplier = (AlphaApplier) obj;
                bl0 composer5 = (bl0) obj2;
                int intValue5 = (Integer) obj3;
                alphaApplier.getClass();
                boolean shouldCompose = (intValue5 & 17) != 16;
                int forceFlag = intValue5 & 1;
                my1 composerImpl4 = (my1) composer5;
                if (composerImpl4.O(forceFlag, shouldCompose)) {
                    // Same body as case 25: the cancel string with all optional Text arguments
                    // left null or zero.
                    int textRes = StringResources.cancel;
                    TextComposable.Text(IntRanges.stringResource(composerImpl4, textRes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl4, 0, 0, 262142);
                } else {
                    composerImpl4.R();
                }
                return unit;
            }
            case 7: {
                yr2 RowScopeInstance = (yr2) obj;
                bl0 composer6 = (bl0) obj2;
                int intValue6 = (Integer) obj3;
                RowScopeInstance.getClass();
                boolean shouldCompose = (intValue6 & 17) != 16;
                int forceFlag = intValue6 & 1;
                my1 composerImpl5 = (my1) composer6;
                if (composerImpl5.O(forceFlag, shouldCompose)) {
                    int textRes = StringResources.widgets_subtitle;
                    String stringResource2 = IntRanges.stringResource(composerImpl5, textRes);
                    // Style and colour come from two composition locals read through j:
                    // subtitleStyle from LocalThemeTokens and subtitleColor from LocalColorScheme.
                    FontStyleSpec fontStyleSpec = ((ThemeTokens) composerImpl5.j(ThemeTokenKeys.LocalThemeTokens)).subtitleStyle;
                    TextComposable.Text(stringResource2, null, ((ColorScheme3) composerImpl5.j(ColorSchemeKeys.LocalColorScheme)).subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fontStyleSpec, composerImpl5, 0, 0, 131066);
                } else {
                    composerImpl5.R();
                }
                return unit;
            }
            case 8: {
                yr2 RowScopeInstance2 = (yr2) obj;
                bl0 composer7 = (bl0) obj2;
                int intValue7 = (Integer) obj3;
                RowScopeInstance2.getClass();
                boolean shouldCompose = (intValue7 & 17) != 16;
                int forceFlag = intValue7 & 1;
                my1 composerImpl6 = (my1) composer7;
                if (composerImpl6.O(forceFlag, shouldCompose)) {
                    int textRes = StringResources.browse_by_category;
                    String stringResource3 = IntRanges.stringResource(composerImpl6, textRes);
                    FontStyleSpec fontStyleSpec2 = ((ThemeTokens) composerImpl6.j(ThemeTokenKeys.LocalThemeTokens)).categoryStyle;
                    ns1 fontWeight2 = ns1.z;
                    // Of the four padding values, only the second, 8, is non-zero.
                    Modifier2 paddingFourSidesDefaults$default = WidgetUtils3.paddingFourSidesDefaults$default(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    // The click callback is created only when L yields Empty.INSTANCE, and it is
                    // then given to i0. On any other call, the value L returned is cast to
                    // ValueCallback and used as is.
                    Object rememberedValue = composerImpl6.L();
                    if (rememberedValue == Empty.INSTANCE) {
                        rememberedValue = new ValueCallbackLambda(26);
                        composerImpl6.i0(rememberedValue);
                    }
                    // clickable gets false and the remembered callback; the text takes weight
                    // ns1.z and categoryStyle from LocalThemeTokens.
                    TextComposable.Text(stringResource3, ClickableModifier.clickable(paddingFourSidesDefaults$default, false, (ValueCallback) rememberedValue), 0L, 0L, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, fontStyleSpec2, composerImpl6, 1572864, 0, 131004);
                } else {
                    composerImpl6.R();
                }
                return unit;
            }
            case 9: {
                yr2 RowScopeInstance3 = (yr2) obj;
                bl0 composer8 = (bl0) obj2;
                int intValue8 = (Integer) obj3;
                RowScopeInstance3.getClass();
                boolean shouldCompose = (intValue8 & 17) != 16;
                int forceFlag = intValue8 & 1;
                my1 composerImpl7 = (my1) composer8;
                if (composerImpl7.O(forceFlag, shouldCompose)) {
                    // rememberPair combines spacing 8 and a PaddingHelper(26) with VERTICAL_TOP;
                    // the result becomes the node's f_2 property below.
                    CBox Box_convert = PairState.rememberPair(new sk(8.0f, new PaddingHelper(26)), CalendarWidgetHelper.VERTICAL_TOP, composerImpl7, 6);
                    // Long.hashCode folds the 64-bit T into an int, which is compared with L
                    // further down to decide whether bindInt runs.
                    int hashCode = Long.hashCode(composerImpl7.T);
                    lx3 currentLayoutCoordinates = composerImpl7.l();
                    Modifier2 materialized = androidx.compose.ui.b.c(composerImpl7, emptyModifier);
                    UiNodeDefaults.companion.getClass();
                    pw1 function0 = androidx.compose.ui.node.b.b;
                    // c0 comes first. Then, while S is true, k receives the node factory b;
                    // otherwise l0 is called. The property writes follow only after this branch,
                    // and case 15 repeats the same sequence.
                    composerImpl7.c0();
                    if (composerImpl7.S) {
                        composerImpl7.k(function0);
                    } else {
                        composerImpl7.l0();
                    }
                    // setIfChanged writes the arrangement, the current coordinates and later the
                    // materialized modifier to the node properties f_2, e and d.
                    AppUtils.setIfChanged(composerImpl7, androidx.compose.ui.node.b.f_2, Box_convert);
                    AppUtils.setIfChanged(composerImpl7, androidx.compose.ui.node.b.e, currentLayoutCoordinates);
                    dx1 function2 = androidx.compose.ui.node.b.g;
                    // bindInt runs when S is true or safeEquals finds the value from L different
                    // from hashCode. A repeat call with S false and the same hash skips it.
                    if (composerImpl7.S || !WidgetUtils2.safeEquals(composerImpl7.L(), hashCode)) {
                        GeneralUtils.bindInt(hashCode, composerImpl7, hashCode, function2);
                    }
                    AppUtils.setIfChanged(composerImpl7, androidx.compose.ui.node.b.d, materialized);
                    // The progress indicator and the loading text are emitted after the property
                    // writes and before p(true), so they sit between c0 and p(true).
                    ProgressIndicator.show(SizeModifierKt.fillMaxWidth$default(emptyModifier, 1.0f), 0L, 0L, 0, 0.0f, composerImpl7, 6, 30);
                    int textRes = StringResources.loading_widget_colors;
                    // The loading text takes loadingStyle from LocalThemeTokens and leaves every
                    // other optional argument at null or zero.
                    TextComposable.Text(IntRanges.stringResource(composerImpl7, textRes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composerImpl7.j(ThemeTokenKeys.LocalThemeTokens)).loadingStyle, composerImpl7, 0, 0, 131070);
                    composerImpl7.p(true);
                } else {
                    composerImpl7.R();
                }
                return unit;
            }
            case 10: {
                AlphaApplier applier3 = (AlphaApplier) obj;
                bl0 composer9 = (bl0) obj2;
                int intValue9 = (Integer) obj3;
                applier3.getClass();
                boolean shouldCompose = (intValue9 & 17) != 16;
                int forceFlag = intValue9 & 1;
                my1 composerImpl8 = (my1) composer9;
                if (composerImpl8.O(forceFlag, shouldCompose)) {
                    int textRes = StringResources.explore_new_widgets;
                    // Plain text from explore_new_widgets; cases 11 and 13 share this shape with
                    // their own strings.
                    TextComposable.Text(IntRanges.stringResource(composerImpl8, textRes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl8, 0, 0, 262142);
                } else {
                    composerImpl8.R();
                }
                return unit;
            }
            case 11: {
                AlphaApplier alphaApplier2 = (AlphaApplier) obj;
                bl0 composer10 = (bl0) obj2;
                int intValue10 = (Integer) obj3;
                alphaApplier2.getClass();
                boolean shouldCompose = (intValue10 & 17) != 16;
                int forceFlag = intValue10 & 1;
                my1 composerImpl9 = (my1) composer10;
                if (composerImpl9.O(forceFlag, shouldCompose)) {
                    int textRes = StringResources.clear_search;
                    TextComposable.Text(IntRanges.stringResource(composerImpl9, textRes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl9, 0, 0, 262142);
                } else {
                    composerImpl9.R();
                }
                return unit;
            }
            case 12: {
                AlphaApplier applier4 = (AlphaApplier) obj;
                bl0 composer11 = (bl0) obj2;
                int intValue11 = (Integer) obj3;
                applier4.getClass();
                boolean shouldCompose = (intValue11 & 17) != 16;
                int forceFlag = intValue11 & 1;
                my1 composerImpl10 = (my1) composer11;
                if (composerImpl10.O(forceFlag, shouldCompose)) {
                    int textRes = StringResources.close;
                    String stringResource4 = IntRanges.stringResource(composerImpl10, textRes);
                    String upperCase2 = stringResource4.toUpperCase(Locale.ROOT);
                    upperCase2.getClass();
                    long packInt2 = CommonUtils.packInt(14);
                    ns1 fontWeight3 = ns1.y;
                    // Same upper-cased text as case 3, with the packed 14, ns1.y and xe5(3), but
                    // it passes the bare empty modifier instead of symmetric padding.
                    TextComposable.Text(upperCase2, emptyModifier, ((ColorScheme3) composerImpl10.j(ColorSchemeKeys.LocalColorScheme)).textColor, packInt2, fontWeight3, null, 0L, null, new xe5(3), 0L, 0, false, 0, 0, null, null, composerImpl10, 1597488, 0, 261032);
                } else {
                    composerImpl10.R();
                }
                return unit;
            }
            case 13: {
                AlphaApplier alphaApplier3 = (AlphaApplier) obj;
                bl0 composer12 = (bl0) obj2;
                int intValue12 = (Integer) obj3;
                alphaApplier3.getClass();
                boolean shouldCompose = (intValue12 & 17) != 16;
                int forceFlag = intValue12 & 1;
                my1 composerImpl11 = (my1) composer12;
                if (composerImpl11.O(forceFlag, shouldCompose)) {
                    int textRes = StringResources.new_widgets_sheet_action;
                    TextComposable.Text(IntRanges.stringResource(composerImpl11, textRes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl11, 0, 0, 262142);
                } else {
                    composerImpl11.R();
                }
                return unit;
            }
            case 14: {
                AlphaApplier alphaApplier4 = (AlphaApplier) obj;
                bl0 composer13 = (bl0) obj2;
                int intValue13 = (Integer) obj3;
                alphaApplier4.getClass();
                boolean shouldCompose = (intValue13 & 17) != 16;
                int forceFlag = intValue13 & 1;
                my1 composerImpl12 = (my1) composer13;
                if (composerImpl12.O(forceFlag, shouldCompose)) {
                    int textRes = StringResources.grant_permission;
                    // Among the single-text cases without a modifier, this one alone adds
                    // textColor from LocalColorScheme.
                    TextComposable.Text(IntRanges.stringResource(composerImpl12, textRes), null, ((ColorScheme3) composerImpl12.j(ColorSchemeKeys.LocalColorScheme)).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl12, 0, 0, 262138);
                } else {
                    composerImpl12.R();
                }
                return unit;
            }
            case 15: {
                zd boxScope = (zd) obj;
                bl0 composer14 = (bl0) obj2;
                int intValue14 = (Integer) obj3;
                boxScope.getClass();
                boolean shouldCompose = (intValue14 & 17) != 16;
                int forceFlag = intValue14 & 1;
                my1 composerImpl13 = (my1) composer14;
                if (composerImpl13.O(forceFlag, shouldCompose)) {
                    // Same node sequence as case 9, but with a boxStyle built from
                    // CalendarWidgetHelper.CENTER and false, a full-height modifier, and a 72-high
                    // Icon as the only child.
                    Modifier2 fillMaxHeight$default = SizeModifierKt.fillMaxHeight$default(emptyModifier, 1.0f);
                    BoxStyle boxStyle = ImageComposable.boxStyle(CalendarWidgetHelper.CENTER, false);
                    int hashCode2 = Long.hashCode(composerImpl13.T);
                    lx3 currentLayoutCoordinates2 = composerImpl13.l();
                    Modifier2 materialized = androidx.compose.ui.b.c(composerImpl13, fillMaxHeight$default);
                    UiNodeDefaults.companion.getClass();
                    pw1 function02 = androidx.compose.ui.node.b.b;
                    composerImpl13.c0();
                    if (composerImpl13.S) {
                        composerImpl13.k(function02);
                    } else {
                        composerImpl13.l0();
                    }
                    AppUtils.setIfChanged(composerImpl13, androidx.compose.ui.node.b.f_2, boxStyle);
                    AppUtils.setIfChanged(composerImpl13, androidx.compose.ui.node.b.e, currentLayoutCoordinates2);
                    dx1 function22 = androidx.compose.ui.node.b.g;
                    if (composerImpl13.S || !WidgetUtils2.safeEquals(composerImpl13.L(), hashCode2)) {
                        GeneralUtils.bindInt(hashCode2, composerImpl13, hashCode2, function22);
                    }
                    AppUtils.setIfChanged(composerImpl13, androidx.compose.ui.node.b.d, materialized);
                    AppContextHolder.Icon(SizeModifierKt.height(emptyModifier, 72.0f), composerImpl13, 6);
                    composerImpl13.p(true);
                } else {
                    composerImpl13.R();
                }
                return unit;
            }
            case 16: {
                ColumnContent columnContent = (ColumnContent) obj;
                bl0 composer15 = (bl0) obj2;
                int intValue15 = (Integer) obj3;
                columnContent.getClass();
                boolean shouldCompose = (intValue15 & 17) != 16;
                int forceFlag = intValue15 & 1;
                my1 composerImpl14 = (my1) composer15;
                // Empty body like case 2; cases 16 and 17 differ from it only in the ColumnContent
                // scope type.
                if (!composerImpl14.O(forceFlag, shouldCompose)) {
                    composerImpl14.R();
                }
                return unit;
            }
            case 17: {
                ColumnContent columnContent2 = (ColumnContent) obj;
                bl0 composer16 = (bl0) obj2;
                int intValue16 = (Integer) obj3;
                columnContent2.getClass();
                boolean shouldCompose = (intValue16 & 17) != 16;
                int forceFlag = intValue16 & 1;
                my1 composerImpl15 = (my1) composer16;
                if (!composerImpl15.O(forceFlag, shouldCompose)) {
                    composerImpl15.R();
                }
                return unit;
            }
            case 18: {
                AlphaApplier alphaApplier5 = (AlphaApplier) obj;
                bl0 composer17 = (bl0) obj2;
                int intValue17 = (Integer) obj3;
                alphaApplier5.getClass();
                // Only the cases whose body reads the scope (4, 18, 21, 23 and 24) fold f into
                // their flags; here applyAlpha on the scope uses 1.0f and true.
                if ((intValue17 & 6) == 0) {
                    if (!((my1) composer17).f(alphaApplier5)) {
                        changedFlag = 2;
                    }
                    intValue17 |= changedFlag;
                }
                boolean shouldCompose = (intValue17 & 19) != 18;
                int forceFlag = intValue17 & 1;
                my1 composerImpl16 = (my1) composer17;
                if (composerImpl16.O(forceFlag, shouldCompose)) {
                    int textRes = StringResources.info;
                    Modifier2 applyAlpha = alphaApplier5.applyAlpha(emptyModifier, 1.0f, true);
                    // The info text gets the alpha modifier and xe5(3), with the remaining
                    // arguments left null or zero.
                    TextComposable.Text(IntRanges.stringResource(composerImpl16, textRes), applyAlpha, 0L, 0L, null, null, 0L, null, new xe5(3), 0L, 0, false, 0, 0, null, null, composerImpl16, 0, 0, 261116);
                } else {
                    composerImpl16.R();
                }
                return unit;
            }
            case 19: {
                AlphaApplier alphaApplier6 = (AlphaApplier) obj;
                bl0 composer18 = (bl0) obj2;
                int intValue18 = (Integer) obj3;
                alphaApplier6.getClass();
                boolean shouldCompose = (intValue18 & 17) != 16;
                int forceFlag = intValue18 & 1;
                my1 composerImpl17 = (my1) composer18;
                if (composerImpl17.O(forceFlag, shouldCompose)) {
                    int textRes = StringResources.button_ok;
                    TextComposable.Text(IntRanges.stringResource(composerImpl17, textRes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl17, 0, 0, 262142);
                } else {
                    composerImpl17.R();
                }
                return unit;
            }
            case 20: {
                androidx.compose.material3.y buttons = (androidx.compose.material3.y) obj;
                bl0 composer19 = (bl0) obj2;
                int intValue19 = (Integer) obj3;
                buttons.getClass();
                boolean shouldCompose = (intValue19 & 17) != 16;
                int forceFlag = intValue19 & 1;
                my1 composerImpl18 = (my1) composer19;
                if (composerImpl18.O(forceFlag, shouldCompose)) {
                    // Button gets only nulls, false and zero; case 28 runs exactly the same body.
                    ButtonComposable.Button(null, null, null, false, 0L, composerImpl18, 0);
                } else {
                    composerImpl18.R();
                }
                return unit;
            }
            case 21: {
                AlphaApplier alphaApplier7 = (AlphaApplier) obj;
                bl0 composer20 = (bl0) obj2;
                int intValue20 = (Integer) obj3;
                alphaApplier7.getClass();
                if ((intValue20 & 6) == 0) {
                    if (!((my1) composer20).f(alphaApplier7)) {
                        changedFlag = 2;
                    }
                    intValue20 |= changedFlag;
                }
                boolean shouldCompose = (intValue20 & 19) != 18;
                int forceFlag = intValue20 & 1;
                my1 composerImpl19 = (my1) composer20;
                if (composerImpl19.O(forceFlag, shouldCompose)) {
                    // Cases 21, 23 and 24 share this exact body, which differs from case 18 only
                    // in the string resource.
                    int textRes = StringResources.photo_widget_action_apply;
                    Modifier2 applyAlpha2 = alphaApplier7.applyAlpha(emptyModifier, 1.0f, true);
                    TextComposable.Text(IntRanges.stringResource(composerImpl19, textRes), applyAlpha2, 0L, 0L, null, null, 0L, null, new xe5(3), 0L, 0, false, 0, 0, null, null, composerImpl19, 0, 0, 261116);
                } else {
                    composerImpl19.R();
                }
                return unit;
            }
            case 22: {
                AlphaApplier alphaApplier8 = (AlphaApplier) obj;
                bl0 composer21 = (bl0) obj2;
                int intValue21 = (Integer) obj3;
                alphaApplier8.getClass();
                boolean shouldCompose = (intValue21 & 17) != 16;
                int forceFlag = intValue21 & 1;
                my1 composerImpl20 = (my1) composer21;
                if (composerImpl20.O(forceFlag, shouldCompose)) {
                    int textRes = StringResources.photo_widget_configure_schedule_add_new;
                    // Plain text from photo_widget_configure_schedule_add_new with no modifier,
                    // colour or style.
                    TextComposable.Text(IntRanges.stringResource(composerImpl20, textRes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl20, 0, 0, 262142);
                } else {
                    composerImpl20.R();
                }
                return unit;
            }
            case 23: {
                AlphaApplier alphaApplier9 = (AlphaApplier) obj;
                bl0 composer22 = (bl0) obj2;
                int intValue22 = (Integer) obj3;
                alphaApplier9.getClass();
                if ((intValue22 & 6) == 0) {
                    if (!((my1) composer22).f(alphaApplier9)) {
                        changedFlag = 2;
                    }
                    intValue22 |= changedFlag;
                }
                boolean shouldCompose = (intValue22 & 19) != 18;
                int forceFlag = intValue22 & 1;
                my1 composerImpl21 = (my1) composer22;
                if (composerImpl21.O(forceFlag, shouldCompose)) {
                    int textRes = StringResources.photo_widget_action_apply;
                    Modifier2 applyAlpha3 = alphaApplier9.applyAlpha(emptyModifier, 1.0f, true);
                    TextComposable.Text(IntRanges.stringResource(composerImpl21, textRes), applyAlpha3, 0L, 0L, null, null, 0L, null, new xe5(3), 0L, 0, false, 0, 0, null, null, composerImpl21, 0, 0, 261116);
                } else {
                    composerImpl21.R();
                }
                return unit;
            }
            case 24: {
                AlphaApplier alphaApplier10 = (AlphaApplier) obj;
                bl0 composer23 = (bl0) obj2;
                int intValue23 = (Integer) obj3;
                alphaApplier10.getClass();
                if ((intValue23 & 6) == 0) {
                    if (!((my1) composer23).f(alphaApplier10)) {
                        changedFlag = 2;
                    }
                    intValue23 |= changedFlag;
                }
                boolean shouldCompose = (intValue23 & 19) != 18;
                int forceFlag = intValue23 & 1;
                my1 composerImpl22 = (my1) composer23;
                if (composerImpl22.O(forceFlag, shouldCompose)) {
                    int textRes = StringResources.photo_widget_action_apply;
                    Modifier2 applyAlpha4 = alphaApplier10.applyAlpha(emptyModifier, 1.0f, true);
                    TextComposable.Text(IntRanges.stringResource(composerImpl22, textRes), applyAlpha4, 0L, 0L, null, null, 0L, null, new xe5(3), 0L, 0, false, 0, 0, null, null, composerImpl22, 0, 0, 261116);
                } else {
                    composerImpl22.R();
                }
                return unit;
            }
            case 25: {
                AlphaApplier applier5 = (AlphaApplier) obj;
                bl0 composer24 = (bl0) obj2;
                int intValue24 = (Integer) obj3;
                applier5.getClass();
                boolean shouldCompose = (intValue24 & 17) != 16;
                int forceFlag = intValue24 & 1;
                my1 composerImpl23 = (my1) composer24;
                if (composerImpl23.O(forceFlag, shouldCompose)) {
                    int textRes = StringResources.cancel;
                    TextComposable.Text(IntRanges.stringResource(composerImpl23, textRes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl23, 0, 0, 262142);
                } else {
                    composerImpl23.R();
                }
                return unit;
            }
            case 26: {
                AlphaApplier applier6 = (AlphaApplier) obj;
                bl0 composer25 = (bl0) obj2;
                int intValue25 = (Integer) obj3;
                applier6.getClass();
                boolean shouldCompose = (intValue25 & 17) != 16;
                int forceFlag = intValue25 & 1;
                my1 composerImpl24 = (my1) composer25;
                if (composerImpl24.O(forceFlag, shouldCompose)) {
                    // Same body as case 19: the button_ok string with every optional Text argument
                    // null or zero.
                    int textRes = StringResources.button_ok;
                    TextComposable.Text(IntRanges.stringResource(composerImpl24, textRes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl24, 0, 0, 262142);
                } else {
                    composerImpl24.R();
                }
                return unit;
            }
            case 27: {
                AlphaApplier applier7 = (AlphaApplier) obj;
                bl0 composer26 = (bl0) obj2;
                int intValue26 = (Integer) obj3;
                applier7.getClass();
                boolean shouldCompose = (intValue26 & 17) != 16;
                int forceFlag = intValue26 & 1;
                my1 composerImpl25 = (my1) composer26;
                if (composerImpl25.O(forceFlag, shouldCompose)) {
                    int textRes = StringResources.photo_widget_configure_source_keep_current;
                    // Uses a packed 12 instead of 14 and no colour or weight, with xe5(3) as in
                    // the other styled texts.
                    long packInt3 = CommonUtils.packInt(12);
                    TextComposable.Text(IntRanges.stringResource(composerImpl25, textRes), null, 0L, packInt3, null, null, 0L, null, new xe5(3), 0L, 0, false, 0, 0, null, null, composerImpl25, 24576, 0, 261102);
                } else {
                    composerImpl25.R();
                }
                return unit;
            }
            case 28: {
                androidx.compose.material3.y buttons2 = (androidx.compose.material3.y) obj;
                bl0 composer27 = (bl0) obj2;
                int intValue27 = (Integer) obj3;
                buttons2.getClass();
                boolean shouldCompose = (intValue27 & 17) != 16;
                int forceFlag = intValue27 & 1;
                my1 composerImpl26 = (my1) composer27;
                if (composerImpl26.O(forceFlag, shouldCompose)) {
                    ButtonComposable.Button(null, null, null, false, 0L, composerImpl26, 0);
                } else {
                    composerImpl26.R();
                }
                return unit;
            }
            // Any caseIndex other than 0 to 28, negatives included, reaches this branch. It shows
            // photo_widget_action_apply without the alpha modifier that cases 21, 23 and 24 add.
            default: {
                AlphaApplier applier8 = (AlphaApplier) obj;
                bl0 composer28 = (bl0) obj2;
                int intValue28 = (Integer) obj3;
                applier8.getClass();
                boolean shouldCompose = (intValue28 & 17) != 16;
                int forceFlag = intValue28 & 1;
                my1 composerImpl27 = (my1) composer28;
                if (composerImpl27.O(forceFlag, shouldCompose)) {
                    int textRes = StringResources.photo_widget_action_apply;
                    TextComposable.Text(IntRanges.stringResource(composerImpl27, textRes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl27, 0, 0, 262142);
                } else {
                    composerImpl27.R();
                }
                return unit;
            }
        }
    }
}
