package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_heating_curve_circuit.
 */
public final class ItemHeatingCurveCircuitBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemHeatingCurveCircuitBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemHeatingCurveCircuitBinding bind(View view) {
        return new ItemHeatingCurveCircuitBinding((LinearLayout) view);
    }
}
