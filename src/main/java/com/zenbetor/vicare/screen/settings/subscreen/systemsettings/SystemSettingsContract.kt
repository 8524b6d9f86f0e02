package com.zenbetor.vicare.screen.settings.subscreen.systemsettings

import com.zenbetor.vicare.common.mvp.MvpView

/**
 * The operating modes (system settings) screen: what SystemSettingsPresenter tells its view, and the actions its
 * rows and dialogs hand to the presenter.
 */
interface SystemSettingsContract {

    interface View : MvpView {
        /** The rows in display order: the fuel cell mode item, then the circuits, then the heating zones. */
        fun showItems(items: ArrayList<Any>)

        /** Resetting a circuit's schedule failed. */
        fun showResetScheduleError()

        /** Asks the user to confirm the schedule reset of the circuit requested last. */
        fun showResetScheduleConfirmation()
    }

    interface Presenter {
        /** Resets the schedule of the circuit confirmed through showResetScheduleConfirmation. */
        fun resetSchedule()

        fun onCircuitSelected(hcNumber: Int)

        fun onHeatingZoneSelected(heatingZoneId: String)

        fun onHeatingCircuitClicked(hcNumber: Int)

        fun onHtaHcClicked(htaNumber: Int)

        fun onHeatingCurveClicked(hcNumber: Int)

        fun onHeatingZoneModeClicked(heatingZoneId: String)

        fun onHeatingZoneCurveClicked(heatingZoneId: String)

        fun onFuelCellClicked()

        /** Remembers the circuit and asks the view to confirm its schedule reset. */
        fun requestCircuitSelection(circuitIndex: Int)
    }
}
