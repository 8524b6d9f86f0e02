/*
 * Wraps a navigation back-stack entry, copying its destination, arguments, id, saved state and
 * host lifecycle state into fields at construction. b() runs a one-time saved-state setup, then
 * passes the lower of d and l to k.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import kotlin.Lazy
import kotlin.Pair
import androidx.navigation.NavBackStackEntry as ControlUnitsState

class ni9(@JvmField val a: ControlUnitsState) {
    @JvmField
    var i: Boolean = false

    @JvmField
    val b = a.destination

    @JvmField
    val c: Bundle? = a.arguments

    @JvmField
    var d: Lifecycle.State = a.hostLifecycleState

    @JvmField
    val e = a.viewModelStoreOwner

    @JvmField
    val f: String = a.id

    @JvmField
    val g: Bundle? = a.savedState

    @JvmField
    val h = SavedStateController(
        SavedStateRegistryOwnerDelegate(
            a,
            ActionInvoker2(a, 21)
        )
    )

    @JvmField
    val j: Lazy<*> = lazy(LazyInitializer(5))

    @JvmField
    val k = androidx.lifecycle.m(a, true)

    @JvmField
    var l: Lifecycle.State = Lifecycle.State.INITIALIZED

    /**
     * Reading j.value here forces j to initialize during construction, so j must stay declared
     * above this field.
     */
    @JvmField
    val m: androidx.lifecycle.y = j.value as androidx.lifecycle.y

    @JvmField
    val n: Lazy<*> = lazy(LazyProducer(7))

    // Returns a copy of the arguments, or null when there are none
    fun a(): Bundle? {
        // Null arguments give null; otherwise a new bundle receives all of c's entries.
        val args = c ?: return null
        emptyMap<Any?, Any?>()
        return TextUtils3.bundleOf(*arrayOf<Pair<String, Any?>>()).apply {
            putAll(args)
        }
    }

    fun b() {
        // i guards the setup so that it runs once, and the attach comes before g is restored.
        if (!i) {
            h.delegate.attach()
            i = true
            if (e != null) {
                androidx.lifecycle.x.b(a)
            }
            h.restore(g)
        }
        // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED. For
        // example, d RESUMED with l STARTED passes STARTED.
        if (d.ordinal < l.ordinal) {
            k.h(d)
        } else {
            k.h(l)
        }
    }

    override fun toString(): String =
        ControlUnitsState::class.simpleName + "(" +
            f + ")" +
            " destination=" + b

    class a(handle: StateHandle) : CloseableHolder() {
        @JvmField
        val c: StateHandle = handle
    }
}
