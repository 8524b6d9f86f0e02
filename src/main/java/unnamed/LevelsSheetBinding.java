/*
 * Wraps an inflated levels_sheet root and holds its three child views, so the levels sheet reads
 * them as typed fields instead of looking them up by id. bind is the way in from a plain view; the
 * constructor only stores what it is given.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout levels_sheet.
 */
public final class LevelsSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewGroup levelsContainer;
    public final TextView labelText;
    public final TextView valueText;

    public LevelsSheetBinding(LinearLayout rootView, ViewGroup levelsContainer, TextView labelText, TextView valueText) {
        this.rootView = rootView;
        this.levelsContainer = levelsContainer;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static LevelsSheetBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this block with id still naming the view just sought,
        // so the error below reports the first missing view. For example, when levelsContainer
        // exists and labelText does not, the message names labelText and valueText is never looked
        // up.
        missingId: {
            id = R.id.levelsContainer;
            ViewGroup levelsContainer = ViewBindings.findChildViewById(view, id);
            if (levelsContainer == null) {
                break missingId;
            }
            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(view, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(view, id);
            if (valueText == null) {
                break missingId;
            }
            return new LevelsSheetBinding((LinearLayout) view, levelsContainer, labelText, valueText);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
