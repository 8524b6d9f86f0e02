/*
 * Recommendation mapper that returns null for any input, so callers receive no recommendation to
 * show.
 */
package unnamed;

import com.zenbetor.viconnect.logic.recommendations.Recommendations;

public final class NoRecommendationsMapper implements RecommendationMapper {

    @Override
    public Recommendation map(Recommendations recommendations) {
        // no recommendation is mapped
        return null;
    }
}
