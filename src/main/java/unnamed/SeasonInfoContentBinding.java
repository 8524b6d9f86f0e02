/*
 * Holds the title and description text views of one inflated layout, which has a LinearLayout
 * root, each found once by id. bind looks up description first and then title. It returns a
 * binding only when both exist, and otherwise throws with the resource name of the view it did not
 * find.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout season_info_content.
 */
public final class SeasonInfoContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView description;
    public final TextView title;

    public SeasonInfoContentBinding(LinearLayout rootView, TextView description, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SeasonInfoContentBinding bind(View view) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the id of the absent
        // view. If description is missing, title is never searched for.
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            return new SeasonInfoContentBinding((LinearLayout) view, description, title);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
