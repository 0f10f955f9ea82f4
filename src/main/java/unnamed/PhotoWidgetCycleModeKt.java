/*
 * Compose UI for choosing how a photo widget cycles through photos. A selector keeps the chosen
 * mode and a dialog flag in remembered state. The interval and schedule sections edit local copies
 * of their mode and build their confirm actions from onChange and that copy. Each function opens a
 * restart group and computes dirty bits from whether its parameters changed. Each then emits
 * layout nodes with the same create-or-reuse, set and end sequence, and registers a restart block
 * holding its original arguments. Remembered values are created only when their slot is empty, and
 * callbacks capturing onChange are rebuilt when onChange changes.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetCycleMode;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetLoopingInterval;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.Time;

import java.util.Calendar;
import java.util.Collection;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

public abstract class PhotoWidgetCycleModeKt {
    /**
     * Shows the disabled-mode description and one full-width button whose click action is built
     * from onChange. The parameter order differs from the other sections: flags come first and the
     * composer second. The modifier argument is used only on the skip path; the running path lays
     * out with EmptyModifier and hands that to the restart block.
     */
    public static final void DisabledCycleModeSection(int changedFlags, Composer composer, Function1 onChange, Modifier2 modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(416030034);
        // Bit 4 marks onChange as changed and bit 2 as unchanged. 0x30 is always ORed in, so bit
        // 0x10 is set on every call. Example: changedFlags 0 with an unchanged onChange gives
        // 2|0x30 = 0x32.
        int dirty = changedFlags | (composerImpl.changedInstance(onChange) ? 4 : 2) | 0x30;
        Modifier2 modifier2;
        // The second argument is false only when dirty & 0x13 equals 18, that is bits 2 and 0x10
        // set and bit 1 clear. Example: 0x32 & 0x13 = 0x12 = 18, so an unchanged onChange with bit
        // 1 clear gives false.
        if (composerImpl.O(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier modifier3 = EmptyModifier.INSTANCE;
            Modifier2 modifierFillWidth = SizeModifierKt.fillWidth(modifier3, 1.0f);
            BoxContent boxContentRememberPair = PairState.rememberPair(new SpacedArrangement(8.0f, new SpacingLambda(26)), CalendarWidgetHelper.VERTICAL_TOP, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            LocalValueMap localValueMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 modifierC = androidx.compose.ui.b.c(composerImpl, modifierFillWidth);
            Function0 nodeFactory = androidx.compose.ui.node.b.b;
            // A new node is created from nodeFactory while inserting, otherwise the existing one
            // is reused. Measure policy, locals, key hash and modifier are then set on it, and
            // end(true) further down closes it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.f_2, boxContentRememberPair);
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.e, localValueMap);
            Function2 callback3 = androidx.compose.ui.node.b.g;
            // The key hash is rebound only on insertion or when the remembered slot no longer
            // equals it, so an unchanged node gets no write.
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
                GeneralUtils.bindInt(compositeKeyHash, composerImpl, compositeKeyHash, callback3);
            }
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.d, modifierC);
            TextComposable.Text(IntRanges.stringResource(composerImpl, StringIds.photo_widget_configure_cycling_mode_disabled_description), null, ((ColorScheme3) composerImpl.consume(ColorSchemeKeys.LOCAL)).secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composerImpl.consume(ThemeTokenKeys.LOCAL)).bodyStyle, composerImpl, 0, 0, 131066);
            // True only when onChange was reported changed (value 4 in the 0xe field). In that
            // case the click action is rebuilt for the new callback; otherwise the one in the slot
            // is reused.
            boolean callbackChanged = (dirty & 0xe) == 4;
            Object rememberedValue = composerImpl.rememberedValue();
            if (callbackChanged || rememberedValue == EmptyHolder.Empty) {
                rememberedValue = new ModeChangeAction(onChange, 6);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            modifier2 = modifier3;
            androidx.compose.material3.b.c(onClick, SizeModifierKt.fillWidth(modifier2, 1.0f), false, null, null, null, null, ComposeUiHelpers.disabledButtonContent, composerImpl, 805306416, 508);
            composerImpl.end(true);
        } else {
            // Skip path: nothing is emitted, and the caller's modifier is kept for the restart
            // block.
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // A scope comes back only when a restart is needed. Its block gets the original
        // changedFlags, not dirty, together with onChange and the modifier.
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ComposeLambdaDispatcher(onChange, modifier2, changedFlags, 19);
        }
    }

    /**
     * Edits a repeat interval with a slider, a value label, a content block and a confirm button.
     * The interval lives in a holder seeded from mode.loopingInterval on the first composition
     * only, so later changes to mode do not reset it while this section stays composed.
     */
    public static final void IntervalCycleModeSection(PhotoWidgetCycleMode.Interval mode, Function1 onChange, Modifier2 modifier, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2001826572);
        int flags;
        // If bits 0x6 are already set, the caller has supplied mode's change status. Otherwise bit
        // 8 chooses changedInstance over changed, and the result sets 4 (changed) or 2
        // (unchanged).
        if ((changedFlags & 6) == 0) {
            flags = changedFlags | (((changedFlags & 8) == 0 ? composerImpl.changed(mode) : composerImpl.changedInstance(mode)) ? 4 : 2);
        } else {
            flags = changedFlags;
        }
        // onChange follows the same scheme in bits 0x30, giving 32 or 16, and 0x180 is always ORed
        // in. Example: caller bits 0 with mode and onChange both unchanged give 2|16|0x180 =
        // 0x192.
        int dirty = ((changedFlags & 0x30) == 0 ? flags | (composerImpl.changedInstance(onChange) ? 32 : 16) : flags) | 0x180;
        Modifier2 modifier2;
        // 0x192 & 0x93 = 0x92 = 146, so an all-unchanged call with bit 1 clear passes false here.
        // A changed parameter puts 4 or 32 in place of 2 or 16 and makes it true, for example
        // 0x194 & 0x93 = 0x90.
        if (composerImpl.O(dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedValue = composerImpl.rememberedValue();
            NullValue nullValue = EmptyHolder.Empty;
            // Seeded only when the slot is empty. The same holder is shared by the slider, the
            // value label, the content block and the confirm action below.
            if (rememberedValue == nullValue) {
                rememberedValue = androidx.compose.runtime.l.g(mode.loopingInterval);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) rememberedValue;
            EmptyModifier modifier3 = EmptyModifier.INSTANCE;
            Modifier2 modifierFillWidth = SizeModifierKt.fillWidth(modifier3, 1.0f);
            BoxContent boxContentRememberPair = PairState.rememberPair(new SpacedArrangement(8.0f, new SpacingLambda(26)), CalendarWidgetHelper.VERTICAL_TOP, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            LocalValueMap localValueMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 modifierC = androidx.compose.ui.b.c(composerImpl, modifierFillWidth);
            Function0 nodeFactory = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The node setters are kept in locals because both the outer column and the inner row
            // use them.
            Function2 callback = androidx.compose.ui.node.b.f_2;
            AppUtils.setIfChanged(composerImpl, callback, boxContentRememberPair);
            Function2 callback2 = androidx.compose.ui.node.b.e;
            AppUtils.setIfChanged(composerImpl, callback2, localValueMap);
            Function2 callback3 = androidx.compose.ui.node.b.g;
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
                GeneralUtils.bindInt(compositeKeyHash, composerImpl, compositeKeyHash, callback3);
            }
            Function2 callback4 = androidx.compose.ui.node.b.d;
            AppUtils.setIfChanged(composerImpl, callback4, modifierC);
            String description = IntRanges.stringResource(composerImpl, StringIds.photo_widget_configure_cycling_mode_interval_description);
            CompositionLocalKey colorLocal = ColorSchemeKeys.LOCAL;
            long descriptionColor = ((ColorScheme3) composerImpl.consume(colorLocal)).secondaryTextColor;
            CompositionLocalKey typographyLocal = ThemeTokenKeys.LOCAL;
            TextComposable.Text(description, null, descriptionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composerImpl.consume(typographyLocal)).bodyStyle, composerImpl, 0, 0, 131066);
            // Row for the slider and the value label: padded 8 horizontally, spaced 16 apart and
            // vertically centred. It is a second node nested in the column and is closed by the
            // first end(true) below.
            Modifier2 modifierW = WidgetUtils3.paddingSymmetric(SizeModifierKt.fillWidth(modifier3, 1.0f), 8.0f, 0.0f, 2);
            VerticalAlignment alignCenter = CalendarWidgetHelper.ALIGN_CENTER;
            BoxMeasurePolicy rowPolicy = BoxLayouts.rowMeasurePolicy(new SpacedArrangement(16.0f, new SpacingLambda(26)), alignCenter, composerImpl, 54);
            int compositeKeyHash2 = Long.hashCode(composerImpl.compositeKeyHashCode);
            LocalValueMap localValueMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 modifierC2 = androidx.compose.ui.b.c(composerImpl, modifierW);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            AppUtils.setIfChanged(composerImpl, callback, rowPolicy);
            AppUtils.setIfChanged(composerImpl, callback2, localValueMap2);
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), compositeKeyHash2)) {
                GeneralUtils.bindInt(compositeKeyHash2, composerImpl, compositeKeyHash2, callback3);
            }
            AppUtils.setIfChanged(composerImpl, callback4, modifierC2);
            // Slider position and time unit are read from the local holder, not from mode, so they
            // reflect edits that have not been confirmed yet.
            float sliderValue = ((PhotoWidgetLoopingInterval) mutableStateHolder.getValue()).repeatInterval;
            SpringSpecHolder springSpecHolder = new SpringSpecHolder(1.0f, true);
            TimeUnit timeUnit = ((PhotoWidgetLoopingInterval) mutableStateHolder.getValue()).timeUnit;
            // The slider range depends on the unit of the interval.
            RangeSpec range;
            // Example: a holder with HOURS and repeatInterval 6 gives a 1 to 24 range positioned
            // at 6. SECONDS gives 10 to 30, and every other unit falls through to 1 to 30.
            switch (timeUnit) {
                case SECONDS:
                    range = new RangeSpec(10.0f, 30.0f);
                    break;
                case HOURS:
                    range = new RangeSpec(1.0f, 24.0f);
                    break;
                default:
                    range = new RangeSpec(1.0f, 30.0f);
                    break;
            }
            Object rememberedValue2 = composerImpl.rememberedValue();
            // Remembered once with no key. This is enough because the holder it captures is itself
            // remembered and is never replaced.
            if (rememberedValue2 == nullValue) {
                rememberedValue2 = new ValueChangeLambda(mutableStateHolder, 12);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            androidx.compose.material3.x.b(sliderValue, (Function1) rememberedValue2, springSpecHolder, false, null, null, ComposeUiHelpers.sliderContent, null, range, composerImpl, 100663344, 0, 760);
            // Value label next to the slider, 40 high, showing String.valueOf of the holder's
            // current repeatInterval.
            TextComposable.Text(String.valueOf(((PhotoWidgetLoopingInterval) mutableStateHolder.getValue()).repeatInterval), SizeModifierKt.height(modifier3, 40.0f), ((ColorScheme3) composerImpl.consume(colorLocal)).secondaryTextColor, 0L, null, null, 0L, null, new TextAlignment(6), 0L, 0, false, 0, 0, null, ((ThemeTokens) composerImpl.consume(typographyLocal)).valueStyle, composerImpl, 48, 0, 130040);
            // Closes the row; the column stays open for the content block and the button.
            composerImpl.end(true);
            // The content block is given the same interval holder as the slider and the label.
            androidx.compose.material3.b.g(SizeModifierKt.fillWidth(modifier3, 1.0f), 0.0f, Converters.rememberComposableLambda(2101619913, new ConfigSheetContent(mutableStateHolder, 1), composerImpl), composerImpl, 390);
            // True only when onChange was reported changed (value 32 in the 0x70 field). The
            // confirm action captures onChange and the holder, and is rebuilt only then or when
            // the slot is empty.
            boolean callbackChanged = (dirty & 0x70) == 32;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (callbackChanged || rememberedValue3 == nullValue) {
                rememberedValue3 = new ActionLambda2(27, onChange, mutableStateHolder);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            androidx.compose.material3.b.c((Function0) rememberedValue3, SizeModifierKt.fillWidth(modifier3, 1.0f), false, null, null, null, null, ComposeUiHelpers.intervalButtonContent, composerImpl, 805306416, 508);
            // Closes the column node opened at the top.
            composerImpl.end(true);
            modifier2 = modifier3;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block gets mode, onChange, the chosen modifier and the original
            // changedFlags.
            scopeUpdateEndRestartGroup.block = new IntervalLambda(mode, onChange, modifier2, changedFlags, 12);
        }
    }

    /**
     * Top-level picker. It renders a padded column with a title and a content block built from
     * mode and the mode state. Below these come a bordered animated region keyed on the current
     * mode, a conditionally shown block and an optional alert dialog. Two states are remembered:
     * the selected mode, seeded from mode only on first composition, and a dialog flag that starts
     * false.
     */
    public static final void CycleModeSelector(PhotoWidgetCycleMode mode, Function1 onChange, Modifier2 modifier, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-622781013);
        // Unlike the two section functions, change bits here are always computed without checking
        // caller-supplied bits. 0x180 is forced in as in the sections, so the same 146 pattern
        // applies below.
        int dirty = changedFlags | (composerImpl.changed(mode) ? 4 : 2) | (composerImpl.changedInstance(onChange) ? 32 : 16) | 0x180;
        Modifier2 modifier2;
        if (composerImpl.O(dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedValue = composerImpl.rememberedValue();
            NullValue nullValue = EmptyHolder.Empty;
            if (rememberedValue == nullValue) {
                // Later changes to the mode argument do not reseed this state; after the first
                // composition it keeps its own value.
                rememberedValue = androidx.compose.runtime.l.g(mode);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            StateHolder modeState = (MutableStateHolder) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == nullValue) {
                rememberedValue2 = androidx.compose.runtime.l.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableStateHolder showDialogState = (MutableStateHolder) rememberedValue2;
            EmptyModifier modifier3 = EmptyModifier.INSTANCE;
            Modifier2 modifierU = WidgetUtils3.padding(SizeModifierKt.fillWidth(modifier3, 1.0f), 16.0f);
            BoxContent boxContentRememberPair = PairState.rememberPair(PaddingHelper.TOP, CalendarWidgetHelper.VERTICAL_TOP, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            LocalValueMap localValueMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 modifierC = androidx.compose.ui.b.c(composerImpl, modifierU);
            Function0 nodeFactory = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.f_2, boxContentRememberPair);
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.e, localValueMap);
            Function2 callback3 = androidx.compose.ui.node.b.g;
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
                GeneralUtils.bindInt(compositeKeyHash, composerImpl, compositeKeyHash, callback3);
            }
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.d, modifierC);
            String title = IntRanges.stringResource(composerImpl, StringIds.photo_widget_configure_select_cycling_mode);
            Modifier2 modifierFillWidth = SizeModifierKt.fillWidth(modifier3, 1.0f);
            CompositionLocalKey colorLocal = ColorSchemeKeys.LOCAL;
            TextComposable.Text(title, modifierFillWidth, ((ColorScheme3) composerImpl.consume(colorLocal)).secondaryTextColor, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, ((ThemeTokens) composerImpl.consume(ThemeTokenKeys.LOCAL)).titleStyle, composerImpl, 48, 0, 130040);
            AppUtils.Spacer(composerImpl, SizeModifierKt.spacingBetween(modifier3, 8.0f));
            // The content block receives both the incoming mode and the local mode state.
            androidx.compose.material3.b.g(SizeModifierKt.fillWidth(modifier3, 1.0f), 0.0f, Converters.rememberComposableLambda(-964380864, new ModeLambda(8, mode, modeState), composerImpl), composerImpl, 390);
            AppUtils.Spacer(composerImpl, SizeModifierKt.spacingBetween(modifier3, 8.0f));
            // The animated region is keyed on the local state's current value, labelled
            // SelectedCycleModeContent, and its content captures onChange.
            PhotoWidgetCycleMode photoWidgetCycleMode = (PhotoWidgetCycleMode) modeState.getValue();
            Modifier2 modifierU2 = WidgetUtils3.padding(ComposeUiUtils.border(modifier3, 1.0f, ((ColorScheme3) composerImpl.consume(colorLocal)).outlineColor, ((ColorTokens) composerImpl.consume(ColorTokenKeys.LOCAL)).contentShape), 16.0f);
            // Remembered with no key because it captures nothing from this call.
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == nullValue) {
                rememberedValue3 = new TransitionLambda(26);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            androidx.compose.animation.a.b(photoWidgetCycleMode, modifierU2, (Function1) rememberedValue3, null, "SelectedCycleModeContent", null, Converters.rememberComposableLambda(780441577, new ContentLambda(3, onChange), composerImpl), composerImpl, 1597824, 40);
            // True only for Schedule and Interval. It is passed along with the block content,
            // which captures the dialog flag.
            boolean isConfigurable = (PhotoWidgetCycleMode) modeState.getValue() instanceof PhotoWidgetCycleMode.Schedule || (PhotoWidgetCycleMode) modeState.getValue() instanceof PhotoWidgetCycleMode.Interval;
            androidx.compose.runtime.internal.a sheetContent = Converters.rememberComposableLambda(-460713443, new ConfigSheetContent(showDialogState, 2), composerImpl);
            androidx.compose.animation.a.d(ColumnScopeHolder.INSTANCE, isConfigurable, null, null, null, null, sheetContent, composerImpl, 1572870, 30);
            // The two branches open replace groups with different keys, so the dialog's slot
            // contents are kept apart from the empty branch.
            if ((Boolean) showDialogState.getValue()) {
                composerImpl.startReplaceGroup(-2026959676);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (rememberedValue4 == nullValue) {
                    // The dismiss action captures only the remembered flag, so it is created once.
                    rememberedValue4 = new StateUpdateAction(showDialogState, 15);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                ComposeUiHelpers.alertDialog((Function0) rememberedValue4, Converters.rememberComposableLambda(2086674626, new ChoiceLambda(showDialogState, 1), composerImpl), null, null, null, ComposeUiHelpers.dialogTitleContent, null, 0L, 0L, 0L, 0L, null, composerImpl, 1572918, 16316);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-2026274483);
                composerImpl.end(false);
            }
            // Closes the column; the dialog above is emitted before this end, inside it.
            composerImpl.end(true);
            modifier2 = modifier3;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block gets mode, onChange, the chosen modifier and the original
            // changedFlags.
            scopeUpdateEndRestartGroup.block = new LambdaDispatcher(mode, onChange, modifier2, changedFlags, 6);
        }
    }

    /**
     * Edits a list of times. It shows a chip with a trash icon for each time, then an add button
     * or a limit notice. A confirm button is enabled only when the list is not empty, and a time
     * picker dialog is shown while a remembered flag is true. Flag handling mirrors
     * IntervalCycleModeSection.
     */
    public static final void ScheduleCycleModeSection(PhotoWidgetCycleMode.Schedule mode, Function1 onChange, Modifier2 modifier, Composer composer, int changedFlags) {
        // Read once and reused for each chip's alignment and for the limit notice.
        TextStyleSpec horizontalCenter = CalendarWidgetHelper.HORIZONTAL_CENTER;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2138688616);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = changedFlags | (((changedFlags & 8) == 0 ? composerImpl.changed(mode) : composerImpl.changedInstance(mode)) ? 4 : 2);
        } else {
            flags = changedFlags;
        }
        int dirty = ((changedFlags & 0x30) == 0 ? flags | (composerImpl.changedInstance(onChange) ? 32 : 16) : flags) | 0x180;
        Modifier2 modifier2;
        if (composerImpl.O(dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedValue = composerImpl.rememberedValue();
            NullValue nullValue = EmptyHolder.Empty;
            if (rememberedValue == nullValue) {
                // The times are copied into a new snapshot list on the first composition only.
                // Later edits go to this list, and later changes to mode.times are not picked up
                // while the section stays composed.
                Collection times = (Collection) mode.times;
                SnapshotStateList newList = new SnapshotStateList<>();
                newList.addAll(times);
                composerImpl.updateRememberedValue(newList);
                rememberedValue = newList;
            }
            SnapshotStateList snapshotStateList = (SnapshotStateList) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == nullValue) {
                rememberedValue2 = androidx.compose.runtime.l.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableStateHolder showDialogState = (MutableStateHolder) rememberedValue2;
            EmptyModifier modifier3 = EmptyModifier.INSTANCE;
            Modifier2 modifierFillWidth = SizeModifierKt.fillWidth(modifier3, 1.0f);
            BoxContent boxContentRememberPair = PairState.rememberPair(new SpacedArrangement(8.0f, new SpacingLambda(26)), CalendarWidgetHelper.VERTICAL_TOP, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
            LocalValueMap localValueMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 modifierC = androidx.compose.ui.b.c(composerImpl, modifierFillWidth);
            Function0 nodeFactory = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.f_2, boxContentRememberPair);
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.e, localValueMap);
            Function2 callback3 = androidx.compose.ui.node.b.g;
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
                GeneralUtils.bindInt(compositeKeyHash, composerImpl, compositeKeyHash, callback3);
            }
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.d, modifierC);
            // Example: with no times, the placeholder shows, the add button shows and the confirm
            // button below is disabled. With four times, four chips show, the limit notice
            // replaces the add button and confirm is enabled.
            if (!snapshotStateList.isEmpty()) {
                composerImpl.startReplaceGroup(1399765238);
                TextComposable.Text(IntRanges.stringResource(composerImpl, StringIds.photo_widget_configure_cycling_mode_schedule_description), null, ((ColorScheme3) composerImpl.consume(ColorSchemeKeys.LOCAL)).secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composerImpl.consume(ThemeTokenKeys.LOCAL)).bodyStyle, composerImpl, 0, 0, 131066);
                // Walks the snapshot list directly. Each time becomes its own row node, opened in
                // the loop and closed by end(true) at the end of each pass.
                ListIterator iterator = snapshotStateList.listIterator();
                StateListIterator it = (StateListIterator) iterator;
                while (it.hasNext()) {
                    Time time = (Time) it.next();
                    HorizontalAlignModifier alignModifier = new HorizontalAlignModifier(horizontalCenter);
                    // The chip's click action captures the list and this time. It is rebuilt when
                    // the time instance changes, so the action follows the current time object.
                    boolean timeChanged = composerImpl.changedInstance(time);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (timeChanged || rememberedValue3 == nullValue) {
                        rememberedValue3 = new ActionLambda2(28, snapshotStateList, time);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    // Modifier order: centred first, then clickable, then the chip background and
                    // shape, then 8 padding inside.
                    Modifier2 clickableModifier = ClickableModifier.clickable(alignModifier, false, null, null, (Function0) rememberedValue3, 15);
                    CompositionLocalKey colorLocal = ColorSchemeKeys.LOCAL;
                    Modifier2 modifierU = WidgetUtils3.padding(BorderModifier.background(clickableModifier, ((ColorScheme3) composerImpl.consume(colorLocal)).chipBackgroundColor, ((ColorTokens) composerImpl.consume(ColorTokenKeys.LOCAL)).chipShape), 8.0f);
                    VerticalAlignment alignCenter = CalendarWidgetHelper.ALIGN_CENTER;
                    BoxMeasurePolicy rowPolicy = BoxLayouts.rowMeasurePolicy(PaddingHelper.START, alignCenter, composerImpl, 48);
                    int compositeKeyHash2 = Long.hashCode(composerImpl.compositeKeyHashCode);
                    LocalValueMap localValueMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier2 modifierC2 = androidx.compose.ui.b.c(composerImpl, modifierU);
                    Function0 nodeFactory2 = androidx.compose.ui.node.b.b;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory2);
                    } else {
                        composerImpl.useNode();
                    }
                    AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.f_2, rowPolicy);
                    AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.e, localValueMap2);
                    Function2 callback7 = androidx.compose.ui.node.b.g;
                    if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), compositeKeyHash2)) {
                        GeneralUtils.bindInt(compositeKeyHash2, composerImpl, compositeKeyHash2, callback7);
                    }
                    AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.d, modifierC2);
                    // The label is hour and minute, each passed through StringUtils.padStart with
                    // width 2 and joined by a colon.
                    TextComposable.Text(StringUtils.padStart(2, String.valueOf(time.hour)) + ":" + StringUtils.padStart(2, String.valueOf(time.minute)), WidgetUtils3.paddingSymmetric(modifier3, 24.0f, 0.0f, 2), ((ColorScheme3) composerImpl.consume(colorLocal)).chipContentColor, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, ((ThemeTokens) composerImpl.consume(ThemeTokenKeys.LOCAL)).valueStyle, composerImpl, 48, 0, 130040);
                    IconComposable.Icon(Painters.painterResource(DrawableIds.ic_trash, composerImpl, 0), null, SizeModifierKt.spacingBetween(modifier3, 12.0f), ((ColorScheme3) composerImpl.consume(colorLocal)).chipContentColor, composerImpl, 440, 0);
                    composerImpl.end(true);
                }
                // Closes the non-empty branch's replace group; the empty branch uses its own key,
                // so the two layouts keep separate slots.
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1401264925);
                TextComposable.Text(IntRanges.stringResource(composerImpl, StringIds.photo_widget_configure_schedule_placeholder), null, ((ColorScheme3) composerImpl.consume(ColorSchemeKeys.LOCAL)).secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composerImpl.consume(ThemeTokenKeys.LOCAL)).bodyStyle, composerImpl, 0, 0, 131066);
                composerImpl.end(false);
            }
            // At most four times can be scheduled; afterwards a notice replaces the add button.
            if (snapshotStateList.size() < 4) {
                composerImpl.startReplaceGroup(1401554930);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (rememberedValue4 == nullValue) {
                    // The add button's action captures only the dialog flag, so it is created
                    // once.
                    rememberedValue4 = new StateUpdateAction(showDialogState, 8);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                androidx.compose.material3.b.h((Function0) rememberedValue4, SizeModifierKt.fillWidth(modifier3, 1.0f), false, null, null, null, null, ComposeUiHelpers.addTimeButtonContent, composerImpl, 805306422, 508);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1401830551);
                TextComposable.Text(IntRanges.stringResource(composerImpl, StringIds.photo_widget_configure_schedule_limit_reached), new HorizontalAlignModifier(horizontalCenter), ((ColorScheme3) composerImpl.consume(ColorSchemeKeys.LOCAL)).warningColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composerImpl.consume(ThemeTokenKeys.LOCAL)).noteStyle, composerImpl, 0, 0, 131064);
                composerImpl.end(false);
            }
            // Value 32 in the 0x70 field marks a changed onChange. The confirm action captures
            // onChange and the list.
            boolean callbackChanged = (dirty & 0x70) == 32;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (callbackChanged || rememberedValue5 == nullValue) {
                rememberedValue5 = new ActionLambda2(29, onChange, snapshotStateList);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            // Enabled is !isEmpty(), so the schedule cannot be confirmed with no times.
            androidx.compose.material3.b.c((Function0) rememberedValue5, SizeModifierKt.fillWidth(modifier3, 1.0f), !snapshotStateList.isEmpty(), null, null, null, null, ComposeUiHelpers.scheduleButtonContent, composerImpl, 805306416, 504);
            // Closes the column before the dialog, so the dialog is not a child of the column
            // node.
            composerImpl.end(true);
            if ((Boolean) showDialogState.getValue()) {
                composerImpl.startReplaceGroup(-2124272640);
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (rememberedValue6 == nullValue) {
                    // Both dialog callbacks capture only remembered objects, so each is built
                    // once. The selection callback captures the list and the flag.
                    rememberedValue6 = new TimeSelectedLambda(15, snapshotStateList, showDialogState);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                Function1 onTimeSelected = (Function1) rememberedValue6;
                Object rememberedValue7 = composerImpl.rememberedValue();
                if (rememberedValue7 == nullValue) {
                    rememberedValue7 = new StateUpdateAction(showDialogState, 9);
                    composerImpl.updateRememberedValue(rememberedValue7);
                }
                TimePickerDialog(onTimeSelected, (Function0) rememberedValue7, composerImpl, 54);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-2123924758);
                composerImpl.end(false);
            }
            modifier2 = modifier3;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new IntervalLambda(mode, onChange, modifier2, changedFlags, 13);
        }
    }

    /**
     * Shows a dialog holding a time picker that starts at the current hour of day and minute.
     * Dirty bits are not recomputed here; the check uses changedFlags exactly as the caller passed
     * them.
     */
    public static final void TimePickerDialog(Function1 onConfirm, Function0 onDismiss, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-965947458);
        if (composerImpl.O(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            Calendar calendar = Calendar.getInstance();
            // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE, so the current local hour and
            // minute are passed as the start values.
            TimeState timeState = androidx.compose.material3.d0.y(calendar.get(11), composerImpl, calendar.get(12));
            // onDismiss is passed both to the dialog and into the content, which also gets the
            // picker state and onConfirm.
            androidx.compose.ui.window.b.a(onDismiss, new DialogConfig(3), Converters.rememberComposableLambda(-1212000875, new TimePickerContent(timeState, onDismiss, onConfirm, 1), composerImpl), composerImpl, 438);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block keeps onConfirm, onDismiss and the original flags.
            scopeUpdateEndRestartGroup.block = new ComposeLambdaDispatcher(onConfirm, onDismiss, changedFlags, 20);
        }
    }
}
