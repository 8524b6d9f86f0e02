/*
 * Holds the two text views of the level legend, a level text and its description, under a
 * LinearLayout root. The three inflate overloads differ only in the parent and whether to attach,
 * and all end in bind. bind finds both views by id or fails naming the first missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout level_legend.
 */
public final class LevelLegendBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView descriptionText;
    public final TextView levelText;

    public LevelLegendBinding(LinearLayout rootView, TextView descriptionText, TextView levelText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.levelText = levelText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LevelLegendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This overload attaches to the given parent, so parent must not be null. The three-argument
     * form with attachToParent false returns the view unattached.
     */
    public static LevelLegendBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    public static LevelLegendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to make the root's layout params. The view is added by
        // hand below when attaching is asked for.
        View root = inflater.inflate(R.layout.level_legend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static LevelLegendBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.levelText;
            TextView levelText = ViewBindings.findChildViewById(view, id);
            if (levelText == null) {
                break missingId;
            }
            return new LevelLegendBinding((LinearLayout) view, descriptionText, levelText);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
