/*
 * Singleton instance of PluginRequestFactories that adds no members of its own.
 */
package unnamed;

public final class DefaultHandler extends PluginRequestFactories {
    public static final DefaultHandler Instance = new DefaultHandler();
}
