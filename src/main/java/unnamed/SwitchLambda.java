/*
 * One callback type hosts many small unrelated functions, and the case index fixed at construction
 * picks which one invoke runs on its single argument. Each case casts the argument to the type it
 * expects, so any other type fails with ClassCastException. Some cases build further instances of
 * this class as predicates or mappers: case 12 uses cases 13 and 14 to test modifier markers, and
 * cases 18 and 21 use cases 19, 20 and 22 to map integers. Cases that only act return
 * UnitResult.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.LocalPhoto;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

public final class SwitchLambda implements ValueCallback {
    /**
     * Chosen once per instance; 0 through 28 reach a case, and any other value reaches the default
     * branch.
     */
    public final int caseIndex;

    public SwitchLambda(LambdaHost host) {
        caseIndex = 29;
    }

    public SwitchLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object argument) {
        int caseIndex = this.caseIndex;
        UnitResult unit = UnitResult.INSTANCE;
        // Returned, boxed as a Boolean, by the marker tests in cases 13 and 14.
        boolean matches = true;
        // Stays null unless a case assigns it, so it is the no-match value of cases 0, 1, 5 and
        // 16.
        Object result = null;
        switch (caseIndex) {
            case 0: {
                Node node = (Node) argument;
                // getClass acts only as a null check, so a null argument throws
                // NullPointerException before any field is read; later cases use it the same way.
                node.getClass();
                ChildNode childNode = node.parent;
                // Returns the parent only when its wrapper id equals this node's state id,
                // otherwise null; cases 0 and 1 are identical.
                return childNode != null && childNode.wrapper.id == node.state.id ? childNode : result;
            }
            case 1: {
                Node node = (Node) argument;
                node.getClass();
                ChildNode childNode = node.parent;
                return childNode != null && childNode.wrapper.id == node.state.id ? childNode : result;
            }
            case 2: {
                Node node = (Node) argument;
                node.getClass();
                return node.state.id;
            }
            case 3: {
                ((Factory) argument).getClass();
                return new ResultHolder();
            }
            case 4: {
                Node node = (Node) argument;
                node.getClass();
                return node.parent;
            }
            case 5: {
                Node node = (Node) argument;
                node.getClass();
                if (node instanceof ChildNode) {
                    Wrapper wrapper = ((ChildNode) node).wrapper;
                    // Only a ChildNode is looked up, through its wrapper's own id; any other node
                    // gives null.
                    result = wrapper.lookup(wrapper.id);
                }
                return result;
            }
            case 6: {
                Node node = ((ParentNode) ((Scope) argument).current()).state;
                node.getClass();
                Key key = (Key) node;
                int baseValue = Node.BASE_VALUE;
                for (Iterator iterator = NodeTraversal.hierarchy(key).iterator(); iterator.hasNext();) {
                    Node node2 = (Node) iterator.next();
                }
                return null;
            }
            case 7: {
                Scope scope = (Scope) argument;
                // Ignores the scope and passes a tween built from 700 and 0 with no easing to
                // androidx.compose.animation.h.d; case 8 does the same through h.e.
                return androidx.compose.animation.h.d(AnimationSpecs.tween(700, 0, null, 6), 2);
            }
            case 8: {
                Scope scope = (Scope) argument;
                return androidx.compose.animation.h.e(AnimationSpecs.tween(700, 0, null, 6), 2);
            }
            case 9: {
                return ((ParentNode) argument).wrapper;
            }
            case 10: {
                Holder holder = (Holder) argument;
                holder.getClass();
                return holder.value;
            }
            case 11: {
                // A missing callback is skipped, and unit is returned either way.
                NoArgFunction callback = ((Action) argument).callback;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 12: {
                // Regroups an element so that layout and click layers can sit around it: a
                // container has its children pushed down one level, and any other element carrying
                // a Layout or Clickable marker is wrapped in a new BuilderScope.
                Element element = (Element) argument;
                boolean bl = element instanceof Container;
                if (bl) {
                    Container container = (Container) element;
                    ArrayList children = container.children;
                    BuilderScope builderScope = new BuilderScope();
                    kotlin.collections.a.p0(builderScope.children, children);
                    builderScope.alignment = container.alignment;
                    builderScope.modifier = container.modifier;
                    // The container's child list is emptied and given the new scope as its only
                    // child, so every former child now lives one level deeper; because bl is true,
                    // the else branch below still returns the container itself.
                    children.clear();
                    children.add(builderScope);
                    container.alignment = BoxAlignment.CLEARED;
                }
                // SwitchLambda(13) tests for a Layout or Clickable marker; a PassThroughElement,
                // or an element with neither marker, is returned unchanged.
                if (!bl && !(element instanceof PassThroughElement) && element.modifier().accepts(new SwitchLambda(13))) {
                    ArrayList containerModifiers = new ArrayList<>();
                    ArrayList elementModifiers = new ArrayList<>();
                    WidgetModifier elementModifier = element.modifier();
                    boolean bl2 = elementModifier.accepts(ModifierPredicates.HAS_LAYOUT);
                    WidgetModifier baseModifier = Modifiers.EMPTY;
                    Pair layoutPair;
                    if (bl2) {
                        Pair initialPair = new Pair<>(null, baseModifier);
                        // The fold starts from (null, EMPTY) and yields the layout plus the
                        // modifier left over; without a layout marker the whole modifier is kept
                        // as the remainder.
                        layoutPair = (Pair) elementModifier.evaluate(ModifierFolds.EXTRACT_LAYOUT, initialPair);
                    } else {
                        layoutPair = new Pair<>(null, elementModifier);
                    }
                    Layout layout = (Layout) layoutPair.getFirst();
                    WidgetModifier restModifier = (WidgetModifier) layoutPair.getSecond();
                    DecorationElement background;
                    if (layout != null) {
                        if (!(layout instanceof Layout)) {
                            Branches.noMatch();
                            return result;
                        }
                        background = new DecorationElement();
                        // baseModifier is still Modifiers.EMPTY here; it becomes the element's
                        // accumulator only further down.
                        background.modifier = ModifierUtils.fill(baseModifier);
                        background.content = layout.content;
                        background.mode = 2;
                        TintHolder tint = layout.tint;
                        background.filter = tint != null ? tint.value : null;
                        background.label = null;
                    } else {
                        background = null;
                    }
                    Integer zero = 0;
                    // When the fold with CountingLambda(29), starting from zero, gives more than
                    // 1, a warning is logged but processing continues.
                    if (((Number) restModifier.evaluate(new CountingLambda(29), zero)).intValue() > 1) {
                        Log.w("GlanceAppWidget",
                                "More than one clickable defined on the same GlanceModifier, only the last one will be used.");
                    }
                    Pair clickablePair;
                    if (restModifier.accepts(ModifierPredicates.HAS_CLICKABLE)) {
                        Pair initialPair = new Pair<>(null, baseModifier);
                        // Same (null, EMPTY) fold pattern as for the layout, here with the
                        // clickable folds.
                        clickablePair = (Pair) restModifier.evaluate(ClickableFolds.EXTRACT_CLICKABLE, initialPair);
                    } else {
                        clickablePair = new Pair<>(null, restModifier);
                    }
                    Clickable clickable = (Clickable) clickablePair.getFirst();
                    WidgetModifier remainingModifier = (WidgetModifier) clickablePair.getSecond();
                    // Added even when null; the combine loop below skips null entries, so the
                    // clickable ends up on the outer scope's modifier, not on the element.
                    containerModifiers.add(clickable);
                    DecorationElement rippleElement;
                    // A ripple layer is created only when a clickable was found.
                    if (clickable != null) {
                        int glanceRipple = Drawables.glance_ripple;
                        Ripple ripple = new Ripple(glanceRipple);
                        rippleElement = new DecorationElement();
                        rippleElement.modifier = ModifierUtils.fill(baseModifier);
                        rippleElement.content = ripple;
                    } else {
                        rippleElement = null;
                    }
                    ModifierSplit split;
                    // Only when SwitchLambda(14) finds one of the four flag markers is the
                    // remainder folded with SplitLambda(0) from ModifierSplit(null, 3); otherwise
                    // ModifierSplit(remainingModifier, 1) is built directly.
                    if (remainingModifier.accepts(new SwitchLambda(14))) {
                        ModifierSplit initialSplit = new ModifierSplit(null, 3);
                        split = (ModifierSplit) remainingModifier.evaluate(new SplitLambda(0), initialSplit);
                    } else {
                        split = new ModifierSplit(remainingModifier, 1);
                    }
                    WidgetModifier containerPart = split.containerPart;
                    WidgetModifier elementPart = split.elementPart;
                    containerModifiers.add(containerPart);
                    // The element's share goes through ModifierUtils.fill before it is applied.
                    elementModifiers.add(ModifierUtils.fill(elementPart));
                    BuilderScope builderScope = new BuilderScope();
                    result = builderScope;
                    Iterator iterator = containerModifiers.iterator();
                    // Modifiers are chained in list order, clickable first and then the container
                    // part, starting from EMPTY; null entries and null combine results are
                    // skipped.
                    WidgetModifier containerModifier = baseModifier;
                    while (iterator.hasNext()) {
                        WidgetModifier next = (WidgetModifier) iterator.next();
                        if (next != null) {
                            WidgetModifier combined = containerModifier.combine(next);
                            if (combined == null) {
                                continue;
                            }
                            containerModifier = combined;
                        }
                    }
                    builderScope.modifier = containerModifier;
                    // The element's modifiers accumulate the same way into baseModifier, which
                    // then replaces the element's modifier.
                    for (WidgetModifier next : (ArrayList<WidgetModifier>) elementModifiers) {
                        if (next != null) {
                            WidgetModifier combined = baseModifier.combine(next);
                            if (combined == null) {
                                continue;
                            }
                            baseModifier = combined;
                        }
                    }
                    element.setModifier(baseModifier);
                    ArrayList children = builderScope.children;
                    // Child order is background, then element, then ripple, with absent layers
                    // left out.
                    if (background != null) {
                        children.add(background);
                    }
                    children.add(element);
                    if (rippleElement != null) {
                        children.add(rippleElement);
                    }
                } else {
                    result = element;
                }
                return result;
            }
            case 13: {
                Marker marker = (Marker) argument;
                // True only for Layout or Clickable markers, the kinds that case 12 extracts.
                return !(marker instanceof Layout) && !(marker instanceof Clickable) ? false : matches;
            }
            case 14: {
                Marker marker = (Marker) argument;
                return !(marker instanceof Flag) && !(marker instanceof Flag2) && !(marker instanceof Flag3) && !(marker instanceof Flag4)
                        ? false : matches;
            }
            case 15: {
                Event2 event2 = (Event2) argument;
                return unit;
            }
            case 16: {
                Node2 node2 = (Node2) argument;
                int level = BuildInfo.LEVEL;
                LocalKey contextKey = androidx.compose.ui.platform.d.b;
                node2.getClass();
                // Reads the context, density and size locals from the node; without a size no
                // Widget is built and null is returned.
                Context context = (Context) Locals.current(node2, contextKey);
                DensityProvider density = (DensityProvider) Locals.current(node2, androidx.compose.ui.platform.l.h);
                WidgetSize size = (WidgetSize) Locals.current(node2, SizeKeys.LOCAL_SIZE);
                return size != null ? new Widget(context, density, size.width, size.height) : result;
            }
            case 17: {
                String string = (String) argument;
                string.getClass();
                // Logs the message under the Permissions tag after the null check.
                Log.e("Permissions", string);
                return unit;
            }
            case 18: {
                ((Scope) argument).getClass();
                EasingCurve enterCurve = Easings.ENTER_CURVE;
                // The enter effect joins two parts built from matching 350 tweens on the enter
                // curve; the second part also receives SwitchLambda(19), which returns its integer
                // unchanged.
                EnterEffect enter = androidx.compose.animation.h.d(AnimationSpecs.tween(350, 0, enterCurve, 2), 2)
                        .plus(androidx.compose.animation.h.j(AnimationSpecs.tween(350, 0, enterCurve, 2), new SwitchLambda(19)));
                EasingCurve exitCurve = Easings.EXIT_CURVE;
                // The exit side mirrors this with the exit curve and SwitchLambda(20), which
                // negates its integer, so 40 becomes -40; case 21 differs only in using case 22
                // for the same negation.
                return androidx.compose.animation.a.l(enter,
                        androidx.compose.animation.h.e(AnimationSpecs.tween(350, 0, exitCurve, 2), 2)
                        .plus(androidx.compose.animation.h.l(AnimationSpecs.tween(350, 0, exitCurve, 2), new SwitchLambda(20))));
            }
            case 19: {
                Integer n = (Integer) argument;
                n.intValue();
                return n;
            }
            case 20: {
                return -((Integer) argument).intValue();
            }
            case 21: {
                ((Scope) argument).getClass();
                EasingCurve enterCurve = Easings.ENTER_CURVE;
                EnterEffect enter = androidx.compose.animation.h.d(AnimationSpecs.tween(350, 0, enterCurve, 2), 2)
                        .plus(androidx.compose.animation.h.j(AnimationSpecs.tween(350, 0, enterCurve, 2), new SwitchLambda(19)));
                EasingCurve exitCurve = Easings.EXIT_CURVE;
                return androidx.compose.animation.a.l(enter,
                        androidx.compose.animation.h.e(AnimationSpecs.tween(350, 0, exitCurve, 2), 2)
                        .plus(androidx.compose.animation.h.l(AnimationSpecs.tween(350, 0, exitCurve, 2), new SwitchLambda(22))));
            }
            case 22: {
                return -((Integer) argument).intValue();
            }
            case 23: {
                ((Scope) argument).getClass();
                // Cases 23 and 26 return the same construction and use the scope only for its null
                // check.
                return androidx.compose.animation.a.l(androidx.compose.animation.h.d(null, 3),
                        androidx.compose.animation.h.e(null, 3));
            }
            case 24: {
                LocalPhoto localPhoto = (LocalPhoto) argument;
                localPhoto.getClass();
                // Cases 24 and 25 both map a photo to its key.
                return localPhoto.key;
            }
            case 25: {
                LocalPhoto localPhoto = (LocalPhoto) argument;
                localPhoto.getClass();
                return localPhoto.key;
            }
            case 26: {
                ((Scope) argument).getClass();
                return androidx.compose.animation.a.l(androidx.compose.animation.h.d(null, 3),
                        androidx.compose.animation.h.e(null, 3));
            }
            case 27: {
                Uri uri = (Uri) argument;
                uri.getClass();
                // Returns the uri itself after the null check.
                return uri;
            }
            case 28: {
                State state = (State) argument;
                state.getClass();
                // Marks the state as both requested and applied in one step.
                state.requested = true;
                state.applied = true;
                return unit;
            }
            default:
                // Reached for any index outside 0 to 28; GeneralUtils.unexpectedCase builds the
                // exception from the argument.
                throw GeneralUtils.unexpectedCase(argument);
        }
    }
}
