package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.gauge.GaugeView;
import com.zenbetor.vicare.view.sensor.values.SensorValuesView;

/**
 * Binds the views of layout fragment_details_dhw.
 */
public final class DhwDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View rootLayout;
    public final LinearLayout aquastatSection;
    public final FloatingActionButton editMode;
    public final ImageView fractal;
    public final GaugeSectionBinding gaugeSection;
    public final ValueViewBinding valuePicker;
    public final SensorValuesView sensorValues;
    public final DetailsSummaryBinding summary;
    public final MaterialToolbar toolbar;
    public final ImageView arrowDown;
    public final ImageView arrowUp;
    public final LinearLayout container;
    public final CurrentTemperatureBinding currentTemperature;
    public final GaugeView gauge;
    public final RecyclerView picker;
    public final TextView valueView;
    public final ImageView icon;
    public final AquastatLayoutBinding aquastatLayout;
    public final GaugeLayoutBinding gaugeLayout;
    public final PickerLayoutBinding pickerLayout;

    public DhwDetailsBinding(LinearLayout rootView, View rootLayout, LinearLayout aquastatSection, FloatingActionButton editMode, ImageView fractal, GaugeSectionBinding gaugeSection, ValueViewBinding valuePicker, SensorValuesView sensorValues, DetailsSummaryBinding summary, MaterialToolbar toolbar, ImageView arrowDown, ImageView arrowUp, LinearLayout container, CurrentTemperatureBinding currentTemperature, GaugeView gauge, RecyclerView picker, TextView valueView, ImageView icon, AquastatLayoutBinding aquastatLayout, GaugeLayoutBinding gaugeLayout, PickerLayoutBinding pickerLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.aquastatSection = aquastatSection;
        this.editMode = editMode;
        this.fractal = fractal;
        this.gaugeSection = gaugeSection;
        this.valuePicker = valuePicker;
        this.sensorValues = sensorValues;
        this.summary = summary;
        this.toolbar = toolbar;
        this.arrowDown = arrowDown;
        this.arrowUp = arrowUp;
        this.container = container;
        this.currentTemperature = currentTemperature;
        this.gauge = gauge;
        this.picker = picker;
        this.valueView = valueView;
        this.icon = icon;
        this.aquastatLayout = aquastatLayout;
        this.gaugeLayout = gaugeLayout;
        this.pickerLayout = pickerLayout;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public DhwDetailsBinding(LinearLayout rootView, View rootLayout, LinearLayout aquastatSection, FloatingActionButton editMode, ImageView fractal, GaugeSectionBinding gaugeSection, ValueViewBinding valuePicker, SensorValuesView sensorValues, DetailsSummaryBinding summary, MaterialToolbar toolbar, ImageView arrowDown, ImageView arrowUp, LinearLayout container, CurrentTemperatureBinding currentTemperature, GaugeView gauge, RecyclerView picker, TextView valueView) {
        this(rootView, rootLayout, aquastatSection, editMode, fractal, gaugeSection, valuePicker, sensorValues, summary, toolbar, arrowDown, arrowUp, container, currentTemperature, gauge, picker, valueView, null, null, null, null);
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public DhwDetailsBinding(LinearLayout rootView, View rootLayout, LinearLayout aquastatSection, FloatingActionButton editMode, ImageView fractal, GaugeSectionBinding gaugeSection, ValueViewBinding valuePicker, SensorValuesView sensorValues, DetailsSummaryBinding summary, MaterialToolbar toolbar) {
        this(rootView, rootLayout, aquastatSection, editMode, fractal, gaugeSection, valuePicker, sensorValues, summary, toolbar, null, null, null, null, null, null, null);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DhwDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DhwDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_details_dhw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DhwDetailsBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.rootLayout;
            View rootLayout = ViewBindings.findChildViewById(view, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.aquastatSection;
            LinearLayout aquastatSection = ViewBindings.findChildViewById(view, id);
            if (aquastatSection == null) {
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
            id = R.id.gaugeLayout;
            View gaugeSectionView = ViewBindings.findChildViewById(view, id);
            if (gaugeSectionView == null) {
                break missingId;
            }
            GaugeSectionBinding gaugeSection = GaugeSectionBinding.bind(gaugeSectionView);
            id = R.id.valuePicker;
            View valuePickerView = ViewBindings.findChildViewById(view, id);
            if (valuePickerView == null) {
                break missingId;
            }
            ValueViewBinding valuePicker = ValueViewBinding.bind(valuePickerView);
            id = R.id.sensorValues;
            SensorValuesView sensorValues = ViewBindings.findChildViewById(view, id);
            if (sensorValues == null) {
                break missingId;
            }
            id = R.id.summary;
            View summaryView = ViewBindings.findChildViewById(view, id);
            if (summaryView == null) {
                break missingId;
            }
            DetailsSummaryBinding summary = DetailsSummaryBinding.bind(summaryView);
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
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
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.currentTemperature;
            View currentTemperatureView = ViewBindings.findChildViewById(view, id);
            if (currentTemperatureView == null) {
                break missingId;
            }
            CurrentTemperatureBinding currentTemperature = CurrentTemperatureBinding.bind(currentTemperatureView);
            id = R.id.gauge;
            GaugeView gauge = ViewBindings.findChildViewById(view, id);
            if (gauge == null) {
                break missingId;
            }
            id = R.id.picker;
            RecyclerView picker = ViewBindings.findChildViewById(view, id);
            if (picker == null) {
                break missingId;
            }
            id = R.id.valueView;
            TextView valueView = ViewBindings.findChildViewById(view, id);
            if (valueView == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.aquastatLayout;
            View aquastatLayoutView = ViewBindings.findChildViewById(view, id);
            if (aquastatLayoutView == null) {
                break missingId;
            }
            AquastatLayoutBinding aquastatLayout = AquastatLayoutBinding.bind(aquastatLayoutView);
            id = R.id.gaugeLayout;
            View gaugeLayoutView = ViewBindings.findChildViewById(view, id);
            if (gaugeLayoutView == null) {
                break missingId;
            }
            GaugeLayoutBinding gaugeLayout = GaugeLayoutBinding.bind(gaugeLayoutView);
            id = R.id.pickerLayout;
            View pickerLayoutView = ViewBindings.findChildViewById(view, id);
            if (pickerLayoutView == null) {
                break missingId;
            }
            PickerLayoutBinding pickerLayout = PickerLayoutBinding.bind(pickerLayoutView);
            return new DhwDetailsBinding((LinearLayout) view, rootLayout, aquastatSection, editMode, fractal, gaugeSection, valuePicker, sensorValues, summary, toolbar, arrowDown, arrowUp, container, currentTemperature, gauge, picker, valueView, icon, aquastatLayout, gaugeLayout, pickerLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
