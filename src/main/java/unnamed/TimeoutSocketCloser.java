/*
 * Timeout hook that closes a socket when its deadline passes, logging close failures at WARNING
 * rather than throwing, and that converts I/O errors into SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TimeoutSocketCloser extends TimeoutBase {
    public final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void closeTimedOutSocket() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            IoLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            Logger logger = IoLogging.logger;
            // Some platforms report a failed getsockname call as an AssertionError with a cause
            if (e.getCause() != null) {
                String message = e.getMessage();
                // A null message counts as no match.
                if ((message != null ? StringUtils.contains(message, "getsockname failed", false) : false)) {
                    IoLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
                    return;
                }
            }
            // Any other AssertionError, or one without a cause, is rethrown.
            throw e;
        }
    }

    public final IOException toTimeoutException(IOException cause) {
        // The message is "timeout"; a non-null cause is chained, and a null one leaves no cause.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }
}
