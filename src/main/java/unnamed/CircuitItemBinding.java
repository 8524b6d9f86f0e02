package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout circuit_item.
 */
public final class CircuitItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialCheckBox checkBox;

    public CircuitItemBinding(LinearLayout rootView, MaterialCheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CircuitItemBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.checkBox;
            MaterialCheckBox checkBox = ViewBindings.findChildViewById(view, id);
            if (checkBox == null) {
                break missingId;
            }
            return new CircuitItemBinding((LinearLayout) view, checkBox);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
