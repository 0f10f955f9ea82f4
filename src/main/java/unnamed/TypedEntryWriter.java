/*
 * Writes an entry's value by passing it, together with the value type fixed at construction, to
 * the context encoder's encodeTyped.
 */
package unnamed;

public final class TypedEntryWriter extends EntryWriter {
    public final Class valueType;

    public TypedEntryWriter(Class valueType) {
        this.valueType = valueType;
    }

    @Override
    public final void write(WriteContext context, Object value) {
        context.encoder.encodeTyped(this.valueType, value);
    }
}
