/*
 * Wraps a delegate sink so that I/O failures go to a callback instead of being thrown. An
 * IOException from write, flush or close sets the failed flag and is passed to onError. Once
 * failed is set, write drains the bytes from the source without forwarding them. flush and close
 * still reach the delegate and report any new exception.
 */
package unnamed;

import java.io.IOException;

/**
 * Sink that reports the first I/O failure to a callback and discards everything written afterwards.
 */
public final class ErrorSuppressingSink extends DelegatingSink {
    public boolean failed;
    public final Callback onError;

    public ErrorSuppressingSink(DataSink delegate, Callback onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override
    public final void write(DataBuffer source, long byteCount) {
        if (this.failed) {
            // Skipping consumes the bytes so the caller's buffer empties as if the write had
            // succeeded.
            source.skip(byteCount);
            return;
        }
        try {
            this.delegate.write(source, byteCount);
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }
}
