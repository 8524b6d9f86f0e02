/*
 * Holds the views of one selectable row: the FrameLayout root, its radio button and a container
 * view. Callers pass the views to the constructor; getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Binds the views of layout item_unregister_selection.
 */
public final class UnregisterSelectionHolder implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialRadioButton radioButton;
    public final View container;

    public UnregisterSelectionHolder(FrameLayout rootView, MaterialRadioButton radioButton, View container) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.container = container;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
