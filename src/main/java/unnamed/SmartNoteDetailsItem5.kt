/*
 * Item that shows a smart note's related backend note: its title, its subtitle or else its body as
 * the message, a details label on the primary action, and a details title read from resources on
 * first use. bind fills smartNoteDetails only for a ControlboxRepairAlertSmartNote.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

class SmartNoteDetailsItem5(navigator : NavigationManager, store : SmartNoteStore, labelProvider : DeviceLabelProvider, resources : Resources, manager: InstallationModelManager) : SmartNoteItemBase(navigator, store, labelProvider, resources, manager) {


    override fun getTitle(): String = requireContent().title

    override fun getMessage(): String = requireContent().subtitle ?: requireContent().body

    override fun getPrimaryLabelRes(): Int = R.string.common_details
    val lazyDetailsTitle: Lazy<String> = lazy { (resources.getString(R.string.productinsights_alertdetails_title_core)) }
    fun getDetailsTitle() = lazyDetailsTitle.value

    lateinit var smartNoteDetails: BackendSmartNote

    /**
     * Precondition: bind must already have stored a note, or reading the lateinit property throws.
     * The content must also be a SmartNoteWithTranslationsContent, or the cast throws
     * ClassCastException.
     */
    fun requireContent(): SmartNoteWithTranslationsContent = smartNoteDetails.content as SmartNoteWithTranslationsContent

    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)
       // Any other note type leaves the previously stored value in place.
       if ( smartNote is ControlboxRepairAlertSmartNote)
           smartNoteDetails= smartNote.relatedBackendSmartNote
    }

    override fun getPrimaryClickListener(t: ErrorReporter): View.OnClickListener? {
        return ClickListener2(this, 5)
    }

    /**
     * Returning null means this item offers no secondary action.
     */
    override fun getSecondaryClickListener(t: ErrorReporter): View.OnClickListener? {
        return null
    }

}
