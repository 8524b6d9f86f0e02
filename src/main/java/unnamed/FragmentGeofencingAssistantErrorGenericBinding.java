/*
 * Binds the fragment_geofencing_assistant_error_generic layout: a LinearLayout root with a
 * go-to-settings button and a toolbar. The fields button and buttonGoToSettings hold the same
 * view, whether it comes from bind or from the three-argument constructor. There is no inflate
 * method; a caller inflates the layout and passes its root to bind.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_geofencing_assistant_error_generic.
 */
public final class FragmentGeofencingAssistantErrorGenericBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Always the view with id buttonGoToSettings.
     */
    public final Button button;
    public final MaterialToolbar toolbar;
    public final Button buttonGoToSettings;

    /**
     * Stores button and buttonGoToSettings separately without checking that they match; the other
     * two paths in this class give both the same view.
     */
    public FragmentGeofencingAssistantErrorGenericBinding(LinearLayout rootView, Button button, MaterialToolbar toolbar, Button buttonGoToSettings) {
        this.rootView = rootView;
        this.button = button;
        this.toolbar = toolbar;
        this.buttonGoToSettings = buttonGoToSettings;
    }

    /**
     * For callers that look up only these views themselves (GeofencingAssistantErrorGenericFragment): its button is
     * the buttonGoToSettings view it reads.
     */
    public FragmentGeofencingAssistantErrorGenericBinding(LinearLayout rootView, Button button, MaterialToolbar toolbar) {
        // Repeats button as the fourth argument, so buttonGoToSettings is the same view.
        this(rootView, button, toolbar, button);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentGeofencingAssistantErrorGenericBinding bind(View view) {
        int id;
        missingId: {
            // The field button is filled from the buttonGoToSettings id.
            id = R.id.buttonGoToSettings;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Same id as the first lookup, so this returns the view already found and cannot be
            // null once that lookup passed.
            id = R.id.buttonGoToSettings;
            Button buttonGoToSettings = ViewBindings.findChildViewById(view, id);
            if (buttonGoToSettings == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws after both ids resolved.
            return new FragmentGeofencingAssistantErrorGenericBinding((LinearLayout) view, button, toolbar, buttonGoToSettings);
        }
        // The only ids that can be named here are buttonGoToSettings and toolbar; if both are
        // missing, buttonGoToSettings is reported.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
