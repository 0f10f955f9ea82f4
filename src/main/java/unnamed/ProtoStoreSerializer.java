/*
 * Serializes a single StoredProto message through the StoreSerializer contract. The default value
 * is the message's default instance, read parses the whole stream, and write streams the message
 * through a buffered writer.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException;

import java.io.FileInputStream;
import java.util.logging.Logger;

public final class ProtoStoreSerializer implements StoreSerializer {
    public static final ProtoStoreSerializer INSTANCE = new ProtoStoreSerializer();
    public static final StoredProto defaultValue;

    static {
        // Computed once at class load and null-checked, so getDefaultValue returns the same
        // instance every time.
        StoredProto instance = StoredProto.getDefaultInstance();
        instance.getClass();
        defaultValue = instance;
    }

    @Override 
    public final Object getDefaultValue() {
        return defaultValue;
    }

    @Override 
    public final Object readFrom(FileInputStream fileInputStream) throws CorruptionException {
        try {
            // keeps the checked exception visible to the compiler
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            StoredProto byteString = StoredProto.parseFrom(fileInputStream);
            return byteString;
        }
        catch (InvalidProtocolBufferException e) {
            // A parse failure is rethrown as CorruptionException with the parse error kept as its
            // cause.
            throw new CorruptionException("Cannot read proto.", (Throwable)e);
        }
    }

    @Override 
    public final void writeTo(Object proto, StoreOutput output) {
        // The value from a(null) sets the writer buffer size, capped at 4096. A value of 10000
        // gives a 4096 buffer, and 300 gives 300.
        final int writeTo = ((StoredProto)proto).a(null);
        final Logger protoStoreSerializer = androidx.glance.appwidget.protobuf.f.b;
        int n = writeTo;
        if (n > 4096) {
            n = 4096;
        }
        final androidx.glance.appwidget.protobuf.e byteString = new androidx.glance.appwidget.protobuf.e(output, n);
        ((StoredProto)proto).l(byteString);
        // E() is called only when f_2 is still above zero after l has written the message.
        if (byteString.f_2 > 0) {
            byteString.E();
        }
    }
}
