package unnamed

import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Scoping for the hand-wired fragment graphs (CommissioningFinishedFragment,
 * EnergyStorageSystemFragment, SystemLockedSmartNoteFragment): a scoped binding is created once
 * and then reused, which is what DoubleCheck.provider gives the other fragments' graphs. The
 * factories are untyped like the rest of those graphs; callers cast what get() returns.
 */
object Providers {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scoped(factory: Provider<*>): Provider<Any?> = DoubleCheck.provider(factory as Provider<Any?>)
}
