/*
 * Wraps PercentageResultMapper.apply in a Kotlin function type, so that the mapping can be passed
 * wherever a Resource-to-value function is expected.
 */
package com.zenbetor.viconnect.logic.analysis.smartclimatesavings

import unnamed.PercentageResultMapper
import unnamed.Resource

/** Maps a [Resource] with [PercentageResultMapper].  */
private class ResourcePercentageFunction : (Resource) -> Any? {
    override fun invoke(r: Resource): Any? {
        return PercentageResultMapper.apply(r)
    }
}
