/*
 * Supplies the title, message and buttons for one smart-note card, reading backend content when a
 * matching note was bound and falling back to string resources otherwise. The bind override stores
 * the backend note, the smartNoteContent getter narrows its content to the comfort-ensuring-mode
 * type, and the title and message getters read from that getter. Only a primary button is offered;
 * the secondary listener is always null.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.zenbetor.common.log.Logger
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteComfortEnsuringModeContent
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable
import unnamed.PopupNotificationRepository as ServiceSource

class ComfortEnsuringModeSmartNoteItem(smartNoteStore: SmartNoteStore,
                                        navigationManager: NavigationManager,
                                        resources: Resources,
                                        deviceLabelProvider: DeviceLabelProvider,
                                        manager: InstallationModelManager,
                                        private val serviceSource: ServiceSource)
    : SmartNoteItemBase(navigationManager, smartNoteStore, deviceLabelProvider, resources, manager) {

    /**
     * Stays null until bind receives a ComfortEnsuringModeSmartNote. Binding another note type
     * keeps the earlier value.
     */
    private var smartNote: BackendSmartNote? = null

    /**
     * Collects each Disposable it is given into the wrapped CompositeDisposable, so they can all
     * be disposed together later.
     */
    class CompositeDisposableConsumer(private val disposables: CompositeDisposable) : Consumer<Disposable> {

        override fun accept(disposable: Disposable) {

            disposables.add(disposable)
        }

    }

    /**
     * The base class handles the bind first; smartNote is updated only for
     * ComfortEnsuringModeSmartNote, so binding any other note type leaves the previous backend
     * note in place.
     */
    override fun bind(note: SmartNote) {

        super.bind(note)

        if (note is ComfortEnsuringModeSmartNote) {

            smartNote = note.backendSmartNote
        }
    }

    /**
     * Returning null leaves this card without a secondary action.
     */
    override fun getSecondaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {

        return null
    }

    override fun getMessage(): String {

        val content = smartNoteContent
        // An empty or missing subtitle uses the default text; for example, a subtitle of "" fails
        // takeIf, becomes null and falls through to the resource string.
        return content?.subtitle?.takeIf { it.isNotEmpty() } ?: resources.getString(R.string.tip_smartnote_comfort_ensuring_mode_message)
    }

    override fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? {

        // Supplies the handler for the turn-off button, whose label comes from getPrimaryLabelRes.
        return ClickHandler10(this, 2)
    }

    override fun getPrimaryLabelRes(): Int {

        return R.string.tip_smartnote_comfort_ensuring_mode_turn_off_button
    }

    override fun getTitle(): String {

        val content = smartNoteContent
        // Follows the same rule as getMessage: a null or empty backend title is replaced by the
        // resource title.
        return content?.title?.takeIf { it.isNotEmpty() } ?: resources.getString(R.string.tip_smartnote_comfort_ensuring_mode_title)
    }

    /**
     * Null when no note has been bound yet, or when the bound note's content is some other content
     * type.
     */
    val smartNoteContent: SmartNoteComfortEnsuringModeContent?
        get() {

            val smartNoteContent = smartNote?.content

            return if (smartNoteContent is SmartNoteComfortEnsuringModeContent) {

                smartNoteContent
            } else {

                null
            }
        }

    companion object {

        @JvmField
        val LOG = Logger.forTag("ComfortEnsuringModeSmartNoteItem")
    }

}
