/*
 * Wraps a forecast Single so that the presenter's loading state starts on subscription and ends
 * when a result arrives, an error occurs or the subscription is disposed.
 */
package com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays

import io.reactivex.Single

internal class FetchForecastSingleFactory(
    private val receiver: EcoWattSignalsNextDaysPresenter
) : (Single<EcoWattSignalsNextDaysViewModel>) -> Single<EcoWattSignalsNextDaysViewModel> {

    override fun invoke(
        single: Single<EcoWattSignalsNextDaysViewModel>
    ): Single<EcoWattSignalsNextDaysViewModel> {
        return single.doOnSubscribe {
            receiver.startLoading()
        }.map { result ->
            receiver.finishLoading()
            // The result passes through unchanged, and loading ends before any downstream step
            // sees the value.
            result
        }.doOnError {
            // An error ends the loading as well, as a result does.
            receiver.finishLoading()
        }.doOnDispose {
            receiver.finishLoading()
        }
    }
}
