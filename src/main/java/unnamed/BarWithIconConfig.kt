/*
 * Per-series settings for a bar: color resource, optional icon, selection state.
 */
package unnamed

data class BarWithIconConfig(
    val seriesName: String,
    val barColorRes: Int,
    val icon: Int?,
    val isSelected: Boolean,
)
