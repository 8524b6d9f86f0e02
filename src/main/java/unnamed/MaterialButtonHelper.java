/*
 * Builds and updates a MaterialButton background: a RippleDrawable around an inset pair of
 * ElevationDrawables. rebuildBackground creates a content layer (tint and stroke), an under layer
 * (transparent fill, surface-coloured or transparent stroke) and a white mask for the ripple, then
 * installs them on the button. getLayer digs back into that structure, so updateColors and
 * updateShape change strokes and shapes in place without a rebuild. updateInsets changes the top
 * and bottom insets and shifts the padding to match.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

public final class MaterialButtonHelper {
    public StateShapeAppearance shapeAppearance;
    public CornerSpring shapeOverride;
    public ElevationDrawable.ShapeState shapeState;
    /**
     * Pixel insets applied around the two-layer stack by InsetDrawable in rebuildBackground;
     * updateInsets also changes the top and bottom values.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public ElevationDrawable maskLayer;
    public boolean toggled;
    /**
     * Root background. Its layer 0 is the InsetDrawable over [under layer, content layer] and its
     * mask is maskLayer. It stays null until rebuildBackground runs.
     */
    public RippleDrawable rippleDrawable;
    public int elevation;
    /**
     * When true, the under layer's stroke uses the theme colorSurface instead of transparent 0.
     */
    public boolean useSurfaceColor = false;
    /**
     * While false, updateInsets rebuilds the whole background after changing insets.
     */
    public boolean initialized = false;
    public boolean pendingUpdate = false;
    public boolean enabled = true;
    public final MaterialButton button;
    public ShapeAppearanceModel shapeModel;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeModel = shapeAppearanceModel;
    }

    /**
     * Returns the content layer (index 1 of the inner LayerDrawable) for false and the under layer
     * (index 0) for true, by unwrapping ripple layer 0 and then the InsetDrawable. Returns null
     * before the ripple exists. The casts assume exactly the structure rebuildBackground builds.
     */
    public final ElevationDrawable getLayer(boolean z) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (ElevationDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
    }

    public final void rebuildBackground() {
        // Content layer: carries the background tint, the tint mode and the button's stroke.
        ElevationDrawable elevationDrawable = new ElevationDrawable(this.shapeModel);
        StateShapeAppearance stateShapeAppearance = this.shapeAppearance;
        if (stateShapeAppearance != null) {
            elevationDrawable.setStateShapeAppearance(stateShapeAppearance);
        }
        CornerSpring cornerSpring = this.shapeOverride;
        if (cornerSpring != null) {
            elevationDrawable.setCornerSpring(cornerSpring);
        }
        ElevationDrawable.ShapeState shapeState = this.shapeState;
        if (shapeState != null) {
            elevationDrawable.shapeState = shapeState;
        }
        MaterialButton materialButton = this.button;
        // Set up with the button's context before tint and stroke are applied.
        elevationDrawable.initialize(materialButton.getContext());
        elevationDrawable.setTintList(this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            elevationDrawable.setTintMode(mode);
        }
        float f = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        // The width is written straight into the drawable state, so invalidateSelf is needed for
        // the drawable to redraw with it.
        elevationDrawable.state.strokeWidth = f;
        elevationDrawable.invalidateSelf();
        elevationDrawable.setStrokeColor(colorStateList);
        // Under layer: fill tint 0 (transparent) and the same stroke width. Its stroke colour is
        // colorSurface when useSurfaceColor is set, else 0.
        ElevationDrawable elevationDrawable2 = new ElevationDrawable(this.shapeModel);
        StateShapeAppearance stateShapeAppearance2 = this.shapeAppearance;
        if (stateShapeAppearance2 != null) {
            elevationDrawable2.setStateShapeAppearance(stateShapeAppearance2);
        }
        CornerSpring cornerSpring2 = this.shapeOverride;
        if (cornerSpring2 != null) {
            elevationDrawable2.setCornerSpring(cornerSpring2);
        }
        elevationDrawable2.setTint(0);
        float f2 = this.strokeWidth;
        int iResolveThemeColor = this.useSurfaceColor ? AppUtilsKt.resolveThemeColor(materialButton, R.attr.colorSurface) : 0;
        elevationDrawable2.state.strokeWidth = f2;
        elevationDrawable2.invalidateSelf();
        elevationDrawable2.setStrokeColor(ColorStateList.valueOf(iResolveThemeColor));
        // Ripple mask filled with tint -1 (opaque white), so the ripple shows across the whole
        // button shape.
        ElevationDrawable elevationDrawable3 = new ElevationDrawable(this.shapeModel);
        this.maskLayer = elevationDrawable3;
        StateShapeAppearance stateShapeAppearance3 = this.shapeAppearance;
        if (stateShapeAppearance3 != null) {
            elevationDrawable3.setStateShapeAppearance(stateShapeAppearance3);
        }
        CornerSpring cornerSpring3 = this.shapeOverride;
        if (cornerSpring3 != null) {
            this.maskLayer.setCornerSpring(cornerSpring3);
        }
        this.maskLayer.setTint(-1);
        ColorStateList rippleColor = this.rippleColor;
        // A null ripple colour becomes a transparent list, because RippleDrawable rejects a null
        // colour.
        ColorStateList colorStateListValueOf = rippleColor == null ? ColorStateList.valueOf(0) : rippleColor;
        // Order matters: the under layer is index 0 and drawn first, with the content layer on top
        // at index 1. getLayer depends on these indexes.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{elevationDrawable2, elevationDrawable});
        int i = this.insetLeft;
        int i2 = this.insetTop;
        int i3 = this.insetRight;
        int i4 = this.insetBottom;
        // Both layers share the insets, so the drawn background is smaller than the button by
        // these pixel amounts on each side.
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, i, i2, i3, i4);
        ElevationDrawable elevationDrawable4 = this.maskLayer;
        this.rippleDrawable = new RippleDrawable(colorStateListValueOf, insetDrawable, elevationDrawable4);
        materialButton.setInternalBackground(this.rippleDrawable);
        // The new content layer takes the stored elevation and the button's current drawable state
        // at once, rather than waiting for the next state change.
        ElevationDrawable layer = getLayer(false);
        if (layer != null) {
            layer.setElevation(this.elevation);
            layer.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Reapplies stroke width and colours to the existing layers without rebuilding. Nothing
     * happens before the background is built, and the under layer is updated only when the content
     * layer exists too.
     */
    public final void updateColors() {
        ElevationDrawable layer = getLayer(false);
        ElevationDrawable layer2 = getLayer(true);
        if (layer != null) {
            float f = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            layer.state.strokeWidth = f;
            layer.invalidateSelf();
            layer.setStrokeColor(colorStateList);
            if (layer2 != null) {
                float f2 = this.strokeWidth;
                int iResolveThemeColor = this.useSurfaceColor ? AppUtilsKt.resolveThemeColor(this.button, R.attr.colorSurface) : 0;
                layer2.state.strokeWidth = f2;
                layer2.invalidateSelf();
                layer2.setStrokeColor(ColorStateList.valueOf(iResolveThemeColor));
            }
        }
    }

    /**
     * Sets new top (i) and bottom (i2) insets and moves the padding by the change, so the content
     * keeps its place relative to the background. Example: top inset 6 to 10 with top padding 20
     * gives top padding 24.
     */
    public final void updateInsets(int i, int i2) {
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        // Old insets are read before being overwritten, because the padding shift needs them.
        int i3 = this.insetTop;
        int i4 = this.insetBottom;
        this.insetBottom = i2;
        this.insetTop = i;
        // A rebuild is needed for the new insets to take effect, since the InsetDrawable is only
        // created in rebuildBackground.
        if (!this.initialized) {
            rebuildBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + i) - i3, paddingEnd, (paddingBottom + i2) - i4);
    }

    /**
     * Pushes the current shape settings into both layers and the ripple mask in place. For the
     * layers, a state-dependent appearance takes precedence over shapeModel, and a corner spring,
     * when set, is applied after it.
     */
    public final void updateShape() {
        ElevationDrawable layer = getLayer(false);
        if (layer != null) {
            StateShapeAppearance stateShapeAppearance = this.shapeAppearance;
            if (stateShapeAppearance != null) {
                layer.setStateShapeAppearance(stateShapeAppearance);
            } else {
                layer.setShapeAppearanceModel(this.shapeModel);
            }
            CornerSpring cornerSpring = this.shapeOverride;
            if (cornerSpring != null) {
                layer.setCornerSpring(cornerSpring);
            }
        }
        ElevationDrawable layer2 = getLayer(true);
        if (layer2 != null) {
            StateShapeAppearance stateShapeAppearance2 = this.shapeAppearance;
            if (stateShapeAppearance2 != null) {
                layer2.setStateShapeAppearance(stateShapeAppearance2);
            } else {
                layer2.setShapeAppearanceModel(this.shapeModel);
            }
            CornerSpring cornerSpring2 = this.shapeOverride;
            if (cornerSpring2 != null) {
                layer2.setCornerSpring(cornerSpring2);
            }
        }
        RippleDrawable rippleDrawable = this.rippleDrawable;
        ShapeAwareDrawable shapeAwareDrawable;
        // Takes ripple layer 2 if there are more than two layers, else layer 1. With the ripple
        // from rebuildBackground, which has content plus mask, that is the mask at index 1.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                shapeAwareDrawable = (ShapeAwareDrawable) this.rippleDrawable.getDrawable(2);
            } else {
                shapeAwareDrawable = (ShapeAwareDrawable) this.rippleDrawable.getDrawable(1);
            }
        } else {
            shapeAwareDrawable = null;
        }
        if (shapeAwareDrawable != null) {
            // The mask always gets shapeModel; a state appearance and corner spring are added only
            // when it is an ElevationDrawable.
            shapeAwareDrawable.setShapeAppearanceModel(this.shapeModel);
            if (shapeAwareDrawable instanceof ElevationDrawable) {
                ElevationDrawable elevationDrawable = (ElevationDrawable) shapeAwareDrawable;
                StateShapeAppearance stateShapeAppearance3 = this.shapeAppearance;
                if (stateShapeAppearance3 != null) {
                    elevationDrawable.setStateShapeAppearance(stateShapeAppearance3);
                }
                CornerSpring cornerSpring3 = this.shapeOverride;
                if (cornerSpring3 != null) {
                    elevationDrawable.setCornerSpring(cornerSpring3);
                }
            }
        }
    }
}
