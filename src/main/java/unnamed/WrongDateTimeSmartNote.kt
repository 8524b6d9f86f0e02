/*
 * Shows a smart note about a wrong date and time, with fixed title and message texts. The primary
 * button marks the bound note obsolete in the store, and the secondary button opens the
 * wrong-date-time screen. The action text depends on whether the gateway reports the note's
 * command as executable. `bind` must run first, because both the action text and the primary
 * listener read the note it stores.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus

class WrongDateTimeSmartNote(
    navigator: NavigationManager,
    smartNoteStore: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider,
    resources: Resources,
    installationModelManager: InstallationModelManager
) : SmartNoteItemBase(navigator, smartNoteStore, deviceLabelProvider, resources, installationModelManager) {
    /**
     * Assigned only in `bind`; reading it earlier throws `UninitializedPropertyAccessException`.
     */
    internal lateinit var wrongDateAndTimeSmartNote: WrongDateAndTimeSmartNoteModel

    override fun getTitle(): String = resources.getString(R.string.smart_note_wrong_date_and_time_title)
    override fun getMessage(): String = resources.getString(R.string.smart_note_wrong_date_and_time_message)
    override fun getPrimaryLabelRes(): Int = R.string.common_close
    /**
     * Returns 0, which is not a valid resource id, when there is no gateway model or gateway info,
     * or when the feature found for the note's command is not executable.
     */
    val actionTextRes: Int
        get() {
            val gatewayInfo = installationModelManager.gatewayModel?.gatewayInfo ?: return 0
            val wrongDateAndTimeFeature = gatewayInfo.findFeature(wrongDateAndTimeSmartNote.commandName)

            return if (wrongDateAndTimeFeature.findFeature(CommandStatus.IsExecutable)) {
                R.string.common_adjust_time
            } else {
                0
            }
        }

    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)
        // The cast throws `ClassCastException` if this item is bound to any other kind of smart
        // note.
        wrongDateAndTimeSmartNote = smartNote as WrongDateAndTimeSmartNoteModel
    }

    override fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {
        return View.OnClickListener {
            smartNoteStore.markSmartNoteAsObsolete(wrongDateAndTimeSmartNote)
        }
    }

    override fun getSecondaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {
        return View.OnClickListener {
            navigator.openWrongDateTimeScreen()
        }
    }
}
