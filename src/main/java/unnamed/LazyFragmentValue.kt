package unnamed

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A value of a fragment that is made by the initializer on first read and then kept.
 */
class LazyFragmentValue<T>(
    private val fragment: Fragment,
    private val initializer: () -> T
) : ReadOnlyProperty<Any?, T> {

    private val value: Lazy<T> = lazy(initializer)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value.value
}
