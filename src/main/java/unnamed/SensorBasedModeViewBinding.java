package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout sensor_based_mode_view.
 */
public final class SensorBasedModeViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    public SensorBasedModeViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SensorBasedModeViewBinding bind(View view) {
        return new SensorBasedModeViewBinding((LinearLayout) view);
    }
}
