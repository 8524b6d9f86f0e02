package unnamed

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * A value that lives as long as the fragment's view: created by [initializer] on the first read
 * while a view exists, and dropped when that view is destroyed (through AutoClearedValue), so the
 * next view gets a new one.
 */
fun <T : Any> Fragment.viewLifecycleLazy(initializer: () -> T): ReadOnlyProperty<Fragment, T> {
    val holder = AutoClearedValue<T>(this)
    return ReadOnlyProperty { _, _ -> holder.value ?: initializer().also { holder.value = it } }
}
