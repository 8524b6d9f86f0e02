package unnamed

/**
 * The advanced-reports range sheet's presenter contract: AdvancedReportsRangePresenter implements it
 * (custom-range click, preset selection).
 */
typealias AdvancedReportsRangeContract = PresetTimeRangeListener
