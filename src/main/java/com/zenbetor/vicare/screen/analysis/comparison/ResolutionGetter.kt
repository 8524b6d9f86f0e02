/*
 * A stateless function that pulls the selected resolution out of a comparison configuration.
 */
package com.zenbetor.vicare.screen.analysis.comparison

import com.zenbetor.viconnect.logic.analysis.data.Resolution
import unnamed.ComparisonConfiguration

internal object ResolutionGetter : (ComparisonConfiguration) -> Resolution {
    override fun invoke(configuration: ComparisonConfiguration) = configuration.selectedResolution
}
