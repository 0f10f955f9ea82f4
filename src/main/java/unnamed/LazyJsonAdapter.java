/*
 * Forwards Moshi JSON reading and writing to a delegate adapter held in a public field, which
 * other code assigns after construction. Until delegate is set, each call reports "JsonAdapter
 * isn't ready" through Log2.fail and never touches the stream.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.Type;

public final class LazyJsonAdapter extends JsonAdapter {

    public final Type type;
    public final String label;
    public final Object fallback;

    public JsonAdapter delegate;

    public LazyJsonAdapter(Type type, String label, Object fallback) {
        this.type = type;
        this.label = label;
        this.fallback = fallback;
    }

    @Override
    public Object fromJson(JsonReader reader) {
        // The field is read once into a local, so the null check and the call use the same adapter
        // even if the field is reassigned in between.
        JsonAdapter delegateCopy = this.delegate;
        if (delegateCopy != null) {
            return delegateCopy.fromJson(reader);
        }

        // If Log2.fail returns, the caller gets null in place of a parsed value.
        Log2.fail("JsonAdapter isn't ready");
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        JsonAdapter delegateCopy = this.delegate;
        if (delegateCopy != null) {
            delegateCopy.toJson(writer, value);
        } else {
            Log2.fail("JsonAdapter isn't ready");
        }
    }

    @Override
    public String toString() {
        JsonAdapter delegateCopy = this.delegate;
        // With no delegate set, this falls back to the inherited Object text.
        return delegateCopy != null ? delegateCopy.toString() : super.toString();
    }
}
