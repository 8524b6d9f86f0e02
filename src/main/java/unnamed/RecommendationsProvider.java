package unnamed;

import com.zenbetor.viconnect.logic.recommendations.Recommendations;

public interface RecommendationsProvider {
   /**
    * Supplies recommendations as a DataStream.
    */
   DataStream<Recommendations> getRecommendations();
}
