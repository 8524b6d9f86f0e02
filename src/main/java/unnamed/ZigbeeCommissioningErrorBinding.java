package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout zigbee_commissioning_error.
 */
public final class ZigbeeCommissioningErrorBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ZigbeeCommissioningErrorBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ZigbeeCommissioningErrorBinding bind(View view) {
        return new ZigbeeCommissioningErrorBinding((LinearLayout) view);
    }
}
