/*
 * Compose function that draws a full-width, clipped, clickable settings card. It resolves the
 * background and content colours from the colour scheme when defaults apply. It picks border
 * colours by surface brightness and styles the card with a haze child or a translucent fill. The
 * card content goes into a centred box, and a restart lambda is registered so the card can be
 * recomposed with the same arguments.
 */
package unnamed;

public abstract class SettingsCards {

    public static final int NONE;

    static {
        NONE = 0;
        LocalFactory factory = new LocalFactory(27);
        new LocalKey(1, factory);
    }

    public static final void SettingsCard(final Modifier2 modifier, final SettingsItem item, final long value, long background, long content, final String title, final HazeStateHolder hazeState, final ValueCallback onClick, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1712757083);
        // Packs a change flag for each parameter into its own bit slot, for example modifier adds
        // 4 when it changed and 2 when not. The constant 9216 fills the background and content
        // slots without asking the composer.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(item) ? 32 : 16)
                | (composerImpl.changedLong(value) ? 256 : 128) | 9216
                | (composerImpl.changed(title) ? 131072 : 65536) | (composerImpl.changed(hazeState) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onClick) ? 67108864 : 33554432);
        // shouldExecute decides from dirty whether the body runs. When it does not, the composer
        // skips to the group end.
        if (composerImpl.shouldExecute(dirty & 1, (38347923 & dirty) != 38347922)) {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the passed colours
            // are kept. Otherwise background and content are overwritten with the colour scheme's
            // values, even if the caller supplied them.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                LocalKey colorSchemeKey = ColorSchemeKeys.LOCAL_COLOR_SCHEME;
                background = ((ColorScheme3) composerImpl.consume(colorSchemeKey)).backgroundColor;
                content = ((ColorScheme3) composerImpl.consume(colorSchemeKey)).contentColor;
            }
            composerImpl.endDefaults();
            StateValue scaleState = StateFactory.derive(new ColorLambda(5, value));
            // A surface luminance below 0.5 selects the dark pair of border colours. The end
            // colour then uses alpha 0.64 instead of 0.6.
            boolean isDark = BorderModifier.luminance(((ColorScheme3) composerImpl.consume(ColorSchemeKeys.LOCAL_COLOR_SCHEME)).surfaceColor) < 0.5f;
            long borderStart = isDark ? BorderModifier.colorOf(4283716692L) : BorderModifier.colorOf(4292072403L);
            long borderEnd = isDark ? ColorValues.withAlpha(0.64f, BorderModifier.colorOfRgb(5526612)) : ColorValues.withAlpha(0.6f, BorderModifier.colorOfRgb(13882323));
            StateValue colorsState = StateFactory.derive(new CardColors(borderStart, borderEnd, isDark));
            Modifier2 sizedModifier = SizeModifierKt.fillWidth(modifier);
            RoundedShape shape = Shapes.DEFAULT_SHAPE;
            Modifier2 clippedModifier = ComponentLocator.clip(sizedModifier, shape);
            // With a haze state, the card becomes a haze child styled from that state and
            // scaleState. Without one, it gets a plain fill of value at 0.95 alpha.
            Modifier2 styledModifier = hazeState != null
                    ? LayoutKit.hazeChild(clippedModifier, new HazeStyleProvider(hazeState), scaleState)
                    : BorderModifier.background(clippedModifier, ColorValues.withAlpha(0.95f, value), LayoutKit.RECTANGLE_SHAPE);
            // The click callback is built again only when background changed or nothing is stored
            // yet. Otherwise later passes with the same background reuse one instance.
            boolean backgroundChanged = composerImpl.changedLong(background);
            Object backgroundCallback = composerImpl.rememberedValue();
            if (backgroundChanged || backgroundCallback == RememberSentinel.EMPTY) {
                backgroundCallback = new ColorLambda(3, background);
                composerImpl.updateRememberedValue(backgroundCallback);
            }
            ValueCallback onBackground = (ValueCallback) backgroundCallback;
            // The content lambda captures the colours resolved above, not the raw arguments, along
            // with the title, haze state, border colours and onClick.
            LayoutKit.box(styledModifier.then(new ClickableElement(shape, onBackground)), CalendarWidgetHelper.CENTER,
                    Converters.lambda(1890519089, new SettingsCardContent(item, background, title, hazeState, colorsState, value, onClick, background, content), composerImpl),
                    composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda captures the current values, including the resolved background and
        // content, plus the original changed flags.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScreenContentLambda(modifier, item, value, background, content, title, hazeState, onClick, changed);
        }
    }
}
