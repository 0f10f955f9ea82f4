/*
 * Holds defaults for a bottom sheet and draws its drag handle. The static block takes elevation
 * from SheetTokens and sets the width cap, minimum height and peek height as constants; scrimColor
 * and rememberTypographyLocal read values through the composer. ModalSheetContent runs as a
 * restart group: it decides whether to execute or skip, fills defaults when not skipping, draws a
 * padded surface with a content description, and registers a DragHandleRestart so the same call
 * can be replayed.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

import java.util.WeakHashMap;

public final class BottomSheetDefaults {
    public static final BottomSheetDefaults INSTANCE = new BottomSheetDefaults();
    public static final float sheetElevation;
    public static final float sheetMaxWidth;
    public static final float sheetMinHeight;
    public static final float sheetPeekHeight;

    static {
        ShapeKeyTokens shapeKeyTokens = SheetTokens.containerShape;
        sheetElevation = SheetTokens.elevation;
        // Width cap, minimum height and peek height are literals, unlike the elevation read from
        // the tokens.
        sheetMaxWidth = 640.0f;
        sheetMinHeight = 56.0f;
        sheetPeekHeight = 125.0f;
    }

    public static long scrimColor(ComposerApi composer) {
        // The scheme's scrim color is passed through withAlpha with 0.32.
        return ColorValue.withAlpha(0.32f, ColorSchemeKeys.resolve(ScrimTokens.SCRIM, composer));
    }

    public static SideLimitedInsets rememberTypographyLocal(ComposerRuntime composer) {
        WeakHashMap insetsCache = InsetsRegistry.viewInsetsCache;
        UnionMeasurePolicy insets = InsetsHolder.current(composer).insets;
        // Wraps the composer's current insets in SideLimitedInsets with the value 48.
        return new SideLimitedInsets(insets, 48);
    }

    public final void ModalSheetContent(Modifier2 modifier, float width, float height, ShapeSpec shape, long color, ComposerApi composerApi, int changed, int defaultMask) {
        ComposerRuntime composer = (ComposerRuntime) composerApi;
        composer.startRestartGroup(-1364277227);
        int dirty = changed | 0x5b6;
        int colorDirty;
        // The color part of the flags takes one of two values depending on whether color changed;
        // when defaultMask bit 0x10 marks color as defaulted, the change check is not made.
        if ((defaultMask & 0x10) == 0 && composer.changedLong(color)) {
            colorDirty = 16384;
        } else {
            colorDirty = 8192;
        }
        int flags = dirty | colorDirty;
        ShapeSpec resolvedShape;
        Modifier2 resolvedModifier;
        // The body runs only when shouldExecute allows it; otherwise the group is skipped and the
        // incoming shape and modifier are kept.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            composer.startDefaults();
            int contentFlags;
            // When bit 1 of changed is set and defaults are not being skipped, the incoming
            // modifier and shape are kept; every other case fills the defaults.
            if ((changed & 1) != 0 && !composer.defaultsSkipping()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedShape = shape;
                contentFlags = (defaultMask & 0x10) != 0 ? flags & ~0xfc00 : flags & ~0x1c00;
            } else {
                // Width, height and shape are replaced by token values and the modifier by
                // EmptyModifier here; color is replaced only when defaultMask bit 0x10 is set.
                width = SheetTokens.handleWidth;
                height = SheetTokens.handleHeight;
                resolvedShape = ((ShapeScheme) composer.consume(ShapeSchemeLocal.KEY)).cornerShape;
                contentFlags = flags & ~0x1c00;
                EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
                if ((defaultMask & 0x10) != 0) {
                    color = ColorSchemeKeys.resolve(SheetTokens.handleColor, composer);
                    contentFlags = flags & ~0xfc00;
                }
                resolvedModifier = defaultModifier;
            }
            composer.endDefaults();
            String description = ComposeTextUtils.stringResource(composer, MaterialStrings.m3c_bottom_sheet_drag_handle_description);
            TypographyToken handleToken = DragHandleTokens.DEFAULT;
            Modifier2 padded = WidgetUtils3.withPadding(resolvedModifier, 0.0f, 22.0f, 1);
            // The semantics lambda is remembered and rebuilt only when the description string
            // changes or nothing is stored yet.
            boolean descriptionChanged = composer.changedInstance(description);
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged || semanticsBlock == ComposerEmpty.EMPTY) {
                semanticsBlock = new SemanticsDescriptionLambda(description, 3);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The surface gets the resolved shape and color, and its content draws the handle at
            // the resolved width and height.
            SurfaceComposables.surface(SemanticsModifiers.semantics(padded, false, (ValueCallback) semanticsBlock), resolvedShape, color, 0L, 0.0f, 0.0f, null,
                    Converters.composableLambda(-1039573072, new DragHandleContent(width, height), composer), composer,
                    0xc00000 | contentFlags >> 6 & 0x380, 120);
        } else {
            composer.skipToGroupEnd();
            resolvedShape = shape;
            resolvedModifier = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        // A non-null restart scope gets a DragHandleRestart holding the resolved modifier and
        // shape, so a recomposition re-enters with those values instead of the originals.
        if (restartScope != null) {
            restartScope.updateBlock = new DragHandleRestart(this, resolvedModifier, width, height, resolvedShape, color, changed, defaultMask);
        }
    }
}
