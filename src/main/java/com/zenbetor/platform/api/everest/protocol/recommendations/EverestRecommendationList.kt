/*
 * Holds recommendations in an ArrayList; every override only delegates to the superclass, so
 * matching relies on each element's equals.
 */
package com.zenbetor.platform.api.everest.protocol.recommendations

import unnamed.EverestRecommendation

class EverestRecommendationList : ArrayList<EverestRecommendation>() {

    override fun contains(element: EverestRecommendation): Boolean {
        return super.contains(element)
    }

    /**
     * Returns the first equal position, or -1 if none.
     */
    override fun indexOf(element: EverestRecommendation): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: EverestRecommendation): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: EverestRecommendation): Boolean {
        return super.remove(element)
    }

}
