/*
 * Writes an entry's identifier field under the key named identifier; value must be an
 * IdentifiedEntryImpl and encoder an EncoderContext, else ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements ValueEncoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();

    public static final FieldKey identifierKey = FieldKey.named("identifier");

    @Override
    public final void encode(Object value, Object encoder) throws IOException {
        IdentifiedEntry widgetId = (IdentifiedEntry) value;
        ((EncoderContext) encoder).add(identifierKey, ((IdentifiedEntryImpl) widgetId).identifier);
    }
}
