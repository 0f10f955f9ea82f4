/*
 * Static helpers for Compose UI, color math and bitmap drawing, plus instance hooks that
 * subclasses implement. Snapshot-list writes go through mutate. It reads a record's modification
 * count under the shared lock, lets a block edit a builder, and passes the result to
 * commitIfUnchanged, retrying until no other write got in between. renderWidgetBitmap lays out a
 * date row, two text rows, icons and a footer in a 440 by 168 design space, using drawPillLabel,
 * drawTextWithMaxWidth, drawEllipsizedText and the drawable helpers on one shared TextPaint. Other
 * helpers build padding, focus and callback modifiers, blend colors in linear light, format a
 * public-key pin, read a stream via joinByteChunks, encode span styles for the clipboard and walk
 * composition group tables. The instance methods are abstract or defaults returning false or null.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.unit.LayoutDirection;

import com.afollestad.assent.Permission;
import com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel;
import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.MainScreenViewModel;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import okio.ByteString;

public abstract class WidgetUtils3 {
    public static VectorIcon sharedVectorCache;
    public static final int defaultFlags = 0;
    /**
     * Starts null and is filled by the first call to buildRoundedErrorIcon. After that, every call
     * returns at once and reuses the same built icon.
     */
    public static VectorIcon roundedErrorIcon;
    /**
     * Framework attribute ids grouped by element: vector root, group, path, clip-path, item
     * drawable and animated item. Each array keeps the position of every id, so code that reads
     * values by index depends on this order.
     */
    public static final int[] vectorDrawableAttrs =
            new int[]{
                    android.R.attr.name,
                    android.R.attr.tint,
                    android.R.attr.height,
                    android.R.attr.width,
                    android.R.attr.alpha,
                    android.R.attr.autoMirrored,
                    android.R.attr.tintMode,
                    android.R.attr.viewportWidth,
                    android.R.attr.viewportHeight
            };
    public static final int[] groupAttrs =
            new int[]{
                    android.R.attr.name,
                    android.R.attr.pivotX,
                    android.R.attr.pivotY,
                    android.R.attr.scaleX,
                    android.R.attr.scaleY,
                    android.R.attr.rotation,
                    android.R.attr.translateX,
                    android.R.attr.translateY
            };
    public static final int[] pathAttrs =
            new int[]{
                    android.R.attr.name,
                    android.R.attr.fillColor,
                    android.R.attr.pathData,
                    android.R.attr.strokeColor,
                    android.R.attr.strokeWidth,
                    android.R.attr.trimPathStart,
                    android.R.attr.trimPathEnd,
                    android.R.attr.trimPathOffset,
                    android.R.attr.strokeLineCap,
                    android.R.attr.strokeLineJoin,
                    android.R.attr.strokeMiterLimit,
                    android.R.attr.strokeAlpha,
                    android.R.attr.fillAlpha,
                    android.R.attr.fillType
            };
    public static final int[] clipPathAttrs =
            new int[]{android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
    public static final int[] itemDrawableAttrs = new int[]{android.R.attr.drawable};
    public static final int[] animatedItemAttrs =
            new int[]{android.R.attr.name, android.R.attr.animation};
    public static final androidx.compose.runtime.internal.a lambdaCache2 = new androidx.compose.runtime.internal.a(new LambdaBody(13), 771284383, false);
    public static final androidx.compose.runtime.internal.a lambdaCache3 = new androidx.compose.runtime.internal.a(new LambdaBody(14), -1693709766, false);
    /**
     * Executor handed to both addOnCompleteListener calls in mergeSources, so both listeners run
     * through the same instance.
     */
    public static final InlineExecutor lambdaCache1 = new InlineExecutor(1);
    /**
     * Guards two things together: mutate's read of a list's current modification count and list,
     * and the compare-and-set in commitIfUnchanged. This keeps the count and the list from ever
     * being seen out of step.
     */
    public static final Object lock = new Object();

    /**
     * Builds a 24 by 24 vector icon from three subpaths and stores it in roundedErrorIcon. The
     * three subpaths are a circle, a rounded vertical bar and a small square. Once the field is
     * set, the early return skips rebuilding.
     */
    public static final void buildRoundedErrorIcon() {
        if (roundedErrorIcon != null) {
            return;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Error", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidColor fill = new SolidColor(ConfigSection.black);
        PathBuilder path = new PathBuilder(2);
        // First subpath: a circle of radius 10 centered on (12,12), drawn as one cubic curve and
        // three reflective curves that each cover a quarter.
        path.moveTo(12.0F, 2.0F);
        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
        path.close();
        // Second subpath: a bar 2 units wide from y=7 to y=13. Its top and bottom are rounded with
        // radius-1 curves.
        path.moveTo(12.0F, 13.0F);
        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
        path.lineTo(11.0F, 8.0F);
        path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
        path.verticalLineToRelative(4.0F);
        path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
        path.close();
        // Third subpath: the square from (11,15) to (13,17), drawn with relative lines of length
        // 2.
        path.moveTo(13.0F, 17.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        // The nodes of all three subpaths go in as one path filled with solid black.
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        roundedErrorIcon = builder.build();
    }

    /**
     * Returns the layoutId of the child's parent data when that data is a LayoutIdNode. Returns
     * null otherwise, including when the parent data itself is null, because instanceof is false
     * for null.
     */
    public static final Object getLayoutId(LayoutChild child) {
        Object parentData = child.getParentData();
        LayoutIdNode node;
        if (parentData instanceof LayoutIdNode) {
            node = (LayoutIdNode) parentData;
        } else {
            node = null;
        }
        if (node != null) {
            return node.layoutId;
        }
        return null;
    }

    /**
     * The getClass() call throws NullPointerException if the list's head record r is null.
     * Otherwise it returns the record that Snapshots.readable picks for this list, starting from
     * r.
     */
    public static final StateListRecord getReadableRecord(SnapshotStateList list) {
        StateListRecord first = list.r;
        first.getClass();
        return (StateListRecord) Snapshots.readable(first, list);
    }

    // Finds the rotation for the hue range the color falls in and applies it, wrapped to [0, 360).
    public static double rotateHue(HctColor color, double[] hueBreakpoints, double[] rotations) {
        // Breakpoints define length-1 ranges, so only as many ranges are checked as both arrays
        // can cover. For example, 3 breakpoints and 5 rotations give 2 ranges.
        int min = Math.min(hueBreakpoints.length - 1, rotations.length);
        double hue = color.hue;
        int index = 0;
        double rotation;
        while (true) {
            if (index >= min) {
                rotation = hue;
                break;
            }
            // Ranges are half-open, lower bound inclusive and upper exclusive. With breakpoints
            // [0, 60, 360], hue 60 falls in the second range, not the first.
            if (!(hue >= hueBreakpoints[index]) || !(hue < hueBreakpoints[index + 1])) {
                index++;
                continue;
            }
            // Java's % keeps the sign of the dividend, so a negative rotation is shifted up. For
            // example, -30 % 360 is -30, which becomes 330.
            rotation = rotations[index] % 360.0;
            if (rotation < 0.0) {
                rotation += 360.0;
            }
            break;
        }
        // When no range can exist (min <= 0), 0 is added, so the hue only wraps. Example:
        // breakpoints [0, 60, 360] and rotations [10, 20] with hue 350 give index 1, rotation 20,
        // and (350 + 20) % 360 = 10.
        double rotated = (hue + (Math.min(hueBreakpoints.length - 1, rotations.length) <= 0 ? 0.0 : rotation)) % 360.0;
        return rotated < 0.0 ? rotated + 360.0 : rotated;
    }

    /**
     * Returns the structuralChange counter of the list's current record. commitIfUnchanged
     * increases it whenever it is called with incrementAge true, as mutate does.
     */
    public static final int getStructure(SnapshotStateList list) {
        StateListRecord first = list.r;
        first.getClass();
        return ((StateListRecord) Snapshots.current(first)).structuralChange;
    }

    public static Modifier2 applyModifier(Modifier2 modifier, ModifierValue value) {
        return modifier.then(new ValueModifierElement(value));
    }

    /**
     * Checks each permission in order and stops at the first one whose check result is not 0,
     * returning false. An empty array returns true. The getClass() call makes a null context fail
     * with NullPointerException before any check.
     */
    public static final boolean isAllGranted(Context context, Permission... permissions) {
        context.getClass();
        for (Permission permission : permissions) {
            if (PermissionChecks.checkSelfPermission(context, permission.getValue()) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Follows focusTarget.y to its F node and requires I() to pass. It then reads y and F again
     * and requires H() to pass. Any null along the way, or a failed check, gives false.
     */
    public static final boolean isAttachedAndPlaced(androidx.compose.ui.focus.d focusTarget) {
        androidx.compose.ui.node.l coordinator = focusTarget.y;
        if (coordinator != null) {
            androidx.compose.ui.node.f layoutNode = coordinator.F;
            if (layoutNode != null && layoutNode.I()) {
                androidx.compose.ui.node.l coordinator2 = focusTarget.y;
                if (coordinator2 != null) {
                    androidx.compose.ui.node.f layoutNode2 = coordinator2.F;
                    if (layoutNode2 != null && layoutNode2.H()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Linear interpolation that extrapolates outside [0, 1]. Example: lerp(10, 20, 0.25) = 0.25*20
     * + 0.75*10 = 12.5. A fraction of 1.5 gives 25.
     */
    public static float lerp(float start, float stop, float fraction) {
        return fraction * stop + (1.0F - fraction) * start;
    }

    public static final CallbackLambda wrapCallback(Callback2 callback, Callback1 onResult) {
        ComposeLambdaWrapper wrapper = new ComposeLambdaWrapper(13, callback);
        TypeChecks.checkFunctionArity(1, onResult);
        return new CallbackLambda(21, wrapper, onResult);
    }

    // Applies the block to a builder of the current list and retries until the write commits.
    public static final boolean mutate(SnapshotStateList list, Callback1 block) {
        while (true) {
            int modification;
            PersistentListBase oldList;
            // The modification count and the list are read in one locked block so they come from
            // the same record. The later compare-and-set relies on that pairing.
            synchronized (lock) {
                StateListRecord first = list.r;
                first.getClass();
                StateListRecord current = (StateListRecord) Snapshots.current(first);
                modification = current.modification;
                oldList = current.list;
            }
            oldList.getClass();
            // The block edits a builder made from the list just read. oldList is kept only so the
            // rebuilt list can be compared against it.
            PersistentListBuilder builder = oldList.builder();
            Object result = block.invoke(builder);
            PersistentListBase newList = builder.build();
            // If the rebuilt list equals the old one, nothing is written and no commit is tried.
            // The block's result is returned straight away.
            if (!WidgetUtils2.safeEquals(newList, oldList)) {
                StateListRecord first = list.r;
                first.getClass();
                SnapshotHandle snapshot;
                boolean committed;
                synchronized (Snapshots.lock) {
                    snapshot = Snapshots.currentSnapshot();
                    // The commit succeeds only if modification still holds the value read above.
                    // Passing true also increases structuralChange. Snapshots.lock is held here,
                    // and commitIfUnchanged then takes lock inside it, so the nesting order is
                    // Snapshots.lock first.
                    committed = commitIfUnchanged((StateListRecord) Snapshots.writable(first, list, snapshot), modification, newList, true);
                }
                // The write is reported to the snapshot before the commit result is checked, so it
                // is reported on a failed attempt as well.
                Snapshots.notifyWrite(snapshot, list);
                // Another writer changed the record after the read. The loop reads again and runs
                // the block again, so one call to mutate can run the block several times.
                if (!committed) {
                    continue;
                }
            }
            // The block's result is cast to Boolean and unboxed. A non-Boolean result throws
            // ClassCastException, and null throws NullPointerException.
            return (Boolean) result;
        }
    }

    public static final Modifier2 callbackModifier(Modifier2 modifier, Callback1 callback) {
        int noInspectorInfo = InspectorDefaults.noInspectorInfo;
        return modifier.then(new CallbackModifierElement(callback));
    }

    public static final Modifier2 paddingValues(Modifier2 modifier, PaddingSpec padding) {
        return modifier.then(new PaddingSpecElement(padding));
    }

    public static final Modifier2 paddingAll(Modifier2 modifier, float all) {
        return modifier.then(new PaddingModifierElement(all, all, all, all));
    }

    public static final Modifier2 paddingSymmetric(Modifier2 modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingModifierElement(horizontal, vertical, horizontal, vertical));
    }

    /**
     * Mask bit 1 replaces horizontal with 0 and bit 2 replaces vertical with 0. A set bit means 0,
     * not the caller's value. Example: horizontal 8, vertical 4, mask 1 gives start/top/end/bottom
     * of 0, 4, 0, 4.
     */
    public static Modifier2 paddingSymmetricDefaults(Modifier2 modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    public static final Modifier2 paddingFourSides(Modifier2 modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingModifierElement(start, top, end, bottom));
    }

    /**
     * Mask bits 1, 2, 4 and 8 zero start, top, end and bottom in that order. SectionLabel passes
     * mask 11 (1+2+8), so only the end value of 12 survives.
     */
    public static Modifier2 paddingFourSidesDefaults(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return paddingFourSides(modifier, (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom);
    }

    // Returns "sha256/" followed by the base64 of the SHA-256 hash of the certificate's public key.
    public static String certificatePin(X509Certificate certificate) {
        StringBuilder builder = new StringBuilder("sha256/");
        ByteString empty = ByteString.u;
        // getEncoded on an X.509 certificate's public key gives its SubjectPublicKeyInfo encoding.
        // The pin therefore depends only on the key, and a renewed certificate with the same key
        // keeps the same pin.
        byte[] encoded = certificate.getPublicKey().getEncoded();
        encoded.getClass();
        int length = encoded.length;
        // Bounds check for copying the whole array: offset 0 and count equal to the array length.
        NavigationControllerComposableKt.checkOffsetAndCount(encoded.length, 0L, length);
        int index = 0;
        byte[] hash = new ByteString(ArrayUtils.copyOfRange(encoded, 0, length)).b("SHA-256").r;
        byte[] alphabet = Base64Table.standard;
        hash.getClass();
        alphabet.getClass();
        // The output is rounded up to whole 4-character groups. A 32-byte SHA-256 digest gives
        // (32+2)/3*4 = 44 bytes.
        byte[] out = new byte[(hash.length + 2) / 3 * 4];
        // fullEnd marks where whole 3-byte groups stop. For 32 bytes it is 30, giving ten full
        // groups and a 2-byte tail.
        int fullEnd = hash.length - hash.length % 3;
        int outIndex = 0;
        while (index < fullEnd) {
            byte b1 = hash[index];
            int thirdIndex = index + 2;
            byte b2 = hash[index + 1];
            index += 3;
            byte b3 = hash[thirdIndex];
            // Each 3 bytes (24 bits) split into four 6-bit alphabet indices. Masking with 0xff
            // stops negative bytes from sign-extending into the shifted value.
            out[outIndex] = alphabet[(b1 & 0xff) >> 2];
            out[outIndex + 1] = alphabet[(b1 & 3) << 4 | (b2 & 0xff) >> 4];
            int lastIndex = outIndex + 3;
            out[outIndex + 2] = alphabet[(b2 & 0xf) << 2 | (b3 & 0xff) >> 6];
            outIndex += 4;
            out[lastIndex] = alphabet[b3 & 0x3f];
        }
        // A 2-byte tail, as with a 32-byte digest, writes three characters and one '=' (byte 61).
        // A tail of 0 writes nothing more.
        int remaining = hash.length - fullEnd;
        if (remaining != 1) {
            if (remaining == 2) {
                byte b1 = hash[index];
                byte b2 = hash[index + 1];
                out[outIndex] = alphabet[(b1 & 0xff) >> 2];
                int nextIndex = outIndex + 2;
                out[outIndex + 1] = alphabet[(b1 & 3) << 4 | (b2 & 0xff) >> 4];
                outIndex += 3;
                out[nextIndex] = alphabet[(b2 & 0xf) << 2];
                out[outIndex] = 61;
            }
        } else {
            // A 1-byte tail writes two characters and two '=' pads, so the output still fills its
            // last 4-byte group.
            byte b1 = hash[index];
            out[outIndex] = alphabet[(b1 & 0xff) >> 2];
            int nextIndex = outIndex + 2;
            out[outIndex + 1] = alphabet[(b1 & 3) << 4];
            outIndex += 3;
            out[nextIndex] = 61;
            out[outIndex] = 61;
        }
        return builder.append(new String(out, CharsetConstants.UTF_8)).toString();
    }

    /**
     * Always throws. Code 4 reports a null return value as IllegalStateException with two format
     * arguments. Every other code reports a null argument as IllegalArgumentException with three.
     * Example: code 2 names the parameter 'newContainingDeclaration' of
     * DescriptorSubstitutor.substituteTypeParameters.
     */
    public static void throwNotNullViolation(int i) {
        String format = i != 4 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[i != 4 ? 3 : 2];
        // Codes 1 and 6, 2 and 7, and 3 and 8 share a parameter name. substituteWithAssert uses
        // the first of each pair and buildSubstitution the second. Any other code except 4 names
        // 'typeParameters'.
        switch (i) {
            case 1:
            case 6:
                args[0] = "originalSubstitution";
                break;
            case 2:
            case 7:
                args[0] = "newContainingDeclaration";
                break;
            case 3:
            case 8:
                args[0] = "result";
                break;
            case 4:
                args[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
                break;
            default:
                args[0] = "typeParameters";
                break;
        }
        if (i != 4) {
            args[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
        } else {
            args[1] = "substituteTypeParameters";
        }
        if (i != 4) {
            args[2] = "substituteTypeParameters";
        }
        String message = String.format(format, args);
        throw i != 4 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Collects values in one Object slot. A null slot becomes obj2 itself. An ArrayList slot has
     * obj2 appended in place and is returned. Any other value becomes a new list of both. Example:
     * append(null, a) gives a, append(a, b) gives [a, b], and append([a, b], c) changes that list
     * to [a, b, c].
     */
    public static final Object appendToList(Object obj, Object obj2) {
        if (obj == null) {
            return obj2;
        }
        if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(obj2);
            return obj;
        }
        ArrayList arrayList = new ArrayList<>(4);
        arrayList.add(obj);
        arrayList.add(obj2);
        return arrayList;
    }

    /**
     * sRGB decoding: below 0.04045 the curve is linear, above it a 2.4 power. Example: 0.5 becomes
     * ((0.5+0.055)/1.055)^2.4, about 0.214. Inputs are meant to be in [0, 1].
     */
    public static float srgbToLinear(float f) {
        return f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    public static PendingTask mergeSources(PendingTask first, PendingTask second) {
        TaskCompletionHolder holder = new TaskCompletionHolder(15);
        PendingTaskSource source = new PendingTaskSource((CancelToken) holder.token);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // The same listener instance is registered on both tasks, so both completions share its
        // AtomicBoolean, which starts false, and its holder. The caller receives the task owned by
        // source, not either input.
        TaskListener listener = new TaskListener(source, atomicBoolean, holder, 2);
        InlineExecutor executor = WidgetUtils3.lambdaCache1;
        first.addOnCompleteListener(executor, listener);
        second.addOnCompleteListener(executor, listener);
        return source.task;
    }

    /**
     * Each parameter gets a three-bit slot in changed, filled from the composer's change checks.
     * Within a slot, the higher of the two values marks the argument as changed since the last
     * composition. The body runs only when shouldExecute allows. Otherwise the previous output is
     * kept through skipToGroupEnd.
     */
    public static final void HomeWidgetContent(ColorScheme2 colorScheme, MainScreenViewModel mainScreenViewModel, BillingViewModel billingViewModel, boolean z, HazeStateHolder hazeStateHolder, Callback1 valueCallback, Callback0 function0, Callback0 function02, Callback1 valueCallback2, ComposerHandle composer, int i) {
        colorScheme.getClass();
        mainScreenViewModel.getClass();
        billingViewModel.getClass();
        hazeStateHolder.getClass();
        valueCallback.getClass();
        function0.getClass();
        function02.getClass();
        valueCallback2.getClass();
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        composerImpl.startRestartGroup(-910309546);
        int changed = i | (composerImpl.changed(colorScheme) ? 4 : 2) | (composerImpl.changedInstance(mainScreenViewModel) ? 32 : 16)
                | (composerImpl.changedInstance(billingViewModel) ? 256 : 128) | (composerImpl.changedFlag(z) ? 2048 : 1024)
                | (composerImpl.changed(hazeStateHolder) ? 16384 : 8192) | (composerImpl.changedInstance(valueCallback) ? 131072 : 65536)
                | (composerImpl.changedInstance(function0) ? 1048576 : 524288) | (composerImpl.changedInstance(function02) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(valueCallback2) ? 67108864 : 33554432);
        boolean z2 = true;
        // The bit mask test compares every parameter slot at once. When no slot reports a change
        // and the composer allows skipping, the else branch runs instead.
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x2492493) != 38347922)) {
            NavHostControllerImpl navHostControllerImpl = NavigationControllerComposableKt.rememberNavController(new NavigatorRef[0], composerImpl);
            MutableStateHolder b = androidx.compose.runtime.l.b(mainScreenViewModel.uiState, composerImpl);
            MutableStateHolder forceRefreshState = androidx.compose.runtime.l.b(mainScreenViewModel.refreshState, composerImpl);
            MutableStateHolder mutableStateHolderA3 = androidx.lifecycle.compose.a.a(mainScreenViewModel.contentState, composerImpl);
            MutableStateHolder mutableStateHolderA4 = androidx.lifecycle.compose.a.a(billingViewModel.pendingPurchase, composerImpl);
            String startRoute = AppRoute.START.route;
            // invalid becomes true if any captured argument or state holder differs from the last
            // composition. In that case the navigation graph lambda is rebuilt; otherwise the
            // remembered one is reused, so unrelated recompositions do not create a new graph.
            boolean invalid = (changed & 0x1c00) == 2048 | (composerImpl.changed(b) | composerImpl.changed(forceRefreshState)
                    | composerImpl.changed(mutableStateHolderA3) | composerImpl.changed(mutableStateHolderA4) | (changed & 0xe) == 4)
                    | (changed & 0xe000) == 16384 | (changed & 0x70000) == 131072 | (changed & 0x380000) == 1048576
                    | (changed & 0x1c00000) == 8388608 | ((changed & 0xe000000) != 67108864 ? false : z2);
            Object objL = composerImpl.rememberedValue();
            // ComposeSlots.EMPTY means this slot has never been written, as on first composition,
            // so a lambda is built even when invalid is false.
            if (invalid || objL == ComposeSlots.EMPTY) {
                HomeNavGraphLambda navGraph = new HomeNavGraphLambda(b, forceRefreshState, colorScheme, z, hazeStateHolder, valueCallback, function0, function02, valueCallback2, mutableStateHolderA3, mutableStateHolderA4);
                composerImpl.updateRememberedValue(navGraph);
                objL = navGraph;
            }
            // The nav controller, the start route and the remembered graph lambda go to the
            // navigation host call. The lambda captures the collected states and the caller's
            // callbacks.
            androidx.navigation.compose.a.c(navHostControllerImpl, startRoute, null, null, null, null, null, null, (Callback1) objL, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart scope is null when nothing was read that can trigger recomposition.
        // Otherwise it stores a block that calls this function again with the same arguments.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HomeWidgetContentRestart(colorScheme, mainScreenViewModel, billingViewModel, z, hazeStateHolder, valueCallback, function0, function02, valueCallback2, i);
        }
    }

    /**
     * Draws into a 440 by 168 design space scaled to fit the bitmap. The rows are: weekday, day
     * pill, month pill and time at baseline 32; primary and secondary text at 73; an optional
     * detail row at 114; an optional footer around 150 to 161. Color j and font num apply to every
     * text run and icon.
     */
    public static final Bitmap renderWidgetBitmap(Context context, int i, int i2, DashboardData data, long j, Integer num) {
        context.getClass();
        String str = data.footerLabel;
        String str2 = data.primaryText;
        String str3 = data.secondaryText;
        // Caps the bitmap at 1024 by 512 while keeping the aspect ratio, and never scales up.
        // Sizes below 1 count as 1 in the divisor. Example: 2048 by 512 gives min(1, 0.5, 1) =
        // 0.5, so the bitmap is 1024 by 256.
        float fMin = Math.min(1.0f, Math.min(1024.0f / (i < 1 ? 1 : i), 512.0f / (i2 < 1 ? 1 : i2)));
        int scaledWidth = (int) (i * fMin);
        int scaledHeight = (int) (i2 * fMin);
        // Each side is clamped to at least 1, because createBitmap rejects zero or negative sizes.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaledWidth < 1 ? 1 : scaledWidth, scaledHeight < 1 ? 1 : scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        // Uniform scale that fits the 440 by 168 design into the bitmap. For 1024 by 256 it is
        // min(2.327, 1.524) = 1.524. All coordinates below are in design units.
        float fMin2 = Math.min(bitmapCreateBitmap.getWidth() / 440.0f, bitmapCreateBitmap.getHeight() / 168.0f);
        canvas.translate(0.0f, GeneralUtils.solveForX(fMin2, 168.0f, bitmapCreateBitmap.getHeight(), 2.0f));
        canvas.scale(fMin2, fMin2);
        // The packed color long becomes one ARGB int. It is reused for the text paint, the detail
        // badge paint and every tinted drawable.
        int iH = ColorConversions.toArgb(j);
        TextPaint textPaint = new TextPaint(1);
        textPaint.setColor(iH);
        textPaint.setTextSize(24.0f);
        Typeface typefaceA;
        // Uses monospace when no font resource is given or when loading it returns null.
        if (num == null || (typefaceA = FontResources.getFont(context, num.intValue())) == null) {
            typefaceA = Typeface.MONOSPACE;
        }
        textPaint.setTypeface(typefaceA);
        Locale locale = Locale.getDefault();
        LocalDateTime dateTime = data.dateTime;
        String dayOfWeekName = dateTime.format(DateTimeFormatter.ofPattern("EEE", locale));
        dayOfWeekName.getClass();
        locale.getClass();
        String uppercase = dayOfWeekName.toUpperCase(locale);
        uppercase.getClass();
        // Locale-dependent three-letter weekday in upper case, at x 0. The day pill starts 10
        // units after the weekday's measured width.
        drawTextWithMaxWidth(canvas, textPaint, uppercase, 0.0f, 32.0f);
        float fMeasureText = textPaint.measureText(uppercase) + 10.0f + 0.0f;
        // The day of month goes in a filled pill with the text cut out. The month pill starts 5
        // units after it and is outlined. The time starts 12 units after the month pill's right
        // edge.
        float dayEnd = 5.0f + drawPillLabel(textPaint, canvas, String.valueOf(dateTime.getDayOfMonth()), fMeasureText, 32.0f, true);
        String name = dateTime.format(DateTimeFormatter.ofPattern("MMM", locale));
        name.getClass();
        String uppercase2 = name.toUpperCase(locale);
        uppercase2.getClass();
        float fDrawPillLabel = drawPillLabel(textPaint, canvas, uppercase2, dayEnd, 32.0f, false) + 12.0f;
        // The 12-hour pattern gives text such as "9:05 PM", and the 24-hour pattern "21:05". Only
        // the weekday and month were upper-cased before drawing.
        String upperCase = dateTime.format(DateTimeFormatter.ofPattern(data.use24Hour ? "HH:mm" : "h:mm a", locale));
        upperCase.getClass();
        drawTextWithMaxWidth(canvas, textPaint, upperCase, fDrawPillLabel, 32.0f);
        float fMeasureText2 = textPaint.measureText(upperCase) + fDrawPillLabel + 8.0f;
        // A 7-unit-wide bar from y 10 to 32 is drawn 8 units after the time, only if it still ends
        // at least 8 units before the 440 edge. A time ending at x 400 puts the bar at 408, and
        // 416 < 440, so it is drawn.
        if (fMeasureText2 + 8.0f < 440.0f) {
            canvas.drawRect(fMeasureText2, 10.0f, 7.0f + fMeasureText2, 32.0f, textPaint);
        }
        String upperCase2 = str2.toUpperCase(locale);
        upperCase2.getClass();
        // The primary text gets the full 440 width when the secondary text is blank, and 200
        // otherwise, leaving room for the icon and pill.
        drawEllipsizedText(canvas, textPaint, upperCase2, 0.0f, 73.0f, StringUtils.isBlank(str3) ? 440.0f : 200.0f);
        if (!StringUtils.isBlank(str3)) {
            // The icon and pill are positioned from the primary text's width plus 20, capped at
            // 208. Example: width 150 gives 170, so the icon sits at x 161 and the secondary pill
            // starts at 204 with 218 units for text.
            String upperCase3 = str2.toUpperCase(locale);
            upperCase3.getClass();
            float fMin3 = Math.min(textPaint.measureText(upperCase3) + 20.0f, 208.0f);
            Drawable drawable = data.icon;
            if (drawable != null) {
                drawTintedDrawable(context, iH, canvas, drawable, fMin3 - 9.0f, 43.0f, 34, 34);
            }
            float f = fMin3 + 34.0f;
            String upperCase4 = str3.toUpperCase(locale);
            upperCase4.getClass();
            drawPillLabel(textPaint, canvas, TextUtils.ellipsize(upperCase4, textPaint, 422.0f - f, TextUtils.TruncateAt.END).toString(), f, 73.0f, true);
        }
        // The detail row appears only when detailText is non-null. It has a 26 by 26 icon at
        // (0,92), the text at x 36 ellipsized to 344 units, and a 52 by 28 rounded badge placed 8
        // units after the text.
        String str4 = data.detailText;
        if (str4 != null) {
            drawResourceDrawable(context, iH, canvas, data.detailIcon, 0.0f, 92.0f, 26, 26);
            String upperCase5 = str4.toUpperCase(locale);
            upperCase5.getClass();
            String string = TextUtils.ellipsize(upperCase5, textPaint, 344.0f, TextUtils.TruncateAt.END).toString();
            drawTextWithMaxWidth(canvas, textPaint, string, 36.0f, 114.0f);
            float fMeasureText3 = textPaint.measureText(string) + 36.0f + 8.0f;
            // The badge uses its own Paint so that its STROKE style and CLEAR transfer mode never
            // reach the shared textPaint.
            Paint paint = new Paint(1);
            paint.setColor(iH);
            canvas.drawRoundRect(new RectF(fMeasureText3, 88.0f, fMeasureText3 + 52.0f, 116.0f), 14.0f, 14.0f, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2.4f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            // CLEAR turns the stroked pixels transparent instead of painting them. This shows
            // through because the bitmap is ARGB_8888 with an alpha channel.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // Arrow cut out of the rounded badge.
            Path path = new Path();
            path.moveTo(fMeasureText3 + 8.0f, 102.0f);
            path.lineTo(fMeasureText3 + 44.0f, 102.0f);
            path.moveTo(fMeasureText3 + 34.0f, 94.0f);
            path.cubicTo(fMeasureText3 + 34.0f, 98.0f, fMeasureText3 + 38.0f, 101.0f, fMeasureText3 + 44.0f, 102.0f);
            path.moveTo(fMeasureText3 + 34.0f, 110.0f);
            path.cubicTo(fMeasureText3 + 34.0f, 106.0f, fMeasureText3 + 38.0f, 103.0f, fMeasureText3 + 44.0f, 102.0f);
            canvas.drawPath(path, paint);
        }
        // The footer is drawn only when footerText is non-null, but the label drawn first comes
        // from footerLabel. The label is ellipsized to 235 units at baseline 155, with two hand
        // drawables placed after its measured width.
        String str5 = data.footerText;
        if (str5 != null) {
            String upperCase6 = str.toUpperCase(locale);
            upperCase6.getClass();
            drawEllipsizedText(canvas, textPaint, upperCase6, 0.0f, 155.0f, 235.0f);
            String upperCase7 = str.toUpperCase(locale);
            upperCase7.getClass();
            float fMeasureText4 = textPaint.measureText(upperCase7) + 12.0f;
            drawResourceDrawable(context, iH, canvas, Drawables.foundry_dashboard_hand_three, fMeasureText4 - 2.0f, 122.0f, 29, 37);
            drawResourceDrawable(context, iH, canvas, Drawables.foundry_dashboard_hand_five, fMeasureText4 + 28.0f, 122.0f, 29, 37);
            // The bracket and footer text start 63 units past the label's end, capped at 300.
            // Example: label width 100 gives 112, hands at 110 and 140, bracket at 175, and text
            // at 184 with up to 237 units.
            float fMin4 = Math.min(fMeasureText4 + 63.0f, 300.0f);
            String upperCase8 = str5.toUpperCase(locale);
            upperCase8.getClass();
            String string2 = TextUtils.ellipsize(upperCase8, textPaint, Math.max(0.0f, 421.0f - fMin4), TextUtils.TruncateAt.END).toString();
            float f2 = fMin4 + 9.0f;
            float fMeasureText5 = textPaint.measureText(string2) + f2;
            drawTextWithMaxWidth(canvas, textPaint, string2, f2, 150.0f);
            // Bracket line running under the footer text.
            Path path2 = new Path();
            // A closed outline about 2 units thick. It runs down from y 126 to 145, curves into a
            // rule along y 159 to 161, and ends at the right end of the footer text. It is filled
            // because drawPillLabel left textPaint's style at FILL.
            float f3 = fMin4 - 3.0f;
            path2.moveTo(f3, 126.0f);
            float f4 = fMin4 + 4.0f;
            path2.lineTo(f4, 126.0f);
            path2.lineTo(f4, 145.0f);
            path2.quadTo(f4, 159.0f, fMin4 + 17.0f, 159.0f);
            path2.lineTo(fMeasureText5, 159.0f);
            path2.lineTo(fMeasureText5, 161.0f);
            path2.lineTo(fMin4 + 17.0f, 161.0f);
            path2.quadTo(f3, 161.0f, f3, 145.0f);
            path2.close();
            canvas.drawPath(path2, textPaint);
        }
        return bitmapCreateBitmap;
    }

    /**
     * A full-width row with 12 padding on each side, children spread apart and vertically
     * centered. The title text takes the remaining weight with 12 end padding, and the icon is 30%
     * of the row width. Only item is tracked for skipping.
     */
    public static final void SectionLabel(SectionItem item, ComposerHandle composer, int i) {
        item.getClass();
        int titleRes = item.titleRes;
        String str = item.formatArg;
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        composerImpl.startRestartGroup(536973830);
        int changed = (composerImpl.changed(item) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier2 padding = paddingAll(SizeModifierKt.fillMaxWidth(empty, 1.0f), 12.0f);
            VerticalAlignment alignment = CalendarWidgetHelper.ALIGN_CENTER;
            // The row node is set up by hand in order: measure policy, local values, composite key
            // hash, then modifier. Changing the order would break how the composer matches slots.
            RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, alignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap localValues = composerImpl.currentLocalMap();
            Modifier2 modifierC = androidx.compose.ui.b.c(composerImpl, padding);
            UiNodeFactory.COMPANION.getClass();
            Callback0 nodeFactory = androidx.compose.ui.node.b.b;
            composerImpl.startReusableNode();
            // On first insertion a new node comes from the factory; on later compositions the
            // existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.f_2, measurePolicy);
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.e, localValues);
            Callback2 setCompositeKeyHash = androidx.compose.ui.node.b.g;
            // The key hash is written only for a new node or when the remembered hash differs,
            // which avoids needless node updates.
            if (composerImpl.inserting || !WidgetUtils2.safeEquals(composerImpl.rememberedValue(), hashCode)) {
                GeneralUtils.bindInt(hashCode, composerImpl, hashCode, setCompositeKeyHash);
            }
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.d, modifierC);
            String text;
            // Two replace groups with separate keys keep the plain and formatted titles in
            // separate slots, so switching between them does not reuse the wrong slot. The
            // formatted case applies formatArg as the single %s-style argument.
            if (str == null) {
                composerImpl.startReplaceGroup(-638627452);
                text = IntRanges.getString(composerImpl, titleRes);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-638625284);
                text = String.format(IntRanges.getString(composerImpl, titleRes), Arrays.copyOf(new Object[]{str}, 1));
                composerImpl.end(false);
            }
            long jH = CommonUtils.toSp(14);
            FontWeightValue fontWeight = FontWeightValue.MEDIUM;
            long textColor = ((ColorScheme3) composerImpl.consume(ColorSchemeKeys.LOCAL_COLOR_SCHEME)).labelColor;
            TextComposable.text(text, paddingFourSidesDefaults(empty, 0.0f, 0.0f, 12.0f, 0.0f, 11).then(new WeightModifierElement(1.0f, false)), textColor, jH, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 1597440, 0, 262056);
            ImageComposable.image(PainterResources.painterResource(item.iconRes, composerImpl, 0), "", SizeModifierKt.fillMaxWidth(empty, 0.3f), null, ContentScales.FIT, 0.0f, composerImpl, 25016, 104);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-runs this function with the same item and flags.
            restartScope.updateBlock = new ComposeLambdaWrapper(i, 10, item);
        }
    }

    /**
     * Draws drawable tinted with color i into a box of i2 by i3 at (f, f2). The canvas is saved,
     * translated and restored, so the shift does not affect later drawing on the same canvas.
     */
    public static final void drawTintedDrawable(Context context, int i, Canvas canvas, Drawable drawable, float f, float f2, int i2, int i3) {
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState != null) {
            // A new instance from the constant state, made mutable by mutate(), keeps the tint and
            // bounds from touching other users of the same resource. If there is no constant
            // state, the passed drawable itself is mutated.
            Drawable drawableNewDrawable = constantState.newDrawable(context.getResources());
            if (drawableNewDrawable != null) {
                drawable = drawableNewDrawable;
            }
        }
        Drawable mutated = drawable.mutate();
        mutated.getClass();
        mutated.setTint(i);
        mutated.setBounds(0, 0, i2, i3);
        int iSave = canvas.save();
        canvas.translate(f, f2);
        mutated.draw(canvas);
        canvas.restoreToCount(iSave);
    }

    /**
     * sRGB encoding, the inverse of srgbToLinear: linear below 0.0031308, otherwise a 1/2.4 power.
     * Example: 0.214 gives about 0.5.
     */
    public static float linearToSrgb(float f) {
        return f <= 0.0031308f ? f * 12.92f : (float) (Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    // Draws the text inside a rounded pill (filled pills cut the text out) and returns the pill's right edge.
    public static final float drawPillLabel(TextPaint textPaint, Canvas canvas, String str, float f, float f2, boolean z) {
        // The pill is the text width plus 18, and the text is drawn 9 units in, leaving 9 on each
        // side. The returned right edge is where the next label starts.
        float fMeasureText = textPaint.measureText(str) + 18.0f;
        float right = fMeasureText + f;
        // The pill spans 27 units above the baseline to 5 below it. At baseline 32 that is from y
        // 5 to 37.
        RectF rectF = new RectF(f, f2 - 27.0f, right, 5.0f + f2);
        // A filled pill, or an outline 1.2 wide. The text itself is always drawn with FILL.
        textPaint.setStyle(z ? Paint.Style.FILL : Paint.Style.STROKE);
        textPaint.setStrokeWidth(1.2f);
        canvas.drawRoundRect(rectF, 18.0f, 18.0f, textPaint);
        textPaint.setStyle(Paint.Style.FILL);
        if (z) {
            // For filled pills, CLEAR mode makes the letters erase the pill, leaving transparent
            // text.
            textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        drawTextWithMaxWidth(canvas, textPaint, str, f + 9.0f, f2);
        // The transfer mode is reset and the style was already set to FILL, so later draws with
        // the shared paint, such as the bar and the footer bracket, paint normally. The stroke
        // width stays at 1.2.
        textPaint.setXfermode(null);
        return right;
    }

    /**
     * Mask bit 1 sets horizontal padding to 0 instead of its default of 16. Bit 2 sets the
     * vertical value f to 0. Example: mask 0 and f 8 give 16, 8, 16, 8.
     */
    public static FixedPadding createDefaultPadding(int i, float f) {
        float horizontal;
        if ((i & 1) != 0) {
            horizontal = 0.0f;
        } else {
            horizontal = 16.0f;
        }
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        return new FixedPadding(horizontal, f, horizontal, f);
    }

    /**
     * Cuts the text at the end to fit width f3 and draws it at (f, f2). A negative width is raised
     * to 0 first.
     */
    public static final void drawEllipsizedText(Canvas canvas, TextPaint textPaint, String str, float f, float f2, float f3) {
        String string;
        string = TextUtils.ellipsize(str, textPaint, Math.max(0.0f, f3), TextUtils.TruncateAt.END).toString();
        canvas.drawText(string, f, f2, textPaint);
    }

    /**
     * Same mask scheme as paddingFourSidesDefaults: bits 1, 2, 4 and 8 zero start, top, end and
     * bottom.
     */
    public static FixedPadding createPaddingValues(float start, float top, float end, float bottom, int mask) {
        float startValue = (mask & 1) != 0 ? 0.0f : start;
        float topValue = (mask & 2) != 0 ? 0.0f : top;
        float endValue = (mask & 4) != 0 ? 0.0f : end;
        float bottomValue = (mask & 8) != 0 ? 0.0f : bottom;
        return new FixedPadding(startValue, topValue, endValue, bottomValue);
    }

    /**
     * The width is whatever remains up to the 440-unit design edge. Text starting at x 300 may use
     * 140 units.
     */
    public static void drawTextWithMaxWidth(Canvas canvas, TextPaint textPaint, String str, float f, float f2) {
        drawEllipsizedText(canvas, textPaint, str, f, f2, 440.0f - f);
    }

    /**
     * Loads the resource with the context's theme, then tints and draws it through
     * drawTintedDrawable. An unknown resource id makes getDrawable throw
     * Resources.NotFoundException.
     */
    public static final void drawResourceDrawable(Context context, int tintColor, Canvas canvas, int drawableResId, float left, float top, int width, int height) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal tempValue = FontResources.tempValue;
        Drawable drawable = resources.getDrawable(drawableResId, theme);
        drawable.getClass();
        drawTintedDrawable(context, tintColor, canvas, drawable, left, top, width, height);
    }

    /**
     * Compare-and-set on the record's modification counter, under lock. It returns false when the
     * counter moved since the caller read it. Example: mutate reads 5, another writer commits and
     * makes it 6, so this call fails and mutate retries.
     */
    public static final boolean commitIfUnchanged(StateListRecord state, int startageNumber, PersistentListBase newRecord, boolean incrementAge) {
        synchronized (WidgetUtils3.lock) {
            int currentAge = state.modification;
            if (currentAge != startageNumber) {
                return false;
            }
            state.list = newRecord;
            if (incrementAge) {
                // structuralChange goes up only when incrementAge is true, but modification goes
                // up on every successful commit.
                state.structuralChange++;
            }
            state.modification = currentAge + 1;
            return true;
        }
    }

    /**
     * A NaN alpha leaves the paint as it was. Other values are clamped to [0, 1] and scaled to
     * 0..255. Example: 0.5 gives round(127.5) = 128, and 1.7 gives 255.
     */
    public static final void setAlphaClamped(TextPaint textPaint, float currentAlpha) {
        if (Float.isNaN(currentAlpha)) {
            return;
        }
        float clampedAlpha = currentAlpha;
        if (clampedAlpha < 0.0f) clampedAlpha = 0.0f;
        if (clampedAlpha > 1.0f) clampedAlpha = 1.0f;
        int a = Math.round(clampedAlpha * 255.0f);
        textPaint.setAlpha(a);
    }

    // Walks from the group up through its parents, recording each group for the trace.
    public static final List collectLayoutNodes(GroupWriter writer, Integer num, int i, Integer num2) {
        Object data = num;
        // A closed or empty writer yields the shared empty list.
        if (!writer.isClosed && writer.getSize() != 0) {
            GroupTraceBuilder builder = new GroupTraceCollector(writer);
            int parent;
            // The parent comes from num2 when given. Otherwise it is the writer's current parent
            // index, or, if that is negative, it is looked up in the groups array.
            if (num2 != null) {
                parent = num2;
            } else {
                parent = writer.parentIndex;
                if (parent < 0) {
                    parent = writer.parentOf(writer.groups, i);
                }
            }
            // Without num, the first entry's data is the slot offset within group i: the current
            // slot minus the group's first slot, plus any offset recorded in sourceInfo.
            if (num == null) {
                int slot = writer.currentSlot - writer.slotIndex(writer.groups, writer.toAddress(i));
                SourceInfoMap sourceInfo = writer.sourceInfo;
                SourceInfoEntry entry;
                int offset;
                if (sourceInfo != null && (entry = (SourceInfoEntry) sourceInfo.get(i)) != null) {
                    offset = entry.offset;
                } else {
                    offset = 0;
                }
                num = slot + offset;
                data = num;
            }
            // Each group takes five ints in groups, so the address is scaled by 5. If the address
            // lies past the array, the walk starts at the parent instead of at i.
            int address = writer.toAddress(i) * 5;
            int[] groups = writer.groups;
            int key;
            if (address < groups.length) {
                key = writer.keyAt(i);
            } else {
                int grandParent = parent >= 0 ? writer.parentOf(groups, parent) : parent;
                key = writer.keyAt(parent);
                i = parent;
                parent = grandParent;
            }
            while (i >= 0) {
                int groupAddress = writer.toAddress(i);
                // When the flag bit tested here is set, the group's object key is recorded;
                // otherwise ComposeSlots.EMPTY is.
                builder.addGroup(key, (writer.groups[groupAddress * 5 + 1] & 0x20000000) != 0 ? writer.objectKeyAt(i) : ComposeSlots.EMPTY, writer.sourceInfoAt(i), data);
                // Each ancestor's entry receives the anchor of the group it was reached from as
                // its data, not the slot offset used for the first entry.
                data = writer.anchorAt(i);
                if (parent >= 0) {
                    int grandParent = writer.parentOf(writer.groups, parent);
                    key = writer.keyAt(parent);
                    i = parent;
                    parent = grandParent;
                    continue;
                }
                // A negative parent ends the loop after the root group is recorded.
                i = parent;
            }
            return builder.entries;
        }
        return EmptyList.r;
    }

    /**
     * Start is left in left-to-right layouts and right in right-to-left ones. getEndPadding
     * mirrors this.
     */
    public static final float getStartPadding(PaddingSpec padding, LayoutDirection layoutDirection) {
        if (layoutDirection == LayoutDirection.Ltr) {
            return padding.calculateLeftPadding(layoutDirection);
        }
        return padding.calculateRightPadding(layoutDirection);
    }

    public static final float getEndPadding(PaddingSpec padding, LayoutDirection layoutDirection) {
        if (layoutDirection == LayoutDirection.Ltr) {
            return padding.calculateRightPadding(layoutDirection);
        }
        return padding.calculateLeftPadding(layoutDirection);
    }

    /**
     * Joins chunks into exactly i bytes. An empty deque gives an empty array. If the first chunk
     * is already i bytes, it is returned without copying. The deque must hold at least i bytes, or
     * remove() throws NoSuchElementException.
     */
    public static byte[] joinByteChunks(ArrayDeque arrayDeque, int i) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] bArr = (byte[]) arrayDeque.remove();

        if (bArr.length != i) {
            int length = i - bArr.length;
            // copyOf pads with zeros up to i, or truncates a longer first chunk, in which case the
            // loop below is skipped.
            byte[] bArrCopyOf = Arrays.copyOf(bArr, i);

            // Example: chunks of 128 and 512 bytes with i 300. The first 128 are copied, then 172
            // come from the second chunk, and its remaining bytes are dropped.
            while (length > 0) {
                byte[] bArr2 = (byte[]) arrayDeque.remove();
                int iMin = Math.min(length, bArr2.length);
                System.arraycopy(bArr2, 0, bArrCopyOf, i - length, iMin);
                length -= iMin;
            }
            return bArrCopyOf;
        }
        return bArr;
    }

    /**
     * Checks the substitution, container and output list for null using codes 1 to 3, passes no
     * change-flag array, and turns a null result into an AssertionError.
     */
    public static kotlin.reflect.jvm.internal.impl.types.i substituteWithAssert(List list, TypeSubstitution substitution, NameSegment oy, ArrayList arrayList) {
        if (substitution == null) {
            throwNotNullViolation(1);
            throw null;
        }
        if (oy == null) {
            throwNotNullViolation(2);
            throw null;
        }
        if (arrayList == null) {
            throwNotNullViolation(3);
            throw null;
        }
        kotlin.reflect.jvm.internal.impl.types.i iVarBuildSubstitution = buildSubstitution(list, substitution, oy, arrayList, null);
        if (iVarBuildSubstitution == null) {
            throw new AssertionError("Substitution failed");
        }
        return iVarBuildSubstitution;
    }

    public static final Modifier2 onFocusChanged(Modifier2 modifier, FocusCallback callback) {
        int noInspectorInfo = InspectorDefaults.noInspectorInfo;
        return modifier.then(new FocusChangedElement(callback));
    }

    // Copies the type parameters onto the new container and substitutes their upper bounds.
    public static kotlin.reflect.jvm.internal.impl.types.i buildSubstitution(List list, TypeSubstitution substitution, NameSegment oy, List list2, boolean[] zArr) {
        if (substitution == null) {
            throwNotNullViolation(6);
            throw null;
        }
        if (oy == null) {
            throwNotNullViolation(7);
            throw null;
        }
        if (list2 == null) {
            throwNotNullViolation(8);
            throw null;
        }
        HashMap map = new HashMap<>();
        HashMap map2 = new HashMap<>();
        int i = 0;
        // First pass: each parameter gets a copy with the same index, annotations, source, name,
        // variance and reified flag, but owned by oy. The copies are appended to list2 in order,
        // and the original's type constructor is mapped to the copy's default type.
        for (TypeParamDescriptor descriptor : (List<TypeParamDescriptor>) list) {
            AnnotationSet annotations = descriptor.getAnnotations();
            boolean reified = descriptor.isReified();
            Variance variance = descriptor.getVariance();
            DeclName name = descriptor.getName();
            TypeParamBase copy = TypeParamImpl.createForFurtherModification(i, annotations, oy, descriptor.getSource(), name, variance, reified);
            map.put(descriptor.getTypeConstructor(), new TypeProjectionValue(copy.getDefaultType()));
            map2.put(descriptor, copy);
            list2.add(copy);
            i++;
        }
        // iVarE combines the incoming substitution with the map from original to copied
        // parameters. iVarE2 does the same with the incoming one wrapped first. Bounds need both,
        // because a bound can refer to another parameter of the same list.
        MapSubstitution mapSubstitution = new MapSubstitution(1, map);
        kotlin.reflect.jvm.internal.impl.types.i iVarE = kotlin.reflect.jvm.internal.impl.types.i.e(substitution, mapSubstitution);
        kotlin.reflect.jvm.internal.impl.types.i iVarE2 = kotlin.reflect.jvm.internal.impl.types.i.e(new WrappedSubstitution(substitution, 1), mapSubstitution);

        for (TypeParamDescriptor descriptor : (List<TypeParamDescriptor>) list) {
            TypeParamImpl copy = (TypeParamImpl) map2.get(descriptor);
            for (KotlinTypeRef bound : (List<KotlinTypeRef>) descriptor.getUpperBounds()) {
                ClassifierRef classifier = bound.getConstructor().getDeclarationDescriptor();
                // The substitution is chosen per bound: iVarE when the bound's classifier is a
                // type parameter that passes the typeUtil check, otherwise iVarE2. Bounds are
                // substituted in the OUT position.
                KotlinTypeRef substituted = (classifier instanceof TypeParamDescriptor
                        && kotlin.reflect.jvm.internal.impl.types.typeUtil.a.h((TypeParamDescriptor) classifier, null, 6)
                        ? iVarE : iVarE2).h(bound, Variance.OUT_VARIANCE);
                // A bound that cannot be substituted makes the whole call return null, which
                // substituteWithAssert reports as "Substitution failed". Bounds already added to
                // copies stay added.
                if (substituted == null) {
                    return null;
                }
                // zArr[0] is set when any bound comes back as a different object, telling the
                // caller the substitution changed something.
                if (substituted != bound && zArr != null) {
                    zArr[0] = true;
                }
                // Bounds that isDefaultBound accepts are skipped, so a copy can end with no
                // explicit upper bounds.
                if (!copy.initialized) {
                    if (BottomAppBarBehavior.isDefaultBound(substituted)) {
                        continue;
                    }
                    copy.upperBounds.add(substituted);
                    continue;
                }
                ErrorLog.fail("Type parameter descriptor is already initialized: ".concat(copy.describe()));
                return null;
            }
            // A copy is marked initialized only after all its bounds are added. Meeting an already
            // initialized copy logs a failure and returns null.
            if (!copy.initialized) {
                copy.initialized = true;
                continue;
            }
            ErrorLog.fail("Type parameter descriptor is already initialized: ".concat(copy.describe()));
            return null;
        }
        // The returned substitution is the one that maps originals to copies. The caller can apply
        // it to types that mention the old parameters.
        return iVarE;
    }

    /**
     * Uses the dark or light appearance according to style.isDark. Returns that appearance's
     * background color when it is an ArgbColor, and style.defaultColor for any other kind of
     * background.
     */
    public static final long resolveSizeLong(WidgetStyle style, RecordEntry recordEntry) {
        style.getClass();
        recordEntry.getClass();
        boolean dark = style.isDark;
        ThemedAppearances appearances = recordEntry.appearances;
        ColorSource background = (dark ? appearances.dark : appearances.light).background;
        ArgbColor argbColor;
        if (background instanceof ArgbColor) {
            argbColor = (ArgbColor) background;
        } else {
            argbColor = null;
        }
        if (argbColor != null) {
            return ColorConversions.fromArgb((int) argbColor.argb);
        }
        return style.defaultColor;
    }

    /**
     * Integer.MAX_VALUE passes through unchanged; other results are floored at 0. Example: (10, 3)
     * gives 7 and (5, 8) gives 0.
     */
    public static final int subtractClamped(int i, int i2) {
        if (i == Integer.MAX_VALUE) return Integer.MAX_VALUE;
        int i3 = i - i2;
        return i3 < 0 ? 0 : i3;
    }

    public static byte[] readAllBytes(ByteSource source) throws IOException {
        ArrayDeque arrayDeque = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes.
        int iMin = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int length = 0;

        // Reads until end of stream or until 2147483639 bytes are stored. Each chunk is sized to
        // stay within that cap.
        while (length < 2147483639) {
            int iMin2 = Math.min(iMin, 2147483639 - length);
            byte[] bArr = new byte[iMin2];
            arrayDeque.add(bArr);

            int i = 0;
            while (i < iMin2) {
                int i2 = source.read(bArr, i, iMin2 - i);
                // At end of stream only the bytes actually read are joined. Example: 300 bytes
                // arrive as a full 128-byte chunk and 172 bytes of a 512-byte chunk, and
                // joinByteChunks(deque, 300) copies just those.
                if (i2 == -1) {
                    return joinByteChunks(arrayDeque, length);
                }
                i += i2;
                length += i2;

            }
            // Chunk sizes grow fourfold below 4096 and double after that: 128, 512, 2048, 8192,
            // 16384. The long arithmetic plus the clamp keeps the size from wrapping past the int
            // range.
            long jMax = (long) iMin * (iMin < 4096 ? 4 : 2);
            if (jMax > 2147483647L) {
                iMin = Integer.MAX_VALUE;
            } else {
                iMin = jMax < -2147483648L ? Integer.MIN_VALUE : (int) jMax;
            }
        }
        // At the cap, one more read shows whether the input ended exactly there. Any further byte
        // leads to OutOfMemoryError.
        if (source.read() == -1) {
            return joinByteChunks(arrayDeque, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }

    /**
     * Euclidean distance via hypot. Example: (0,0) to (3,4) is 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    // Encodes each span style into a parcel and attaches it as a base64 annotation to the copied text.
    public static final ClipboardEntry toClipEntry(AnnotatedText annotatedText) {
        List spanStyles = annotatedText.spanStyles;
        EmptyList empty = EmptyList.r;
        // A null or empty span list skips encoding, and the plain text is copied as is.
        List list = spanStyles == null ? empty : spanStyles;
        CharSequence charSequence = annotatedText.text;
        if (!list.isEmpty()) {
            SpannableString spannableString = new SpannableString(charSequence);
            ParcelEncoder encoder = new ParcelEncoder(0, false);
            // A parcel is obtained before the loop because each pass recycles the previous one
            // first.
            encoder.parcel = Parcel.obtain();
            if (spanStyles == null) {
                spanStyles = empty;
            }
            int size = spanStyles.size();
            for (int i = 0; i < size; i++) {
                RangeItem range = (RangeItem) spanStyles.get(i);
                SpanStyleData style = (SpanStyleData) range.item;
                int start = range.start;
                int end = range.end;
                ((Parcel) encoder.parcel).recycle();
                // A fresh parcel for each span means each annotation carries only that span's
                // fields.
                encoder.parcel = Parcel.obtain();
                TextForeground textForeground = style.textForeground;
                long background = style.background;
                long letterSpacing = style.letterSpacing;
                long fontSize = style.fontSize;
                long foregroundColor = textForeground.getColor();
                long unspecified = ConfigSection.unspecified;
                // Each present field is written as a one-byte tag followed by its value. Tags 1 to
                // 12, in order, are foreground color, font size, weight, style, synthesis, feature
                // settings, letter spacing, baseline shift, geometric transform, background,
                // decoration and shadow. Absent fields are omitted, so a reader must loop over
                // tags.
                if (!ColorMath.sameColor(foregroundColor, unspecified)) {
                    encoder.encodeByte((byte) 1);
                    long color = style.textForeground.getColor();
                    ((Parcel) encoder.parcel).writeLong(color);
                }
                long unspecifiedUnit = TextUnits.UNSPECIFIED;
                boolean sameSize = TextUnits.equalsUnit(fontSize, unspecifiedUnit);
                int synthesisCode = 2;
                if (!sameSize) {
                    encoder.encodeByte((byte) 2);
                    encoder.encodeTextUnit(fontSize);
                }
                FontWeightValue fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    encoder.encodeByte((byte) 3);
                    int weight = fontWeight.weight;
                    ((Parcel) encoder.parcel).writeInt(weight);
                }
                FontStyleValue fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    int value = fontStyle.value;
                    encoder.encodeByte((byte) 4);
                    // A style value of 1 is written as 1; every other value is written as 0.
                    encoder.encodeByte(value == 0 || value != 1 ? (byte) 0 : (byte) 1);
                }
                FontSynthesisValue fontSynthesis = style.fontSynthesis;
                if (fontSynthesis != null) {
                    int value = fontSynthesis.value;
                    encoder.encodeByte((byte) 5);
                    // Synthesis values map as follows: 0 to 0, 65535 to 1, 1 to 2 (the starting
                    // value of synthesisCode), 2 to 3, and anything else to 0.
                    if (value != 0) {
                        if (value == 65535) {
                            synthesisCode = 1;
                        } else if (value != 1) {
                            if (value == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    encoder.encodeByte((byte) synthesisCode);
                }
                String str = style.fontFeatureSettings;
                if (str != null) {
                    encoder.encodeByte((byte) 6);
                    ((Parcel) encoder.parcel).writeString(str);
                }
                if (!TextUnits.equalsUnit(letterSpacing, unspecifiedUnit)) {
                    encoder.encodeByte((byte) 7);
                    encoder.encodeTextUnit(letterSpacing);
                }
                BaselineShiftValue baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    float multiplier = baselineShift.multiplier;
                    encoder.encodeByte((byte) 8);
                    encoder.encodeFloat(multiplier);
                }
                GeometricTransform transform = style.textGeometricTransform;
                if (transform != null) {
                    encoder.encodeByte((byte) 9);
                    encoder.encodeFloat(transform.scaleX);
                    encoder.encodeFloat(transform.skewX);
                }
                if (!ColorMath.sameColor(background, unspecified)) {
                    encoder.encodeByte((byte) 10);
                    ((Parcel) encoder.parcel).writeLong(background);
                }
                DecorationValue decoration = style.textDecoration;
                if (decoration != null) {
                    encoder.encodeByte((byte) 11);
                    int mask = decoration.mask;
                    ((Parcel) encoder.parcel).writeInt(mask);
                }
                ShadowValue shadow = style.shadow;
                if (shadow != null) {
                    encoder.encodeByte((byte) 12);
                    long shadowColor = shadow.color;
                    ((Parcel) encoder.parcel).writeLong(shadowColor);
                    long offset = shadow.offset;
                    // The offset long holds two float bit patterns. The high 32 bits are written
                    // first, then the low 32 bits, followed by the blur radius.
                    encoder.encodeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.encodeFloat(Float.intBitsToFloat((int) (offset & 4294967295L)));
                    encoder.encodeFloat(shadow.blurRadius);
                }
                // Flag 0 is Base64.DEFAULT, so the string is padded and may contain line breaks.
                String strEncodeToString = Base64.encodeToString(((Parcel) encoder.parcel).marshall(), 0);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, covering start to end. A reader finds these
                // spans by the annotation key.
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", strEncodeToString), start, end, 33);
            }
            charSequence = spannableString;
        }
        // The spans travel inside the CharSequence of a plain-text clip labelled "plain text".
        ClipData clipData = ClipData.newPlainText("plain text", charSequence);
        return new ClipboardEntry(clipData);
    }

    /**
     * Largest distance from (x1, y1) to the four corners of the rectangle (0,0)-(x2,y2). Example:
     * point (1,1) in a 4 by 3 rectangle gives √2, √10, √13 and √5, so it returns √13, about 3.606.
     */
    public static float maxCornerDistance(float x1, float y1, float x2, float y2) {
        float fDistance = distance(x1, y1, 0.0f, 0.0f);
        float fDistance2 = distance(x1, y1, x2, 0.0f);
        float fDistance3 = distance(x1, y1, x2, y2);
        float fDistance4 = distance(x1, y1, 0.0f, y2);
        return (fDistance <= fDistance2 || fDistance <= fDistance3 || fDistance <= fDistance4) ? (fDistance2 <= fDistance3 || fDistance2 <= fDistance4) ? fDistance3 > fDistance4 ? fDistance3 : fDistance4 : fDistance2 : fDistance;
    }

    /**
     * Walks from group i up to the root. The first entry gets num as data, and each ancestor gets
     * the anchor of the group below it, the same pattern as collectLayoutNodes but read through a
     * GroupReader.
     */
    public static final ArrayList collectChildIndices(GroupReader reader, int i, Integer num) {
        Object data = num;
        GroupTraceBuilder builder = new GroupTraceCollector(reader);
        int parent = reader.parentOf(i);
        GroupAnchor anchor = reader.anchorAt(i);
        // Each pass records group i and then steps to its parent. A negative parent ends the loop
        // after the root is recorded.
        while (i >= 0) {
            Object objectKey = reader.hasObjectKey(i) ? reader.objectKeyAt(reader.groups, i) : ComposeSlots.EMPTY;
            builder.addGroup(reader.keyAt(i), objectKey, reader.table.sourceInfoAt(i), data);
            if (parent >= 0) {
                GroupAnchor parentAnchor = reader.anchorAt(parent);
                int grandParent = reader.parentOf(parent);
                GroupAnchor previous = anchor;
                anchor = parentAnchor;
                i = parent;
                parent = grandParent;
                data = previous;
                continue;
            }
            i = parent;
            data = anchor;
        }
        return builder.entries;
    }

    // Interpolates two ARGB colors in linear light.
    public static int blendColors(int startColor, float progress, int endColor) {
        // Equal colors or progress <= 0 return the start color; progress >= 1 returns the end
        // color. This skips the power functions at the ends.
        if (startColor == endColor || progress <= 0.0f) return startColor;
        if (progress >= 1.0f) return endColor;

        // Alpha is interpolated as is, while red, green and blue are decoded to linear light. The
        // shift and 0xFF mask give each 8-bit channel even for negative ints.
        float a = ((startColor >> 24) & 0xFF) / 255.0f;
        float linearToSrgb = srgbToLinear(((startColor >> 16) & 0xFF) / 255.0f);
        float linearToSrgb2 = srgbToLinear(((startColor >> 8) & 0xFF) / 255.0f);
        float linearToSrgb3 = srgbToLinear((startColor & 0xFF) / 255.0f);
        float linearToSrgb4 = srgbToLinear(((endColor >> 16) & 0xFF) / 255.0f);
        float linearToSrgb5 = srgbToLinear(((endColor >> 8) & 0xFF) / 255.0f);
        float linearToSrgb6 = srgbToLinear((endColor & 0xFF) / 255.0f);
        float targetAlpha = ((endColor >> 24) & 0xFF) / 255.0f;
        float alpha = GeneralUtils.scaleAndOffset(targetAlpha, a, progress, a);
        float alphaR = GeneralUtils.scaleAndOffset(linearToSrgb4, linearToSrgb, progress, linearToSrgb);
        float alphaG = GeneralUtils.scaleAndOffset(linearToSrgb5, linearToSrgb2, progress, linearToSrgb2);
        float alphaB = GeneralUtils.scaleAndOffset(linearToSrgb6, linearToSrgb3, progress, linearToSrgb3);
        // Channels are encoded back to sRGB before rounding. A linear value of 0.5 gives about
        // 0.735, or 188 of 255, so mixing in linear light comes out lighter than a direct average.
        float finalR = linearToSrgb(alphaR) * 255.0f;
        float finalG = linearToSrgb(alphaG) * 255.0f;
        float finalB = linearToSrgb(alphaB) * 255.0f;
        // Packs channels as A<<24 | R<<16 | G<<8 | B. An alpha of 128 or more makes the int
        // negative, which is the normal ARGB form.
        return Math.round(finalR) << 16 | (Math.round(alpha * 255.0f) << 24) | (Math.round(finalG) << 8) | Math.round(finalB);
    }

    /**
     * Accepts 0 <= index < size. Example: index 5 with size 5 throws "index (5) is out of bound of
     * [0, 5)".
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }

    /**
     * Takes h() from the owner's focus owner. It is returned only if non-null and its E field is
     * true; otherwise the result is null.
     */
    public static final androidx.compose.ui.focus.d getFocusedChild(androidx.compose.ui.focus.d focusTarget) {
        androidx.compose.ui.focus.c cVar = (androidx.compose.ui.focus.c) NodeUtils.requireOwner(focusTarget).getFocusOwner();
        androidx.compose.ui.focus.d dVarH = cVar.h();
        return (dVarH == null || !dVarH.E) ? null : dVarH;
    }

    public static final SpringAnimationSpec getMotionScheme(MotionSchemeKeyTokens motionSchemeKeyTokens, ComposerHandle composer) {
        LocalKey localKey = MotionLocals.LOCAL_MOTION_SCHEME;
        MotionSchemeValues scheme = (MotionSchemeValues) ((ComposerHandleImpl) composer).consume(localKey);
        // The consumed scheme is only null-checked. Each token returns a static spec field of
        // MotionSchemeValues, and any token not listed ends in Unreachable.noMatch().
        switch (motionSchemeKeyTokens) {
            case DefaultSpatial: {
                scheme.getClass();
                SpringAnimationSpec spec = MotionSchemeValues.defaultSpatial;
                spec.getClass();
                return spec;
            }
            case FastSpatial: {
                scheme.getClass();
                SpringAnimationSpec spec = MotionSchemeValues.fastSpatial;
                spec.getClass();
                return spec;
            }
            case SlowSpatial: {
                scheme.getClass();
                SpringAnimationSpec spec = MotionSchemeValues.slowSpatial;
                spec.getClass();
                return spec;
            }
            case DefaultEffects: {
                scheme.getClass();
                SpringAnimationSpec spec = MotionSchemeValues.defaultEffects;
                spec.getClass();
                return spec;
            }
            case FastEffects: {
                scheme.getClass();
                SpringAnimationSpec spec = MotionSchemeValues.fastEffects;
                spec.getClass();
                return spec;
            }
            case SlowEffects: {
                scheme.getClass();
                SpringAnimationSpec spec = MotionSchemeValues.slowEffects;
                spec.getClass();
                return spec;
            }
            default:
                Unreachable.noMatch();
                return null;
        }
    }

    // Searches groups [start, end) for the group that remembers the given composition context.
    public static final Integer findNodeIndex(GroupReader reader, FrameScheduler context, int start, int end) {
        int[] groups = reader.groups;
        while (true) {
            CompositionContextHolder holder = null;
            if (start >= end) {
                return null;
            }
            // The group's fourth int, added to start, gives the index just past its subtree. It
            // serves both as the next sibling and as the end bound of the child search.
            int next = groups[start * 5 + 3] + start;
            // A candidate must be a keyed group with this key and the composition-context object
            // key. Its first slot must hold a RememberedHolder wrapping a
            // CompositionContextHolder.
            if (reader.isKeyedGroup(start) && reader.keyAt(start) == 206 && WidgetUtils2.safeEquals(reader.objectKeyAt(groups, start), ReferenceKeys.COMPOSITION_CONTEXT)) {
                Object slot = reader.groupGet(start, 0);
                RememberedHolder remembered;
                if (slot instanceof RememberedHolder) {
                    remembered = (RememberedHolder) slot;
                } else {
                    remembered = null;
                }
                RememberedValue value;
                if (remembered != null) {
                    value = remembered.wrapped;
                } else {
                    value = null;
                }
                if (value instanceof CompositionContextHolder) {
                    holder = (CompositionContextHolder) value;
                }
                // Reference equality: only the holder for exactly this context matches.
                if (holder != null && holder.ref == context) {
                    return start;
                }
            }
            // The search descends only into groups marked by containsMark. Unmarked groups are
            // skipped whole, and recursion depth follows group nesting.
            if (reader.containsMark(start)) {
                start++;
                Number found = findNodeIndex(reader, context, start, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            start = next;
        }
    }

    /**
     * Adds an InsetsPaddingElement built from insetsValue to the modifier chain.
     */
    public static final Modifier2 focusRequesterModifier(Modifier2 modifier, InsetsValue insetsValue) {
        int noInspectorInfo = InspectorDefaults.noInspectorInfo;
        return modifier.then(new InsetsPaddingElement(insetsValue));
    }

    /**
     * When E is set, y is non-null and its coordinates are attached, the result comes from V0.
     * Every other case returns FloatRect.ZERO.
     */
    public static final FloatRect getFocusRect(androidx.compose.ui.focus.d focusTarget) {
        if (focusTarget.E) {
            androidx.compose.ui.node.l nVar = focusTarget.y;
            if (nVar != null) {
                LayoutCoords coordinates = CoordinateUtils.fromNode(nVar);
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    return focusTarget.V0(coordinates);
                }
            }
        }
        return FloatRect.ZERO;
    }

    // Depth-first search of the node's children for the first focus target that is active or holds focus.
    public static final androidx.compose.ui.focus.d findActiveFocusTarget(androidx.compose.ui.focus.d focusTarget) {
        // An unattached target returns null without searching.
        boolean attached = focusTarget.r_2.E;
        if (attached) {
            if (!attached) {
                Preconditions.throwIllegalState("visitChildren called on an unattached node");
            }
            // An explicit stack, starting at 16 slots, replaces recursion.
            NodeStack stack = new NodeStack(new NodeBase[16]);
            NodeBase root = focusTarget.r_2;
            NodeBase firstChild = root.child;
            // Starts from root.child when present; otherwise the root's children are pushed.
            if (firstChild == null) {
                NodeUtils.addChildren(stack, root);
            } else {
                stack.add(firstChild);
            }
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return null;
                }
                size--;
                // Pops from the end, so the most recently pushed branch is searched first.
                NodeBase node = (NodeBase) stack.removeAt(size);
                // When the aggregate mask lacks the 1024 bit, nothing in this chain carries it, so
                // only the node's children are pushed and the search moves on.
                if ((node.aggregateChildKindSet & 1024) == 0) {
                    NodeUtils.addChildren(stack, node);
                    continue;
                }
                // Follows child links to the first node carrying the bit, handles it, then breaks.
                // Children below that node are never pushed, so each branch stops at its nearest
                // match.
                for (; node != null; node = node.child) {
                    if ((node.kindSet & 1024) != 0) {
                        NodeStack branches = null;
                        while (node != null) {
                            // An attached focus target in Active, ActiveParent or Captured state
                            // is returned. An Inactive one lets the search continue.
                            if (node instanceof androidx.compose.ui.focus.d) {
                                androidx.compose.ui.focus.d dVar = (androidx.compose.ui.focus.d) node;
                                if (dVar.r_2.E) {
                                    FocusStateImpl focusStateImplX0 = dVar.X0();
                                    switch (focusStateImplX0) {
                                        case Active:
                                        case ActiveParent:
                                        case Captured:
                                            return dVar;
                                        case Inactive:
                                            break;
                                        default:
                                            Unreachable.noMatch();
                                            return null;
                                    }
                                }
                            } else if ((node.kindSet & 1024) != 0 && node instanceof DelegatingNodeBase) {
                                NodeBase delegate = ((DelegatingNodeBase) node).delegate;
                                int i = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 1024) != 0) {
                                        if (++i == 1) {
                                            node = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new NodeStack(new NodeBase[16]);
                                            }
                                            if (node != null) {
                                                branches.add(node);
                                                node = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one matching delegate, the loop continues with that
                                // delegate instead of popping branches.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            node = NodeUtils.pop(branches);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Instance side: subclasses supply the context, visibility, title, display options and key
     * shortcut handling. The non-abstract methods are defaults that do nothing or return false or
     * null.
     */
    public abstract Context getContext();

    public boolean collapse() {
        return false;
    }

    public abstract void hide();

    public void destroy() {
    }

    public boolean onMenuKey(KeyEvent keyEvent) {
        return false;
    }

    public boolean openMenu() {
        return false;
    }

    public abstract boolean onKeyShortcut(int i, KeyEvent keyEvent);

    public abstract String getTitleText();

    public abstract void setHomeButtonEnabled(boolean z);

    public abstract void show();

    public abstract void setShowTitle(boolean z);

    public abstract void setWindowTitle(CharSequence charSequence);

    public abstract boolean isShowing();

    /**
     * The default starts no mode and returns null.
     */
    public ActionModeHandle startMode(ActionModeCallback callback) {
        return null;
    }

    public boolean closeMenu() {
        return false;
    }

    public abstract void setVisible(boolean z);

    public abstract int getDisplayOptions();
}
