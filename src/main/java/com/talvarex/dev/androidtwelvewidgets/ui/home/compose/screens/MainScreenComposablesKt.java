/*
 * Jetpack Compose functions for the home screen, all built on one restartable pattern. Each
 * computes change bits for its arguments, skips its body when the caller and the comparisons
 * report nothing changed, otherwise emits UI, and ends by registering a block Compose runs to
 * recompose that function alone. MainScreen holds the navigation controller, two route items, the
 * selected route and a sheet flag; while the flag is set it composes TopBarAction, and it passes
 * everything else to its content lambda. MainScreenContentExpressive derives an animations flag
 * from the system animator setting and hands it, with its own states, to its content. Remembered
 * values are read back from composition slots and compared with the Composer's empty sentinel, so
 * these reads must happen in the same order on every pass.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens;

import android.content.ContentResolver;
import androidx.compose.material3.ModalBottomSheetKt;
import android.content.Context;
import android.provider.Settings;

import androidx.compose.material3.r;
import androidx.compose.material3.SheetState;

import com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel;
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetSubType;
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetType;
import com.talvarex.dev.androidtwelvewidgets.ui.composables.AnimatedBottomSheetKt;
import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.MainScreenViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.h;

import unnamed.AboutDestination;
import unnamed.BottomBarItem;
import unnamed.DrawableIds;
import unnamed.HomeDestination;
import unnamed.LegacyWidget;
import unnamed.NavigationItem;
import unnamed.NavigationItems;
import unnamed.SetupStep;
import unnamed.StringResources;
import unnamed.WidgetCategory;
import unnamed.WidgetKind;
import unnamed.WidgetPackage;
import unnamed.a43;
import unnamed.aa2;
import unnamed.ag6;
import unnamed.av;
import unnamed.az;
import unnamed.b05;
import unnamed.b43;
import unnamed.ba2;
import androidx.compose.runtime.Composer;
import unnamed.bs3;
import unnamed.bx4;
import unnamed.c43;
import unnamed.ce6;
import unnamed.cj5;
import unnamed.co4;
import unnamed.d05;
import unnamed.d43;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.di5;
import unnamed.dp4;
import kotlin.jvm.functions.Function2;
import unnamed.e42;
import unnamed.e95;
import unnamed.eg0;
import unnamed.eg3;
import unnamed.eh3;
import unnamed.ev4;
import unnamed.fb1;
import androidx.compose.ui.Modifier;
import unnamed.fp4;
import unnamed.g43;
import unnamed.gf4;
import unnamed.go3;
import unnamed.gr3;
import unnamed.gy1;
import unnamed.h42;
import unnamed.hg0;
import unnamed.hr2;
import unnamed.i43;
import unnamed.i50;
import unnamed.im1;
import unnamed.j45;
import unnamed.j73;
import unnamed.j9;
import unnamed.je6;
import unnamed.jq4;
import unnamed.jq6;
import unnamed.k55;
import unnamed.k8;
import unnamed.kc;
import unnamed.kf3;
import unnamed.lg5;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ly0;
import unnamed.m43;
import unnamed.mi0;
import unnamed.ms0;
import unnamed.ms3;
import kotlin.Unit;
import unnamed.n65;
import unnamed.nf2;
import unnamed.ns1;
import unnamed.nt3;
import unnamed.oe3;
import unnamed.of2;
import unnamed.oo4;
import unnamed.p25;
import unnamed.pi1;
import unnamed.pm;
import unnamed.pn1;
import unnamed.po4;
import kotlin.jvm.functions.Function0;
import unnamed.q43;
import unnamed.q75;
import unnamed.qa1;
import unnamed.qh6;
import unnamed.r40;
import unnamed.r43;
import unnamed.rb;
import unnamed.s21;
import unnamed.s43;
import unnamed.sk;
import unnamed.st3;
import kotlin.jvm.functions.Function1;
import unnamed.t43;
import unnamed.t9;
import unnamed.ti3;
import unnamed.tm5;
import unnamed.tr6;
import unnamed.tt0;
import unnamed.tw5;
import unnamed.u33;
import unnamed.ug;
import unnamed.uh6;
import unnamed.uj;
import unnamed.um5;
import unnamed.vj4;
import unnamed.vk;
import unnamed.vu;
import unnamed.wb;
import unnamed.wm3;
import unnamed.xe5;
import unnamed.xg0;
import unnamed.xl0;
import unnamed.xq3;
import unnamed.xr5;
import unnamed.y41;
import unnamed.yv0;
import unnamed.z42;
import unnamed.z60;
import unnamed.z82;
import unnamed.za;
import unnamed.ze;
import unnamed.zg0;
import unnamed.zr5;
import unnamed.zy;

/**
 * Every member is static and composable; being abstract, the class cannot be instantiated.
 */
