/*
 * Presents the water shutoff valve holiday smart note as a card built on SmartNoteItemBase,
 * supplying its title and message strings, deactivate and dismiss button labels and a click
 * listener for each button. bind also records the related backend note in note, and each listener
 * receives this item.
 */
package unnamed

import android.content.res.Resources
import android.view.View

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class WaterShutoffValveSmartNoteItem(
        navigationManager: NavigationManager,
        smartNoteStore: SmartNoteStore,
        deviceLabelProvider: DeviceLabelProvider,
        private val presenter: ActionHandler2,
        resources: Resources,
        manager: InstallationModelManager) : SmartNoteItemBase(navigationManager, smartNoteStore, deviceLabelProvider, resources, manager) {

    private val deactivateLabelRes = R.string.common_deactivate
    private val dismissLabelRes = R.string.common_dismiss
    var shown: Boolean = false
    var note: BackendSmartNote? = null

    /**
     * Collects each received Disposable into the given CompositeDisposable, so all of them can be
     * disposed together.
     */
    class DisposableAddAdapter(private val disposables: CompositeDisposable) : Consumer<Disposable> {
        override fun accept(t: Disposable) {
            disposables.add(t)
        }
    }

    override fun bind(smartNote: SmartNote) {
        super.bind(smartNote)
        // A smart note without a related backend note leaves the previous value in place instead
        // of clearing it.
        if (smartNote.relatedBackendSmartNote != null) {
            note = smartNote.relatedBackendSmartNote
        }
    }

    override fun getTitle(): String {
        return resources.getString(R.string.water_shutoff_valve_title)
    }

    override fun getMessage(): String {
        return resources.getString(R.string.tip_smartnote_water_shutoff_valve_holiday_message)
    }

    override fun getPrimaryLabelRes(): Int {
        return deactivateLabelRes
    }

    override fun getSecondaryLabelRes(): Int {
        return dismissLabelRes
    }


    /**
     * The primary button, labelled deactivate, gets DismissClickListener, while the secondary,
     * labelled dismiss, gets ActionClickListener with 25.
     */
    override fun getPrimaryClickListener(t: ErrorReporter): View.OnClickListener? {
        return DismissClickListener(this)
    }

    override fun getSecondaryClickListener(t: ErrorReporter): View.OnClickListener? {
        return ActionClickListener(this, 25)
    }
}
