/*
 * Presenter view that also receives loaded Recommendations through a callback.
 */
package unnamed;

import com.zenbetor.viconnect.logic.recommendations.Recommendations;
public interface ScreenEventListener2 extends PresenterView2 {
    void onRecommendationsLoaded(Recommendations recommendations);
}
