/*
 * Answers each stream passed to b by calling c with HTTP/2 REFUSED_STREAM and a null second
 * argument.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;

// Rejects every incoming stream.
public final class RefusedStreamHandler extends s72 {
    @Override
    public final void b(b82 stream) {
        stream.c(ErrorCode.REFUSED_STREAM, null);
    }
}
