/*
 * Converts a Recommendations value into one Recommendation.
 */
package unnamed;

import com.zenbetor.viconnect.logic.recommendations.Recommendations;

public interface RecommendationMapper {

    Recommendation map(Recommendations recommendations);
}
