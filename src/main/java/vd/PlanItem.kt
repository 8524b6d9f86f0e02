package vd

import androidx.annotation.DrawableRes

/**
 * One plan card of VicarePlusPlanAdapter: its icon and badge, title (drawn in the primary colour
 * when highlighted), description, price (hidden when null) and the trial/unlocked/free markers.
 */
data class PlanItem(
    val id: String,
    @DrawableRes val iconRes: Int,
    @DrawableRes val badgeIconRes: Int,
    val title: String,
    val isHighlighted: Boolean,
    val description: String,
    val price: String?,
    val isTrial: Boolean,
    val isUnlocked: Boolean,
    val isFree: Boolean
)
