/*
 * A smart note item for generic push notes, built on SmartNoteItemBase with extra collaborators.
 * bind keeps the backend note, and the title and message are read from its generic push content.
 * clear also clears the cache, and the two buttons get a dismiss listener and a view click
 * handler.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent
import com.zenbetor.vicare.R

class SmartNotePushItem(
    model: SmartNoteStore, navigationManager: NavigationManager, resourcesWrapper: Resources,
    deviceLabelProvider: DeviceLabelProvider, installationModelManager: InstallationModelManager,
    internal val navigator: ActionHandler2, private val cache: DeeplinkCallback, private val dispatcher: AppBuildConfiguration
): SmartNoteItemBase(navigationManager, model, deviceLabelProvider, resourcesWrapper, installationModelManager) {

    /**
     * Set only when bind receives a GenericPushSmartNote; reading it before that throws because
     * the property is lateinit.
     */
    internal lateinit var smartNoteDetails: BackendSmartNote
    override fun getPrimaryLabelRes(): Int = R.string.common_details
    override fun getSecondaryLabelRes(): Int = R.string.common_dismiss

    override fun bind(item: SmartNote) {
        super.bind(item)
        if (item is GenericPushSmartNote) {
            smartNoteDetails = item.backendSmartNote
        }
    }

    override fun clear() {
        // The base state is cleared first, then the DeeplinkCallback held as cache.
        super.clear()
        cache.clear()
    }

    override fun getPrimaryClickListener(reporter: ErrorReporter): View.OnClickListener? {
        return SmartNoteDismissClickListener2(this, 0)
    }

    /**
     * Both the message and the title go through smartNoteContent, so bind must have stored a note
     * whose content is SmartNoteGenericPushContent, or the cast fails.
     */
    override fun getMessage(): String {
        return smartNoteContent.description.replaceAllOccurrences("\n", "<br>")
    }

    override fun getTitle(): String {
        return smartNoteContent.title
    }

    /**
     * Create the click listener for the secondary button.
     * @return A new OnClickListener.
     */
    override fun getSecondaryClickListener(reporter: ErrorReporter): View.OnClickListener? {
        return ViewClickHandler(this)
    }

    /**
     * Recomputed on each access from the stored backend note, with no caching.
     */
    val smartNoteContent
        get() = smartNoteDetails.content as SmartNoteGenericPushContent
}
