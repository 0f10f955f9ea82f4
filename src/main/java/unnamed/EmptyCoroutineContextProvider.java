/*
 * Singleton scope whose coroutine context is always the empty context, so it carries no job and no
 * dispatcher.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyCoroutineContextProvider implements ScopeWithContext {
    public static final EmptyCoroutineContextProvider INSTANCE = new EmptyCoroutineContextProvider();

    @Override
    public final CoroutineContextBase getCoroutineContext() {
        return EmptyCoroutineContext.r;
    }
}
