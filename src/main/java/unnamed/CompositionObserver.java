/*
 * Links remember events to a held composition: being forgotten or abandoned both call w() on that
 * composition, while being remembered does nothing.
 */
package unnamed;

public final class CompositionObserver implements RememberCallbacks {
    public final androidx.compose.runtime.b composition;

    public CompositionObserver(androidx.compose.runtime.b composition) {
        this.composition = composition;
    }

    @Override
    public void onForgotten() {
        this.composition.w();
    }

    @Override
    public void onAbandoned() {
        this.composition.w();
    }

    @Override
    public void onRemembered() {
    }
}
