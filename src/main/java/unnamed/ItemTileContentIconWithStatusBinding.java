/*
 * Gives typed access to an icon-with-status tile content layout. It has a LinearLayout root and
 * six children, of which levelIndicator is an ImageView. Callers use one of the inflate overloads,
 * both of which end in bind, or call bind on a view they inflated themselves. bind walks the six
 * ids in order and either returns a complete binding or throws naming the first id not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_tile_content_icon_with_status.
 */
public final class ItemTileContentIconWithStatusBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView heroValueView;
    public final View integerView;
    /**
     * An ImageView here, so a status layout must place an image view under this id. A plain View
     * fails the cast in bind.
     */
    public final ImageView levelIndicator;
    public final ImageView mainIcon;
    /**
     * The text for the temperature value; the temperature binding uses a TemperatureValueWidget
     * under the same id.
     */
    public final TextView temperatureValue;
    public final TextView textIntegerValue;

    public ItemTileContentIconWithStatusBinding(LinearLayout rootView, TextView heroValueView, View integerView, ImageView levelIndicator, ImageView mainIcon, TextView temperatureValue, TextView textIntegerValue) {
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

    public static ItemTileContentIconWithStatusBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment. The root's layout params are
        // then not resolved against any container.
        return inflate(inflater, null, false);
    }

    public static ItemTileContentIconWithStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps inflate's result as the layout root, which bind
        // needs. Attaching happens separately via addView. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_tile_content_icon_with_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemTileContentIconWithStatusBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.heroValueView;
            TextView heroValueView = ViewBindings.findChildViewById(view, id);
            if (heroValueView == null) {
                break missingId;
            }
            id = R.id.integerView;
            View integerView = ViewBindings.findChildViewById(view, id);
            if (integerView == null) {
                break missingId;
            }
            id = R.id.levelIndicator;
            // A view with this id that is not an ImageView throws ClassCastException here rather
            // than breaking out.
            ImageView levelIndicator = ViewBindings.findChildViewById(view, id);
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
            // Constructed only after all six lookups succeed. The root cast throws
            // ClassCastException for a non-LinearLayout view.
            return new ItemTileContentIconWithStatusBinding((LinearLayout) view, heroValueView, integerView, levelIndicator, mainIcon, temperatureValue, textIntegerValue);
        }
        // Example: if heroValueView is absent, the very first lookup breaks, and the message names
        // heroValueView whatever else is missing.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
