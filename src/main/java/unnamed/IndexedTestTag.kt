package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Test tag of a repeated element: the prefix followed by the element's index, so
 * ("HelpCenterScreen_contractor_card", 2) tags the third card "HelpCenterScreen_contractor_card2"
 * (the same tag ViewStateAdapter.withTag builds for the compiled contractor cards).
 */
fun Modifier.testTag(tag: String, index: Int): Modifier = testTag(tag + index)
