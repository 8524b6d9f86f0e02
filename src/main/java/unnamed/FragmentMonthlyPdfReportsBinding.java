/*
 * Binds an already inflated fragment_monthly_pdf_reports view. Its ConstraintLayout root holds a
 * toolbar, help and generate buttons, a progress bar, a swipe-refresh container, two nested
 * description bindings for error states and a reports scroll area. bind walks these in a fixed
 * order. For the reports area it searches inside the scroll view for a list and an alert widget
 * and packs all three into one RootViewWrapper. The first absent view stops the walk, and its id
 * is named in the thrown exception.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.alert.AlertListWidget;
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar;

/**
 * Binds the views of layout fragment_monthly_pdf_reports.
 */
public final class FragmentMonthlyPdfReportsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Both error-state fields share the ItemDescriptionImageTitleBinding type and differ only by
     * the container id they were bound from.
     */
    public final ItemDescriptionImageTitleBinding dataNotAvailableError;
    public final ItemDescriptionImageTitleBinding emptyDataError;
    public final ExtendedFloatingActionButton generateButton;
    public final ImageView helpButton;
    public final IndeterminateProgressBar progressIndicator;
    /** The reports scroll view (root) with its downloadable list (first) and pending alerts (second). */
    public final RootViewWrapper reports;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;

    public FragmentMonthlyPdfReportsBinding(ConstraintLayout rootView, ItemDescriptionImageTitleBinding dataNotAvailableError, ItemDescriptionImageTitleBinding emptyDataError, ExtendedFloatingActionButton generateButton, ImageView helpButton, IndeterminateProgressBar progressIndicator, RootViewWrapper reports, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.dataNotAvailableError = dataNotAvailableError;
        this.emptyDataError = emptyDataError;
        this.generateButton = generateButton;
        this.helpButton = helpButton;
        this.progressIndicator = progressIndicator;
        this.reports = reports;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentMonthlyPdfReportsBinding bind(View view) {
        int id;
        // id always holds the id of the lookup in progress. Breaking out therefore leaves it
        // naming the missing view, whether that view sits directly under the root or inside the
        // reports scroll view.
        missingId: {
            id = R.id.dataNotAvailableError;
            View descriptionImageTitleView = ViewBindings.findChildViewById(view, id);
            if (descriptionImageTitleView == null) {
                break missingId;
            }
            // The nested binding is created from the found container right away, so any problem
            // inside it surfaces from ItemDescriptionImageTitleBinding.bind before the later views
            // are checked.
            ItemDescriptionImageTitleBinding dataNotAvailableError = ItemDescriptionImageTitleBinding.bind(descriptionImageTitleView);
            id = R.id.emptyDataError;
            View descriptionImageTitle2View = ViewBindings.findChildViewById(view, id);
            if (descriptionImageTitle2View == null) {
                break missingId;
            }
            ItemDescriptionImageTitleBinding emptyDataError = ItemDescriptionImageTitleBinding.bind(descriptionImageTitle2View);
            id = R.id.generateButton;
            ExtendedFloatingActionButton generateButton = ViewBindings.findChildViewById(view, id);
            if (generateButton == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            // The resource id here is progress_indicator, not the field name, so the error message
            // for this view shows that name.
            id = R.id.progress_indicator;
            IndeterminateProgressBar progressIndicator = ViewBindings.findChildViewById(view, id);
            if (progressIndicator == null) {
                break missingId;
            }
            id = R.id.reports;
            NestedScrollView reportsView = ViewBindings.findChildViewById(view, id);
            if (reportsView == null) {
                break missingId;
            }
            id = R.id.downloadable;
            // Searched under reportsView rather than the root, so a downloadable list placed
            // elsewhere in the layout counts as missing.
            RecyclerView downloadable = ViewBindings.findChildViewById(reportsView, id);
            if (downloadable == null) {
                break missingId;
            }
            id = R.id.pending;
            // Also searched only under reportsView; the wrapper below is built only once the
            // scroll view and both of these children are found.
            AlertListWidget pending = ViewBindings.findChildViewById(reportsView, id);
            if (pending == null) {
                break missingId;
            }
            RootViewWrapper reports = new RootViewWrapper(reportsView, downloadable, pending, 2);
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only after all ten lookups succeed; the root cast throws ClassCastException
            // if view is not a ConstraintLayout.
            return new FragmentMonthlyPdfReportsBinding((ConstraintLayout) view, dataNotAvailableError, emptyDataError, generateButton, helpButton, progressIndicator, reports, swipeRefresh, toolbar);
        }
        // getResourceName turns the numeric id into its resource name for the message, for example
        // naming pending when the alert widget is absent from the scroll view.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
