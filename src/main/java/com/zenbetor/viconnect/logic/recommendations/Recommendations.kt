/*
 * Maps recommendation category keys to lists in insertion order; getByCategory returns the list
 * under the first key whose category matches, else an empty list.
 */
package com.zenbetor.viconnect.logic.recommendations

import unnamed.Recommendation
import unnamed.RecommendationCategoryKey

class Recommendations : LinkedHashMap<RecommendationCategoryKey, List<Recommendation>>() {

    fun getByCategory(category: RecommendationCategory): List<Recommendation> {
        return entries.firstOrNull { entry -> entry.key.category == category }?.value ?: emptyList()
    }
}
