/*
 * Lets screens that embed a HeatingCurveState expose it and return an updated copy of themselves.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve

import com.zenbetor.mvi.ViewState

interface HeatingCurveViewState<VS : HeatingCurveViewState<VS>> : ViewState {
    val curveState: HeatingCurveState
    fun withCurveState(state: HeatingCurveState): VS
}
