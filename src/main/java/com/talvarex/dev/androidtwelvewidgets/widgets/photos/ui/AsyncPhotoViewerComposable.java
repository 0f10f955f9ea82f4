/*
 * Draws an asynchronously loaded photo inside a BoxWithConstraints content slot, choosing between
 * a progress indicator, an error image, the loaded image followed by the caller's content, or
 * nothing. Per-composition state lives in remembered slots: a bitmap state, a painter derived from
 * that bitmap through the callback, loading and error flags, and a lazily built loader tied to the
 * context. Two launched effects, both keyed on the keys array, receive the model together with
 * these states and write results back into them. The branch drawn is chosen from those states on
 * each recomposition, so the remembered slots must be read in the same order on every composition.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos.ui;

import android.content.Context;
import androidx.compose.runtime.SnapshotStateKt;
import android.graphics.BitmapFactory;


import java.util.Arrays;

import androidx.compose.runtime.Composer;
import unnamed.StringResources;
import unnamed.AppUtils;
import unnamed.Alignment;
import androidx.compose.ui.Modifier;
import unnamed.DrawableIds;
import unnamed.CalendarWidgetHelper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.painter.Painter;
import unnamed.BorderModifier;
import kotlin.Lazy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.GeneralUtils;
import kotlin.Unit;
import unnamed.WidgetUtils2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import unnamed.ContextTask;
import unnamed.ShapeHolder;
import kotlin.jvm.functions.Function0;
import unnamed.ActionInvoker;
import androidx.compose.runtime.State;
import unnamed.TintValue;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposeUiUtils;
import unnamed.ColorScheme3;
import unnamed.AppContextHolder;
import unnamed.ColorSchemeKeys;

/**
 * Holds the arguments captured for one photo viewer and is invoked by Compose as a three-argument
 * function (scope, composer, change flags), always returning Unit.
 */
public final class AsyncPhotoViewerComposable implements Function3 {
    /**
     * Values compared on each recomposition to decide whether the derived painter is rebuilt;
     * copies of this array also key both launched effects.
     */
    public final Object[] keys;
    /**
     * Passed to both launched effects; a change of instance rebuilds both effect blocks.
     */
    public final Object model;
    /**
     * Applied both to the error image and to the loaded image.
     */
    public final TintValue tint;
    /**
     * Drawn after the loaded image, and only when a painter exists.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * Handed to ActionInvoker together with the bitmap state to derive the painter.
     */
    public final Function1 scope;

