/*
 * Binds the not-ready dashboard overlay layout: a nested scroll view root holding one required
 * button. inflate creates the layout without attaching it, optionally adds it to the parent, and
 * passes it to bind. bind looks up the button and throws a NullPointerException naming the missing
 * ID's resource when the button is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

public final class ScrollViewButtonBinding2 implements RootBinding {
    public final NestedScrollView rootView;
    public final Button button;

    public ScrollViewButtonBinding2(NestedScrollView nestedScrollView, Button button) {
        this.rootView = nestedScrollView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ScrollViewButtonBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand, so bind always receives the
        // inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_dashboard_overlay_not_ready, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ScrollViewButtonBinding2 bind(View view) {
        int id;
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            // The cast requires the layout's top view to be a NestedScrollView; any other type
            // throws ClassCastException.
            return new ScrollViewButtonBinding2((NestedScrollView) view, button);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
