/*
 * Binds a hero value widget whose root is a HeroValueWidget holding three TextViews: the value,
 * its unit and a status line, all required by bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.herovalueview.HeroValueWidget;

/**
 * Binds the views of layout item_hero_value.
 */
public final class ItemHeroValueBinding implements ViewBinding {
    /**
     * The root is the custom widget itself, so getRoot lets callers reach HeroValueWidget methods
     * without a cast.
     */
    public final HeroValueWidget rootView;
    public final TextView heroValue;
    public final TextView heroUnit;
    public final TextView status;

    public ItemHeroValueBinding(HeroValueWidget rootView, TextView heroValue, TextView heroUnit, TextView status) {
        this.rootView = rootView;
        this.heroValue = heroValue;
        this.heroUnit = heroUnit;
        this.status = status;
    }

    @Override
    public HeroValueWidget getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemHeroValueBinding bind(View view) {
        int id;
        missingId: {
            // The lookups run value, unit, status; e.g. a layout with a value but no unit throws
            // naming R.id.heroUnit and never searches for status.
            id = R.id.heroValue;
            TextView heroValue = ViewBindings.findChildViewById(view, id);
            if (heroValue == null) {
                break missingId;
            }
            id = R.id.heroUnit;
            TextView heroUnit = ViewBindings.findChildViewById(view, id);
            if (heroUnit == null) {
                break missingId;
            }
            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(view, id);
            if (status == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the given view is not a HeroValueWidget, but
            // only once all three children were found.
            return new ItemHeroValueBinding((HeroValueWidget) view, heroValue, heroUnit, status);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
