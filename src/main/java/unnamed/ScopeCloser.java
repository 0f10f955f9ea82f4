/*
 * Wraps a CoroutineContextValue, rejecting null at construction. It returns the value as its
 * coroutine context and passes it to kotlinx.coroutines.a.c, with a null second argument, on
 * close.
 */
package unnamed;

import java.util.Objects;

public final class ScopeCloser implements AutoCloseable, ContextProvider {
    public final CoroutineContextValue scope;

    public ScopeCloser(CoroutineContextValue coroutineScope) {
        super();
        Objects.requireNonNull(coroutineScope);
        this.scope = coroutineScope;
    }

    @Override
    public final void close() {
        kotlinx.coroutines.a.c(this.scope, null);
    }

    @Override
    public final CoroutineContextValue getCoroutineContext() {
        return this.scope;
    }
}
