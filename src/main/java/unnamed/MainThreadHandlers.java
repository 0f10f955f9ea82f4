/*
 * Class loading tries to wrap a Handler for the main Looper in MainHandlerWrapper; any failure
 * becomes a Result.Failure and leaves the wrapper null. createMainHandler prefers an asynchronous
 * handler. On API 28 and up it calls Handler.createAsync reflectively; below that it uses the
 * three-argument constructor with async true, or a plain Handler if that constructor is absent.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

import kotlin.Result;

public abstract class MainThreadHandlers {

    public static final int ZERO;

    private static volatile Choreographer choreographer;

    static {
        ZERO = 0;
        Object result;
        try {
            result = new MainHandlerWrapper(createMainHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        // A failed creation gives null here instead of an exception, so class initialization still
        // completes.
        MainHandlerWrapper mainHandler = (MainHandlerWrapper) (result instanceof Result.Failure ? null : result);
    }

    public static final Handler createMainHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                Class[] parameterTypes = {Looper.class};
                // invoke gets a null receiver because createAsync is a static method.
                Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
                return (Handler) handler;
            }
            Constructor<Handler> constructor;
            try {
                constructor = Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
                // fall back to a synchronous handler
                return new Handler(looper);
            }
            // Boolean.TRUE sets the async flag, and the null callback leaves message handling to
            // the Handler itself.
            return constructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable e) {
            // Every other failure, including reflective invocation errors, is rethrown unchanged,
            // so callers see the original throwable type.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause; the declared
        // RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
