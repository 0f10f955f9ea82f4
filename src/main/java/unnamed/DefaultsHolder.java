/*
 * Holds one shared ColorSchemeHolder created when the class is first loaded.
 */
package unnamed;

public final class DefaultsHolder {

    public static final ColorSchemeHolder DEFAULTS = new ColorSchemeHolder();

}
