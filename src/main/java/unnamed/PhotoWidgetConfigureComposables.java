package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.LocalPhoto;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidget;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetAspectRatio;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetCycleMode;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetLoopingInterval;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetSource;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.ui.BetterModalBottomSheetKt;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Holds only static composables and no fields; whatever state they keep lives in the composer
 * through rememberedValue and updateRememberedValue, matched by call position, so reordering the
 * remember steps inside a function changes which stored value each one reads back.
 */
public abstract class PhotoWidgetConfigureComposables {
    /**
     * Emits a single box node and runs content inside it with BoxScopes.Instance as receiver. The
     * caller's modifier is combined through WidgetUtils2.applyPressHandler with a remembered
     * ContainerLambda(shape, color, 2). That lambda is rebuilt only when shape's instance differs
     * or color reads as changed. Bit 8 of defaults marks content as omitted: its slot is then
     * forced to 0xc00 so it is never compared, and ComposableSingletons.DefaultContent is
     * substituted only inside the execute branch.
     */
    public static final void ColoredContainer(Shape shape, long color, Modifier2 modifier, Function3 content,
            Composer composer, int changed, int defaults) {
        // getClass() serves as a null check: a null shape throws NullPointerException before the
        // restart group is opened, so no group is left unmatched.
        shape.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1263156509);
        // Compose change-tracking bits, one group per parameter
        int dirty = (composerImpl.changedInstance(shape) ? 4 : 2) | changed | (composerImpl.changed(color) ? 32 : 16);
        // Each parameter owns three bits starting at bit 1 (shape 0xe, color 0x70, modifier 0x380,
        // content 0x1c00). A compare writes the higher value of the pair (4, 32, 256, 2048) for
        // changed and the lower one (2, 16, 128, 1024) for unchanged. A slot the caller already
        // filled in changed is trusted, which is why modifier is compared only when changed &
        // 0x180 is zero.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int contentDefault = defaults & 8;
        Function3 content2;
        if (contentDefault != 0) {
            dirty |= 0xc00;
            content2 = content;
        } else if ((changed & 0xc00) == 0) {
            content2 = content;
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        } else {
            content2 = content;
        }
        // Mask 0x493 keeps bit 0 plus the unchanged bit of each of the four slots, and 1170 is
        // 0x492, every unchanged bit set with bit 0 clear. So with all four arguments unchanged
        // and no forcing bit, the second argument is false and the else branch skips the group. A
        // single changed slot, for example color writing 32 instead of 16, makes it true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (contentDefault != 0) {
                content2 = ComposableSingletons.DefaultContent;
            }
            // The draw lambda depends only on shape and color: (dirty & 0x70) == 32 is color's
            // changed marker, while shape is checked by instance directly. The empty sentinel
            // covers the first composition, when nothing is stored in this slot yet.
            boolean invalid = composerImpl.changedInstance(shape) | (dirty & 0x70) == 32;
            Object drawBlock = composerImpl.rememberedValue();
            if (invalid || drawBlock == ComposerSentinels.EMPTY) {
                drawBlock = new ContainerLambda(shape, color, 2);
                composerImpl.updateRememberedValue(drawBlock);
            }
            Modifier2 containerModifier = WidgetUtils2.applyPressHandler(modifier, (Function1) drawBlock);
            Alignment topStart = CalendarWidgetHelper.topStart;
            int childChanged = dirty & 0x1c00 | 0x30;
            BoxStyle boxPolicy = ImageComposable.boxMeasurePolicy(topStart, false);
            // The block that follows is the node sequence every function here repeats.
            // startReusableNode runs first; then createNode with constructor while inserting for
            // the first time, or useNode to reuse the existing node. Updater.set then stores the
            // policy, localMap and materialized, with the key hash written only on insertion or
            // when the stored value differs. end(true) must close the node after its children, or
            // later groups would attach to the wrong parent.
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = androidx.compose.ui.b.c(composerImpl, containerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, androidx.compose.ui.node.b.f_2, boxPolicy);
            Updater.set(composerImpl, androidx.compose.ui.node.b.e, localMap);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.b.g;
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
                GeneralUtils.bindInt(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(composerImpl, androidx.compose.ui.node.b.d, materialized);
            // Moves content's slot (bits 10-12) down to bits 4-6, the second slot of the content
            // call, and marks the first slot with 6. With content unchanged, dirty & 0x1c00 is
            // 1024 and childChanged is 0x430; shifting by 6 and masking with 0x70 gives 0x10, so
            // childFlags is 0x16 (22).
            Integer childFlags = childChanged >> 6 & 0x70 | 6;
            content2.invoke(BoxScopes.Instance, composerImpl, childFlags);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it returns a scope, its block becomes a
        // ColoredContainerUpdate carrying the caller's changed and defaults, so re-running just
        // this scope repeats the same default handling.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ColoredContainerUpdate(shape, color, modifier, content2, changed, defaults);
        }
    }

    /**
     * Emits a clickable row holding a label from labelResId in onSurface color, followed by a
     * 20-size icon described by descriptionResId, spaced 4 apart and vertically centered. The
     * background is the scheme's surface color at 0.8 alpha with 24 rounded corners. The 8 and 6
     * padding is chained after the clickable modifier, so it lies inside the click area. Bit 0x10
     * of defaults marks modifier as omitted, in which case EmptyModifier is used.
     */
    public static final void PhotoActionButton(int labelResId, int iconId, int descriptionResId, Function0 onClick,
            Modifier2 modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(627913460);
        int dirty;
        // labelResId is compared only when the caller left bits 1-2 clear; otherwise changed is
        // taken as is, including bit 0.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(labelResId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(iconId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(descriptionResId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // modifier is parameter 4, so its default flag is bit 4 of defaults (0x10) and its change
        // slot is bits 13-15. A defaulted modifier gets 0x6000 so it never reads as changed.
        int modifierDefault = defaults & 0x10;
        Modifier2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            modifier2 = modifier;
        } else if ((changed & 0x6000) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        // Same skip rule as in ColoredContainer, over five slots: 0x2493 keeps bit 0 plus each
        // unchanged bit, and 9362 (0x2492) is the all-unchanged pattern.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = empty;
            }
            CompositionLocal localColorScheme = ColorSchemeKeys.LocalColorScheme;
            Modifier2 background = BackgroundModifier.background(modifier2,
                    ColorUtils.withAlpha(0.8F, ((ColorScheme3) composerImpl.consume(localColorScheme)).surface),
                    ShapeUtils.roundedCorner(24.0F));
            // The interaction source slot is read directly. When it still holds the empty
            // sentinel, GeneralUtils.rememberInteractionSource supplies one; otherwise the stored
            // instance is cast and reused.
            Object interactionSource = composerImpl.rememberedValue();
            Modifier2 buttonModifier = PaddingUtils.paddingSymmetric(ClickableModifier.clickable(background,
                    (MutableInteractionSource) (interactionSource == ComposerSentinels.EMPTY
                            ? GeneralUtils.rememberInteractionSource(composerImpl) : interactionSource),
                    null, false, new Role(0), onClick, 12), 8.0F, 6.0F);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(4.0F, new ArrangementLambda(26)),
                    CalendarWidgetHelper.centerVertically, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = androidx.compose.ui.b.c(composerImpl, buttonModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, androidx.compose.ui.node.b.f_2, rowPolicy);
            Updater.set(composerImpl, androidx.compose.ui.node.b.e, localMap);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.b.g;
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
                GeneralUtils.bindInt(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(composerImpl, androidx.compose.ui.node.b.d, materialized);
            TextComposable.render(StringResourceUtils.stringResource(composerImpl, labelResId), null,
                    ((ColorScheme3) composerImpl.consume(localColorScheme)).onSurface, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    ((ThemeTokens) composerImpl.consume(ThemeTokenKeys.LocalThemeTokens)).bodyColor, composerImpl, 0,
                    0, 131066);
            // dirty >> 3 & 0xe moves iconId's slot (bits 4-6) into the first slot of the
            // painterFor flags, so painterFor gets the icon id's change state without comparing it
            // again.
            IconComposable.Icon(PainterResources.painterFor(iconId, composerImpl, dirty >> 3 & 0xe),
                    StringResourceUtils.stringResource(composerImpl, descriptionResId), SizeUtils.size(empty, 20.0F),
                    ((ColorScheme3) composerImpl.consume(localColorScheme)).onSurface, composerImpl, 392, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The update receives modifier2, which is EmptyModifier when the default was taken,
            // together with the caller's defaults bits.
            scopeUpdate.block = new PhotoActionButtonUpdate(labelResId, iconId, descriptionResId, onClick, modifier2,
                    changed, defaults);
        }
    }

    /**
     * Emits a row on the caller's modifier, with the 0.8-alpha surface background and 24 rounded
     * corners, passed through ComposeHelpers.animateContentSize. The row holds an IconButton with
     * the ComposableSingletons.NoContent slot only while visible is true, and stays empty
     * otherwise. changed comes first in this signature, but it still holds the bits for visible,
     * onClick and modifier in slots 0, 1 and 2.
     */
    public static final void ConditionalOverlay(int changed, Composer composer, Function0 onClick, Modifier2 modifier,
            boolean visible) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2032303498);
        int dirty = (composerImpl.changed(visible) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        // 0x93 covers bit 0 and the unchanged bits of visible (2), onClick (16) and modifier
        // (128). 146 is their sum, the all-unchanged case that allows a skip.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier2 overlayModifier = ComposeHelpers.animateContentSize(BackgroundModifier.background(modifier,
                    ColorUtils.withAlpha(0.8F,
                            ((ColorScheme3) composerImpl.consume(ColorSchemeKeys.LocalColorScheme)).surface),
                    ShapeUtils.roundedCorner(24.0F)), null, 3);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0F, new ArrangementLambda(26)),
                    CalendarWidgetHelper.top, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = androidx.compose.ui.b.c(composerImpl, overlayModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, androidx.compose.ui.node.b.f_2, rowPolicy);
            Updater.set(composerImpl, androidx.compose.ui.node.b.e, localMap);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.b.g;
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
                GeneralUtils.bindInt(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(composerImpl, androidx.compose.ui.node.b.d, materialized);
            // Each branch opens a replace group with its own key, the empty branch included, so
            // toggling visible swaps a whole group instead of shifting the slots that follow.
            if (visible) {
                composerImpl.startReplaceGroup(-769339442);
                // dirty >> 3 & 0xe moves onClick's change bits from slot 1 into slot 0 of the
                // flags passed to IconButton.
                IconButtons.IconButton(0x180000 | dirty >> 3 & 0xe, composerImpl, onClick, null, null, null,
                        ComposableSingletons.NoContent, false);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-768999248);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ConditionalOverlayUpdate(changed, onClick, modifier, visible);
        }
    }

    /**
     * Emits a full-width column with 4 spacing. It holds a title from
     * photo_widget_configure_photos_pending_deletion with 16 padding and the titleColor style,
     * then a Format.styledBox whose content is a remembered PendingDeletionLambda. That lambda is
     * built from pendingIds, aspectRatio, fileName, widthInches and onUndo. pendingIds is compared
     * with changed, that is by equality, while onUndo is compared by instance.
     */
    public static final void PendingDeletionPhotos(List pendingIds, Function1 onUndo, PhotoWidgetAspectRatio aspectRatio,
            String fileName, float widthInches, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1485722828);
        // The sixth slot is filled with 0x30000 unconditionally, so it takes no part in the skip
        // test. aspectRatio is compared by its ordinal rather than as an object.
        int dirty = changed | (composerImpl.changed(pendingIds) ? 4 : 2) | (composerImpl.changedInstance(onUndo) ? 32 : 16)
                | (composerImpl.changed(aspectRatio.ordinal()) ? 256 : 128)
                | (composerImpl.changed(fileName) ? 2048 : 1024) | (composerImpl.changed(widthInches) ? 16384 : 8192)
                | 0x30000;
        Modifier2 modifier2;
        // 0x12493 spans bit 0, the unchanged bits of the first five slots and bit 16 of the sixth.
        // Since 0x30000 always sets bit 16, the outcome depends only on the five compared
        // arguments and bit 0. For example, a new widthInches writes 16384 instead of 8192,
        // clearing bit 13, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier2 columnModifier = SizeUtils.fillMaxWidth(empty, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                    new SpacedArrangement(4.0F, new ArrangementLambda(26)), CalendarWidgetHelper.start, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = androidx.compose.ui.b.c(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, androidx.compose.ui.node.b.f_2, columnPolicy);
            Updater.set(composerImpl, androidx.compose.ui.node.b.e, localMap);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.b.g;
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
                GeneralUtils.bindInt(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(composerImpl, androidx.compose.ui.node.b.d, materialized);
            TextComposable.render(
                    StringResourceUtils.stringResource(composerImpl,
                            StringResources.photo_widget_configure_photos_pending_deletion),
                    PaddingUtils.paddingSymmetricDefault(empty, 16.0F, 0.0F, 2), 0L, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    ((ThemeTokens) composerImpl.consume(ThemeTokenKeys.LocalThemeTokens)).titleColor, composerImpl, 48,
                    0, 131068);
            // The strip under the title is full width and 64 high, with 8 spacing between its
            // items.
            Modifier2 rowModifier = SizeUtils.height(SizeUtils.fillMaxWidth(empty, 1.0F), 64.0F);
            PaddingValues contentPadding = PaddingUtils.paddingValuesDefault(2, 0.0F);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, new ArrangementLambda(26));
            // The lambda is rebuilt when any of its five captured values reads as changed:
            // aspectRatio 256, pendingIds 4, fileName 2048, widthInches 16384 or onUndo 32.
            // Otherwise styledBox receives the same instance across recompositions.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0);
            Object rowContent = composerImpl.rememberedValue();
            if (invalid != 0 || rowContent == ComposerSentinels.EMPTY) {
                PendingDeletionLambda pendingDeletionLambda = new PendingDeletionLambda(pendingIds, aspectRatio,
                        fileName, widthInches, onUndo);
                composerImpl.updateRememberedValue(pendingDeletionLambda);
                rowContent = pendingDeletionLambda;
            }
            Format.styledBox(rowModifier, null, contentPadding, spacing, null, null, false, null, (Function1) rowContent,
                    composerImpl, 24966, 490);
            composerImpl.end(true);
            modifier2 = empty;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PendingDeletionPhotosUpdate(pendingIds, onUndo, aspectRatio, fileName, widthInches,
                    modifier2, changed);
        }
    }

    /**
     * Emits a full-width column with 4 spacing that holds a header row, a 64-high styledBox and an
     * animated label. The styledBox is driven by the state from
     * LazyListStates.rememberLazyListState and a remembered SourceLambda. The header row places
     * the source title (WeightElement 1), a cycling control animated in only while cyclingEnabled
     * is true, and a PhotoActionButton given onPickPhotos. A remembered boolean holder, created
     * from TRUE, is handed to SourceLambda and decides whether the label at the end is shown.
     */
    public static final void PhotoSourceSection(PhotoWidgetSource source, Function0 onPickPhotos, List photos,
            boolean cyclingEnabled, boolean shuffle, Function0 onAddPhoto, Function0 onRemovePhoto,
            Function0 onChangeFolder, Function1 onSourceChange, PhotoWidgetAspectRatio aspectRatio, String fileName,
            Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-737499742);
        // Ten arguments fill slots 0-9 of the first word (bits 1-30): source by ordinal,
        // onPickPhotos, photos, cyclingEnabled, shuffle, onAddPhoto, onRemovePhoto,
        // onChangeFolder, onSourceChange and aspectRatio by ordinal. The first five are always
        // compared; the next four only when the caller left their slot empty.
        int dirty = changed | (composerImpl.changed(source.ordinal()) ? 4 : 2)
                | (composerImpl.changedInstance(onPickPhotos) ? 32 : 16) | (composerImpl.changed(photos) ? 256 : 128)
                | (composerImpl.changed(cyclingEnabled) ? 2048 : 1024) | (composerImpl.changed(shuffle) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onAddPhoto) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onRemovePhoto) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onChangeFolder) ? 8388608 : 4194304;
        }
        int dirty2 = ((changed & 0x6000000) == 0
                ? dirty | (composerImpl.changedInstance(onSourceChange) ? 67108864 : 33554432) : dirty)
                | (composerImpl.changed(aspectRatio.ordinal()) ? 536870912 : 268435456);
        // fileName and modifier do not fit in 32 bits, so they take slots 0 and 1 of a second
        // word. modifier's slot is set to 0x30 without a compare.
        int dirty1 = (composerImpl.changed(fileName) ? 4 : 2) | 0x30;
        Modifier2 modifier2;
        // Both words must read unchanged to skip. 0x12492493 against 306783378 (0x12492492) covers
        // the ten slots of dirty2 plus bit 0. 0x13 against 18 covers dirty1, and because 0x30 is
        // always set and bit 0 never is, it reduces to fileName's unchanged bit.
        if (composerImpl.shouldExecute(dirty2 & 1, (dirty2 & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier2 columnModifier = SizeUtils.fillMaxWidth(empty, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                    new SpacedArrangement(4.0F, new ArrangementLambda(26)), CalendarWidgetHelper.start, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = androidx.compose.ui.b.c(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.b.f_2;
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.b.e;
            Updater.set(composerImpl, setLocalMap, localMap);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.b.g;
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
                GeneralUtils.bindInt(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.b.d;
            Updater.set(composerImpl, setModifier, materialized);
            // A new SnapshotStateList holding the elements of photos is built on every run of this
            // body. It is passed with the composer to androidx.compose.runtime.l.m, and the
            // resulting photosState is captured by SourceLambda and compared with
            // composerImpl.changed below.
            SnapshotStateList photoList = new SnapshotStateList<>();
            photoList.addAll(photos);
            MutableStateHolder photosState = androidx.compose.runtime.l.m(photoList, composerImpl);
            androidx.compose.foundation.lazy.c listState = LazyListStates.rememberLazyListState(composerImpl);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptySentinel emptyValue = ComposerSentinels.EMPTY;
            // On the first composition a holder created from Boolean.TRUE is stored. Later runs
            // read the same holder back, so it is created only once and starts as true.
            if (rememberedValue == emptyValue) {
                rememberedValue = androidx.compose.runtime.l.g(Boolean.TRUE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder labelVisible = (MutableStateHolder) rememberedValue;
            // The header row spans the width, with 12 in the last padding argument, 8 spacing, and
            // CalendarWidgetHelper.top as its vertical alignment.
            Modifier2 rowModifier = PaddingUtils.paddingFourSidesDefault(SizeUtils.fillMaxWidth(empty, 1.0F), 0.0F, 0.0F,
                    0.0F, 12.0F, 7);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0F, new ArrangementLambda(26)),
                    CalendarWidgetHelper.top, composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 rowMaterialized = androidx.compose.ui.b.c(composerImpl, rowModifier);
            // The row reuses the column's constructor and setter locals; only its policy, locals,
            // key hash and modifier differ.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), rowKeyHash)) {
                GeneralUtils.bindInt(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
            }
            Updater.set(composerImpl, setModifier, rowMaterialized);
            int titleResId;
            // The title follows source: PHOTOS and DIRECTORY each select their own string, and any
            // other value goes to Unreachable.throwUnreachable.
            switch (source) {
                case PHOTOS:
                    titleResId = StringResources.photo_widget_configure_photos;
                    break;
                case DIRECTORY:
                    titleResId = StringResources.photo_widget_configure_photos_from_dir;
                    break;
                default:
                    Unreachable.throwUnreachable();
                    return;
            }
            String title = StringResourceUtils.stringResource(composerImpl, titleResId);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The title modifier is WeightElement(1.0F, true) chained with a PropertyElement on
            // androidx.compose.ui.layout.a.a. The cycling control and the action button below get
            // a PropertyElement on the same value.
            Modifier2 weighted = new WeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
            AlignmentLine firstBaseline = androidx.compose.ui.layout.a.a;
            Modifier2 titleModifier = weighted.then(new PropertyElement(firstBaseline));
            TextStyle titleStyle = ((ThemeTokens) composerImpl.consume(ThemeTokenKeys.LocalThemeTokens)).titleColor;
            TextComposable.render(title, titleModifier,
                    ((ColorScheme3) composerImpl.consume(ColorSchemeKeys.LocalColorScheme)).outline, 0L,
                    FontWeight.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 1572864,
                    0, 131000);
            // Builds the cycling control's transitions: it enters with
            // androidx.compose.animation.h.f(null, 7), and its exit wraps scaleSpec and
            // TransformOrigins.CENTER in a ColorTransition inside a TransitionConfig.
            EnterTransition enter = androidx.compose.animation.h.f(null, 7);
            SpringSpec scaleSpec = ComposeHelpers.springSpec(0.0F, 400.0F, null, 5);
            long center = TransformOrigins.CENTER;
            ExitTransition exit = new ExitTransition(
                    new TransitionConfig(null, null, null, new ColorTransition(0.0F, center, scaleSpec), null, 119));
            AlignmentLine toggleBaseline = androidx.compose.ui.layout.a.a;
            // dirty2 >> 6 & 0x70 moves cyclingEnabled's slot (bits 10-12) into slot 1 of this
            // call's flags; the rest of 0x186c06 are fixed bits. The content is a remembered
            // composable lambda over shuffle and onAddPhoto.
            androidx.compose.animation.a.f(cyclingEnabled, new PropertyElement(toggleBaseline), enter, exit, null,
                    ComposableLambdas.rememberComposableLambda(-1929131052, new SourceContentLambda(shuffle, onAddPhoto),
                            composerImpl),
                    composerImpl, 0x186c06 | dirty2 >> 6 & 0x70, 16);
            int menuSourceResId = StringResources.photo_widget_configure_menu_source;
            int pickFolderIcon = DrawableIds.ic_pick_folder;
            int changeSourceDescriptionResId = StringResources.photo_widget_cd_change_source;
            AlignmentLine buttonBaseline = androidx.compose.ui.layout.a.a;
            // dirty2 << 6 & 0x1c00 moves onPickPhotos's slot (bits 4-6) up to slot 3, the onClick
            // slot of PhotoActionButton. The label, icon and description slots stay zero, so
            // PhotoActionButton compares those itself, and defaults 0 means the PropertyElement
            // modifier is used as given.
            PhotoActionButton(menuSourceResId, pickFolderIcon, changeSourceDescriptionResId, onPickPhotos,
                    new PropertyElement(buttonBaseline), composerImpl, dirty2 << 6 & 0x1c00, 0);
            // end(true) closes the header row, so the list and the label that follow are children
            // of the outer column.
            composerImpl.end(true);
            Modifier2 listModifier = SizeUtils.height(SizeUtils.fillMaxWidth(empty, 1.0F), 64.0F);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, new ArrangementLambda(26));
            // SourceLambda is rebuilt when any captured input reads as changed: fileName and
            // source (slot 0 of their words), onRemovePhoto (1048576), onChangeFolder (8388608),
            // aspectRatio (536870912), onSourceChange (67108864), or photosState. labelVisible
            // needs no check, because it is the same remembered holder on every run.
            boolean invalid = (dirty1 & 0xe) == 4 | (dirty2 & 0xe) == 4 | (dirty2 & 0x380000) == 1048576
                    | (dirty2 & 0x1c00000) == 8388608 | composerImpl.changed(photosState)
                    | (dirty2 & 0x70000000) == 536870912 | (dirty2 & 0xe000000) == 67108864;
            Object listContent = composerImpl.rememberedValue();
            StateHolder labelState;
            if (!invalid && listContent != emptyValue) {
                labelState = labelVisible;
            } else {
                SourceLambda sourceLambda = new SourceLambda(fileName, source, onRemovePhoto, onChangeFolder,
                        labelVisible, photosState, aspectRatio, onSourceChange);
                labelState = labelVisible;
                composerImpl.updateRememberedValue(sourceLambda);
                listContent = sourceLambda;
            }
            Format.styledBox(listModifier, listState, null, spacing, null, null, false, null, (Function1) listContent,
                    composerImpl, 24582, 492);
            // The label is shown while the holder's value is true, which is the value it was
            // created with.
            boolean labelShown = (Boolean) labelState.getValue();
            modifier2 = empty;
            Modifier2 labelModifier = PaddingUtils.paddingFourSidesDefault(modifier2, 0.0F, 0.0F, 16.0F, 0.0F, 11);
            // The label leaves through two 200-duration tweens joined with plus.
            ExitTransition labelExit = androidx.compose.animation.h.e(ComposeHelpers.tweenSpec(0, 200, null, 5), 2)
                    .plus(androidx.compose.animation.h.i(ComposeHelpers.tweenSpec(0, 200, null, 5), 14));
            androidx.compose.runtime.internal.a labelContent = ComposableLambdas.rememberComposableLambda(56965232,
                    new SourceLabelLambda(1, source), composerImpl);
            androidx.compose.animation.a.d(AnimationTarget.DEFAULT, labelShown, labelModifier, null, labelExit, null,
                    labelContent, composerImpl, 1597830, 20);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PhotoSourceSectionUpdate(source, onPickPhotos, photos, cyclingEnabled, shuffle,
                    onAddPhoto, onRemovePhoto, onChangeFolder, onSourceChange, aspectRatio, fileName, modifier2, changed);
        }
    }

    /**
     * Emits the main settings surface: a column with the surfaceVariant background and 20 rounded
     * corners, holding a 320-high preview box and a settings column. The preview box shows
     * PhotoPreviewContainer and, when photo is non-null, a ConditionalOverlay at the bottom centre
     * whose callback is a remembered CallbackLambda over onPhotoChange and photo. The settings
     * column holds PhotoSourceSection, an animated pending-deletion part shown while
     * widget.removedPhotos is non-empty, an aspect-ratio row, an animated customization part, and
     * a cycling row when there is more than one photo.
     */
    public static final void PhotoWidgetConfiguration(PhotoWidget widget, LocalPhoto photo, Function0 onPhotoClick,
            Function1 onPhotoChange, Function2 onRemovePhoto, Function0 onAddPhotos, Function0 onFolderPick,
            Function0 onReorder, Function1 onSourceSelected, Function1 onTimingChanged, Function1 onCycleModeChanged,
            Function0 onCustomizePicker, Function0 onCustomizeSelected, Modifier2 modifier, Composer composer,
            int changed, int changed1) {
        // Reading widget.cycleMode before the restart group dereferences widget first, so a null
        // widget throws before any group is opened.
        PhotoWidgetCycleMode cycleMode = widget.cycleMode;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(201222766);
        // widget is compared by equality and photo by instance. The Function arguments in slots
        // 2-9 are compared only when the caller left their slot zero.
        int dirty = (composerImpl.changed(widget) ? 4 : 2) | changed | (composerImpl.changedInstance(photo) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onPhotoClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onPhotoChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onRemovePhoto) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onAddPhotos) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onFolderPick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onReorder) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onSourceSelected) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onTimingChanged) ? 536870912 : 268435456;
        }
        // Slots 0-2 of the second word hold onCycleModeChanged, onCustomizePicker and
        // onCustomizeSelected, and slot 3 (0xc00) holds modifier, which is compared with changed.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onCycleModeChanged) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onCustomizePicker) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(onCustomizeSelected) ? 256 : 128;
        }
        int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composerImpl.changed(modifier) ? 2048 : 1024) : dirty1;
        // The body is skipped only when all ten slots of the first word and all four of the second
        // read unchanged and bit 0 is clear. 306783378 and 1170 are the all-unchanged patterns for
        // the masks 0x12492493 and 0x493.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            Modifier2 columnModifier = BackgroundModifier.background(modifier,
                    ((ColorScheme3) composerImpl.consume(ColorSchemeKeys.LocalColorScheme)).surfaceVariant,
                    ShapeUtils.roundedCorner(20.0F));
            HorizontalAlignment start = CalendarWidgetHelper.start;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, start, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = androidx.compose.ui.b.c(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.b.f_2;
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.b.e;
            Updater.set(composerImpl, setLocalMap, localMap);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.b.g;
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
                GeneralUtils.bindInt(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.b.d;
            Updater.set(composerImpl, setModifier, materialized);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier2 previewModifier = SizeUtils.height(SizeUtils.fillMaxWidth(empty, 1.0F), 320.0F);
            BoxStyle boxPolicy = ImageComposable.boxMeasurePolicy(CalendarWidgetHelper.topStart, false);
            int previewKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap previewLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 previewMaterialized = androidx.compose.ui.b.c(composerImpl, previewModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Updater.set(composerImpl, setLocalMap, previewLocalMap);
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), previewKeyHash)) {
                GeneralUtils.bindInt(previewKeyHash, composerImpl, previewKeyHash, setCompositeKeyHash);
            }
            Updater.set(composerImpl, setModifier, previewMaterialized);
            PhotoWidgetAspectRatio aspectRatio = widget.aspectRatio;
            String fileName = widget.fileName;
            Modifier2 fillModifier = SizeUtils.fillMaxSize(empty, 1.0F);
            // The flags move photo's slot (dirty >> 3 & 0xe) into slot 0, add bit 3 so
            // PhotoPreviewContainer would compare photo by instance, and fill the modifier slot
            // with 0x30000. Because photo's slot always arrives as 2 or 4, the callee does not
            // compare photo again. aspectRatio, fileName and both sizes are left for the callee to
            // compare.
            PhotoPreviewContainer(photo, aspectRatio, fileName, widget.widthInches, widget.heightInches, fillModifier,
                    composerImpl, 0x30008 | dirty >> 3 & 0xe);
            EmptySentinel emptyValue = ComposerSentinels.EMPTY;
            if (photo != null) {
                composerImpl.startReplaceGroup(-420493874);
                // The remove button is offered only for a PHOTOS source. For other sources
                // ConditionalOverlay still emits its row, but without the button.
                boolean removable = PhotoWidgetSource.PHOTOS == widget.source;
                // The callback is rebuilt when onPhotoChange reads as changed (2048) or photo
                // does. When photo's bits say unchanged, changedInstance(photo) is still
                // consulted, because the && only short-circuits when the bits already report a
                // change.
                int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                        | ((dirty & 0x70) != 32 && !composerImpl.changedInstance(photo) ? 0 : 1);
                Object removeCallback = composerImpl.rememberedValue();
                if (invalid != 0 || removeCallback == emptyValue) {
                    removeCallback = new CallbackLambda(26, onPhotoChange, photo);
                    composerImpl.updateRememberedValue(removeCallback);
                }
                Function0 onRemoveClick = (Function0) removeCallback;
                Alignment bottomCenter = CalendarWidgetHelper.bottomCenter;
                ConditionalOverlay(0, composerImpl, onRemoveClick,
                        PaddingUtils.paddingFourSidesDefault(BoxScopes.Instance.align(empty, bottomCenter), 0.0F, 0.0F,
                                0.0F, 24.0F, 7),
                        removable);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-420145992);
                composerImpl.end(false);
            }
            // end(true) closes the preview box, so the overlay is its child and the settings
            // column below belongs to the outer column.
            composerImpl.end(true);
            // The settings column is full width, padded by 12 through two paddingSymmetricDefault
            // calls, with 12 spacing between children and start alignment.
            Modifier2 settingsModifier = PaddingUtils.paddingSymmetricDefault(
                    PaddingUtils.paddingSymmetricDefault(SizeUtils.fillMaxWidth(empty, 1.0F), 0.0F, 12.0F, 1), 12.0F,
                    0.0F, 2);
            ColumnMeasurePolicy settingsPolicy = ColumnLayouts.columnMeasurePolicy(
                    new SpacedArrangement(12.0F, new ArrangementLambda(26)), start, composerImpl, 6);
            int settingsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap settingsLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 settingsMaterialized = androidx.compose.ui.b.c(composerImpl, settingsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, settingsPolicy);
            Updater.set(composerImpl, setLocalMap, settingsLocalMap);
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), settingsKeyHash)) {
                GeneralUtils.bindInt(settingsKeyHash, composerImpl, settingsKeyHash, setCompositeKeyHash);
            }
            Updater.set(composerImpl, setModifier, settingsMaterialized);
            PhotoWidgetSource source = widget.source;
            int widgetDirty = dirty & 0xe;
            // Rebuilt when onRemovePhoto reads as changed (16384) or widget does (slot 0 equal to
            // 4). widgetDirty is kept for the cycling callback below.
            int sourceInvalid = ((0xe000 & dirty) == 16384 ? 1 : 0) | (widgetDirty != 4 ? 0 : 1);
            Object sourceCallback = composerImpl.rememberedValue();
            if (sourceInvalid != 0 || sourceCallback == emptyValue) {
                // This CallbackLambda over onRemovePhoto and widget is what PhotoSourceSection
                // receives as onPickPhotos, so it is the action behind that section's header
                // button.
                sourceCallback = new CallbackLambda(24, onRemovePhoto, widget);
                composerImpl.updateRememberedValue(sourceCallback);
            }
            Function0 onSourceClick = (Function0) sourceCallback;
            List photos = widget.photos;
            boolean cyclingEnabled;
            // Cycling counts as enabled only with at least two photos and a mode other than
            // Disabled. Two photos with an Interval mode give true; one photo, or any count with
            // Disabled, gives false.
            if (photos.size() > 1 && photos.size() > 1 && !(cycleMode instanceof PhotoWidgetCycleMode.Disabled)) {
                cyclingEnabled = true;
            } else {
                cyclingEnabled = false;
            }
            // dirty & 0xfff0000 passes slots 5-8 straight through. onAddPhotos, onFolderPick,
            // onReorder and onSourceSelected occupy slots 5-8 here and land in
            // PhotoSourceSection's slots 5-8 (onAddPhoto, onRemovePhoto, onChangeFolder,
            // onSourceChange). All other slots stay zero, so the callee compares them itself, and
            // null is passed as its modifier.
            PhotoSourceSection(source, onSourceClick, photos, cyclingEnabled, widget.shuffle, onAddPhotos, onFolderPick,
                    onReorder, onSourceSelected, widget.aspectRatio, widget.fileName, null, composerImpl,
                    dirty & 0xfff0000);
            boolean hasRemovedPhotos = !widget.removedPhotos.isEmpty();
            androidx.compose.runtime.internal.a removedContent = ComposableLambdas.rememberComposableLambda(-1557603534,
                    new PendingDeletionContentLambda(7, widget, onTimingChanged), composerImpl);
            androidx.compose.animation.a.d(AnimationTarget.DEFAULT, hasRemovedPhotos, null, null, null, null,
                    removedContent, composerImpl, 1572870, 30);
            // The aspect-ratio row shows the label of the current ratio and takes onPhotoClick as
            // its third argument. dirty & 0x380 keeps onPhotoClick's slot at the same bits, slot
            // 2.
            SettingRows.settingRow(
                    StringResourceUtils.stringResource(composerImpl, StringResources.photo_widget_aspect_ratio_title),
                    StringResourceUtils.stringResource(composerImpl, widget.aspectRatio.getLabel()), onPhotoClick, null,
                    composerImpl, dirty & 0x380);
            PhotoWidgetAspectRatio currentRatio = widget.aspectRatio;
            // The transition spec has no inputs, so it is created on the first composition and
            // read back unchanged afterwards.
            Object transitionSpec = composerImpl.rememberedValue();
            if (transitionSpec == emptyValue) {
                transitionSpec = new TransitionSpecLambda(23);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            // The customization part is keyed by widget.aspectRatio with the label
            // Customization_Picker. Its content is a remembered lambda over widget,
            // onCustomizePicker and onCustomizeSelected, which here are the sheet-opening
            // callbacks from PhotoWidgetDialogs.
            androidx.compose.animation.a.b(currentRatio, null, (Function1) transitionSpec, null, "Customization_Picker",
                    null, ComposableLambdas.rememberComposableLambda(-375278064,
                            new CustomizationPickerLambda(widget, onCustomizePicker, onCustomizeSelected), composerImpl),
                    composerImpl, 1597824, 42);
            // The cycling row needs more than one photo. Each cycle-mode branch below opens its
            // own replace group so the slots stay aligned when the mode type changes.
            if (widget.photos.size() > 1) {
                composerImpl.startReplaceGroup(-274371113);
                String cyclingTitle = StringResourceUtils.stringResource(composerImpl,
                        StringResources.widget_defaults_cycling);
                String cyclingValue;
                if (cycleMode instanceof PhotoWidgetCycleMode.Interval) {
                    composerImpl.startReplaceGroup(-274161119);
                    PhotoWidgetLoopingInterval interval = ((PhotoWidgetCycleMode.Interval) cycleMode).loopingInterval;
                    TimeUnit timeUnit = interval.timeUnit;
                    int intervalPluralResId;
                    // TimeUnit picks the plural resource: SECONDS, MINUTES and HOURS map to their
                    // own, and DAYS as well as any other unit, such as MILLISECONDS, fall to the
                    // days resource.
                    switch (timeUnit) {
                        case SECONDS:
                            intervalPluralResId = PluralResources.photo_widget_configure_interval_current_seconds;
                            break;
                        case MINUTES:
                            intervalPluralResId = PluralResources.photo_widget_configure_interval_current_minutes;
                            break;
                        case HOURS:
                            intervalPluralResId = PluralResources.photo_widget_configure_interval_current_hours;
                            break;
                        default:
                            intervalPluralResId = PluralResources.photo_widget_configure_interval_current_days;
                            break;
                    }
                    Object[] labelArgs = new Object[1];
                    Object[] pluralArgs = new Object[1];
                    // The plural quantity uses (int) repeatInterval, which keeps only the low 32
                    // bits of a larger long, while the format argument keeps the full long. For
                    // example, 15 MINUTES gives the minutes plural with quantity 15, and that text
                    // becomes the single argument of
                    // photo_widget_configure_interval_current_label.
                    long repeatInterval = interval.repeatInterval;
                    pluralArgs[0] = repeatInterval;
                    labelArgs[0] = StringResourceUtils.pluralStringResource(intervalPluralResId, (int) repeatInterval,
                            pluralArgs, composerImpl);
                    cyclingValue = StringResourceUtils.stringResource(
                            StringResources.photo_widget_configure_interval_current_label, labelArgs, composerImpl);
                    composerImpl.end(false);
                } else if (cycleMode instanceof PhotoWidgetCycleMode.Schedule) {
                    composerImpl.startReplaceGroup(-273036811);
                    int schedulePluralResId = PluralResources.photo_widget_configure_schedule_times;
                    Object[] scheduleArgs = new Object[1];
                    // The schedule value counts triggers: a set of three gives the
                    // photo_widget_configure_schedule_times plural with quantity 3 and 3 as its
                    // argument, and an empty set gives quantity 0.
                    Set triggers = ((PhotoWidgetCycleMode.Schedule) cycleMode).triggers;
                    int size = triggers.size();
                    scheduleArgs[0] = triggers.size();
                    cyclingValue = StringResourceUtils.pluralStringResource(schedulePluralResId, size, scheduleArgs,
                            composerImpl);
                    composerImpl.end(false);
                } else {
                    // A mode that is neither Interval, Schedule nor Disabled opens and closes a
                    // group of its own, then goes to Unreachable.throwUnreachable.
                    if (!(cycleMode instanceof PhotoWidgetCycleMode.Disabled)) {
                        composerImpl.startReplaceGroup(129701219);
                        composerImpl.end(false);
                        Unreachable.throwUnreachable();
                        return;
                    }
                    composerImpl.startReplaceGroup(-272645498);
                    cyclingValue = StringResourceUtils.stringResource(composerImpl,
                            StringResources.photo_widget_configure_cycling_mode_disabled);
                    composerImpl.end(false);
                }
                // The cycling callback is rebuilt when onCycleModeChanged (slot 0 of dirty2) or
                // widget reads as changed.
                int cyclingInvalid = ((dirty2 & 0xe) == 4 ? 1 : 0) | (widgetDirty != 4 ? 0 : 1);
                Object cyclingCallback = composerImpl.rememberedValue();
                if (cyclingInvalid != 0 || cyclingCallback == emptyValue) {
                    cyclingCallback = new CallbackLambda(25, onCycleModeChanged, widget);
                    composerImpl.updateRememberedValue(cyclingCallback);
                }
                SettingRows.settingRow(cyclingTitle, cyclingValue, (Function0) cyclingCallback, null, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-272386648);
                composerImpl.end(false);
            }
            // These two end(true) calls close the settings column and then the outer column, in
            // that order.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PhotoWidgetConfigurationUpdate(widget, photo, onPhotoClick, onPhotoChange,
                    onRemovePhoto, onAddPhotos, onFolderPick, onReorder, onSourceSelected, onTimingChanged,
                    onCycleModeChanged, onCustomizePicker, onCustomizeSelected, modifier, changed, changed1);
        }
    }

    /**
     * Outermost entry. It emits a box holding PhotoWidgetConfiguration on a full-size
     * surfaceVariant background, an animated element driven by overlayVisible, and up to two
     * BetterModalBottomSheet instances. Two remembered holders, both created from FALSE, record
     * whether each sheet is shown. Remembered StateToggleLambda instances over them become the
     * configuration's customization callbacks and each sheet's dismiss callback. Each sheet's
     * content receives the caller's onCustomizePicker or onCustomizeSelected, together with widget
     * and the matching holder.
     */
    public static final void PhotoWidgetDialogs(PhotoWidget widget, LocalPhoto photo, boolean overlayVisible,
            Function0 onPhotoClick, Function1 onPhotoChange, Function2 onRemovePhoto, Function0 onAddPhotos,
            Function0 onFolderPick, Function0 onReorder, Function1 onSourceSelected, Function1 onTimingChanged,
            Function1 onCycleModeChanged, Function1 onCustomizePicker, Function1 onCustomizeSelected,
            Modifier2 modifier, Composer composer, int changed, int changed1, int defaults) {
        // Each callback is null-checked through getClass() before the restart group opens, so a
        // null callback throws NullPointerException without leaving a group open.
        onPhotoClick.getClass();
        onPhotoChange.getClass();
        onRemovePhoto.getClass();
        onAddPhotos.getClass();
        onFolderPick.getClass();
        onReorder.getClass();
        onSourceSelected.getClass();
        onTimingChanged.getClass();
        onCycleModeChanged.getClass();
        onCustomizePicker.getClass();
        onCustomizeSelected.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1453195519);
        // Slots follow parameter order, from widget in slot 0 to onSourceSelected in slot 9. The
        // second word starts over with onTimingChanged in slot 0 and ends with modifier in slot 4.
        int dirty = (composerImpl.changed(widget) ? 4 : 2) | changed | (composerImpl.changedInstance(photo) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(overlayVisible) ? 256 : 128;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onPhotoChange) ? 16384 : 8192;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onAddPhotos) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onFolderPick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onReorder) ? 67108864 : 33554432;
        }
        int dirty0 = (changed & 0x30000000) == 0
                ? dirty | (composerImpl.changedInstance(onSourceSelected) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onTimingChanged) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(onCustomizePicker) ? 256 : 128;
        }
        int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composerImpl.changedInstance(onCustomizeSelected) ? 2048 : 1024)
                : dirty1;
        // modifier is parameter 14, so bit 14 of defaults (0x4000) marks it omitted. Its slot in
        // the second word is then set to 0x6000, and EmptyModifier replaces it below.
        int modifierDefault = defaults & 0x4000;
        int dirty3;
        if (modifierDefault != 0) {
            dirty3 = dirty2 | 0x6000;
        } else {
            dirty3 = dirty2 | (composerImpl.changed(modifier) ? 16384 : 8192);
        }
        Modifier2 modifier2;
        // Same skip rule as in PhotoWidgetConfiguration: the ten slots of dirty0 plus bit 0
        // through 0x12492493, and the second word through 0x2493 against 9362.
        if (composerImpl.shouldExecute(dirty0 & 1, (dirty0 & 0x12492493) != 306783378 || (dirty3 & 0x2493) != 9362)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = empty;
            } else {
                modifier2 = modifier;
            }
            BoxStyle boxPolicy = ImageComposable.boxMeasurePolicy(CalendarWidgetHelper.topStart, false);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = androidx.compose.ui.b.c(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, androidx.compose.ui.node.b.f_2, boxPolicy);
            Updater.set(composerImpl, androidx.compose.ui.node.b.e, localMap);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.b.g;
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
                GeneralUtils.bindInt(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(composerImpl, androidx.compose.ui.node.b.d, materialized);
            // On the first composition two holders created from Boolean.FALSE are stored, so both
            // sheets start hidden. Later runs read the same holders back in the same order.
            Object rememberedValue = composerImpl.rememberedValue();
            EmptySentinel emptyValue = ComposerSentinels.EMPTY;
            if (rememberedValue == emptyValue) {
                rememberedValue = androidx.compose.runtime.l.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder pickerSheetVisible = (MutableStateHolder) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptyValue) {
                rememberedValue2 = androidx.compose.runtime.l.g(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableStateHolder selectedSheetVisible = (MutableStateHolder) rememberedValue2;
            // The toggle lambdas, built with 3 and 4 over the two holders, take no other inputs,
            // so each is created once and reused. They are what the configuration receives as
            // onCustomizePicker and onCustomizeSelected.
            Object showPicker = composerImpl.rememberedValue();
            if (showPicker == emptyValue) {
                showPicker = new StateToggleLambda(pickerSheetVisible, 3);
                composerImpl.updateRememberedValue(showPicker);
            }
            Function0 onShowPicker = (Function0) showPicker;
            Object showSelected = composerImpl.rememberedValue();
            if (showSelected == emptyValue) {
                showSelected = new StateToggleLambda(selectedSheetVisible, 4);
                composerImpl.updateRememberedValue(showSelected);
            }
            Function0 onShowSelected = (Function0) showSelected;
            Modifier2 configurationModifier = BackgroundModifier.background(SizeUtils.fillMaxSize(empty, 1.0F),
                    ((ColorScheme3) composerImpl.consume(ColorSchemeKeys.LocalColorScheme)).surfaceVariant,
                    DefaultShapes.RECTANGLE);
            // PhotoWidgetConfiguration has no overlayVisible parameter, so every argument after
            // photo sits one slot earlier there. Shifting dirty0 right by 3 moves onPhotoChange,
            // onAddPhotos, onFolderPick, onReorder and onSourceSelected down one slot, and dirty3
            // << 27 lifts onTimingChanged from slot 0 of the second word to slot 9. onPhotoClick
            // and onRemovePhoto get the fixed patterns 0x180 and 0x6000. 438 (0x6 | 0x30 | 0x180)
            // fills the callee's first three second-word slots, so it compares only modifier
            // there.
            int shifted = dirty0 >> 3;
            PhotoWidgetConfiguration(widget, photo, onPhotoClick, onPhotoChange, onRemovePhoto, onAddPhotos,
                    onFolderPick, onReorder, onSourceSelected, onTimingChanged, onCycleModeChanged, onShowPicker,
                    onShowSelected, configurationModifier, composerImpl,
                    dirty0 & 0xe | 0x40 | dirty0 & 0x70 | 0x180 | shifted & 0x1c00 | 0x6000 | 0x70000 & shifted
                            | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000
                            | dirty3 << 27 & 0x70000000,
                    438);
            // dirty0 >> 6 & 0xe moves overlayVisible's slot (bits 7-9) into slot 0 of this call.
            // The element's content is the fixed ComposableSingletons.ContentSlot.
            androidx.compose.animation.a.e(overlayVisible, null, androidx.compose.animation.h.d(null, 3),
                    androidx.compose.animation.h.e(null, 3), null, ComposableSingletons.ContentSlot, composerImpl,
                    dirty0 >> 6 & 0xe | 0x30d80, 18);
            // The picker sheet is composed only while its holder is true. Its dismiss lambda
            // (StateToggleLambda with 5) is remembered once, and the sheet content receives
            // onCustomizePicker, widget and the holder.
            if ((Boolean) pickerSheetVisible.getValue()) {
                composerImpl.startReplaceGroup(-1549232318);
                Object dismissPicker = composerImpl.rememberedValue();
                if (dismissPicker == emptyValue) {
                    dismissPicker = new StateToggleLambda(pickerSheetVisible, 5);
                    composerImpl.updateRememberedValue(dismissPicker);
                }
                BetterModalBottomSheetKt.BetterModalBottomSheet((Function0) dismissPicker, null, false, null, 0L, 0L,
                        0.0F, 0L, null, null,
                        ComposableLambdas.rememberComposableLambda(-390532926,
                                new DialogContentLambda(onCustomizePicker, widget, pickerSheetVisible), composerImpl),
                        composerImpl, 6);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1548825815);
                composerImpl.end(false);
            }
            // The selected sheet follows the same pattern, with 6 for its dismiss lambda. Both
            // sheets are composed in the same pass if both holders are true.
            if ((Boolean) selectedSheetVisible.getValue()) {
                composerImpl.startReplaceGroup(-1548769767);
                Object dismissSelected = composerImpl.rememberedValue();
                if (dismissSelected == emptyValue) {
                    dismissSelected = new StateToggleLambda(selectedSheetVisible, 6);
                    composerImpl.updateRememberedValue(dismissSelected);
                }
                BetterModalBottomSheetKt.BetterModalBottomSheet((Function0) dismissSelected, null, false, null, 0L, 0L,
                        0.0F, 0L, null, null,
                        ComposableLambdas.rememberComposableLambda(-338280405,
                                new DialogContentLambda(widget, onCustomizeSelected, selectedSheetVisible),
                                composerImpl),
                        composerImpl, 6);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1548354615);
                composerImpl.end(false);
            }
            // end(true) closes the box opened above, after both sheets.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PhotoWidgetDialogsUpdate(widget, photo, overlayVisible, onPhotoClick, onPhotoChange,
                    onRemovePhoto, onAddPhotos, onFolderPick, onReorder, onSourceSelected, onTimingChanged,
                    onCycleModeChanged, onCustomizePicker, onCustomizeSelected, modifier2, changed, changed1, defaults);
        }
    }

    /**
     * Emits a box over the caller's modifier, padded by 12, filling the width and framed by a
     * 2-wide surfaceContainerHigh border with 20 rounded corners. When photo is non-null, the box
     * hosts PhotoPreview with padding 32, 32, 32, 48 and full height. With a null photo only the
     * empty frame is emitted.
     */
    public static final void PhotoPreviewContainer(LocalPhoto photo, PhotoWidgetAspectRatio aspectRatio,
            String fileName, float widthInches, float heightInches, Modifier2 modifier, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1993864985);
        int dirty;
        // Bit 3 of changed chooses how photo is compared when its slot is empty: changedInstance
        // when the bit is set, changed (equality) when it is clear.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(photo) : composerImpl.changedInstance(photo)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(aspectRatio.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(fileName) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(widthInches) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(heightInches) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Modifier2 frameModifier = BorderModifier.border(
                    SizeUtils.fillMaxWidth(PaddingUtils.paddingAll(modifier, 12.0F), 1.0F), 2.0F,
                    ((ColorScheme3) composerImpl.consume(ColorSchemeKeys.LocalColorScheme)).surfaceContainerHigh,
                    ShapeUtils.roundedCorner(20.0F));
            BoxStyle boxPolicy = ImageComposable.boxMeasurePolicy(CalendarWidgetHelper.topStart, false);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = androidx.compose.ui.b.c(composerImpl, frameModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, androidx.compose.ui.node.b.f_2, boxPolicy);
            Updater.set(composerImpl, androidx.compose.ui.node.b.e, localMap);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.b.g;
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
                GeneralUtils.bindInt(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(composerImpl, androidx.compose.ui.node.b.d, materialized);
            if (photo != null) {
                composerImpl.startReplaceGroup(-1004409676);
                // Slots 0-4 keep their positions, because PhotoPreview takes the same first five
                // parameters. 0x30008 adds bit 3 for an instance compare of photo and fills
                // PhotoPreview's modifier slot, so the modifier is not compared there.
                PhotoPreview(photo, aspectRatio, fileName, widthInches, heightInches,
                        SizeUtils.fillMaxHeight(
                                PaddingUtils.paddingFourSides(EmptyModifier.INSTANCE, 32.0F, 32.0F, 32.0F, 48.0F), 1.0F),
                        null, composerImpl,
                        dirty & 0xe | 0x30008 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1004026237);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PhotoPreviewContainerUpdate(photo, aspectRatio, fileName, widthInches, heightInches,
                    modifier, changed);
        }
    }

    /**
     * Loads an image for photo into the given modifier. The model is the photo's displayName or,
     * failing that, its fallbackName. The content scale is ContentScales.Crop for a constrained
     * ratio and ContentScales.Fit otherwise, and a remembered BitmapCropFunction is passed as the
     * transformation. The five inputs also go to AppContextHolder.loadImage as a keys array.
     */
    public static final void PhotoPreview(LocalPhoto photo, PhotoWidgetAspectRatio aspectRatio, String fileName,
            float widthInches, float heightInches, Modifier2 modifier, Function3 content, Composer composer,
            int changed) {
        // aspectRatio and fileName are null-checked with getClass() before the group opens. photo
        // may be null, in which case the model stays null.
        aspectRatio.getClass();
        fileName.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(994668028);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(photo) : composerImpl.changedInstance(photo)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(aspectRatio.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(fileName) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(widthInches) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(heightInches) ? 16384 : 8192;
        }
        // 0xd80000 fills the last two slots (bits 19-23) with fixed bits. The skip test against
        // 4793490 (0x492492) therefore depends only on the slots from photo through modifier, and
        // on bit 0.
        int dirty2 = ((0x30000 & changed) == 0 ? dirty | (composerImpl.changed(modifier) ? 131072 : 65536) : dirty)
                | 0xd80000;
        Function3 content2;
        if (composerImpl.shouldExecute(dirty2 & 1, (0x492493 & dirty2) != 4793490)) {
            // Image model: the display name when present, otherwise the fallback
            Object model = null;
            if (photo != null) {
                String displayName = photo.displayName;
                Object candidate = displayName;
                // A non-empty displayName becomes the model. A null or zero-length displayName
                // falls through to fallbackName, and if that is null too the model stays null.
                if (candidate == null || displayName.length() == 0) {
                    candidate = photo.fallbackName;
                    if (candidate != null) {
                        model = candidate;
                    }
                } else {
                    model = candidate;
                }
            }
            Object[] keys = {photo, fileName, aspectRatio, widthInches, heightInches};
            ContentScale contentScale = aspectRatio.isConstrained() ? ContentScales.Crop : ContentScales.Fit;
            Modifier2 imageModifier = WidgetUtils2.blurModifier(modifier, aspectRatio.getAspectRatio(), false);
            // photo is not among the rebuild conditions. The function is rebuilt only when
            // aspectRatio (32), fileName (256), heightInches (16384) or widthInches (2048) reads
            // as changed, so a different photo with the same settings reuses it. The constructor
            // takes heightInches before widthInches.
            int invalid = ((dirty2 & 0x70) == 32 ? 1 : 0) | ((dirty2 & 0x380) == 256 ? 1 : 0)
                    | ((0xe000 & dirty2) == 16384 ? 1 : 0) | ((dirty2 & 0x1c00) == 2048 ? 1 : 0);
            Object transformation = composerImpl.rememberedValue();
            if (invalid != 0 || transformation == ComposerSentinels.EMPTY) {
                transformation = new BitmapCropFunction(aspectRatio, fileName, heightInches, widthInches);
                composerImpl.updateRememberedValue(transformation);
            }
            Function1 transform = (Function1) transformation;
            androidx.compose.runtime.internal.a fadeContent = ComposableSingletons.FadeContent;
            AppContextHolder.loadImage(model, keys, contentScale, imageModifier, transform, fadeContent, composerImpl,
                    dirty2 >> 15 & 0x380 | dirty2 & 0x380000);
            content2 = fadeContent;
        } else {
            composerImpl.skipToGroupEnd();
            content2 = content;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PhotoPreviewUpdate(photo, aspectRatio, fileName, widthInches, heightInches, modifier,
                    content2, changed);
        }
    }
}
