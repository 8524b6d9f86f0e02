package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.card.MaterialCardView;

/**
 * Card view implementing the circular-reveal controller contract; the constructor is protected, so
 * instances come only from subclasses.
 */
public class CircularRevealCardView extends MaterialCardView implements AnimationController {
    @Override // unnamed.AnimationController
    public final void buildCircularRevealCache() {
        throw null;
    }

    @Override // unnamed.AnimationController
    public final void destroyCircularRevealCache() {
        throw null;
    }

    @Override // unnamed.AnimationController
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Override // unnamed.AnimationController
    public RevealInfo getRevealInfo() {
        throw null;
    }

    @Override // unnamed.AnimationController
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        throw null;
    }

    @Override // unnamed.AnimationController
    public void setCircularRevealScrimColor(int i) {
        throw null;
    }

    @Override // unnamed.AnimationController
    public void setRevealInfo(RevealInfo revealInfo) {
        throw null;
    }

    /**
     * Not part of AnimationController, unlike the overlay setter above.
     */
    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    protected CircularRevealCardView() {
        super(null);
    }
}