public abstract class MainScreenComposablesKt {
    /**
     * Always passes visible = true to the animated sheet, so whether the sheet appears depends
     * only on whether the caller composes this function at all, as MainScreen does through its
     * sheet flag. onDismiss goes both to the sheet and to its content lambda.
     */
    public static final void TopBarAction(Function0 onDismiss, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // The integer is this group's fixed key; a different key makes Compose treat the group as
        // new and drop the state remembered inside it.
        composerImpl.startRestartGroup(-1938419298);
        // Bit 0 of changed forces execution and bits 1-3 hold the state the caller reported for
        // onDismiss. The body is skipped only when the masked value is 2, meaning the caller
        // marked onDismiss unchanged and did not force. This function never compares onDismiss
        // itself, so it relies entirely on the caller's bits.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The first argument true asks Material3 to skip the partially expanded state, so the
            // sheet opens straight to full height.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2);
            Boolean visible = Boolean.TRUE;
            oo4 sheetShape = po4.c(24.0F, 24.0F, 12);
            fb1 colorSchemeLocal = zg0.a;
            AnimatedBottomSheetKt.AnimatedBottomSheet(visible, onDismiss, null, sheetState, 0.0F, sheetShape,
                    ((xg0) composerImpl.consume(colorSchemeLocal)).p, ((xg0) composerImpl.consume(colorSchemeLocal)).q, 6.0F, 0L,
                    null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1431013652, true, new za(2, onDismiss), composerImpl, 54), composerImpl, 100663350,
                    3078, 6676);
        } else {
            // With nothing changed, Compose keeps the previously emitted sheet and its slots
            // without re-running the body.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing read inside the group can invalidate it;
        // otherwise the block built from the same arguments is registered as the way to recompose
        // this scope.
        if (scope != null) {
            scope.updateScope(new r43(changed, 1, onDismiss));
        }
    }

    /**
     * Renders one tappable category card. The defaults mask flags the optional trailing arguments
     * the caller omitted: bit 3 for modifier, bit 4 for onSecondaryClick and bit 5 for
     * widgetPackage. Omitted values are replaced inside the defaults block further down.
     */
    public static final void CategoryItem(WidgetCategory category, boolean animationsEnabled, Function0 onClick,
            Modifier modifier, Function0 onSecondaryClick, WidgetPackage widgetPackage, Composer composer, int changed,
            int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-565718668);
        // Each argument owns a three-bit slot starting at bit 1: category in bits 1-3,
        // animationsEnabled in 4-6, onClick in 7-9, and so on. In a slot, 4 means different and 2
        // means same. category is always compared, and the result is ORed with the caller's bits.
        int dirty = (composerImpl.changedInstance(category) ? 4 : 2) | changed;
        // The other arguments are compared only when the caller left their slot at zero, that is,
        // reported nothing; otherwise the caller's bits stand.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(animationsEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        int dirtyWithModifier;
        Modifier actualModifier;
        // An omitted modifier has 0xc00 set, bits 10 and 11 of its slot, marking it static so it
        // never triggers recomposition by itself; the placeholder becomes Modifier.Companion in
        // the defaults block.
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0xc00;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyWithModifier = dirty | (composerImpl.changed(modifier) ? 2048 : 1024);
        }
        int secondaryDefault = defaults & 0x10;
        int dirtyWithSecondary;
        Function0 actualSecondaryClick;
        // An omitted onSecondaryClick is likewise marked static with 0x6000, bits 13 and 14 of its
        // slot.
        if (secondaryDefault != 0) {
            dirtyWithSecondary = dirtyWithModifier | 0x6000;
            actualSecondaryClick = onSecondaryClick;
        } else {
            actualSecondaryClick = onSecondaryClick;
            dirtyWithSecondary = dirtyWithModifier | (composerImpl.changedInstance(onSecondaryClick) ? 16384 : 8192);
        }
        int packageBits;
        WidgetPackage actualPackage;
        // widgetPackage sits in slot 5 (bits 16-18): 131072 is 1 << 17 (different) and 65536 is 1
        // << 16 (same). An omitted package starts as same and is cleared to unknown once its
        // default is computed.
        if ((defaults & 0x20) == 0) {
            actualPackage = widgetPackage;
            if (composerImpl.changed(widgetPackage)) {
                packageBits = 131072;
            } else {
                packageBits = 65536;
            }
        } else {
            actualPackage = widgetPackage;
            packageBits = 65536;
        }
        int finalDirty = dirtyWithSecondary | packageBits;
        // 0x12493 keeps bit 0 and the low bit of all six slots; the low bit is set for same and
        // static but not for different. The body is skipped only at 74898, where all six are same
        // or static and nothing is forced. Example: if onClick changed, bit 7 is clear, the masked
        // value is 74898 - 128 = 74770, and the body runs.
        if (composerImpl.shouldExecute((0x12493 & finalDirty) != 74898, finalDirty & 1)) {
            // startDefaults and endDefaults bracket default evaluation so Compose can skip it on a
            // restart where earlier defaults are still valid.
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // On a forced restart with valid defaults the caller already holds resolved values, so
            // nothing is recomputed; a defaulted widgetPackage still has its slot cleared to
            // unknown.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                finalDirty = (defaults & 0x20) != 0 ? finalDirty & ~0x70000 : finalDirty;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                if (secondaryDefault != 0) {
                    // The fallback secondary click is remembered once, so the default lambda keeps
                    // one identity across recompositions and never looks changed to the content.
                    Object cachedClick = composerImpl.rememberedValue();
                    if (cachedClick == empty) {
                        cachedClick = new h42(24);
                        composerImpl.updateRememberedValue(cachedClick);
                    }
                    actualSecondaryClick = (Function0) cachedClick;
                }
                if ((defaults & 0x20) != 0) {
                    // A defaulted package is derived from the current Context with bx4.l; clearing
                    // bits 16-18 afterwards marks it unknown, since it did not come from the
                    // caller.
                    actualPackage = bx4.l((Context) composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()));
                    finalDirty &= ~0x70000;
                }
            }
            composerImpl.endDefaults();
            Object cachedSource = composerImpl.rememberedValue();
            // The interaction source is reused from its slot when present and obtained from ms0.e
            // on first composition. The same source is passed to the clickable container below, so
            // presses on the card feed pressedState.
            oe3 interactionSource = (oe3) (cachedSource == empty ? ms0.e(composerImpl) : cachedSource);
            q75 pressedState = androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactionSource, composerImpl, 0);
            // Each category gets one of three accent colors, cycling by the widget type's position.
            int colorIndex = category.type.ordinal() % 3;
            long accentColor;
            // Example: a type with ordinal 4 gives 4 % 3 = 1 and uses field h; ordinal 6 gives 0
            // and uses field c. Each branch has its own replace-group key, so switching branches
            // never mixes their slots.
            if (colorIndex != 0) {
                if (colorIndex != 1) {
                    composerImpl.startReplaceGroup(1805225861);
                    accentColor = mi0.X(composerImpl).l;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1805223910);
                    accentColor = mi0.X(composerImpl).h;
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(1805222116);
                accentColor = mi0.X(composerImpl).c;
                composerImpl.endReplaceGroup();
            }
            // The target is 0.98 only while pressed with animations on, and 1.0 otherwise. With
            // animations off, gy1.a is replaced by a j45 instance. The label categoryPress names
            // the animation for tooling.
            q75 pressScale = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) pressedState.getValue()).booleanValue() && animationsEnabled ? 0.98F : 1.0F, animationsEnabled ? gy1.a : new j45(), 0.0F,
                    "categoryPress", null, composerImpl, 3072, 20);
            // The card always fills the width allowed by the modifier the caller passed.
            Modifier fillWidth = p25.d(actualModifier, 1.0F);
            // The graphics-layer block av(pressScale, 4) is rebuilt only when the pressScale state
            // object itself changes, not on each animated value.
            boolean scaleChanged = composerImpl.changed(pressScale);
            Object cachedLayer = composerImpl.rememberedValue();
            if (scaleChanged || cachedLayer == empty) {
                cachedLayer = new av(pressScale, 4);
                composerImpl.updateRememberedValue(cachedLayer);
            }
            // finalDirty >> 6 & 0xe moves onClick's slot (bits 7-9) into bits 1-3, the callee's
            // first-argument slot, so its change state is forwarded rather than recomputed. The
            // content lambda a43 receives the accent color, category, resolved secondary click,
            // animations flag, resolved package and onClick.
            tr6.a(onClick, androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(fillWidth, (Function1) cachedLayer), false,
                    ((b05) composerImpl.consume(d05.a)).e, jq6.k(mi0.X(composerImpl).I, 0L, composerImpl, 24576, 14), null,
                    interactionSource,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-483771617, true, new a43(accentColor, category, actualSecondaryClick, animationsEnabled,
                            actualPackage, onClick), composerImpl, 54),
                    composerImpl, finalDirty >> 6 & 0xe | 0x6c00000, 100);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved modifier, secondary click and package,
            // together with the original changed and defaults masks.
            scope.updateScope(new b43(category, animationsEnabled, onClick, actualModifier, actualSecondaryClick,
                    actualPackage, changed, defaults));
        }
    }

    /**
     * Shows a column with an icon, a title, a description that embeds the query, and a button that
     * runs onClick. The change slots follow query and then onClick, not the Java parameter order:
     * query uses bits 1-3 and onClick bits 4-6.
     */
    public static final void EmptyCategoryState(int changed, Composer composer, Function0 onClick, String query) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2108863572);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick is compared only when the caller left bits 4-6 at zero.
        int finalDirty = (changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 32 : 16) : dirty;
        // 0x13 keeps bit 0 and the low bit of both slots; 18 (2 + 16) means both are same or
        // static with no forcing.
        if (composerImpl.shouldExecute((finalDirty & 0x13) != 18, finalDirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = r40.W(p25.d(modifierCompanion, 1.0F), 0.0F, 32.0F, 1);
            zy centerAlignment = co4.G;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new sk(12.0F, new k8(26)), centerAlignment, composerImpl, 54);
            // From here to endNode the column layout is emitted by hand: the composite key hash,
            // current composition locals and materialized modifier are captured before the node is
            // created or reused.
            int compositeKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On first composition a new node comes from the factory; later passes reuse the node
            // already recorded at this position.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            bs3.s(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            bs3.s(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when the check against the
            // slot's remembered value fails; the measure policy, locals and modifier are handed to
            // bs3.s on every pass.
            if (composerImpl.getInserting() || !of2.h(composerImpl.rememberedValue(), compositeKey)) {
                ms0.w(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            bs3.s(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            ba2 emptyIcon = uh6.m();
            Modifier iconModifier = p25.i(modifierCompanion, 40.0F);
            fb1 colorSchemeLocal = zg0.a;
            z82.a(emptyIcon, null, iconModifier, ((xg0) composerImpl.consume(colorSchemeLocal)).a, composerImpl, 432, 0);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.no_categories_found, composerImpl, 0);
            cj5 titleStyle = ((xr5) composerImpl.consume(zr5.a)).g;
            di5.c(title, null, 0L, 0L, null, null, 0L, null, new xe5(3), 0L, 0, false, 0, 0, null, titleStyle,
                    composerImpl, 0, 0, 130046);
            // stringResource with an argument array formats the resource with query as its only
            // argument.
            di5.c(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.no_categories_found_description, new Object[]{query}, composerImpl, 0), null,
                    ((xg0) composerImpl.consume(colorSchemeLocal)).s, 0L, null, null, 0L, null, new xe5(3), 0L, 0, false, 0,
                    0, null, null, composerImpl, 0, 0, 261114);
            // finalDirty >> 3 & 0xe shifts onClick's bits 4-6 into bits 1-3, giving the button its
            // change state as its first argument.
            androidx.compose.material3.b.c(onClick, p25.f(modifierCompanion, 48.0F, 0.0F, 2), false, null, null, null,
                    null, ly0.k, composerImpl, finalDirty >> 3 & 0xe | 0x30000030, 508);
            // Closes the column node; every startReusableNode needs exactly one matching endNode,
            // in nesting order.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new vu(query, onClick, changed, 1));
        }
    }

    /**
     * Wraps a content lambda that captures onSelect, widgets and widgetPackage in a container
     * whose shape comes from d05.a and whose colors come from jq6.k applied to field c of the
     * zg0.a local.
     */
    public static final void WidgetList(List widgets, WidgetPackage widgetPackage, Function0 onSelect, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1896267256);
        // widgets and widgetPackage are always compared with changed(), which uses equality; only
        // onSelect honours the caller's bits when provided.
        int dirty = (composerImpl.changed(widgets) ? 4 : 2) | changed | (composerImpl.changed(widgetPackage) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        // 0x93 masks bits 0, 1, 4 and 7; the body is skipped only at 146 (2 + 16 + 128), when all
        // three slots are same or static and nothing is forced.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            tr6.b(null, ((b05) composerImpl.consume(d05.a)).e,
                    jq6.k(((xg0) composerImpl.consume(zg0.a)).c, 0L, composerImpl, 24576, 14), null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(559451770, true, new e42(onSelect, widgets, widgetPackage, 1), composerImpl, 54), composerImpl,
                    196608, 25);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new wb(widgets, widgetPackage, onSelect, changed, 11));
        }
    }

    /**
     * Hands a content lambda capturing onClick, a collapsed and an expanded height, padding, a
     * resolved six-color set and scrollBehavior to material3's a.a.
     */
    public static final void ThemedSurface(Function0 onClick, pi1 scrollBehavior, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1740899262);
        // onClick honours the caller's bits when they are set; scrollBehavior is always compared.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changedInstance(onClick) ? 4 : 2) | changed : changed)
                | (composerImpl.changed(scrollBehavior) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The factor read from the density local is clamped to at least 1, so the heights
            // never drop below 64 and 112. Example: at 1.15 they become 73.6 and 128.8; at 0.85
            // the clamp keeps them at 64 and 112.
            float scale = ((s21) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).W();
            if (scale < 1.0F) {
                scale = 1.0F;
            }
            float collapsedSize = 64.0F * scale;
            float expandedSize = 112.0F * scale;
            pn1 padding = new pn1(0);
            float toolbarDefault = um5.a_2;
            fb1 colorSchemeLocal = zg0.a;
            long containerColor = ((xg0) composerImpl.consume(colorSchemeLocal)).n;
            long contentColor = ((xg0) composerImpl.consume(colorSchemeLocal)).n;
            long unspecified = hg0.j;
            xg0 colorScheme = (xg0) composerImpl.consume(colorSchemeLocal);
            // The cached defaults are derived from the scheme through zg0.d with six ug keys and
            // stored in its d0 field, so later calls and other instances reading d0 reuse them.
            tm5 defaultColors = colorScheme.d0;
            // Default toolbar colors are built once and cached on the color scheme.
            if (defaultColors == null) {
                defaultColors = new tm5(zg0.d(colorScheme, ug.a), zg0.d(colorScheme, ug.c), zg0.d(colorScheme, ug.b),
                        zg0.d(colorScheme, ug.e), zg0.d(colorScheme, ug.f), zg0.d(colorScheme, ug.d));
                colorScheme.d0 = defaultColors;
            }
            // Each color keeps the supplied value unless it equals the sentinel 16L, in which case
            // the matching default fills in. The first two come from field n; the other four
            // receive hg0.j and fall back to the defaults only when hg0.j equals the sentinel.
            long color1 = containerColor == 16L ? defaultColors.a : containerColor;
            long color2 = contentColor == 16L ? defaultColors.b : contentColor;
            long color3 = unspecified != 16L ? unspecified : defaultColors.c;
            long color4 = unspecified != 16L ? unspecified : defaultColors.d;
            long color5 = unspecified != 16L ? unspecified : defaultColors.e;
            long color6 = unspecified != 16L ? unspecified : defaultColors.f;
            // A new tm5 is assembled on every run of the body; only the defaults object is cached.
            tm5 colors = new tm5(color1, color2, color3, color4, color5, color6);
            // dirty << 21 & 0xe000000 lifts scrollBehavior's bits 4-6 to bits 25-27 of the
            // callee's flags, forwarding its change state.
            androidx.compose.material3.a.a(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1164647106, true, new z60(2, onClick), composerImpl, 54),
                    collapsedSize, expandedSize, padding, colors, scrollBehavior, composerImpl,
                    dirty << 21 & 0xe000000 | 0xc06);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ze(onClick, scrollBehavior, changed, 14));
        }
    }

    /**
     * Builds an outer column holding an inner column with an info text, a tutorial row and three
     * setup steps, followed by a full-width button that calls onDismiss. Four nodes open in strict
     * order (outer column, inner column, tutorial row, clickable row) and close in reverse.
     */
    public static final void WidgetSetupInfo(Function0 onDismiss, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1216612876);
        // onDismiss is always compared by instance and ORed with whatever the caller reported.
        int dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The Context serves both the cached tutorial click handler and the app name read for
            // the third step.
            Context context = (Context) composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = p25.c(modifierCompanion, 1.0F);
            fb1 colorSchemeLocal = zg0.a;
            Modifier outerModifier = r40.V(
                    je6.y(fillModifier, ((xg0) composerImpl.consume(colorSchemeLocal)).n, ag6.i), 12.0F, 12.0F);
            zy startAlignment = co4.F;
            ev4 topArrangement = vk.g;
            androidx.compose.ui.layout.MeasurePolicy outerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 6);
            int outerKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, outerModifier);
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The four node setters and the node factory are fetched once and reused for all four
            // nested nodes.
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            bs3.s(composerImpl, setMeasurePolicy, outerMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            bs3.s(composerImpl, setLocalMap, outerLocals);
            Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !of2.h(composerImpl.rememberedValue(), outerKey)) {
                ms0.w(outerKey, composerImpl, outerKey, setCompositeKey);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            bs3.s(composerImpl, setModifier, outerMaterialized);
            // The inner column's modifier starts from an hr2(1.0F, false) element, the same kind
            // of element the clickable row uses further down.
            Modifier innerModifier = r40.W(p25.c(new hr2(1.0F, false), 1.0F), 0.0F, 12.0F, 1);
            zy centerAlignment = co4.G;
            androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new sk(12.0F, new k8(26)), centerAlignment, composerImpl, 54);
            int innerKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, innerModifier);
            // Opens the inner column as a child of the outer one; its key hash and locals were
            // captured just before, in the same order as the outer node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            bs3.s(composerImpl, setMeasurePolicy, innerMeasurePolicy);
            bs3.s(composerImpl, setLocalMap, innerLocals);
            if (composerImpl.getInserting() || !of2.h(composerImpl.rememberedValue(), innerKey)) {
                ms0.w(innerKey, composerImpl, innerKey, setCompositeKey);
            }
            bs3.s(composerImpl, setModifier, innerMaterialized);
            String infoText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.widget_setup_info, composerImpl, 0);
            long infoSize = nt3.h(18);
            ns1 infoWeight = ns1.z;
            long infoColor = ((xg0) composerImpl.consume(colorSchemeLocal)).q;
            di5.c(infoText, r40.Y(r40.W(modifierCompanion, 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8.0F, 7), infoColor,
                    infoSize, infoWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597488,
                    0, 262056);
            Modifier tutorialRowModifier = r40.V(je6.y(p25.d(modifierCompanion, 1.0F),
                    ((xg0) composerImpl.consume(colorSchemeLocal)).p, po4.a(18.0F)), 12.0F, 8.0F);
            az verticalCenter = co4.D;
            fp4 tutorialRowPolicy = dp4.a(topArrangement, verticalCenter, composerImpl, 54);
            int tutorialRowKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap tutorialRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier tutorialRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, tutorialRowModifier);
            // Opens the tutorial row inside the inner column, laid out with dp4.a and vertically
            // aligned with co4.D.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            bs3.s(composerImpl, setMeasurePolicy, tutorialRowPolicy);
            bs3.s(composerImpl, setLocalMap, tutorialRowLocals);
            if (composerImpl.getInserting() || !of2.h(composerImpl.rememberedValue(), tutorialRowKey)) {
                ms0.w(tutorialRowKey, composerImpl, tutorialRowKey, setCompositeKey);
            }
            bs3.s(composerImpl, setModifier, tutorialRowMaterialized);
            hr2 weight = new hr2(1.0F, false);
            // The handler pm(context, 3) is rebuilt whenever the Context instance changes, so it
            // always holds the current Context.
            boolean contextChanged = composerImpl.changedInstance(context);
            Object cachedClick = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contextChanged || cachedClick == empty) {
                cachedClick = new pm(context, 3);
                composerImpl.updateRememberedValue(cachedClick);
            }
            // xq3.q attaches the cached handler to the hr2 element; the resulting modifier belongs
            // only to the clickable row node opened next.
            Modifier clickableModifier = xq3.q(weight, (Function0) cachedClick);
            fp4 clickableRowPolicy = dp4.a(new sk(12.0F, new k8(26)), verticalCenter, composerImpl, 54);
            int clickableRowKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap clickableRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier clickableRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            bs3.s(composerImpl, setMeasurePolicy, clickableRowPolicy);
            bs3.s(composerImpl, setLocalMap, clickableRowLocals);
            if (composerImpl.getInserting() || !of2.h(composerImpl.rememberedValue(), clickableRowKey)) {
                ms0.w(clickableRowKey, composerImpl, clickableRowKey, setCompositeKey);
            }
            bs3.s(composerImpl, setModifier, clickableRowMaterialized);
            androidx.compose.ui.graphics.painter.Painter youtubePainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.ic_youtube, composerImpl, 0);
            Modifier youtubeModifier = p25.i(modifierCompanion, 36.0F);
            // The steps array is only allocated here and is filled after both rows close; filling
            // it calls no composables, so its place in the sequence does not affect the slot
            // order.
            SetupStep[] steps = new SetupStep[3];
            vj4.a(youtubePainter, null, youtubeModifier, null, null, 0.0F, composerImpl, 440, 120);
            String tutorialsText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.watch_video_tutorials, composerImpl, 0);
            long tutorialsColor = ((xg0) composerImpl.consume(colorSchemeLocal)).q;
            ns1 tutorialsWeight = ns1.x;
            di5.c(tutorialsText, null, tutorialsColor, nt3.h(14), tutorialsWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 1597440, 0, 262058);
            bs3.c(composerImpl, p25.m(modifierCompanion, 12.0F));
            // Closes the clickable row; the arrow icon after it sits in the tutorial row but
            // outside the node that carries the click handler.
            composerImpl.endNode();
            Modifier arrowModifier = p25.i(modifierCompanion, 20.0F);
            z82.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.ic_arrow_right, composerImpl, 0), null, arrowModifier,
                    ((xg0) composerImpl.consume(colorSchemeLocal)).q, composerImpl, 440, 0);
            // Closes the tutorial row.
            composerImpl.endNode();
            // Each step pairs a string resource with a drawable; only the third receives a
            // non-null third value, the app_name string read from the Context.
            steps[0] = new SetupStep(StringResources.setup_widget_step_1, DrawableIds.setup_widget_1, null);
            steps[1] = new SetupStep(StringResources.setup_widget_step_2, DrawableIds.setup_widget_2, null);
            steps[2] = new SetupStep(StringResources.setup_widget_step_3, DrawableIds.setup_widget_3,
                    context.getString(StringResources.app_name));
            List stepList = ly0.T(steps);
            Modifier stepsModifier = r40.V(je6.y(p25.d(modifierCompanion, 1.0F),
                    ((xg0) composerImpl.consume(colorSchemeLocal)).p, po4.a(24.0F)), 12.0F, 12.0F);
            // The content block q43 is rebuilt whenever stepList differs by instance, and stepList
            // is a new list built on every run of this body.
            boolean stepsChanged = composerImpl.changedInstance(stepList);
            Object cachedContent = composerImpl.rememberedValue();
            if (stepsChanged || cachedContent == empty) {
                cachedContent = new q43(0, stepList);
                composerImpl.updateRememberedValue(cachedContent);
            }
            tt0.k(stepsModifier, null, null, null, null, null, false, null, (Function1) cachedContent, composerImpl, 0, 510);
            // Closes the inner column; the button that follows is its sibling in the outer column,
            // so it is placed after the inner column.
            composerImpl.endNode();
            Modifier buttonModifier = p25.d(modifierCompanion, 1.0F);
            oo4 buttonShape = po4.a;
            st3 buttonDefaults = i50.a;
            // dirty & 0xe forwards onDismiss's slot unchanged, since onDismiss is also the
            // button's first argument. The container color comes from je6.d with a fixed constant,
            // the second color from hg0.f.
            androidx.compose.material3.b.a(onDismiss, buttonModifier, true, buttonShape,
                    i50.a(je6.d(4292695878L), hg0.f, composerImpl, 12), null, null, null, null, nf2.c, composerImpl,
                    dirty & 0xe | 0x300001b0, 480);
            // Closes the outer column, balancing the first startReusableNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new r43(changed, 0, onDismiss));
        }
    }

    /**
     * Top-level home composable. It owns the navigation controller, the two navigation items, the
     * selected route and the setup-sheet flag, and hands them, with the view models and callbacks,
     * to the content lambda s43 given to gr3.d.
     */
    public static final void MainScreen(MainScreenViewModel mainScreenViewModel, BillingViewModel billingViewModel,
            WidgetPackage widgetPackage, Function0 onBack, Function0 onOpenSettings, Function0 onRefresh, Function0 onDismissPlacer,
            Function1 onCheckCommand, boolean isPremium, Function0 onPremiumProduct, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-530055032);
        // All ten arguments are compared on every call and ORed with the caller's bits. Slots
        // follow parameter order, from mainScreenViewModel in bits 1-3 to onPremiumProduct in bits
        // 28-30; 536870912 is 1 << 29, the different value of that last slot.
        int dirty = changed | (composerImpl.changedInstance(mainScreenViewModel) ? 4 : 2)
                | (composerImpl.changedInstance(billingViewModel) ? 32 : 16) | (composerImpl.changed(widgetPackage) ? 256 : 128)
                | (composerImpl.changedInstance(onBack) ? 2048 : 1024) | (composerImpl.changedInstance(onOpenSettings) ? 16384 : 8192)
                | (composerImpl.changedInstance(onRefresh) ? 131072 : 65536) | (composerImpl.changedInstance(onDismissPlacer) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onCheckCommand) ? 8388608 : 4194304) | (composerImpl.changed(isPremium) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onPremiumProduct) ? 536870912 : 268435456);
        // 0x12492493 covers bit 0 and the low bit of all ten slots; 306783378 (0x12492492) means
        // every slot is same or static and nothing is forced.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // The controller is created at this position from an empty ti3 array; its back-stack
            // flow at b.z is wrapped in gf4 and collected as state, so emissions recompose this
            // function.
            eh3 navController = ce6.B(new ti3[0], composerImpl);
            h backStackFlow = navController.b.z;
            kf3 backStackEntry = androidx.compose.runtime.SnapshotStateKt.collectAsState(new gf4(backStackFlow), null, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl, 48, 2);
            String homeTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.title_home, composerImpl, 0);
            String aboutTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.title_about, composerImpl, 0);
            // The items depend only on the two localized titles, so a locale change that alters
            // either string rebuilds them; otherwise the cached NavigationItems is reused.
            boolean titlesChanged = composerImpl.changed(homeTitle) | composerImpl.changed(aboutTitle);
            Object cachedItems = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (titlesChanged || cachedItems == empty) {
                ba2 homeIcon = j9.q_2;
                // The home vector is built once and stored in the static field j9.q_2; later
                // compositions in the process find it non-null and skip the builder.
                if (homeIcon == null) {
                    // The builder describes a 24 by 24 icon; the path commands below trace its
                    // outline, which is filled with hg0.b.
                    aa2 iconBuilder = new aa2("Outlined.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = tw5.a;
                    long black = hg0.b;
                    k55 fill = new k55(black);
                    xl0 path = new xl0(2);
                    path.l(12.0F, 5.69F);
                    path.k(5.0F, 4.5F);
                    path.q(18.0F);
                    path.i(-2.0F);
                    path.r(-6.0F);
                    path.h(9.0F);
                    path.r(6.0F);
                    path.h(7.0F);
                    path.r(-7.81F);
                    path.k(5.0F, -4.5F);
                    path.l(12.0F, 3.0F);
                    path.j(2.0F, 12.0F);
                    path.i(3.0F);
                    path.r(8.0F);
                    path.i(6.0F);
                    path.r(-6.0F);
                    path.i(2.0F);
                    path.r(6.0F);
                    path.i(6.0F);
                    path.r(-8.0F);
                    path.i(3.0F);
                    path.j(12.0F, 3.0F);
                    path.d();
                    aa2.a(iconBuilder, path.a, fill);
                    homeIcon = iconBuilder.b();
                    j9.q_2 = homeIcon;
                }
                // The two bar items are created in fixed order, home first, then the about route
                // with the ic_settings drawable. The order matters because the first item's route
                // seeds the selected route.
                BottomBarItem[] barItems = new BottomBarItem[2];
                int homeIconRes = DrawableIds.ic_home;
                String homeRoute = HomeDestination.INSTANCE.route;
                barItems[0] = new BottomBarItem(homeTitle, homeIcon, homeIconRes, homeRoute);
                ba2 aboutIcon = tr6.I();
                int settingsIconRes = DrawableIds.ic_settings;
                String aboutRoute = AboutDestination.INSTANCE.route;
                barItems[1] = new BottomBarItem(aboutTitle, aboutIcon, settingsIconRes, aboutRoute);
                Iterable barItemList = ly0.T(barItems);
                int capacity = eg0.l0(barItemList, 10);
                ArrayList navigationItemList = new ArrayList<>(capacity);
                // Each bar item is reduced to route, label and icon resource id; the vector icons
                // built above are not carried into NavigationItem.
                for (BottomBarItem barItem : (Iterable<BottomBarItem>) barItemList) {
                    String route = barItem.route;
                    String label = barItem.label;
                    int iconRes = barItem.iconRes;
                    navigationItemList.add(new NavigationItem(route, label, iconRes));
                }
                cachedItems = new NavigationItems(navigationItemList);
                composerImpl.updateRememberedValue(cachedItems);
            }
            NavigationItems navigationItems = (NavigationItems) cachedItems;
            Object cachedRoute = composerImpl.rememberedValue();
            // The selected route is seeded once with the first item's route, the home route.
            // first() throws on an empty list, but the cached items always hold the two built
            // above.
            if (cachedRoute == empty) {
                cachedRoute = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(((NavigationItem) kotlin.collections.CollectionsKt.first(navigationItems.items)).route, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(cachedRoute);
            }
            kf3 selectedRoute = (kf3) cachedRoute;
            eg3 value = (eg3) backStackEntry.getValue();
            // The effect object, which holds backStackEntry, navigationItems and selectedRoute, is
            // rebuilt when the back-stack state or the items change; je6.k receives it with the
            // current back-stack entry as its key.
            boolean effectKeysChanged = composerImpl.changed(backStackEntry) | composerImpl.changed(navigationItems);
            Object cachedEffect = composerImpl.rememberedValue();
            if (effectKeysChanged || cachedEffect == empty) {
                cachedEffect = new MainScreenKt$MainScreen$1$1(backStackEntry, navigationItems, selectedRoute, null);
                composerImpl.updateRememberedValue(cachedEffect);
            }
            je6.k(composerImpl, (Function2) cachedEffect, value);
            Object cachedSheetState = composerImpl.rememberedValue();
            if (cachedSheetState == empty) {
                // The sheet flag starts false and is created once at this position; no key resets
                // it. It is passed into s43 along with the other state.
                cachedSheetState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(cachedSheetState);
            }
            kf3 showSetupSheet = (kf3) cachedSheetState;
            // While the flag is true, TopBarAction is composed with a dismiss callback kc built on
            // the flag state. That callback is remembered, so passing 6 (bits 1 and 2 set) marks
            // it static for the callee.
            if ((Boolean) showSetupSheet.getValue()) {
                composerImpl.startReplaceGroup(1726660739);
                Object cachedDismiss = composerImpl.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new kc(showSetupSheet, 29);
                    composerImpl.updateRememberedValue(cachedDismiss);
                }
                TopBarAction((Function0) cachedDismiss, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                // The empty replace group with its own key keeps slot positions consistent when
                // the sheet is absent.
                composerImpl.startReplaceGroup(1726713594);
                composerImpl.endReplaceGroup();
            }
            // 805306368 (0x30000000) marks argument nine, the content lambda, as static; 511 flags
            // the nine leading arguments as omitted so gr3.d uses its own defaults.
            gr3.d(null, null, null, null, null, 0, 0L, 0L, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1081920487, true, new s43(navController, mainScreenViewModel, billingViewModel, widgetPackage,
                            onBack, onRefresh, onOpenSettings, onDismissPlacer, onCheckCommand, isPremium,
                            onPremiumProduct, navigationItems, showSetupSheet, selectedRoute), composerImpl, 54),
                    composerImpl, 805306368, 511);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new t43(mainScreenViewModel, billingViewModel, widgetPackage, onBack, onOpenSettings, onRefresh,
                    onDismissPlacer, onCheckCommand, isPremium, onPremiumProduct, changed));
        }
    }

    /**
     * Sets up screen-wide state, namely two states of its own, a scroll state and an animations
     * flag, then runs an effect built around onCheckCommand and passes everything to the content
     * lambda c43 under j73.b, together with the values read from the zg0.a and zr5.a locals.
     */
    public static final void MainScreenContentExpressive(WidgetPackage widgetPackage, boolean isPremium,
            List categories, boolean isLoading, z42 hazeState, Function1 onCategory, Function0 onQueryChange, Function0 onSettings,
            Function1 onCheckCommand, String premiumPrice, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-334437465);
        // widgetPackage and hazeState are always compared; the other arguments are compared only
        // when the caller left their slot at zero.
        int dirty = (composerImpl.changed(widgetPackage) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isPremium) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(categories) ? 256 : 128;
        }
        int dirtyMore = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changed(isLoading) ? 2048 : 1024) : dirty)
                | (composerImpl.changed(hazeState) ? 16384 : 8192);
        if ((0x30000 & changed) == 0) {
            dirtyMore |= composerImpl.changedInstance(onCategory) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyMore |= composerImpl.changedInstance(onQueryChange) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyMore |= composerImpl.changedInstance(onSettings) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyMore |= composerImpl.changedInstance(onCheckCommand) ? 67108864 : 33554432;
        }
        // Bit 9 of defaults marks premiumPrice as omitted; its slot (bits 28-29) is then marked
        // static and the price becomes null inside the body.
        int priceDefault = defaults & 0x200;
        String actualPrice;
        int finalDirty;
        if (priceDefault != 0) {
            finalDirty = dirtyMore | 0x30000000;
            actualPrice = premiumPrice;
        } else {
            actualPrice = premiumPrice;
            finalDirty = dirtyMore | (composerImpl.changed(premiumPrice) ? 536870912 : 268435456);
        }
        int commandChangedFlag = 1;
        if (composerImpl.shouldExecute((finalDirty & 0x12492493) != 306783378, finalDirty & 1)) {
            // No startDefaults block is used here, so an omitted price is simply set to null on
            // every run of the body.
            if (priceDefault != 0) {
                actualPrice = null;
            }
            // Both states come from wm3.r with an empty inputs array and a cached initializer, so
            // they are created once for this position and no key resets them.
            Object[] noInputs = new Object[0];
            Object cachedInit = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedInit == empty) {
                cachedInit = new h42(22);
                composerImpl.updateRememberedValue(cachedInit);
            }
            kf3 firstState = (kf3) wm3.r(noInputs, (Function0) cachedInit, composerImpl);
            Object[] noInputsSecond = new Object[0];
            Object cachedSecondInit = composerImpl.rememberedValue();
            if (cachedSecondInit == empty) {
                cachedSecondInit = new h42(23);
                composerImpl.updateRememberedValue(cachedSecondInit);
            }
            kf3 secondState = (kf3) wm3.r(noInputsSecond, (Function0) cachedSecondInit, composerImpl);
            // The scroll state from go3.u is created here and passed to the content lambda.
            jq4 scrollState = go3.u(composerImpl);
            Boolean inspectionMode = (Boolean) composerImpl.consume(androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode());
            // Inspection mode is read once per run; it both gates the initial animations flag and
            // serves as a key for the observer below.
            boolean inspecting = inspectionMode;
            ContentResolver contentResolver =
                    ((Context) composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).getContentResolver();
            Object cachedAnimations = composerImpl.rememberedValue();
            // Animations run only outside inspection mode and when the system animator scale is above zero.
            if (cachedAnimations == empty) {
                // Example: with animator_duration_scale set to 0, the check 0 > 0 fails and
                // animations start disabled; if the setting is missing, the default 1.0 enables
                // them. The initial value is remembered and not recomputed on later passes.
                cachedAnimations = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(!inspecting
                        && Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0F) > 0.0F, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(cachedAnimations);
            }
            kf3 animationsEnabled = (kf3) cachedAnimations;
            // The observer block y41, which holds the inspection flag, the resolver and the
            // animations state, is rebuilt when the resolver or the flag changes and is passed to
            // je6.i keyed on both.
            boolean observerKeysChanged = composerImpl.changedInstance(contentResolver) | composerImpl.changed(inspecting);
            Object cachedObserver = composerImpl.rememberedValue();
            if (observerKeysChanged || cachedObserver == empty) {
                cachedObserver = new y41(inspecting, contentResolver, animationsEnabled);
                composerImpl.updateRememberedValue(cachedObserver);
            }
            je6.i(contentResolver, inspectionMode, (Function1) cachedObserver, composerImpl);
            // 0xe000000 isolates onCheckCommand's slot (bits 25-27). Only 67108864, the different
            // value, rebuilds the effect; same, static or unknown keep the cached block along with
            // the onCheckCommand it captured earlier.
            int commandChanged = (finalDirty & 0xe000000) != 67108864 ? 0 : commandChangedFlag;
            Object cachedEffect = composerImpl.rememberedValue();
            if (commandChanged != 0 || cachedEffect == empty) {
                cachedEffect = new MainScreenContentExpressiveKt$MainScreenContentExpressive$2$1(onCheckCommand, null);
                composerImpl.updateRememberedValue(cachedEffect);
            }
            // The effect is keyed on Unit, a constant key, so a new key never replaces it; only a
            // rebuilt block reaches je6.k.
            je6.k(composerImpl, (Function2) cachedEffect, Unit.INSTANCE);
            // The content lambda receives both states, the loading flag, the resolved price, the
            // premium flag, hazeState, the query and settings callbacks, the package, the
            // animations state, the scroll state, the categories and onCategory.
            j73.b((xg0) composerImpl.consume(zg0.a), null, (xr5) composerImpl.consume(zr5.a),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(782309755, true, new c43(firstState, isLoading, actualPrice, isPremium, hazeState, secondState,
                            onQueryChange, onSettings, widgetPackage, animationsEnabled, scrollState, categories,
                            onCategory), composerImpl, 54),
                    composerImpl, 3072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved price, which is null when defaulted,
            // together with the original defaults mask.
            scope.updateScope(new g43(widgetPackage, isPremium, categories, isLoading, hazeState, onCategory, onQueryChange,
                    onSettings, onCheckCommand, actualPrice, changed, defaults));
        }
    }

    /**
     * A pressable card showing the price. Both a reveal progress and a press scale feed one
     * graphics-layer block, and a reveal state and its effect are remembered alongside them.
     */
    public static final void PremiumCard(String price, boolean animationsEnabled, Function0 onClick, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1009168863);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(price) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(animationsEnabled) ? 32 : 16;
        }
        // onClick is compared only when the caller left bits 7-9 at zero.
        int finalDirty = (changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 256 : 128) : dirty;
        if (composerImpl.shouldExecute((finalDirty & 0x93) != 146, finalDirty & 1)) {
            Object cachedSource = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            oe3 interactionSource = (oe3) (cachedSource == empty ? ms0.e(composerImpl) : cachedSource);
            q75 pressedState = androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(interactionSource, composerImpl, 0);
            Object[] noInputs = new Object[0];
            Object cachedInit = composerImpl.rememberedValue();
            if (cachedInit == empty) {
                cachedInit = new h42(25);
                composerImpl.updateRememberedValue(cachedInit);
            }
            // revealed comes from initializer h42(25) and is created once; the effect that holds
            // it is rebuilt only if the state object changes, not when its value flips.
            kf3 revealed = (kf3) wm3.r(noInputs, (Function0) cachedInit, composerImpl);
            boolean revealedChanged = composerImpl.changed(revealed);
            Object cachedEffect = composerImpl.rememberedValue();
            if (revealedChanged || cachedEffect == empty) {
                cachedEffect = new MainScreenContentExpressiveKt$PremiumCard$1$1(revealed, null);
                composerImpl.updateRememberedValue(cachedEffect);
            }
            je6.k(composerImpl, (Function2) cachedEffect, Unit.INSTANCE);
            // The reveal target is 0 only while not yet revealed with animations on, and 1
            // otherwise. With animations off the target is 1 from the start, so the card is never
            // held at 0.
            q75 revealProgress = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(!((Boolean) revealed.getValue()).booleanValue() && animationsEnabled ? 0.0F : 1.0F, animationsEnabled ? gy1.a : new j45(), 0.0F,
                    "premiumReveal", null, composerImpl, 3072, 20);
            // Press feedback matches CategoryItem: 0.98 while pressed with animations on, 1.0
            // otherwise.
            q75 pressScale = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) pressedState.getValue()).booleanValue() && animationsEnabled ? 0.98F : 1.0F, animationsEnabled ? gy1.a : new j45(), 0.0F,
                    "premiumPress", null, composerImpl, 3072, 20);
            s21 density = (s21) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            n65 springDefaults = gy1.a;
            // offsetPx comes from the density's b0 applied to 8; as one of the layer block's keys,
            // it rebuilds the block when the density changes.
            float offsetPx = density.b0(8.0F);
            fb1 colorSchemeLocal = zg0.a;
            // The two tints combine 0.08 and 0.12 with fields a and j of the zg0.a local through
            // hg0.b.
            long primaryTint = hg0.b(0.08F, ((xg0) composerImpl.consume(colorSchemeLocal)).a);
            long secondaryTint = hg0.b(0.12F, ((xg0) composerImpl.consume(colorSchemeLocal)).j);
            Modifier fillWidth = p25.d(Modifier.Companion, 1.0F);
            // A change to revealProgress, offsetPx or pressScale rebuilds the layer block t9.
            boolean layerKeysChanged = composerImpl.changed(revealProgress) | composerImpl.changed(offsetPx)
                    | composerImpl.changed(pressScale);
            Object cachedLayer = composerImpl.rememberedValue();
            if (layerKeysChanged || cachedLayer == empty) {
                cachedLayer = new t9(offsetPx, revealProgress, pressScale, 2);
                composerImpl.updateRememberedValue(cachedLayer);
            }
            // Container colors use fields c and d here, unlike CategoryItem; onClick's slot is
            // forwarded with >> 6 as in CategoryItem, and the content d43 receives the tints,
            // revealProgress and price.
            tr6.a(onClick, androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(fillWidth, (Function1) cachedLayer), false,
                    ((b05) composerImpl.consume(d05.a)).e,
                    jq6.k(((xg0) composerImpl.consume(colorSchemeLocal)).c, ((xg0) composerImpl.consume(colorSchemeLocal)).d,
                            composerImpl, 24576, 12),
                    null, interactionSource,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-620075188, true, new d43(primaryTint, secondaryTint, revealProgress, price), composerImpl, 54),
                    composerImpl, finalDirty >> 6 & 0xe | 0x6c00000, 100);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rb(price, animationsEnabled, onClick, changed));
        }
    }

    public static final void SectionHeader(String query, Function1 onQueryChange, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1279279526);
        // query is always compared; onQueryChange honours the caller's bits when they are set.
        int dirty = changed | (composerImpl.changed(query) ? 4 : 2);
        int finalDirty = (changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onQueryChange) ? 32 : 16) : dirty;
        if (composerImpl.shouldExecute((finalDirty & 0x13) != 18, finalDirty & 1)) {
            Modifier fillWidth = p25.d(Modifier.Companion, 1.0F);
            n65 springDefaults = gy1.a;
            Modifier fieldModifier = r40.V(fillWidth, 16.0F, 8.0F);
            oo4 fieldShape = ((b05) composerImpl.consume(d05.a)).e;
            fb1 colorSchemeLocal = zg0.a;
            lg5 fieldColors = r.c(0L, ((xg0) composerImpl.consume(colorSchemeLocal)).I,
                    ((xg0) composerImpl.consume(colorSchemeLocal)).I, ((xg0) composerImpl.consume(colorSchemeLocal)).B,
                    composerImpl, 2147479503);
            // finalDirty & 0xe and finalDirty & 0x70 forward both slots unchanged, since query and
            // onQueryChange are also the callee's first two arguments. The lambda uj(17, …)
            // captures both.
            ms3.a(query, onQueryChange, fieldModifier, false, null, null, ly0.g, ly0.h_2,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1913045937, true, new uj(17, query, onQueryChange), composerImpl, 54), null, null, null, true, 0, 0,
                    fieldShape, fieldColors, composerImpl, finalDirty & 0xe | 0x36c00180 | finalDirty & 0x70,
                    12582912, 1965176);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ze(query, onQueryChange, changed, 15));
        }
    }

    /**
     * Builds the category gallery: a cached category list, localized names, a query filter, two
     * grid states and animation specs, all handed to the content lambda i43 inside ag6.E.
     */
    public static final void WidgetGallery(String query, Function1 onQueryChange, boolean isPremium, String premiumPrice,
            boolean showSetupInfo, boolean animationsEnabled, z42 hazeState, Function1 onCategory, Function0 onPremiumClick,
            Function0 onSettingsClick, WidgetPackage widgetPackage, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(867557998);
        // The first ten arguments fill the ten slots of dirtyMore; widgetPackage, the eleventh,
        // gets its own word, packageBits, where 4 means different and 2 same.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onQueryChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(isPremium) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(premiumPrice) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(showSetupInfo) ? 16384 : 8192;
        }
        // animationsEnabled is compared only when the caller left bits 16-18 at zero; hazeState is
        // always compared.
        int dirtyMore = ((0x30000 & changed) == 0 ? dirty | (composerImpl.changed(animationsEnabled) ? 131072 : 65536) : dirty)
                | (composerImpl.changed(hazeState) ? 1048576 : 524288);
        if ((0xc00000 & changed) == 0) {
            dirtyMore |= composerImpl.changedInstance(onCategory) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyMore |= composerImpl.changedInstance(onPremiumClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyMore |= composerImpl.changedInstance(onSettingsClick) ? 536870912 : 268435456;
        }
        int packageBits;
        WidgetPackage actualPackage;
        if ((defaults & 0x400) == 0) {
            actualPackage = widgetPackage;
            if (composerImpl.changed(widgetPackage)) {
                packageBits = 4;
            } else {
                packageBits = 2;
            }
        } else {
            actualPackage = widgetPackage;
            packageBits = 2;
        }
        // The body runs when any of the first ten slots is neither same nor static, when
        // packageBits is not 2, or when bit 0 forces it.
        if (composerImpl.shouldExecute((dirtyMore & 0x12492493) != 306783378 || (packageBits & 3) != 2, dirtyMore & 1)) {
            composerImpl.startDefaults();
            // On a forced restart with valid defaults the caller's package is kept; otherwise an
            // omitted package is derived from the current Context with bx4.l.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                int packageDefault = defaults & 0x400;
            } else if ((defaults & 0x400) != 0) {
                actualPackage = bx4.l((Context) composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()));
            }
            composerImpl.endDefaults();
            Object cachedCategories = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Categories are built once: every widget type except New, sorted, with a preview and a widget count.
            if (cachedCategories == empty) {
                Iterable typeEntries = WidgetType.getEntries();
                ArrayList types = new ArrayList<>();
                for (Object entry : typeEntries) {
                    if ((WidgetType) entry != WidgetType.New) {
                        types.add(entry);
                    }
                }
                // The remaining types are sorted with the comparator m43(0), so grid order does
                // not follow enum declaration order.
                Iterable sortedTypes = kotlin.collections.CollectionsKt.sortedWith(types, new m43(0));
                ArrayList categoryList = new ArrayList<>(eg0.l0(sortedTypes, 10));
                for (WidgetType type : (Iterable<WidgetType>) sortedTypes) {
                    Iterable subTypeEntries = WidgetSubType.getEntries();
                    ArrayList subTypes = new ArrayList<>();
                    for (Object subType : subTypeEntries) {
                        // A subtype belongs to a category when its getType() equals that type;
                        // additional entries for the type come from nt3.u(type).
                        if (((WidgetSubType) subType).getType() == type) {
                            subTypes.add(subType);
                        }
                    }
                    int extraCount = nt3.u(type).size();
                    WidgetKind preview;
                    // Types without an explicit case fall back to their first subtype, so such a
                    // type needs at least one matching subtype or first() throws
                    // NoSuchElementException.
                    switch (type) {
                        case Clock:
                            preview = new LegacyWidget(WidgetSubType.PetalsAnalogClock);
                            break;
                        case Battery:
                            preview = new LegacyWidget(WidgetSubType.IosSquareBattery);
                            break;
                        case Screentime:
                            preview = new LegacyWidget(WidgetSubType.TopScreentime);
                            break;
                        case Music:
                            preview = new LegacyWidget(WidgetSubType.WideMusicWidget);
                            break;
                        case Weather:
                            preview = new LegacyWidget(WidgetSubType.SmallDetailsWeather);
                            break;
                        case New:
                            preview = GalleryArtwork$Foundry.PixelClock;
                            break;
                        case GlyphToys:
                            preview = GalleryArtwork$Foundry.GlyphGrid;
                            break;
                        default:
                            preview = new LegacyWidget((WidgetSubType) kotlin.collections.CollectionsKt.first(subTypes));
                            break;
                    }
                    // Example: a type with 5 matching subtypes and 2 entries from nt3.u gets a
                    // count of 7.
                    categoryList.add(new WidgetCategory(type, preview, subTypes.size() + extraCount));
                }
                // The list is stored under no key, so later changes to query or any other argument
                // never rebuild it at this position.
                composerImpl.updateRememberedValue(categoryList);
                cachedCategories = categoryList;
            }
            Iterable categories = (List) cachedCategories;
            // The name lookup has its own replace group because it calls stringResource once per
            // category.
            composerImpl.startReplaceGroup(499599143);
            int expectedSize = kotlin.collections.MapsKt.mapCapacity(eg0.l0(categories, 10));
            // Capacity is the larger of 16 and mapCapacity of the eg0.l0 count. Example: a count
            // of 20 gives 20 / 0.75 + 1, truncated to 27, so 27 is used; a count of 8 gives 11, so
            // 16 is used.
            int mapCapacity = expectedSize < 16 ? 16 : expectedSize;
            // LinkedHashMap keeps the sorted category order; the map is rebuilt on every run, so
            // names follow locale changes.
            Map categoryNames = new LinkedHashMap<>(mapCapacity);
            for (WidgetCategory category : (Iterable<WidgetCategory>) categories) {
                WidgetType type = category.type;
                categoryNames.put(type, androidx.compose.ui.res.StringResources_androidKt.stringResource(type.getNiceName(), composerImpl, 0));
            }
            composerImpl.endReplaceGroup();
            // The e95.f0 result selects which grid state is active and sets the searching flag;
            // filtering below runs either way.
            boolean queryBlank = e95.f0(query);
            boolean searching = !queryBlank;
            ArrayList filteredCategories = new ArrayList<>();
            // Each category is kept when e95.X accepts its localized name against the query after
            // e95.y0, with true as the third argument. MapsKt.getValue throws for a missing key,
            // but every cached category was added to categoryNames above.
            for (Object category : categories) {
                if (e95.X((CharSequence) kotlin.collections.MapsKt.getValue(categoryNames, ((WidgetCategory) category).type),
                        e95.y0(query).toString(), true)) {
                    filteredCategories.add(category);
                }
            }
            // Two grid states keep the browsing scroll position intact while a search scrolls its
            // own grid; the active one is picked from the query on each run.
            androidx.compose.foundation.lazy.grid.LazyGridState browseGridState = androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(0, 0, composerImpl, 0, 3);
            androidx.compose.foundation.lazy.grid.LazyGridState searchGridState = androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(0, 0, composerImpl, 0, 3);
            androidx.compose.foundation.lazy.grid.LazyGridState activeGridState = !queryBlank ? searchGridState : browseGridState;
            float toolbarDefault = um5.a_2;
            // The scroll behaviour receives gy1.a only when animations are on, and null otherwise.
            pi1 scrollBehavior = um5.a(null, animationsEnabled ? gy1.a : null, composerImpl, 27648, 3);
            im1 placementSpec;
            // With animations off, both the placement and fade specs become j45 instances instead
            // of the specs built by yv0 with the values shown.
            if (animationsEnabled) {
                placementSpec = yv0.F(1.0F, 500.0F, null, 4);
            } else {
                placementSpec = new j45();
            }
            qa1 fadeSpec;
            if (animationsEnabled) {
                fadeSpec = yv0.I(160, 0, null, 6);
            } else {
                fadeSpec = new j45();
            }
            fb1 densityLocal = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
            s21 density = (s21) composerImpl.consume(densityLocal);
            n65 springDefaults = gy1.a;
            // offsetPx and scale are read from the density local on every run and passed to the
            // content lambda.
            float offsetPx = density.b0(8.0F);
            float scale = ((s21) composerImpl.consume(densityLocal)).W();
            // The effect, which holds searching and searchGridState, is rebuilt when either
            // changes; je6.k receives it keyed on query, so each new query passes a new key.
            boolean effectKeysChanged = composerImpl.changed(searching) | composerImpl.changed(searchGridState);
            Object cachedEffect = composerImpl.rememberedValue();
            if (effectKeysChanged || cachedEffect == empty) {
                cachedEffect = new MainScreenContentExpressiveKt$WidgetGallery$1$1(searching, searchGridState, null);
                composerImpl.updateRememberedValue(cachedEffect);
            }
            je6.k(composerImpl, (Function2) cachedEffect, query);
            // The root modifier fills the size, takes field p of the zg0.a local as background and
            // goes through qh6.B with hazeState; i43 receives every value computed above plus
            // showSetupInfo.
            ag6.E(qh6.B(je6.y(p25.c(Modifier.Companion, 1.0F), ((xg0) composerImpl.consume(zg0.a)).p, ag6.i), hazeState), null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-951692220, true, new i43(scale, scrollBehavior, onSettingsClick, query, onQueryChange,
                            activeGridState, actualPackage, searching, isPremium, premiumPrice, animationsEnabled,
                            onPremiumClick, onCategory, filteredCategories, fadeSpec, placementSpec, offsetPx,
                            showSetupInfo), composerImpl, 54),
                    composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved package, together with the original changed
            // and defaults masks.
            scope.updateScope(new u33(query, onQueryChange, isPremium, premiumPrice, showSetupInfo, animationsEnabled,
                    hazeState, onCategory, onPremiumClick, onSettingsClick, actualPackage, changed, defaults));
        }
    }
}
