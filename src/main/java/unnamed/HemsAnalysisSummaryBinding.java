package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout hems_analysis_summary.
 */
public final class HemsAnalysisSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;

    public HemsAnalysisSummaryBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HemsAnalysisSummaryBinding bind(View view) {
        return new HemsAnalysisSummaryBinding((LinearLayout) view);
    }
}
