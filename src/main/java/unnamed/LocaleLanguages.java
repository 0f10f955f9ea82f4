/*
 * Computed once at class load: deviceLanguage is the default locale's lowercase language code.
 * appLanguage is that code when it is English or Italian, and English otherwise.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public abstract class LocaleLanguages {
    public static final String deviceLanguage;

    public static final String appLanguage;

    static {
        String[] supported = new String[2];
        supported[0] = Locale.ENGLISH.getLanguage().toLowerCase(Locale.ROOT);
        supported[1] = Locale.ITALIAN.getLanguage();
        List supportedLanguages = ArrayHelper.listOf(supported);
        deviceLanguage = Locale.getDefault().getLanguage().toLowerCase(Locale.ROOT);
        String english = Locale.ENGLISH.getLanguage().toLowerCase(Locale.ROOT);
        // Example: a device set to Italian gives "it", while one set to French falls back to "en".
        appLanguage = supportedLanguages.contains(deviceLanguage) ? deviceLanguage : english;
    }
}
