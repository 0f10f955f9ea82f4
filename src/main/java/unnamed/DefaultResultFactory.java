/*
 * A NamedResultFactory whose createResult ignores key and name and returns a new
 * MenuWindowListener built with null, true and 3.
 */
package unnamed;

public final class DefaultResultFactory extends NamedResultFactory {
    public DefaultResultFactory(String name, FactoryContext context) {
        super(name, context);
    }

    @Override
    public final MenuWindowListener createResult(Object key, String name) {
        return new MenuWindowListener(null, true, 3);
    }
}
