/*
 * Represents a text-typed field bound to a single column name. Equality, hash code and string form
 * all derive from that name alone, so two instances with the same name act as the same map key.
 */
package unnamed;

public final class AddressField extends BaseField {
    public final String columnName;

    @Override
    public final String getColumnName() {
        return this.columnName;
    }

    @Override
    public final FieldType getFieldType() {
        // Every address field reports TEXT, whatever its column.
        return FieldType.TEXT;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AddressField))
            return false;
        AddressField addressField = (AddressField)other;
        return this.columnName.equals(addressField.columnName);
    }

    @Override
    public final int hashCode() {
        return this.columnName.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralUtils.concatThree("AddressField(columnName=", this.columnName, ")");
    }

    public AddressField(String columnName) {
        this.columnName = columnName;
    }
}
