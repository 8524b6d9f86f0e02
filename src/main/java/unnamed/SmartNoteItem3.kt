/*
 * Card item for a VentilationTemporaryShutdownNote. Title and message come from the backend note's
 * translated content. The primary button is labelled Adjust and the secondary one Stop, and each
 * click listener receives this item. bind must run before any getter, because it fills the
 * lateinit backend note those getters read.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.shortcuts.ShortcutManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent
import unnamed.Candidate as ConditionCheck

class SmartNoteItem3(
    store: SmartNoteStore,
    navigationManager: NavigationManager,
    resources: Resources,
    val stateProvider: ShortcutManager,
    val textProvider: ActionHandler2,
    deviceLabelProvider: DeviceLabelProvider,
    installationModelManager: InstallationModelManager
) : SmartNoteItemBase(
    navigationManager,
    store,
    deviceLabelProvider,
    resources,
    installationModelManager
) {
    val stopTextRes = R.string.common_stop
    val adjustTextRes = R.string.common_AdjustButtonTitle
    /**
     * Reading this before bind throws UninitializedPropertyAccessException.
     */
    lateinit var backendSmartNote: BackendSmartNote
    /**
     * Holds the note's timeout shutdown after bind, and null before it.
     */
    var options: ConditionCheck? = null

    /**
     * The content must be a SmartNoteWithTranslationsContent, or the cast throws.
     */
    override fun getTitle(): String? = (backendSmartNote.content as SmartNoteWithTranslationsContent).title

    override fun getMessage(): String? = (backendSmartNote.content as SmartNoteWithTranslationsContent).body

    override fun getPrimaryLabelRes(): Int = adjustTextRes

    override fun getSecondaryLabelRes(): Int = stopTextRes

    override fun bind(smartNote: SmartNote) {
        // Any other note type fails this cast with ClassCastException before the base bind runs.
        val ventilationSmartNote = smartNote as VentilationTemporaryShutdownNote
        super.bind(ventilationSmartNote)
        backendSmartNote = ventilationSmartNote.relatedBackendSmartNote
        options = ventilationSmartNote.timeoutShutdown
    }

    override fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {
        // The primary button is handled by branch 22 of ClickDispatcher6.
        return ClickDispatcher6(this, 22)
    }

    override fun getSecondaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {
        // The secondary button is handled by branch 3 of SmartNoteActionClickListener.
        return SmartNoteActionClickListener(this, 3)
    }
}
