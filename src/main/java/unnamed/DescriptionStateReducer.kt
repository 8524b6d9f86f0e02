/*
 * Builds a one-argument function whose behaviour depends on the constructor used. Mode 0 runs a
 * domain analysis on a data source for a text, resolution and date range. Mode 1 turns a typed
 * description into an updated view state.
 */
package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChange
import com.zenbetor.vicare.screen.settings.subscreen.gateway.description.GatewayDescriptionChangeViewModel
import com.zenbetor.viconnect.logic.analysis.data.Resolution

class DescriptionStateReducer : Function1<Any?, Any?> {
    /**
     * Set to 0 by the resolution constructor and 1 by the validation-error one; invoke casts
     * enumValue and payload to match this mode.
     */
    val mode: Int
    val enumValue: Enum<*>?
    val text: String
    val payload: Any

    constructor(text: String, resolution: Resolution, dateRange: LocalDateRange) {
        mode = 0
        this.text = text
        enumValue = resolution
        payload = dateRange
    }

    constructor(validationError: GatewayDescriptionChange.ValidationError?, text: String, viewModel: GatewayDescriptionChangeViewModel) {
        mode = 1
        enumValue = validationError
        this.text = text
        payload = viewModel
    }

    override fun invoke(obj: Any?): Any? {
        when (mode) {
            0 -> {
                val resolution = enumValue as Resolution
                val dateRange = payload as LocalDateRange
                val sourceProperties = obj as CompositeAnalysisDataSource.SourceProperties
                // obj must be a SourceProperties whose source is an AnalysisDataSourceBase, or the
                // cast throws.
                return (sourceProperties.source as AnalysisDataSourceBase).analyzeDomain(text, sourceProperties.matchedProperties, resolution, dateRange)
            }
            else -> {
                val validationError = enumValue as GatewayDescriptionChange.ValidationError?
                val viewModel = payload as GatewayDescriptionChangeViewModel
                val viewState = obj as GatewayDescriptionChange.ViewState
                // Saving is enabled only when there is no validation error and the trimmed text
                // differs from the initial description, so "abc " against "abc" stays disabled.
                val isChanged = validationError == null &&
                    text.trim() != (viewModel.viewState as GatewayDescriptionChange.ViewState).initialDescription
                return viewState.copy(
                    description = text,
                    validationError = validationError?.getMessageRes(),
                    saveEnabled = isChanged
                )
            }
        }
    }
}
