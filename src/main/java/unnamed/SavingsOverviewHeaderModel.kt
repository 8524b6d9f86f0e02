/*
 * Data for a savings header: texts, loader flag, and an optional unit, label and tap action.
 */
package unnamed

data class SavingsOverviewHeaderModel(
    val canBeBoughtWith: Int?,
    val value: String,
    val unit: String?,
    val title: String,
    val subtitle: String,
    val showLoader: Boolean,
    val label: LabelConfiguration?,
    val action: (() -> Unit)?
)
