/*
 * Forwards a Material slider value change to the SliderWithButtons' own OnValueChangeListener.
 */
package unnamed;

import com.google.android.material.slider.BaseSlider;
import com.zenbetor.vicare.view.slider.SliderWithButtons;

public final class SliderValueListener2 implements SliderValueListener3 {
    public final SliderWithButtons sliderView;

    public SliderValueListener2(SliderWithButtons sliderWithButtons) {
        this.sliderView = sliderWithButtons;
    }

    @Override
    public final void onSliderValueChanged(BaseSlider slider, float f) {
        // Read on each change, so a listener set later is picked up; when it is null, the change
        // is dropped.
        SliderWithButtons.OnValueChangeListener listener = this.sliderView.onValueChangeListener;
        if (listener != null) {
            // The cast truncates toward zero, e.g. 3.9 becomes 3 and -2.7 becomes -2.
            listener.onValueChange((int) f);
        }
    }
}
