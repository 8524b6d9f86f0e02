/*
 * A MaterialCardView subclass that declares the CircularRevealWidget contract. actualDraw and
 * actualIsOpaque go straight to the card's own draw and isOpaque.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public class CircularRevealCardView extends MaterialCardView implements CircularRevealWidget {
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

    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    /**
     * Calls the superclass draw by name, so the plain card drawing is still reached if a subclass
     * overrides draw.
     */
    @Override
    public void actualDraw(android.graphics.Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * Returns the superclass isOpaque result even if a subclass overrides isOpaque.
     */
    @Override
    public boolean actualIsOpaque() {
        return super.isOpaque();
    }

    /**
     * The constructor is protected, so only subclasses and code in the same package can create
     * one. It passes a null Context to MaterialCardView.
     */
    protected CircularRevealCardView() {
        super(null);
    }
}
