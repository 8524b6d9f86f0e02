/*
 * List item for one smart note. bind accepts only a DynamicAssistantEndingActiveTrialSmartNote and
 * keeps its backend note. The title and message are read from that note's translated content. The
 * primary button uses IndexedClickListener with index 9, and the secondary button, labelled
 * dismiss, uses SmartNoteActionListener2 with index 0.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

class SmartNoteItem(
    navigationManager: NavigationManager,
    smartNoteStore: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider,
    val smartNoteProvider: ActionHandler2,
    resources: Resources,
    installationModelManager: InstallationModelManager,
) : SmartNoteItemBase(
    navigationManager,
    smartNoteStore,
    deviceLabelProvider,
    resources,
    installationModelManager,
) {

    /**
     * Set only in bind; reading a title, message or content before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backendSmartNote: BackendSmartNote

    @StringRes
    override fun getPrimaryLabelRes(): Int = R.string.common_ViewDetailsButtonTitleLong

    @StringRes
    override fun getSecondaryLabelRes(): Int = R.string.common_dismiss

    override fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener =
        IndexedClickListener(this, 9)

    override fun getTitle(): String = titleValue
    /**
     * Computed on first read and then kept, whereas headline below reads the content again on
     * every access.
     */
    val titleValue: String by lazy {
        getContent().title
    }

    val headline: String
        get() = getContent().title

    override fun getMessage(): String? = getContent().subtitle

    override fun getSecondaryClickListener(errorReporter: ErrorReporter): View.OnClickListener =
        SmartNoteActionListener2(this, 0)

    override fun bind(item: SmartNote) {
        // Any other SmartNote subtype throws ClassCastException here, before the base class sees
        // it.
        val smartNoteItem = item as DynamicAssistantEndingActiveTrialSmartNote
        super.bind(smartNoteItem)
        backendSmartNote = smartNoteItem.backendSmartNote
    }

    /**
     * The backend content must be SmartNoteWithTranslationsContent; any other content type throws
     * ClassCastException.
     */
    fun getContent(): SmartNoteWithTranslationsContent =
        backendSmartNote.content as SmartNoteWithTranslationsContent
}
