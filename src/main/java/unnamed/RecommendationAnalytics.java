/*
 * Consumer with two behaviours, selected by which constructor ran. The no-argument constructor
 * logs errors from observing backend smart notes. The constructor taking a
 * SavingsRecommendationsPresenter, which is not stored, sends analytics for shown recommendations.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.recommendations.Recommendations;

import java.util.AbstractMap;
import java.util.Iterator;
import io.reactivex.functions.Consumer;

public final class RecommendationAnalytics implements Consumer {
    public final int caseIndex;

    public RecommendationAnalytics(SavingsRecommendationsPresenter presenter) {
        this.caseIndex = 1;
    }

    public RecommendationAnalytics() {
        this.caseIndex = 0;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                LowBatteryWarningManagerImpl.LOG.error("Unexpected error while observing backend smart notes", (Throwable) obj);
                return;
            default:
                AbstractMap recommendations = (Recommendations) obj;
                // Flattens all recommendation lists in the map into one sequence and tracks one
                // event per recommendation. For example, lists of 2 and 1 give 3 events.
                Iterator it = CollectionUtils.flatten((Iterable) recommendations.values()).iterator();
                while (it.hasNext()) {
                    // A fresh parameter array is built for each event; its product value is the
                    // slug of the recommendation's type.
                    StringParameter[] parameters = new StringParameter[1];
                    Recommendation recommendation = (Recommendation) it.next();
                    parameters[0] = new StringParameter("product", SavingsRecommendationsPresenter.recommendationTypeSlug(recommendation.type));
                    AnalyticsTracker.trackEventWithParams("savings_overview_recommendation_shown", parameters);
                }
                return;
        }
    }
}
