package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * An override of the content below, set by an ancestor. null (the default) means no override; the
 * software update screens provide null so that an override set above them does not reach their
 * instructions.
 */
val LocalContentOverride: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
