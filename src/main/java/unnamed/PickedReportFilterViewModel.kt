package unnamed

/**
 * Pairs a filter with its display name and its selected and enabled flags.
 */
data class PickedReportFilterViewModel<T>(

    /**
     * Actual filter
     */
    val filter: T,

    /**
     * Name of the filter
     */
    val name: String,

    val isSelected: Boolean,

    val isEnabled: Boolean,
)
