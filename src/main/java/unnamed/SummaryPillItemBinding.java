/*
 * Holds the nine views of a pill summary row: a ConstraintLayout root, four plain views (two
 * dividers, an extra view and the pill) and four text views. bind checks the eight children by id,
 * dividerA first and valueView last, and builds the binding only when every one is found. The
 * first absent view stops the search and is reported by resource name in a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout summary_pill_item: the row of a summary list (SummaryListAdapter) that
 * shows a pill item, bound by BadgeViewHolder.
 */
public final class SummaryPillItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View dividerA;
    public final View dividerB;
    public final View extra;
    public final View pill;
    public final TextView secondaryView;
    public final TextView subtitleView;
    public final TextView title;
    public final TextView valueView;

    /**
     * Takes the views as they come with no null checks; only bind guarantees that every field is
     * set.
     */
    public SummaryPillItemBinding(ConstraintLayout rootView, View dividerA, View dividerB, View extra, View pill, TextView secondaryView, TextView subtitleView, TextView title, TextView valueView) {
        this.rootView = rootView;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.extra = extra;
        this.pill = pill;
        this.secondaryView = secondaryView;
        this.subtitleView = subtitleView;
        this.title = title;
        this.valueView = valueView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SummaryPillItemBinding bind(View view) {
        int id;
        // Every step writes the next id before looking it up, so breaking out of the block leaves
        // id at the view that failed. If dividerA through subtitleView are found but title is
        // missing, the message names title and valueView is never looked up.
        missingId: {
            id = R.id.dividerA;
            View dividerA = ViewBindings.findChildViewById(view, id);
            if (dividerA == null) {
                break missingId;
            }
            id = R.id.dividerB;
            View dividerB = ViewBindings.findChildViewById(view, id);
            if (dividerB == null) {
                break missingId;
            }
            id = R.id.extra;
            View extra = ViewBindings.findChildViewById(view, id);
            if (extra == null) {
                break missingId;
            }
            id = R.id.pill;
            View pill = ViewBindings.findChildViewById(view, id);
            if (pill == null) {
                break missingId;
            }
            id = R.id.secondaryView;
            TextView secondaryView = ViewBindings.findChildViewById(view, id);
            if (secondaryView == null) {
                break missingId;
            }
            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(view, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.valueView;
            TextView valueView = ViewBindings.findChildViewById(view, id);
            if (valueView == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so binding a view of another type throws
            // ClassCastException.
            return new SummaryPillItemBinding((ConstraintLayout) view, dividerA, dividerB, extra, pill, secondaryView, subtitleView, title, valueView);
        }
        // Reached only through a break, with id set to the missing view.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
