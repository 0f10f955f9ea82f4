package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslSocketProviderImpl implements SslSocketProvider {
    @Override
    public final boolean isSupported(SSLSocket socket) {
        // Reads the adapter's static flag, but never matches a socket.
        boolean supported = x20.b;
        return false;
    }

    /**
     * Returns a new x20 on every call. The socket argument is ignored.
     */
    @Override
    public final e55 createProvider(SSLSocket socket) {
        return new x20();
    }
}
