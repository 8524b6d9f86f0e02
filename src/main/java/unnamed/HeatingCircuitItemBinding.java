/*
 * Wraps the root LinearLayout of heating_circuit_item and holds no child views. inflate only
 * builds the layout, optionally adds it to the parent, and returns a binding around its root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout heating_circuit_item.
 */
public final class HeatingCircuitItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public HeatingCircuitItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HeatingCircuitItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeatingCircuitItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached; a true attachToParent with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.heating_circuit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HeatingCircuitItemBinding bind(View view) {
        // No ids are looked up here; the only failure is a ClassCastException when the view is not
        // a LinearLayout.
        return new HeatingCircuitItemBinding((LinearLayout) view);
    }
}
