/*
 * Static helper that returns an immutable one-element set through Collections.singleton.
 */
package unnamed

import java.util.Collections

open class SingletonSets {
    companion object {
        @JvmStatic
        fun <T> singletonSet(o: T): Set<T> = Collections.singleton(o)
    }
}
