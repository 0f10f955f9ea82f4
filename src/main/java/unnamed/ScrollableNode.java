/*
 * Modifier node that owns a scrolling logic delegate and, separately, an overscroll node delegate.
 * It keeps both in step with orientation, layout direction, enabled state, density, fling
 * behaviour and the chosen overscroll effect. The effect in use is secondaryOverscrollEffect when
 * useSecondaryOverscroll is set, and overscrollEffect otherwise. onAttach builds the delegates,
 * and updateScrollingParameters and onLocalChanged rebuild the overscroll delegate when its source
 * changes. Both of those then push the current values to the logic through n1.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

public final class ScrollableNode extends BaseDelegatingNode implements LocalConsumerNode, LayoutAwareNode {
    public Orientation orientation;
    public boolean useSecondaryOverscroll;
    public Widget scrollConfig;
    public androidx.compose.foundation.c overscrollEffect;
    public androidx.compose.foundation.c secondaryOverscrollEffect;
    public boolean reverseDirection;
    public NodeDelegate delegatedNode;
    public ScrollState state;
    public androidx.compose.foundation.gestures.p scrollingLogic;
    public boolean enabled;
    public ScrollDensity density;
    public FlingBehavior flingBehavior;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        // reverseDirection must be set before the logic is built, because the constructor takes
        // it.
        this.reverseDirection = isLtrOrVertical();
        updateDelegate();
        // The logic is created and delegated only on the first attach; onDetach leaves it in
        // place, so later attaches reuse it.
        if (this.scrollingLogic == null) {
            ScrollState scrollState = this.state;
            androidx.compose.foundation.c effect = this.useSecondaryOverscroll ? this.secondaryOverscrollEffect : this.overscrollEffect;
            ScrollDensity scrollDensity = this.density;
            Orientation currentOrientation = this.orientation;
            boolean isEnabled = this.enabled;
            FlingBehavior fling = this.flingBehavior;
            boolean reverse = this.reverseDirection;
            androidx.compose.foundation.gestures.p logic = new androidx.compose.foundation.gestures.p(scrollDensity, fling, scrollState, effect, currentOrientation, isEnabled, reverse);
            delegate(logic);
            this.scrollingLogic = logic;
        }
    }

    @Override
    public final void onDetach() {
        // Only the overscroll node is undelegated, and delegatedNode keeps its reference, so
        // updateDelegate can delegate the same node again on the next attach.
        NodeDelegate current = this.delegatedNode;
        if (current != null) {
            undelegate(current);
        }
    }

    @Override
    public final void onLayoutDirectionChanged() {
        boolean isLtrOrVertical = isLtrOrVertical();
        // Nothing is pushed unless the computed value actually flips, for example when a
        // horizontal scroller moves from Ltr to Rtl.
        if (this.reverseDirection != isLtrOrVertical) {
            this.reverseDirection = isLtrOrVertical;
            ScrollState scrollState = this.state;
            Orientation currentOrientation = this.orientation;
            boolean useSecondary = this.useSecondaryOverscroll;
            androidx.compose.foundation.c effect = useSecondary ? this.secondaryOverscrollEffect : this.overscrollEffect;
            boolean isEnabled = this.enabled;
            ScrollDensity scrollDensity = this.density;
            FlingBehavior fling = this.flingBehavior;
            updateScrollingParameters(scrollDensity, fling, scrollState, effect, currentOrientation, useSecondary, isEnabled);
        }
    }

    public final void updateDelegate() {
        NodeDelegate current = this.delegatedNode;
        // With no current delegate, the overscroll node of the effect in use is delegated only
        // when that effect exists and its node is not yet attached.
        if (current == null) {
            if (this.useSecondaryOverscroll) {
                androidx.compose.ui.node.n.a(this, new ReadObserverLambda(23, this));
            }
            androidx.compose.foundation.c effect = this.useSecondaryOverscroll ? this.secondaryOverscrollEffect : this.overscrollEffect;
            if (effect != null) {
                OverscrollNode overscrollNode = effect.i;
                if (!overscrollNode.node.isAttached) {
                    delegate(overscrollNode);
                    this.delegatedNode = overscrollNode;
                    return;
                }
            }
            return;
        }
        OverscrollNode existingNode = (OverscrollNode) current;
        // A remembered node that was undelegated on detach reports unattached and is delegated
        // again here.
        if (!existingNode.node.isAttached) {
            delegate(existingNode);
        }
    }

    public final boolean isLtrOrVertical() {
        LayoutDirection layoutDirection;
        if (this.isAttached) {
            layoutDirection = NodeUtils.requireLayoutNode(this).layoutDirection;
        } else {
            layoutDirection = LayoutDirection.Ltr;
        }
        // Returns false only for a horizontal orientation under Rtl; a detached node is treated as
        // Ltr and so returns true.
        return layoutDirection != LayoutDirection.Rtl || this.orientation == Orientation.Vertical;
    }

    public final void updateScrollingParameters(ScrollDensity newDensity, FlingBehavior newFlingBehavior, ScrollState newState, androidx.compose.foundation.c newEffect, Orientation newOrientation, boolean useSecondary, boolean isEnabled) {
        this.state = newState;
        this.orientation = newOrientation;
        boolean secondaryChanged = false;
        if (this.useSecondaryOverscroll != useSecondary) {
            this.useSecondaryOverscroll = useSecondary;
            secondaryChanged = true;
        }
        boolean effectChanged = false;
        if (!WidgetUtils2.safeEquals(this.overscrollEffect, newEffect)) {
            this.overscrollEffect = newEffect;
            effectChanged = true;
        }
        // The overscroll delegate is rebuilt when the secondary flag toggles, or when the primary
        // effect changed while it is the one in use. Example: with useSecondary true, a new
        // primary effect is stored but the current delegate is kept.
        if (secondaryChanged || (effectChanged && !useSecondary)) {
            NodeDelegate current = this.delegatedNode;
            if (current != null) {
                undelegate(current);
            }
            this.delegatedNode = null;
            updateDelegate();
        }
        this.enabled = isEnabled;
        this.density = newDensity;
        this.flingBehavior = newFlingBehavior;
        // This runs after the new orientation is stored above, so that orientation decides the
        // value.
        boolean isLtrOrVertical = isLtrOrVertical();
        this.reverseDirection = isLtrOrVertical;
        androidx.compose.foundation.gestures.p logic = this.scrollingLogic;
        if (logic != null) {
            logic.n1(newDensity, newFlingBehavior, newState, this.useSecondaryOverscroll ? this.secondaryOverscrollEffect : this.overscrollEffect, newOrientation, isEnabled, isLtrOrVertical);
        }
    }

    @Override
    public final void onLocalChanged() {
        Widget widget = (Widget) CompositionLocals.currentValueOf(this, ScrollConfigLocal.KEY);
        // Changes are detected with safeEquals. A new config drops the secondary effect and
        // rebuilds the overscroll delegate before the logic is updated.
        if (!WidgetUtils2.safeEquals(widget, this.scrollConfig)) {
            this.scrollConfig = widget;
            this.secondaryOverscrollEffect = null;
            NodeDelegate current = this.delegatedNode;
            if (current != null) {
                undelegate(current);
            }
            this.delegatedNode = null;
            updateDelegate();
            androidx.compose.foundation.gestures.p logic = this.scrollingLogic;
            if (logic != null) {
                logic.n1(this.density, this.flingBehavior, this.state, this.useSecondaryOverscroll ? this.secondaryOverscrollEffect : this.overscrollEffect, this.orientation, this.enabled, this.reverseDirection);
            }
        }
    }
}
