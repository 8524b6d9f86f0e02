package unnamed

/**
 * The warning row of the all-devices settings screen (AllDevicesSettingsFragment shows it through
 * DeviceWarningListItem, which reads only its id: the row's list id). Nothing in this tree builds
 * one (DeviceListPresenter, the screen's presenter, adds headlines and devices only). An AnalysisItem,
 * the type of the items the screen's submitItems (ScreenWithItems) receives.
 */
data class DeviceWarning(val id: Long) : AnalysisItem
