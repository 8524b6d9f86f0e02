/*
 * An inline value class that wraps a Composer without a separate wrapper object.
 */
package unnamed

import androidx.compose.runtime.Composer

@JvmInline
value class SkippableUpdater<T>(val composer: Composer)
