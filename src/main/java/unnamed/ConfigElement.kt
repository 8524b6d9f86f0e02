package unnamed

import androidx.compose.ui.Modifier

/**
 * Modifier element built by ScheduleHelper's Modifier.configElement; it holds its configuration, the
 * rest of its work is not in this tree.
 */
class ConfigElement(val config: ElementConfig) : Modifier.Element
