package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.FloatPicker;

/**
 * Binds the views of layout fragment_number_value_selection.
 */
public final class NumberValueSelectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button button;
    public final View screenBinding;
    public final MaterialToolbar toolbar;
    public final FloatPicker floatPicker;

    public NumberValueSelectionBinding(ConstraintLayout rootView, Button button, View screenBinding, MaterialToolbar toolbar, FloatPicker floatPicker) {
        this.rootView = rootView;
        this.button = button;
        this.screenBinding = screenBinding;
        this.toolbar = toolbar;
        this.floatPicker = floatPicker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static NumberValueSelectionBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.screenBinding;
            View screenBinding = ViewBindings.findChildViewById(view, id);
            if (screenBinding == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.floatPicker;
            FloatPicker floatPicker = ViewBindings.findChildViewById(view, id);
            if (floatPicker == null) {
                break missingId;
            }
            return new NumberValueSelectionBinding((ConstraintLayout) view, button, screenBinding, toolbar, floatPicker);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
