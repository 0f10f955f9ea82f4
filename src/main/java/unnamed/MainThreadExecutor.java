/*
 * An Executor that runs each task by posting it to a Handler: the main looper's handler in mode 0
 * from the no-argument constructor, or a supplied handler in mode 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    public MainThreadExecutor() {
        this.mode = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int mode = this.mode;
        Handler handler = this.handler;
        switch (mode) {
            case 0:
                // Mode 0 does not check the boolean returned by post.
                handler.post(runnable);
                return;
            default:
                runnable.getClass();
                // Handler.post returns false when its looper is quitting; mode 1 turns that into a
                // RejectedExecutionException naming the handler.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
        }
    }

    public MainThreadExecutor(Handler handler) {
        this.mode = 1;
        // Calling getClass throws NullPointerException for a null handler before it is stored.
        handler.getClass();
        this.handler = handler;
    }
}
