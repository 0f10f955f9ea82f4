/*
 * Holds integer resource IDs for theme attributes covering alpha, drawer style, elevation, font
 * provider settings and font style, weight and variation, which code passes when reading styled
 * attributes.
 */
package unnamed;

/**
 * The fields are public static and not final, so their values can be reassigned at runtime; the
 * class is abstract and cannot be instantiated directly.
 */
public abstract class AttrIds {
    public static int alpha = 0x7f040032;
    public static int drawerLayoutStyle = 0x7f0401d7;
    public static int elevation = 0x7f0401e0;
    public static int font = 0x7f04025b;
    public static int fontProviderAuthority = 0x7f04025d;
    public static int fontProviderCerts = 0x7f04025e;
    public static int fontProviderFetchStrategy = 0x7f040260;
    public static int fontProviderFetchTimeout = 0x7f040261;
    public static int fontProviderPackage = 0x7f040262;
    public static int fontProviderQuery = 0x7f040263;
    public static int fontStyle = 0x7f040265;
    public static int fontVariationSettings = 0x7f040266;
    public static int fontWeight = 0x7f040267;
    public static int ttcIndex = 0x7f0405c8;
}
