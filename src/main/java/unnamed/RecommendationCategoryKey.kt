/*
 * Key made from a recommendation category and a name; both fields take part in equality and
 * hashing.
 */
package unnamed

import com.zenbetor.viconnect.logic.recommendations.RecommendationCategory

data class RecommendationCategoryKey(val category: RecommendationCategory, val name: String)
