/*
 * NamedOption subtype with one shared constant, LOCAL, whose raw value is "local" and which is not
 * marked unknown.
 */
package unnamed;

public final class LocalSource extends NamedOption {

    public LocalSource(String rawValue, boolean isUnknown) {
        super(rawValue, isUnknown);
    }

    public static final LocalSource LOCAL = new LocalSource("local", false);
}
