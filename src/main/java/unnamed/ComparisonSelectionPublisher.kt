/*
 * Rx Action that commits a comparison selection to the manager's committedConfiguration and
 * refreshes its supported resolutions. The configuration is published only when the reference time
 * frame, compared time frame and resolution are all set. With forcePublish it is sent even if
 * unchanged; otherwise it is sent only when it differs from the current value. Supported
 * resolutions are published on every run.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.reports.comparison.AnalysisComparisonManagerImpl

class ComparisonSelectionPublisher(
    private val manager: AnalysisComparisonManagerImpl,
    private val forcePublish: Boolean,
    private val selection: ComparisonConfiguration,
) : io.reactivex.functions.Action {

    override fun run() = with(manager) {
        with(committedConfiguration) {
            val referenceTimeFrame = selection.referenceTimeFrame
            val comparedTimeFrame = selection.comparedTimeFrame
            val pickedCategoriesToCompare = selection.pickedCategoriesToCompare
            val selectedResolution = selection.selectedResolution
            if (referenceTimeFrame != null && comparedTimeFrame != null && selectedResolution != null) {
                if (forcePublish) {
                    accept(
                        ComparisonConfiguration(
                            referenceTimeFrame,
                            comparedTimeFrame,
                            pickedCategoriesToCompare,
                            selectedResolution,
                        )
                    )
                } else {
                    // Rebuilt from the selection's fields so it can be compared with the committed
                    // value by equality.
                    val updatedConfiguration = ComparisonConfiguration(
                        referenceTimeFrame,
                        comparedTimeFrame,
                        pickedCategoriesToCompare,
                        selectedResolution,
                    )
                    // this@with is the innermost with receiver, committedConfiguration, so an
                    // unchanged selection emits nothing.
                    if (updatedConfiguration != this@with.get()) {
                        accept(updatedConfiguration)
                    }
                }
            }
        }
        // Runs even for an incomplete selection, in which case the reference time frame passed in
        // may be null.
        manager.supportedResolutions.accept(
            getSupportedResolutions(selection.referenceTimeFrame)
        )
    }
}
