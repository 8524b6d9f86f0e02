package unnamed

/**
 * One choice of a report filter row (a resolution, a category ...): the value it stands for, its
 * label, and whether it is the current and a selectable choice.
 */
data class PickedReportFilter<T>(
    val filter: T,
    val name: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
)
