/*
 * Item showing the push content of a related backend smart note. bind stores that backend note
 * when the note is of the peace-of-mind type, and the title, message and details text are then
 * read from it. The primary button uses the details label and the secondary button the dismiss
 * label, each with its own click listener built around this item.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent

class SmartNoteDetailsItem(
    navigationManager: NavigationManager,
    smartNoteStore: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider,
    val viewCallbacks: ActionHandler2,
    resources: Resources,
    installationModelManager: InstallationModelManager
) : SmartNoteItemBase(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager) {

    /**
     * Computed on first access and cached by lazy. getTitle casts the cached value to String.
     */
    private val titleText by lazy(DispatchingFunction0(this, 27))

    private val detailsLabel = R.string.common_details

    private val dismissLabel = R.string.common_dismiss

    /**
     * Only set by bind for PeaceOfMindFullWithoutFavoriteContractorSmartNote. Reading it earlier
     * throws UninitializedPropertyAccessException, so getMessage and detailsText need such a bind
     * first.
     */
    lateinit var smartNoteDetails: BackendSmartNote

    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)
        if (smartNote is PeaceOfMindFullWithoutFavoriteContractorSmartNote) {
            smartNoteDetails = smartNote.relatedBackendSmartNote
        }
    }

    override fun getTitle(): String = titleText as String

    override fun getMessage(): String = getPushContent().pushBody

    override fun getPrimaryLabelRes(): Int = detailsLabel

    override fun getSecondaryLabelRes(): Int = dismissLabel

    val detailsText: String
        get() {
            val pushContent = getPushContent()
            return pushContent.description
        }

    override fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener {
        return SmartNoteClickListener(this, 1)
    }

    override fun getSecondaryClickListener(errorReporter: ErrorReporter): View.OnClickListener {
        return ViewClickHandler2(this, 15)
    }

    fun getPushContent(): SmartNoteGenericPushContent {
        // Throws when the backend note's content is null, and the cast throws when the content is
        // of another type.
        return (smartNoteDetails.content as SmartNoteGenericPushContent?)!!
    }
}
