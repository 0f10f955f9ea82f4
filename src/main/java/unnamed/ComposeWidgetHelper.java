/*
 * Gathers unrelated helpers around an abstract base type tagged with an int kind. They include
 * Compose UI builders for widget settings screens, serialization write-mode selection, cursor
 * bounds, contact emptiness, a Play services signature check, lenient string formatting, a
 * preferences path, stack writes and a child fragment transaction. Every composable builder
 * follows one shape: fold each argument's change state into a $dirty mask, run the body only when
 * composer.O returns true (otherwise call composer.R()), then store an object holding the same
 * arguments in the d field of composer.r()'s result. roundedContainer and shapedText draw through
 * titledBox, selectWriteMode resolves map keys through unwrapInlineDescriptor, isGmsSignatureValid
 * starts with isPackageOpAllowed, and formatTemplate renders each argument through safeToString.
 * The class declares no static fields, so the static helpers share no state with each other.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit;
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location;

import contacts.core.entities.Name;
import contacts.core.entities.Nickname;
import contacts.core.entities.Note;
import contacts.core.entities.Organization;
import contacts.core.entities.RawContactEntity;
import contacts.core.entities.SipAddress;
import contacts.core.entities.custom.ImmutableCustomDataEntityHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlinx.serialization.json.internal.WriteMode;

/**
 * Subclasses supply setIndex, release and applyTypeface, while kind is fixed by the constructor
 * and chooses how hashCode and toString behave. selectWriteMode reads instances of this type from
 * descriptors and tells them apart by instanceof checks and by comparing them with instances held
 * in p95 and nw4.
 */
public abstract class ComposeWidgetHelper {
    public abstract void setIndex(int index);

    public abstract void release();

    public abstract void applyTypeface(Typeface typeface);

    /**
     * Set once in the constructor and never changed afterwards. Only the value 6 changes behaviour
     * here: it switches both hashCode and toString away from the Object defaults.
     */
    public final int kind;

