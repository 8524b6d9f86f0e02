/*
 * Presents a smart note's details by reading the title and message from the backend smart note
 * captured in bind. Only FireProtectionFlapActivatedSmartNote arguments set smartNoteDetails.
 * Every content getter therefore needs such a note bound first, because reading the lateinit field
 * before that throws. The primary button shows the common details label with a click listener
 * built on this presenter, and there is no secondary action.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

class SmartNoteDetailsPresenter(
    navigationManager: NavigationManager,
    smartNoteStore: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider,
    res: Resources,
    installationModelManager: InstallationModelManager
) : SmartNoteItemBase(navigationManager, smartNoteStore, deviceLabelProvider, res, installationModelManager) {
    lateinit var smartNoteDetails: BackendSmartNote
    /**
     * Computed on the first getSubtitle call and cached for later calls.
     */
    val lazySubtitle = lazy(DeferredAction11(this, 11))

    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)
        if (smartNote is FireProtectionFlapActivatedSmartNote) {
            smartNoteDetails = smartNote.relatedBackendSmartNote
        }
    }

    override fun getSecondaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {
        return null
    }

    override fun getMessage(): String? {
        // Falls back to the body only when the subtitle is null; an empty subtitle is still
        // returned as is.
        return getSmartNoteContent().subtitle ?: getSmartNoteContent().body
    }

    override fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {
        return ActionClickListener(this, 7)
    }

    override fun getPrimaryLabelRes(): Int {
        return R.string.common_details
    }

    fun getSubtitle(): String? {
        return lazySubtitle.value as String?
    }

    override fun getTitle(): String? {
        return getSmartNoteContent().title
    }

    fun getSmartNoteContent(): SmartNoteWithTranslationsContent {
        // The cast throws ClassCastException when the content has any other type.
        return smartNoteDetails.content as SmartNoteWithTranslationsContent
    }
}
