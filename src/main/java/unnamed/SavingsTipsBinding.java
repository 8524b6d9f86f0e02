/*
 * Holds the savings tips layout's root LinearLayout and its tips RecyclerView, found once by bind
 * so that callers reach them as fields instead of looking them up again.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout savings_tips.
 */
public final class SavingsTipsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView tipsList;

    public SavingsTipsBinding(LinearLayout rootView, RecyclerView tipsList) {
        this.rootView = rootView;
        this.tipsList = tipsList;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SavingsTipsBinding bind(View view) {
        // Set before each lookup, so that after a break the code below the block still knows which
        // id failed.
        int id;
        missingId: {
            id = R.id.tipsList;
            RecyclerView tipsList = ViewBindings.findChildViewById(view, id);
            if (tipsList == null) {
                break missingId;
            }
            // The root itself must be a LinearLayout; any other root type fails this cast with a
            // ClassCastException.
            return new SavingsTipsBinding((LinearLayout) view, tipsList);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
