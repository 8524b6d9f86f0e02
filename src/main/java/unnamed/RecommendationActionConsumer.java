/*
 * RxJava consumer that runs each emitted recommendation action when it arrives.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory;
import io.reactivex.functions.Consumer;

public final class RecommendationActionConsumer implements Consumer {
    @Override // unnamed.Consumer3
    public final void accept(Object obj) {
        RecommendationSourceFactory.RecommendationAction action = (RecommendationSourceFactory.RecommendationAction) obj;
        // A null action throws NullPointerException, and a non-action item throws
        // ClassCastException.
        action.getClass();
        action.run();
    }
}
