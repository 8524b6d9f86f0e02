package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.buffer

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserContract
import unnamed.CircuitItem

/**
 * Contract of the buffer mode chooser (BufferModeChooserPresenter): the common chooser contract
 * plus the list of heating circuits with their operating modes. A row is a CircuitItem (headline,
 * mode name, circuit index), the row of the buffer chooser of the other generation
 * (unnamed.BufferModeChooserFragment.onItemsReceived).
 */
interface BufferModeChooserContract {

    interface View : OperatingModeChooserContract.View {
        fun setCircuits(circuits: List<CircuitItem>)
    }

    interface Presenter : OperatingModeChooserContract.Presenter
}
