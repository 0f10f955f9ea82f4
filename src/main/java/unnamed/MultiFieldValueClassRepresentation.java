package unnamed;

import java.util.ArrayList;

public final class MultiFieldValueClassRepresentation extends ValueClassForm {
    public final ArrayList properties;

    public MultiFieldValueClassRepresentation(ArrayList properties) {
        this.properties = properties;

        // Fails when the size from kotlin.collections.b.v0 differs from the list size; throw null
        // raises NullPointerException if fail returns.
        if (kotlin.collections.b.v0(properties).size() != properties.size()) {
            Log2.fail("Some properties have the same names");
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.properties + ")";
    }
}
