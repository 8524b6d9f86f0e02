/*
 * Binds the fragment_geofencing_assistant_error_connection layout: a LinearLayout root with a
 * retry button and a toolbar. The fields button and buttonRetry both refer to the retry button,
 * whether it comes from bind or from the three-argument constructor. There is no inflate method,
 * so a caller passes an already inflated root to bind.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_geofencing_assistant_error_connection.
 */
public final class FragmentGeofencingAssistantErrorConnectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Always the view with id buttonRetry, the same object as buttonRetry.
     */
    public final Button button;
    public final MaterialToolbar toolbar;
    public final Button buttonRetry;

    /**
     * Does not require button and buttonRetry to be one view, although both other paths in this
     * class pass the same view.
     */
    public FragmentGeofencingAssistantErrorConnectionBinding(LinearLayout rootView, Button button, MaterialToolbar toolbar, Button buttonRetry) {
        this.rootView = rootView;
        this.button = button;
        this.toolbar = toolbar;
        this.buttonRetry = buttonRetry;
    }

    /**
     * For callers that look up only these views themselves (GeofencingAssistantErrorConnectionFragment): its button
     * is the buttonRetry view it reads.
     */
    public FragmentGeofencingAssistantErrorConnectionBinding(LinearLayout rootView, Button button, MaterialToolbar toolbar) {
        // Passes button twice so that buttonRetry refers to the same view.
        this(rootView, button, toolbar, button);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentGeofencingAssistantErrorConnectionBinding bind(View view) {
        int id;
        missingId: {
            // Looked up under buttonRetry, not under an id named button.
            id = R.id.buttonRetry;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // This lookup repeats the id of the first one, so it returns the same view; once the
            // first lookup succeeded, it does not reach the break.
            id = R.id.buttonRetry;
            Button buttonRetry = ViewBindings.findChildViewById(view, id);
            if (buttonRetry == null) {
                break missingId;
            }
            return new FragmentGeofencingAssistantErrorConnectionBinding((LinearLayout) view, button, toolbar, buttonRetry);
        }
        // Only buttonRetry or toolbar can appear in this message; if both are missing, buttonRetry
        // is named.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
