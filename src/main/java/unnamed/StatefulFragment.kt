package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.zenbetor.vicare.mobile.AppFragment

/**
 * Base of a presenter screen whose state survives recreation: the subclass assigns [presenter] in
 * injectDependencies and reads a saved state back with [restoreState]; [saveState] supplies the
 * state that is stored.
 */
abstract class StatefulFragment<P : Any> : AppFragment() {

    lateinit var presenter: P

    /**
     * The state to keep across recreation; none by default.
     */
    open fun saveState(): Parcelable? = null

    /**
     * The state saved by onSaveInstanceState, null when none was saved.
     */
    fun restoreState(savedInstanceState: Bundle): Parcelable? =
        savedInstanceState.getParcelable(KEY_STATE)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState()?.let { outState.putParcelable(KEY_STATE, it) }
    }

    companion object {
        const val KEY_STATE = "stateful_fragment_state"
    }
}
