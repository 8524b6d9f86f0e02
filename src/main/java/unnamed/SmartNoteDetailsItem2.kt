/*
 * Details item for a ventilation-filter-change smart note. bind keeps its backend note, whose
 * translated content supplies the title and body, while the header is the shared details string
 * resolved once on first use. The primary click opens the filter exchange tip, and there is no
 * secondary action.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

class SmartNoteDetailsItem2(
    navigator: NavigationManager,
    smartNoteStore: SmartNoteStore,
    scheduleSource: DeviceLabelProvider,
    resources: Resources,
    installationModelManager: InstallationModelManager
) : SmartNoteItemBase(navigator, smartNoteStore, scheduleSource, resources, installationModelManager) {

    private lateinit var smartNoteDetails: BackendSmartNote

    private val titleRes = R.string.common_details
    private val titleLazy = lazy { resources.getString(titleRes) }

    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)

        (smartNote as? VentilationFilterChangeSmartNote)?.let {
            // Other note kinds leave the field untouched, so getTitle and getBodyText throw if no
            // such note was ever bound. A null backend note throws here.
            smartNoteDetails = it.backendSmartNote!!
        }
    }

    override fun getPrimaryLabelRes(): Int = titleRes

    fun getHeader(): String = titleLazy.value

    /**
     * Throws ClassCastException when the content is not translated content.
     */
    override fun getTitle(): String =
        (smartNoteDetails.content as SmartNoteWithTranslationsContent).title

    fun getBodyText(): String =
        (smartNoteDetails.content as SmartNoteWithTranslationsContent).body

    override fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? =
        View.OnClickListener {
            navigationManager.showVentilationFilterExchangeTip()
        }

    override fun getSecondaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? = null
}
