/*
 * Binds a LazyFragmentValue to this fragment and the given initializer.
 */
package unnamed

import androidx.fragment.app.Fragment

fun <T> Fragment.lazyOf(
    initializer: () -> T
): LazyFragmentValue<T> = LazyFragmentValue(this, initializer)
