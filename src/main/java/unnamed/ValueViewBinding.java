/*
 * View binding shared by two layouts and told apart by type. Type 0 is a float picker whose root
 * and content are the same picker. Type 1 is a slider-with-buttons layout whose content is its
 * slider. getRoot casts the stored root back to the matching widget class.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.slider.Slider;
import com.zenbetor.vicare.view.FloatValuePicker;
import com.zenbetor.vicare.view.slider.SliderWithButtons;

public final class ValueViewBinding implements ViewBinding {
    public final int type;
    public final ViewGroup root;
    public final View content;

    public ValueViewBinding(SliderWithButtons sliderWithButtons, ImageView imageView, ImageView imageView2, Slider slider) {
        // The two image views are not kept. Only the container and the slider are stored.
        this.type = 1;
        this.root = sliderWithButtons;
        this.content = slider;
    }

    public ValueViewBinding(FloatValuePicker floatValuePicker, FloatValuePicker floatValuePicker2) {
        this.type = 0;
        this.root = floatValuePicker;
        this.content = floatValuePicker2;
    }

    /**
     * Binds the float picker layout, whose root is the picker itself (type 0).
     */
    public static ValueViewBinding bind(View view) {
        FloatValuePicker picker = (FloatValuePicker) view;
        return new ValueViewBinding(picker, picker);
    }

    @Override
    public final View getRoot() {
        int i = this.type;
        ViewGroup viewGroup = this.root;
        // Any type other than 0 is treated as the slider layout. Only the two constructors set the
        // field, so the only values are 0 and 1.
        switch (i) {
            case 0:
                return (FloatValuePicker) viewGroup;
            default:
                return (SliderWithButtons) viewGroup;
        }
    }
}
