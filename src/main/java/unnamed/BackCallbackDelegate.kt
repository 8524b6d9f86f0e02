package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Closes a view model screen: on back press while registered, or when asked to (ScopedViewFragment
 * closes itself when the installation scope is gone).
 */
class BackCallbackDelegate(private val fragment: Fragment) {

    private val callback = UpdateBackPressedCallback(UpdateCallback { close() })

    /**
     * Back presses go to close until unregister; the callback lives as long as the fragment.
     */
    fun register() {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment, callback)
    }

    fun unregister() {
        callback.remove()
    }

    /**
     * A dialog is dismissed; any other fragment is popped from its manager. Does nothing when the
     * fragment is no longer added.
     */
    fun close() {
        unregister()
        if (!fragment.isAdded) return
        if (fragment is DialogFragment) {
            fragment.dismissAllowingStateLoss()
        } else {
            fragment.parentFragmentManager.popBackStack()
        }
    }
}
