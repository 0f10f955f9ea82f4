/*
 * Composable callback for the external storage permission prompt with Cancel and Skip actions.
 * Variant 0 emits the UI directly: a gradient card holding a column with a title, a warning, a
 * divider and a row of two clickable labels split by a vertical divider. Variant 1 hands the same
 * two callbacks to PermissionDialog.show. Each node is opened with the same sequence of steps and
 * closed in reverse order at the end. The click handlers are remembered so they are rebuilt only
 * when a callback changes.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;

import kotlin.Pair;

public final class PermissionScreenContent implements Function2 {
    public final int variant;
    public final Function0 onCancel;
    public final Function0 onSkip;

    public PermissionScreenContent(Function0 onCancel, Function0 onSkip) {
        this.variant = 0;
        this.onCancel = onCancel;
        this.onSkip = onSkip;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                int changed = (Integer) changedArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                // The UI is emitted only when shouldExecute accepts bit 0 of changed and whether
                // its low two bits differ from 2. Otherwise the composer skips to the group end.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Gradient card with the permission texts and a row of Cancel / Skip buttons
                    Pair[] pairArr = new Pair[]{new Pair(Float.valueOf(0.0f), new ConfigSection(ColorKt.colorOf(4289571222L))), new Pair(Float.valueOf(0.33f), new ConfigSection(ColorKt.colorOf(4294111986L))), new Pair(Float.valueOf(0.66f), new ConfigSection(ColorKt.colorOf(4292598747L))), new Pair(Float.valueOf(1.0f), new ConfigSection(ColorKt.colorOf(4293585642L)))};
                    // The four stops run from 0 to 1 in ascending order, placing the colors a
                    // third apart.
                    GradientBrush brush = Brushes.linearGradient(pairArr, 0L, 9187343241974906880L);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The card takes 75% of the width and draws the gradient with rounded corners.
                    // Padding is applied after the background, so the 20 of padding sits inside
                    // the gradient.
                    Modifier cardModifier = WidgetUtils3.padding(ColorKt.withBackground(SizeModifierKt.fillMaxWidth(modifier, 0.75f), brush, RoundedShapes.of(20.0f), 4), 20.0f);
                    MeasurePolicy boxPolicy = ImageComposable.measurePolicy(CalendarWidgetHelper.TOP_LEFT, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = androidx.compose.ui.b.c(composer, cardModifier);
                    Function0 constructor = androidx.compose.ui.node.b.b;
                    // Each node follows the same order: start a reusable node, create it while
                    // inserting or reuse the existing one, then set the measure policy, locals,
                    // key hash and modifier. The node stays open until a matching end call.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.b.f_2;
                    Updater.set(composer, setMeasurePolicy, boxPolicy);
                    Function2 setLocalMap = androidx.compose.ui.node.b.e;
                    Updater.set(composer, setLocalMap, boxLocalMap);
                    Function2 setKeyHash = androidx.compose.ui.node.b.g;
                    // The key hash is rebound only on insertion or when the remembered value
                    // differs, which avoids redundant updates on recomposition.
                    if (composer.inserting || !WidgetUtils2.safeEquals(composer.rememberedValue(), boxKeyHash)) {
                        GeneralUtils.bindInt(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    Function2 setModifier = androidx.compose.ui.node.b.d;
                    Updater.set(composer, setModifier, boxModifier);
                    HorizontalAlignment columnAlignment = CalendarWidgetHelper.COLUMN_ALIGNMENT;
                    // The column's measure policy is remembered with the horizontal alignment and
                    // installed on the second, nested node.
                    BoxContent content = PairState.rememberPair(new PaddingValues(16.0f, new PaddingHelper(26)), columnAlignment, composer, 54);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    // The column node gets the bare modifier; all sizing and background belong to
                    // the enclosing card.
                    Modifier columnModifier = androidx.compose.ui.b.c(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, content);
                    Updater.set(composer, setLocalMap, columnLocalMap);
                    if (composer.inserting || !WidgetUtils2.safeEquals(composer.rememberedValue(), columnKeyHash)) {
                        GeneralUtils.bindInt(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Updater.set(composer, setModifier, columnModifier);
                    String title = IntRanges.stringResource(composer, StringResources.permission_external_storage);
                    long textColor = ConfigSection.TEXT_COLOR;
                    // Title and warning share one color and auto-size setting but use sizes 18 and
                    // 14 with different weights.
                    TextComposable.text(title, null, textColor, CommonUtils.packInt(18), FontWeight.TITLE, null, 0L, null, new TextAutoSize(3), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261034);
                    TextComposable.text(IntRanges.stringResource(composer, StringResources.permission_external_storage_skip_warning), null, textColor, CommonUtils.packInt(14), FontWeight.BODY, null, 0L, null, new TextAutoSize(3), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261034);
                    long dividerColor = ConfigSection.DIVIDER_COLOR;
                    SourceInfo.horizontalDivider(null, 0.5f, dividerColor, composer, 432, 1);
                    // A Min intrinsic height gives the row a finite height, which the vertical
                    // divider's fillMaxHeight(0.95) measures against.
                    Modifier rowSize = IntrinsicModifiers.height(SizeModifierKt.fillMaxWidth(modifier, 1.0f), IntrinsicSize.Min);
                    // The row node repeats the same open-and-set sequence as the two nodes above.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, CalendarWidgetHelper.ROW_ALIGNMENT, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = androidx.compose.ui.b.c(composer, rowSize);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, rowPolicy);
                    Updater.set(composer, setLocalMap, rowLocalMap);
                    if (composer.inserting || !WidgetUtils2.safeEquals(composer.rememberedValue(), rowKeyHash)) {
                        GeneralUtils.bindInt(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Updater.set(composer, setModifier, rowModifier);
                    // The wrapper is rebuilt only when onCancel changed or nothing was remembered
                    // yet (the EMPTY sentinel). Otherwise the stored one is reused.
                    boolean cancelChanged = composer.changed(this.onCancel);
                    Object cancelClick = composer.rememberedValue();
                    EmptySentinel empty = Composables.EMPTY;
                    if (cancelChanged || cancelClick == empty) {
                        cancelClick = new SwitchLambda2(16, this.onCancel);
                        composer.updateRememberedValue(cancelClick);
                    }
                    Modifier cancelModifier = NullChecks.clickable(modifier, (Function0) cancelClick);
                    TextComposable.text(IntRanges.stringResource(composer, StringResources.cancel), cancelModifier, textColor, CommonUtils.packInt(15), FontWeight.BUTTON, null, 0L, null, new TextAutoSize(3), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261032);
                    // The divider fills 95% of the row height, between the two button labels.
                    SourceInfo.verticalDivider(SizeModifierKt.fillMaxHeight(modifier, 0.95f), 0.5f, dividerColor, composer, 438);
                    // Remembered values are read in order, so the cancel handler must stay before
                    // the skip handler across compositions.
                    boolean skipChanged = composer.changed(this.onSkip);
                    Object skipClick = composer.rememberedValue();
                    if (skipChanged || skipClick == empty) {
                        skipClick = new SwitchLambda2(17, this.onSkip);
                        composer.updateRememberedValue(skipClick);
                    }
                    Modifier skipModifier = NullChecks.clickable(modifier, (Function0) skipClick);
                    TextComposable.text(IntRanges.stringResource(composer, StringResources.button_skip), skipModifier, textColor, CommonUtils.packInt(15), FontWeight.BUTTON, null, 0L, null, new TextAutoSize(3), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261032);
                    // Three ends close the row, column and card in reverse order of opening.
                    // Dropping one leaves the composer's groups unbalanced.
                    composer.end(true);
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The dialog variant delegates all layout and forwards both callbacks unchanged.
                PermissionDialog.show(this.onCancel, this.onSkip, (Composer) composerArg, WidgetSupport.spreadBits(7));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * marker is ignored; this overload exists only to select variant 1.
     */
    public PermissionScreenContent(Function0 onCancel, Function0 onSkip, int marker) {
        this.variant = 1;
        this.onCancel = onCancel;
        this.onSkip = onSkip;
    }
}
