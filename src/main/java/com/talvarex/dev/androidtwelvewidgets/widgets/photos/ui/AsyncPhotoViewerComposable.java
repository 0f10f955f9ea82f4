package com.talvarex.dev.androidtwelvewidgets.widgets.photos.ui;

import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.compose.runtime.l;
import androidx.compose.ui.platform.d;
import androidx.compose.ui.platform.o;

import java.util.Arrays;

import unnamed.RememberHelper;
import unnamed.ComposerEmpty;
import unnamed.Composer;
import unnamed.StringResources;
import unnamed.AppUtils;
import unnamed.NullValue;
import unnamed.Alignment;
import unnamed.EmptyModifier;
import unnamed.DrawableIds;
import unnamed.CalendarWidgetHelper;
import unnamed.Function2;
import unnamed.ComposableFunction3;
import unnamed.Modifier2;
import unnamed.ImageComposable;
import unnamed.Painter;
import unnamed.BorderModifier;
import unnamed.Lazy;
import unnamed.MutableStateHolder;
import unnamed.LayoutCoordinates;
import unnamed.GeneralUtils;
import unnamed.Unit;
import unnamed.ComposerImpl;
import unnamed.WidgetUtils2;
import unnamed.SizeModifierKt;
import unnamed.BoxWithConstraintsScope;
import unnamed.ContextTask;
import unnamed.ShapeHolder;
import unnamed.Function0;
import unnamed.ActionInvoker;
import unnamed.LazyHolder;
import unnamed.TintValue;
import unnamed.DensityProvider;
import unnamed.ValueCallback;
import unnamed.BoxStyle;
import unnamed.ComposeUiUtils;
import unnamed.ColorScheme3;
import unnamed.ComposeNodes;
import unnamed.AppContextHolder;
import unnamed.ColorSchemeKeys;

public final class AsyncPhotoViewerComposable implements ComposableFunction3 {
    public final Object[] keys;
    public final Object model;
    public final TintValue tint;
    public final androidx.compose.runtime.internal.a content;
    public final ValueCallback scope;

