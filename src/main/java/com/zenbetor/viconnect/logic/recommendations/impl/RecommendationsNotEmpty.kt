package com.zenbetor.viconnect.logic.recommendations.impl

import com.zenbetor.viconnect.logic.recommendations.Recommendations

/**
 * Checks whether the given [Recommendations] contain any entries.
 */
internal object RecommendationsNotEmpty : (Recommendations) -> Boolean {
    /**
     * Being a function object, this can be passed directly wherever a (Recommendations) -> Boolean
     * predicate is expected.
     */
    override fun invoke(map: Recommendations): Boolean {
        return map.isNotEmpty()
    }
}
