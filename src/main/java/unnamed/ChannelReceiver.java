/*
 * Declares receive-side operations: cancellation with a CancellationException, an iterator, an
 * immediate poll, and two receive methods that take a continuation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ChannelReceiver extends ew4 {
    public static final qa0 Key = qa0.a;

    void cancelReceive(CancellationException cancellationException);

    l40 iterator();

    Object pollNow();

    Object receiveOrNullSuspending(fr0 continuation);

    Object receiveSuspending(fr0 continuation);
}
