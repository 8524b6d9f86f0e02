/*
 * Inflates the navigation host activity layout and binds its required child views, building the
 * binding only when all three are found. The static inflate method checks the progress overlay,
 * the nav host fragment and the snackbar container in that order. It keeps the ID being checked in
 * id, so a failure names the first missing view by its resource name. getRoot returns the inflated
 * root frame.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;

public final class ActivityNavHostBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ScreenBinding progressOverlayBinding;
    public final FrameLayout navHostContainer;
    public final FrameLayout snackbarContainer;

    public ActivityNavHostBinding(FrameLayout rootView, ScreenBinding progressOverlayBinding, FrameLayout navHostContainer, FrameLayout snackbarContainer) {
        this.rootView = rootView;
        this.progressOverlayBinding = progressOverlayBinding;
        this.navHostContainer = navHostContainer;
        this.snackbarContainer = snackbarContainer;
    }

    /**
     * Inflates without a parent. Example: if the overlay and nav host exist but the snackbar
     * container does not, id ends as snackbar_container and that name goes into the missing-view
     * message.
     */
    public static ActivityNavHostBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_app_navhost, null, false);
        int id = R.id.included_progress_overlay;
        View progressOverlay = ViewBindings.findChildViewById(view, R.id.included_progress_overlay);
        if (progressOverlay != null) {
            ScreenBinding overlayBinding = ScreenBinding.bindProgress(progressOverlay);
            id = R.id.navHostFragment;
            FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.navHostFragment);
            if (navHostFragment != null) {
                FrameLayout rootLayout = (FrameLayout) view;
                FrameLayout snackbarLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.snackbar_container);
                if (snackbarLayout != null) {
                    return new ActivityNavHostBinding(rootLayout, overlayBinding, rootLayout, snackbarLayout);
                }
                id = R.id.snackbar_container;
            }
        }
        // Reached only when a lookup failed; id still holds the view that was missing.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
