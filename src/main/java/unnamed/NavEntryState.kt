/*
 * Compares navigation entries by destination id, options and arguments, comparing Bundles by
 * content through bundlesEqual and bundleHashCode. toString shows the id in hex and any options,
 * but not the arguments.
 */
package unnamed

import android.os.Bundle

/**
 * State of a navigation entry: its destination id, navigation options and arguments.
 */
internal class NavEntryState(val destinationId: Int) {
    var navOptions: ControlUnitsContext? = null
    var arguments: Bundle? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavEntryState) return false

        if (destinationId != other.destinationId) return false
        if (navOptions != other.navOptions) return false
        // Bundles that differ by reference are unequal only when one is null; two non-null bundles
        // still get a content comparison.
        if (arguments != other.arguments) {
            if (arguments == null || other.arguments == null) {
                return false
            }
            if (!bundlesEqual(arguments!!, other.arguments!!)) return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = destinationId.hashCode()
        result = 31 * result + (navOptions?.hashCode() ?: 0)
        // A null bundle leaves the hash unchanged, matching equals where two null bundles are
        // equal.
        arguments?.let { result = 31 * result + it.bundleHashCode() }
        return result
    }

    override fun toString(): String = buildString {
        append(NavEntryState::class.java.simpleName).append("(0x")
        append(Integer.toHexString(destinationId)).append(")")
        navOptions?.let { append(" navOptions=").append(it) }
    }
}
