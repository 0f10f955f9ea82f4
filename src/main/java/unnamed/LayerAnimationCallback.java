/*
 * Takes the number returned by an animatable's d() as a float, passes it to the graphics layer's
 * f(), and then invokes the c callback held by the lazy layout state. Every mode value reaches the
 * same steps, because both switch branches are identical.
 */
package unnamed;

public final class LayerAnimationCallback implements ValueCallback {
    public final int mode;
    public final androidx.compose.ui.graphics.layer.a layer;
    public final androidx.compose.foundation.lazy.layout.c lazyState;

    @Override // unnamed.ValueCallback
    public final Object invoke(Object obj) {
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        androidx.compose.foundation.lazy.layout.c state = this.lazyState;
        androidx.compose.ui.graphics.layer.a graphicsLayer = this.layer;
        androidx.compose.animation.core.a animatable = (androidx.compose.animation.core.a) obj;
        switch (currentMode) {
            case 0:
                // The animatable's value must be a Number; any other type fails the cast with
                // ClassCastException.
                graphicsLayer.f(((Number) animatable.d()).floatValue());
                state.c.invoke();
                return unit;
            default:
                graphicsLayer.f(((Number) animatable.d()).floatValue());
                state.c.invoke();
                return unit;
        }
    }

    public LayerAnimationCallback(androidx.compose.ui.graphics.layer.a graphicsLayer, androidx.compose.foundation.lazy.layout.c state, int mode) {
        this.mode = mode;
        this.layer = graphicsLayer;
        this.lazyState = state;
    }
}
