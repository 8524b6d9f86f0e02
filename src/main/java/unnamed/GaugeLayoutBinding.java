/*
 * Holds the views of the gauge layout: the gauge itself, the temperature picker, the current
 * temperature block and the target icon, under a LinearLayout root. bind looks them up in that
 * order and throws on the first absent one. The current temperature block is an included layout,
 * so its view is wrapped in its own CurrentTemperatureBinding rather than kept as a plain view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.TemperatureView;
import com.zenbetor.vicare.view.gauge.GaugeView;

/**
 * Binds the views of layout gauge_layout.
 */
public final class GaugeLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final GaugeView gauge;
    public final TemperatureView temperaturePicker;
    /**
     * The nested binding over the included current temperature container, built by
     * CurrentTemperatureBinding.bind on that container view.
     */
    public final CurrentTemperatureBinding currentTemperatureContainer;
    public final ImageView targetIcon;

    public GaugeLayoutBinding(LinearLayout rootView, GaugeView gauge, TemperatureView temperaturePicker, CurrentTemperatureBinding currentTemperatureContainer, ImageView targetIcon) {
        this.rootView = rootView;
        this.gauge = gauge;
        this.temperaturePicker = temperaturePicker;
        this.currentTemperatureContainer = currentTemperatureContainer;
        this.targetIcon = targetIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GaugeLayoutBinding bind(View view) {
        // Tracks the id of the lookup in progress, which is the one named when a break leaves the
        // block.
        int id;
        missingId: {
            id = R.id.gauge;
            GaugeView gauge = ViewBindings.findChildViewById(view, id);
            if (gauge == null) {
                break missingId;
            }
            id = R.id.temperaturePicker;
            TemperatureView temperaturePicker = ViewBindings.findChildViewById(view, id);
            if (temperaturePicker == null) {
                break missingId;
            }
            id = R.id.currentTemperatureContainer;
            // Found as a plain View first; only a non-null result is handed to the nested bind.
            View currentTemperatureContainerView = ViewBindings.findChildViewById(view, id);
            if (currentTemperatureContainerView == null) {
                break missingId;
            }
            // Runs before targetIcon is looked up, so anything the nested bind throws comes ahead
            // of a missing targetIcon error.
            CurrentTemperatureBinding currentTemperatureContainer = CurrentTemperatureBinding.bind(currentTemperatureContainerView);
            id = R.id.targetIcon;
            ImageView targetIcon = ViewBindings.findChildViewById(view, id);
            if (targetIcon == null) {
                break missingId;
            }
            // All four children were found; the root is cast to LinearLayout.
            return new GaugeLayoutBinding((LinearLayout) view, gauge, temperaturePicker, currentTemperatureContainer, targetIcon);
        }
        // Only reached after a break; the missing id's resource name goes into the
        // NullPointerException message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
