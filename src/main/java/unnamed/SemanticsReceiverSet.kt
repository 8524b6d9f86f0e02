package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Shrunk name of [SemanticsPropertyReceiver.set]: stores [value] under [key].
 */
fun <T> SemanticsPropertyReceiver.a(key: SemanticsPropertyKey<T>, value: T) {
    set(key, value)
}
