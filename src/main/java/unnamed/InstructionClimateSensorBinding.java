package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout instruction_climate_sensor.
 */
public final class InstructionClimateSensorBinding implements ViewBinding {
    public final ScrollView rootView;

    public InstructionClimateSensorBinding(ScrollView rootView, int unused1) {
        this.rootView = rootView;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static InstructionClimateSensorBinding bind(View view) {
        return new InstructionClimateSensorBinding((ScrollView) view, 0);
    }
}
