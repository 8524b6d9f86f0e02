/*
 * Builds and keeps the drawables behind a MaterialCardView: an ElevationDrawable background styled
 * from the card's attributes, a plain ElevationDrawable foreground, and, for clickable cards, a
 * layer stack of ripple, foreground and checked icon. setShapeAppearance pushes one
 * ShapeAppearanceModel to every ElevationDrawable. getEdgeOffset turns that model's corners into
 * the inset that padding and foreground wrapping use when compat padding or corner-overlap
 * prevention is on. createCheckedLayer builds the checked layer once; setCheckedIcon then swaps
 * its icon, updateLayerInsets positions it and setCheckedAnimated fades it with at most one
 * ValueAnimator at a time.
 */
package unnamed;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;

public final class CardViewHelper {

    /**
     * About 0.7071, so 1 - cos45 is about 0.2929, the share of a round corner's radius between the
     * card edge and the arc's 45-degree point.
     */
    public static final double cos45 = Math.cos(Math.toRadians(45.0));

    public final Rect insetBounds = new Rect();
    public final MaterialCardView cardView;
    public final ElevationDrawable foregroundDrawable;
    /**
     * Styled from the card's attributes and default style; whether its shape is a round rect
     * decides shadow bitmap drawing and the padding rules below.
     */
    public final ElevationDrawable cardBackground;
    public final TimeInterpolator motionInterpolator;
    public final int showAnimationDuration;
    public final int hideAnimationDuration;
    public Drawable checkedIconDrawable;
    public ElevationDrawable rippleShapeDrawable;
    public RippleDrawable rippleDrawable;
    public LayerDrawable checkedLayerDrawable;
    public Drawable backgroundDrawable;
    public int paddingTop;
    public int paddingStart;
    public int paddingEnd;
    public ColorStateList rippleColor;
    public ShapeAppearanceModel shapeAppearance;
    public ColorStateList checkedIconTint;
    public ColorStateList strokeColor;
    public boolean backgroundOverridden = false;
    public boolean checkable;
    public ValueAnimator checkAnimator;
    public int gravity;
    /**
     * Used by setCheckedIcon when given null: an empty ColorDrawable on SDK 28 and below, null on
     * newer SDKs.
     */
    public static final ColorDrawable legacyEmptyDrawable;
    /**
     * 0 means unchecked and 1 checked; the non-animated path sets it directly, and an animated
     * change starts from its current value.
     */
    public float checkedAnimationProgress = 0;

    /**
     * Order matters: the background is built and its shape builder read first, the foreground
     * exists before setShapeAppearance so that call reaches it, and the TypedArray is recycled
     * only after every read.
     */
    public CardViewHelper(MaterialCardView cardView, AttributeSet attrs, int defStyleAttr) {
        this.cardView = cardView;

        ElevationDrawable cardForegroundDrawable = new ElevationDrawable(
                cardView.getContext(),
                attrs,
                defStyleAttr,
                R.style.Widget_MaterialComponents_CardView);
        this.cardBackground = cardForegroundDrawable;
        cardForegroundDrawable.initializeElevationOverlay(cardView.getContext());
        cardForegroundDrawable.setShadowColor(-12303292);

        ShapeAppearanceModel.Builder shapeAppearanceModelBuilder =
                cardForegroundDrawable.drawableState.shapeAppearanceModel.toBuilder();
        TypedArray cardViewAttrs = cardView.getContext().obtainStyledAttributes(attrs, CardViewStyleable.ATTRS, defStyleAttr, R.style.CardView);
        // A value at index 3 gives all four corners the same absolute size, replacing the style's
        // corner sizes; for example 12 px gives four 12 px corners. Without it the style's corners
        // stay.
        if (cardViewAttrs.hasValue(3)) {
            float radius = cardViewAttrs.getDimension(3, 0);
            shapeAppearanceModelBuilder.topLeftCornerSize = new AbsoluteCornerSize(radius);
            shapeAppearanceModelBuilder.topRightCornerSize = new AbsoluteCornerSize(radius);
            shapeAppearanceModelBuilder.bottomRightCornerSize = new AbsoluteCornerSize(radius);
            shapeAppearanceModelBuilder.bottomLeftCornerSize = new AbsoluteCornerSize(radius);
        }
        this.foregroundDrawable = new ElevationDrawable();
        setShapeAppearance(shapeAppearanceModelBuilder.build());
        this.motionInterpolator =
                MotionResolver.resolveInterpolator(
                        cardView.getContext(),
                        R.attr.motionEasingLinearInterpolator,
                        AnimationHelpers.linearInterpolator);
        showAnimationDuration =
                MotionResolver.resolveDuration(cardView.getContext(), R.attr.motionDurationShort2, 300);
        hideAnimationDuration =
                MotionResolver.resolveDuration(cardView.getContext(), R.attr.motionDurationShort1, 300);
        cardViewAttrs.recycle();
    }

