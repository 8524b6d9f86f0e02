/*
 * Smart note list cell for the details view. After bind receives a SmartNoteDeviceItem, it takes
 * its title and message from the note's translated content. Clicking the primary action opens that
 * content as a custom warning note; there is no secondary action.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.warning.note.WarningNoteType
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent
import java.text.MessageFormat

class SmartNoteDetailsCell(
    navigationManager: NavigationManager,
    smartNoteStore: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider,
    resources: Resources,
    installationCloudModel: InstallationModelManager
) : SmartNoteItemBase(
    navigationManager,
    smartNoteStore,
    deviceLabelProvider,
    resources,
    installationCloudModel
) {

    override fun getPrimaryLabelRes(): Int = R.string.common_details
    /**
     * Computed once on first access, so it keeps the title of the note bound at that time. Reading
     * it before bind throws.
     */
    val headerLabel: String by lazy {
        MessageFormat.format(resources.getString(R.string.smart_note_details_header), getTitle())
    }

    override fun getTitle(): String = smartNoteContent.title

    /**
     * Falls back to the body when the subtitle is null.
     */
    override fun getMessage(): String? = smartNoteContent.subtitle
            ?: smartNoteContent.body

    private lateinit var smartNoteDetails: BackendSmartNote
    internal val smartNoteContent
        get() = smartNoteDetails.content as SmartNoteWithTranslationsContent

    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)
        // Other note types leave smartNoteDetails as it was, either unset or from an earlier bind.
        if (smartNote is SmartNoteDeviceItem) {
            smartNoteDetails = smartNote.note
        }
    }

    override fun getSecondaryClickListener(checks: ErrorReporter): View.OnClickListener? = null

    /**
     * Details: the note as a custom warning note with its title and body (what IndexedClickListener
     * kind 1 does for this cell).
     */
    override fun getPrimaryClickListener(checks: ErrorReporter): View.OnClickListener? {
        return View.OnClickListener {
            navigationManager.showWarningNote(
                WarningNoteType.WarningCustomNoteType(
                    getTitle(),
                    smartNoteContent.body
                )
            )
        }
    }
}
