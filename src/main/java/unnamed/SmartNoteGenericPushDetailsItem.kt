/*
 * Presents a backend "generic push" smart note as a card, with its title and description taken
 * from the note's content. It has one primary action that opens the battery-level-low note screen
 * and no secondary action. The backend note is captured in `bind`, but only from
 * `BatteryLevelLowF732SmartNote` items. That makes `bind` with such an item a precondition for
 * every content getter.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent

class SmartNoteGenericPushDetailsItem(
    navigationManager: NavigationManager,
    smartNoteStore: SmartNoteStore,
    deviceLabelProvider: DeviceLabelProvider,
    resources: Resources,
    manager: InstallationModelManager
) : SmartNoteItemBase(navigationManager, smartNoteStore, deviceLabelProvider, resources, manager) {

    /**
     * This property is assigned only in `bind`, so reading `details` before a matching bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smartNoteDetails: BackendSmartNote

    /**
     * The type name is read once, on first access. Later binds to another note do not change what
     * `getSmartNote` returns.
     */
    val smartNoteText: Lazy<Any?> = lazy { smartNoteDetails.type.name }

    override fun bind(item: SmartNote) {
        super.bind(item)

        // Items of any other type leave the previously stored backend note, if there is one, in
        // place.
        if (item is BatteryLevelLowF732SmartNote) {
            smartNoteDetails = item.relatedBackendSmartNote
        }
    }

    override fun getSecondaryClickListener(t: ErrorReporter): View.OnClickListener? = null

    /**
     * A label resource of 0 goes with the null secondary listener, meaning there is no secondary
     * action.
     */
    override fun getSecondaryLabelRes(): Int = 0

    override fun getMessage(): String? = details.description

    override fun getPrimaryClickListener(t: ErrorReporter): View.OnClickListener? = View.OnClickListener {
        navigationManager.openBatteryLevelLowSmartNote(details)
    }

    override fun getPrimaryLabelRes(): Int = R.string.common_ViewDetailsButtonTitleLong

    override fun getTitle(): String? = details.title

    fun getSmartNote(): String = smartNoteText.value as String

    /**
     * This cast throws ClassCastException when the backend note's content is not a
     * `SmartNoteGenericPushContent`.
     */
    val details: SmartNoteGenericPushContent
        get() = smartNoteDetails.content as SmartNoteGenericPushContent
}
