package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenbetor.vicare.view.FloatValuePicker;
import com.zenbetor.vicare.view.gauge.DhwTemperatureGaugeView;

/**
 * Binds the views of the gauge section (gaugeLayout) of layout fragment_details_dhw, as
 * DhwDetailsFragment looks them up: the arrows, the current temperature, the gauge, the temperature
 * picker and the value button.
 */
public final class GaugeSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView arrowDown;
    public final ImageView arrowUp;
    public final CurrentTemperatureBinding currentTemperature;
    public final DhwTemperatureGaugeView gauge;
    public final FloatValuePicker picker;
    public final ImageButton valueView;

    public GaugeSectionBinding(LinearLayout rootView, ImageView arrowDown, ImageView arrowUp, CurrentTemperatureBinding currentTemperature, DhwTemperatureGaugeView gauge, FloatValuePicker picker, ImageButton valueView) {
        this.rootView = rootView;
        this.arrowDown = arrowDown;
        this.arrowUp = arrowUp;
        this.currentTemperature = currentTemperature;
        this.gauge = gauge;
        this.picker = picker;
        this.valueView = valueView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
