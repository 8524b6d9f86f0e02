/*
 * Single-method contract for components that stream Recommendations values to RxJava subscribers.
 */
package unnamed;

import io.reactivex.Observable;
import com.zenbetor.viconnect.logic.recommendations.Recommendations;

public interface RecommendationsProvider {
   /**
    * Supplies recommendations as an Observable.
    */
   Observable<Recommendations> getRecommendations();
}
