/*
 * Turns an already inflated temperature block into typed references. bind looks up the current
 * temperature container, the gauge, the level icon and the temperature picker by ID, wraps the
 * container in its own CurrentTemperatureBinding, and keeps the root. No inflate method is given,
 * so the block must be inflated elsewhere, and its root must be a LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.GaugeTemperatureView;
import com.zenbetor.vicare.view.gauge.GaugeView;

/**
 * Binds the views of layout room_details_temperature (the room screen's gauge block, included in
 * room_details as temperature).
 */
public final class RoomDetailsTemperatureBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CurrentTemperatureBinding currentTemperatureContainer;
    public final GaugeView gauge;
    public final ImageView levelIcon;
    public final GaugeTemperatureView temperaturePicker;

    public RoomDetailsTemperatureBinding(LinearLayout rootView, CurrentTemperatureBinding currentTemperatureContainer, GaugeView gauge, ImageView levelIcon, GaugeTemperatureView temperaturePicker) {
        this.rootView = rootView;
        this.currentTemperatureContainer = currentTemperatureContainer;
        this.gauge = gauge;
        this.levelIcon = levelIcon;
        this.temperaturePicker = temperaturePicker;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static RoomDetailsTemperatureBinding bind(View view) {
        int id;
        // id is set before each lookup, so after a break it still holds the ID that was not found,
        // and the code after the block can name it.
        missingId: {
            id = R.id.currentTemperatureContainer;
            View currentTemperatureContainerView = ViewBindings.findChildViewById(view, id);
            if (currentTemperatureContainerView == null) {
                break missingId;
            }
            // The container gets its own binding, so its children are reached through
            // currentTemperatureContainer rather than through fields here.
            CurrentTemperatureBinding currentTemperatureContainer = CurrentTemperatureBinding.bind(currentTemperatureContainerView);
            id = R.id.gauge;
            GaugeView gauge = ViewBindings.findChildViewById(view, id);
            if (gauge == null) {
                break missingId;
            }
            id = R.id.levelIcon;
            ImageView levelIcon = ViewBindings.findChildViewById(view, id);
            if (levelIcon == null) {
                break missingId;
            }
            id = R.id.temperaturePicker;
            GaugeTemperatureView temperaturePicker = ViewBindings.findChildViewById(view, id);
            if (temperaturePicker == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the block's root is not a LinearLayout.
            return new RoomDetailsTemperatureBinding((LinearLayout) view, currentTemperatureContainer, gauge, levelIcon, temperaturePicker);
        }
        String name = view.getResources().getResourceName(id);
        // getResourceName turns the ID into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
