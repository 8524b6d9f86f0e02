/*
 * Accessibility texts for a vertical picker: the spoken selected value, plus string resource ids
 * for the increase and decrease actions, with defaults.
 */
package unnamed

import com.zenbetor.vicare.R

data class VerticalPickerAccessibilityLabels(
    val selectedValueContentDescription: String,
    val increaseContentDescriptionRes: Int = R.string.accessibility_action_increase_value,
    val decreaseContentDescriptionRes: Int = R.string.accessibility_action_decrease_value,
)
