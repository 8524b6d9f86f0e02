/*
 * Wraps the fragment_savings_overview_redesigned_details_page layout, whose root is a ScrollView.
 * bind finds seven required children and wraps the included chart in its own binding. It then
 * returns them all or throws, naming the first missing id. bind expects a view that the caller has
 * already inflated.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.savings.recommendations.RecommendationView;

/**
 * Binds the views of layout fragment_savings_overview_redesigned_details_page.
 */
public final class SavingsOverviewRedesignedDetailsPageBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ChartBinding chart;
    public final LinearLayout emptyDataLayout;
    public final HeadlineView headline;
    /**
     * Bound from R.id.recommendationsCarousel and typed as RecommendationView; a view of another
     * type under that id makes bind fail with a ClassCastException.
     */
    public final RecommendationView recommendationsCarousel;
    public final LinearLayout savingsRecommendations;
    public final RecyclerView summary;
    public final TextView timeFrameText;

    public SavingsOverviewRedesignedDetailsPageBinding(ScrollView rootView, ChartBinding chart, LinearLayout emptyDataLayout, HeadlineView headline, RecommendationView recommendationsCarousel, LinearLayout savingsRecommendations, RecyclerView summary, TextView timeFrameText) {
        this.rootView = rootView;
        this.chart = chart;
        this.emptyDataLayout = emptyDataLayout;
        this.headline = headline;
        this.recommendationsCarousel = recommendationsCarousel;
        this.savingsRecommendations = savingsRecommendations;
        this.summary = summary;
        this.timeFrameText = timeFrameText;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SavingsOverviewRedesignedDetailsPageBinding bind(View view) {
        // Tracks the id being looked up. An absent headline, for example, leaves R.id.headline
        // here, and the thrown message ends with that name.
        int id;
        missingId: {
            id = R.id.chart;
            View chartView = ViewBindings.findChildViewById(view, id);
            if (chartView == null) {
                break missingId;
            }
            // Created immediately after the chart container is found, before the other six lookups
            // run.
            ChartBinding chart = ChartBinding.bind(chartView);
            id = R.id.emptyDataLayout;
            LinearLayout emptyDataLayout = ViewBindings.findChildViewById(view, id);
            if (emptyDataLayout == null) {
                break missingId;
            }
            id = R.id.headline;
            HeadlineView headline = ViewBindings.findChildViewById(view, id);
            if (headline == null) {
                break missingId;
            }
            id = R.id.recommendationsCarousel;
            RecommendationView recommendationsCarousel = ViewBindings.findChildViewById(view, id);
            if (recommendationsCarousel == null) {
                break missingId;
            }
            id = R.id.savingsRecommendations;
            LinearLayout savingsRecommendations = ViewBindings.findChildViewById(view, id);
            if (savingsRecommendations == null) {
                break missingId;
            }
            id = R.id.summary;
            RecyclerView summary = ViewBindings.findChildViewById(view, id);
            if (summary == null) {
                break missingId;
            }
            id = R.id.timeFrameText;
            TextView timeFrameText = ViewBindings.findChildViewById(view, id);
            if (timeFrameText == null) {
                break missingId;
            }
            // The root is cast to ScrollView, unlike the LinearLayout roots of the sibling
            // bindings, so bind needs this layout's root view.
            return new SavingsOverviewRedesignedDetailsPageBinding((ScrollView) view, chart, emptyDataLayout, headline, recommendationsCarousel, savingsRecommendations, summary, timeFrameText);
        }
        // getResourceName turns the stored id into its package:type/entry name for the
        // NullPointerException message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
