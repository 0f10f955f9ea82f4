/*
 * Passes a two-argument content function unchanged to ContentBase2.
 */
package unnamed;

public final class ContentWrapper extends ContentBase2 {
    public ContentWrapper(Function2 content) {
        super(content);
    }
}
