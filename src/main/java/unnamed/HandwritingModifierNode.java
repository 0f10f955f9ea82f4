/*
 * A Compose modifier node that records focus changes and handles pointer input through an inner
 * pointer-input node built in the constructor from a callback that captures this node. The node is
 * handed to S0 and kept in a field, and H and x are forwarded to it.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public final class HandwritingModifierNode extends v11 implements h24, cq1, qq1 {
    public boolean focused;
    public pw1 onHandwritingRequest;
    public final androidx.compose.ui.input.pointer.f pointerInputNode;

    public HandwritingModifierNode(pw1 onHandwritingRequest) {
        this.onHandwritingRequest = onHandwritingRequest;
        androidx.compose.ui.input.pointer.f node = vb5.a(new androidx.compose.foundation.text.handwriting.a(this));
        S0(node);
        this.pointerInputNode = node;
    }

    @Override
    public final void H() {
        this.pointerInputNode.H();
    }

    @Override
    public final void d0(sq1 focusState) {
        // Overwrites focused on every focus callback with the state's current isFocused value.
        this.focused = focusState.isFocused();
    }

    @Override
    public final long o() {
        x71 companion = yv0.f;
        s21 density = tp6.b0(this).P;
        companion.getClass();
        int defaultValue = en5.b;
        // Passes the values 10, 40, 10 and 40 through density.m0 and packs the four results into
        // one long with er3.s.
        return er3.s(density.m0(10.0F), density.m0(40.0F), density.m0(10.0F), density.m0(40.0F));
    }

    @Override
    public final void x(z14 event, PointerEventPass pointerEventPass, long bounds) {
        this.pointerInputNode.x(event, pointerEventPass, bounds);
    }
}
