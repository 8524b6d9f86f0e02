package unnamed

/**
 * What AirConditioningSettingsPresenter does for its screen: the description sheet
 * (onRefreshRequested), the power selection (onConfirm), flipping the dimmed display (onRetry)
 * and defrost on demand (onDismiss). The screen, AirConditioningDeviceFragment, calls these
 * through AirConditioningDevicePresenter.
 */
interface AirConditioningSettingsActions : AirConditioningDevicePresenter {

    fun onRefreshRequested()

    fun onConfirm()

    fun onDismiss()
}
