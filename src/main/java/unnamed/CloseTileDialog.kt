package unnamed

import androidx.fragment.app.DialogFragment
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment

/**
 * The dashboard's yes/no confirmation before a closable tile is removed. The dialog is shown under
 * the tile's tag; the fragment registers these tags with AlertResultCallbacks.attach and removes the
 * tile in onAlertDismiss (the yes button). The June tile has its own texts (ClickListener3 kind 4);
 * every other tag gets the ViShare closing texts (ActionInvoker kind 3).
 */
object CloseTileDialog {

    @JvmStatic
    fun create(fragment: DashboardFragment, tag: String): DialogFragment =
        if (tag == "CloseJuneTileDialog") {
            ClickListener3(fragment, 4).invoke() as DialogFragment
        } else {
            ActionInvoker(fragment, 3).invoke() as DialogFragment
        }

    /**
     * Shows the dialog unless one with this tag is already shown.
     */
    @JvmStatic
    fun show(fragment: DashboardFragment, tag: String) {
        FragmentUtils.showDialogIfAbsentWithDefaults(fragment, tag) { create(fragment, tag) }
    }
}
