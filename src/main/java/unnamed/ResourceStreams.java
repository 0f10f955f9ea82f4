/*
 * Opens a classpath resource as an InputStream. It uses this class's loader, or the system loader
 * when that is null, and returns null when the resource is not found.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceStreams {
    public static InputStream openResourceStream(String name) {
        try {
            ClassLoader classLoader = ResourceStreams.class.getClassLoader();
            if(classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(name);
            }
            URL resource = classLoader.getResource(name);
            if(resource == null) {
                return null;
            }
            URLConnection connection = resource.openConnection();
            // With caching off, the stream comes from this call's own connection and not from one
            // the URL handler may reuse.
            connection.setUseCaches(false);
            return connection.getInputStream();
        } catch (Throwable thrown) {
            // Any failure, an IOException included, reaches the caller unchanged even though the
            // method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
