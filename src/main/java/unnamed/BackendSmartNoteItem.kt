/*
 * Presents a backend-supplied smart note as a list item. bind keeps the note's backend payload.
 * The title and message are then read from that payload's translated content, and the secondary
 * button gets a dismiss label. bind must run before any getter, because the getters read the
 * lateinit field and throw until it is set.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

class BackendSmartNoteItem(
    navigator: NavigationManager,
    store: SmartNoteStore,
    labelProvider: DeviceLabelProvider,
    private val actionHandler: ActionHandler2,
    resources: Resources,
    manager: InstallationModelManager
) : SmartNoteItemBase(navigator, store, labelProvider, resources, manager) {

    lateinit var backendSmartNote: BackendSmartNote

    override fun bind(smartNote: SmartNote) {
        // The cast throws ClassCastException for any SmartNote that is not a
        // GeofencingHolidayModeSmartNote.
        val smartNote2 = smartNote as GeofencingHolidayModeSmartNote
        super.bind(smartNote2)
        this.backendSmartNote = smartNote2.backendSmartNote
    }

    override fun getMessage(): String? {
        // The content must be SmartNoteWithTranslationsContent, otherwise this cast throws.
        return (this.backendSmartNote.content as SmartNoteWithTranslationsContent).subtitle
    }

    override fun getSecondaryLabelRes(): Int {
        return R.string.common_dismiss
    }

    override fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {
        return SmartNoteActionClickListener2(this, 1)
    }

    override fun getSecondaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {
        return ClickActionListener2(this, 8)
    }

    fun getStatusName(): String? {
        // Returns null when the backend note has no status.
        return backendSmartNote.status?.name
    }

    fun getSwitchTextId(): Int {
        return R.string.common_switch
    }

    override fun getTitle(): String {
        return (backendSmartNote.content as SmartNoteWithTranslationsContent).title
    }
}
