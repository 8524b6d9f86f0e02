/*
 * Shows a sensor-restart smart note as a list item whose title, message and only action all come
 * from the generic push content of the related backend note. bind must first receive a
 * SensorRestartNecessarySmartNote, since that is the only place the backend note is stored and
 * every text getter reads it.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent

class HelpNoteDetailsItem constructor(
    navigationManager: NavigationManager,
    smartNoteStore: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider,
    resources: Resources,
    installationModelManager: InstallationModelManager
) : SmartNoteItemBase(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager) {
    /**
     * Set only by bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var smartNoteDetails: BackendSmartNote

    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)
        if (smartNote is SensorRestartNecessarySmartNote) {
            smartNoteDetails = smartNote.relatedBackendSmartNote
        }
    }

    /**
     * The only action (labelled "more", see getPrimaryLabelRes) opens the sensor restart note with
     * the push content, as ClickDispatcher10 kind 28 does for this item.
     */
    override fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {
        return View.OnClickListener {
            navigationManager.openSensorRestartSmartNote(pushContent())
        }
    }

    override fun getSecondaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {
        return null
    }

    override fun getTitle(): String = pushContent().title

    @StringRes
    override fun getPrimaryLabelRes(): Int = R.string.common_more
    /**
     * Resolved once, on first access, from the primary label resource.
     */
    val actionText: String by lazy {
        resources.getString(getPrimaryLabelRes())
    }

    override fun getMessage(): String = pushContent().description

    /**
     * Throws ClassCastException if the backend note's content is not generic push content.
     */
    fun pushContent(): SmartNoteGenericPushContent {
        return smartNoteDetails.content as SmartNoteGenericPushContent
    }
}
