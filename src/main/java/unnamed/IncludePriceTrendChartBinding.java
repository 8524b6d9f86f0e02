package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout include_price_trend_chart.
 */
public final class IncludePriceTrendChartBinding implements ViewBinding {
    public final LinearLayout rootView;

    public IncludePriceTrendChartBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static IncludePriceTrendChartBinding bind(View view) {
        return new IncludePriceTrendChartBinding((LinearLayout) view);
    }
}
