/*
 * Wraps the main layout: its LinearLayout root plus two included layouts, each exposed as its own
 * binding rather than as a raw view. bind finds each included view under the root and passes it to
 * that layout's bind. When an included view is absent, bind throws a NullPointerException naming
 * its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout main.
 */
public final class MainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final IncludedProgressOverlayBinding includedProgressOverlay;
    /**
     * Bound with CommissioningOnboardingCongratulationsBinding, so the tablet overlay's children
     * are reached through that type.
     */
    public final CommissioningOnboardingCongratulationsBinding includedTabletOverlay;

    public MainBinding(LinearLayout rootView, IncludedProgressOverlayBinding includedProgressOverlay, CommissioningOnboardingCongratulationsBinding includedTabletOverlay) {
        this.rootView = rootView;
        this.includedProgressOverlay = includedProgressOverlay;
        this.includedTabletOverlay = includedTabletOverlay;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation so that bind gets the layout root. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static MainBinding bind(View view) {
        int id;
        missingId: {
            // This id is snake_case while the second one is camelCase; both must match the layout
            // exactly.
            id = R.id.included_progress_overlay;
            View includedProgressOverlayView = ViewBindings.findChildViewById(view, id);
            if (includedProgressOverlayView == null) {
                break missingId;
            }
            // Bound before the tablet overlay is looked up. A layout lacking only
            // includedTabletOverlay still runs this bind, then throws naming
            // includedTabletOverlay.
            IncludedProgressOverlayBinding includedProgressOverlay = IncludedProgressOverlayBinding.bind(includedProgressOverlayView);
            id = R.id.includedTabletOverlay;
            View includedTabletOverlayView = ViewBindings.findChildViewById(view, id);
            if (includedTabletOverlayView == null) {
                break missingId;
            }
            CommissioningOnboardingCongratulationsBinding includedTabletOverlay = CommissioningOnboardingCongratulationsBinding.bind(includedTabletOverlayView);
            return new MainBinding((LinearLayout) view, includedProgressOverlay, includedTabletOverlay);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
