/*
 * Renders one of four sheet fragments, chosen by the number given to the constructor, all driven
 * by one shared state holder. invoke follows the Compose three-argument content shape: it casts
 * its arguments to a scope, a composer and an int of change flags. It then either emits UI through
 * the composer or skips the whole group when the flags show nothing changed. Click handlers are
 * built once, stored in the composer's remembered slots and reused on later recompositions, so
 * each button keeps the same callback object.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetLoopingInterval;

import java.util.concurrent.TimeUnit;

public final class ConfigSheetContent implements ComposableFunction3 {
    /**
     * Picks the body that invoke runs; any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int variant;
    /**
     * The value held here changes type by branch: variant 1 casts it to PhotoWidgetLoopingInterval
     * and the default branch to DpValue, so a holder of any other type throws ClassCastException
     * there. Variants 0 and 2 only pass it to remembered callbacks.
     */
    public final MutableStateHolder state;

    /**
     * The argument order is holder first, then variant, which is the reverse of the field order.
     */
    public ConfigSheetContent(MutableStateHolder mutableStateHolder, int i) {
        this.variant = i;
        this.state = mutableStateHolder;
    }

    // 0: new widgets sheet, 1: interval unit selector, 2: interval warning with confirm button, other: bottom spacer
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Sentinel that rememberedValue returns for a slot that has never been filled; each
        // remember block compares against it by identity.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        MutableStateHolder mutableStateHolder = this.state;
        switch (this.variant) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                columnScope.getClass();
                // The mask 0x11 keeps bits 0 and 4, and the body may be skipped only when the
                // result is 16. For example, flags 16 give 16 and changed is false, while flags 17
                // give 17 and changed is true.
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When this returns false, skipToGroupEnd below moves the composer past the group
                // so that later groups stay aligned with their stored slots.
                if (composerImpl.shouldExecute(flags & 1, changed)) {
                    Modifier columnModifier = Paddings.padding(emptyModifier, 24.0F, 8.0F);
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
                    // Long.hashCode folds the 64-bit compound key into an int by XORing its high
                    // and low halves.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap localMap = composerImpl.currentLocalMap();
                    Modifier materializedModifier = androidx.compose.ui.b.c(composerImpl, columnModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    NoArgFunction nodeFactory = androidx.compose.ui.node.b.b;
                    // Inline layout emission: on first composition a new node is built from the
                    // factory, otherwise the existing node at this position is reused, and then
                    // its properties are set.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    AppUtils.setNodeProperty(composerImpl, androidx.compose.ui.node.b.f_2, measurePolicy);
                    AppUtils.setNodeProperty(composerImpl, androidx.compose.ui.node.b.e, localMap);
                    BinaryFunction setKeyHash = androidx.compose.ui.node.b.g;
                    // Writes the compound key hash only on insertion or when the stored value
                    // differs, which avoids redundant node updates on recomposition.
                    if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), keyHash)) {
                        GeneralUtils.updateCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    // The modifier is set after the measure policy, locals and key hash, following
                    // the same order as the other column branch below.
                    AppUtils.setNodeProperty(composerImpl, androidx.compose.ui.node.b.d, materializedModifier);
                    String title = ResourceStrings.stringResource(composerImpl, StringRes.new_widgets_sheet_title);
                    TextStyle titleStyle = ((Typography) composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle;
                    TextComposables.text(title, null, 0L, 0L, FontWeights.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 1572864,
                            0, 131006);
                    TextComposables.text(ResourceStrings.stringResource(composerImpl, StringRes.new_widgets_sheet_subtitle), Paddings.paddingSidesWithDefaults(emptyModifier, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                            ((ColorScheme) composerImpl.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 48, 0, 262136);
                    // Emits a 16-unit vertical gap between the subtitle and the list.
                    AppUtils.applyNodeState(composerImpl, SizeModifierKt.verticalSpace(emptyModifier, 16.0F));
                    // Bounds the list height using the values 0 and 360, so a long list scrolls
                    // instead of growing the sheet.
                    Modifier listModifier = SizeModifierKt.heightInWithDefaults(emptyModifier, 0.0F, 360.0F, 1);
                    SpacedArrangement itemSpacing = new SpacedArrangement(10.0F, new AlignmentLambda(26));
                    // First composition finds the EMPTY sentinel, creates the list-content lambda
                    // over the state and stores it. Later passes get the same object back, so the
                    // list does not see a new content function each time.
                    Object listContent = composerImpl.rememberedValue();
                    if (listContent == empty) {
                        listContent = new StateLambda(mutableStateHolder, 11);
                        composerImpl.updateRememberedValue(listContent);
                    }
                    PropertySignature.lazyList(listModifier, null, null, itemSpacing, null, null, false, null, (UnaryFunction) listContent, composerImpl, 805330950, 494);
                    Object onConfirm = composerImpl.rememberedValue();
                    // Same remember pattern for the confirm action; remembered slots are
                    // positional, so moving or conditionally skipping one of these blocks would
                    // hand a later block another slot's value.
                    if (onConfirm == empty) {
                        onConfirm = new StateUpdateAction(mutableStateHolder, 2);
                        composerImpl.updateRememberedValue(onConfirm);
                    }
                    androidx.compose.material3.b.a((NoArgFunction) onConfirm, Paddings.paddingWithDefaults(SizeModifierKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 20.0F, 1), false, null,
                            null, null, null, null, null, WidgetUtils2.buttonContent, composerImpl, 805306422, 508);
                    // Closes the node opened by startReusableNode above; the two calls must pair
                    // or the composer's group structure breaks.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SegmentRowScope rowScope = (SegmentRowScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                // Bits 1 and 2 (mask 6) are still clear when the caller has not reported on the
                // row scope, so the scope is compared here: 4 means changed, 2 means the same.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(rowScope) ? 4 : 2;
                }
                // The mask 0x13 keeps bits 0, 1 and 4, and 18 is bits 1 and 4. Flags 16 with an
                // unchanged scope become 18 and may skip, while a changed scope gives 20, masked
                // to 16, so changed is true.
                boolean changed = (flags & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, changed)) {
                    SegmentedButtonDefaults defaults = SegmentedButtonDefaults.INSTANCE;
                    long borderColor = SegmentedButtonDefaults.colors(composerImpl).activeBorderColor;
                    BorderStroke border = SourceInfo.borderStroke(SegmentedButtonDefaults.BORDER_WIDTH, borderColor);
                    // Reads the interval's current time unit; each of the four segments rereads it
                    // and is marked selected when it equals that segment's unit, so at most one
                    // segment is selected.
                    TimeUnit secondsUnit = ((PhotoWidgetLoopingInterval) mutableStateHolder.getValue()).timeUnit;
                    boolean secondsSelected = TimeUnit.SECONDS == secondsUnit;
                    Object onSeconds = composerImpl.rememberedValue();
                    if (onSeconds == empty) {
                        // Each segment gets its own action code (11 to 14) and its own remembered
                        // slot, filled in segment order on first composition.
                        onSeconds = new StateUpdateAction(mutableStateHolder, 11);
                        composerImpl.updateRememberedValue(onSeconds);
                    }
                    NoArgFunction onSecondsClick = (NoArgFunction) onSeconds;
                    // The first and last segments take mirrored arguments (16, 0 and 0, 16), while
                    // the two middle ones share the rectangle shape.
                    SegmentShape firstShape = SegmentShapes.segmentShape(16.0F, 0.0F, 6);
                    androidx.compose.runtime.internal.a secondsLabel = ComposeUiHelpers.secondsLabel;
                    // Keeps only the row-scope change bits from the incoming flags, so the
                    // segments learn whether the scope changed.
                    int scopeFlags = flags & 0xe;
                    int edgeFlags = scopeFlags | 0x180;
                    androidx.compose.material3.b.e(rowScope, secondsSelected, onSecondsClick, firstShape, null, false, null, border, null, null, secondsLabel, composerImpl, edgeFlags);
                    TimeUnit minutesUnit = ((PhotoWidgetLoopingInterval) mutableStateHolder.getValue()).timeUnit;
                    boolean minutesSelected = TimeUnit.MINUTES == minutesUnit;
                    Object onMinutes = composerImpl.rememberedValue();
                    if (onMinutes == empty) {
                        onMinutes = new StateUpdateAction(mutableStateHolder, 12);
                        composerImpl.updateRememberedValue(onMinutes);
                    }
                    NoArgFunction onMinutesClick = (NoArgFunction) onMinutes;
                    ShapeValue middleShape = ShapeDefaults.rectangle;
                    androidx.compose.runtime.internal.a minutesLabel = ComposeUiHelpers.minutesLabel;
                    // The middle segments combine the same scope bits with a different constant
                    // than edgeFlags, which the first and last segments share.
                    int middleFlags = scopeFlags | 0xd80;
                    androidx.compose.material3.b.e(rowScope, minutesSelected, onMinutesClick, middleShape, null, false, null, border, null, null, minutesLabel, composerImpl, middleFlags);
                    TimeUnit hoursUnit = ((PhotoWidgetLoopingInterval) mutableStateHolder.getValue()).timeUnit;
                    boolean hoursSelected = TimeUnit.HOURS == hoursUnit;
                    Object onHours = composerImpl.rememberedValue();
                    if (onHours == empty) {
                        onHours = new StateUpdateAction(mutableStateHolder, 13);
                        composerImpl.updateRememberedValue(onHours);
                    }
                    androidx.compose.material3.b.e(rowScope, hoursSelected, (NoArgFunction) onHours, middleShape, null, false, null, border, null, null, ComposeUiHelpers.hoursLabel,
                            composerImpl, middleFlags);
                    TimeUnit daysUnit = ((PhotoWidgetLoopingInterval) mutableStateHolder.getValue()).timeUnit;
                    boolean daysSelected = TimeUnit.DAYS == daysUnit;
                    Object onDays = composerImpl.rememberedValue();
                    if (onDays == empty) {
                        onDays = new StateUpdateAction(mutableStateHolder, 14);
                        composerImpl.updateRememberedValue(onDays);
                    }
                    androidx.compose.material3.b.e(rowScope, daysSelected, (NoArgFunction) onDays, SegmentShapes.segmentShape(0.0F, 16.0F, 9), null, false, null, border,
                            null, null, ComposeUiHelpers.daysLabel, composerImpl, edgeFlags);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                AnimatedContentScope contentScope = (AnimatedContentScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                contentScope.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, changed)) {
                    // Fills the width and applies 16 through the default-padding helper with mask
                    // 2.
                    Modifier columnModifier = Paddings.paddingWithDefaults(SizeModifierKt.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 2);
                    // Uses a column with 8-unit spacing between the divider, the warning text and
                    // the button.
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(8.0F, new AlignmentLambda(26)), Alignments.START, composerImpl, 6);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap localMap = composerImpl.currentLocalMap();
                    Modifier materializedModifier = androidx.compose.ui.b.c(composerImpl, columnModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    NoArgFunction nodeFactory = androidx.compose.ui.node.b.b;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    AppUtils.setNodeProperty(composerImpl, androidx.compose.ui.node.b.f_2, measurePolicy);
                    AppUtils.setNodeProperty(composerImpl, androidx.compose.ui.node.b.e, localMap);
                    BinaryFunction setKeyHash = androidx.compose.ui.node.b.g;
                    if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), keyHash)) {
                        GeneralUtils.updateCompoundKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    AppUtils.setNodeProperty(composerImpl, androidx.compose.ui.node.b.d, materializedModifier);
                    SourceInfo.divider(Paddings.paddingSidesWithDefaults(SizeModifierKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 24.0F, 0.0F, 8.0F, 5), 0.0F, 0L, composerImpl, 6, 6);
                    // Draws the warning text in the scheme's warning color at 75% alpha, at 10 sp
                    // and full width.
                    TextComposables.text(ResourceStrings.stringResource(composerImpl, StringRes.photo_widget_configure_interval_warning), SizeModifierKt.fillMaxWidth(emptyModifier, 1.0F),
                            Colors.withAlpha(0.75F, ((ColorScheme) composerImpl.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).warningColor), TextUnits.sp(10), null, null, 0L, null, new TextAlign(3), 0L, 0,
                            false, 0, 0, null, ((Typography) composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle, composerImpl, 24624, 0, 130024);
                    // Remembered once, like the other actions, with action code 16 for the confirm
                    // button below.
                    Object onApply = composerImpl.rememberedValue();
                    if (onApply == empty) {
                        onApply = new StateUpdateAction(mutableStateHolder, 16);
                        composerImpl.updateRememberedValue(onApply);
                    }
                    androidx.compose.material3.b.d((NoArgFunction) onApply, SizeModifierKt.fillMaxWidth(emptyModifier, 1.0F), false, null, null, null, null,
                            ComposeUiHelpers.confirmButtonContent, composerImpl, 805306422, 508);
                    // Closes the column node started by startReusableNode in this branch.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                itemScope.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, changed)) {
                    // Emits a spacer 24 units taller than the held value; for a held value of 56
                    // the height is 80.
                    AppUtils.applyNodeState(composerImpl, SizeModifierKt.height(emptyModifier, ((DpValue) mutableStateHolder.getValue()).value + 24.0F));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
