/*
 * Produces a value on demand from a captured payload chosen by kind: kind 0 yields a smart note's
 * type name, and any other kind builds an alert dialog from its parameters.
 */
package unnamed

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams

class ResultSupplier2(private val payload: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        return when (kind) {
            0 -> (payload as SmartNoteDismissibleItem).backendSmartNote.type.name
            else -> {
                val params = payload as AlertDialogFragmentParams
                AlertDialogFragment.newInstance(params)
            }
        }
    }
}
