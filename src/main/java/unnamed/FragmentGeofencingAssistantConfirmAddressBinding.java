/*
 * Binds the fragment_geofencing_assistant_confirm_address layout: a LinearLayout root holding a
 * FragmentContainerView and a toolbar. The inflate methods create the views and pass the root to
 * bind. bind requires both children and throws, naming the first one missing, if either is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_geofencing_assistant_confirm_address.
 */
public final class FragmentGeofencingAssistantConfirmAddressBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * A FragmentContainerView, so this field holds only the container; any fragment placed inside
     * it is managed outside this binding.
     */
    public final FragmentContainerView map;
    /**
     * An appcompat Toolbar, not a MaterialToolbar, so a toolbar view in this layout only has to be
     * a Toolbar.
     */
    public final Toolbar toolbar;

    public FragmentGeofencingAssistantConfirmAddressBinding(LinearLayout rootView, FragmentContainerView map, Toolbar toolbar) {
        this.rootView = rootView;
        this.map = map;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attach; the caller adds the root itself.
     */
    public static FragmentGeofencingAssistantConfirmAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGeofencingAssistantConfirmAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params; attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_geofencing_assistant_confirm_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentGeofencingAssistantConfirmAddressBinding bind(View view) {
        int id;
        missingId: {
            // map is looked up first, so if both children are missing, only map is named.
            id = R.id.map;
            FragmentContainerView map = ViewBindings.findChildViewById(view, id);
            if (map == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after both children are found.
            return new FragmentGeofencingAssistantConfirmAddressBinding((LinearLayout) view, map, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
