package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition's event bus. Unset (null) unless a screen provides one; IndexedSupplier's
 * cases 7 and 9 read it.
 */
@JvmField
val LocalEventBus: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
