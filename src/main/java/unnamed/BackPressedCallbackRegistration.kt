/*
 * Pairs a back-pressed callback with an optional lifecycle owner and gives the pair equality,
 * hashing and a readable string.
 */
package unnamed

import androidx.activity.OnBackPressedCallback as BackPressedCallbackRef
import androidx.lifecycle.LifecycleOwner as BackCallbackOwner

internal class BackPressedCallbackRegistration(
    private val owner: BackCallbackOwner?,
    private val callback: BackPressedCallbackRef
) : BackPressedRegistration() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackPressedCallbackRegistration) return false

        if (callback != other.callback) return false
        // The owner may be null, and two registrations without owners still match when their
        // callbacks are equal.
        if (owner != other.owner) return false

        return true
    }

    override fun hashCode(): Int {
        var result = callback.hashCode()
        // Kotlin's hashCode on a null owner yields 0, so a missing owner hashes without error.
        result = 31 * result + owner.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnBackPressedCallbackInfo(callback=$callback, owner=$owner)"
    }
}
