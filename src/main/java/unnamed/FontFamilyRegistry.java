/*
 * Builds one shared font family group once, when the class is initialized, and publishes it
 * through a static final field. A font request made from a certificate resource is wrapped in a
 * provider config and then in a provider set holding only that config. Fifteen style specs all
 * share that provider set and differ only in their key. The group is built before any code can
 * read the field, so every reader gets the same instance.
 */
package unnamed;

public abstract class FontFamilyRegistry {
    public static final FontFamilyGroup fontFamilies;

    static {
        FontRequest request = new FontRequest(FontCertificateResources.com_google_android_gms_fonts_certs);
        // Uses the DEFAULT match mode and a true flag, and every style below reuses this single
        // config through the set.
        FontProviderConfig providerConfig = new FontProviderConfig(request, FontMatchMode.DEFAULT, true);
        FontProviderSet providers = new FontProviderSet(ListBuilder2.listOf(new FontProvider[] {providerConfig}));
        // Each create call passes the same zeros, nulls and final int 16777183, and only the key
        // varies, so changing one style means editing its own call.
        FontStyleSpec styleD = FontStyleSpec.create(FontStyleKey.KEY_D, 0, 0, null, providers, 0, 0, null, null, 16777183);

        FontStyleSpec styleE = FontStyleSpec.create(FontStyleKey.KEY_E, 0, 0, null, providers, 0, 0, null, null, 16777183);

        FontStyleSpec styleF = FontStyleSpec.create(FontStyleKey.KEY_F, 0, 0, null, providers, 0, 0, null, null, 16777183);

        FontStyleSpec styleG = FontStyleSpec.create(FontStyleKey.KEY_G, 0, 0, null, providers, 0, 0, null, null, 16777183);

        FontStyleSpec styleH = FontStyleSpec.create(FontStyleKey.KEY_H, 0, 0, null, providers, 0, 0, null, null, 16777183);

        FontStyleSpec styleI = FontStyleSpec.create(FontStyleKey.KEY_I, 0, 0, null, providers, 0, 0, null, null, 16777183);

        FontStyleSpec styleM = FontStyleSpec.create(FontStyleKey.KEY_M, 0, 0, null, providers, 0, 0, null, null, 16777183);

        FontStyleSpec styleN = FontStyleSpec.create(FontStyleKey.KEY_N, 0, 0, null, providers, 0, 0, null, null, 16777183);

        FontStyleSpec styleO = FontStyleSpec.create(FontStyleKey.KEY_O, 0, 0, null, providers, 0, 0, null, null, 16777183);

        // The declaration order differs from the key order, and only the argument order in the
        // group constructor below decides which slot each style fills.
        FontStyleSpec styleA = FontStyleSpec.create(FontStyleKey.KEY_A, 0, 0, null, providers, 0, 0, null, null, 16777183);

        FontStyleSpec styleB = FontStyleSpec.create(FontStyleKey.KEY_B, 0, 0, null, providers, 0, 0, null, null, 16777183);

        FontStyleSpec styleC = FontStyleSpec.create(FontStyleKey.KEY_C, 0, 0, null, providers, 0, 0, null, null, 16777183);

        FontStyleSpec styleJ = FontStyleSpec.create(FontStyleKey.KEY_J, 0, 0, null, providers, 0, 0, null, null, 16777183);

        FontStyleSpec styleK = FontStyleSpec.create(FontStyleKey.KEY_K, 0, 0, null, providers, 0, 0, null, null, 16777183);

        FontStyleSpec styleL = FontStyleSpec.create(FontStyleKey.KEY_L, 0, 0, null, providers, 0, 0, null, null, 16777183);
        // The same fifteen styles fill both halves of the group.
        fontFamilies = new FontFamilyGroup(styleD, styleE, styleF, styleG, styleH, styleI, styleM, styleN, styleO, styleA, styleB, styleC, styleJ, styleK, styleL,
                styleD, styleE, styleF, styleG, styleH, styleI, styleM, styleN, styleO, styleA, styleB, styleC, styleJ, styleK, styleL);
    }
}
