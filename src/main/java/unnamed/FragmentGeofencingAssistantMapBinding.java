/*
 * Gathers typed references to the views of the geofencing assistant map screen under a
 * ConstraintLayout root, so callers need no repeated view searches. bind searches the required IDs
 * in a fixed sequence and wraps the areaOverlay and radius children in their own bindings. It then
 * either builds an instance from every result or throws, naming the first ID that found nothing.
 * Both button fields are taken from the buttonNext ID, and the shorter constructor also passes one
 * view for both, so on either path they refer to the same view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_geofencing_assistant_map.
 */
public final class FragmentGeofencingAssistantMapBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AreaOverlayBinding areaOverlay;
    /**
     * Found by bind under R.id.buttonNext, the same ID used for buttonNext, so after bind both
     * fields hold one view.
     */
    public final Button button;
    public final ImageView helpButton;
    public final FragmentContainerView map;
    public final FrameLayout mapContainer;
    public final RadiusValueBinding radius;
    public final MaterialToolbar toolbar;
    public final Button buttonNext;

    public FragmentGeofencingAssistantMapBinding(ConstraintLayout rootView, AreaOverlayBinding areaOverlay, Button button, ImageView helpButton, FragmentContainerView map, FrameLayout mapContainer, RadiusValueBinding radius, MaterialToolbar toolbar, Button buttonNext) {
        this.rootView = rootView;
        this.areaOverlay = areaOverlay;
        this.button = button;
        this.helpButton = helpButton;
        this.map = map;
        this.mapContainer = mapContainer;
        this.radius = radius;
        this.toolbar = toolbar;
        this.buttonNext = buttonNext;
    }

    /**
     * For callers that look up only these views themselves (GeofencingAssistantMapFragment): its button is the
     * buttonNext view it reads.
     */
    public FragmentGeofencingAssistantMapBinding(ConstraintLayout rootView, AreaOverlayBinding areaOverlay, Button button, ImageView helpButton, FragmentContainerView map, FrameLayout mapContainer, RadiusValueBinding radius, MaterialToolbar toolbar) {
        this(rootView, areaOverlay, button, helpButton, map, mapContainer, radius, toolbar, button);
    }

    /**
     * Returns the root stored at construction; for an instance built by bind, this is the view
     * that was passed in.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentGeofencingAssistantMapBinding bind(View view) {
        // Holds the ID being searched; when a lookup fails and the labeled block is left, it still
        // names that failing ID for the message.
        int id;
        missingId: {
            id = R.id.areaOverlay;
            // findChildViewById searches beneath the given view; its generic result is cast at the
            // assignment, so a view of another type under this ID throws ClassCastException
            // instead of yielding null.
            View areaOverlayView = ViewBindings.findChildViewById(view, id);
            if (areaOverlayView == null) {
                break missingId;
            }
            // Reached only after the null check, so the nested bind never receives null.
            AreaOverlayBinding areaOverlay = AreaOverlayBinding.bind(areaOverlayView);
            id = R.id.buttonNext;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.map;
            FragmentContainerView map = ViewBindings.findChildViewById(view, id);
            if (map == null) {
                break missingId;
            }
            id = R.id.mapContainer;
            FrameLayout mapContainer = ViewBindings.findChildViewById(view, id);
            if (mapContainer == null) {
                break missingId;
            }
            id = R.id.radius;
            View radiusView = ViewBindings.findChildViewById(view, id);
            if (radiusView == null) {
                break missingId;
            }
            RadiusValueBinding radius = RadiusValueBinding.bind(radiusView);
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Repeats the R.id.buttonNext search from above and finds the same view, which is
            // stored as the buttonNext field.
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            // The root cast runs only after all eight lookups succeed, so a missing child is
            // reported first; a root that is not a ConstraintLayout fails here with
            // ClassCastException.
            return new FragmentGeofencingAssistantMapBinding((ConstraintLayout) view, areaOverlay, button, helpButton, map, mapContainer, radius, toolbar, buttonNext);
        }
        // Example: with every view present except the toolbar, id is R.id.toolbar here, and the
        // message ends with that ID's full resource name in package:id/toolbar form.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
