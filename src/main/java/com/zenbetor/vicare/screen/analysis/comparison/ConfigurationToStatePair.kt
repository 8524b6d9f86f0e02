/*
 * A stateless function pairing a comparison configuration with the view state, configuration
 * first, so both travel onward as one value.
 */
package com.zenbetor.vicare.screen.analysis.comparison

import unnamed.ComparisonConfiguration

internal object ConfigurationToStatePair :
    (ComparisonConfiguration, AdvancedReportsComparisonViewState) -> Pair<ComparisonConfiguration, AdvancedReportsComparisonViewState> {
    override fun invoke(configuration: ComparisonConfiguration, state: AdvancedReportsComparisonViewState) = Pair(configuration, state)
}
