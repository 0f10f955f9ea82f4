/*
 * LayerRenderer backed by a ViewLayer child inside a DrawChildContainer. Each setter stores its
 * property in a field and forwards it to the view, and the getters read the fields back. record
 * sets the draw parameters and forces one draw into a placeholder canvas; draw hands the view to
 * the container for hardware-accelerated targets. setClip, setOutline and setPosition track
 * clipping through clipPending, clipDirty and hasOutline, and draw turns that into clip bounds.
 * Blend mode, colour filter and compositing strategy share layerPaint and all go through
 * updateLayerType to choose the view's layer type.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.graphics.layer.ViewLayer;
import androidx.compose.ui.graphics.layer.view.DrawChildContainer;
import androidx.compose.ui.unit.LayoutDirection;

public final class ViewLayerRenderer implements LayerRenderer {

    /**
     * Shared placeholder that record swaps into the canvas wrapper while it forces a draw.
     */
    public static final PlaceholderCanvas DEFAULT_CANVAS = new PlaceholderCanvas();
    public final DrawChildContainer container;
    public final CanvasHolder canvasHolder;
    public final ViewLayer layer;
    public final Resources resources;
    public final Rect clipRect;
    /**
     * Last position given to setPosition, used to offset the view when only the position changes.
     */
    public int left;
    public int top;
    public long spotShadowColor;
    public long ambientShadowColor;
    public Paint layerPaint;
    /**
     * Packed layer size, with width in the high 32 bits and height in the low 32 bits.
     */
    public long size;
    /**
     * Clipping was requested while no outline was set, so it is applied through rectangular clip
     * bounds until an outline arrives.
     */
    public boolean clipPending;
    /**
     * Set whenever the clip state changes; draw then recomputes the view's clip bounds.
     */
    public boolean clipDirty;
    public boolean hasOutline;
    public float rotation;
    public float elevation;
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationY;
    public LayerRenderEffect renderEffect;
    /**
     * Blend mode id. 3 is the initial value, and any other value forces a hardware layer in
     * updateLayerType.
     */
    public int blendMode;
    /**
     * Compositing strategy. 1 gives a hardware layer, 2 turns off compositing-layer use, and other
     * values give no layer.
     */
    public int layerType;
    /**
     * True while the pivot is centred manually, so setPosition moves it to the new centre on
     * resize.
     */
    public boolean hasPivot;

    public ViewLayerRenderer(DrawChildContainer container) {
        CanvasHolder canvasHolder = new CanvasHolder();
        GraphicsLayerScope scope = new GraphicsLayerScope();
        this.container = container;
        this.canvasHolder = canvasHolder;
        this.layer = new ViewLayer(container, this.canvasHolder, scope);
        this.resources = container.getResources();
        this.clipRect = new Rect();
        // The layer is attached at once; record adds it again if discard has removed it.
        container.addView(this.layer);
        this.layer.setClipBounds(null);
        size = 0L;
        View.generateViewId();
        // Initial state is blend mode 3, strategy 0, alpha and scales of 1, size 0 and default
        // shadow colours.
        blendMode = 3;
        layerType = 0;
        alpha = 1.0f;
        scaleX = 1.0f;
        scaleY = 1.0f;
        spotShadowColor = ambientShadowColor = ColorValues.DEFAULT_COLOR;
    }

    @Override
    public final void setScaleX(float newScaleX) {
        scaleX = newScaleX;
        layer.setScaleX(newScaleX);
    }

    @Override
    public final float getCameraDistance() {
        // The inverse of setCameraDistance, so a value set and read back comes out the same while
        // densityDpi is unchanged.
        return layer.getCameraDistance() / resources.getDisplayMetrics().densityDpi;
    }

    @Override
    public final void setRenderEffect(LayerRenderEffect renderEffect) {
        this.renderEffect = renderEffect;
        // Render effects reach the view only on Android 12 (S) and later; on older versions the
        // effect is only stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectCompat.apply(layer, renderEffect);
        }
    }

    @Override
    public final float getRotationX() {
        return 0;
    }

    @Override
    public final void clearTranslationX() {
        layer.setTranslationX(0);
    }

    @Override
    public final void setClip(boolean shouldClip) {
        // When an outline exists, clipping uses the view's clip-to-outline. Otherwise it stays
        // pending for draw's clip bounds or a later setOutline.
        clipPending = shouldClip && !hasOutline;
        clipDirty = true;
        boolean shouldClipToOutline = shouldClip && hasOutline;
        layer.setClipToOutline(shouldClipToOutline);
    }

    @Override
    public final float getRotationY() {
        return 0;
    }

    @Override
    public final void setCompositingStrategy(int mode) {
        layerType = mode;
        updateLayerType();
    }

    @Override
    public final void record(DensityProvider density, LayoutDirection layoutDirection, androidx.compose.ui.graphics.layer.a graphicsLayer, ValueCallback block) {
        ViewLayer viewLayer = layer;
        // Adds the layer back to the container after discard has removed it.
        if (viewLayer.getParent() == null) {
            container.addView(viewLayer);
        }
        // The draw parameters are set before the forced draw so that it uses them.
        viewLayer.setDrawParams(density, layoutDirection, graphicsLayer, block);
        if (viewLayer.isAttachedToWindow()) {
            // Switches the view to INVISIBLE (4) and back to VISIBLE (0) before the forced draw.
            viewLayer.setVisibility(4);
            viewLayer.setVisibility(0);
            try {
                CanvasWrapper wrapper = canvasHolder.wrapper;
                PlaceholderCanvas defaultCanvas = DEFAULT_CANVAS;
                // The wrapper's canvas is swapped for the placeholder during the draw and then put
                // back. A ClassCastException from the draw is swallowed.
                Canvas previousCanvas = wrapper.canvas;
                wrapper.canvas = defaultCanvas;
                container.a(wrapper, viewLayer, viewLayer.getDrawingTime());
                wrapper.canvas = previousCanvas;
            } catch (ClassCastException e) {
                // ignored
            }
        }
    }

    @Override
    public final void setSpotShadowColor(long color) {
        // Shadow colours are stored and applied only on API 28 (P) and later. On older versions
        // the call does nothing, and the getter returns the previous value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.spotShadowColor = color;
            ViewLayer viewLayer = layer;
            CompatUtils.setViewSpotShadowColor(BorderModifier.toArgb(color), viewLayer);
        }
    }

    @Override
    public final Matrix getMatrix() {
        return layer.getMatrix();
    }

    @Override
    public final void setCameraDistance(float cameraDistance) {
        // The value is stored on the view scaled by densityDpi, so 8 at 420 dpi becomes 3360.
        float distance = cameraDistance * resources.getDisplayMetrics().densityDpi;
        layer.setCameraDistance(distance);
    }

    @Override
    public final float getShadowElevation() {
        return elevation;
    }

    @Override
    public final float getScaleY() {
        return scaleY;
    }

    @Override
    public final int getBlendMode() {
        return blendMode;
    }

    /**
     * Maps a strategy to a view layer type. 1 gives a hardware layer with layerPaint. 2 gives no
     * layer and stops the view from using a compositing layer. Any other value gives no layer but
     * allows one.
     */
    public final void applyLayerType(int compositingStrategy) {
        Paint paint = layerPaint;
        ViewLayer viewLayer = layer;
        boolean useDrawParams = true;
        if (compositingStrategy == 1) {
            viewLayer.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } else if (compositingStrategy == 2) {
            viewLayer.setLayerType(View.LAYER_TYPE_NONE, paint);
            useDrawParams = false;
        } else {
            viewLayer.setLayerType(View.LAYER_TYPE_NONE, paint);
        }
        viewLayer.setCanUseCompositingLayer$ui_graphics(useDrawParams);
    }

    public final void updateLayerType() {
        int compositingStrategy = layerType;
        // A hardware layer is forced for strategy 1 or any blend mode other than 3, because the
        // paint passed to setLayerType is applied only when a layer exists.
        if (compositingStrategy == 1 || blendMode != 3) {
            applyLayerType(1);
            return;
        }
        applyLayerType(compositingStrategy);
    }

    @Override
    public final float getAlpha() {
        return alpha;
    }

    @Override
    public final float getScaleX() {
        return scaleX;
    }

    @Override
    public final void setShadowElevation(float newElevation) {
        // The elevation is cached so that getShadowElevation does not read it from the view.
        elevation = newElevation;
        layer.setElevation(newElevation);
    }

    @Override
    public final LayerRenderEffect getRenderEffect() {
        return renderEffect;
    }

    @Override
    public final void setRotation(float newRotation) {
        rotation = newRotation;
        layer.setRotation(newRotation);
    }

    @Override
    public final void setTranslationY(float dV) {
        translationY = dV;
        layer.setTranslationY(dV);
    }

    @Override
    public final void setOutline(Outline outline, long size) {
        ViewLayer viewLayer = layer;
        // Stores the outline on the view and invalidates it, so the view works out its outline
        // again.
        viewLayer.v = outline;
        viewLayer.invalidateOutline();
        // A pending clip becomes clip-to-outline once a non-null outline arrives. clipPending is
        // cleared and clipDirty set, so draw then removes the rectangular bounds.
        if ((clipPending || viewLayer.getClipToOutline()) && outline != null) {
            viewLayer.setClipToOutline(true);
            if (clipPending) {
                clipPending = false;
                clipDirty = true;
            }
        }
        hasOutline = outline != null;
    }

    @Override
    public final void setBlendMode(int mode) {
        blendMode = mode;
        Paint paint = layerPaint;
        // The paint is created on first use and shared between blend mode and colour filter.
        if (paint == null) {
            paint = new Paint();
            layerPaint = paint;
        }
        paint.setXfermode(new PorterDuffXfermode(BlendModes.toPorterDuffMode(mode)));
        updateLayerType();
    }

    @Override
    public final void discard() {
        // Detaches the view without requesting a layout pass; a later record attaches it again.
        container.removeViewInLayout(layer);
    }

    @Override
    public final void draw(Canvas2 target) {
        if (clipDirty) {
            Rect rect;
            // Clip bounds are removed when an outline does the clipping or no clip is wanted.
            // Otherwise they cover the whole view, for example (0,0,200,100) for a 200x100 layer.
            if (!clipPending && !layer.getClipToOutline() || hasOutline) {
                rect = null;
            } else {
                rect = clipRect;
                rect.left = 0;
                rect.top = 0;
                rect.right = layer.getWidth();
                rect.bottom = layer.getHeight();
            }
            ViewLayer viewLayer = layer;
            viewLayer.setClipBounds(rect);
        }
        Canvas adapterCanvas = CanvasAdapter.canvas;
        // target must be a CanvasWrapper. The view is drawn only onto a hardware-accelerated
        // canvas, and a software canvas gets nothing.
        if (((CanvasWrapper) target).canvas.isHardwareAccelerated()) {
            container.a(target, layer, layer.getDrawingTime());
        }
    }

    @Override
    public final int getCompositingStrategy() {
        return layerType;
    }

    @Override
    public final LayerColorFilter getColorFilter() {
        return null;
    }

    @Override
    public final void setScaleY(float newScaleY) {
        scaleY = newScaleY;
        layer.setScaleY(newScaleY);
    }

    @Override
    public final void setPosition(int left, int top, long size) {
        // On a size change the view is laid out again at its new bounds. With the same size, only
        // the position difference is applied, so moving left from 10 to 25 calls
        // offsetLeftAndRight(15).
        if (!SizeComparison.isEqual(this.size, size)) {
            // Rectangular clip bounds were sized for the old size, so clipDirty is set whenever
            // clipping is active.
            boolean needsInvalidation = clipPending || layer.getClipToOutline();
            if (needsInvalidation) {
                clipDirty = true;
            }
            // Unpacks the size, so 0x000000C800000064 gives a width of 200 and a height of 100.
            int width = (int) (size >> 32);
            int height = (int) (size & 4294967295L);
            ViewLayer viewLayer = layer;
            viewLayer.layout(left, top, left + width, top + height);
            this.size = size;
            // A manually centred pivot follows the new size.
            if (hasPivot) {
                viewLayer.setPivotX(width / 2f);
                viewLayer.setPivotY(height / 2f);
            }
        } else {
            int associatedLeft = this.left;
            if (associatedLeft != left) {
                int dX = left - associatedLeft;
                layer.offsetLeftAndRight(dX);
            }
            int associatedTop = this.top;
            if (associatedTop != top) {
                int dY = top - associatedTop;
                layer.offsetTopAndBottom(dY);
            }
        }
        this.left = left;
        this.top = top;
    }

    @Override
    public final float getTranslationX() {
        return 0;
    }

    @Override
    public final float getRotation() {
        return rotation;
    }

    @Override
    public final void setPivotOffset(long pivotOffset) {
        // an unspecified offset puts the pivot at the center of the layer
        if ((pivotOffset & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            // From API 28 the view's own pivot reset is used. Older versions centre the pivot on
            // the current size and set hasPivot, so setPosition keeps it centred.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                CompatUtils.resetViewPivot(layer);
                return;
            }
            hasPivot = true;
            layer.setPivotX((int) (size >> 32) / 2.0f);
            layer.setPivotY((int) (size & 4294967295L) / 2.0f);
            return;
        }
        // Otherwise the offset packs two float bit patterns, x in the high 32 bits and y in the
        // low 32, and they are applied as an explicit pivot.
        hasPivot = false;
        layer.setPivotX(Float.intBitsToFloat((int) (pivotOffset >> 32)));
        layer.setPivotY(Float.intBitsToFloat((int) (pivotOffset & 4294967295L)));
    }

    @Override
    public final long getAmbientShadowColor() {
        return ambientShadowColor;
    }

    @Override
    public final void clearRotationX() {
        layer.setRotationX(0);
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
        layer.setAlpha(alpha);
    }

    @Override
    public final float getTranslationY() {
        return translationY;
    }

    @Override
    public final void clearRotationY() {
        layer.setRotationY(0);
    }

    @Override
    public final long getSpotShadowColor() {
        return spotShadowColor;
    }

    @Override
    public final void setAmbientShadowColor(long color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.ambientShadowColor = color;
            ViewLayer viewLayer = layer;
            CompatUtils.setViewAmbientShadowColor(BorderModifier.toArgb(color), viewLayer);
        }
    }

    @Override
    public final void clearColorFilter() {
        // Clears the filter on the shared paint and applies the layer type again so the view uses
        // the updated paint.
        Paint paint = layerPaint;
        if (paint == null) {
            paint = new Paint();
            layerPaint = paint;
        }
        paint.setColorFilter(null);
        updateLayerType();
    }
}
