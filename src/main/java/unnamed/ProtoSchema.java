/*
 * Per-message-type operations for protobuf messages: creating instances, checking initialization,
 * making them immutable, sizing, parsing from a byte range, hashing, merging, writing and
 * comparing.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfa;
import com.google.android.gms.internal.play_billing.zzgc;

public interface ProtoSchema {
    com.google.android.gms.internal.play_billing.i newInstance();

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    int serializedSize(com.google.android.gms.internal.play_billing.h message);

    /**
     * Parsing failures surface as the checked zzgc exception, and writeTo failures as zzfa.
     */
    void mergeFrom(Object message, byte[] data, int offset, int limit, ParseRegisters registers) throws zzgc;

    int computeHash(com.google.android.gms.internal.play_billing.i message);

    void merge(Object message, Object other);

    void writeTo(Object message, MessageWriter writer) throws zzfa;

    boolean messagesEqual(com.google.android.gms.internal.play_billing.i message, com.google.android.gms.internal.play_billing.i other);
}
