package unnamed

/**
 * A section header of the battery device settings list (BatteryDevicePresenter): the info, the
 * photovoltaic details, the features and the battery modules sections each start with one,
 * carrying the section's title.
 */
data class InformationHeaderItem(val title: String) : AnalysisItem
