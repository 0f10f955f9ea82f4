/*
 * A closeable source that reads bytes into a Buffer for a given count and exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;

public interface Source extends Closeable {
    Timeout timeout();

    long read(Buffer sink, long byteCount);
}
