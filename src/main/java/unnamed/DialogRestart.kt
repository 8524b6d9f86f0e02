package unnamed

import androidx.compose.runtime.Composer
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.MaximumReachedDialog
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDevice

/**
 * Restart lambda of SelectDeviceScreenKt.MaximumReachedDialog: re-runs it with the dialog and
 * dismiss action it was composed with and the caller's original flags; the constant its caller
 * passes as kind is kept as given.
 */
class DialogRestart(
    private val dialog: SelectDevice.Dialog,
    private val changed: Int,
    private val kind: Int,
    private val onDismiss: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        MaximumReachedDialog(dialog, onDismiss, composer, AppUtils2.updateChangedFlags(changed or 1))
    }
}
