package unnamed

import android.content.res.Resources
import android.view.View
import androidx.annotation.DrawableRes
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the smart note list items: holds what every item needs (navigation, the note store, device
 * labels, resources, the installation model) and the note bound last. An item gives the title,
 * message, two button labels and two button listeners; a label of 0 means no button. The presenter
 * also reads the note's styling, tag and device (none by default).
 */
abstract class SmartNoteItemBase(
    @JvmField val navigationManager: NavigationManager,
    @JvmField val smartNoteStore: SmartNoteStore,
    @JvmField val deviceLabelProvider: DeviceLabelProvider,
    @JvmField val resources: Resources,
    @JvmField val installationModelManager: InstallationModelManager
) {
    /**
     * The note store under the name the items' click handlers use; the same object as
     * smartNoteStore.
     */
    @JvmField
    val store: SmartNoteStore = smartNoteStore

    /** The note bound last; null before the first bind. */
    @JvmField
    var boundNote: SmartNote? = null

    /** Subscriptions an item makes while bound (PhoneCallAction's intent lookup). */
    @JvmField
    val disposables: CompositeDisposable = CompositeDisposable()

    open fun bind(smartNote: SmartNote) {
        this.boundNote = smartNote
    }

    open fun getTitle(): String? = null

    open fun getMessage(): String? = null

    open fun getPrimaryLabelRes(): Int = 0

    open fun getSecondaryLabelRes(): Int = 0

    open fun getPrimaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? = null

    open fun getSecondaryClickListener(errorReporter: ErrorReporter): View.OnClickListener? = null

    /** The styling of the note: by default the notification level of the bound note. */
    open val styling: NotificationLevel?
        get() = boundNote?.level

    /** A tag shown on the note; null shows none. */
    open fun tag(): String? = null

    /** The name of the device the note is about; null hides the device details. */
    open val deviceName: String?
        get() = null

    /** The icon of that device; 0 means no icon. */
    @get:DrawableRes
    open val deviceIcon: Int
        get() = 0

    /** Forgets the bound note. */
    open fun clear() {
        boundNote = null
    }

    /**
     * A button listener that acts on the bound note (dismisses it, for example); only shown to users
     * allowed to change the note.
     */
    interface SmartNoteActionCallback : View.OnClickListener
}
