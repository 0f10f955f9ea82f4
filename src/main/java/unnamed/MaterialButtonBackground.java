/*
 * Builds and updates the background of a Material button. createBackground stacks a
 * surface-colored stroke layer under the main shape layer and insets that stack. It wraps the
 * result in a RippleDrawable whose mask is a separate opaque shape, then stores the ripple and
 * sets it on the button. getMaterialShapeDrawable walks back down that structure, so updateShapes
 * and updateStroke can restyle the existing layers in place instead of rebuilding; both do nothing
 * while rippleDrawable is null. setContentPadding changes the vertical insets, rebuilds and shifts
 * padding to match.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonBackground {
    public ShapeAppearance shapeAppearance;
    public ShapeAppearanceOverlay shapeAppearanceOverlay;
    public ElevationOverlay elevationOverlay;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public ButtonShapeDrawable rippleShape;
    public boolean strokeSet;
    public RippleDrawable rippleDrawable;
    public int elevation;
    /**
     * When true, the surface stroke layer takes the theme's colorSurface; when false, it gets
     * color 0 in both createBackground and updateStroke.
     */
    public boolean strokeWidthSet = false;
    /**
     * Once true, setContentPadding only shifts padding and no longer rebuilds the background.
     */
    public boolean backgroundOverwritten = false;
    public boolean drawableSet = false;
    public boolean enabled = true;
    public final MaterialButton button;
    public ShapeAppearanceModel shapeAppearanceModel;

    public MaterialButtonBackground(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    // Layer 0 holds the surface stroke drawable, layer 1 the main background drawable
    public final ButtonShapeDrawable getMaterialShapeDrawable(boolean surface) {
        LayerDrawable rippleDrawable = this.rippleDrawable;
        // Returns null until a ripple exists, so callers must null-check.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            // Assumes the structure built by createBackground: ripple layer 0 is the
            // InsetDrawable, and unwrapping it reaches the two-layer stack.
            return (ButtonShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surface ? 1 : 0);
        }
        return null;
    }

    public final void setContentPadding(int insetTop, int insetBottom) {
        View button = this.button;
        // Padding is captured before the rebuild so the shift below is based on the values in
        // effect when the call began.
        int paddingStart = button.getPaddingStart();
        int paddingTop = button.getPaddingTop();
        int paddingEnd = button.getPaddingEnd();
        int paddingBottom = button.getPaddingBottom();
        int previousTop = this.insetTop;
        int previousBottom = this.insetBottom;
        // Insets are stored before the rebuild because createBackground reads them for the
        // InsetDrawable.
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        if (!this.backgroundOverwritten) {
            createBackground();
        }
        // Padding moves by the inset change. For example, top padding 20 with the top inset going
        // from 4 to 10 becomes 26, keeping content clear of the larger inset.
        button.setPaddingRelative(paddingStart, paddingTop + insetTop - previousTop, paddingEnd, paddingBottom + insetBottom - previousBottom);
    }

    public final void createBackground() {
        // Main layer: shape appearance and then overlay are applied, each only if set; the other
        // two shape drawables below repeat that pattern.
        ButtonShapeDrawable background = new ButtonShapeDrawable(this.shapeAppearanceModel);
        ShapeAppearance shapeAppearance = this.shapeAppearance;
        if (shapeAppearance != null) {
            background.applyShapeAppearance(shapeAppearance);
        }
        ShapeAppearanceOverlay overlay = this.shapeAppearanceOverlay;
        if (overlay != null) {
            background.applyOverlay(overlay);
        }
        ElevationOverlay elevationOverlay = this.elevationOverlay;
        if (elevationOverlay != null) {
            background.elevationOverlay = elevationOverlay;
        }
        MaterialButton button = this.button;
        background.initializeElevationOverlay(button.getContext());
        // The tint list is set even when null, while a null tint mode leaves the drawable's mode
        // unchanged.
        background.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            background.setTintMode(mode);
        }
        float width = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        background.setStrokeWidth(width);
        background.setStrokeColor(colorStateList);
        ButtonShapeDrawable surfaceStroke = new ButtonShapeDrawable(this.shapeAppearanceModel);
        ShapeAppearance shapeAppearance2 = this.shapeAppearance;
        if (shapeAppearance2 != null) {
            surfaceStroke.applyShapeAppearance(shapeAppearance2);
        }
        ShapeAppearanceOverlay overlay2 = this.shapeAppearanceOverlay;
        if (overlay2 != null) {
            surfaceStroke.applyOverlay(overlay2);
        }
        // Fill tint 0 makes this layer transparent, so only its stroke shows beneath the main
        // layer.
        surfaceStroke.setTint(0);
        float width2 = this.strokeWidth;
        int surfaceColor = this.strokeWidthSet ? ThemeColors.resolve(ThemeAttrs.colorSurface, button) : 0;
        surfaceStroke.setStrokeWidth(width2);
        surfaceStroke.setStrokeColor(ColorStateList.valueOf(surfaceColor));
        ButtonShapeDrawable mask = this.rippleShape = new ButtonShapeDrawable(this.shapeAppearanceModel);
        ShapeAppearance shapeAppearance3 = this.shapeAppearance;
        if (shapeAppearance3 != null) {
            mask.applyShapeAppearance(shapeAppearance3);
        }
        ShapeAppearanceOverlay overlay3 = this.shapeAppearanceOverlay;
        if (overlay3 != null) {
            this.rippleShape.applyOverlay(overlay3);
        }
        // Tint -1 has every bit set, an opaque color, so the mask covers the whole shape and
        // confines the ripple to it.
        this.rippleShape.setTint(-1);
        ColorStateList rippleColors = RippleColors.sanitize(this.rippleColor);
        // Array order sets drawing order: the surface stroke is drawn first, under the main layer,
        // and getMaterialShapeDrawable relies on indices 0 and 1.
        Drawable[] layers = {surfaceStroke, background};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        int insetLeft = this.insetLeft;
        int insetTop = this.insetTop;
        int insetRight = this.insetRight;
        int insetBottom = this.insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        ButtonShapeDrawable rippleShape = this.rippleShape;
        // The field is assigned before getMaterialShapeDrawable is called below, so that call
        // finds the layers just built rather than an older ripple.
        button.setInternalBackground(this.rippleDrawable = new RippleDrawable(rippleColors, insetDrawable, rippleShape));
        ButtonShapeDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        if (materialShapeDrawable != null) {
            // The new main layer gets the stored elevation and the button's current state, so it
            // matches the button at once.
            materialShapeDrawable.setElevation(this.elevation);
            materialShapeDrawable.setState(button.getDrawableState());
        }
    }

    public final void updateShapes() {
        // If a shape appearance is set it is applied; otherwise the plain model is reset on the
        // layer. Any overlay then goes on top, and both stack layers are handled alike.
        ButtonShapeDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        if (materialShapeDrawable != null) {
            ShapeAppearance shapeAppearance = this.shapeAppearance;
            if (shapeAppearance != null) {
                materialShapeDrawable.applyShapeAppearance(shapeAppearance);
            } else {
                materialShapeDrawable.setShapeAppearanceModel(this.shapeAppearanceModel);
            }
            ShapeAppearanceOverlay overlay = this.shapeAppearanceOverlay;
            if (overlay != null) {
                materialShapeDrawable.applyOverlay(overlay);
            }
        }
        ButtonShapeDrawable materialShapeDrawable2 = getMaterialShapeDrawable(true);
        if (materialShapeDrawable2 != null) {
            ShapeAppearance shapeAppearance2 = this.shapeAppearance;
            if (shapeAppearance2 != null) {
                materialShapeDrawable2.applyShapeAppearance(shapeAppearance2);
            } else {
                materialShapeDrawable2.setShapeAppearanceModel(this.shapeAppearanceModel);
            }
            ShapeAppearanceOverlay overlay2 = this.shapeAppearanceOverlay;
            if (overlay2 != null) {
                materialShapeDrawable2.applyOverlay(overlay2);
            }
        }
        LayerDrawable rippleDrawable = this.rippleDrawable;
        ShapeableDrawable shapeable;
        // A ripple built with content and mask has two layers, so index 1 is the mask; index 2 is
        // taken when a third layer exists.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            int numberOfLayers = this.rippleDrawable.getNumberOfLayers();
            LayerDrawable layers = this.rippleDrawable;
            if (numberOfLayers > 2) {
                shapeable = (ShapeableDrawable) layers.getDrawable(2);
            } else {
                shapeable = (ShapeableDrawable) layers.getDrawable(1);
            }
        } else {
            shapeable = null;
        }
        if (shapeable != null) {
            // The model is set first, then a ButtonShapeDrawable also gets the appearance and
            // overlay, matching how createBackground built the mask.
            shapeable.setShapeAppearanceModel(this.shapeAppearanceModel);
            if (shapeable instanceof ButtonShapeDrawable) {
                ButtonShapeDrawable shapeDrawable = (ButtonShapeDrawable) shapeable;
                ShapeAppearance shapeAppearance3 = this.shapeAppearance;
                if (shapeAppearance3 != null) {
                    shapeDrawable.applyShapeAppearance(shapeAppearance3);
                }
                ShapeAppearanceOverlay overlay3 = this.shapeAppearanceOverlay;
                if (overlay3 != null) {
                    shapeDrawable.applyOverlay(overlay3);
                }
            }
        }
    }

    public final void updateStroke() {
        // Stays 0, a transparent surface stroke, unless strokeWidthSet is true.
        int surfaceColor = 0;
        ButtonShapeDrawable materialShapeDrawable = getMaterialShapeDrawable(false);
        ButtonShapeDrawable materialShapeDrawable2 = getMaterialShapeDrawable(true);
        if (materialShapeDrawable != null) {
            float f = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            materialShapeDrawable.setStrokeWidth(f);
            materialShapeDrawable.setStrokeColor(colorStateList);
            // The surface layer is updated only inside the main-layer check, so both stay in step;
            // both are null while no ripple exists.
            if (materialShapeDrawable2 != null) {
                float f2 = this.strokeWidth;
                if (this.strokeWidthSet) {
                    MaterialButton button = this.button;
                    surfaceColor = ThemeColors.resolve(ThemeAttrs.colorSurface, button);
                }
                materialShapeDrawable2.setStrokeWidth(f2);
                materialShapeDrawable2.setStrokeColor(ColorStateList.valueOf(surfaceColor));
            }
        }
    }
}
