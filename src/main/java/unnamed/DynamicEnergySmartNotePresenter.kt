/*
 * Supplies the title, message, button labels and click listeners for a smart note banner whose
 * backend note carries dynamic energy price content. The title is the price unit and the message
 * is the price, both read through dynamicEnergyContent. bind must first receive a
 * DynamicEnergySavingTipsSmartNote, because smartNoteDetails is lateinit and every getter reaches
 * it.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDynamicEnergySmartTip

/**
 * Presenter for a dynamic energy smart tip banner, which includes a details and a dismiss action.
 */
class DynamicEnergySmartNotePresenter(
        navigator: NavigationManager,
        notesStore: SmartNoteStore,
        labelProvider: DeviceLabelProvider,
        val viewModel: ActionHandler2,
        resources: Resources,
        installationModelManager: InstallationModelManager
) : SmartNoteItemBase(
        navigator, notesStore, labelProvider, resources, installationModelManager) {

    /**
     * Assigned only in bind. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var smartNoteDetails: BackendSmartNote

    @StringRes
    override fun getSecondaryLabelRes(): Int = R.string.common_dismiss

    @StringRes
    override fun getPrimaryLabelRes(): Int = R.string.common_details

    override fun getTitle(): String = dynamicEnergyContent.energyPriceUnit

    override fun getMessage(): String = dynamicEnergyContent.energyPrice

    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)

        // Other SmartNote types leave smartNoteDetails as it was, either a previous note or still
        // unset.
        if (smartNote is DynamicEnergySavingTipsSmartNote) {
            this.smartNoteDetails = smartNote.relatedBackendSmartNote
        }
    }

    override fun getPrimaryClickListener(viewModelListener: ErrorReporter): View.OnClickListener =
            ClickListener2(this, 8)

    override fun getSecondaryClickListener(viewModelListener: ErrorReporter): View.OnClickListener = DynamicEnergySavingTipClickListener(this)

    /**
     * This is an unchecked cast, so content of any other type throws ClassCastException when the
     * title or message is read.
     */
    val dynamicEnergyContent: SmartNoteDynamicEnergySmartTip
        get() = smartNoteDetails.content as SmartNoteDynamicEnergySmartTip
}
