/*
 * Value wrapper around a non-null string. The constructor rejects null through getClass, equality
 * and the hash follow the text alone, and toString returns the text unchanged.
 */
package unnamed;

public final class TextKey {

    public final String text;

    public TextKey(String str) {
        str.getClass();
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextKey) {
            String otherText = ((TextKey) obj).text;
            return WidgetUtils2.safeEquals(this.text, otherText);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return text;
    }
}
