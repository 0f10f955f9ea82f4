/*
 * Composable content lambda that holds a percentage string and renders it in one of four ways
 * chosen by the mode. Mode 0 shows the raw string. The other modes format it into the save_percent
 * string resource and show it as a primary-colored label, a medium-weight value badge or a
 * secondary caption. Each branch receives the composer and the changed-flags integer, then either
 * emits Text or skips its group. Every branch returns Unit.
 */
package unnamed;

public final class SavePercentLabel implements Function2 {
    public final int mode;
    public final String percent;

    public SavePercentLabel(String str, int i) {
        this.mode = i;
        this.percent = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String string;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the changed flags decide whether work is needed. For flags 2
                // the test gives false, while for flags 0 or 3 it gives true, and bit 0 is passed
                // along unchanged.
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Only emit the content when the changed flags require it, otherwise skip the group
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Mode 0 shows the percent string as given, and all the other Text parameters
                    // keep their defaults.
                    TextComposable.Text(percent, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    string = IntRanges.stringResource(StringResources.save_percent, new Object[]{percent}, composerImpl2);
                    // Padding is 16 horizontal and 6 vertical. The color is the primary content
                    // color read from the composition, the weight is normal, and the text uses the
                    // theme's label style.
                    TextComposable.Text(string, PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 16.0f, 6.0f), ((ContentColorSet) composerImpl2.consume(ColorSchemeKeys.Primary)).color, 0L, FontWeight.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composerImpl2.consume(ThemeTokenKeys.Theme)).labelStyle, composerImpl2, 1572912, 0, 131000);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    string = IntRanges.stringResource(StringResources.save_percent, new Object[]{percent}, composerImpl3);
                    // Padding is a tighter 6 by 2. The color is fixed to ConfigSection.Default,
                    // the weight is medium, and the text uses the theme's value style.
                    TextComposable.Text(string, PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 6.0f, 2.0f), ConfigSection.Default, 0L, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composerImpl3.consume(ThemeTokenKeys.Theme)).valueStyle, composerImpl3, 1573296, 0, 131000);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Only this branch swaps a null percent for an empty string before formatting.
                    // The other branches pass percent unchanged.
                    string = IntRanges.stringResource(StringResources.save_percent, new Object[]{percent == null ? "" : percent}, composerImpl4);
                    // Padding is 8 by 4, with the default color and weight and the theme's
                    // secondary style.
                    TextComposable.Text(string, PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 8.0f, 4.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTokens) composerImpl4.consume(ThemeTokenKeys.Theme)).secondaryStyle, composerImpl4, 48, 0, 131068);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
