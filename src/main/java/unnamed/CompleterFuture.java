/*
 * Gives a future a pending description built from the completer held in s70.r.
 */
package unnamed;

public final class CompleterFuture extends i1 {
    public final s70 completer;

    public CompleterFuture(s70 completer) {
        this.completer = completer;
    }

    @Override
    public final String pendingToString() {
        androidx.concurrent.futures.b activeCompleter = (androidx.concurrent.futures.b) this.completer.r.get();
        // When completer.r yields null, the description warns that the future will fail; otherwise
        // it shows the completer's field a as the tag.
        if (activeCompleter == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + activeCompleter.a + "]";
    }
}
