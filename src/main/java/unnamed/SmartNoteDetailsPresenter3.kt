/*
 * Presents a smart note about an ending trial, with a details action and a dismiss action. bind
 * must run first: it accepts only a ViCarePlusEndingActiveTrialSmartNote and keeps that note's
 * related backend note. The title and message are then read from the backend note's translated
 * content.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

class SmartNoteDetailsPresenter3(
    navigator: NavigationManager,
    notesMapper: SmartNoteStore,
    scheduleSource: DeviceLabelProvider,
    val actionHandler: ActionHandler2,
    resources: Resources,
    manager: InstallationModelManager
) : SmartNoteItemBase(navigator, notesMapper, scheduleSource, resources, manager)
{
    override fun getPrimaryLabelRes(): Int = R.string.common_details

    override fun getSecondaryLabelRes(): Int = R.string.common_dismiss

    /**
     * Reading it before bind throws UninitializedPropertyAccessException, which getTitle and
     * getMessage would both hit.
     */
    lateinit var backendSmartNote: BackendSmartNote

    override fun bind(smartNote: SmartNote)
    {
        // Any other SmartNote subtype makes this cast throw ClassCastException.
        val trialSmartNote: ViCarePlusEndingActiveTrialSmartNote = smartNote as ViCarePlusEndingActiveTrialSmartNote
        super.bind(trialSmartNote as SmartNote)
        backendSmartNote = trialSmartNote.relatedBackendSmartNote
    }

    override fun getSecondaryClickListener(errorReporter: ErrorReporter): View.OnClickListener?
    {
        return SmartNoteActionListener(this, 1)
    }

    override fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener?
    {
        return ClickListener4(this, 23)
    }

    override fun getTitle(): String? = getSmartNoteContent().title

    override fun getMessage(): String?
    {
        return getSmartNoteContent().subtitle
    }

    fun getSmartNoteContent(): SmartNoteWithTranslationsContent
    {
        // The content must be SmartNoteWithTranslationsContent or the cast throws
        // ClassCastException.
        return backendSmartNote.content as SmartNoteWithTranslationsContent
    }
}
