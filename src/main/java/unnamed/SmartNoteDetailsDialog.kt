/*
 * Adapts a backend smart note as a dialog with a details button and a dismiss button. bind stores
 * the related backend note only for a BillingMeterCountChangedSmartNote, and the title, message
 * and caption all read its translated content.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import androidx.annotation.StringRes

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

class SmartNoteDetailsDialog(
    navigationManager: NavigationManager,
    smartNoteStore: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider,
    internal val host: ActionHandler2,
    resources: Resources,
    installationModelManager: InstallationModelManager,
) : SmartNoteItemBase(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager) {

    /**
     * Read before any bind with a BillingMeterCountChangedSmartNote, this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smartNoteDetails: BackendSmartNote

    /**
     * Caches the first title read through caption; later rebinds do not change it.
     */
    private val lazyCaption = lazy { getTitle() }
    private val positiveButtonTextRes: Int = R.string.common_details
    private val negativeButtonTextRes: Int = R.string.common_dismiss
    private val content: SmartNoteWithTranslationsContent
        get() = smartNoteDetails.content as SmartNoteWithTranslationsContent

    override fun getTitle(): String = content.title

    /**
     * A null subtitle falls back to the body.
     */
    override fun getMessage(): String = content.subtitle ?: content.body

    override fun bind(state: SmartNote) {
        super.bind(state)
        if (state is BillingMeterCountChangedSmartNote) {
            smartNoteDetails = state.relatedBackendSmartNote
        }
    }

    @StringRes
    override fun getPrimaryLabelRes(): Int = this.positiveButtonTextRes

    override fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener =
        ClickHandler13(this, 2)

    @StringRes
    override fun getSecondaryLabelRes(): Int = this.negativeButtonTextRes

    override fun getSecondaryClickListener(errorReporter: ErrorReporter): View.OnClickListener =
        ClickListener(this, 3)

    val caption: String
        get() = lazyCaption.value
}
