package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout legend.
 */
public final class LegendBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View row0;
    public final View row1;
    public final View row2;
    public final View row3;
    public final View row4;

    public LegendBinding(LinearLayout rootView, View divider1, View divider2, View divider3, View divider4, View row0, View row1, View row2, View row3, View row4) {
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

    public static LegendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LegendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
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
        missingId: {
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(view, id);
            if (divider1 == null) {
                break missingId;
            }
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(view, id);
            if (divider2 == null) {
                break missingId;
            }
            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(view, id);
            if (divider3 == null) {
                break missingId;
            }
            id = R.id.divider4;
            View divider4 = ViewBindings.findChildViewById(view, id);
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
            return new LegendBinding((LinearLayout) view, divider1, divider2, divider3, divider4, row0, row1, row2, row3, row4);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
