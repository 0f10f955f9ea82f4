/*
 * Runs a frame action with the Choreographer frame time in nanoseconds and resumes a waiting
 * continuation with what it returns.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.Result;

public final class FrameResumer implements Choreographer.FrameCallback {
    public final Continuation2 continuation;
    public final ValueCallback frameAction;

    public FrameResumer(Continuation2 continuation2, androidx.compose.ui.platform.h hVar, ValueCallback valueCallback) {
        this.continuation = continuation2;
        this.frameAction = valueCallback;
    }

    @Override
    public final void doFrame(long j) {
        Object objInvoke;
        try {
            objInvoke = this.frameAction.invoke(j);
        } catch (Throwable th) {
            // A thrown error is wrapped as a failed Result rather than rethrown, so each doFrame
            // call still resumes the continuation and its waiter receives the error.
            objInvoke = new Result.Failure(th);
        }
        this.continuation.resumeWith(objInvoke);
    }
}
