/*
 * Binds an inflated address_detection layout to its overlay, accept button, content area and
 * toolbar. inflate produces the tree and forwards the root to bind, which requires all four
 * children and returns an immutable holder; getRoot yields the LinearLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout address_detection.
 */
public final class AddressDetectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * addressOverlay and content are plain View references, so their lookups accept any view
     * class.
     */
    public final View addressOverlay;
    public final Button buttonAccept;
    public final View content;
    public final MaterialToolbar toolbar;

    public AddressDetectionBinding(LinearLayout rootView, View addressOverlay, Button buttonAccept, View content, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.addressOverlay = addressOverlay;
        this.buttonAccept = buttonAccept;
        this.content = content;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AddressDetectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddressDetectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout parameters while the returned
        // view stays the layout root; the attach step follows by hand.
        View root = inflater.inflate(R.layout.address_detection, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AddressDetectionBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.addressOverlay;
            View addressOverlay = ViewBindings.findChildViewById(view, id);
            if (addressOverlay == null) {
                break missingId;
            }
            id = R.id.buttonAccept;
            // The lookup result is cast to Button at this assignment, so a view of another class
            // under this ID throws ClassCastException.
            Button buttonAccept = ViewBindings.findChildViewById(view, id);
            if (buttonAccept == null) {
                break missingId;
            }
            id = R.id.content;
            View content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when none of the four lookups broke out; the root must be a
            // LinearLayout for the cast.
            return new AddressDetectionBinding((LinearLayout) view, addressOverlay, buttonAccept, content, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
