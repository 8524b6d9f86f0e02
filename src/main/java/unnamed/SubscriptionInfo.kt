package unnamed

import androidx.annotation.StringRes

/**
 * Holds a plan name string resource, a locked flag and label colors.
 */
data class SubscriptionInfo(
    @StringRes val planNameRes: Int,
    val locked: Boolean,
    val labelColors: AssistantColor
)
