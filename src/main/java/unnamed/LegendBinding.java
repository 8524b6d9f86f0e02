/*
 * Holds the views of the legend layout: a LinearLayout root with five rows, each wrapped in its
 * own LegendRowBinding, and four dividers. inflate builds the layout and passes it to bind. bind
 * looks up the nine children by id, binds each row view to its row binding, and fails naming the
 * first missing id. The fields are set once in the constructor and never reassigned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.Divider;

/**
 * Binds the views of layout legend.
 */
public final class LegendBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Divider divider1;
    public final Divider divider2;
    public final Divider divider3;
    public final Divider divider4;
    /**
     * These are row bindings rather than views: row0 to row4 each expose the icon, name, sub-name
     * and description of one legend entry.
     */
    public final LegendRowBinding row0;
    public final LegendRowBinding row1;
    public final LegendRowBinding row2;
    public final LegendRowBinding row3;
    public final LegendRowBinding row4;

    public LegendBinding(LinearLayout rootView, Divider divider1, Divider divider2, Divider divider3, Divider divider4, LegendRowBinding row0, LegendRowBinding row1, LegendRowBinding row2, LegendRowBinding row3, LegendRowBinding row4) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.row0 = row0;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static LegendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LegendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root's layout params are made for it.
        // Attaching is left to addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.legend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static LegendBinding bind(View view) {
        int id;
        // Every failed lookup leaves id set to the view just tried and breaks out of this block.
        // Only the return at the block's end leaves it on success.
        missingId: {
            id = R.id.divider1;
            Divider divider1 = ViewBindings.findChildViewById(view, id);
            if (divider1 == null) {
                break missingId;
            }
            id = R.id.divider2;
            Divider divider2 = ViewBindings.findChildViewById(view, id);
            if (divider2 == null) {
                break missingId;
            }
            id = R.id.divider3;
            Divider divider3 = ViewBindings.findChildViewById(view, id);
            if (divider3 == null) {
                break missingId;
            }
            id = R.id.divider4;
            Divider divider4 = ViewBindings.findChildViewById(view, id);
            if (divider4 == null) {
                break missingId;
            }
            id = R.id.row0;
            View row0 = ViewBindings.findChildViewById(view, id);
            if (row0 == null) {
                break missingId;
            }
            id = R.id.row1;
            View row1 = ViewBindings.findChildViewById(view, id);
            if (row1 == null) {
                break missingId;
            }
            id = R.id.row2;
            View row2 = ViewBindings.findChildViewById(view, id);
            if (row2 == null) {
                break missingId;
            }
            id = R.id.row3;
            View row3 = ViewBindings.findChildViewById(view, id);
            if (row3 == null) {
                break missingId;
            }
            id = R.id.row4;
            View row4 = ViewBindings.findChildViewById(view, id);
            if (row4 == null) {
                break missingId;
            }
            // Row views are bound only after all nine lookups succeed. A row missing one of its
            // own views throws from LegendRowBinding.bind, which names that inner id rather than a
            // row id.
            return new LegendBinding((LinearLayout) view, divider1, divider2, divider3, divider4, LegendRowBinding.bind(row0), LegendRowBinding.bind(row1), LegendRowBinding.bind(row2), LegendRowBinding.bind(row3), LegendRowBinding.bind(row4));
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
