package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.actions

import unnamed.DialogView2

/**
 * The ventilation device action sheet: its presenter hands the chosen action back as a result and
 * dismisses the sheet.
 */
interface VentilationDeviceActionBottomSheetScreen : DialogView2 {

    fun setResult(result: Result)

    enum class Result {
        RESET_TO_DEFAULT
    }
}
