/*
 * Wraps an already inflated air-quality statistics view, exposing its LinearLayout root and its
 * tab strip. Only bind is offered, so the caller must inflate the layout before calling it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout air_quality_statistics.
 */
public final class AirQualityStatisticsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout tabLayout;

    public AirQualityStatisticsBinding(LinearLayout rootView, TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AirQualityStatisticsBinding bind(View view) {
        int id;
        missingId: {
            // The tab layout is the only required child; if it is absent, id still holds its value
            // for the error below.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            // The passed view must be the layout's LinearLayout root; any other type throws
            // ClassCastException.
            return new AirQualityStatisticsBinding((LinearLayout) view, tabLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
