/*
 * Applies the same PercentageResultMapper mapping as ResourcePercentageFunction, but as a separate
 * function value meant for Resource results that are observed over time.
 */
package com.zenbetor.viconnect.logic.analysis.smartclimatesavings

import unnamed.PercentageResultMapper
import unnamed.Resource

/** Maps an observed [Resource] with [PercentageResultMapper].  */
private class ResourcePercentageObserveFunction : (Resource) -> Any? {
    override fun invoke(result: Resource): Any? {
        return PercentageResultMapper.apply(result)
    }
}
