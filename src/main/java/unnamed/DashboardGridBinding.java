/*
 * Binds the dashboard_grid layout. inflate() inflates the layout and passes its root to bind(),
 * which looks up each of the twelve child views by id and keeps them, together with the root, in
 * one binding. The included header is held as its own DashboardHeaderBinding rather than as a
 * view. getRoot() returns the root LinearLayout for the caller to show. The lookup runs in a fixed
 * order and stops at the first view it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardBannerCarouselView;
import com.zenbetor.vicare.view.ShortcutExtendedFab;

/**
 * Binds the views of layout dashboard_grid.
 */
public final class DashboardGridBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton closeDemoModeButton;
    public final DashboardBannerCarouselView dashboardBannerCarousel;
    /**
     * Held as the header's own binding, not as a View; bind() creates it from the header's root
     * view.
     */
    public final DashboardHeaderBinding dashboardHeader;
    public final RecyclerView dashboardHeaders;
    /**
     * Typed as plain View, so any view class found under this id is accepted.
     */
    public final View progressOverlay;
    public final ShortcutExtendedFab quickSelection;
    public final FloatingActionButton shortcutFab;
    public final LinearLayout tileList;
    public final View locationView;
    public final NestedScrollView dashboardGridScroll;
    public final RecyclerView dashboardGrid;
    public final ComposeView demoScenarios;

    public DashboardGridBinding(LinearLayout rootView, MaterialButton closeDemoModeButton, DashboardBannerCarouselView dashboardBannerCarousel, DashboardHeaderBinding dashboardHeader, RecyclerView dashboardHeaders, View progressOverlay, ShortcutExtendedFab quickSelection, FloatingActionButton shortcutFab, LinearLayout tileList, View locationView, NestedScrollView dashboardGridScroll, RecyclerView dashboardGrid, ComposeView demoScenarios) {
        this.rootView = rootView;
        this.closeDemoModeButton = closeDemoModeButton;
        this.dashboardBannerCarousel = dashboardBannerCarousel;
        this.dashboardHeader = dashboardHeader;
        this.dashboardHeaders = dashboardHeaders;
        this.progressOverlay = progressOverlay;
        this.quickSelection = quickSelection;
        this.shortcutFab = shortcutFab;
        this.tileList = tileList;
        this.locationView = locationView;
        this.dashboardGridScroll = dashboardGridScroll;
        this.dashboardGrid = dashboardGrid;
        this.demoScenarios = demoScenarios;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DashboardGridBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no container to create the root's layout params from,
        // so the XML layout attributes of the root are not applied at inflation.
        return inflate(inflater, null, false);
    }

    public static DashboardGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false and then added by hand if asked;
        // inflating with true would return the parent, while bind() needs the layout's own root.
        View root = inflater.inflate(R.layout.dashboard_grid, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DashboardGridBinding bind(View view) {
        // id always holds the last id tried, so after a break the error names exactly the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.closeDemoModeButton;
            MaterialButton closeDemoModeButton = ViewBindings.findChildViewById(view, id);
            if (closeDemoModeButton == null) {
                break missingId;
            }
            id = R.id.dashboardBannerCarousel;
            DashboardBannerCarouselView dashboardBannerCarousel = ViewBindings.findChildViewById(view, id);
            if (dashboardBannerCarousel == null) {
                break missingId;
            }
            // The header is the included dashboard_header layout, bound through its own binding.
            id = R.id.dashboardHeader;
            View dashboardHeaderView = ViewBindings.findChildViewById(view, id);
            if (dashboardHeaderView == null) {
                break missingId;
            }
            // id still holds the header's id while its binding is made; any error thrown inside
            // DashboardHeaderBinding.bind is not caught in this method.
            DashboardHeaderBinding dashboardHeader = DashboardHeaderBinding.bind(dashboardHeaderView);
            id = R.id.dashboardHeaders;
            RecyclerView dashboardHeaders = ViewBindings.findChildViewById(view, id);
            if (dashboardHeaders == null) {
                break missingId;
            }
            id = R.id.progressOverlay;
            View progressOverlay = ViewBindings.findChildViewById(view, id);
            if (progressOverlay == null) {
                break missingId;
            }
            id = R.id.quickSelection;
            ShortcutExtendedFab quickSelection = ViewBindings.findChildViewById(view, id);
            if (quickSelection == null) {
                break missingId;
            }
            id = R.id.shortcutFab;
            FloatingActionButton shortcutFab = ViewBindings.findChildViewById(view, id);
            if (shortcutFab == null) {
                break missingId;
            }
            id = R.id.tileList;
            LinearLayout tileList = ViewBindings.findChildViewById(view, id);
            if (tileList == null) {
                break missingId;
            }
            id = R.id.locationView;
            View locationView = ViewBindings.findChildViewById(view, id);
            if (locationView == null) {
                break missingId;
            }
            id = R.id.dashboardGridScroll;
            NestedScrollView dashboardGridScroll = ViewBindings.findChildViewById(view, id);
            if (dashboardGridScroll == null) {
                break missingId;
            }
            id = R.id.dashboardGrid;
            RecyclerView dashboardGrid = ViewBindings.findChildViewById(view, id);
            if (dashboardGrid == null) {
                break missingId;
            }
            id = R.id.demoScenarios;
            ComposeView demoScenarios = ViewBindings.findChildViewById(view, id);
            if (demoScenarios == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of another class throws
            // ClassCastException here, even though every child was found.
            return new DashboardGridBinding((LinearLayout) view, closeDemoModeButton, dashboardBannerCarousel, dashboardHeader, dashboardHeaders, progressOverlay, quickSelection, shortcutFab, tileList, locationView, dashboardGridScroll, dashboardGrid, demoScenarios);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; it
        // throws Resources.NotFoundException if the id has no resource.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