    public AsyncPhotoViewerComposable(Object[] keys, Object model, TintValue tint, androidx.compose.runtime.internal.a content, ValueCallback callback) {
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
        // When bits 2 and 4 are both clear, the scope's state is unknown. Compare it here and
        // record 4 if it differs or 2 if it is the same.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).f(boxWithConstraintsScope) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The mask 19 is 16|2|1. The test is false only when (changed & 19) equals 18, meaning
        // bits 16 and 2 are set and bit 1 is clear.
        if (composerImpl.O(changed & 1, (changed & 19) != 18)) {
            Object model = this.model;
            TintValue tintValue = this.tint;
            ValueCallback callback = this.scope;
            androidx.compose.runtime.internal.a composableLambda = this.content;
            boolean previewMode = ((Boolean) composerImpl.j(o.a)).booleanValue();
            Context context = (Context) composerImpl.j(d.b);
            Object rememberedBitmap = composerImpl.L();
            NullValue empty = ComposerEmpty.EMPTY;
            if (rememberedBitmap == empty) {
                // The bitmap starts as the decoded ic_widget resource only when previewMode is
                // true. Otherwise it starts null, so painter stays null until the load effect sets
                // the bitmap.
                rememberedBitmap = l.g(previewMode ? BitmapFactory.decodeResource(context.getResources(), DrawableIds.ic_widget) : null);
                composerImpl.i0(rememberedBitmap);
            }
            MutableStateHolder bitmapState = (MutableStateHolder) rememberedBitmap;
            Object[] keys = this.keys;
            // The keys are copied before comparison. The painter below is rebuilt when any key
            // differs or when its slot is still ComposerEmpty.EMPTY.
            Object[] keysCopy = Arrays.copyOf(keys, keys.length);
            boolean keysChanged = false;
            for (Object key : keysCopy) {
                keysChanged |= composerImpl.f(key);
            }
            Object rememberedPainter = composerImpl.L();
            if (keysChanged || rememberedPainter == empty) {
                // The painter is derived from bitmapState and callback, so it follows later bitmap
                // writes without rebuilding this slot.
                rememberedPainter = RememberHelper.derivedStateOf(new ActionInvoker(2, bitmapState, callback, false));
                composerImpl.i0(rememberedPainter);
            }
            LazyHolder painterState = (LazyHolder) rememberedPainter;
            Object rememberedLoading = composerImpl.L();
            // Loading and error both start false. The effects set them, and the branches below
            // read them each pass.
            if (rememberedLoading == empty) {
                rememberedLoading = l.g(Boolean.FALSE);
                composerImpl.i0(rememberedLoading);
            }
            MutableStateHolder loadingState = (MutableStateHolder) rememberedLoading;
            Object rememberedError = composerImpl.L();
            if (rememberedError == empty) {
                rememberedError = l.g(Boolean.FALSE);
                composerImpl.i0(rememberedError);
            }
            MutableStateHolder errorState = (MutableStateHolder) rememberedError;
            Object rememberedLoader = composerImpl.L();
            if (rememberedLoader == empty) {
                // The loader is wrapped in kotlin.a.a around a ContextTask and stored once per
                // slot. Its identity is one of the load effect's keys, so a new instance would
                // relaunch the load.
                rememberedLoader = kotlin.a.a(new ContextTask(context, 0));
                composerImpl.i0(rememberedLoader);
            }
            Lazy lazyLoader = (Lazy) rememberedLoader;
            composerImpl.Y(397782965);
            DensityProvider density = (DensityProvider) composerImpl.j(androidx.compose.ui.platform.l.h);
            BoxWithConstraintsScope boxWithConstraintsScope2 = boxWithConstraintsScope;
            boolean widthChanged = composerImpl.c(boxWithConstraintsScope2.b());
            Object rememberedSize = composerImpl.L();
            // Recomputed only when the constraint width differs or on the first pass. For example,
            // 200 dp at density 2.0 gives 400 px and is kept, while 400 dp at 2.625 gives 1050 px
            // and becomes 720. The int cast truncates, so 300.7 px becomes 300.
            if (widthChanged || rememberedSize == empty) {
                int size = (int) density.toPx(boxWithConstraintsScope2.b());
                // Cap the requested image size at 720 px
                if (size > 720) {
                    size = 720;
                }
                rememberedSize = Integer.valueOf(size);
                composerImpl.i0(rememberedSize);
            }
            int targetSize = ((Number) rememberedSize).intValue();
            composerImpl.p(false);
            Object[] loadKeys = Arrays.copyOf(keys, keys.length);
            // The load effect is recreated when the model, the loader instance or targetSize
            // changes. The trailing false is a constant key.
            boolean loadChanged = composerImpl.h(model) | composerImpl.h(lazyLoader) | composerImpl.d(targetSize) | composerImpl.g(false);
            Object loadEffect = composerImpl.L();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new AsyncPhotoViewerKt$AsyncPhotoViewer$2$1$1(model, targetSize, lazyLoader, bitmapState, loadingState, errorState, null);
                composerImpl.i0(loadEffect);
            }
            // The effect is launched with the caller's keys. The effect object carries model and
            // targetSize and writes into the bitmap, loading and error states.
            BorderModifier.launchedEffectWithKeys(loadKeys, (Function2) loadEffect, composerImpl);
            Object[] stateKeys = Arrays.copyOf(keys, keys.length);
            // The second effect depends only on the model and the same caller keys. It also writes
            // the bitmap, error and loading states.
            boolean stateChanged = composerImpl.g(false) | composerImpl.h(model);
            Object stateEffect = composerImpl.L();
            if (stateChanged || stateEffect == empty) {
                stateEffect = new AsyncPhotoViewerKt$AsyncPhotoViewer$2$2$1(model, bitmapState, errorState, loadingState, null);
                composerImpl.i0(stateEffect);
            }
            BorderModifier.launchedEffectWithKeys(stateKeys, (Function2) stateEffect, composerImpl);
            Painter painter = (Painter) painterState.getValue();
            boolean loading = ((Boolean) loadingState.getValue()).booleanValue();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The branch order sets precedence: loading beats error, and error beats a painter.
            // When none applies, an empty group is emitted and nothing is drawn.
            if (loading) {
                // Loading: progress indicator inside a full-size box
                composerImpl.Y(-552716835);
                Modifier2 boxModifier = SizeModifierKt.fillMaxSize(emptyModifier, 1.0f);
                BoxStyle measurePolicy = ImageComposable.boxMeasurePolicy(alignment, false);
                int compositeKeyHash = Long.hashCode(composerImpl.T);
                LayoutCoordinates localMap = composerImpl.l();
                Modifier2 materializedModifier = androidx.compose.ui.b.c(composerImpl, boxModifier);
                ComposeNodes.COMPANION.getClass();
                Function0 nodeFactory = androidx.compose.ui.node.b.b;
                composerImpl.c0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                AppUtils.set(composerImpl, androidx.compose.ui.node.b.f_2, measurePolicy);
                AppUtils.set(composerImpl, androidx.compose.ui.node.b.e, localMap);
                Function2 setKeyHash = androidx.compose.ui.node.b.g;
                if (composerImpl.S || !WidgetUtils2.areEqual(composerImpl.L(), compositeKeyHash)) {
                    GeneralUtils.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
                }
                AppUtils.set(composerImpl, androidx.compose.ui.node.b.d, materializedModifier);
                // The indicator takes 80% of the full-size box that centers it.
                AppContextHolder.loadingIndicator(SizeModifierKt.fillMaxSize(emptyModifier, 0.8f), composerImpl, 6);
                composerImpl.p(true);
                composerImpl.p(false);
            } else if (((Boolean) errorState.getValue()).booleanValue()) {
                // Error: "file not found" image on a coloured background
                composerImpl.Y(-552360428);
                // The error box fills the area with the colour scheme's backgroundColor. The
                // not-found image inside takes 80% and uses the same tint as the photo.
                Modifier2 errorModifier = BorderModifier.background(SizeModifierKt.fillMaxSize(emptyModifier, 1.0f), ((ColorScheme3) composerImpl.j(ColorSchemeKeys.COLOR_SCHEME)).backgroundColor, ShapeHolder.DEFAULT);
                BoxStyle measurePolicy2 = ImageComposable.boxMeasurePolicy(alignment, false);
                int compositeKeyHash2 = Long.hashCode(composerImpl.T);
                LayoutCoordinates localMap2 = composerImpl.l();
                Modifier2 materializedModifier2 = androidx.compose.ui.b.c(composerImpl, errorModifier);
                ComposeNodes.COMPANION.getClass();
                Function0 nodeFactory2 = androidx.compose.ui.node.b.b;
                composerImpl.c0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory2);
                } else {
                    composerImpl.l0();
                }
                AppUtils.set(composerImpl, androidx.compose.ui.node.b.f_2, measurePolicy2);
                AppUtils.set(composerImpl, androidx.compose.ui.node.b.e, localMap2);
                Function2 setKeyHash2 = androidx.compose.ui.node.b.g;
                if (composerImpl.S || !WidgetUtils2.areEqual(composerImpl.L(), compositeKeyHash2)) {
                    GeneralUtils.applyCompositeKeyHash(compositeKeyHash2, composerImpl, compositeKeyHash2, setKeyHash2);
                }
                AppUtils.set(composerImpl, androidx.compose.ui.node.b.d, materializedModifier2);
                ComposeUiUtils.resourceImage(StringResources.painterResource(DrawableIds.ic_file_not_found, composerImpl, 0), null, SizeModifierKt.fillMaxSize(emptyModifier, 0.8f), null, tintValue, 0.0f, composerImpl, 440, 104);
                composerImpl.p(true);
                composerImpl.p(false);
            } else if (painter != null) {
                composerImpl.Y(-551630037);
                ComposeUiUtils.image(painter, null, SizeModifierKt.fillMaxSize(emptyModifier, 1.0f), tintValue, composerImpl, 432, 232);
                // The content lambda runs only when a painter exists. It is passed changed & 14,
                // which holds only the scope's bits.
                composableLambda.invoke(boxWithConstraintsScope2, composerImpl, Integer.valueOf(changed & 14));
                composerImpl.p(false);
            } else {
                composerImpl.Y(-551356803);
                composerImpl.p(false);
            }
        } else {
            composerImpl.R();
        }
        return Unit.a;
    }
}
