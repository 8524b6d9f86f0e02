/*
 * Gives typed access to the season list item layout: a radio button and two texts, name and
 * subName. It has no inflate methods, so callers inflate the item themselves and pass its root to
 * bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_heating_curve_season.
 */
public final class HeatingCurveSeasonBinding implements ViewBinding {
    public final View rootView;
    public final MaterialRadioButton checkbox;
    public final TextView name;
    public final TextView subName;

    public HeatingCurveSeasonBinding(View rootView, MaterialRadioButton checkbox, TextView name, TextView subName) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.name = name;
        this.subName = subName;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HeatingCurveSeasonBinding bind(View view) {
        // Holds the id being looked up, so the error names the first missing view in the order
        // checkbox, name, subName.
        int id;
        missingId: {
            id = R.id.checkbox;
            MaterialRadioButton checkbox = ViewBindings.findChildViewById(view, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.subName;
            TextView subName = ViewBindings.findChildViewById(view, id);
            if (subName == null) {
                break missingId;
            }
            // The root is kept as a plain View without a cast, so any root class is accepted.
            return new HeatingCurveSeasonBinding(view, checkbox, name, subName);
        }
        // This String name can reuse the identifier because the TextView local of that name exists
        // only inside the labeled block.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