    /**
     * How far a corner's shape reaches in from the card edge. A rounded corner of size 16 gives 16
     * * 0.2929, about 4.69. An ArcPathShape corner gives half its size, 8. Any other treatment,
     * null included, gives 0.
     */
    public static float getEdgeOffset(SharedHelpers2 corner, float size) {
        if (corner instanceof RoundedCornerTreatment) {
            return (float) (size * (1d - cos45));
        }
        if (corner instanceof ArcPathShape) {
            return size / 2f;
        }
        return 0;
    }

    /**
     * Largest edge offset of the four corners, with the treatment taken from shapeAppearance and
     * the size from cardBackground. Top-left uses its resolved size. Top-right, bottom-right and
     * bottom-left read cornerRadii[0], [1] and [2] when that array exists; otherwise they resolve
     * the model's size against the current bounds.
     */
    public final float getMaxEdgeInset() {
        SharedHelpers2 topLeftCorner = this.shapeAppearance.topLeftCorner;
        ElevationDrawable create = this.cardBackground;
        float offset = Math.max(getEdgeOffset(topLeftCorner, create.getTopLeftCornerResolvedSize()),
                getEdgeOffset(this.shapeAppearance.topRightCorner,
                create.cornerRadii != null ? create.cornerRadii[0] : create.drawableState.shapeAppearanceModel.topRightCornerSize.getCornerSize(
                        create.getBoundsAsRectF())));
        float offset1 = Math.max(offset,
                getEdgeOffset(this.shapeAppearance.bottomRightCorner, create.cornerRadii != null ? create.cornerRadii[1] : create.drawableState.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(
                        create.getBoundsAsRectF())));
        return Math.max(offset1,
                getEdgeOffset(this.shapeAppearance.bottomLeftCorner, create.cornerRadii != null ? create.cornerRadii[2] : create.drawableState.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(
                        create.getBoundsAsRectF())));
    }

