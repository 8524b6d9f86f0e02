package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;
import com.zenbetor.vicare.view.FloatValuePicker;
import com.zenbetor.vicare.view.TemperatureView;

/**
 * Binds the views of layout room_details.
 */
public final class RoomDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout climateSensorOnlyContainer;
    public final LinearLayout content;
    public final CurrentTemperatureBinding currentTemperatureContainer;
    public final MaterialButton decreaseButton;
    public final View demand;
    public final FunctionalView fractal;
    public final TextView header;
    public final MaterialButton increaseButton;
    public final View manual;
    public final RoomDetailsSummaryBinding roomDetailsSummary;
    public final MaterialButton saveButton;
    public final TemperatureView temperature;
    public final FloatValuePicker temperaturePicker;
    public final MaterialToolbar toolbar;

    public RoomDetailsBinding(LinearLayout rootView, LinearLayout climateSensorOnlyContainer, LinearLayout content, CurrentTemperatureBinding currentTemperatureContainer, MaterialButton decreaseButton, View demand, FunctionalView fractal, TextView header, MaterialButton increaseButton, View manual, RoomDetailsSummaryBinding roomDetailsSummary, MaterialButton saveButton, TemperatureView temperature, FloatValuePicker temperaturePicker, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.climateSensorOnlyContainer = climateSensorOnlyContainer;
        this.content = content;
        this.currentTemperatureContainer = currentTemperatureContainer;
        this.decreaseButton = decreaseButton;
        this.demand = demand;
        this.fractal = fractal;
        this.header = header;
        this.increaseButton = increaseButton;
        this.manual = manual;
        this.roomDetailsSummary = roomDetailsSummary;
        this.saveButton = saveButton;
        this.temperature = temperature;
        this.temperaturePicker = temperaturePicker;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RoomDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoomDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static RoomDetailsBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.climateSensorOnlyContainer;
            LinearLayout climateSensorOnlyContainer = ViewBindings.findChildViewById(view, id);
            if (climateSensorOnlyContainer == null) {
                break missingId;
            }
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.currentTemperatureContainer;
            View currentTemperatureContainerView = ViewBindings.findChildViewById(view, id);
            if (currentTemperatureContainerView == null) {
                break missingId;
            }
            CurrentTemperatureBinding currentTemperatureContainer = CurrentTemperatureBinding.bind(currentTemperatureContainerView);
            id = R.id.decreaseButton;
            MaterialButton decreaseButton = ViewBindings.findChildViewById(view, id);
            if (decreaseButton == null) {
                break missingId;
            }
            id = R.id.demand;
            View demand = ViewBindings.findChildViewById(view, id);
            if (demand == null) {
                break missingId;
            }
            id = R.id.fractal;
            FunctionalView fractal = ViewBindings.findChildViewById(view, id);
            if (fractal == null) {
                break missingId;
            }
            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.increaseButton;
            MaterialButton increaseButton = ViewBindings.findChildViewById(view, id);
            if (increaseButton == null) {
                break missingId;
            }
            id = R.id.manual;
            View manual = ViewBindings.findChildViewById(view, id);
            if (manual == null) {
                break missingId;
            }
            id = R.id.roomDetailsSummary;
            View roomDetailsSummaryView = ViewBindings.findChildViewById(view, id);
            if (roomDetailsSummaryView == null) {
                break missingId;
            }
            RoomDetailsSummaryBinding roomDetailsSummary = RoomDetailsSummaryBinding.bind(roomDetailsSummaryView);
            id = R.id.saveButton;
            MaterialButton saveButton = ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.temperature;
            TemperatureView temperature = ViewBindings.findChildViewById(view, id);
            if (temperature == null) {
                break missingId;
            }
            id = R.id.temperaturePicker;
            FloatValuePicker temperaturePicker = ViewBindings.findChildViewById(view, id);
            if (temperaturePicker == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new RoomDetailsBinding((LinearLayout) view, climateSensorOnlyContainer, content, currentTemperatureContainer, decreaseButton, demand, fractal, header, increaseButton, manual, roomDetailsSummary, saveButton, temperature, temperaturePicker, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
