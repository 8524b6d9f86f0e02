/*
 * Gives typed access to a hero value tile content layout. It has a LinearLayout root and six
 * children, one of which, heroValueView, is a HeroValueWidget rather than a TextView. bind finds
 * the six children in a fixed order and builds the binding only if all are present; otherwise it
 * throws with the name of the first missing id. No inflate method is offered, so the caller
 * supplies an inflated view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.herovalueview.HeroValueWidget;

/**
 * Binds the views of layout item_tile_content_hero_value.
 */
public final class ItemTileContentHeroValueBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed as HeroValueWidget, so a plain TextView with id heroValueView throws
     * ClassCastException at the lookup in bind.
     */
    public final HeroValueWidget heroValueView;
    /**
     * Kept as a plain View; callers cast it for anything more specific.
     */
    public final View integerView;
    public final View levelIndicator;
    public final ImageView mainIcon;
    public final TextView temperatureValue;
    public final TextView textIntegerValue;

    public ItemTileContentHeroValueBinding(LinearLayout rootView, HeroValueWidget heroValueView, View integerView, View levelIndicator, ImageView mainIcon, TextView temperatureValue, TextView textIntegerValue) {
        this.rootView = rootView;
        this.heroValueView = heroValueView;
        this.integerView = integerView;
        this.levelIndicator = levelIndicator;
        this.mainIcon = mainIcon;
        this.temperatureValue = temperatureValue;
        this.textIntegerValue = textIntegerValue;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemTileContentHeroValueBinding bind(View view) {
        int id;
        // id is overwritten before each lookup, so at a break it always holds the id that just
        // returned null.
        missingId: {
            id = R.id.heroValueView;
            // The first lookup is the one that needs the custom widget type. A mismatch here fails
            // before any other child is checked.
            HeroValueWidget heroValueView = ViewBindings.findChildViewById(view, id);
            if (heroValueView == null) {
                break missingId;
            }
            id = R.id.integerView;
            View integerView = ViewBindings.findChildViewById(view, id);
            if (integerView == null) {
                break missingId;
            }
            id = R.id.levelIndicator;
            View levelIndicator = ViewBindings.findChildViewById(view, id);
            if (levelIndicator == null) {
                break missingId;
            }
            id = R.id.mainIcon;
            ImageView mainIcon = ViewBindings.findChildViewById(view, id);
            if (mainIcon == null) {
                break missingId;
            }
            id = R.id.temperatureValue;
            TextView temperatureValue = ViewBindings.findChildViewById(view, id);
            if (temperatureValue == null) {
                break missingId;
            }
            id = R.id.textIntegerValue;
            TextView textIntegerValue = ViewBindings.findChildViewById(view, id);
            if (textIntegerValue == null) {
                break missingId;
            }
            // Reached only when all six lookups returned non-null. The root must itself be a
            // LinearLayout.
            return new ItemTileContentHeroValueBinding((LinearLayout) view, heroValueView, integerView, levelIndicator, mainIcon, temperatureValue, textIntegerValue);
        }
        // Example: with heroValueView and integerView present but levelIndicator missing, the
        // message names levelIndicator, and no later id is checked.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
