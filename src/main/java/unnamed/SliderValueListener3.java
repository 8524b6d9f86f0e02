/*
 * Single-method callback that receives a Material BaseSlider and a float value.
 */
package unnamed;

import com.google.android.material.slider.BaseSlider;

public interface SliderValueListener3<S> {

    void onSliderValueChanged(BaseSlider baseSlider, float f);
}
