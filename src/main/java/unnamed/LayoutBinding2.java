/*
 * View binding that holds a ConstraintLayout root and one button; getRoot returns that root to
 * callers that need the inflated view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;

    public LayoutBinding2(ConstraintLayout root, Button button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
