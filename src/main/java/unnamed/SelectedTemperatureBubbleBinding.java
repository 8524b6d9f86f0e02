/*
 * Inflates or binds the selected_temperature_bubble layout and keeps its root, label and value
 * views; both inflate overloads end in bind, which finds the two text views by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout selected_temperature_bubble.
 */
public final class SelectedTemperatureBubbleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView label;
    public final TextView value;

    public SelectedTemperatureBubbleBinding(LinearLayout rootView, TextView label, TextView value) {
        this.rootView = rootView;
        this.label = label;
        this.value = value;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SelectedTemperatureBubbleBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static SelectedTemperatureBubbleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so that the inflated root, not the parent, comes back
        // and can be bound; it still takes layout params computed for a non-null parent, and
        // attaching is done afterwards by addView.
        View root = inflater.inflate(R.layout.selected_temperature_bubble, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SelectedTemperatureBubbleBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(view, id);
            if (value == null) {
                break missingId;
            }
            // The root is cast, not looked up, so the inflated or given view must be a
            // LinearLayout.
            return new SelectedTemperatureBubbleBinding((LinearLayout) view, label, value);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
