package unnamed;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the views of layout fragment_how_to_switch: the root and its next button, which
 * HowToSwitchFragment looks up itself.
 */
public final class FragmentHowToSwitchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button button;

    public FragmentHowToSwitchBinding(ConstraintLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
