package unnamed;

import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import java.util.Date;
import java.util.List;

/**
 * View of the redesigned savings overview, driven by SavingsOverviewRedesignedPresenter (its view type) and the
 * dispatcher cases that act on that presenter's view: the loading state, the list rows, the time-frame labels
 * and the recommendation count/error.
 */
public interface RecommendationsView extends ComposedContract {

    void hideLoading();

    /** Replaces the shown rows (the presenter clears them with an empty list when loading fails). */
    void showItems(List<Object> items);

    /** Start and end of the shown time frame, formatted, and the frame's label (DispatchFunction7 case 4). */
    void showTimeFrame(String start, String end, String label);

    /** The total number of recommendations over all categories (CallbackConsumer3 case 15). */
    void setRecommendationCount(int count);

    /** The recommendations could not be loaded (ScreenResultConsumer case 12). */
    void showRecommendationsError();

    /**
     * The end date of the shown range and the constraints an end date may take, their start limited to the range's
     * start (ViewLambda case 10).
     */
    void setRange(Date end, TimeConstraints constraints);

    /** The savings chart of the Present state: one bar per savings kind (MultiActionLambda case 0). */
    void setChartConfig(SavingsOverviewChartConfig config);
}
