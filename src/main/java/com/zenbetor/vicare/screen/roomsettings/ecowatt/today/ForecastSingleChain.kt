/*
 * Adapts a ForecastDay Single: subscribing sets the presenter to LOADING, each value passes
 * through presenter.mapper, and disposal sets the FORECAST state.
 */
package com.zenbetor.vicare.screen.roomsettings.ecowatt.today

import io.reactivex.Single
import unnamed.ForecastDay

class ForecastSingleChain(
    private val presenter: EcoWattSignalsTodayPresenter
) : (Single<ForecastDay>) -> Single<ForecastDay> {
    override fun invoke(forecast: Single<ForecastDay>): Single<ForecastDay> {
        return forecast
            .doOnSubscribe { presenter.setScreenState(State.LOADING) }
            .map { presenter.mapper(it) }
            .doOnDispose { presenter.setScreenState(State.FORECAST) }
    }
}
