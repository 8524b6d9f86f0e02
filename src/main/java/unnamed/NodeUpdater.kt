package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Static entry points to Compose's [Updater] for the node set-up code that builds layout nodes by
 * hand (the update block of ReusableComposeNode). Updater is a value class, so its members compile
 * to names like `set-impl` that Java cannot call; these forward to them.
 */
object NodeUpdater {

    /** Writes [value] into the node when the node was just created or the value changed. */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    /**
     * Runs [block] on the node on every pass, as Layout does with
     * ComposeUiNode.ApplyOnDeactivatedNodeAssertion.
     */
    @JvmStatic
    fun <T> reconcile(composer: Composer, block: T.() -> Unit) {
        Updater<T>(composer).reconcile(block)
    }

    /** Writes the composite key hash, then runs the per-pass block, both on the same node. */
    @JvmStatic
    fun <T> setCompositeKeyHash(
        hash: Int,
        composer: Composer,
        setter: T.(Int) -> Unit,
        blockComposer: Composer,
        block: T.() -> Unit,
    ) {
        set(composer, hash, setter)
        reconcile(blockComposer, block)
    }
}
