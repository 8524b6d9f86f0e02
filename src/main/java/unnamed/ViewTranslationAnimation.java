/*
 * Window-inset animation callback that keeps a view visually in place when a layout change moves
 * it, then eases it into its new position along with the keyboard animation. onPrepare records the
 * view's screen Y before the change, and onStart measures it after the change and offsets the view
 * by the difference. onProgress shrinks that offset as the IME animation advances, and onEnd
 * clears it.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class ViewTranslationAnimation extends InsetsAnimation.Callback {
    public final View view;
    public final int[] locationBuffer = new int[2];
    public int initialY;
    public int currentTranslation;

    public ViewTranslationAnimation(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public void onPrepare(InsetsAnimation animation) {
        this.view.getLocationOnScreen(this.locationBuffer);
        this.initialY = this.locationBuffer[1];
    }

    @Override
    public InsetsAnimation.Bounds onStart(InsetsAnimation animation, InsetsAnimation.Bounds bounds) {
        View view = this.view;
        int[] iArr = this.locationBuffer;
        view.getLocationOnScreen(iArr);
        // This offset puts the view back at its old spot: if Y is 1200 before the change and 900
        // after, the translation is 300.
        int y = this.initialY - iArr[1];
        this.currentTranslation = y;
        this.view.setTranslationY(y);
        return bounds;
    }


    @Override
    public InsetsSnapshot onProgress(InsetsSnapshot insets, List<InsetsAnimation> runningAnimations) {
        Iterator<InsetsAnimation> it = runningAnimations.iterator();
        while (true) {
            boolean matches = false;
            if (it.hasNext()) {
                InsetsAnimation next = it.next();
                // type mask 8 is the keyboard (IME) inset
                if ((next.impl.getTypeMask() & 8) != 0) {
                    matches = true;
                }
                if (matches) {
                    int initialTranslation = this.currentTranslation;
                    float fraction = next.impl.getFraction();
                    // Moves the translation from currentTranslation towards 0 by the animation's
                    // fraction; only the first IME animation in the list is used.
                    this.view.setTranslationY(AnimationHelpers.lerpInt(initialTranslation, fraction, 0));
                    break;
                }
            } else {
                break;
            }
        }
        return insets;
    }

    @Override
    public void onEnd(InsetsAnimation animation) {
        // Clearing the translation leaves the view at its laid-out position.
        this.view.setTranslationY(0);
    }
}
