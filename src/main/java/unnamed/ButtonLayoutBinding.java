/*
 * Holds the views of a layout whose root is a constraint layout containing one button, and returns
 * that root as the binding's view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button button;

    /**
     * Stores both views as given, with no null checks.
     */
    public ButtonLayoutBinding(ConstraintLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
