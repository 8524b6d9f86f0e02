/*
 * Holds a picker's selected-value description and the string resource ids announced for its
 * increase and decrease actions.
 */
package unnamed

import com.zenbetor.vicare.R

internal data class PickerAccessibilityData(
    val selectedValueContentDescription: String,
    val increaseContentDescriptionRes: Int = R.string.accessibility_action_increase_value,
    val decreaseContentDescriptionRes: Int = R.string.accessibility_action_decrease_value
)
