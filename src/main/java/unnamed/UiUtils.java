package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.material.ripple.RippleContainer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.node.TraversableNode$Companion$TraverseDescendantsAction;
import androidx.datastore.preferences.protobuf.ByteString;

import com.talvarex.dev.androidtwelvewidgets.billing.InAppSku;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class UiUtils {
    /**
     * Copies the four integer edges of bounds into a new platform Rect in left, top, right, bottom
     * order; no check is made that left is at most right or top at most bottom, so inverted bounds
     * stay inverted.
     */
    public static final Rect toRect(IntBounds bounds) {
        int i = bounds.left;
        int i2 = bounds.top;
        int i3 = bounds.right;
        int i4 = bounds.bottom;
        return new Rect(i, i2, i3, i4);
    }

    /**
     * Same copy for float edges into a platform RectF; fromRectF below is its inverse, so a round
     * trip keeps all four values exactly.
     */
    public static final RectF toRectF(FloatRect rect) {
        float f = rect.left;
        float f2 = rect.top;
        float f3 = rect.right;
        float f4 = rect.bottom;
        return new RectF(f, f2, f3, f4);
    }

    /**
     * Builds a FloatRect from the four edges of f1; the floats are copied by value, so later
     * changes to f1 do not reach the result.
     */
    public static final FloatRect fromRectF(RectF f1) {
        float f = f1.left;
        float f2 = f1.top;
        float f3 = f1.right;
        float f4 = f1.bottom;
        return new FloatRect(f, f2, f3, f4);
    }

    // 0x40000 marks nodes of the traversable kind
    public static final void visitAncestorsByKey(NodeSource source, Object key, OneArgFunction block) {
        // Calls block on each ancestor TreeNode whose traverseKey equals key, nearest first, until
        // block returns false. The walk starts at the parent of source's own node, climbs parent
        // links toward the head of the chain, then continues from the tail of the chain of the
        // layout node given by v(), until v() yields null. key must be non-null because equals is
        // called on it, and block must return a Boolean. An unattached source is reported through
        // throwIllegalState before any walking begins.
        if (!((ModifierNode) source).node.isAttached) {
            NodeErrors.throwIllegalState("visitAncestors called on an unattached node");
        }
        // Starting from the parent means source itself is never passed to block, even when it is a
        // TreeNode with the same key.
        ModifierNode ancestor = ((ModifierNode) source).node.parent;
        androidx.compose.ui.node.f layoutNode = NodeHelpers.requireLayoutNode(source);
        while (layoutNode != null) {
            // When the aggregateChildKindSet of the chain's head lacks the traversable bit, no
            // node of this chain can match, so the whole chain is skipped and only the move to the
            // next layout node happens.
            if ((((ModifierNode) layoutNode.W.head).aggregateChildKindSet & 0x40000) != 0) {
                // Follows parent links toward the head; when this loop ends ancestor is null,
                // which is why each new layout node needs a fresh start from its tail.
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindSet & 0x40000) != 0) {
                        ModifierNode current = ancestor;
                        NodeVector stack = null;
                        // The inner loop visits current and then, for delegating nodes, their
                        // traversable delegates; stack is created lazily, only when a node has two
                        // or more such delegates, so the common single-delegate case allocates
                        // nothing.
                        while (current != null) {
                            boolean isTraversable = current instanceof TreeNode;
                            boolean proceed = true;
                            if (isTraversable) {
                                TreeNode treeNode = (TreeNode) current;
                                if (key.equals(treeNode.traverseKey())) {
                                    // The block's Boolean return is the only way to stop early;
                                    // true keeps the walk going through the rest of this chain and
                                    // on up the tree.
                                    proceed = (Boolean) block.invoke(treeNode);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof DelegatingModifierNode) {
                                ModifierNode delegate = ((DelegatingModifierNode) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        // The first matching delegate becomes current directly so
                                        // one delegate needs no stack; from the second on, the
                                        // held first match and each later one are pushed. Example:
                                        // delegates A, B and C, all traversable, leave stack
                                        // holding A, B, C with current null, so count 3 falls
                                        // through to the pop.
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // Exactly one matching delegate: loop again with current set to
                                // it, without touching the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Every other case, a TreeNode, a node with no traversable delegates
                            // or with several, takes the next node from the stack; the inner loop
                            // ends once pop gives null.
                            current = NodeHelpers.pop(stack);
                        }
                    }
                }
            }
            // Moves on to the layout node given by v(); a null result ends the outer loop and the
            // method returns without calling block again.
            layoutNode = layoutNode.v();
            if (layoutNode != null) {
                ModifierChain chain = layoutNode.W;
                if (chain != null) {
                    // Resumes from the tail of that chain so its nodes are scanned from last to
                    // first through parent links.
                    ancestor = (TailNode) chain.tail;
                    continue;
                }
            }
            // Without a chain there is nothing to scan for this layout node, so ancestor is
            // cleared and the loop advances once more.
            ancestor = null;
        }
    }

    /**
     * Visits ancestors in the same order as visitAncestorsByKey, but a TreeNode matches only when
     * its traverseKey equals origin's under Checks.areEqual and its runtime class is exactly
     * origin's class, so subclasses and other node types sharing the key are stepped over. block
     * returning false stops the walk. origin itself is never visited because the walk begins at
     * its parent.
     */
    public static final void visitAncestorsByKeyAndClass(TreeNode origin, OneArgFunction block) {
        ModifierNode originNode = (ModifierNode) origin;
        if (!originNode.node.isAttached) {
            NodeErrors.throwIllegalState("visitAncestors called on an unattached node");
        }
        ModifierNode ancestor = originNode.node.parent;
        androidx.compose.ui.node.f layoutNode = NodeHelpers.requireLayoutNode(origin);
        while (layoutNode != null) {
            // Chains whose head shows no traversable node in its aggregate set are skipped as a
            // whole, as in the key-only walk.
            if ((((ModifierNode) layoutNode.W.head).aggregateChildKindSet & 0x40000) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindSet & 0x40000) != 0) {
                        ModifierNode current = ancestor;
                        NodeVector stack = null;
                        while (current != null) {
                            boolean isTraversable = current instanceof TreeNode;
                            boolean proceed = true;
                            if (isTraversable) {
                                TreeNode treeNode = (TreeNode) current;
                                // Both tests must pass; getClass equality rather than instanceof
                                // keeps matches to the same concrete type as origin.
                                if (Checks.areEqual(origin.traverseKey(), treeNode.traverseKey())
                                        && origin.getClass() == treeNode.getClass()) {
                                    proceed = (Boolean) block.invoke(treeNode);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof DelegatingModifierNode) {
                                ModifierNode delegate = ((DelegatingModifierNode) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // A single delegate continues the inner loop with that delegate as
                                // current.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Any other node takes the next stacked delegate, ending the inner
                            // loop when none is left.
                            current = NodeHelpers.pop(stack);
                        }
                    }
                }
            }
            // Advances to the layout node from v(); a null result finishes the walk.
            layoutNode = layoutNode.v();
            if (layoutNode != null) {
                ModifierChain chain = layoutNode.W;
                if (chain != null) {
                    // Restarts at the tail of the new chain; a missing chain leaves ancestor null
                    // for one empty pass.
                    ancestor = (TailNode) chain.tail;
                    continue;
                }
            }
            ancestor = null;
        }
    }

    /**
     * Depth-first visit of TreeNodes below root whose traverseKey equals key. block returns a
     * TraverseDescendantsAction: CancelTraversal ends the whole visit,
     * SkipSubtreeAndContinueTraversal drops everything still pending under the current branch, and
     * ContinueTraversal, also used for non-matching nodes, goes on. root's own node is not visited
     * because the scan starts after it, and key must be non-null since equals is called on it.
     */
    public static final void visitSubtreeByKey(ModifierNode root, String key, OneArgFunction block) {
        if (!root.node.isAttached) {
            NodeErrors.throwIllegalState("visitSubtreeIf called on an unattached node");
        }
        // branches is a stack of chain segments still to scan, created with room for 16; it is
        // seeded with the rest of root's own chain when there is one, otherwise with whatever
        // addChildren adds for root's node.
        NodeVector branches = new NodeVector(new ModifierNode[16]);
        ModifierNode self = root.node;
        ModifierNode firstChild = self.child;
        if (firstChild == null) {
            NodeHelpers.addChildren(branches, self);
        } else {
            branches.add(firstChild);
        }
        // The label lets a skip abandon the current branch, its unscanned chain nodes and its
        // pending delegates in one step.
        outer: while (true) {
            int size = branches.size;
            if (size == 0) {
                return;
            }
            size--;
            // Taking from the end makes the visit depth-first: the most recently queued branch is
            // scanned before older ones.
            ModifierNode branch = (ModifierNode) branches.removeAt(size);
            // When nothing in this branch carries the traversable bit the scan is skipped, but
            // addChildren below still queues its children.
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                // Scans forward along child links and stops at the first detached node, so a node
                // that is no longer attached is never passed to block.
                for (ModifierNode node = branch; node != null && node.isAttached; node = node.child) {
                    if ((node.kindSet & 0x40000) != 0) {
                        ModifierNode current = node;
                        NodeVector stack = null;
                        while (current != null) {
                            if (current instanceof TreeNode) {
                                TreeNode treeNode = (TreeNode) current;
                                TraversableNode$Companion$TraverseDescendantsAction action;
                                if (key.equals(treeNode.traverseKey())) {
                                    action = (TraversableNode$Companion$TraverseDescendantsAction) block.invoke(treeNode);
                                } else {
                                    action = TraversableNode$Companion$TraverseDescendantsAction.ContinueTraversal;
                                }
                                if (action == TraversableNode$Companion$TraverseDescendantsAction.CancelTraversal) {
                                    return;
                                }
                                // continue outer skips addChildren, so nothing below this branch
                                // is queued; the remaining chain nodes and any stacked delegates
                                // of this branch are dropped as well.
                                if (action
                                        == TraversableNode$Companion$TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof DelegatingModifierNode) {
                                ModifierNode delegate = ((DelegatingModifierNode) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // As in the ancestor walks, a single traversable delegate is
                                // followed without using the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = NodeHelpers.pop(stack);
                        }
                    }
                }
            }
            // Queues the branches below this one only after its chain has been scanned without a
            // skip or cancel.
            NodeHelpers.addChildren(branches, branch);
        }
    }

    /**
     * Same depth-first visit as visitSubtreeByKey, but a TreeNode matches only when its
     * traverseKey equals origin's under Checks.areEqual and its runtime class is exactly origin's
     * class. The action returned by block controls the visit in the same way, and origin's own
     * node is not visited because the scan begins after it.
     */
    public static final void visitSubtreeByKeyAndClass(TreeNode origin, OneArgFunction block) {
        ModifierNode originNode = (ModifierNode) origin;
        if (!originNode.node.isAttached) {
            NodeErrors.throwIllegalState("visitSubtreeIf called on an unattached node");
        }
        // The branch stack is seeded from origin's chain exactly as in the key-only visit.
        NodeVector branches = new NodeVector(new ModifierNode[16]);
        ModifierNode self = originNode.node;
        ModifierNode firstChild = self.child;
        if (firstChild == null) {
            NodeHelpers.addChildren(branches, self);
        } else {
            branches.add(firstChild);
        }
        outer: while (true) {
            int size = branches.size;
            if (size == 0) {
                return;
            }
            size--;
            ModifierNode branch = (ModifierNode) branches.removeAt(size);
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                for (ModifierNode node = branch; node != null && node.isAttached; node = node.child) {
                    if ((node.kindSet & 0x40000) != 0) {
                        ModifierNode current = node;
                        NodeVector stack = null;
                        while (current != null) {
                            if (current instanceof TreeNode) {
                                TreeNode treeNode = (TreeNode) current;
                                TraversableNode$Companion$TraverseDescendantsAction action;
                                // Non-matching nodes get ContinueTraversal, so block is never
                                // asked about nodes of other classes.
                                if (Checks.areEqual(origin.traverseKey(), treeNode.traverseKey())
                                        && origin.getClass() == treeNode.getClass()) {
                                    action = (TraversableNode$Companion$TraverseDescendantsAction) block.invoke(treeNode);
                                } else {
                                    action = TraversableNode$Companion$TraverseDescendantsAction.ContinueTraversal;
                                }
                                if (action == TraversableNode$Companion$TraverseDescendantsAction.CancelTraversal) {
                                    return;
                                }
                                // A skip drops the pending work for this branch and goes straight
                                // to the next queued branch.
                                if (action
                                        == TraversableNode$Companion$TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof DelegatingModifierNode) {
                                ModifierNode delegate = ((DelegatingModifierNode) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = NodeHelpers.pop(stack);
                        }
                    }
                }
            }
            // Children are queued only when the branch was scanned to its end.
            NodeHelpers.addChildren(branches, branch);
        }
    }

    /**
     * Converts bits, read as an unsigned 64-bit value, to double: the upper 53 bits shifted down
     * by 11 are scaled back by 2048 and the low 11 bits are added. Both parts are exact in a
     * double, so only the final sum can round. Example: bits of -1 give (2^53 - 1) * 2048 + 2047,
     * which rounds to 2^64, about 1.8447e19.
     */
    public static final double toUnitDouble(long bits) {
        return (bits >>> 11) * 2048.0 + (bits & 2047);
    }

    /**
     * Formats value as an unsigned 64-bit number in the given base. Non-negative values go
     * straight to Long.toString; negative ones stand for values from 2^63 upward and are split
     * into quotient and last digit without unsigned division.
     */
    public static final String unsignedLongToString(int base, long value) {
        if (value >= 0L) {
            StdlibHelpers.checkRadix(base);
            String l = Long.toString(value, base);
            return l;
        }
        long divisor = base;
        // Halving first keeps the dividend positive; doubling back gives a quotient that is at
        // most one short, so the remainder lies in [0, 2 * base) and one correction is enough.
        // Example with base 10 and value -1, that is 2^64 - 1: quotient 1844674407370955160 and
        // remainder 15, corrected to 1844674407370955161 and 5.
        long quotient = (value >>> 1) / divisor << 1;
        long remainder = value - quotient * divisor;
        if (remainder >= divisor) {
            remainder -= divisor;
            quotient += 1L;
        }
        StdlibHelpers.checkRadix(base);
        // The remainder is below base, so it is one digit, and appending it after the quotient's
        // digits gives the full number, here 18446744073709551615.
        String l2 = Long.toString(quotient, base);
        StdlibHelpers.checkRadix(base);
        String l3 = Long.toString(remainder, base);
        return l2.concat(l3);
    }

    /**
     * Checks the first count entries of objArr and reports the first null through throwNullPointer
     * with the message "at index N"; entries from count onward are not looked at, and a count
     * above the array length throws ArrayIndexOutOfBoundsException.
     */
    public static void requireNonNullElements(int count, Object[] objArr) {
        for (int i2 = 0; i2 < count; i2++) {
            if (objArr[i2] == null) {
                // The builder is sized to the index's digit count plus 9, the length of "at index
                // "; index 12 gives 2 + 9 = 11 characters.
                int length = String.valueOf(i2).length();
                NullChecks.throwNullPointer(StringConcat.appendInt(new StringBuilder(length + 9), "at index ", i2));
                // The loop stops after the first null whatever throwNullPointer does, so at most
                // one index is reported.
                break;
            }
        }
    }

    /**
     * Signed bytes above -65 are those outside 0x80 to 0xBF, the UTF-8 continuation range; ASCII
     * bytes and lead bytes such as 0xC3 (-61) give true, while 0x80 (-128) and 0xBF (-65) give
     * false.
     */
    public static boolean isNotUtf8ContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Draws one product as a full-width card with rounded 24 corners and a faint surfaceVariant
     * background; the card is clickable only while the product is not purchased, and its content
     * comes from s44 given purchased, onClick and product.
     */
    public static final void PurchaseOption(ProductUiModel product, NoArgFunction onClick, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1478990274);
        // Each parameter owns a three-bit slot in dirty: product uses bits 1 to 3 and onClick bits
        // 4 to 6; a changed value sets 4 or 32, an unchanged one 2 or 16, and the caller's bits in
        // i are merged in.
        int dirty = (composerImpl.changed(product) ? 4 : 2) | i | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // 0x13 picks bit 0 and the unchanged bit of each slot; the value 18 means both slots
        // report unchanged with bit 0 clear, so only then is the second argument false, and
        // shouldExecute decides between running the body and skipping.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean purchased = product.purchased;
            UiModifier fillWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            boolean enabled = !purchased;
            // The click wrapper is rebuilt only when onClick's slot reads 32 or nothing has been
            // remembered yet; otherwise the same wrapper object is reused across recompositions,
            // which keeps the clickable modifier stable.
            boolean clickChanged = (dirty & 0x70) == 32;
            Object remembered = composerImpl.rememberedValue();
            if (clickChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new nu(19, onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            Cards.card(ClickableModifiers.clickable(fillWidth, enabled, null, null, (NoArgFunction) remembered, 14),
                    Shapes.rounded(24.0F),
                    ComposeHelpers.cardColors(ColorValue.withAlpha(0.3F,
                            ((ThemeColors) composerImpl.consume(ThemeLocals.LOCAL_COLORS)).surfaceVariant), 0L,
                            composerImpl, 24576, 14),
                    ComposeHelpers.cardElevation(62),
                    ComposeHelpers.composableLambda(976728752, new s44(purchased, onClick, product), composerImpl),
                    composerImpl, 196608, 16);
        } else {
            // Skipping leaves the card emitted on an earlier pass in place.
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers how to rerun this call with the same product, onClick and flags when it is
            // invalidated; endRestartGroup gives null when no rerun can be requested, and then
            // nothing is registered.
            scope.updateBlock = new uj(product, onClick, i, 26);
        }
    }

    /**
     * Lays out a full-width row with 16 between children: a 48 square box with rounded 16 corners
     * and primaryContainer background holding a 24 icon from iconRes tinted onPrimaryContainer,
     * then a column with title in semi-bold titleMedium and subtitle in bodySmall at 70% alpha.
     */
    public static final void TitleWithSubtitle(String title, String subtitle, int iconRes, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1715192495);
        // Slots: title in bits 1 to 3, subtitle in 4 to 6 and iconRes in 7 to 9; 0x93 and 146
        // extend the skip test so the second argument is false only when all three report
        // unchanged and bit 0 is clear.
        int dirty = i2 | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(subtitle) ? 32 : 16)
                | (composerImpl.changedInt(iconRes) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier fillWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(16.0F, new k8(26)),
                    Alignments.TOP, composerImpl, 54);
            // The compound key hash, local map and materialized modifier are read before the node
            // is started, since each layout node emitted here needs them for its setters.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            UiModifier rowModifier = androidx.compose.ui.b.c(composerImpl, fillWidth);
            NoArgFunction createNode = androidx.compose.ui.node.b.b;
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only the setters below update it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = androidx.compose.ui.node.b.f_2;
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = androidx.compose.ui.node.b.e;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            NodeSetter setHash = androidx.compose.ui.node.b.g;
            // The hash setter runs when inserting or when the remembered value differs from the
            // current hash, keeping the stored hash in step with the node's position in the
            // composition.
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hashCode)) {
                CompositeKeys.applyHash(hashCode, composerImpl, hashCode, setHash);
            }
            NodeSetter setModifier = androidx.compose.ui.node.b.d;
            NodeUpdater.set(composerImpl, setModifier, rowModifier);
            UiModifier iconSize = SizeModifiers.size(empty, 48.0F);
            CompositionLocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
            UiModifier iconBox = Backgrounds.background(iconSize,
                    ((ThemeColors) composerImpl.consume(colorsKey)).primaryContainer, Shapes.rounded(16.0F));
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap2 = composerImpl.currentLocalMap();
            UiModifier boxModifier = androidx.compose.ui.b.c(composerImpl, iconBox);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, localMap2);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hashCode2)) {
                CompositeKeys.applyHash(hashCode2, composerImpl, hashCode2, setHash);
            }
            NodeUpdater.set(composerImpl, setModifier, boxModifier);
            // dirty >> 6 & 0xe moves iconRes's slot from bits 7 to 9 down to bits 1 to 3, where
            // painterResource expects the flags of its first argument.
            IconPainter painter = PainterResources.painterResource(iconRes, composerImpl, dirty >> 6 & 0xe);
            long tint = ((ThemeColors) composerImpl.consume(colorsKey)).onPrimaryContainer;
            IconViews.painterIcon(painter, null, SizeModifiers.size(empty, 24.0F), tint, composerImpl, 440, 0);
            // Closes the icon box so the column that follows becomes the row's second child.
            composerImpl.end(true);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap3 = composerImpl.currentLocalMap();
            UiModifier columnModifier = androidx.compose.ui.b.c(composerImpl, empty);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, localMap3);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hashCode3)) {
                CompositeKeys.applyHash(hashCode3, composerImpl, hashCode3, setHash);
            }
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec titleStyle = ((TextStyles) composerImpl.consume(typographyKey)).titleMedium;
            FontWeights weight = FontWeights.SEMI_BOLD;
            // dirty & 0xe hands on title's change flags, so the text call can skip its own work
            // when only subtitle or iconRes changed.
            TextViews.text(title, null, ((ThemeColors) composerImpl.consume(colorsKey)).onSurfaceVariant, 0L, weight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
                    dirty & 0xe | 0x180000, 0, 131002);
            TextStyleSpec subtitleStyle = ((TextStyles) composerImpl.consume(typographyKey)).bodySmall;
            // dirty >> 3 & 0xe shifts subtitle's slot from bits 4 to 6 into bits 1 to 3, the
            // first-argument slot of the text call.
            TextViews.text(subtitle, null,
                    ColorValue.withAlpha(0.7F, ((ThemeColors) composerImpl.consume(colorsKey)).onSurfaceVariant), 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl,
                    dirty >> 3 & 0xe, 0, 131066);
            // The two end calls close the column and then the row, the two nodes still open at
            // this point.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The rerun block captures iconRes, the flags, title and subtitle so an invalidated
            // call redraws with the same inputs.
            scope.updateBlock = new ze(iconRes, i2, title, subtitle);
        }
    }

    /**
     * Draws a pulsing label row: a 14 diamond icon and the premium_badge_pro string in bold white,
     * on a horizontal gradient of two fixed colors with a 30% white border and padding of 10 by 8.
     * shape is a default parameter; AboutTab passes null with flags 0, so the default shape with
     * corners 14, 4, 14, 4 is used there.
     */
    public static final void PremiumBadge(CornerShape shape, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(507507735);
        // Forcing bit 1 marks shape's slot as unchanged, so the skip test rests on bit 0 of the
        // caller's flags alone.
        int i2 = i | 2;
        CornerShape badgeShape;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // Defaults are resolved between startDefaults and endDefaults: with bit 0 set and
            // valid defaults the caller's shape is kept; in any other case shape is replaced by
            // the default, even when a non-null shape was passed.
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                badgeShape = shape;
            } else {
                badgeShape = Shapes.roundedEach(14.0F, 4.0F, 14.0F, 4.0F);
            }
            composerImpl.endDefaults();
            // scale moves between 0.96 and 1.04 over 2000 ms with fast-out-slow-in easing,
            // reversing each cycle; the transition and animation live in composer slots, so they
            // keep running across recompositions.
            AnimatedFloat scale = InfiniteAnimations.animateFloat(
                    InfiniteAnimations.rememberInfiniteTransition("badge_shimmer", composerImpl, 0), 0.96F, 1.04F,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(2000, 0, Easings.FAST_OUT_SLOW_IN, 2),
                            RepeatMode.Reverse, 4),
                    "badge_scale", composerImpl, 29112, 0);
            // The layer block is keyed on the scale holder, so it is rebuilt only when a different
            // holder arrives, not on every animation frame.
            boolean scaleChanged = composerImpl.changed(scale);
            Object remembered = composerImpl.rememberedValue();
            if (scaleChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new av(scale, 7);
                composerImpl.updateRememberedValue(remembered);
            }
            OneArgFunction layerBlock = (OneArgFunction) remembered;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier scaled = androidx.compose.ui.graphics.d.a(empty, layerBlock);
            ColorValue[] gradientColors = new ColorValue[2];
            // The two gradient colors are fixed constants and do not follow the theme colors.
            long startColor = Backgrounds.colorOf(4294934536L);
            gradientColors[0] = new ColorValue(startColor);
            long endColor = Backgrounds.colorOf(4294953015L);
            gradientColors[1] = new ColorValue(endColor);
            UiModifier gradient = Backgrounds.brushBackground(scaled,
                    Brushes.horizontalGradient(StdlibHelpers.listOf(gradientColors)), badgeShape, 4);
            long white = ColorValue.WHITE;
            UiModifier padded = PaddingModifiers.paddingSymmetric(
                    BorderModifiers.border(gradient, 1.0F, ColorValue.withAlpha(0.3F, white), badgeShape), 10.0F, 8.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(4.0F, new k8(26)),
                    centerVertically, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            UiModifier rowModifier = androidx.compose.ui.b.c(composerImpl, padded);
            NoArgFunction createNode = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, androidx.compose.ui.node.b.f_2, rowPolicy);
            NodeUpdater.set(composerImpl, androidx.compose.ui.node.b.e, localMap);
            NodeSetter setHash = androidx.compose.ui.node.b.g;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hashCode)) {
                CompositeKeys.applyHash(hashCode, composerImpl, hashCode, setHash);
            }
            NodeUpdater.set(composerImpl, androidx.compose.ui.node.b.d, rowModifier);
            // The icon is tinted white, the same as the label text, so both read as one unit on
            // the gradient.
            IconViews.painterIcon(PainterResources.painterResource(Drawables.ic_diamond, composerImpl, 0), null,
                    SizeModifiers.size(empty, 14.0F), white, composerImpl, 3512, 0);
            String label = StringResources.stringResource(composerImpl, StringRes.premium_badge_pro);
            TextStyleSpec style = ((TextStyles) composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall;
            TextViews.text(label, null, white, 0L, FontWeights.BOLD, null, TextUnits.em(0.5), null, null, 0L, 0,
                    false, 0, 0, null, style, composerImpl, 102236544, 0, 130746);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped no defaults run, so the restart block keeps the shape as
            // passed.
            badgeShape = shape;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // va captures the flags and the resolved shape for reruns.
            scope.updateBlock = new va(i, 23, badgeShape);
        }
    }

    /**
     * Hero card for the premium product: clickable while not purchased, rounded 32 corners and a
     * transparent container, with content from fa5 given the product, the purchased flag, the
     * shimmer value, accentColor and onClick. shimmer cycles between 0.7 and 1.0 over 2000 ms with
     * ease-in-out and reverses each cycle.
     */
    public static final void ShimmerHero(ProductUiModel product, String accentColor, NoArgFunction onClick,
            Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1752743068);
        // Slots: product in bits 1 to 3, accentColor in 4 to 6 and onClick in 7 to 9; 0x93 and 146
        // test all three together with bit 0.
        int dirty = i | (composerImpl.changed(product) ? 4 : 2) | (composerImpl.changed(accentColor) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean purchased = product.purchased;
            AnimatedFloat shimmer = InfiniteAnimations.animateFloat(
                    InfiniteAnimations.rememberInfiniteTransition("hero_shimmer", composerImpl, 0), 0.7F, 1.0F,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(2000, 0, SimpleEasings.EASE_IN_OUT, 2),
                            RepeatMode.Reverse, 4),
                    "shimmer", composerImpl, 29112, 0);
            UiModifier fillWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            boolean enabled = !purchased;
            // (dirty & 0x380) == 256 reads onClick's slot as changed, the only case besides an
            // empty slot that rebuilds the click wrapper.
            boolean clickChanged = (dirty & 0x380) == 256;
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            if (clickChanged || remembered == emptyMarker) {
                remembered = new nu(18, onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            UiModifier clickable = ClickableModifiers.clickable(fillWidth, enabled, null, null,
                    (NoArgFunction) remembered, 14);
            // The layer block from zu depends only on purchased, so it is rebuilt only when
            // purchased flips; changedBoolean still records the value on every pass.
            boolean purchasedChanged = composerImpl.changedBoolean(purchased);
            Object remembered2 = composerImpl.rememberedValue();
            if (purchasedChanged || remembered2 == emptyMarker) {
                remembered2 = new zu(2, purchased);
                composerImpl.updateRememberedValue(remembered2);
            }
            // The purchased-dependent layer block wraps the clickable modifier, so both apply to
            // the whole card.
            Cards.card(androidx.compose.ui.graphics.d.a(clickable, (OneArgFunction) remembered2), Shapes.rounded(32.0F),
                    ComposeHelpers.cardColors(ColorValue.TRANSPARENT, 0L, composerImpl, 24582, 14),
                    ComposeHelpers.cardElevation(62),
                    ComposeHelpers.composableLambda(1132873706,
                            new fa5(product, purchased, shimmer, accentColor, onClick), composerImpl),
                    composerImpl, 196608, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The rerun block captures product, accentColor, onClick and flags.
            scope.updateBlock = new s2(product, accentColor, onClick, i, 12);
        }
    }

    /**
     * Promo card clipped to rounded 28 corners at full width, with a transparent container and
     * content from iv given the shimmer value; shimmer cycles between 0.7 and 1.0 over 1500 ms,
     * faster than the hero card's 2000 ms.
     */
    public static final void PromoShimmer(NoArgFunction onClick, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(244796304);
        // onClick is the only compared parameter, in bits 1 to 3, so (i2 & 3) != 2 tests just its
        // unchanged bit and bit 0.
        int i2 = i | (composerImpl.changedInstance(onClick) ? 4 : 2);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            AnimatedFloat shimmer = InfiniteAnimations.animateFloat(
                    InfiniteAnimations.rememberInfiniteTransition("promo_shimmer", composerImpl, 0), 0.7F, 1.0F,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1500, 0, SimpleEasings.EASE_IN_OUT, 2),
                            RepeatMode.Reverse, 4),
                    "shimmer", composerImpl, 29112, 0);
            UiModifier clipped = SharedHelpers.clip(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F),
                    Shapes.rounded(28.0F));
            // (i2 & 0xe) == 4 is onClick's changed flag; with it or an empty slot the click
            // wrapper from nu is rebuilt.
            boolean clickChanged = (i2 & 0xe) == 4;
            Object remembered = composerImpl.rememberedValue();
            if (clickChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new nu(14, onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            // No purchased flag is read here, unlike the product and hero cards.
            Cards.card(ClickableModifiers.clickable(clipped, false, null, null, (NoArgFunction) remembered, 15),
                    Shapes.rounded(28.0F), ComposeHelpers.cardColors(ColorValue.TRANSPARENT, 0L, composerImpl, 24582, 14),
                    null, ComposeHelpers.composableLambda(1362903682, new iv(shimmer, 3), composerImpl), composerImpl,
                    196608, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new r43(i, 2, onClick);
        }
    }

    /**
     * Builds purchase screen data from viewModel.products and renders PlanSection. Each product
     * whose id differs from the PremiumAccessSku label becomes a one-time ProductUiModel; the
     * premium product, if present, becomes a ProductUiModel with the shown price, original price,
     * savings and offer token; and the default prices of the one-time products are summed into a
     * total price string. These lists are rebuilt on every executed pass and are not remembered.
     */
    public static final void PurchaseList(com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel viewModel,
            OneArgFunction onAction, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-127598396);
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | i
                | (composerImpl.changedInstance(onAction) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Each element is a Pair whose r part is cast to ProductInfo and whose s part is cast
            // to Boolean; another element type throws ClassCastException.
            SnapshotStateList list = viewModel.products;
            ArrayList oneTimePairs = new ArrayList<>();
            ListIterator iterator = list.listIterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (!Checks.areEqual(((ProductInfo) ((Pair) next).r).productId,
                        InAppSku.PremiumAccessSku.getLabel())) {
                    oneTimePairs.add(next);
                }
            }
            int capacity = CollectionHelpers.sizeOrDefault(oneTimePairs, 10);
            ArrayList oneTimeProducts = new ArrayList<>(capacity);
            for (Object element : oneTimePairs) {
                Pair pair = (Pair) element;
                ProductInfo info = (ProductInfo) pair.r;
                boolean purchased = (Boolean) pair.s;
                String productId = info.productId;
                String title = info.title;
                // the store title carries the app name in parentheses
                String name = TextHelpers.trim(
                        (String) kotlin.collections.a.A0(TextHelpers.split(title, new String[]{"("}))).toString();
                String description = info.description;
                PriceOffer offer = info.defaultOffer();
                String price;
                // A product with no default offer or no formatted price shows an empty price
                // rather than failing.
                if (offer == null || (price = offer.formattedPrice) == null) {
                    price = "";
                }
                // One-time products carry no original price, savings or offer token, so those
                // three stay null.
                oneTimeProducts.add(new ProductUiModel(productId, name, description, price, purchased, null, null, null));
            }
            // The first pair whose id equals the PremiumAccessSku label is the premium product;
            // later duplicates are ignored, and with none found premium ends up null.
            ListIterator premiumIterator = list.listIterator();
            Object found;
            do {
                if (!premiumIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = premiumIterator.next();
            } while (!Checks.areEqual(((ProductInfo) ((Pair) found).r).productId,
                    InAppSku.PremiumAccessSku.getLabel()));
            Pair premiumPair = (Pair) found;
            ProductUiModel premium;
            if (premiumPair != null) {
                ProductInfo info = (ProductInfo) premiumPair.r;
                boolean purchased = (Boolean) premiumPair.s;
                ArrayList offers = info.offers;
                PriceOffer discountOffer;
                // The discount offer is the first whose offerId is "premium-access-discount"; a
                // null offers list means no discount.
                if (offers != null) {
                    Iterator offerIterator = offers.iterator();
                    while (true) {
                        Object candidate;
                        if (offerIterator.hasNext()) {
                            candidate = offerIterator.next();
                            if (!Checks.areEqual(((PriceOffer) candidate).offerId, "premium-access-discount")) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        discountOffer = (PriceOffer) candidate;
                        break;
                    }
                } else {
                    discountOffer = null;
                }
                PriceOffer baseOffer = info.defaultOffer();
                PriceOffer shownOffer;
                // shownOffer prefers the discount offer and falls back to the default offer; both
                // may be null, which yields an empty price and a shown price of zero.
                if (discountOffer == null) {
                    shownOffer = baseOffer;
                } else {
                    shownOffer = discountOffer;
                }
                ArrayList others = new ArrayList<>();
                ListIterator otherIterator = list.listIterator();
                while (otherIterator.hasNext()) {
                    Object next = otherIterator.next();
                    if (!Checks.areEqual(((ProductInfo) ((Pair) next).r).productId,
                            InAppSku.PremiumAccessSku.getLabel())) {
                        others.add(next);
                    }
                }
                // separateTotal sums the default priceMicros of all non-premium products, the cost
                // of buying them one by one; products without a default offer add 0.
                long separateTotal = 0L;
                for (Object element : others) {
                    PriceOffer offer = ((ProductInfo) ((Pair) element).r).defaultOffer();
                    separateTotal += offer != null ? offer.priceMicros : 0L;
                }
                long shownPrice = shownOffer != null ? shownOffer.priceMicros : 0L;
                long originalPrice;
                if (baseOffer != null) {
                    originalPrice = baseOffer.priceMicros;
                } else {
                    originalPrice = 0L;
                }
                // The crossed-out originalPrice keeps the base price only when a discount exists
                // and the base is above the shown price; otherwise it becomes separateTotal if
                // that beats the shown price, or 0 to hide it. Example: discount 4990000 with base
                // 9990000 keeps 9990000; no discount, shown 4990000 and separate total 7980000
                // give 7980000.
                if (discountOffer == null || originalPrice <= shownPrice) {
                    if (separateTotal > shownPrice) {
                        originalPrice = separateTotal;
                    } else {
                        originalPrice = 0L;
                    }
                }
                String originalPriceText;
                // Micros become a two-decimal amount: 9990000 / 1E06 prints "9.99" and 5000000
                // prints "5.0", which BigDecimal scales to "9.99" and "5.00"; the shown offer's
                // currency code, or an empty string, follows after a space, as in "5.00 USD". A
                // zero original price gives null.
                if (originalPrice > 0L) {
                    String amount = String.valueOf(originalPrice / 1E06);
                    String rounded = new BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN).toString();
                    String currency;
                    if (shownOffer == null || (currency = shownOffer.currencyCode) == null) {
                        currency = "";
                    }
                    originalPriceText = rounded + " " + currency;
                } else {
                    originalPriceText = null;
                }
                String productId = info.productId;
                String title = info.title;
                String name = TextHelpers.trim(
                        (String) kotlin.collections.a.A0(TextHelpers.split(title, new String[]{"("}))).toString();
                String description = info.description;
                String price;
                if (shownOffer == null || (price = shownOffer.formattedPrice) == null) {
                    price = "";
                }
                OfferDiscount discount;
                Integer percent;
                // A positive discount percent wins for savings: 33 gives 3.3, rounded to 3, so
                // "30%", and 35 gives "40%" since Math.round rounds halves up. Without one,
                // savings come from the prices: original 9990000 and shown 4990000 give 50.05 / 10
                // = 5.005, rounded to 5, so "50%". With neither, savings is null.
                if (discountOffer != null && (discount = discountOffer.discount) != null) {
                    percent = (Integer) discount.percent;
                } else {
                    percent = null;
                }
                // savings are rounded to the nearest ten percent
                String savings = percent != null && percent.intValue() > 0
                        ? (int) (Math.round(percent.intValue() / 10.0) * 10L) + "%"
                        : originalPrice > shownPrice && originalPrice > 0L
                                ? (int) (Math.round((double) (originalPrice - shownPrice) / originalPrice * 100.0 / 10.0)
                                        * 10L) + "%"
                                : null;
                // The shown offer's token travels with the premium model and is null when there is
                // no shown offer.
                String offerToken = shownOffer != null ? shownOffer.offerToken : null;
                premium = new ProductUiModel(productId, name, description, price, purchased, originalPriceText, savings,
                        offerToken);
            } else {
                premium = null;
            }
            // This sum runs whether or not a premium product was found; when one was, it equals
            // separateTotal.
            ArrayList others = new ArrayList<>();
            ListIterator otherIterator = list.listIterator();
            while (otherIterator.hasNext()) {
                Object next = otherIterator.next();
                if (!Checks.areEqual(((ProductInfo) ((Pair) next).r).productId,
                        InAppSku.PremiumAccessSku.getLabel())) {
                    others.add(next);
                }
            }
            long total = 0L;
            for (Object element : others) {
                PriceOffer offer = ((ProductInfo) ((Pair) element).r).defaultOffer();
                total += offer != null ? offer.priceMicros : 0L;
            }
            // totalSalePrice keeps the double's printed form: 7980000 micros give "7.98", but
            // 5000000 give "5.0" and an empty list "0.0", because the scaled BigDecimal is turned
            // back into a double before printing.
            String totalText = String.valueOf(total / 1E06);
            String totalSalePrice = String.valueOf(
                    new BigDecimal(totalText).setScale(2, RoundingMode.HALF_EVEN).doubleValue());
            int viewModelBits = dirty & 0xe;
            // The single | operators make changed(premium) and the onAction test run on every pass
            // rather than short-circuiting; the r2 callback is rebuilt when viewModel, premium or
            // onAction changed.
            boolean changed = (viewModelBits == 4 || composerImpl.changedInstance(viewModel))
                    | composerImpl.changed(premium) | (dirty & 0x70) == 32;
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            if (changed || remembered == emptyMarker) {
                remembered = new r2(viewModel, premium, onAction, 26);
                composerImpl.updateRememberedValue(remembered);
            }
            OneArgFunction onOneTimePurchase = (OneArgFunction) remembered;
            // onSubscribe from a15 depends on viewModel alone, so it is rebuilt only when the view
            // model instance changes.
            boolean viewModelChanged = viewModelBits == 4 || composerImpl.changedInstance(viewModel);
            Object remembered2 = composerImpl.rememberedValue();
            if (viewModelChanged || remembered2 == emptyMarker) {
                remembered2 = new a15(3, viewModel);
                composerImpl.updateRememberedValue(remembered2);
            }
            // PlanSection receives flags 0, so it compares each of its arguments itself.
            PlanSection(oneTimeProducts, premium, totalSalePrice, onOneTimePurchase, (NoArgFunction) remembered2,
                    composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The rerun block captures viewModel, onAction and the flags.
            scope.updateBlock = new uj(viewModel, onAction, i, 25);
        }
    }

    /**
     * Full-screen plan layout: a box with the theme background holding a column padded 12 at the
     * sides and by the status and navigation bar insets at top and bottom. That column places a
     * weighted content column, with heading, subheading and a lazy list built by cd, above a
     * subscribe button that calls onSubscribe.
     */
    public static final void PlanSection(List oneTimeProducts, ProductUiModel productUiModel, String totalSalePrice,
            OneArgFunction onOneTimePurchase, NoArgFunction onSubscribe, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(607192193);
        int dirty = (composerImpl.changed(oneTimeProducts) ? 4 : 2) | i
                | (composerImpl.changed(productUiModel) ? 32 : 16);
        // The last three slots are compared only when the caller left them at zero; bits the
        // caller already set in i are used as given.
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(totalSalePrice) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onOneTimePurchase) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onSubscribe) ? 16384 : 8192;
        }
        // 0x2493 and 9362 extend the skip test over all five slots; the second argument is false
        // only when each reports unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            WeakHashMap instances = InsetsHolder.INSTANCES;
            // Insets come in pixels and are turned into dp through the current density, so the
            // padding follows the actual status and navigation bar heights.
            WindowInset statusBars = InsetsLocals.current(composerImpl).statusBars;
            CompositionLocalKey densityKey = androidx.compose.ui.platform.l.h;
            ScreenDensity density = (ScreenDensity) composerImpl.consume(densityKey);
            float topInset = density.toDp(statusBars.top(density));
            WindowInset navigationBars = InsetsLocals.current(composerImpl).navigationBars;
            ScreenDensity density2 = (ScreenDensity) composerImpl.consume(densityKey);
            float bottomInset = density2.toDp(navigationBars.bottom(density2));
            // Only purchased one-time products are collected; cd receives this list, the premium
            // model, the total and onOneTimePurchase.
            ArrayList purchasedProducts = new ArrayList<>();
            Iterator iterator = oneTimeProducts.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((ProductUiModel) next).purchased) {
                    purchasedProducts.add(next);
                }
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier fillSize = SizeModifiers.fillMaxSize(empty, 1.0F);
            CompositionLocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
            UiModifier backgroundModifier = Backgrounds.background(fillSize,
                    ((ThemeColors) composerImpl.consume(colorsKey)).background, BasicShapes.RECTANGLE);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            UiModifier boxModifier = androidx.compose.ui.b.c(composerImpl, backgroundModifier);
            NoArgFunction createNode = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = androidx.compose.ui.node.b.f_2;
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = androidx.compose.ui.node.b.e;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            NodeSetter setHash = androidx.compose.ui.node.b.g;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hashCode)) {
                CompositeKeys.applyHash(hashCode, composerImpl, hashCode, setHash);
            }
            NodeSetter setModifier = androidx.compose.ui.node.b.d;
            NodeUpdater.set(composerImpl, setModifier, boxModifier);
            UiModifier insetPadding = PaddingModifiers.paddingEach(SizeModifiers.fillMaxSize(empty, 1.0F), 12.0F,
                    topInset, 12.0F, bottomInset);
            HorizontalAlignment start = Alignments.START;
            // SPACE_BETWEEN places the weighted content column first and pushes the button to the
            // bottom edge.
            ColumnMeasurePolicy outerPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.SPACE_BETWEEN, start,
                    composerImpl, 6);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap2 = composerImpl.currentLocalMap();
            UiModifier outerModifier = androidx.compose.ui.b.c(composerImpl, insetPadding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, outerPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, localMap2);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hashCode2)) {
                CompositeKeys.applyHash(hashCode2, composerImpl, hashCode2, setHash);
            }
            NodeUpdater.set(composerImpl, setModifier, outerModifier);
            // Weight 1 with fill lets the content column take all the height the button leaves.
            UiModifier weighted = SizeModifiers.fillMaxSize(new WeightModifier(1.0F, true), 1.0F);
            ColumnMeasurePolicy contentPolicy = ColumnLayouts.columnMeasurePolicy(
                    new SpacedArrangement(16.0F, new k8(26)), start, composerImpl, 6);
            int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap3 = composerImpl.currentLocalMap();
            UiModifier contentModifier = androidx.compose.ui.b.c(composerImpl, weighted);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, contentPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, localMap3);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hashCode3)) {
                CompositeKeys.applyHash(hashCode3, composerImpl, hashCode3, setHash);
            }
            NodeUpdater.set(composerImpl, setModifier, contentModifier);
            ColumnMeasurePolicy headerPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, start, composerImpl,
                    0);
            int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap4 = composerImpl.currentLocalMap();
            UiModifier headerModifier = androidx.compose.ui.b.c(composerImpl, empty);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, localMap4);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hashCode4)) {
                CompositeKeys.applyHash(hashCode4, composerImpl, hashCode4, setHash);
            }
            NodeUpdater.set(composerImpl, setModifier, headerModifier);
            String heading = StringResources.stringResource(composerImpl, StringRes.upgrade_experience);
            CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec headingStyle = ((TextStyles) composerImpl.consume(typographyKey)).headlineSmall;
            FontWeights weight = FontWeights.EXTRA_BOLD;
            TextViews.text(heading, null, ((ThemeColors) composerImpl.consume(colorsKey)).onBackground, 0L, weight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composerImpl, 1572864, 0, 131002);
            String subheading = StringResources.stringResource(composerImpl, StringRes.upgrade_experience_subtitle);
            TextStyleSpec subheadingStyle = ((TextStyles) composerImpl.consume(typographyKey)).bodyMedium;
            long subheadingColor = ColorValue.withAlpha(0.7F,
                    ((ThemeColors) composerImpl.consume(colorsKey)).onBackground);
            TextViews.text(subheading, PaddingModifiers.paddingEachMasked(empty, 0.0F, 4.0F, 0.0F, 16.0F, 5),
                    subheadingColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subheadingStyle,
                    composerImpl, 48, 0, 131064);
            // Closes the header column; the lazy list follows inside the content column.
            composerImpl.end(true);
            UiModifier listModifier = SizeModifiers.fillMaxSize(empty, 1.0F);
            ContentPadding listPadding = PaddingModifiers.paddingValues(0.0F, 0.0F, 0.0F, 16.0F, 7);
            SpacedArrangement listArrangement = new SpacedArrangement(16.0F, new k8(26));
            // The list content is rebuilt when totalSalePrice (0x380), productUiModel (0x70) or
            // onOneTimePurchase (0x1c00) changed, or when changedInstance reports a different
            // purchasedProducts list.
            boolean changed = (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048
                    | composerImpl.changedInstance(purchasedProducts);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == ComposerConstants.EMPTY) {
                remembered = new cd(productUiModel, purchasedProducts, totalSalePrice, onOneTimePurchase);
                composerImpl.updateRememberedValue(remembered);
            }
            LayoutHelpers.lazyColumn(listModifier, null, listPadding, listArrangement, null, null, false, null,
                    (OneArgFunction) remembered, composerImpl, 24966, 490);
            // Closes the content column before the button so the button sits directly in the outer
            // column.
            composerImpl.end(true);
            UiModifier buttonModifier = PaddingModifiers.paddingEachMasked(SizeModifiers.fillMaxWidth(empty, 1.0F),
                    0.0F, 12.0F, 0.0F, 0.0F, 13);
            ContentPadding buttonPadding = ButtonStyles.CONTENT_PADDING;
            // dirty >> 12 & 0xe moves onSubscribe's slot from bits 13 to 15 into bits 1 to 3, the
            // first-argument slot of the button call.
            androidx.compose.material3.b.h(onSubscribe, buttonModifier, false, null,
                    ButtonStyles.buttonColors(0L, ((ThemeColors) composerImpl.consume(colorsKey)).primary, composerImpl,
                            13),
                    null, null, NodeHelpers.subscribeButtonContent, composerImpl, dirty >> 12 & 0xe | 0x30000030, 492);
            // Closes the outer column, then the box, matching the two nodes still open.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new pp1(oneTimeProducts, productUiModel, totalSalePrice, onOneTimePurchase, onSubscribe,
                    i, 2);
        }
    }

    /**
     * Section with the title uppercased in semi-bold primary labelMedium, indented 8, above a
     * full-width card with rounded 28 corners and 40% surfaceVariant, spaced 8 apart; content is
     * drawn inside the card through vy.
     */
    public static final void SectionHeader(String title, androidx.compose.runtime.internal.a content,
            Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-599835281);
        // Only title is compared here; content's slot comes solely from the caller's flags in i.
        int dirty = i | (composerImpl.changed(title) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                    new SpacedArrangement(8.0F, new k8(26)), Alignments.START, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier columnModifier = androidx.compose.ui.b.c(composerImpl, empty);
            NoArgFunction createNode = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, androidx.compose.ui.node.b.f_2, columnPolicy);
            NodeUpdater.set(composerImpl, androidx.compose.ui.node.b.e, localMap);
            NodeSetter setHash = androidx.compose.ui.node.b.g;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hashCode)) {
                CompositeKeys.applyHash(hashCode, composerImpl, hashCode, setHash);
            }
            NodeUpdater.set(composerImpl, androidx.compose.ui.node.b.d, columnModifier);
            // Locale.ROOT keeps the uppercasing independent of the device language, so letters
            // such as i map the same way on every device.
            String upperCase = title.toUpperCase(Locale.ROOT);
            TextStyleSpec style = ((TextStyles) composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelMedium;
            FontWeights weight = FontWeights.SEMI_BOLD;
            CompositionLocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
            long primary = ((ThemeColors) composerImpl.consume(colorsKey)).primary;
            TextViews.text(upperCase, PaddingModifiers.paddingEachMasked(empty, 8.0F, 0.0F, 0.0F, 0.0F, 14), primary,
                    0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 1572912, 0, 131000);
            // The card's colors read the theme on each executed pass, so a theme change reaches
            // the card on the next recomposition.
            Cards.card(SizeModifiers.fillMaxWidth(empty, 1.0F), Shapes.rounded(28.0F),
                    ComposeHelpers.cardColors(
                            ColorValue.withAlpha(0.4F, ((ThemeColors) composerImpl.consume(colorsKey)).surfaceVariant),
                            0L, composerImpl, 24576, 14),
                    ComposeHelpers.cardElevation(62),
                    ComposeHelpers.composableLambda(-713411241, new vy(content, 1), composerImpl), composerImpl, 196614,
                    16);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The rerun block captures title, content and flags.
            scope.updateBlock = new uj(title, content, i, 22);
        }
    }

    /**
     * Header of the about tab: a column padded 16 at the sides and 24 at the top holding a row
     * with the tab_about heading and, when z is true, the premium badge. f passes through
     * FAST_OUT_SLOW_IN before feeding the layer block, and the column's position is reported to
     * the p43 callback built with onViewLicenses and the density.
     */
    public static final void AboutTab(float f, boolean z, OneArgFunction onViewLicenses, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-221228741);
        // f sits in bits 1 to 3 and z in 4 to 6; 0x493 and 1170 also test bits of later slots,
        // which only the caller's i can set, since only f and z are compared here.
        int dirty = (composerImpl.changedFloat(f) ? 4 : 2) | i | (composerImpl.changedBoolean(z) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ScreenDensity density = (ScreenDensity) composerImpl.consume(androidx.compose.ui.platform.l.h);
            float eased = Easings.FAST_OUT_SLOW_IN.transform(f);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier fillWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
            boolean densityChanged = composerImpl.changed(density);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            // The position callback is rebuilt only when density changes or the slot is empty.
            if (densityChanged || remembered == emptyMarker) {
                remembered = new p43(23, onViewLicenses, density);
                composerImpl.updateRememberedValue(remembered);
            }
            UiModifier positioned = PositionModifiers.onPositioned(fillWidth, (OneArgFunction) remembered);
            boolean easedChanged = composerImpl.changedFloat(eased);
            Object remembered2 = composerImpl.rememberedValue();
            // The layer block from hy1 is rebuilt whenever the eased value changes.
            if (easedChanged || remembered2 == emptyMarker) {
                remembered2 = new hy1(3, eased);
                composerImpl.updateRememberedValue(remembered2);
            }
            // The padding wraps the layer and position modifiers, so the reported position covers
            // the unpadded full-width area.
            UiModifier columnPadding = PaddingModifiers.paddingSymmetricMasked(
                    PaddingModifiers.paddingEachMasked(
                            androidx.compose.ui.graphics.d.a(positioned, (OneArgFunction) remembered2), 0.0F, 24.0F,
                            0.0F, 0.0F, 13),
                    16.0F, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            UiModifier columnModifier = androidx.compose.ui.b.c(composerImpl, columnPadding);
            NoArgFunction createNode = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = androidx.compose.ui.node.b.f_2;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = androidx.compose.ui.node.b.e;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            NodeSetter setHash = androidx.compose.ui.node.b.g;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hashCode)) {
                CompositeKeys.applyHash(hashCode, composerImpl, hashCode, setHash);
            }
            NodeSetter setModifier = androidx.compose.ui.node.b.d;
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(12.0F, new k8(26)),
                    centerVertically, composerImpl, 54);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap2 = composerImpl.currentLocalMap();
            UiModifier rowModifier = androidx.compose.ui.b.c(composerImpl, empty);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, localMap2);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hashCode2)) {
                CompositeKeys.applyHash(hashCode2, composerImpl, hashCode2, setHash);
            }
            NodeUpdater.set(composerImpl, setModifier, rowModifier);
            String heading = StringResources.stringResource(composerImpl, StringRes.tab_about);
            TextStyleSpec style = ((TextStyles) composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headlineSmall;
            FontWeights weight = FontWeights.EXTRA_BOLD;
            TextViews.text(heading, null, ((ThemeColors) composerImpl.consume(ThemeLocals.LOCAL_COLORS)).onBackground,
                    0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 1572864, 0,
                    131002);
            // Each branch opens a replace group with its own key, so toggling z swaps the group
            // contents without misaligning the composer's slots.
            if (z) {
                composerImpl.startReplaceGroup(-999036749);
                // Flags 0 make PremiumBadge take its default shape.
                PremiumBadge(null, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-998992543);
                composerImpl.end(false);
            }
            // Closes the row, then the column.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new gy4(f, z, onViewLicenses, i);
        }
    }

    /**
     * Clickable row padded 16: a 40 box with rounded 12 corners in iconBackground holding a 20
     * vector icon tinted iconTint, a weighted column with title in medium titleMedium and an
     * optional subtitle in bodySmall at 60% onSurface, and a 16 arrow icon only when onClick is
     * non-null.
     */
    public static final void ProductInfoRow(String title, String subtitle, VectorImage startIcon, long iconBackground,
            long iconTint, NoArgFunction onClick, Composer composer, int i, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1377718738);
        int dirty = i | (composerImpl.changed(title) ? 4 : 2);
        // Bit 1 (value 2) of defaults marks subtitle as left at its default; its slot is then set
        // to 0x30 and, inside the body, the value is forced to null.
        int subtitleDefault = defaults & 2;
        int dirty2;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty2 = dirty | 0x30;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            dirty2 = dirty | (composerImpl.changed(subtitle) ? 32 : 16);
        }
        int dirty3 = dirty2 | (composerImpl.changed(startIcon) ? 256 : 128)
                | (composerImpl.changedLong(iconBackground) ? 2048 : 1024)
                | (composerImpl.changedLong(iconTint) ? 16384 : 8192);
        // onClick's slot, bits 16 to 18, is compared only when the caller left it at zero.
        if ((i & 0x30000) == 0) {
            dirty3 |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        // 0x12493 and 74898 extend the skip test over all six slots; the second argument is false
        // only when each reports unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty3 & 1, (0x12493 & dirty3) != 74898)) {
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier fillWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
            // 0x70000 and 131072 read onClick's changed flag, which with an empty slot rebuilds
            // the click wrapper.
            boolean clickChanged = (0x70000 & dirty3) == 131072;
            Object remembered = composerImpl.rememberedValue();
            if (clickChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new nu(15, onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            // The click handling sits inside the padding modifier, so the whole row including its
            // padding reacts to taps.
            UiModifier rowPadding = PaddingModifiers.padding(
                    ClickableModifiers.clickable(fillWidth, false, null, null, (NoArgFunction) remembered, 15), 16.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(16.0F, new k8(26)),
                    centerVertically, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            UiModifier rowModifier = androidx.compose.ui.b.c(composerImpl, rowPadding);
            NoArgFunction createNode = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = androidx.compose.ui.node.b.f_2;
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = androidx.compose.ui.node.b.e;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            NodeSetter setHash = androidx.compose.ui.node.b.g;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hashCode)) {
                CompositeKeys.applyHash(hashCode, composerImpl, hashCode, setHash);
            }
            NodeSetter setModifier = androidx.compose.ui.node.b.d;
            NodeUpdater.set(composerImpl, setModifier, rowModifier);
            UiModifier iconBox = Backgrounds.background(SizeModifiers.size(empty, 40.0F), iconBackground,
                    Shapes.rounded(12.0F));
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap2 = composerImpl.currentLocalMap();
            UiModifier boxModifier = androidx.compose.ui.b.c(composerImpl, iconBox);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, localMap2);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hashCode2)) {
                CompositeKeys.applyHash(hashCode2, composerImpl, hashCode2, setHash);
            }
            NodeUpdater.set(composerImpl, setModifier, boxModifier);
            UiModifier iconSize = SizeModifiers.size(empty, 20.0F);
            // shifted moves iconTint's slot from bits 13 to 15 to 10 to 12 and subtitle's from
            // bits 4 to 6 to 1 to 3, while dirty3 >> 6 & 0xe moves startIcon's slot from bits 7 to
            // 9 to 1 to 3; the icon and subtitle calls reuse the row's change flags this way.
            int shifted = dirty3 >> 3;
            IconViews.vectorIcon(startIcon, null, iconSize, iconTint, composerImpl,
                    dirty3 >> 6 & 0xe | 0x1b0 | shifted & 0x1c00, 0);
            composerImpl.end(true);
            // Weight 1 gives the text column all the width left between the icon box and the
            // arrow.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composerImpl, 0);
            int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap3 = composerImpl.currentLocalMap();
            UiModifier columnModifier = androidx.compose.ui.b.c(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, localMap3);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hashCode3)) {
                CompositeKeys.applyHash(hashCode3, composerImpl, hashCode3, setHash);
            }
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec titleStyle = ((TextStyles) composerImpl.consume(typographyKey)).titleMedium;
            FontWeights medium = FontWeights.MEDIUM;
            CompositionLocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
            TextViews.text(title, null, ((ThemeColors) composerImpl.consume(colorsKey)).onSurface, 0L, medium, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, dirty3 & 0xe | 0x180000, 0,
                    131002);
            // Present and absent subtitles use separate replace groups, so switching between them
            // keeps the composer's slots aligned.
            if (subtitleValue != null) {
                composerImpl.startReplaceGroup(77929224);
                TextStyleSpec subtitleStyle = ((TextStyles) composerImpl.consume(typographyKey)).bodySmall;
                TextViews.text(subtitleValue, null,
                        ColorValue.withAlpha(0.6F, ((ThemeColors) composerImpl.consume(colorsKey)).onSurface), 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl,
                        shifted & 0xe, 0, 131066);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(78144922);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            // The arrow appears only with a non-null onClick, in its own replace group.
            if (onClick != null) {
                composerImpl.startReplaceGroup(733155865);
                IconPainter arrow = PainterResources.painterResource(Drawables.ic_arrow_right, composerImpl, 0);
                long arrowTint = ((ThemeColors) composerImpl.consume(colorsKey)).onSurfaceVariant;
                IconViews.painterIcon(arrow, null, SizeModifiers.size(empty, 16.0F), arrowTint, composerImpl, 440, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(733403152);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The rerun block receives subtitleValue, null when the default was taken, together
            // with defaults, so a rerun resolves the default the same way.
            scope.updateBlock = new fy4(title, subtitleValue, startIcon, iconBackground, iconTint, onClick, i, defaults);
        }
    }

    /**
     * Hosts the premium screen: remembers a list state, an offset in Dp starting at 0, and three
     * values read once from the view model's shared preferences, then hands them with the
     * callbacks to ey4 inside ScreenContainers.content. A null viewModel or preference store gives
     * the defaults 0, false and 7200 seconds.
     */
    public static final void PremiumScreen(com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel viewModel,
            boolean z, MonetizationDetails monetizationViewDetails, NoArgFunction onTermsOfService,
            NoArgFunction onPrivacyPolicy, NoArgFunction onRefundPolicy, NoArgFunction onViewLicenses,
            Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(939842769);
        // Seven parameters fill slots from bits 1 to 21; 0x92493 and 599186 make the second
        // argument false only when each slot reports unchanged and bit 0 is clear.
        int dirty = i | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedBoolean(z) ? 32 : 16)
                | (composerImpl.changed(monetizationViewDetails) ? 256 : 128)
                | (composerImpl.changedInstance(onTermsOfService) ? 2048 : 1024)
                | (composerImpl.changedInstance(onPrivacyPolicy) ? 16384 : 8192)
                | (composerImpl.changedInstance(onRefundPolicy) ? 131072 : 65536)
                | (composerImpl.changedInstance(onViewLicenses) ? 1048576 : 524288);
        // simulateOffer stays false unless the slot is empty and the stored preference is true.
        boolean simulateOffer = false;
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composerImpl.startDefaults();
            // No defaults are computed in this block; it only skips the defaults group when the
            // caller signals valid defaults.
            if ((i & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            androidx.compose.foundation.lazy.c listState = LazyListStates.remember(composerImpl);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.EMPTY;
            // Each remembered holder is created only when its slot is empty, so later
            // recompositions reuse the same holder.
            if (remembered == emptyMarker) {
                remembered = androidx.compose.runtime.l.g(new DpValue(0.0F));
                composerImpl.updateRememberedValue(remembered);
            }
            MutableStateHolder offsetState = (MutableStateHolder) remembered;
            WeakHashMap instances = InsetsHolder.INSTANCES;
            WindowInset navigationBars = InsetsLocals.current(composerImpl).navigationBars;
            ScreenDensity density = (ScreenDensity) composerImpl.consume(androidx.compose.ui.platform.l.h);
            float bottomInset = density.toDp(navigationBars.bottom(density));
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == emptyMarker) {
                PreferenceStore store;
                int forcePremium;
                if (viewModel != null && (store = viewModel.preferenceStore) != null) {
                    // Read once: later writes to KEY_FORCE_PREMIUM_OVERRIDE do not reach
                    // forcePremiumState while this holder stays remembered.
                    forcePremium = store.sharedPreferences.getInt("KEY_FORCE_PREMIUM_OVERRIDE", 0);
                } else {
                    forcePremium = 0;
                }
                remembered2 = androidx.compose.runtime.l.d(forcePremium);
                composerImpl.updateRememberedValue(remembered2);
            }
            IntStateHolder forcePremiumState = (IntStateHolder) remembered2;
            Object remembered3 = composerImpl.rememberedValue();
            if (remembered3 == emptyMarker) {
                if (viewModel != null) {
                    PreferenceStore store = viewModel.preferenceStore;
                    if (store != null) {
                        // Same one-time read for KEY_SIMULATE_OFFER; the outer false stands when
                        // the store is missing.
                        simulateOffer = store.sharedPreferences.getBoolean("KEY_SIMULATE_OFFER", false);
                    }
                }
                remembered3 = androidx.compose.runtime.l.g(simulateOffer);
                composerImpl.updateRememberedValue(remembered3);
            }
            MutableStateHolder simulateOfferState = (MutableStateHolder) remembered3;
            Object remembered4 = composerImpl.rememberedValue();
            if (remembered4 == emptyMarker) {
                PreferenceStore store;
                long cooldown;
                if (viewModel != null && (store = viewModel.preferenceStore) != null) {
                    // The cooldown defaults to 7200 seconds, two hours, when the key is absent or
                    // there is no store.
                    cooldown = store.sharedPreferences.getLong("KEY_PROMO_COOLDOWN_SECONDS", 7200L);
                } else {
                    cooldown = 7200L;
                }
                remembered4 = androidx.compose.runtime.l.e(cooldown);
                composerImpl.updateRememberedValue(remembered4);
            }
            LongStateHolder promoCooldownState = (LongStateHolder) remembered4;
            Object remembered5 = composerImpl.rememberedValue();
            if (remembered5 == emptyMarker) {
                // derivedStateOf recomputes the value from fu2 only when the states it reads
                // change, and the remembered holder survives recompositions.
                remembered5 = DerivedStates.derivedStateOf(new fu2(listState, 1));
                composerImpl.updateRememberedValue(remembered5);
            }
            DerivedValue derivedListState = (DerivedValue) remembered5;
            // The holders themselves are passed, not their values, so code inside ey4 reads and
            // writes the same state across recompositions.
            ScreenContainers.content(false, false,
                    ComposeHelpers.composableLambda(-1682668678,
                            new ey4(monetizationViewDetails, bottomInset, listState, onViewLicenses, onPrivacyPolicy,
                                    onTermsOfService, onRefundPolicy, z, viewModel, offsetState, forcePremiumState,
                                    simulateOfferState, promoCooldownState, derivedListState),
                            composerImpl),
                    composerImpl, 384, 3);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new n90(viewModel, z, monetizationViewDetails, onTermsOfService, onPrivacyPolicy,
                    onRefundPolicy, onViewLicenses, i);
        }
    }

    /**
     * Glance widget background: the glance_background_widget drawable tinted with color, then
     * style applied on top, with content wrapped by x6 and placed at WidgetAlignments.CENTER.
     * modifier takes the default of fill-max-size when bit 0 of defaults is set.
     */
    public static final void GlanceBackground(WidgetModifier modifier, long color, WidgetStyle style,
            androidx.compose.runtime.internal.a content, Composer composer, int i, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1757432424);
        // With defaults bit 0 set modifier is not compared and its slot is marked unchanged.
        int dirty = i | ((defaults & 1) == 0 && composerImpl.changed(modifier) ? 4 : 2)
                | (composerImpl.changedLong(color) ? 32 : 16) | (composerImpl.changed(style) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                int modifierDefault = defaults & 1;
            } else if ((defaults & 1) != 0) {
                // The default replaces whatever modifier was passed, including null.
                modifier = WidgetSizes.fillMaxSize(WidgetModifierRoot.INSTANCE);
            }
            composerImpl.endDefaults();
            int glance_background_widget = Drawables.glance_background_widget;
            ImageResource background = new ImageResource(glance_background_widget);
            FixedColor tint = new FixedColor(color);
            // The tint filter recolors the drawable with the fixed color; style is applied to the
            // already tinted background modifier.
            WidgetModifier styled = LayoutHelpers.applyStyle(
                    WidgetBackgrounds.background(modifier, background, new TintFilter(new TintParams(tint)), 2), style);
            androidx.compose.runtime.internal.a body = ComposeHelpers.composableLambda(871129158, new x6(content, 4),
                    composerImpl);
            androidx.glance.layout.a.a(styled, WidgetAlignments.CENTER, body, composerImpl, 384, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // finalModifier holds the resolved modifier, so a rerun receives the default when one was
        // applied.
        WidgetModifier finalModifier = modifier;
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new e46(finalModifier, color, style, content, i, defaults);
        }
    }

    /**
     * Merges elements into collection with set semantics and insertion order. Empty elements
     * returns collection as is, even null; a null collection returns elements itself; a
     * LinkedHashSet is extended in place; any other collection is copied into a new LinkedHashSet
     * first, leaving the input unchanged. Example: list [a, b] with [b, c] gives a new set {a, b,
     * c}.
     */
    public static final Collection mergeCollections(Collection collection, Collection elements) {
        if (elements.isEmpty()) {
            return collection;
        }
        if (collection == null) {
            return elements;
        }
        // Callers holding a LinkedHashSet see it changed, and the same object comes back.
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(elements);
            return collection;
        }
        // The copy removes duplicates already present in collection, so a list [a, a] with [b]
        // gives {a, b}.
        LinkedHashSet linkedHashSet = new LinkedHashSet(collection);
        linkedHashSet.addAll(elements);
        return linkedHashSet;
    }

    /**
     * Looks up a serializer for kotlinClass by reflection, trying in turn: an enum without
     * Serializable or Polymorphic annotation gets an EnumSerializer; a Companion's serializer
     * method; for types outside java and kotlin, a unique static INSTANCE with a unique public
     * serializer(); a NamedCompanion nested class's instance; the INSTANCE of a nested $serializer
     * class; finally a PolymorphicSerializer for polymorphic types. All failing gives null; any
     * throwable is rethrown unchecked.
     */
    public static final Serializer findSerializer(KotlinClass kotlinClass, Serializer... typeArgumentsSerializers) {
        try {
            Class type = SharedHelpers.javaClass(kotlinClass);
            // Each step gets its own copy of the type-argument serializers, so one step cannot
            // change what the next receives.
            Serializer[] args = Arrays.copyOf(typeArgumentsSerializers, typeArgumentsSerializers.length);
            if (type.isEnum() && type.getAnnotation(SerializableAnnotation.class) == null
                    && type.getAnnotation(PolymorphicAnnotation.class) == null) {
                Object[] enumConstants = type.getEnumConstants();
                String canonicalName = type.getCanonicalName();
                Enum[] values = (Enum[]) enumConstants;
                return new EnumSerializer(canonicalName, values);
            }
            Serializer[] companionArgs = Arrays.copyOf(args, args.length);
            PolymorphicSerializer polymorphic = null;
            Object companion = null;
            try {
                // getDeclaredField throws when there is no Companion; the catch turns that and any
                // access failure into a null companion.
                Field declaredField = type.getDeclaredField("Companion");
                declaredField.setAccessible(true);
                companion = declaredField.get(null);
            } catch (Throwable e) {
                // the class has no companion object
            }
            Serializer fromCompanion;
            // A companion without a matching serializer method also yields null here, so the next
            // lookup runs.
            if (companion == null) {
                fromCompanion = null;
            } else {
                fromCompanion = invokeSerializerMethod(companion, Arrays.copyOf(companionArgs, companionArgs.length));
            }
            if (fromCompanion != null) {
                return fromCompanion;
            }
            String canonicalName = type.getCanonicalName();
            Serializer fromObject;
            objectLookup: {
                // Names starting with java. or kotlin. skip the object lookup, and so does a null
                // canonical name, as for local or anonymous classes.
                if (canonicalName != null && !PrefixChecks.startsWith(canonicalName, "java.", false)
                        && !PrefixChecks.startsWith(canonicalName, "kotlin.", false)) {
                    Field[] declaredFields = type.getDeclaredFields();
                    int fieldCount = declaredFields.length;
                    Field field = null;
                    int fieldIndex = 0;
                    boolean fieldFound = false;
                    while (true) {
                        if (fieldIndex < fieldCount) {
                            Field candidate = declaredFields[fieldIndex];
                            // A field qualifies only when named INSTANCE, of exactly this type and
                            // static; the first hit is kept and scanning goes on to check it is
                            // the only one.
                            if (!Checks.areEqual(candidate.getName(), "INSTANCE")
                                    || !Checks.areEqual(candidate.getType(), type)
                                    || !Modifier.isStatic(candidate.getModifiers())) {
                                fieldIndex++;
                                continue;
                            }
                            if (!fieldFound) {
                                fieldFound = true;
                                field = candidate;
                                fieldIndex++;
                                continue;
                            }
                            // A second qualifying field clears the result, so two candidates count
                            // as none.
                            field = null;
                        } else if (!fieldFound) {
                            field = null;
                        }
                        if (field == null) {
                            break;
                        }
                        // field.get(null) reads the static instance; getMethods lists public
                        // methods, inherited ones included.
                        Object instance = field.get(null);
                        Method[] methods = type.getMethods();
                        int methodCount = methods.length;
                        Method method = null;
                        int methodIndex = 0;
                        boolean methodFound = false;
                        while (true) {
                            if (methodIndex < methodCount) {
                                Method candidate = methods[methodIndex];
                                if (!Checks.areEqual(candidate.getName(), "serializer")) {
                                    methodIndex++;
                                    continue;
                                }
                                Class[] parameterTypes = candidate.getParameterTypes();
                                // Only serializer() with no parameters and declared return type
                                // Serializer qualifies; as with the field, a second match sets
                                // method to null and ends the object lookup.
                                if (parameterTypes.length != 0
                                        || !Checks.areEqual(candidate.getReturnType(), Serializer.class)) {
                                    methodIndex++;
                                    continue;
                                }
                                if (!methodFound) {
                                    methodFound = true;
                                    method = candidate;
                                    methodIndex++;
                                    continue;
                                }
                            } else if (methodFound) {
                                break;
                            }
                            method = null;
                            break;
                        }
                        if (method == null) {
                            break;
                        }
                        // Invoked with no arguments; a result that is not a Serializer leaves
                        // fromObject null.
                        Object result = method.invoke(instance, (Object[]) null);
                        if (result instanceof Serializer) {
                            fromObject = (Serializer) result;
                            break objectLookup;
                        }
                        break;
                    }
                }
                fromObject = null;
            }
            if (fromObject != null) {
                return fromObject;
            }
            Serializer[] nestedArgs = Arrays.copyOf(args, args.length);
            Class[] declaredClasses = type.getDeclaredClasses();
            int classCount = declaredClasses.length;
            int classIndex = 0;
            Class namedCompanion;
            while (true) {
                if (classIndex >= classCount) {
                    namedCompanion = null;
                    break;
                }
                namedCompanion = declaredClasses[classIndex];
                // The first nested class carrying NamedCompanion is used; its instance is read
                // from the static field named after its simple name.
                if (namedCompanion.getAnnotation(NamedCompanion.class) != null) {
                    break;
                }
                classIndex++;
            }
            Object namedCompanionInstance;
            if (namedCompanion != null) {
                String simpleName = namedCompanion.getSimpleName();
                try {
                    Field declaredField = type.getDeclaredField(simpleName);
                    declaredField.setAccessible(true);
                    namedCompanionInstance = declaredField.get(null);
                } catch (Throwable e) {
                    // A missing field or an access failure leaves no named companion.
                    namedCompanionInstance = null;
                }
            } else {
                namedCompanionInstance = null;
            }
            Serializer serializer;
            // The generated-class lookup runs only when there is no named companion or its
            // serializer method gives null.
            if (namedCompanionInstance == null || (serializer = invokeSerializerMethod(namedCompanionInstance,
                    Arrays.copyOf(nestedArgs, nestedArgs.length))) == null) {
                try {
                    Class[] nestedClasses = type.getDeclaredClasses();
                    int nestedCount = nestedClasses.length;
                    Class generatedClass = null;
                    int nestedIndex = 0;
                    boolean generatedFound = false;
                    while (true) {
                        if (nestedIndex < nestedCount) {
                            Class candidate = nestedClasses[nestedIndex];
                            // Nested classes with the simple name $serializer are matched; as
                            // above, more than one match counts as none.
                            if (!candidate.getSimpleName().equals("$serializer")) {
                                nestedIndex++;
                                continue;
                            }
                            if (!generatedFound) {
                                generatedFound = true;
                                generatedClass = candidate;
                                nestedIndex++;
                                continue;
                            }
                        } else if (generatedFound) {
                            break;
                        }
                        generatedClass = null;
                        break;
                    }
                    Field instanceField;
                    Object generated;
                    // getField sees only public fields and throws NoSuchFieldException when
                    // INSTANCE is absent, which the catch turns into null.
                    if (generatedClass != null && (instanceField = generatedClass.getField("INSTANCE")) != null) {
                        generated = instanceField.get(null);
                    } else {
                        generated = null;
                    }
                    if (generated instanceof Serializer) {
                        serializer = (Serializer) generated;
                    } else {
                        serializer = null;
                    }
                } catch (NoSuchFieldException e) {
                    serializer = null;
                }
            }
            if (serializer == null) {
                polymorphicLookup: {
                    // A Polymorphic annotation alone is enough; otherwise a Serializable
                    // annotation whose with names PolymorphicSerializer is needed, compared as
                    // KotlinClass values from the reflection factory.
                    if (type.getAnnotation(PolymorphicAnnotation.class) == null) {
                        SerializableAnnotation annotation = (SerializableAnnotation) type
                                .getAnnotation(SerializableAnnotation.class);
                        if (annotation == null) {
                            break polymorphicLookup;
                        }
                        Class with = annotation.with();
                        ReflectionFactory factory = Reflection.FACTORY;
                        if (!factory.kotlinClassOf(with).equals(factory.kotlinClassOf(PolymorphicSerializer.class))) {
                            break polymorphicLookup;
                        }
                    }
                    KotlinClass kotlinType = Reflection.FACTORY.kotlinClassOf(type);
                    polymorphic = new PolymorphicSerializer(kotlinType);
                }
                serializer = polymorphic;
            }
            return serializer;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows checked reflection exceptions without declaring them; the throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the first RippleContainer among the direct children of viewGroup, or creates one
     * with the group's context and adds it as the last child, so repeated calls on the same group
     * share one container. Deeper descendants are not searched.
     */
    public static final RippleContainer findOrAddRippleContainer(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof RippleContainer) {
                return (RippleContainer) childAt;
            }
        }
        RippleContainer rippleContainer = new RippleContainer(viewGroup.getContext());
        viewGroup.addView(rippleContainer);
        return rippleContainer;
    }

    /**
     * Joins each pair as "name: value" on its own line and drops the final newline: pairs (a, 1)
     * and (b, 2) give "a: 1\nb: 2", and an empty list gives an empty result. Elements are cast to
     * Pair and both parts to String, so other types throw ClassCastException.
     */
    public static String joinPairsToString(NameValueList justThing) {
        StringBuilder sb = new StringBuilder();
        Iterator it = justThing.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            sb.append(((String) pair.r) + ": " + ((String) pair.s));
            sb.append("\n");
        }
        // length is clamped to 0 so an empty builder needs no special case; subSequence(0, 0) then
        // yields the empty result.
        int length = sb.length() - 1;
        if (length < 0) {
            length = 0;
        }
        CharSequence charSequence = sb;
        if (length >= 0) {
            int length2 = sb.length();
            if (length > length2) {
                length = length2;
            }
            charSequence = sb.subSequence(0, length);
        } else {
            ArgumentErrors.throwIllegalArgument(
                    StringConcat.join("Requested character count ", length, " is less than zero."));
            return null;
        }
        return charSequence.toString();
    }

    /**
     * Renders bytes as an escaped text literal: double quote, apostrophe and backslash get a
     * backslash, bytes 7 to 13 use the escapes \a \b \t \n \v \f \r, printable ASCII from 32 to
     * 126 is copied, and every other byte becomes a backslash followed by three octal digits.
     */
    public static String escapeByteString(ByteString v) {
        StringBuilder sb = new StringBuilder(v.size());
        for (int i = 0; i < v.size(); i++) {
            byte a = v.a(i);
            // 34, 39 and 92 are the codes of the double quote, the apostrophe and the backslash.
            if (a != 34) {
                if (a != 39) {
                    if (a != 92) {
                        switch (a) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // non-printable bytes become three-digit octal escapes
                                if (a < 32 || a > 126) {
                                    // Bytes are signed, so values 128 to 255 arrive negative and
                                    // fall below 32; masking each digit keeps only the low eight
                                    // bits. Example: 0x1B gives \033 and 0xFF, read as -1, gives
                                    // digits 3, 7, 7, that is \377.
                                    sb.append('\\');
                                    sb.append((char) (((a >>> 6) & 3) + 48));
                                    sb.append((char) (((a >>> 3) & 7) + 48));
                                    sb.append((char) ((a & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) a);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Searches the children of view in index order, each through findViewById over that child and
     * its subtree, and returns the first hit; view itself is never matched, and a view that is not
     * a ViewGroup gives null.
     */
    public static View findDescendantViewById(int i, View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                View childAt = viewGroup.getChildAt(i2);
                View findViewById = childAt.findViewById(i);
                if (findViewById != null) {
                    return findViewById;
                }
            }
        }
        return null;
    }

    /**
     * Returns the nearest ancestor TreeNode whose traverseKey equals key under Checks.areEqual, or
     * null when none does. The walk follows the same order as visitAncestorsByKey: from the parent
     * of start's node through parent links, then the tail of each chain reached through v(). An
     * unattached start is reported through throwIllegalState first.
     */
    public static final TreeNode findNodeByKey(ModifierNode start, Object key) {
        if (!start.node.isAttached) {
            NodeErrors.throwIllegalState("visitAncestors called on an unattached node");
        }
        ModifierNode ancestor = start.node.parent;
        androidx.compose.ui.node.f layoutNode = NodeHelpers.requireLayoutNode(start);
        while (layoutNode != null) {
            if ((((ModifierNode) layoutNode.W.head).aggregateChildKindSet & 0x40000) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindSet & 0x40000) != 0) {
                        ModifierNode current = ancestor;
                        NodeVector stack = null;
                        while (current != null) {
                            if (current instanceof TreeNode) {
                                TreeNode treeNode = (TreeNode) current;
                                // The first match ends the whole walk at once; nearer ancestors
                                // therefore win over farther ones.
                                if (Checks.areEqual(key, treeNode.traverseKey())) {
                                    return treeNode;
                                }
                            }
                            // This test is not an else branch, so a TreeNode that does not match
                            // but also delegates has its traversable delegates searched as well.
                            if ((current.kindSet & 0x40000) != 0 && current instanceof DelegatingModifierNode) {
                                ModifierNode delegate = ((DelegatingModifierNode) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // One traversable delegate is followed directly; several go onto
                                // the lazily created stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = NodeHelpers.pop(stack);
                        }
                    }
                }
            }
            // Advances to the layout node from v() and restarts at its chain's tail; a null node
            // ends the search.
            layoutNode = layoutNode.v();
            if (layoutNode != null) {
                ModifierChain chain = layoutNode.W;
                if (chain != null) {
                    ancestor = (TailNode) chain.tail;
                    continue;
                }
            }
            ancestor = null;
        }
        // Reached only when no ancestor in any chain matched.
        return null;
    }

    /**
     * Returns view itself when it is a ViewGroup, otherwise the nearest ViewGroup among its
     * parents.
     */
    public static final ViewGroup findParentViewGroup(View view) {
        View view2 = view;
        while (!(view2 instanceof ViewGroup)) {
            // A parent that is not a View, such as the null parent of a detached view, is reported
            // through throwMissingParent with the given message pieces.
            if (!(view2.getParent() instanceof View)) {
                ViewErrors.throwMissingParent(view2,
                        ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?",
                        "Couldn't find a valid parent for ");
                return null;
            }
            view2 = (View) view2.getParent();
        }
        return (ViewGroup) view2;
    }

    /**
     * Reformats JSON with an indent of 3 spaces when the text starts with { or [; leading
     * whitespace defeats that check and returns the text unchanged. Text that fails to parse also
     * comes back unchanged, and running out of memory while formatting returns
     * LogMessages.OUT_OF_MEMORY_TEXT instead.
     */
    public static String prettyPrintJson(String json) {
        try {
            return PrefixChecks.startsWith(json, "{", false) ? new JSONObject(json).toString(3)
                    : PrefixChecks.startsWith(json, "[", false) ? new JSONArray(json).toString(3) : json;
        } catch (JSONException unused) {
            return json;
        } catch (OutOfMemoryError unused2) {
            return LogMessages.OUT_OF_MEMORY_TEXT;
        }
    }

    /**
     * Calls obj's own serializer method whose parameters are one Serializer per element of
     * typeArgumentsSerializers, passing them in order. getDeclaredMethod sees only methods
     * declared on obj's exact class, not inherited ones. Returns null when there is no such method
     * or the result is not a Serializer.
     */
    public static final Serializer invokeSerializerMethod(Object obj, Serializer... typeArgumentsSerializers) {
        try {
            try {
                Class<?> cls = obj.getClass();
                int length = typeArgumentsSerializers.length;
                Class[] clsArr = new Class[length];
                for (int i = 0; i < length; i++) {
                    clsArr[i] = Serializer.class;
                }
                // The parameter type array must match the argument count exactly: no arguments
                // look up serializer(), two look up serializer(Serializer, Serializer).
                Method declaredMethod = cls.getDeclaredMethod("serializer", Arrays.copyOf(clsArr, clsArr.length));
                Object invoke = declaredMethod.invoke(obj,
                        Arrays.copyOf(typeArgumentsSerializers, typeArgumentsSerializers.length));
                if (invoke instanceof Serializer) {
                    return (Serializer) invoke;
                }
            } catch (NoSuchMethodException unused) {
                // no serializer() with this arity
            } catch (InvocationTargetException e) {
                // A failure inside serializer() is rewrapped with the cause's message, or the
                // wrapper's message when the cause has none; without a cause the original
                // exception is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    String message;
                    throw new InvocationTargetException(cause,
                            (message = cause.getMessage()) == null ? e.getMessage() : message);
                }
                throw e;
            }
            return null;
        } catch (Throwable undeclared) {
            // Every throwable, checked ones included, leaves through sneakyThrow without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * True when str is empty, exactly "\n" or "\t", or made only of characters at or below ' ',
     * which covers spaces, tabs, newlines and other control characters but not characters above it
     * such as U+00A0.
     */
    public static boolean isBlankString(String str) {
        if (str.length() != 0 && !"\n".equals(str) && !"\t".equals(str)) {
            int end = str.length() - 1;
            int start = 0;
            boolean startFound = false;
            // trims characters up to ' ' from both ends
            while (start <= end) {
                // Until the first non-blank character is found, start moves right; after that the
                // same loop moves end left. Example: "  a " gives start 2 and end 2, leaving "a",
                // so the result is false.
                boolean whitespace = str.charAt(!startFound ? start : end) <= ' ';
                if (!startFound) {
                    if (!whitespace) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!whitespace) {
                    break;
                }
                end--;
            }
            // For an all-blank string start passes end: "   " ends with start 3 and end 2, so
            // subSequence(3, 3) is empty and the result is true.
            return str.subSequence(start, end + 1).toString().length() == 0;
        }
        return true;
    }

    /**
     * Copies arrayList into a new ItemList in order, leaving out null entries and the
     * ListItems.EMPTY instance. Elements are cast to ListItem, so other types throw
     * ClassCastException.
     */
    public static final ItemList filterValidItems(ArrayList arrayList) {
        ItemList items = new ItemList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // The comparison is by reference, so an item equal to EMPTY but a different object is
            // kept.
            if (((ListItem) next) != null && ((ListItem) next) != ListItems.EMPTY) {
                items.add(next);
            }
        }
        return items;
    }

    /**
     * Logs each line to the logger named "LoggingI", at INFO when i is 4 and WARNING otherwise,
     * with the same prefix on every piece. With z true a line is cut into pieces of 110
     * characters.
     */
    public static void logLines(int i, String[] lines, boolean z) {
        for (String str : lines) {
            int length = str.length();
            // chunks of 110 characters, or the whole line when not wrapping
            int chunkSize = z ? 110 : (length > 0 ? length : 1);
            // lastChunk is the index of the final piece: with wrapping, 250 characters give 2, so
            // pieces 0 to 110, 110 to 220 and 220 to 250. An empty line gives 0 and logs one piece
            // holding just the prefix.
            int lastChunk = length / chunkSize;
            if (lastChunk >= 0) {
                int chunk = 0;
                while (true) {
                    int from = chunk * chunkSize;
                    int next = chunk + 1;
                    int to = next * chunkSize;
                    // to is clamped to the string length so the last piece may be shorter than the
                    // chunk size.
                    if (to > str.length()) {
                        to = str.length();
                    }
                    String str2 = "\u2502 ".concat(str.substring(from, to));
                    Logger logger = Logger.getLogger("LoggingI");
                    // Any value of i other than 4 logs at WARNING, including negative ones.
                    if (i != 4) {
                        logger.log(Level.WARNING, str2);
                    } else {
                        logger.log(Level.INFO, str2);
                    }
                    if (chunk == lastChunk) {
                        break;
                    }
                    chunk = next;
                }
            }
        }
    }

    /**
     * Subclasses supply their bounds as a FloatRect; it is the only instance member, every other
     * member being static.
     */
    public abstract FloatRect getBounds();

    /**
     * Throws any Throwable unchecked: the cast to T is erased at run time, so a checked exception
     * leaves without a throws clause or wrapping. The RuntimeException return type only lets
     * callers write throw sneakyThrow(e); no value is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
