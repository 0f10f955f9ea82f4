/*
 * Process-wide static holder for one pending RuntimeException, a listener list and a lock object;
 * hasException only tests the volatile field for null.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ExceptionHolder {
    public static volatile RuntimeException pendingException;
    public static final ExceptionHolder INSTANCE = new ExceptionHolder();

    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    public static final Object lock = new Object();

    public static boolean hasException() {
        return pendingException != null;
    }
}
