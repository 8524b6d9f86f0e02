/*
 * Holds the splash screen's views: a CoordinatorLayout root with the progress bar, the logo and
 * the brand logo. bind looks the child views up by id and uses the root for both rootView and
 * backgroundView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar;

/**
 * Binds the views of layout fragment_login_splash.
 */
public final class SplashBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * This is the same object as rootView when built by bind; callers of the constructors may pass
     * a different view.
     */
    public final CoordinatorLayout backgroundView;
    public final IndeterminateProgressBar progressBar;
    public final ImageView logo;
    public final ImageView brandLogo;

    public SplashBinding(CoordinatorLayout rootView, CoordinatorLayout backgroundView, IndeterminateProgressBar progressBar, ImageView logo, ImageView brandLogo) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.progressBar = progressBar;
        this.logo = logo;
        this.brandLogo = brandLogo;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public SplashBinding(CoordinatorLayout rootView, CoordinatorLayout backgroundView, IndeterminateProgressBar progressBar, ImageView logo) {
        this(rootView, backgroundView, progressBar, logo, null);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SplashBinding bind(View view) {
        // The lookups run progress bar, logo, then brand logo. id is set before each search, so an
        // absent view's id is the one resolved into the error message.
        int id;
        missingId: {
            id = R.id.splash_screen_progress;
            IndeterminateProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.zenbetor_logo;
            ImageView logo = ViewBindings.findChildViewById(view, id);
            if (logo == null) {
                break missingId;
            }
            // brandLogo is required here as well, so a layout without it fails binding even though
            // the four-argument constructor allows it to be null.
            id = R.id.brandLogo;
            ImageView brandLogo = ViewBindings.findChildViewById(view, id);
            if (brandLogo == null) {
                break missingId;
            }
            // The root is cast to CoordinatorLayout twice; a root of another type throws
            // ClassCastException.
            return new SplashBinding((CoordinatorLayout) view, (CoordinatorLayout) view, progressBar, logo, brandLogo);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
