package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds the views of layout advanced_reports_empty_data.
 * The no-data state that both advanced reports screens show in place of the chart card (their emptyData include).
 */
public final class AdvancedReportsEmptyDataBinding implements ViewBinding {
    public final LinearLayout rootView;

    public AdvancedReportsEmptyDataBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The layout has no child view to look up; the root is the whole binding.
     */
    public static AdvancedReportsEmptyDataBinding bind(View view) {
        return new AdvancedReportsEmptyDataBinding((LinearLayout) view);
    }
}
