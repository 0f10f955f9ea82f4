/*
 * Wraps the source held in state.c so that reads go through j0, and a failed read finishes the
 * shared m72 object before the error propagates. readTrailers moves the shared state number e from
 * 5 to 6 once, then may pass the collected data to a handler.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractSource implements n55 {

    public final m72 state;
    public final k82 upstream;
    public final gt1 timeout;
    public boolean closed;

    public AbstractSource(m72 state, k82 upstream) {
        upstream.getClass();
        this.state = state;
        this.upstream = upstream;
        // gt1 wraps the inner source's b result; readTrailers later swaps out its delegate.
        this.timeout = new gt1(state.c.b());
    }

    @Override
    public final kl5 b() {
        return this.timeout;
    }

    public final void readTrailers(h52 sink) {
        sink.getClass();
        m72 codec = this.state;
        // Only 5 and 6 are handled: 6 means already finished, so nothing happens, and any other
        // value goes to ov3.e with the current number.
        int state = codec.e;
        if (state != 6) {
            if (state != 5) {
                ov3.e(codec.e, "state: ");
                return;
            }
            gt1 forwardingTimeout = this.timeout;
            kl5 delegate = forwardingTimeout.e;
            // The old delegate is detached before a and b are called on it, so later timeout use
            // goes to kl5.d.
            forwardingTimeout.e = kl5.d;
            delegate.a();
            delegate.b();
            codec.e = 6;
            // An empty sink, a null codec.a or a null j skips d82.b.
            if (sink.size() > 0) {
                fo3 client = codec.a;
                if (client != null) {
                    i52 handler = client.j;
                    if (handler != null) {
                        d82.b(handler, this.upstream, sink);
                    }
                }
            }
        }
    }

    @Override
    public long j0(j40 sink, long byteCount) {
        m72 codec = this.state;
        sink.getClass();
        try {
            return codec.c.j0(sink, byteCount);
        } catch (Exception e) {
            if (e instanceof IOException) {
                // Only an IOException runs codec.b.e and readTrailers(m72.g); every exception is
                // then rethrown with its original type through sneakyThrow.
                codec.b.e();
                readTrailers(m72.g);
            }
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
