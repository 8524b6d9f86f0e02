package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.DetailsSummaryView;
import com.zenbetor.vicare.view.FloatValuePicker;
import com.zenbetor.vicare.view.ValuePicker;
import com.zenbetor.vicare.view.gauge.DhwTemperatureGaugeView;
import com.zenbetor.vicare.view.sensor.values.SensorValuesView;

/**
 * Binds the views of layout fragment_details_dhw.
 */
public final class GaugeSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView arrowDown;
    public final ImageView arrowUp;
    public final CurrentTemperatureBinding currentTemperature;
    public final DhwTemperatureGaugeView gauge;
    public final FloatValuePicker temperaturePicker;
    public final TextView valueView;
    public final LinearLayout container;
    public final FloatingActionButton editMode;
    public final ImageView fractal;
    public final LinearLayout gaugeSection;
    public final FloatValuePicker picker;
    public final View rootLayout;
    public final SensorValuesView sensorValues;
    public final DetailsSummaryView summary;
    public final MaterialToolbar toolbar;
    public final ValuePicker valuePicker;

    public GaugeSectionBinding(LinearLayout rootView, ImageView arrowDown, ImageView arrowUp, CurrentTemperatureBinding currentTemperature, DhwTemperatureGaugeView gauge, FloatValuePicker temperaturePicker, TextView valueView, LinearLayout container, FloatingActionButton editMode, ImageView fractal, LinearLayout gaugeSection, FloatValuePicker picker, View rootLayout, SensorValuesView sensorValues, DetailsSummaryView summary, MaterialToolbar toolbar, ValuePicker valuePicker) {
        this.rootView = rootView;
        this.arrowDown = arrowDown;
        this.arrowUp = arrowUp;
        this.currentTemperature = currentTemperature;
        this.gauge = gauge;
        this.temperaturePicker = temperaturePicker;
        this.valueView = valueView;
        this.container = container;
        this.editMode = editMode;
        this.fractal = fractal;
        this.gaugeSection = gaugeSection;
        this.picker = picker;
        this.rootLayout = rootLayout;
        this.sensorValues = sensorValues;
        this.summary = summary;
        this.toolbar = toolbar;
        this.valuePicker = valuePicker;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public GaugeSectionBinding(LinearLayout rootView, ImageView arrowDown, ImageView arrowUp, CurrentTemperatureBinding currentTemperature, DhwTemperatureGaugeView gauge, FloatValuePicker temperaturePicker, TextView valueView) {
        this(rootView, arrowDown, arrowUp, currentTemperature, gauge, temperaturePicker, valueView, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GaugeSectionBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.arrowDown;
            ImageView arrowDown = ViewBindings.findChildViewById(view, id);
            if (arrowDown == null) {
                break missingId;
            }
            id = R.id.arrowUp;
            ImageView arrowUp = ViewBindings.findChildViewById(view, id);
            if (arrowUp == null) {
                break missingId;
            }
            id = R.id.currentTemperature;
            View currentTemperatureView = ViewBindings.findChildViewById(view, id);
            if (currentTemperatureView == null) {
                break missingId;
            }
            CurrentTemperatureBinding currentTemperature = CurrentTemperatureBinding.bind(currentTemperatureView);
            id = R.id.gauge;
            DhwTemperatureGaugeView gauge = ViewBindings.findChildViewById(view, id);
            if (gauge == null) {
                break missingId;
            }
            id = R.id.temperaturePicker;
            FloatValuePicker temperaturePicker = ViewBindings.findChildViewById(view, id);
            if (temperaturePicker == null) {
                break missingId;
            }
            id = R.id.valueView;
            TextView valueView = ViewBindings.findChildViewById(view, id);
            if (valueView == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.editMode;
            FloatingActionButton editMode = ViewBindings.findChildViewById(view, id);
            if (editMode == null) {
                break missingId;
            }
            id = R.id.fractal;
            ImageView fractal = ViewBindings.findChildViewById(view, id);
            if (fractal == null) {
                break missingId;
            }
            id = R.id.gaugeSection;
            LinearLayout gaugeSection = ViewBindings.findChildViewById(view, id);
            if (gaugeSection == null) {
                break missingId;
            }
            id = R.id.picker;
            FloatValuePicker picker = ViewBindings.findChildViewById(view, id);
            if (picker == null) {
                break missingId;
            }
            id = R.id.rootLayout;
            View rootLayout = ViewBindings.findChildViewById(view, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.sensorValues;
            SensorValuesView sensorValues = ViewBindings.findChildViewById(view, id);
            if (sensorValues == null) {
                break missingId;
            }
            id = R.id.summary;
            DetailsSummaryView summary = ViewBindings.findChildViewById(view, id);
            if (summary == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.valuePicker;
            ValuePicker valuePicker = ViewBindings.findChildViewById(view, id);
            if (valuePicker == null) {
                break missingId;
            }
            return new GaugeSectionBinding((LinearLayout) view, arrowDown, arrowUp, currentTemperature, gauge, temperaturePicker, valueView, container, editMode, fractal, gaugeSection, picker, rootLayout, sensorValues, summary, toolbar, valuePicker);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
