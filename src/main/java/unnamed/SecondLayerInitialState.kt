package unnamed

/**
 * Either value may be null, so readers must handle an absent toggle or tab.
 */
data class SecondLayerInitialState(
    val ccpaToggleValue: Boolean?,
    val tabIndex: Int?
)