    public AsyncPhotoViewerComposable(Object[] keys, Object model, TintValue tint, androidx.compose.runtime.internal.ComposableLambda content, Function1 callback) {
        this.keys = keys;
        this.model = model;
        this.tint = tint;
        this.content = content;
        this.scope = callback;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment alignment = CalendarWidgetHelper.CENTER;
        // Bits 1-2 (mask 6) describe the scope argument; when the caller left them 0, the composer
        // compares the scope and records 4 if it changed or 2 if it is the same.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(boxWithConstraintsScope) ? 4 : 2;
        }
        Composer composerImpl = (Composer) composer;
        // The body is skipped only when the masked flags equal 18: changed = 18 gives 18 & 19 = 18
        // and may skip, while changed = 0 becomes 2 after the check above and 2 != 18, so the body
        // runs.
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            Object model = this.model;
            TintValue tintValue = this.tint;
            Function1 callback = this.scope;
            androidx.compose.runtime.internal.ComposableLambda composableLambda = this.content;
            boolean previewMode = ((Boolean) composerImpl.consume(androidx.compose.ui.platform.InspectionModeKt.getLocalInspectionMode())).booleanValue();
            Context context = (Context) composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // Each rememberedValue call reads the next slot, so the remembers below must keep this
            // order on every composition.
            Object rememberedBitmap = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedBitmap == empty) {
                // In inspection mode the bitmap starts as the decoded ic_widget drawable so a
                // preview shows something without loading; otherwise it starts null.
                rememberedBitmap = SnapshotStateKt.mutableStateOf(previewMode ? BitmapFactory.decodeResource(context.getResources(), DrawableIds.ic_widget) : null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedBitmap);
            }
            MutableState bitmapState = (MutableState) rememberedBitmap;
            Object[] keys = this.keys;
            Object[] keysCopy = Arrays.copyOf(keys, keys.length);
            boolean keysChanged = false;
            // Boolean |= does not short-circuit, so changed is called for every key and each key
            // keeps its own slot even after an earlier key reports a change.
            for (Object key : keysCopy) {
                keysChanged |= composerImpl.changed(key);
            }
            Object rememberedPainter = composerImpl.rememberedValue();
            if (keysChanged || rememberedPainter == empty) {
                // The painter is derived from bitmapState and the callback, so it recomputes when
                // the bitmap changes; the derived state itself is rebuilt when any key changes.
                rememberedPainter = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ActionInvoker(2, bitmapState, callback, false));
                composerImpl.updateRememberedValue(rememberedPainter);
            }
            State painterState = (State) rememberedPainter;
            Object rememberedLoading = composerImpl.rememberedValue();
            if (rememberedLoading == empty) {
                // The loading and error flags both start false and are set only by the launched
                // effects.
                rememberedLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedLoading);
            }
            MutableState loadingState = (MutableState) rememberedLoading;
            Object rememberedError = composerImpl.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedError);
            }
            MutableState errorState = (MutableState) rememberedError;
            Object rememberedLoader = composerImpl.rememberedValue();
            if (rememberedLoader == empty) {
                // The loader is created on first access and remembered without keys, so
                // recomposition keeps the same instance.
                rememberedLoader = kotlin.LazyKt.lazy(new ContextTask(context, 0));
                composerImpl.updateRememberedValue(rememberedLoader);
            }
            Lazy lazyLoader = (Lazy) rememberedLoader;
            composerImpl.startReplaceGroup(397782965);
            Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            BoxWithConstraintsScope boxWithConstraintsScope2 = boxWithConstraintsScope;
            // The size is recomputed only on first composition or when the scope's b() value
            // changes.
            boolean widthChanged = composerImpl.changed(boxWithConstraintsScope2.b());
            Object rememberedSize = composerImpl.rememberedValue();
            if (widthChanged || rememberedSize == empty) {
                // Converted with the current density and truncated; for example 400 dp at density
                // 2.75 gives 1100 px, which the cap lowers to 720, while 200 dp gives 550 and is
                // kept.
                int size = (int) density.toPx(boxWithConstraintsScope2.b());
                // Cap the requested image size at 720 px
                if (size > 720) {
                    size = 720;
                }
                rememberedSize = Integer.valueOf(size);
                composerImpl.updateRememberedValue(rememberedSize);
            }
            int targetSize = ((Number) rememberedSize).intValue();
            composerImpl.endReplaceGroup();
            Object[] loadKeys = Arrays.copyOf(keys, keys.length);
            // Single | so every comparison runs and keeps its slot; changed(false) compares a
            // constant and still occupies a slot of its own.
            boolean loadChanged = composerImpl.changedInstance(model) | composerImpl.changedInstance(lazyLoader) | composerImpl.changed(targetSize) | composerImpl.changed(false);
            Object loadEffect = composerImpl.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                // The load block receives the model, capped size and loader plus the three states
                // it writes into.
                loadEffect = new AsyncPhotoViewerKt$AsyncPhotoViewer$2$1$1(model, targetSize, lazyLoader, bitmapState, loadingState, errorState, null);
                composerImpl.updateRememberedValue(loadEffect);
            }
            // LaunchedEffect runs the block in a coroutine tied to this composition, cancelling
            // and restarting it when the contents of loadKeys change.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(loadKeys, (Function2) loadEffect, composerImpl, 0);
            Object[] stateKeys = Arrays.copyOf(keys, keys.length);
            boolean stateChanged = composerImpl.changed(false) | composerImpl.changedInstance(model);
            Object stateEffect = composerImpl.rememberedValue();
            if (stateChanged || stateEffect == empty) {
                // This second block receives the model and the three states, but not the loader or
                // the size.
                stateEffect = new AsyncPhotoViewerKt$AsyncPhotoViewer$2$2$1(model, bitmapState, errorState, loadingState, null);
                composerImpl.updateRememberedValue(stateEffect);
            }
            // Both effects share the same keys, so a change to any key restarts both.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(stateKeys, (Function2) stateEffect, composerImpl, 0);
            // Reading these snapshot states here subscribes this scope to them, so writes from the
            // effects trigger a recomposition.
            Painter painter = (Painter) painterState.getValue();
            boolean loading = ((Boolean) loadingState.getValue()).booleanValue();
            Modifier emptyModifier = Modifier.Companion;
            // Loading takes precedence over error, and error over a loaded painter.
            if (loading) {
                // Loading: progress indicator inside a full-size box
                composerImpl.startReplaceGroup(-552716835);
                Modifier boxModifier = SizeKt.fillMaxSize(emptyModifier, 1.0f);
                MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                // On first insertion a layout node is created from the factory; on recomposition
                // the existing node is reused.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                AppUtils.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                AppUtils.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written only when inserting or when it differs from
                // the remembered one.
                if (composerImpl.getInserting() || !WidgetUtils2.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                    GeneralUtils.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
                }
                AppUtils.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                // The indicator fills 80% of the full-size box, centred by the box alignment.
                AppContextHolder.loadingIndicator(SizeKt.fillMaxSize(emptyModifier, 0.8f), composerImpl, 6);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (((Boolean) errorState.getValue()).booleanValue()) {
                // Error: "file not found" image on a coloured background
                composerImpl.startReplaceGroup(-552360428);
                // The background takes backgroundColor from the colour-scheme composition local,
                // with ShapeHolder.DEFAULT as its shape.
                Modifier errorModifier = BorderModifier.background(SizeKt.fillMaxSize(emptyModifier, 1.0f), ((ColorScheme3) composerImpl.consume(ColorSchemeKeys.COLOR_SCHEME)).backgroundColor, ShapeHolder.DEFAULT);
                MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int compositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, errorModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 nodeFactory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory2);
                } else {
                    composerImpl.useNode();
                }
                AppUtils.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2);
                AppUtils.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                Function2 setKeyHash2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !WidgetUtils2.areEqual(composerImpl.rememberedValue(), compositeKeyHash2)) {
                    GeneralUtils.applyCompositeKeyHash(compositeKeyHash2, composerImpl, compositeKeyHash2, setKeyHash2);
                }
                AppUtils.set(composerImpl, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materializedModifier2);
                // The file-not-found drawable fills 80% of the box and takes the same tint as a
                // loaded image.
                ComposeUiUtils.resourceImage(StringResources.painterResource(DrawableIds.ic_file_not_found, composerImpl, 0), null, SizeKt.fillMaxSize(emptyModifier, 0.8f), null, tintValue, 0.0f, composerImpl, 440, 104);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (painter != null) {
                composerImpl.startReplaceGroup(-551630037);
                ComposeUiUtils.image(painter, null, SizeKt.fillMaxSize(emptyModifier, 1.0f), tintValue, composerImpl, 432, 232);
                // Content is drawn in the same scope after the image, so it paints over it; only
                // the scope bits (mask 14) of changed are passed on.
                composableLambda.invoke(boxWithConstraintsScope2, composerImpl, Integer.valueOf(changed & 14));
                composerImpl.endReplaceGroup();
            } else {
                // No painter yet and neither loading nor error: an empty group keeps the structure
                // aligned and nothing is drawn.
                composerImpl.startReplaceGroup(-551356803);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