    /**
     * Builds the ripple and the three-layer stack only on the first call and returns the same
     * instance afterwards, so a later rippleColor doesn't reach an existing ripple. Layer 2, the
     * checked icon, gets the id setCheckedIcon uses to replace it.
     */
    public final LayerDrawable createCheckedLayer() {
        if (rippleDrawable == null) {
            rippleShapeDrawable = new ElevationDrawable(shapeAppearance);
            rippleDrawable = new RippleDrawable(rippleColor, null, rippleShapeDrawable);
        }
        if (this.checkedLayerDrawable == null) {
            checkedLayerDrawable = new LayerDrawable(new Drawable[]{rippleDrawable, foregroundDrawable, checkedIconDrawable});
            checkedLayerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return checkedLayerDrawable;
    }

    /**
     * Wraps a drawable with room for the compat-padding shadow. With compat padding, a max
     * elevation of 4 and no edge inset, the first and third values are ceil(4) = 4 and the second
     * and fourth are ceil(4 * 1.5) = 6. The edge inset is added before rounding only when
     * shouldAddPadding holds. Without compat padding all four values are 0.
     */
    public final CardInsetDrawable createInsetForeground(Drawable dwbl) {
            int maxCardElevation = 0;
            int b2 = 0;
            if (cardView.getUseCompatPadding()) {
                int b = (int) Math.ceil(
                        (cardView.getMaxCardElevation() * 1.5f) + (shouldAddPadding() ? getMaxEdgeInset() : 0));
                maxCardElevation = (int) Math.ceil(
                        (cardView.getMaxCardElevation() + (shouldAddPadding() ? getMaxEdgeInset() : 0)));
                b2 = b;
            }
            return new CardInsetDrawable(dwbl, maxCardElevation, b2, maxCardElevation, b2);
    }

    /**
     * Places layer 2, the checked icon, in the corner chosen by gravity. paddingStart is the gap
     * from the near edges, and paddingEnd plus the doubled shadow inset is taken from the far-side
     * inset. Nothing happens before createCheckedLayer has run.
     */
    public final void updateLayerInsets(int width, int height) {
        if (this.checkedLayerDrawable != null) {
            int verticalPadding = 0;
            int maxCardElevation = 0;
            if (cardView.getUseCompatPadding()) {
                int vertical = (int) Math.ceil(((cardView.getMaxCardElevation() * 1.5f) + (shouldAddPadding() ? getMaxEdgeInset() : 0)) * 2);
                maxCardElevation = (int) Math.ceil(((cardView.getMaxCardElevation() + (shouldAddPadding() ? getMaxEdgeInset() : 0)) * 2));
                verticalPadding = vertical;
            }
            // Gravity.END shares bits with RIGHT, so requiring the whole END mask leaves plain
            // RIGHT out.
            boolean leftOrRight1 = (this.gravity & 8388613 /*Gravity.END*/) == 8388613/*Gravity.END*/;
            boolean topOrBottom1 = (this.gravity & 80 /*Gravity.BOTTOM*/) == 80/*Gravity.BOTTOM*/;
            int startOrEnd = this.paddingStart;
            int startOrEnd1 = this.paddingEnd;
            int leadingInset;
            int t;
            int trailingInset;
            // Example without compat padding: width 200, height 100, paddingStart 8, paddingEnd 24
            // and gravity TOP|END give left 168, top 8, right 8 and bottom 100 - 8 - 24 = 68, a 24
            // by 24 icon at the top right.
            int bottom = topOrBottom1 ? startOrEnd : height - startOrEnd - startOrEnd1 - verticalPadding;
            if (leftOrRight1) {
                leadingInset = width - startOrEnd - startOrEnd1 - maxCardElevation;
            } else {
                leadingInset = startOrEnd;
            }
            if (leftOrRight1) {
                trailingInset = startOrEnd;
            } else {
                trailingInset = width - startOrEnd - startOrEnd1 - maxCardElevation;
            }
            if (topOrBottom1) {
                t = height - startOrEnd - startOrEnd1 - verticalPadding;
            } else {
                t = startOrEnd;
            }

            // in RTL layouts the left and right insets are swapped
            int start = cardView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ?
                    trailingInset :
                    leadingInset;
            int end = cardView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ?
                    leadingInset :
                    trailingInset;

            this.checkedLayerDrawable.setLayerInset(
                    2,
                    start,
                    t,
                    end,
                    bottom);
        }
    }

    /**
     * Does nothing without a checked icon. The animated duration is scaled by the part of the
     * change still to go. Checking from progress 0.4 with a 300 ms show duration takes (1 - 0.4) *
     * 300 = 180 ms. Unchecking from 0.4 takes 0.4 times the hide duration. Without animation,
     * alpha and progress jump straight to the end state.
     */
    public final void setCheckedAnimated(boolean checked, boolean animate) {
        if (this.checkedIconDrawable != null) {
            if (animate) {
                float targetProgress = checked ? 1.0f : 0.0f;
                float fraction = this.checkedAnimationProgress;
                if (checked) {
                    fraction = 1.0f - fraction;
                }
                if (this.checkAnimator != null) {
                    this.checkAnimator.cancel();
                    this.checkAnimator = null;
                }
                this.checkAnimator =
                        ValueAnimator.ofFloat(this.checkedAnimationProgress, targetProgress);
                this.checkAnimator.addUpdateListener(new AnimationUpdateListener(this, 1));
                this.checkAnimator.setInterpolator(this.motionInterpolator);
                this.checkAnimator.setDuration(
                        (long) ((checked ? this.showAnimationDuration : this.hideAnimationDuration)
                                * fraction));
                this.checkAnimator.start();
                return;
            }
            this.checkedIconDrawable.setAlpha(checked ? 255 : 0);
            this.checkedAnimationProgress = checked ? 1.0f : 0.0f;
        }
    }

    /**
     * mutate gives the icon its own state, so the tint set here leaves other users of the same
     * drawable unchanged. The icon is then synced through setCheckedAnimated with the card's v
     * flag and no animation. If the checked layer already exists, the new icon replaces its layer
     * by id.
     */
    public final void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            this.checkedIconDrawable = drawable.mutate();
            this.checkedIconDrawable.setTintList(this.checkedIconTint);
            setCheckedAnimated(this.cardView.v, false);
        } else {
            this.checkedIconDrawable = legacyEmptyDrawable;
        }
        LayerDrawable layerDrawable = this.checkedLayerDrawable;
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIconDrawable);
        }
    }

    /**
     * The ripple shape is null until createCheckedLayer runs and follows every model set after
     * that. Shadow bitmap drawing is turned on only for shapes that aren't round rects.
     */
    public final void setShapeAppearance(ShapeAppearanceModel model) {
        this.shapeAppearance = model;
        ElevationDrawable drawableCompat = this.cardBackground;
        drawableCompat.setShapeAppearanceModel(model);
        drawableCompat.shadowBitmapDrawingEnabled = !drawableCompat.isRoundRect();
        ElevationDrawable foreground = this.foregroundDrawable;
        if (foreground != null) {
            foreground.setShapeAppearanceModel(model);
        }
        ElevationDrawable rippleShape = this.rippleShapeDrawable;
        if (rippleShape != null) {
            rippleShape.setShapeAppearanceModel(model);
        }
    }

    public final boolean shouldAddPadding() {
        return this.cardView.getPreventCornerOverlap()
                && this.cardBackground.isRoundRect()
                && this.cardView.getUseCompatPadding();
    }

    /**
     * True if the card is clickable. Otherwise it climbs from the card to each parent while the
     * current view duplicates its parent's state, then tests the view it stops at. A non-clickable
     * card with duplicate parent state inside a clickable parent returns true.
     */
    public final boolean isClickableInHierarchy() {
        View view = this.cardView;
        if (view.isClickable()) {
            return true;
        }
        while (view.isDuplicateParentStateEnabled() && (view.getParent() instanceof View)) {
            view = (View) view.getParent();
        }
        return view.isClickable();
    }

    /**
     * Clickable cards get the checked layer with its ripple; others get the plain foreground. The
     * view changes only when that choice changes. An existing InsetDrawable foreground keeps its
     * insets and takes the new inner drawable; any other foreground is replaced by a new inset
     * wrapper.
     */
    public final void updateForeground() {
        Drawable oldForeground = this.backgroundDrawable;
        Drawable drawable;
        if (isClickableInHierarchy()) {
            drawable = createCheckedLayer();
        } else {
            drawable = foregroundDrawable;
        }
        this.backgroundDrawable = drawable;
        if (oldForeground != this.backgroundDrawable) {
            if (((this.cardView.getForeground() instanceof InsetDrawable))) {
                ((InsetDrawable) this.cardView.getForeground()).setDrawable(this.backgroundDrawable);
            } else {
                this.cardView.setForeground(createInsetForeground(this.backgroundDrawable));
            }
        }
    }

    /**
     * The inset is the max edge inset when overlap prevention is on with a non-round-rect
     * background, or when shouldAddPadding holds. It is reduced by radius * (1 - cos45) when
     * overlap prevention and compat padding are both on, then truncated to int. Example: a round
     * rect with radius 16 and both flags on gives 4.69 - 4.69 = 0.
     */
    public final void updateInsets() {
        int insetVertical = (int) ((this.cardView.getPreventCornerOverlap()
                && !this.cardBackground.isRoundRect()
                || shouldAddPadding()
                ? getMaxEdgeInset()
                : 0) - (this.cardView.getPreventCornerOverlap()
                && this.cardView.getUseCompatPadding()
                ? (float) (this.cardView.getCardViewRadius() * (1.0 - cos45))
                : 0));
        MaterialCardView cardView = this.cardView;
        Rect insetBounds = this.insetBounds;
        cardView.e.set(
                insetBounds.left + insetVertical,
                insetBounds.top + insetVertical,
                insetBounds.right + insetVertical,
                insetBounds.bottom + insetVertical);
        AppUtilsKt.updateCardPadding(cardView.g);
    }

    public final void updateBackground() {
        if (!this.backgroundOverridden) {
            this.cardView.setBackgroundInternal(createInsetForeground(this.cardBackground));
        }
        this.cardView.setForeground(createInsetForeground(backgroundDrawable));
    }

    static {
        legacyEmptyDrawable = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
    }
}
