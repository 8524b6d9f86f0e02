/*
 * A stateless function that pulls the reference time frame out of a comparison configuration.
 */
package com.zenbetor.vicare.screen.analysis.comparison

import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import unnamed.ComparisonConfiguration

internal object ReferenceTimeFrameGetter : (ComparisonConfiguration) -> RangeTimeFrame {
    override fun invoke(configuration: ComparisonConfiguration) = configuration.referenceTimeFrame
}
