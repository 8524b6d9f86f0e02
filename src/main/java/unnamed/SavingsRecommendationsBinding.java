/*
 * Wraps fragment_savings_recommendations. bind looks up ten required children: four filter tags,
 * their scroll container, the list, the toolbar and three title texts. It returns the full binding
 * or throws, naming the first missing id. A second constructor lets code that finds the views
 * itself build a binding without the three titles, which then stay null. Only instances from bind
 * are sure to have every field set.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentFilterTag;

/**
 * Binds the views of layout fragment_savings_recommendations.
 */
public final class SavingsRecommendationsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ComponentFilterTag allFilter;
    public final ComponentFilterTag automationFilter;
    public final ComponentFilterTag dhwFilter;
    public final HorizontalScrollView filterLayout;
    public final ComponentFilterTag heatingFilter;
    public final RecyclerView savingsRecommendations;
    public final MaterialToolbar toolbar;
    /**
     * Null when the binding comes from the eight-argument constructor; check it before use unless
     * the binding came from bind.
     */
    public final TextView automationTitle;
    public final TextView dhwTitle;
    public final TextView heatingTitle;

    public SavingsRecommendationsBinding(LinearLayout rootView, ComponentFilterTag allFilter, ComponentFilterTag automationFilter, ComponentFilterTag dhwFilter, HorizontalScrollView filterLayout, ComponentFilterTag heatingFilter, RecyclerView savingsRecommendations, MaterialToolbar toolbar, TextView automationTitle, TextView dhwTitle, TextView heatingTitle) {
        this.rootView = rootView;
        this.allFilter = allFilter;
        this.automationFilter = automationFilter;
        this.dhwFilter = dhwFilter;
        this.filterLayout = filterLayout;
        this.heatingFilter = heatingFilter;
        this.savingsRecommendations = savingsRecommendations;
        this.toolbar = toolbar;
        this.automationTitle = automationTitle;
        this.dhwTitle = dhwTitle;
        this.heatingTitle = heatingTitle;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public SavingsRecommendationsBinding(LinearLayout rootView, ComponentFilterTag allFilter, ComponentFilterTag automationFilter, ComponentFilterTag dhwFilter, HorizontalScrollView filterLayout, ComponentFilterTag heatingFilter, RecyclerView savingsRecommendations, MaterialToolbar toolbar) {
        // Delegates with null for automationTitle, dhwTitle and heatingTitle, in that order,
        // matching the last three parameters of the full constructor.
        this(rootView, allFilter, automationFilter, dhwFilter, filterLayout, heatingFilter, savingsRecommendations, toolbar, null, null, null);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SavingsRecommendationsBinding bind(View view) {
        // Set before each lookup so the code after the labelled block knows which view was
        // missing; with no dhwFilter in the layout it ends as R.id.dhwFilter.
        int id;
        missingId: {
            id = R.id.allFilter;
            ComponentFilterTag allFilter = ViewBindings.findChildViewById(view, id);
            if (allFilter == null) {
                break missingId;
            }
            id = R.id.automationFilter;
            ComponentFilterTag automationFilter = ViewBindings.findChildViewById(view, id);
            if (automationFilter == null) {
                break missingId;
            }
            id = R.id.dhwFilter;
            ComponentFilterTag dhwFilter = ViewBindings.findChildViewById(view, id);
            if (dhwFilter == null) {
                break missingId;
            }
            id = R.id.filterLayout;
            // findChildViewById searches below the root rather than the root itself. Each tag is
            // therefore found wherever it sits under the root, whether or not it is inside this
            // scroll view.
            HorizontalScrollView filterLayout = ViewBindings.findChildViewById(view, id);
            if (filterLayout == null) {
                break missingId;
            }
            id = R.id.heatingFilter;
            ComponentFilterTag heatingFilter = ViewBindings.findChildViewById(view, id);
            if (heatingFilter == null) {
                break missingId;
            }
            id = R.id.savingsRecommendations;
            RecyclerView savingsRecommendations = ViewBindings.findChildViewById(view, id);
            if (savingsRecommendations == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The three titles are required here even though the short constructor allows them to
            // be null, so bind throws when the layout lacks any of them.
            id = R.id.automationTitle;
            TextView automationTitle = ViewBindings.findChildViewById(view, id);
            if (automationTitle == null) {
                break missingId;
            }
            id = R.id.dhwTitle;
            TextView dhwTitle = ViewBindings.findChildViewById(view, id);
            if (dhwTitle == null) {
                break missingId;
            }
            id = R.id.heatingTitle;
            TextView heatingTitle = ViewBindings.findChildViewById(view, id);
            if (heatingTitle == null) {
                break missingId;
            }
            // Uses the full constructor, so a binding from bind has all three title fields
            // non-null.
            return new SavingsRecommendationsBinding((LinearLayout) view, allFilter, automationFilter, dhwFilter, filterLayout, heatingFilter, savingsRecommendations, toolbar, automationTitle, dhwTitle, heatingTitle);
        }
        // The message combines the fixed prefix with the resource name of the missing id, and the
        // exception type is NullPointerException.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
