/*
 * Logs a fetch failure and clears isLoading, copying state under the view model's monitor so
 * concurrent writers don't lose it.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights

internal class DynamicAssistantInsightsViewModelFetchErrorHandler(private val receiver: DynamicAssistantInsightsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.log.error("Error while fetching data", error)

        synchronized(receiver) {
            receiver.stateProcessor.onNext(receiver.getViewState().copy(isLoading = false))
        }
    }

}
