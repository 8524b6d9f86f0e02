package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.part.SelectionAnchorLayout;

/**
 * Binds the views of layout item_thermal_analysis_energy_balance_chart.
 */
public final class SelectionAnchorBinding implements ViewBinding {
    public final SelectionAnchorLayout rootView;

    public SelectionAnchorBinding(SelectionAnchorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public SelectionAnchorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SelectionAnchorBinding bind(View view) {
        return new SelectionAnchorBinding((SelectionAnchorLayout) view);
    }
}
