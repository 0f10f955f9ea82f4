/*
 * Groups independent static helpers: two UI emitters that drive a composer, a viewport fit matrix,
 * argument checks, reflection utilities that compare and reduce java.lang.reflect types, a mover
 * of slot-table groups between two writers, an executor runner returning an OperationResult, and
 * helpers that escape names and merge type strings. In the emitters, each L read is followed by an
 * i0 store whenever a new value is built, and the casts after each read expect the same sequence
 * of stored values on every call. Each c0 node opening is matched by a later p(true), and each Y
 * group by a p(false).
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.KeyEvent;

import androidx.compose.animation.core.RepeatMode;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.collections.EmptyList;
import kotlin.random.XorWowRandom;

public abstract class ComposeUtilsKt {
    /**
     * Draws particles on a full-size canvas inside a top-left-aligned box that carries the
     * caller's modifier. The canvas is drawn by a ParticleDrawer fed with a seven-color palette
     * from the color scheme, an XorWowRandom, a state holder that starts as an empty list, and two
     * looping float animations. When the check below skips the body, only R runs. In both cases a
     * restart lambda holding this call's arguments is installed.
     */
    public static final void ParticleBackground(fb3 modifier, Long seed, int particleCount, float alpha, float radiusFraction, float speed, bl0 composer, int changed) {
        my1 composerImpl = (my1) composer;
        composerImpl.a0(-1806835886);
        // 0x6c00 is ORed in unconditionally, and no parameter is passed to d, f or h here, so
        // whether the body runs depends only on changed and these fixed bits.
        int dirty = changed | 0x6c00;
        if (composerImpl.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            xg0 colorScheme = (xg0) composerImpl.j(ColorSchemeKeys.localColorScheme);
            boolean schemeChanged = composerImpl.f(colorScheme);
            Object colors = composerImpl.L();
            NullValue nullValue = RememberDefaults.empty;
            // The list is rebuilt when the f result for the scheme is true or nothing is stored
            // yet; otherwise the stored list is reused.
            if (schemeChanged || colors == nullValue) {
                long color0 = colorScheme.a;
                long color1 = colorScheme.f;
                long color2 = colorScheme.j;
                long color3 = colorScheme.c;
                long color4 = colorScheme.h;
                long color5 = colorScheme.l;
                // Six palette entries copy scheme colors as they are; the seventh is the scheme's
                // A color passed through withAlpha with 0.5. ParticleDrawer receives all seven as
                // one list in this order.
                long color6 = ColorValue.withAlpha(0.5F, colorScheme.A);
                ColorValue[] palette = new ColorValue[7];
                palette[0] = new ColorValue(color0);
                palette[1] = new ColorValue(color1);
                palette[2] = new ColorValue(color2);
                palette[3] = new ColorValue(color3);
                palette[4] = new ColorValue(color4);
                palette[5] = new ColorValue(color5);
                palette[6] = new ColorValue(color6);
                colors = ArrayHelper.toList(palette);
                composerImpl.i0(colors);
            }
            List paletteColors = (List) colors;
            Object random = composerImpl.L();
            // The generator is built only when nothing is stored, so a seed passed on a later call
            // has no effect once a generator exists.
            if (random == nullValue) {
                if (seed != null) {
                    long longValue = seed;
                    // The 64-bit seed is split into its low and high 32-bit halves; seed
                    // 0x0000000300000007 gives 7 and 3.
                    random = new XorWowRandom((int) longValue, (int) (longValue >> 32));
                } else {
                    // Without a seed, the current nanoTime is split the same way, so each first
                    // composition gets a different sequence.
                    long nanoTime = System.nanoTime();
                    random = new XorWowRandom((int) nanoTime, (int) (nanoTime >> 32));
                }
                composerImpl.i0(random);
            }
            oe4 rng = (oe4) random;
            Object particles = composerImpl.L();
            // The holder is created once with an empty list and handed to every ParticleDrawer
            // built later, so a rebuilt drawer receives the same holder rather than a fresh one.
            if (particles == nullValue) {
                particles = androidx.compose.runtime.l.g(EmptyList.r);
                composerImpl.i0(particles);
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) particles;
            androidx.compose.animation.core.c transition = BottomAppBarBehavior.rememberTransition("background_motion", composerImpl, 0);
            LinearCurve linear = LinearEasings.linear;
            // Rotation runs linearly from 0 to 360 over 80000 ms and restarts, one full turn every
            // 80 seconds. The float phase on the next line runs from 0 to 6.2831855, one full
            // circle in radians, every 4000 ms. Both hang off the same "background_motion"
            // transition.
            DurationSpec rotationSpec = AnimationSpecs.timed(80000, 0, linear, 2);
            RepeatMode mode = RepeatMode.Restart;
            AnimatedValue rotation = BottomAppBarBehavior.animateFloat(transition, 0.0F, 360.0F, AnimationSpecs.repeating(rotationSpec, mode, 4), "rotation", composerImpl, 29112, 0);
            AnimatedValue floatPhase = BottomAppBarBehavior.animateFloat(transition, 0.0F, 6.2831855F, AnimationSpecs.repeating(AnimationSpecs.timed(4000, 0, linear, 2), mode, 4), "float", composerImpl, 28728, 0);
            BoxStyle boxStyle = ImageComposable.boxPolicy(CalendarWidgetHelper.TOP_LEFT, false);
            // Every layout node in this file is set up the same way: take a hash from T, the
            // locals and the materialized modifier; open with c0; call k with the node constructor
            // when S is set and l0 otherwise; then apply the measure policy, locals, hash and
            // modifier through the setter functions.
            int hashCode = Long.hashCode(composerImpl.T);
            lx3 locals = composerImpl.l();
            fb3 materialized = androidx.compose.ui.b.c(composerImpl, modifier);
            UiNodeConstants.INSTANCE.getClass();
            pw1 constructor = androidx.compose.ui.node.b.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.f_2, boxStyle);
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.e, locals);
            dx1 setHash = androidx.compose.ui.node.b.g;
            // The hash setter runs only when S is set or the stored value differs from the current
            // hash according to safeEquals.
            if (composerImpl.S || !WidgetUtils2.safeEquals(composerImpl.L(), hashCode)) {
                GeneralUtils.bindInt(hashCode, composerImpl, hashCode, setHash);
            }
            AppUtils.setIfChanged(composerImpl, androidx.compose.ui.node.b.d, materialized);
            fb3 canvasModifier = SizeModifierKt.fillSize(EmptyModifier.INSTANCE, 1.0F);
            // The drawer is rebuilt when any of these four calls returns true or nothing is
            // stored. particleCount and speed are not checked, so a changed count or speed on its
            // own leaves an existing drawer in place.
            boolean invalid = composerImpl.h(rng) | composerImpl.h(paletteColors) | composerImpl.f(floatPhase) | composerImpl.f(rotation);
            Object drawer = composerImpl.L();
            if (invalid || drawer == nullValue) {
                ParticleDrawer particleDrawer = new ParticleDrawer(rng, particleCount, paletteColors, 0.4F, 0.12F, speed, mutableStateHolder, floatPhase, rotation);
                composerImpl.i0(particleDrawer);
                drawer = particleDrawer;
            }
            LocationMigrations.drawCanvas(6, composerImpl, (sw1) drawer, canvasModifier);
            composerImpl.p(true);
            alpha = 0.4F;
            radiusFraction = 0.12F;
        } else {
            // R takes the place of the whole body, so in this case no state is read, no animation
            // is created and no node is emitted.
            composerImpl.R();
        }
        // The restart scope may be null. When present, its onRestart gets a
        // ParticleBackgroundRestart capturing modifier, seed, the count, the local alpha and
        // radiusFraction, speed and changed.
        RestartScope scope = composerImpl.r();
        if (scope != null) {
            scope.onRestart = new ParticleBackgroundRestart(modifier, seed, particleCount, alpha, radiusFraction, speed, changed);
        }
    }

    /**
     * Lays out a padded column holding an optional label and a full-width rounded card. The card
     * is clickable and filled with backgroundColorRes. Its border color cycles between the
     * background and accent colors, while a glow value scales the border's width and alpha. Inside
     * the card, a row spreads a weighted icon-and-text row and a trailing arrow; both icons are
     * tinted with tintColorRes. Bits 2, 4 and 0x20 of defaults request the default background,
     * accent and label.
     */
    public static final void BorderAnimatedLabel(int iconRes, int backgroundColorRes, int accentColorRes, int tintColorRes, String text, String label, pw1 onClick, bl0 composer, int changed, int defaults) {
        // getClass on text and onClick throws NullPointerException for a null argument before any
        // composer call is made.
        text.getClass();
        onClick.getClass();
        my1 composerImpl = (my1) composer;
        composerImpl.a0(1277818699);
        // Each parameter owns a three-bit slot of dirty, starting at bit 1 and stepping by 3. The
        // larger value is used when the d, f or h call returns true: iconRes takes 4 or 2,
        // backgroundColorRes 32 or 16, accentColorRes 256 or 128, tintColorRes 2048 or 1024, text
        // 16384 or 8192, label 131072 or 65536, and onClick 8388608 or 4194304.
        int dirty = changed | (composerImpl.d(iconRes) ? 4 : 2);
        int backgroundBits;
        // A parameter that is to take its default is never passed to d; it gets the lower value 16
        // directly.
        if ((defaults & 2) == 0 && composerImpl.d(backgroundColorRes)) {
            backgroundBits = 32;
        } else {
            backgroundBits = 16;
        }
        dirty |= backgroundBits;
        int accentBits;
        if ((defaults & 4) == 0 && composerImpl.d(accentColorRes)) {
            accentBits = 256;
        } else {
            accentBits = 128;
        }
        dirty = dirty | accentBits | (composerImpl.d(tintColorRes) ? 2048 : 1024) | (composerImpl.f(text) ? 16384 : 8192);
        // When the label default is requested, both bits of 0x30000 are set and f is not called
        // for label.
        int labelDefault = defaults & 0x20;
        String currentLabel;
        if (labelDefault != 0) {
            dirty |= 0x30000;
            currentLabel = label;
        } else {
            currentLabel = label;
            dirty |= composerImpl.f(label) ? 131072 : 65536;
        }
        // The slot at bits 19 to 21 is filled with the constant 0x180000, and no parameter is
        // tested for it.
        dirty = dirty | 0x180000 | (composerImpl.h(onClick) ? 8388608 : 4194304);
        if (composerImpl.O(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composerImpl.T();
            // Bit 0 of changed together with a false y takes the R path, which keeps the given
            // values and only clears the slots of defaulted parameters. Any other case substitutes
            // color_surface, basic_red_dark and a null label for the requested defaults.
            if ((changed & 1) != 0 && !composerImpl.y()) {
                composerImpl.R();
                if ((defaults & 2) != 0) {
                    // 0x70 is backgroundColorRes's slot and 0x380 is accentColorRes's, so clearing
                    // them drops whatever bits were set for those parameters above.
                    dirty &= ~0x70;
                }
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                if ((defaults & 2) != 0) {
                    backgroundColorRes = ColorResourceIds.color_surface;
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    accentColorRes = ColorResourceIds.basic_red_dark;
                    dirty &= ~0x380;
                }
                // A requested label default yields null, which selects the empty branch below, so
                // no label text is emitted.
                currentLabel = labelDefault != 0 ? null : currentLabel;
            }
            composerImpl.q();
            androidx.compose.animation.core.c transition = BottomAppBarBehavior.rememberTransition("border-anim", composerImpl, 0);
            long startColor = ComposeUtils.resolveColor(composerImpl, backgroundColorRes);
            long endColor = ComposeUtils.resolveColor(composerImpl, accentColorRes);
            SmoothCurve smooth = SmoothEasings.smooth;
            DurationSpec colorSpec = AnimationSpecs.timed(2000, 0, smooth, 2);
            RepeatMode mode = RepeatMode.Reverse;
            // The border color and the glow both use 2000 ms smooth tweens repeated with Reverse,
            // so each sweeps from start to end in 2 seconds and back in the next 2. The border
            // color moves between the resolved background and accent colors, and the glow moves
            // between 0 and 1.
            AnimatedValue borderColor = androidx.compose.animation.a.j(transition, startColor, endColor, AnimationSpecs.repeating(colorSpec, mode, 4), composerImpl);
            AnimatedValue glow = BottomAppBarBehavior.animateFloat(transition, 0.0F, 1.0F, AnimationSpecs.repeating(AnimationSpecs.timed(2000, 0, smooth, 2), mode, 4), "", composerImpl, 29112, 0);
            EmptyModifier base = EmptyModifier.INSTANCE;
            fb3 modifierPaddingSymmetric = StaticTabDefaults.paddingSymmetric(base, 12.0F, 12.0F);
            BoxContent boxContent = PairState.rememberPair(Arrangements.verticalStart, CalendarWidgetHelper.VERTICAL_TOP, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            lx3 locals = composerImpl.l();
            fb3 materialized = androidx.compose.ui.b.c(composerImpl, modifierPaddingSymmetric);
            UiNodeConstants.INSTANCE.getClass();
            pw1 constructor = androidx.compose.ui.node.b.b;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            dx1 setMeasurePolicy = androidx.compose.ui.node.b.f_2;
            AppUtils.setIfChanged(composerImpl, setMeasurePolicy, boxContent);
            dx1 setLocals = androidx.compose.ui.node.b.e;
            AppUtils.setIfChanged(composerImpl, setLocals, locals);
            dx1 setHash = androidx.compose.ui.node.b.g;
            if (composerImpl.S || !WidgetUtils2.safeEquals(composerImpl.L(), hashCode)) {
                GeneralUtils.bindInt(hashCode, composerImpl, hashCode, setHash);
            }
            dx1 setModifier = androidx.compose.ui.node.b.d;
            AppUtils.setIfChanged(composerImpl, setModifier, materialized);
            // Both branches open a Y group, each with its own key, and close it with p(false), so
            // the label and no-label layouts get separate group keys.
            if (currentLabel == null) {
                composerImpl.Y(-1451803770);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-1451803769);
                // The label's first padding value is 4 and the other three are 0. Its text uses
                // size packed from 12, weight v and the scheme's q color. A size-2 modifier is
                // then applied through applyNodeState.
                fb3 labelModifier = StaticTabDefaults.paddingFourSidesDefaults(base, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                long labelSize = CommonUtils.packInt(12);
                ns1 labelWeight = ns1.v;
                StaticTabsKt.StaticTab(currentLabel, labelModifier, ((xg0) composerImpl.j(ColorSchemeKeys.localColorScheme)).q, labelSize, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        1597488, 0, 262056);
                AppUtils.applyNodeState(composerImpl, SizeModifierKt.size(base, 2.0F));
                composerImpl.p(false);
            }
            // The mask 0x1c00000 isolates onClick's slot. Only the exact value 8388608, set when h
            // returned true above, forces a new SwitchLambda2 wrapper; otherwise the stored
            // wrapper is reused unless none exists.
            boolean clickChanged = (dirty & 0x1c00000) == 8388608;
            Object clickHandler = composerImpl.L();
            if (clickChanged || clickHandler == RememberDefaults.empty) {
                clickHandler = new SwitchLambda2(21, onClick);
                composerImpl.i0(clickHandler);
            }
            // The chain order is clickable on the base, then full width, then the background color
            // with a 20 rounded shape. The border and the 12 padding are appended to this chain
            // below.
            fb3 card = BackgroundModifiers.background(SizeModifierKt.fillWidth(LocationMigrations.clickable(base, false, null, null, (pw1) clickHandler, 15), 1.0F), ComposeUtils.resolveColor(composerImpl, backgroundColorRes), RoundedShapes.rounded(20.0F));
            // The border width is twice the glow, and the border alpha equals the glow. At glow
            // 0.5 the border is 1.0 wide at alpha 0.5; at glow 0 it has zero width and zero alpha.
            float borderWidth = ((Number) ((ValueState) glow.state).getValue()).floatValue() * 2.0F;
            RoundedShape borderShape = RoundedShapes.rounded(20.0F);
            long borderBase = ((ColorValue) ((ValueState) borderColor.state).getValue()).value;
            fb3 rowModifier = StaticTabDefaults.paddingSymmetric(BorderModifiers.border(card, borderWidth, ColorValue.withAlpha(((Number) ((ValueState) glow.state).getValue()).floatValue(), borderBase), borderShape), 12.0F,
                    12.0F);
            AlignmentValue centerVertically = CalendarWidgetHelper.ALIGN_CENTER;
            // The outer row spreads its children horizontally and centers them vertically. Its
            // first child is the weighted inner row and its second is the trailing arrow.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalSpread, centerVertically, composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.T);
            lx3 rowLocals = composerImpl.l();
            fb3 rowMaterialized = androidx.compose.ui.b.c(composerImpl, rowModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            AppUtils.setIfChanged(composerImpl, setMeasurePolicy, rowPolicy);
            AppUtils.setIfChanged(composerImpl, setLocals, rowLocals);
            if (composerImpl.S || !WidgetUtils2.safeEquals(composerImpl.L(), rowHash)) {
                GeneralUtils.bindInt(rowHash, composerImpl, rowHash, setHash);
            }
            AppUtils.setIfChanged(composerImpl, setModifier, rowMaterialized);
            // Weight 1 with full width lets the inner row take the space the trailing arrow does
            // not use.
            fb3 contentModifier = SizeModifierKt.fillWidth(new WeightElement(1.0F, false), 1.0F);
            RowPolicy contentPolicy = RowPolicies.rowPolicy(new sk(8.0F, new PaddingHelper(26)), centerVertically, composerImpl, 54);
            int contentHash = Long.hashCode(composerImpl.T);
            lx3 contentLocals = composerImpl.l();
            fb3 contentMaterialized = androidx.compose.ui.b.c(composerImpl, contentModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.l0();
            }
            AppUtils.setIfChanged(composerImpl, setMeasurePolicy, contentPolicy);
            AppUtils.setIfChanged(composerImpl, setLocals, contentLocals);
            if (composerImpl.S || !WidgetUtils2.safeEquals(composerImpl.L(), contentHash)) {
                GeneralUtils.bindInt(contentHash, composerImpl, contentHash, setHash);
            }
            AppUtils.setIfChanged(composerImpl, setModifier, contentMaterialized);
            // The painter gets dirty & 0xe, which is iconRes's own slot, as its change bits. The
            // icon is sized 24.
            IconComposables.painterIcon(PainterResources.load(iconRes, composerImpl, dirty & 0xe), null, SizeModifierKt.size(base, 24.0F), ComposeUtils.resolveColor(composerImpl, tintColorRes), composerImpl, 440, 0);
            long textSize = CommonUtils.packInt(14);
            ns1 textWeight = ns1.x;
            // 0xe & dirty >> 12 shifts text's slot (bits 13 to 15) into bits 1 to 3, the first
            // slot of StaticTab's changed value. For example, 16384 >> 12 = 4.
            StaticTabsKt.StaticTab(text, null, ((xg0) composerImpl.j(ColorSchemeKeys.localColorScheme)).q, textSize, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    0xe & dirty >> 12 | 0x186000, 0, 262058);
            // Closes the inner row, so the arrow icon that follows lands in the outer row. The
            // next p(true) closes that row, and the last one closes the column after an empty Y
            // group.
            composerImpl.p(true);
            IconComposables.vectorIcon(ArrowIcons.trailingIcon(), null, null, ComposeUtils.resolveColor(composerImpl, tintColorRes), composerImpl, 48, 4);
            composerImpl.p(true);
            composerImpl.Y(-1449754670);
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        RestartScope scope = composerImpl.r();
        if (scope != null) {
            // The restart captures currentLabel, which is null when the label default was applied,
            // together with the given changed and defaults.
            scope.onRestart = new BorderAnimatedLabelRestart(iconRes, backgroundColorRes, accentColorRes, tintColorRes, text, currentLabel, onClick, changed, defaults);
        }
    }

    /**
     * Builds a matrix that scales the viewport uniformly to fit the given size and centers it.
     */
    public static final Matrix createFitMatrix(RectF viewPortRect, float width, float height) {
        // The smaller of the two ratios keeps the whole viewport inside the target. For example, a
        // viewport 0,0,100,50 mapped into 200 by 200 gives scale min(2, 4) = 2 and a scaled size
        // of 200 by 100. With a positive target width, a zero-width viewport makes the width ratio
        // infinite, so min picks the height ratio.
        float scale = Math.min(width / (viewPortRect.right - viewPortRect.left), height / (viewPortRect.bottom - viewPortRect.top));
        float left = viewPortRect.left * scale;
        float top = viewPortRect.top * scale;
        float scaledWidth = viewPortRect.right * scale - left;
        float scaledHeight = viewPortRect.bottom * scale - top;
        Matrix matrix = new Matrix();
        // Points are scaled first and then translated, because preScale is concatenated after
        // preTranslate. The translation moves the scaled viewport origin to zero and adds half the
        // leftover space. In the example above, x moves by 0 and y by (200 - 100) / 2 = 50, which
        // centers the content vertically.
        matrix.preTranslate(-(left - (width - scaledWidth) / 2.0F), -(top - (height - scaledHeight) / 2.0F));
        matrix.preScale(scale, scale);
        return matrix;
    }

    /**
     * Only a false condition reaches illegalArgument; the message parameter comes before the
     * condition.
     */
    public static void checkArgument(String message, boolean condition) {
        if (condition) {
            return;
        }
        ErrorLog.illegalArgument(message);
    }

    /**
     * Zero passes; only negative values reach fail.
     */
    public static void checkNotNegative(int i) {
        if (i < 0) {
            ArgumentErrors.fail();
        }
    }

    /**
     * str is forwarded to failNull only when obj is null; a non-null obj returns without touching
     * str.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            Preconditions2.failNull(str);
        }
    }

    /**
     * Resolves the Collection supertype of type through GenericTypes with a fresh LinkedHashSet,
     * then reduces the result to an element type. For example, when the resolved supertype is
     * Collection<String>, String is returned.
     */
    public static Type getCollectionElementType(Type type) {
        if (Collection.class.isAssignableFrom(Collection.class)) {
            Type elementType = GenericTypes.resolve(type, Collection.class, GenericTypes.supertypeOf(type, Collection.class, Collection.class),
                    new LinkedHashSet<>());
            // A wildcard result is replaced by its first upper bound before the parameterized
            // check.
            if (elementType instanceof WildcardType) {
                elementType = ((WildcardType) elementType).getUpperBounds()[0];
            }
            if (elementType instanceof ParameterizedType) {
                return ((ParameterizedType) elementType).getActualTypeArguments()[0];
            }
            // Any resolved type that is not parameterized yields Object.class.
            return Object.class;
        }
        ArgumentErrors.fail();
        return null;
    }

    /**
     * Compares reflected types by structure, so different Type implementations can match. Identity
     * is checked first, so two nulls are equal; a single null ends at false or at
     * Class.equals(null). Arrays match across forms: String[].class equals a GenericArrayType
     * whose component is String.class. Parameterized types compare owners recursively, raw types
     * with equals, and arguments with Arrays.equals, which uses each argument's own equals rather
     * than this method. Wildcards compare both bound arrays, and type variables need the same
     * declaration object and equal names. Any other pairing returns false.
     */
    public static boolean typesEqual(Type first, Type second) {
        if (first == second) {
            return true;
        }
        if (first instanceof Class) {
            if (second instanceof GenericArrayType) {
                // A non-array class has a null component type, so the recursion fails against any
                // non-null generic component.
                return typesEqual(((Class) first).getComponentType(), ((GenericArrayType) second).getGenericComponentType());
            }
            return first.equals(second);
        }
        if (first instanceof ParameterizedType) {
            if (!(second instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType firstParameterized = (ParameterizedType) first;
            ParameterizedType secondParameterized = (ParameterizedType) second;
            // ParameterizedTypeImpl arguments are read directly from its typeArguments field
            // rather than through getActualTypeArguments.
            Type[] firstArguments = firstParameterized instanceof ParameterizedTypeImpl ? ((ParameterizedTypeImpl) firstParameterized).typeArguments : firstParameterized.getActualTypeArguments();
            Type[] secondArguments = secondParameterized instanceof ParameterizedTypeImpl ? ((ParameterizedTypeImpl) secondParameterized).typeArguments : secondParameterized.getActualTypeArguments();
            return typesEqual(firstParameterized.getOwnerType(), secondParameterized.getOwnerType()) && firstParameterized.getRawType().equals(secondParameterized.getRawType())
                    && Arrays.equals(firstArguments, secondArguments);
        }
        if (first instanceof GenericArrayType) {
            if (second instanceof Class) {
                return typesEqual(((Class) second).getComponentType(), ((GenericArrayType) first).getGenericComponentType());
            }
            if (!(second instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType firstArray = (GenericArrayType) first;
            GenericArrayType secondArray = (GenericArrayType) second;
            return typesEqual(firstArray.getGenericComponentType(), secondArray.getGenericComponentType());
        }
        if (first instanceof WildcardType) {
            if (!(second instanceof WildcardType)) {
                return false;
            }
            WildcardType firstWildcard = (WildcardType) first;
            WildcardType secondWildcard = (WildcardType) second;
            return Arrays.equals(firstWildcard.getUpperBounds(), secondWildcard.getUpperBounds())
                    && Arrays.equals(firstWildcard.getLowerBounds(), secondWildcard.getLowerBounds());
        }
        if (first instanceof TypeVariable) {
            if (!(second instanceof TypeVariable)) {
                return false;
            }
            TypeVariable firstVariable = (TypeVariable) first;
            TypeVariable secondVariable = (TypeVariable) second;
            if (firstVariable.getGenericDeclaration() == secondVariable.getGenericDeclaration()
                    && firstVariable.getName().equals(secondVariable.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * getClass throws NullPointerException for a null entry. The result carries only id and
     * generation.
     */
    public static final hc6 copy(WorkEntry workEntry) {
        workEntry.getClass();
        return new hc6(workEntry.id, workEntry.generation);
    }

    /**
     * Reduces any reflected type to a Class. Parameterized types become their raw class, type
     * variables become Object, wildcards become the raw class of their first upper bound, and
     * generic arrays become the class of a zero-length array of the reduced component. For
     * example, T[] with T a type variable becomes Object[].class, and List<String>[] becomes
     * List[].class. Null and other Type implementations reach TypeErrors.fail, whose message names
     * the actual class or null.
     */
    public static Class toRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            // Creating an empty array instance is how the array Class is obtained from the
            // component Class.
            return Array.newInstance(toRawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return toRawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        TypeErrors.fail("Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ",
                type == null ? "null" : type.getClass().getName());
        return null;
    }

    /**
     * Checks if a KeyEvent matches the given keyCode
     */
    public static final boolean hasKeyCode(int i, KeyEvent keyEvent) {
        // Only the high 32 bits of the long from keyEventToKeyCode are compared with i; the low
        // half is ignored.
        return (int) (ComposeUiHelpers.keyEventToKeyCode(keyEvent) >> 32) == i;
    }

    public static CoroutineHolder createStateHolder(dx1 block) {
        CoroutineHolder holder = new CoroutineHolder();
        // The same holder is passed to createCoroutine twice, and the returned continuation is
        // stored on the holder before the holder is returned.
        holder.continuation = AppUtils2.createCoroutine(block, holder, holder);
        return holder;
    }

    /**
     * Throws an exception when a required saved state is missing.
     */
    public static final void throwMissingSavedState(String str) {
        // Never returns normally; the key appears in quotes inside the message.
        throw new IllegalArgumentException(GeneralUtils.concatThree("No valid saved state was found for the key '", str, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * Runs the task on the executor and returns an {@link OperationResult} tracking its state and result.
     */
    public static final OperationResult runAsFuture(TaskContext taskContext, String name, Executor executor, pw1 block) {
        mt5 unit = mt5.a;
        // A null executor throws NullPointerException here, before any state or future is created.
        executor.getClass();
        // The state starts at INITIAL_STATE and is passed to the TaskRunnable along with the
        // completer. The returned OperationResult holds this same state object and the
        // CompleterFuture.
        StateLiveData state = new StateLiveData(OperationResult.INITIAL_STATE);
        androidx.concurrent.futures.b completer = new androidx.concurrent.futures.b();
        completer.c = new ResolvableResult();
        CompleterFuture future = new CompleterFuture(completer);
        completer.b = future;
        completer.a = GeneralUtils.class;
        try {
            executor.execute(new TaskRunnable(taskContext, name, block, state, completer));
            completer.a = unit;
        } catch (Exception e) {
            future.delegate.setException(e);
        }
        return new OperationResult(state, future);
    }

    /**
     * Merges two strings character by character, taking from str first. str must be as long as
     * str2 or one character longer; otherwise illegalArgument runs and null is returned. For
     * example, "ace" and "bd" give "abcde", while "ab" with "abc" is rejected because str is
     * shorter.
     */
    public static String interleave(String str, String str2) {
        if (str.length() - str2.length() < 0 || str.length() - str2.length() > 1) {
            ErrorLog.illegalArgument("Invalid input received");
            return null;
        }
        final StringBuilder sb = new StringBuilder(str.length() + str2.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            // When str is one character longer, its last character has no partner and is appended
            // alone.
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Moves a group with its slots and anchors from one writer into the other at its current position.
     */
    public static List moveGroups(SlotTableWriter fromWriter, int fromIndex, SlotTableWriter toWriter, boolean updateFromCursor, boolean updateToCursor, boolean removeSourceGroup) {
        // The moved block is the groupSize groups starting at fromIndex. Its slots are the data
        // range between the data index of fromIndex and the data index of the first group after
        // the block.
        int groupsToMove = fromWriter.groupSize(fromIndex);
        int sourceGroupsEnd = fromIndex + groupsToMove;
        int sourceSlotsStart = fromWriter.dataIndex(fromWriter.groups, fromWriter.groupIndexToAddress(fromIndex));
        int sourceSlotsEnd = fromWriter.dataIndex(fromWriter.groups, fromWriter.groupIndexToAddress(sourceGroupsEnd));
        int slotsToMove = sourceSlotsEnd - sourceSlotsStart;
        // Two flag bits (0xc000000) in the source group's second int are read before the copy.
        // When either is set, updateContainsMark is called on the target parent at the end.
        boolean hasMarks = fromIndex >= 0 && (fromWriter.groups[fromWriter.groupIndexToAddress(fromIndex) * 5 + 1] & 0xc000000) != 0;
        // Room is opened in the target first, so the copies below land at its current group and
        // slot positions.
        toWriter.insertGroups(groupsToMove);
        toWriter.insertSlots(slotsToMove, toWriter.currentGroup);
        // Moving both source gaps past the end of the block keeps its groups and slots contiguous,
        // so the index arithmetic below copies exactly the block and no gap entries.
        if (fromWriter.groupGapStart < sourceGroupsEnd) {
            fromWriter.moveGroupGapTo(sourceGroupsEnd);
        }
        if (fromWriter.slotsGapStart < sourceSlotsEnd) {
            fromWriter.moveSlotGapTo(sourceSlotsEnd, sourceGroupsEnd);
        }
        int[] groups = toWriter.groups;
        int currentGroup = toWriter.currentGroup;
        int[] sourceGroups = fromWriter.groups;
        int groupAddress = currentGroup * 5;
        // Each group occupies five ints, so the block spans fromIndex * 5 to sourceGroupsEnd * 5.
        // The raw index works as an address because the source gap now starts at the block's end.
        ArrayUtils.copyInto(groupAddress, fromIndex * 5, sourceGroupsEnd * 5, sourceGroups, groups);
        Object[] slots = toWriter.slots;
        int currentSlot = toWriter.currentSlot;
        System.arraycopy(fromWriter.slots, sourceSlotsStart, slots, currentSlot, slotsToMove);
        int parent = toWriter.parent;
        // The third int of a group holds its parent. The block's root gets the target parent, and
        // every other moved group shifts its parent by locationDelta because that parent moved
        // with it. For example, moving from index 10 to current group 3 gives a delta of -7, so a
        // child whose parent was 10 now points to 3.
        groups[groupAddress + 2] = parent;
        int locationDelta = currentGroup - fromIndex;
        int moveEnd = currentGroup + groupsToMove;
        // The copied data indices still refer to source positions. dataIndexDelta aligns them with
        // the slot position actually written in the target and is applied to every moved group.
        int dataIndexDelta = currentSlot - toWriter.dataIndex(groups, currentGroup);
        int slotsGapOwner = toWriter.slotsGapOwner;
        int slotsGapLen = toWriter.slotsGapLen;
        int slotsCapacity = slots.length;
        for (int group = currentGroup; group < moveEnd; group++) {
            if (group != currentGroup) {
                groups[group * 5 + 2] += locationDelta;
            }
            int dataIndex = toWriter.dataIndex(groups, group) + dataIndexDelta;
            int gapStart;
            // Groups after the gap owner encode their anchor against a gap start of 0, and the
            // others against the real slot gap start. Whenever the owner equals the group just
            // processed, it advances by one.
            if (slotsGapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = toWriter.slotsGapStart;
            }
            groups[group * 5 + 4] = SlotTableWriter.dataIndexToDataAnchor(dataIndex, gapStart, slotsGapLen, slotsCapacity);
            if (group == slotsGapOwner) {
                slotsGapOwner++;
            }
        }
        toWriter.slotsGapOwner = slotsGapOwner;
        // Anchors located in the moved block form a contiguous run found by locationOf. Those same
        // anchor objects are shifted by locationDelta, inserted into the target list at the
        // current group's position, and then cut from the source list.
        int anchorsStart = AnchorLists.locationOf(fromWriter.anchors, fromIndex, fromWriter.groupsSize());
        int anchorsEnd = AnchorLists.locationOf(fromWriter.anchors, sourceGroupsEnd, fromWriter.groupsSize());
        List movedAnchors;
        if (anchorsStart < anchorsEnd) {
            ArrayList sourceAnchors = fromWriter.anchors;
            ArrayList anchors = new ArrayList<>(anchorsEnd - anchorsStart);
            movedAnchors = anchors;
            for (int index = anchorsStart; index < anchorsEnd; index++) {
                GroupAnchor anchor = (GroupAnchor) sourceAnchors.get(index);
                anchor.location += locationDelta;
                anchors.add(anchor);
            }
            int insertAt = AnchorLists.locationOf(toWriter.anchors, toWriter.currentGroup, toWriter.groupsSize());
            toWriter.anchors.addAll(insertAt, movedAnchors);
            sourceAnchors.subList(anchorsStart, anchorsEnd).clear();
        } else {
            // With no anchors in range, the shared EmptyList is returned, so callers must not add
            // to the result.
            movedAnchors = EmptyList.r;
        }
        if (!movedAnchors.isEmpty()) {
            HashMap sourceInformation = fromWriter.sourceInformationMap;
            HashMap targetInformation = toWriter.sourceInformationMap;
            if (sourceInformation != null && targetInformation != null) {
                int size = movedAnchors.size();
                for (int index = 0; index < size; index++) {
                    SourceInformation information = (SourceInformation) sourceInformation.get((GroupAnchor) movedAnchors.get(index));
                }
            }
        }
        int previousParent = toWriter.parent;
        // The target parent is refreshed with the parent value read before the copy.
        toWriter.refreshParent(parent);
        int parentGroup = fromWriter.parentOf(fromWriter.groups, fromIndex);
        boolean anchorsRemoved;
        // Source cleanup has three modes. The first does no removal. The second removes through
        // the source cursor: it opens the parent group when one exists, walks to fromIndex,
        // removes the group, then skips and closes both levels. The third removes the group and
        // slot ranges directly by index.
        if (!removeSourceGroup) {
            anchorsRemoved = false;
        } else if (updateFromCursor) {
            boolean needsStartGroups = parentGroup >= 0;
            if (needsStartGroups) {
                fromWriter.startGroup();
                fromWriter.advanceBy(parentGroup - fromWriter.currentGroup);
                fromWriter.startGroup();
            }
            fromWriter.advanceBy(fromIndex - fromWriter.currentGroup);
            anchorsRemoved = fromWriter.removeGroup();
            if (needsStartGroups) {
                fromWriter.skipToGroupEnd();
                fromWriter.endGroup();
                fromWriter.skipToGroupEnd();
                fromWriter.endGroup();
            }
        } else {
            anchorsRemoved = fromWriter.removeGroups(fromIndex, groupsToMove);
            fromWriter.removeSlots(sourceSlotsStart, slotsToMove, fromIndex - 1);
        }
        // The block's anchors were already moved out of the source list, so a removal that still
        // reports removed anchors is raised as an error.
        if (anchorsRemoved) {
            RuntimeErrors.raise("Unexpectedly removed anchors");
        }
        int nodeCount = toWriter.nodeCount;
        int groupInfo = groups[groupAddress + 1];
        // A node group counts as one node, otherwise the low bits hold the node count.
        toWriter.nodeCount = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
        // Without updateToCursor, the target cursor stays at the start of the inserted block.
        if (updateToCursor) {
            toWriter.currentGroup = moveEnd;
            toWriter.currentSlot = currentSlot + slotsToMove;
        }
        if (hasMarks) {
            toWriter.updateContainsMark(parent);
        }
        // The returned anchors already have their locations rewritten for the target.
        return movedAnchors;
    }

    public static ParameterizedTypeImpl newParameterizedType(Class rawType, Type... typeArguments) {
        // The owner type is always null, and the argument array is passed as given. An empty
        // argument list goes to illegalArgument with a message from ClassNames.describe, and null
        // is returned.
        if (typeArguments.length != 0) {
            return new ParameterizedTypeImpl(null, rawType, typeArguments);
        }
        ErrorLog.illegalArgument(ClassNames.describe(rawType, "Missing type arguments for "));
        return null;
    }

    public static final String getSimpleClassName(Object obj) {
        // getClass throws for a null object. For example, "a.b.UtilsKt$run$1" is cut at '$' to
        // "a.b.UtilsKt", then after the last '.' to "UtilsKt", then stripped of the "Kt" suffix to
        // "Utils". An empty simple name returns the full class name unchanged.
        obj.getClass();
        String name = obj.getClass().getName();
        String outerName = StringUtils.substringBefore(name, '$');
        String simpleName = StringUtils.substringAfterLast('.', outerName, outerName);
        if (simpleName.length() == 0) {
            return name;
        }
        return StringUtils.removeSuffix(simpleName, "Kt");
    }

    /**
     * Packs four 15-bit values into a long with the top bit set.
     */
    public static long packInts(int i, int i2, int i3, int i4) {
        // Each value keeps only its low 15 bits: i goes to bits 0 to 14, i2 to 15 to 29, i3 to 30
        // to 44, and i4 to 45 to 59. For example, packInts(1, 2, 0, 0) is 1 | 65536 with bit 63
        // set. An input of 32768 contributes 0, and -1 contributes 0x7fff.
        return (long) (i2 & 0x7fff) << 15 | i & 0x7fff | (long) (i3 & 0x7fff) << 30 | (long) (i4 & 0x7fff) << 45
                | 0x8000000000000000L;
    }

    /**
     * Returns the name, wrapped in backticks when it is a keyword or contains other than letters, digits and underscores.
     */
    public static final String escapeName(Name2 name2) {
        // The getClass calls throw for a null name or a null string from asString.
        // Character.isLetterOrDigit also accepts non-ASCII letters, so such names stay bare. For
        // example, "my-name" becomes "`my-name`" while "name_2" is returned as is.
        name2.getClass();
        String strB = name2.asString();
        strB.getClass();
        if (!Keywords.RESERVED.contains(strB)) {
            int i = 0;
            while (true) {
                if (i >= strB.length()) {
                    String strB2 = name2.asString();
                    strB2.getClass();
                    return strB2;
                }
                char cCharAt = strB.charAt(i);
                if (!Character.isLetterOrDigit(cCharAt) && cCharAt != '_') {
                    break;
                }
                i++;
            }
        }
        String strB3 = name2.asString();
        strB3.getClass();
        return "`".concat(strB3).concat("`");
    }

    /**
     * Joins the escaped names with dots, with no leading dot; an empty list yields an empty
     * builder result. For example, names "a" and "b c" give "a.`b c`".
     */
    public static final String joinNames(List list) {
        StringBuilder sb = new StringBuilder();
        for (Name2 name2 : (List<Name2>) list) {
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(escapeName(name2));
        }
        return sb.toString();
    }

    /**
     * Requires str to start with str2 and str3 to start with str4; both prefixes are then cut off.
     * Equal remainders return str5 plus str's remainder. If str3's remainder is the nullable form
     * of str's, per isNullableOf, the result also gets "!". Anything else returns null. For
     * example, ("p.Foo", "p.", "q.Foo?", "q.", "r.") gives "r.Foo!".
     */
    public static final String mergeTypeStrings(String str, String str2, String str3, String str4, String str5) {
        str.getClass();
        str3.getClass();
        if (StringMatchers.startsWith(str, str2, false) && StringMatchers.startsWith(str3, str4, false)) {
            String strSubstring = str.substring(str2.length());
            String strSubstring2 = str3.substring(str4.length());
            String strConcat = str5.concat(strSubstring);
            if (strSubstring.equals(strSubstring2)) {
                return strConcat;
            }
            if (isNullableOf(strSubstring, strSubstring2)) {
                return strConcat.concat("!");
            }
        }
        return null;
    }

    /**
     * True in three cases: str equals str2 after StringMatchers.replace removes "?" from str2;
     * str2 ends with "?" and equals str followed by "?"; or str2 is str in parentheses followed by
     * "?". For example, "(A) -> B" against "((A) -> B)?" passes only the third test. Null
     * arguments throw through getClass.
     */
    public static final boolean isNullableOf(String str, String str2) {
        str.getClass();
        str2.getClass();
        return str.equals(StringMatchers.replace(str2, "?", "")) || StringMatchers.endsWith(str2, "?", false) && str.concat("?").equals(str2)
                || ("(" + str + ")?").equals(str2);
    }

    /**
     * Shifts 0 to 4 up by one. Every other value, including 5 and negatives, maps to 0, so 0
     * through 5 form a cycle.
     */
    public static int remapIndex(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }
}
