/*
 * A composable lambda that captures every argument for one material3 q.a call and replays that
 * call each time it is invoked with a composer and an integer, so the same content can be composed
 * again with the captured values.
 */
package unnamed;

public final class TextFieldLambda implements dx1 {
    public final pw1 onAction;
    public final fb3 config;
    public final androidx.compose.material3.u colors;
    public final float size;
    public final boolean enabled;
    public final ny4 style;
    public final long startColor;
    public final long endColor;
    public final float elevation;
    public final long backgroundColor;
    public final dx1 firstSlot;
    public final dx1 secondSlot;
    public final ya3 options;
    public final androidx.compose.runtime.internal.a content;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * Every value is stored as given in final fields, so each invoke passes the same arguments to
     * q.a.
     */
    public TextFieldLambda(pw1 onAction, fb3 config, androidx.compose.material3.u colors, float size, boolean enabled, ny4 style, long startColor, long endColor, float elevation, long backgroundColor, dx1 firstSlot, dx1 secondSlot, ya3 options, androidx.compose.runtime.internal.a content, int changed, int changed1, int defaultFlags) {
        this.onAction = onAction;
        this.config = config;
        this.colors = colors;
        this.size = size;
        this.enabled = enabled;
        this.style = style;
        this.startColor = startColor;
        this.endColor = endColor;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.options = options;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bl0 composer = (bl0) obj;
        ((Integer) obj2).getClass();
        // The low bit of changed is set before nr3.G, while changed1 goes in unchanged. Example:
        // changed 6 becomes 7 before nr3.G.
        int updatedChanged = nr3.G(this.changed | 1);
        int updatedChanged1 = nr3.G(this.changed1);
        // The composer comes from the invoke argument; the other arguments are the captured
        // fields, and defaultFlags is passed unchanged.
        androidx.compose.material3.q.a(this.onAction, this.config, this.colors, this.size, this.enabled, this.style, this.startColor, this.endColor, this.elevation, this.backgroundColor, this.firstSlot, this.secondSlot, this.options, this.content, composer, updatedChanged, updatedChanged1, this.defaultFlags);
        // Returns mt5.a rather than any result of q.a.
        return mt5.a;
    }
}
