/*
 * Gives typed access to the four child views of fragment_analysis_dashboard: the dashboard grid, a
 * content container, an error container and a promotional banner. inflate creates the layout and,
 * if asked, adds it to a parent itself, then hands the root to bind. bind resolves each child by
 * id in order and throws a NullPointerException naming the first id it cannot find. The fields are
 * fixed at construction and never reassigned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;

/**
 * Binds the views of layout fragment_analysis_dashboard.
 */
public final class FragmentAnalysisDashboardBinding implements ViewBinding {
    /**
     * The inflated or passed-in root. It is not itself checked against any id; only its
     * descendants are searched.
     */
    public final LinearLayout rootView;
    public final RecyclerView analysisDashboardGrid;
    public final LinearLayout contentContainer;
    public final LinearLayout errorContainer;
    public final PromotionalBannerView promotionalBanner;

    public FragmentAnalysisDashboardBinding(LinearLayout rootView, RecyclerView analysisDashboardGrid, LinearLayout contentContainer, LinearLayout errorContainer, PromotionalBannerView promotionalBanner) {
        this.rootView = rootView;
        this.analysisDashboardGrid = analysisDashboardGrid;
        this.contentContainer = contentContainer;
        this.errorContainer = errorContainer;
        this.promotionalBanner = promotionalBanner;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAnalysisDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so bind receives the inflated root.
     * When attachToParent is true, the root is then added as the last child of parent, which must
     * not be null in that case.
     */
    public static FragmentAnalysisDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_analysis_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentAnalysisDashboardBinding bind(View view) {
        // Carries the id being looked up, so that after a break it still identifies the missing
        // view.
        int id;
        missingId: {
            id = R.id.analysisDashboardGrid;
            // Returns null when view is not a ViewGroup, so passing a leaf view fails on this
            // first lookup and reports analysisDashboardGrid.
            RecyclerView analysisDashboardGrid = ViewBindings.findChildViewById(view, id);
            if (analysisDashboardGrid == null) {
                break missingId;
            }
            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(view, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.errorContainer;
            LinearLayout errorContainer = ViewBindings.findChildViewById(view, id);
            if (errorContainer == null) {
                break missingId;
            }
            id = R.id.promotionalBanner;
            PromotionalBannerView promotionalBanner = ViewBindings.findChildViewById(view, id);
            if (promotionalBanner == null) {
                break missingId;
            }
            // Reached only when all four lookups found a view. The root cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentAnalysisDashboardBinding((LinearLayout) view, analysisDashboardGrid, contentContainer, errorContainer, promotionalBanner);
        }
        String name = view.getResources().getResourceName(id);
        // For example, a tree with the grid and content container but no errorContainer fails on
        // the third lookup, and the message names errorContainer.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