    public ComposeWidgetHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 6: return toString().hashCode();
            default: return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 6: {
                // Kind 6 is named after its Kotlin class.
                Class c = getClass();
                String name = cj4.a.b(c).f();
                // Calling getClass on a null reference throws NullPointerException, so a null name
                // fails here rather than being returned.
                name.getClass();
                return name;
            }
            default: return super.toString();
        }
    }

    /**
     * Builds a new Handler on the main Looper on each call and posts to it. setIndex therefore
     * runs later on the main thread, never synchronously inside this call. The method can be
     * called from any thread, and tag is captured by the Runnable.
     */
    public void postOnMainThread(int tag) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setIndex(tag);
            }
        });
    }

    /**
     * Draws a titledBox whose title comes from the widget_defaults_corner_radius string and whose
     * content is a bv wrapping radius and content. The modifier argument is not read by the body;
     * it is only passed on to the restart object on the skip path.
     */
    public static final void roundedContainer(float radius, sw1 content, fb3 modifier, bl0 $composer, int $changed) {
        content.getClass();
        my1 composer = (my1) $composer;
        composer.a0(2135191451);
        // Each argument gets a three-bit slot: radius uses bits 1–3 (4 if composer.c reports true,
        // else 2), content uses bits 4–6 (32 or 16), and 0x180 fills the modifier slot without
        // checking it. Example with $changed 0 and no change reported: 2|16|0x180 = 0x192.
        int $dirty = (composer.c(radius) ? 4 : 2) | $changed | (composer.h(content) ? 32 : 16) | 0x180;
        // 0x93 keeps bit 0 and the low bit of each of the three slots, and 146 is 0x92. From the
        // 0x192 example, 0x192 & 0x93 = 146, so composer.O gets false as its second argument. If
        // radius changed, 0x194 & 0x93 = 144 and the argument is true.
        if (composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
            titledBox(fr3.H(composer, StringIds.widget_defaults_corner_radius), jq6.T(-1340066867, new bv(radius, 2, content), composer), composer, 432);
            // On the path that draws, the restart object is built with cb3.r. On the other path it
            // is built with the caller's modifier.
            modifier = cb3.r;
        } else {
            composer.R();
        }
        dg4 endRestartGroup = composer.r();
        // composer.r() can return null; the restart object is only attached when it does not.
        if (endRestartGroup != null) {
            endRestartGroup.d = new r00(radius, content, modifier, $changed);
        }
    }

    /**
     * Lays out one node: a title text followed by the caller's content, with 8.0F spacing from sk
     * and horizontal alignment co4.G. Its own modifier is always cb3.r made full-width, so callers
     * cannot pass one in.
     */
    public static final void titledBox(String title, androidx.compose.runtime.internal.a content, bl0 $composer, int $changed) {
        title.getClass();
        my1 composer = (my1) $composer;
        composer.a0(1263613735);
        int $dirty;
        // Slot bits the caller already filled (mask 6 for title) are trusted as given. Only a zero
        // slot is computed here through composer.f.
        if (($changed & 6) == 0) {
            $dirty = (composer.f(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierChanged = $changed & 0x30;
        cb3 modifier = cb3.r;
        // The modifier is the constant cb3.r, yet its slot is still computed the same way whenever
        // the caller left bits 0x30 empty.
        if (modifierChanged == 0) {
            $dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.h(content) ? 256 : 128;
        }
        // The test looks at the same mask as roundedContainer, but here the third slot is content.
        // Content reported changed sets 256 instead of 128, which clears bit 7, so the masked
        // value drops below 146 and the body runs.
        if (composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
            fb3 columnModifier = r40.W(p25.d(modifier, 1.0F), 0.0F, 16.0F, 1);
            zy horizontalAlignment = co4.G;
            xh0 measurePolicy = wh0.a(new sk(8.0F, new k8(26)), horizontalAlignment, composer, 54);
            // The key hash is derived from composer.T and is written to the node further down only
            // when needed.
            int compositeKeyHash = Long.hashCode(composer.T);
            lx3 localMap = composer.l();
            fb3 materializedModifier = androidx.compose.ui.b.c(composer, columnModifier);
            xk0.c_2.getClass();
            pw1 factory = androidx.compose.ui.node.b.b;
            composer.c0();
            // composer.S decides two things: whether the factory is handed to composer.k
            // (otherwise composer.l0() is called), and, below, whether the key hash is written
            // unconditionally.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            // The node properties are written in a fixed order: measure policy, local map, key
            // hash, then materialized modifier.
            bs3.s(composer, androidx.compose.ui.node.b.f_2, measurePolicy);
            bs3.s(composer, androidx.compose.ui.node.b.e, localMap);
            dx1 setCompositeKeyHash = androidx.compose.ui.node.b.g;
            // The hash is written when composer.S is set or when of2.h finds the value read from
            // composer.L() different from it.
            if (composer.S || !of2.h(composer.L(), compositeKeyHash)) {
                GeneralUtils.bindInt(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            bs3.s(composer, androidx.compose.ui.node.b.d, materializedModifier);
            // $dirty & 0xe passes the title's slot through unchanged as the first slot of di5.c,
            // and 0x30 fills its second slot.
            di5.c(title, p25.d(modifier, 1.0F), ((xg0) composer.j(zg0.a)).q, 0L, null, null, 0L, null, new xe5(3), 0L, 0, false, 0, 0,
                    null, ((xr5) composer.j(zr5.a)).g, composer, $dirty & 0xe | 0x30, 0, 130040);
            // Shifting by 3 moves content's slot from bits 7–9 down to bits 4–6, and 6 fills the
            // first slot. Example: content bits 256 become 32, so the value passed is 38.
            Integer contentChanged = $dirty >> 3 & 0x70 | 6;
            content.invoke(zh0.a, composer, contentChanged);
            composer.p(true);
        } else {
            composer.R();
        }
        dg4 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ze(title, content, $changed);
        }
    }

    /**
     * Draws a full-width tr6.a card with a 20.0F rounded shape. Its colors come from jq6.j with
     * the first color replaced by the theme color n, and its body is an l04 built with variant 1.
     * It differs from secondaryActionCard in the restart class (em), the group keys and the l04
     * variant, and in that here the onClick slot is only computed when the caller left bits 0x180
     * empty.
     */
    public static final void actionCard(String label, String iconName, pw1 onClick, fb3 modifier, bl0 $composer, int $changed) {
        label.getClass();
        iconName.getClass();
        onClick.getClass();
        my1 composer = (my1) $composer;
        composer.a0(-128312982);
        int $dirty = (composer.f(label) ? 4 : 2) | $changed | (composer.f(iconName) ? 32 : 16);
        // 0xc00 fills the modifier slot. The skip test uses 0x493 against 1170 (0x492), which
        // checks bit 0 and the low bit of all four slots.
        int $dirty2 = (($changed & 0x180) == 0 ? $dirty | (composer.h(onClick) ? 256 : 128) : $dirty) | 0xc00;
        fb3 modifier2;
        if (composer.O($dirty2 & 1, ($dirty2 & 0x493) != 1170)) {
            cb3 defaultModifier = cb3.r;
            fb3 modifier3 = p25.d(defaultModifier, 1.0F);
            oo4 shape = po4.a(20.0F);
            // The Y(...) and p(false) pair brackets only the color computation, so the colors are
            // resolved between them.
            composer.Y(1245285409);
            m90 colorDefaults = jq6.j(composer);
            m90 colors = colorDefaults.a(((xg0) composer.j(zg0.a)).n, colorDefaults.b, colorDefaults.c, colorDefaults.d);
            composer.p(false);
            // Shifting right by 6 moves onClick's slot (bits 7–9) into tr6.a's first slot.
            // Example: 256 becomes 4.
            tr6.a(onClick, modifier3, false, shape, colors, null, null, jq6.T(880863381, new l04(label, iconName, 1), composer), composer,
                    $dirty2 >> 6 & 0xe | 0x6000000, 228);
            modifier2 = defaultModifier;
        } else {
            composer.R();
            modifier2 = modifier;
        }
        dg4 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new em(label, iconName, onClick, modifier2, $changed);
        }
    }

    /**
     * Resolves defaults named by the $default bits: 1 for modifier, 2 for widthDp, 0x40 for
     * containerColor and 0x100 for gradientColors. It then remembers an of3 built from
     * gradientColors and a p43 callback, and draws ob5.a with the two colors and an nr4 body that
     * holds the resolved values.
     */
    public static final void tintedSurface(fb3 modifier, dx1 widthDp, dx1 heightDp, dx1 settings, dx1 elevation, int size, long containerColor, long tintColor, ba6 gradientColors,
            androidx.compose.runtime.internal.a content, bl0 $composer, int $changed, int $default) {
        my1 composer = (my1) $composer;
        composer.a0(-1211482744);
        int modifierDefault = $default & 1;
        int $dirty;
        fb3 modifier2;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            $dirty = $changed | (composer.f(modifier) ? 4 : 2);
        }
        // widthDp's slot is bits 4–6. A defaulted widthDp fills it with 0x30 (both low bits set)
        // instead of asking composer.h.
        int widthDpDefault = $default & 2;
        dx1 widthDp2;
        if (widthDpDefault != 0) {
            $dirty |= 0x30;
            widthDp2 = widthDp;
        } else if (($changed & 0x30) == 0) {
            widthDp2 = widthDp;
            $dirty |= composer.h(widthDp) ? 32 : 16;
        } else {
            widthDp2 = widthDp;
        }
        // 0x36d80 sets the two low bits of each of the next four slots (heightDp, settings,
        // elevation, size) without checking those arguments.
        int $dirty2 = $dirty | 0x36d80;
        int containerColorBits;
        // containerColor's slot is bits 19–21. Bit 20 (1048576) is set only when the color is not
        // defaulted and composer.e returns true; in every other case bit 19 (524288) is set.
        if (($default & 0x40) == 0 && composer.e(containerColor)) {
            containerColorBits = 1048576;
        } else {
            containerColorBits = 524288;
        }
        // 0x400000 fills the low bit of tintColor's slot (bits 22–24) without a check.
        int $dirty3 = $dirty2 | containerColorBits | 0x400000;
        int gradientColorsBits;
        ba6 gradientColors2;
        // gradientColors uses bits 25–27: bit 26 (67108864) when it is not defaulted and
        // composer.f returns true, otherwise bit 25 (33554432).
        if (($default & 0x100) == 0) {
            gradientColors2 = gradientColors;
            if (composer.f(gradientColors)) {
                gradientColorsBits = 67108864;
            } else {
                gradientColorsBits = 33554432;
            }
        } else {
            gradientColors2 = gradientColors;
            gradientColorsBits = 33554432;
        }
        int $dirty4 = $dirty3 | gradientColorsBits;
        dx1 widthDp3;
        dx1 heightDp3;
        int size2;
        dx1 settings3;
        dx1 elevation3;
        // 0x12492493 keeps bit 0 and the low bit of all nine slots, and 306783378 is the same
        // pattern without bit 0.
        if (composer.O($dirty4 & 1, (0x12492493 & $dirty4) != 306783378)) {
            composer.T();
            dx1 heightDp2;
            dx1 settings2;
            dx1 elevation2;
            int $dirty5;
            // On this path the caller's values are kept as passed. Only the slot bits of the
            // defaulted parameters are cleared: ~0x380000 clears bits 19–21, 0xfe3fffff clears
            // 22–24, and 0xf03fffff clears 22–27.
            if (($changed & 1) != 0 && !composer.y()) {
                composer.R();
                if (($default & 0x40) != 0) {
                    $dirty4 &= ~0x380000;
                }
                heightDp2 = heightDp;
                settings2 = settings;
                elevation2 = elevation;
                $dirty5 = ($default & 0x100) != 0 ? $dirty4 & 0xf03fffff : $dirty4 & 0xfe3fffff;
            } else {
                // On this path heightDp, settings and elevation are always taken from ik0,
                // whatever was passed, and size is set to 2 further down. Only modifier, widthDp,
                // containerColor and gradientColors depend on $default.
                if (modifierDefault != 0) {
                    modifier2 = cb3.r;
                }
                if (widthDpDefault != 0) {
                    widthDp2 = ik0.a;
                }
                androidx.compose.runtime.internal.a defaultHeightDp = ik0.b;
                settings2 = ik0.c;
                elevation2 = ik0.d;
                if (($default & 0x40) != 0) {
                    containerColor = ((xg0) composer.j(zg0.a)).n;
                    $dirty4 &= ~0x380000;
                }
                // tintColor is always recomputed from the resolved containerColor here, so a tint
                // passed in by the caller is replaced on this path.
                tintColor = zg0.b(containerColor, composer);
                $dirty5 = $dirty4 & 0xfe3fffff;
                if (($default & 0x100) != 0) {
                    WeakHashMap insetsHolders = jb6.w;
                    // When gradientColors is defaulted, it becomes a jt5 that pairs the g and b
                    // values read from wm3.g(composer).
                    zc firstInsets = wm3.g(composer).g;
                    zc secondInsets = wm3.g(composer).b;
                    jt5 combinedInsets = new jt5(firstInsets, secondInsets);
                    $dirty5 = $dirty4 & 0xf03fffff;
                    gradientColors2 = combinedInsets;
                    heightDp2 = defaultHeightDp;
                } else {
                    heightDp2 = defaultHeightDp;
                }
                size = 2;
            }
            composer.q();
            // Example: slot bits 0x4000000 XOR 0x6000000 give 0x2000000, and the second test
            // matches, so the value counts as changed. Bits 0x2000000 give 0x4000000, and neither
            // test holds. Cleared bits give 0x6000000, which is above 67108864, so
            // composer.f(gradientColors2) decides.
            int gradientColorsDirty = $dirty5 & 0xe000000 ^ 0x6000000;
            int gradientChanged = gradientColorsDirty > 67108864 && composer.f(gradientColors2) || ($dirty5 & 0x6000000) == 67108864 ? 1 : 0;
            Object rememberedState = composer.L();
            bx4 empty = al0.a;
            // A new of3 is stored when gradientColors changed or when composer.L() returned the
            // al0.a value. Otherwise the stored instance is reused across passes.
            if (gradientChanged != 0 || rememberedState == empty) {
                rememberedState = new of3(gradientColors2);
                composer.i0(rememberedState);
            }
            of3 gradientState = (of3) rememberedState;
            // The non-short-circuit | means composer.f(gradientState) is always called, even when
            // the gradient test is already true.
            boolean invalid = composer.f(gradientState) | (gradientColorsDirty > 67108864 && composer.f(gradientColors2) || ($dirty5 & 0x6000000) == 67108864);
            Object rememberedCallback = composer.L();
            if (invalid || rememberedCallback == empty) {
                rememberedCallback = new p43(21, gradientState, gradientColors2);
                composer.i0(rememberedCallback);
            }
            // The assignments inside the argument list also set the locals used for restart.
            // $dirty5 >> 12 & 0x380 moves containerColor's slot (bits 19–21) into ob5.a's third
            // slot; for example 0x100000 becomes 256.
            ob5.a(r40.O(modifier2, (sw1) rememberedCallback), null, containerColor, tintColor, 0.0F, 0.0F, null,
                    jq6.T(848889571, new nr4(size2 = size, widthDp3 = widthDp2, content, settings3 = settings2, elevation3 = elevation2, gradientState, heightDp3 = heightDp2), composer), composer,
                    $dirty5 >> 12 & 0x380 | 0xc00000, 114);
        } else {
            // On this path nothing is resolved: the restart object receives the arguments exactly
            // as passed.
            composer.R();
            heightDp3 = heightDp;
            settings3 = settings;
            widthDp3 = widthDp2;
            elevation3 = elevation;
            size2 = size;
        }
        dg4 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new mr4(modifier2, widthDp3, heightDp3, settings3, elevation3, size2, containerColor, tintColor, gradientColors2, content, $changed, $default);
        }
    }

    /**
     * Wraps gradient, temperature, condition, flipIcon (together with a shared or4 state) and
     * highLow in keyed androidx.compose.runtime.internal.a objects. It then builds an
     * androidx.compose.material3.s measure policy from them plus indices, size and the state, and
     * passes that policy to layout.d.a. size and indices go into the policy directly and are never
     * wrapped.
     */
    public static final void mainLayout(int size, dx1 gradient, androidx.compose.runtime.internal.a flipIcon, dx1 temperature, dx1 condition, ba6 indices, dx1 highLow, bl0 $composer, int $changed) {
        my1 composer = (my1) $composer;
        composer.a0(-280287501);
        // The slots are, in order: size 4/2, gradient 32/16, flipIcon 256/128, temperature
        // 2048/1024, condition 16384/8192, indices 131072/65536 and highLow 1048576/524288.
        int $dirty = $changed | (composer.d(size) ? 4 : 2) | (composer.h(gradient) ? 32 : 16) | (composer.h(flipIcon) ? 256 : 128) | (composer.h(temperature) ? 2048 : 1024)
                | (composer.h(condition) ? 16384 : 8192) | (composer.f(indices) ? 131072 : 65536) | (composer.h(highLow) ? 1048576 : 524288);
        // 599186 is 0x92492: the low bit of all seven slots set and bit 0 clear.
        if (composer.O($dirty & 1, (0x92493 & $dirty) != 599186)) {
            Object rememberedState = composer.L();
            bx4 empty = al0.a;
            // The or4 state has no key, so it is created only when composer.L() returns al0.a and
            // is reused after that. flipIcon's wrapper and the policy both receive that same
            // instance.
            if (rememberedState == empty) {
                rememberedState = new or4();
                composer.i0(rememberedState);
            }
            or4 state = (or4) rememberedState;
            // Each wrapper is rebuilt only when its own slot holds the changed value. For example,
            // gradient is rebuilt when bits 0x70 equal 32, and highLow when bits 0x380000 equal
            // 1048576.
            int gradientChanged = ($dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedGradient = composer.L();
            if (gradientChanged != 0 || rememberedGradient == empty) {
                y6 wrapped = new y6(5, gradient);
                rememberedGradient = new androidx.compose.runtime.internal.a(wrapped, 605195056, true);
                composer.i0(rememberedGradient);
            }
            dx1 gradientSlot = (dx1) rememberedGradient;
            int temperatureChanged = ($dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedTemperature = composer.L();
            if (temperatureChanged != 0 || rememberedTemperature == empty) {
                y6 wrapped = new y6(4, temperature);
                rememberedTemperature = new androidx.compose.runtime.internal.a(wrapped, 418899191, true);
                composer.i0(rememberedTemperature);
            }
            dx1 temperatureSlot = (dx1) rememberedTemperature;
            int conditionChanged = (0xe000 & $dirty) == 16384 ? 1 : 0;
            Object rememberedCondition = composer.L();
            if (conditionChanged != 0 || rememberedCondition == empty) {
                y6 wrapped = new y6(3, condition);
                rememberedCondition = new androidx.compose.runtime.internal.a(wrapped, 338600263, true);
                composer.i0(rememberedCondition);
            }
            dx1 conditionSlot = (dx1) rememberedCondition;
            int flipIconChanged = ($dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedFlipIcon = composer.L();
            if (flipIconChanged != 0 || rememberedFlipIcon == empty) {
                wx wrapped = new wx(flipIcon, state);
                rememberedFlipIcon = new androidx.compose.runtime.internal.a(wrapped, -1776388365, true);
                composer.i0(rememberedFlipIcon);
            }
            dx1 flipIconSlot = (dx1) rememberedFlipIcon;
            int highLowChanged = ($dirty & 0x380000) == 1048576 ? 1 : 0;
            Object rememberedHighLow = composer.L();
            if (highLowChanged != 0 || rememberedHighLow == empty) {
                y6 wrapped = new y6(2, highLow);
                rememberedHighLow = new androidx.compose.runtime.internal.a(wrapped, -1731662488, true);
                composer.i0(rememberedHighLow);
            }
            dx1 highLowSlot = (dx1) rememberedHighLow;
            // The policy is rebuilt when indices or size were marked changed (131072 and 4), or
            // when composer.f returns true for any of the five wrappers. The non-short-circuit |
            // means every composer.f call is always made.
            boolean invalid = ($dirty & 0x70000) == 131072 | composer.f(gradientSlot) | composer.f(temperatureSlot) | composer.f(conditionSlot) | ($dirty & 0xe) == 4
                    | composer.f(highLowSlot) | composer.f(flipIconSlot);
            Object measurePolicy = composer.L();
            if (invalid || measurePolicy == empty) {
                androidx.compose.material3.s policy = new androidx.compose.material3.s(indices, gradientSlot, temperatureSlot, conditionSlot, size, highLowSlot, state, flipIconSlot);
                composer.i0(policy);
                measurePolicy = policy;
            }
            androidx.compose.ui.layout.d.a(null, (dx1) measurePolicy, composer, 0, 1);
        } else {
            composer.R();
        }
        dg4 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new om(size, gradient, flipIcon, temperature, condition, indices, highLow, $changed);
        }
    }

    /**
     * Same card as actionCard with l04 variant 0, different group keys and ix as the restart
     * class. Here the onClick slot is always computed, whatever the caller's bits 0x180 hold.
     */
    public static final void secondaryActionCard(String label, String iconName, pw1 onClick, fb3 modifier, bl0 $composer, int $changed) {
        label.getClass();
        iconName.getClass();
        onClick.getClass();
        my1 composer = (my1) $composer;
        composer.a0(1318474977);
        int $dirty = $changed | (composer.f(label) ? 4 : 2) | (composer.f(iconName) ? 32 : 16) | (composer.h(onClick) ? 256 : 128) | 0xc00;
        fb3 modifier2;
        if (composer.O($dirty & 1, ($dirty & 0x493) != 1170)) {
            cb3 defaultModifier = cb3.r;
            fb3 modifier3 = p25.d(defaultModifier, 1.0F);
            oo4 shape = po4.a(20.0F);
            composer.Y(39110072);
            m90 colorDefaults = jq6.j(composer);
            m90 colors = colorDefaults.a(((xg0) composer.j(zg0.a)).n, colorDefaults.b, colorDefaults.c, colorDefaults.d);
            composer.p(false);
            tr6.a(onClick, modifier3, false, shape, colors, null, null, jq6.T(-2112654250, new l04(label, iconName, 0), composer), composer,
                    $dirty >> 6 & 0xe | 0x6000000, 228);
            modifier2 = defaultModifier;
        } else {
            composer.R();
            modifier2 = modifier;
        }
        dg4 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ix(label, iconName, onClick, modifier2, $changed);
        }
    }

    /**
     * Draws a titledBox titled by the widget_defaults_shape string, with a z33(label, transform,
     * 1) body. The modifier slot is fixed with 0x30, and label sits in the third slot (256/128).
     */
    public static final void shapedText(sw1 transform, fb3 modifier, String label, bl0 $composer, int $changed) {
        transform.getClass();
        my1 composer = (my1) $composer;
        composer.a0(-1123841848);
        int $dirty = (composer.h(transform) ? 4 : 2) | $changed | 0x30 | (composer.f(label) ? 256 : 128);
        if (composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
            titledBox(fr3.H(composer, StringIds.widget_defaults_shape), jq6.T(-1639261574, new z33(label, transform, 1), composer), composer, 432);
            modifier = cb3.r;
        } else {
            composer.R();
        }
        dg4 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new s2(transform, modifier, label, $changed);
        }
    }

    /**
     * selectedLocation may be null; only the other three arguments are null-checked. The method
     * draws a location row through er3.b that calls onPickLocation. Below it is a row with a unit
     * icon and label, then one uh6.b toggle each for Celsius and Fahrenheit, which call
     * onChangeTemperatureUnit through xa1 with variants 4 and 5.
     */
    public static final void locationPicker(Location selectedLocation, String unitSymbol, pw1 onPickLocation, sw1 onChangeTemperatureUnit, bl0 $composer, int $changed) {
        unitSymbol.getClass();
        onPickLocation.getClass();
        onChangeTemperatureUnit.getClass();
        my1 composer = (my1) $composer;
        composer.a0(-745005857);
        int $dirty;
        if (($changed & 6) == 0) {
            // Bit 8 of $changed selects whether selectedLocation's change test uses composer.f or
            // composer.h. Either way the result is 4 or 2 in the first slot.
            $dirty = ((($changed & 8) == 0 ? composer.f(selectedLocation) : composer.h(selectedLocation)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.f(unitSymbol) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.h(onPickLocation) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.h(onChangeTemperatureUnit) ? 2048 : 1024;
        }
        if (composer.O($dirty & 1, ($dirty & 0x493) != 1170)) {
            cb3 modifier = cb3.r;
            bs3.c(composer, p25.i(modifier, 12.0F));
            kq5.c(p25.d(modifier, 1.0F), 2.0F, mi0.X(composer).n, composer, 54, 0);
            int icon = DrawableIds.ic_location_pin_24dp;
            int backgroundColor = ColorIds.color_background;
            // With no location the content color is basic_red_dark; with a location it is
            // color_surface.
            int contentColor = selectedLocation == null ? ColorIds.basic_red_dark : ColorIds.color_surface;
            int accentColor = ColorIds.bluetooth;
            String locationName;
            if (selectedLocation != null) {
                locationName = selectedLocation.getNiceName();
            } else {
                locationName = null;
            }
            // The fallback search text is used both when there is no location and when
            // getNiceName() returns null. The two branches open groups with different keys, and
            // the p(false) after them closes whichever one ran.
            if (locationName == null) {
                composer.Y(1308935390);
                locationName = fr3.H(composer, StringIds.search);
            } else {
                composer.Y(1308934460);
            }
            composer.p(false);
            String searchHint = fr3.H(composer, StringIds.search_for_a_location);
            int pickLocationChanged = ($dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedPick = composer.L();
            bx4 empty = al0.a;
            // The pick callback is rebuilt only when onPickLocation's slot equals 256; otherwise
            // the stored nu is reused.
            if (pickLocationChanged != 0 || rememberedPick == empty) {
                rememberedPick = new nu(22, onPickLocation);
                composer.i0(rememberedPick);
            }
            er3.b(icon, backgroundColor, contentColor, accentColor, locationName, searchHint, (pw1) rememberedPick, composer, 0, 64);
            fb3 rowModifier = r40.V(je6.y(p25.d(r40.W(modifier, 12.0F, 0.0F, 2), 1.0F), mi0.X(composer).n, po4.a(20.0F)), 12.0F, 12.0F);
            az verticalAlignment = co4.D;
            fp4 rowPolicy = dp4.a(vk.g, verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            lx3 localMap = composer.l();
            fb3 materializedModifier = androidx.compose.ui.b.c(composer, rowModifier);
            xk0.c_2.getClass();
            pw1 factory = androidx.compose.ui.node.b.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            dx1 setMeasurePolicy = androidx.compose.ui.node.b.f_2;
            bs3.s(composer, setMeasurePolicy, rowPolicy);
            dx1 setLocalMap = androidx.compose.ui.node.b.e;
            bs3.s(composer, setLocalMap, localMap);
            dx1 setCompositeKeyHash = androidx.compose.ui.node.b.g;
            // The outer row writes its key hash under the same rule as titledBox: always when
            // composer.S is set, otherwise only if the stored value differs.
            if (composer.S || !of2.h(composer.L(), compositeKeyHash)) {
                GeneralUtils.bindInt(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            dx1 setModifier = androidx.compose.ui.node.b.d;
            bs3.s(composer, setModifier, materializedModifier);
            fb3 labelRowModifier = p25.d(new hr2(1.0F, false), 1.0F);
            fp4 labelRowPolicy = dp4.a(new sk(4.0F, new k8(26)), verticalAlignment, composer, 54);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            lx3 localMap2 = composer.l();
            fb3 materializedModifier2 = androidx.compose.ui.b.c(composer, labelRowModifier);
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            bs3.s(composer, setMeasurePolicy, labelRowPolicy);
            bs3.s(composer, setLocalMap, localMap2);
            if (composer.S || !of2.h(composer.L(), compositeKeyHash2)) {
                GeneralUtils.bindInt(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            bs3.s(composer, setModifier, materializedModifier2);
            TemperatureUnit celsius = TemperatureUnit.Celsius;
            // Only an exact match with Celsius's symbol selects the Celsius drawable. Any other
            // string, whether Fahrenheit's symbol or something else, shows the Fahrenheit
            // drawable.
            bu3 temperatureIcon = bl3.J(unitSymbol.equals(celsius.getSymbol()) ? DrawableIds.temperature_celsius : DrawableIds.temperature_fahrenheit, composer, 0);
            fb3 iconSize = p25.i(modifier, 24.0F);
            oo4 iconShape = po4.a(6.0F);
            fb3 iconModifier = r40.U(vj4.d(iconSize, 1.0F, mi0.X(composer).a, iconShape), 3.0F);
            long iconTint = mi0.X(composer).a;
            z82.b(temperatureIcon, null, iconModifier, iconTint, composer, 56, 0);
            fb3 labelModifier = r40.Y(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            String unitLabel = fr3.H(composer, StringIds.temperature_unit_label);
            long fontSize = nt3.h(14);
            ns1 bold = ns1.x;
            di5.c(unitLabel, labelModifier, mi0.X(composer).q, fontSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0,
                    262056);
            composer.p(true);
            String celsiusSymbol = celsius.getSymbol();
            // Each toggle is selected by an exact string match, so a unitSymbol that equals
            // neither symbol leaves both toggles unselected.
            boolean celsiusSelected = unitSymbol.equals(celsius.getSymbol());
            fb3 celsiusModifier = r40.W(modifier, 12.0F, 0.0F, 2);
            long selectedColor = mi0.X(composer).a;
            long unselectedColor = mi0.X(composer).n;
            // Both toggle callbacks are rebuilt under the same test: onChangeTemperatureUnit's
            // slot (bits 10–12) equal to 2048.
            int unitCallbackDirty = $dirty & 0x1c00;
            int unitCallbackChanged = unitCallbackDirty == 2048 ? 1 : 0;
            Object rememberedCelsius = composer.L();
            if (unitCallbackChanged != 0 || rememberedCelsius == empty) {
                rememberedCelsius = new xa1(onChangeTemperatureUnit, 4);
                composer.i0(rememberedCelsius);
            }
            uh6.b(celsiusSymbol, celsiusSelected, celsiusModifier, 0.0F, selectedColor, unselectedColor, (sw1) rememberedCelsius, composer, 384);
            TemperatureUnit fahrenheit = TemperatureUnit.Fahrenheit;
            String fahrenheitSymbol = fahrenheit.getSymbol();
            boolean fahrenheitSelected = unitSymbol.equals(fahrenheit.getSymbol());
            fb3 fahrenheitModifier = r40.Y(modifier, 12.0F, 0.0F, 0.0F, 0.0F, 14);
            long selectedColor2 = mi0.X(composer).a;
            long unselectedColor2 = mi0.X(composer).n;
            int unitCallbackChanged2 = unitCallbackDirty == 2048 ? 1 : 0;
            Object rememberedFahrenheit = composer.L();
            if (unitCallbackChanged2 != 0 || rememberedFahrenheit == empty) {
                rememberedFahrenheit = new xa1(onChangeTemperatureUnit, 5);
                composer.i0(rememberedFahrenheit);
            }
            uh6.b(fahrenheitSymbol, fahrenheitSelected, fahrenheitModifier, 0.0F, selectedColor2, unselectedColor2, (sw1) rememberedFahrenheit, composer, 384);
            composer.p(true);
        } else {
            composer.R();
        }
        dg4 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // Uses the same em restart class as actionCard, but with the four arguments here plus
            // $changed and a trailing 6.
            endRestartGroup.d = new em(selectedLocation, unitSymbol, onPickLocation, onChangeTemperatureUnit, $changed, 6);
        }
    }

    /**
     * Follows inline descriptors down through element 0 until it reaches one that is not inline.
     * Example: an inline type wrapping another inline type wrapping a plain one recurses twice and
     * returns the plain descriptor. A descriptor whose f() matches mw4.b is first passed to vp6.w
     * and then returned at once, without further unwrapping. json is only null-checked and is
     * passed along unchanged.
     */
    public static final jw4 unwrapInlineDescriptor(jw4 $this$unwrapInlineDescriptor, oe1 json) {
        $this$unwrapInlineDescriptor.getClass();
        json.getClass();
        if (of2.h($this$unwrapInlineDescriptor.f(), mw4.b)) {
            vp6.w($this$unwrapInlineDescriptor);
            return $this$unwrapInlineDescriptor;
        }
        return $this$unwrapInlineDescriptor.isInline() ? unwrapInlineDescriptor($this$unwrapInlineDescriptor.i(0), json) : $this$unwrapInlineDescriptor;
    }

    public static final boolean equalLongs(long $this$equalLongs, long large) {
        return $this$equalLongs == large;
    }

    /**
     * Builds a cursor rectangle 2.0F wide (rounded to whole pixels by m0) at the character index,
     * keeping the top and bottom of the text layout's rectangle. A null textLayoutResult falls
     * back to the mg4.e rectangle. In RTL the horizontal position is mirrored against layoutWidth.
     * Example: width 300, left 40 and cursor width 2 give 40–42 in LTR and 258–260 in RTL.
     */
    public static final mg4 computeIndicatorBounds(androidx.compose.ui.layout.i measure, int index, sn5 density, ji5 textLayoutResult, boolean rtl, int layoutWidth) {
        mg4 cursorRect;
        if (textLayoutResult != null) {
            cursorRect = textLayoutResult.c(density.b.e(index));
        } else {
            cursorRect = mg4.e;
        }
        int cursorWidth = measure.m0(2.0F);
        float rectLeft = cursorRect.a;
        float cursorLeft = rtl ? layoutWidth - rectLeft - cursorWidth : rectLeft;
        float cursorRight = rtl ? layoutWidth - rectLeft : cursorWidth + rectLeft;
        float cursorTop = cursorRect.b;
        float cursorBottom = cursorRect.d;
        return new mg4(cursorLeft, cursorTop, cursorRight, cursorBottom);
    }

    /**
     * Collects every part of the raw contact, including the entities from all custom-data holders,
     * and returns whatever contacts.core.entities.e.b reports for that full set. Custom entities
     * from each holder's r are gathered into one list with kotlin.collections.a.p0 before the
     * call.
     */
    public static boolean isRawContactEmpty(RawContactEntity $this$isEmpty) {
        Name name = $this$isEmpty.getName();
        Nickname nickname = $this$isEmpty.E();
        Note note = $this$isEmpty.a();
        Organization organization = $this$isEmpty.I();
        SipAddress sipAddress = $this$isEmpty.M();
        List addresses = $this$isEmpty.O();
        List emails = $this$isEmpty.s();
        List events = $this$isEmpty.U();
        List groupMemberships = $this$isEmpty.l();
        List ims = $this$isEmpty.H();
        List phones = $this$isEmpty.x();
        List relations = $this$isEmpty.g();
        List websites = $this$isEmpty.D();
        Iterable customDataEntityHolders = (Iterable) $this$isEmpty.X().values();
        ArrayList customDataEntities = new ArrayList<>();
        for (ImmutableCustomDataEntityHolder holder : (Iterable<ImmutableCustomDataEntityHolder>) customDataEntityHolders) {
            kotlin.collections.a.p0(customDataEntities, holder.r);
        }
        return contacts.core.entities.e.b(name, nickname, note, organization, sipAddress, addresses, emails, events, groupMemberships, ims,
                phones, relations, websites, customDataEntities);
    }

    /**
     * Returns true only when isPackageOpAllowed accepts packageUid for the Play services package,
     * its PackageInfo can be loaded, and r12.c accepts it. The first r12.c check passes on its
     * own; the second, with true, also needs o12.a to accept verifier.a. A missing package logs at
     * debug level only if that level is enabled, then yields false.
     */
    public static boolean isGmsSignatureValid(Context context, int packageUid) {
        if (isPackageOpAllowed(packageUid, context, "com.google.android.gms")) {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                packageInfo = pm.getPackageInfo("com.google.android.gms", 64);
            } catch (PackageManager.NameNotFoundException e) {
                if (Log.isLoggable("UidVerifier", 3)) {
                    Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
                }
                return false;
            }
            r12 verifier = r12.a(context);
            if (packageInfo != null) {
                if (!r12.c(packageInfo, false)) {
                    if (!r12.c(packageInfo, true)) {
                        return false;
                    }
                    if (!o12.a(verifier.a)) {
                        Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    // Substitutes each %s in order; leftover arguments are appended in brackets.
    public static String formatTemplate(String template, Object... args) {
        // The builder's initial capacity allows 16 characters per argument on top of the template
        // length. Only the exact "%s" sequence is replaced, and there is no way to escape it. A
        // null template or null args array throws NullPointerException here.
        int templateLength = template.length();
        int builderLength = args.length * 16 + templateLength;
        StringBuilder builder = new StringBuilder(builderLength);
        int arg = 0;
        int templateStart = 0;
        for (; arg < args.length; arg++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            // Running out of placeholders ends the substitution early; arg then marks the first
            // argument that was not used.
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(safeToString(args[arg]));
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // Example: template "x=%s" with arguments 1, 2 and 3 gives "x=1 [2, 3]". Placeholders left
        // without an argument stay in the text as "%s".
        if (arg < args.length) {
            String separator = " [";
            while (arg < args.length) {
                builder.append(separator);
                builder.append(safeToString(args[arg]));
                arg++;
                separator = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Never lets a failing toString escape: any Exception is logged at WARNING and replaced with
     * text made of "<", the class name and identity hash, " threw ", the exception's class name
     * and ">". Errors are not caught and still propagate. A null value gives the text "null".
     */
    public static String safeToString(Object template) {
        if (template == null) {
            return "null";
        }
        try {
            return template.toString();
        } catch (Exception e) {
            // The identity hash is used so that a hashCode which throws is never called.
            String s = new StringBuilder(template.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(template))).toString();
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            logger.log(Level.WARNING, "Exception during lenientFormat for " + s, e);
            return GeneralUtils.newBuilderWithThree("<", s, " threw ").append(e.getClass().getName()).append(">").toString();
        }
    }

    public static final File preferencesFile(Context $this$preferencesFile, String name) {
        $this$preferencesFile.getClass();
        name.getClass();
        // Example: name "settings" becomes "settings.preferences_pb" before ax0.m combines it with
        // the context.
        return ax0.m($this$preferencesFile, name.concat(".preferences_pb"));
    }

    public static final void setStackValue(hr3 $this$setStackValue, int index, Object value) {
        // The slot is counted from the frame base n minus the c of the entry at i[j - 1]. Example:
        // n = 10, c = 3 and index 1 write m[8]. When j is 0 the lookup throws
        // ArrayIndexOutOfBoundsException.
        $this$setStackValue.m[$this$setStackValue.n - $this$setStackValue.i[$this$setStackValue.j - 1].c + index] = value;
    }

    public static final void setTwoStackValues(hr3 $this$setTwoStackValues, int index1, Object value1, int index2, Object value2) {
        // The base offset is computed once and shared by both writes. If index2 equals index1,
        // value2 overwrites value1.
        int index = $this$setTwoStackValues.n - $this$setTwoStackValues.i[$this$setTwoStackValues.j - 1].c;
        Object[] stack = $this$setTwoStackValues.m;
        stack[index1 + index] = value1;
        stack[index + index2] = value2;
    }

    /**
     * The kind is read once from desc.f(): an n24 instance maps to POLY_OBJ, p95.c to LIST, p95.d
     * to MAP and any other kind to OBJ. For maps, the key descriptor (element 0, unwrapped of
     * inline layers using $this$selectMode.b) must be an x44 or match nw4.b. Otherwise vp6.d's
     * result is thrown.
     */
    public static final WriteMode selectWriteMode(mh2 $this$selectMode, jw4 desc) {
        desc.getClass();
        ComposeWidgetHelper kind = desc.f();
        if (kind instanceof n24) {
            return WriteMode.POLY_OBJ;
        }
        if (of2.h(kind, p95.c)) {
            return WriteMode.LIST;
        }
        if (of2.h(kind, p95.d)) {
            jw4 keyDescriptor = unwrapInlineDescriptor(desc.i(0), $this$selectMode.b);
            ComposeWidgetHelper kind2 = keyDescriptor.f();
            if (!(kind2 instanceof x44) && !of2.h(kind2, nw4.b)) {
                throw vp6.d(keyDescriptor);
            }
            return WriteMode.MAP;
        }
        return WriteMode.OBJ;
    }

    /**
     * Opens a transaction on the fragment's child manager. If the fragment has no activity, the
     * method reports through ErrorLog and returns without running block. Otherwise block receives
     * the transaction and the activity, then childTransaction.e(false, true) runs, and finally
     * z(true) and E() are called on a freshly fetched child manager, in that order.
     */
    public static final void runInChildTransaction(androidx.fragment.app.o $this$runInChildTransaction, dx1 block) {
        androidx.fragment.app.u childFragmentManager = $this$runInChildTransaction.getChildFragmentManager();
        childFragmentManager.getClass();
        androidx.fragment.app.a childTransaction = new androidx.fragment.app.a(childFragmentManager);
        FragmentActivity activity = $this$runInChildTransaction.getActivity();
        if (activity == null) {
            ErrorLog.report("Fragment's activity is null.");
            return;
        }
        block.invoke(childTransaction, activity);
        childTransaction.e(false, true);
        androidx.fragment.app.u childFragmentManager2 = $this$runInChildTransaction.getChildFragmentManager();
        childFragmentManager2.z(true);
        childFragmentManager2.E();
    }

    /**
     * AppOpsManager.checkPackage throws SecurityException when packageUid does not own
     * packageName, so reaching the return means the pair matched. A missing app-ops service throws
     * NullPointerException, which is not caught here.
     */
    public static boolean isPackageOpAllowed(int packageUid, Context context, String packageName) {
        os wrapper = nd6.a(context);
        try {
            AppOpsManager systemService = (AppOpsManager) ((Context) wrapper.a).getSystemService("appops");
            if (systemService == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            systemService.checkPackage(packageUid, packageName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Returns the package that holds the common_google_play_services_unknown_issue resource. If
     * the lookup throws Resources.NotFoundException, the calling context's own package name is
     * returned instead.
     */
    public static String getResourcePackageOrDefault(Context context) {
        try {
            Resources resources = context.getResources();
            return resources.getResourcePackageName(fd4.common_google_play_services_unknown_issue);
        }
        catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }
}
