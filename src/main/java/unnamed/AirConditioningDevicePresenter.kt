package unnamed

/**
 * The presenter of one air conditioning device's settings screen (AirConditioningDeviceFragment,
 * which casts the presenter AirConditioningDevicePresenterFactory builds to this type): the power
 * selection row, the defrost switch and its info button, and the dimmed display switch.
 * Implemented by AirConditioningSettingsPresenter through AirConditioningSettingsActions.
 */
interface AirConditioningDevicePresenter : PresenterView4 {

    /** The power selection row was tapped. */
    fun showPowerSelection()

    /** The defrost switch was tapped. */
    fun toggleDefrost()

    /** The defrost row's info button was tapped. */
    fun explainDefrost()

    /** The dimmed display switch was tapped. */
    fun toggleDimming()

    /** The dimmed display flips (ClickDispatcher10 case 2 calls it on the fragment's presenter). */
    fun onRetry()
}
