/*
 * Identifies a contact photo column by name: the mime type is always PHOTO, and equality, hashing
 * and toString depend only on the column name.
 */
package unnamed;

public final class PhotoField extends ContactDataField {
    public final String columnName;

    public PhotoField(String str) {
        this.columnName = str;
    }

    @Override
    public String getColumnName() {
        return this.columnName;
    }

    @Override
    public FieldMimeType getMimeType() {
        return FieldMimeType.PHOTO;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PhotoField)) {
            return false;
        }
        // Two fields with the same column name are equal even when created separately. The column
        // name must not be null, since equals and hashCode call methods on it.
        if (!this.columnName.equals(((PhotoField) object).columnName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.columnName.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.concat("PhotoField(columnName=", this.columnName, ")");
    }
}
