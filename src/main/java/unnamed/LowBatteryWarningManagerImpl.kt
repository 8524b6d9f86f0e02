/*
 * Keeps three lists of device ids taken from smart notes that a push-and-dismiss provider emits,
 * and answers flag queries from them. Construction registers the instance with the lifecycle.
 * onStop subscribes to the provider's triggers, and each emitted note list passes through three
 * notesSource filters before replacing the stored lists. onResume unregisters the instance and
 * disposes the collected subscriptions.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDeviceContent
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteInstallationContent
import io.reactivex.functions.Consumer
import io.reactivex.disposables.CompositeDisposable

/**
 * Keeps the ids of the smart notes delivered by [smartNoteProvider], split up by [notesSource].
 */
class LowBatteryWarningManagerImpl(
    private val notesSource: SmartNoteFilter5,
    private val smartNoteProvider: RxPushAndDismissTriggeredSmartNoteProvider,
    private val lifecycle: PausableLifecycle,
) : ItemFlagSource, ScreenLifecycle {

    /**
     * Ids from the removeDuplicates result; read by isEnabled and by setFlag with close true.
     */
    private var activeNoteIds: List<String> = emptyList()
    /**
     * Ids from the sortByPriority result; read by setFlag with close false.
     */
    private var inactiveNoteIds: List<String> = emptyList()
    /**
     * Device ids of error and low-battery notes; read by isFlagSet.
     */
    private var deviceErrorNoteIds: List<String> = emptyList()

    /**
     * Filled through DisposableSink and emptied in onResume.
     */
    private val disposables = CompositeDisposable()

    init {
        lifecycle.addListener(this)
    }

    private fun onSmartNotesChanged(allNotes: List<BackendSmartNote>) {
        val activeNotes = notesSource.removeDuplicates(allNotes)
        val inactiveNotes = notesSource.sortByPriority(allNotes)
        val deviceSpecificNotes = notesSource.filterRelevant(allNotes) as List<BackendSmartNote>

        // A null result leaves all three lists holding the previous emission's ids.
        if (activeNotes == null || inactiveNotes == null) {
            return
        }

        // Each emission replaces the lists instead of merging into them.
        activeNoteIds = extractInstallationIds(activeNotes)
        inactiveNoteIds = extractInstallationIds(inactiveNotes)

        // A DeviceError note with device content "d1" yields "d1". A note of either type whose
        // content is not device content is dropped by the safe cast.
        val filteredDeviceSpecificNotesContent = deviceSpecificNotes
            .filter { note ->
                note.type == BackendSmartNote.SmartNoteType.DeviceError ||
                note.type == BackendSmartNote.SmartNoteType.BatteryLevelLowF732
            }
            .mapNotNull { it.content as? SmartNoteDeviceContent }
        deviceErrorNoteIds = filteredDeviceSpecificNotesContent.map { it.getDeviceId() }
    }

    /**
     * Notes without installation content are skipped, so the result can be shorter than the input.
     * Duplicate ids are kept.
     */
    private fun extractInstallationIds(list: List<BackendSmartNote>) =
        list.mapNotNull { it.content as? SmartNoteInstallationContent }.map { it.getDeviceId() }

    override fun onStart() {
        // Not used
    }

    override fun onStop() {
        // Every onStop call adds another subscription, and each one feeds onSmartNotesChanged.
        val smartpushed = smartNoteProvider.observeTriggers()
        smartpushed.subscribe(SafeObservableObserver<List<BackendSmartNote>>().apply {
            // Collects the subscription handle so that onResume can dispose it.
            addDisposableConsumer(DisposableSink(disposables))
            addNextConsumer(this@LowBatteryWarningManagerImpl::onSmartNotesChanged)
            addErrorConsumer(RecommendationAnalytics() as Consumer<Throwable>)
        })
    }

    /**
     * Stops at the first id found in activeNoteIds. An empty list gives false, and a non-String
     * element throws ClassCastException.
     */
    override fun hasItems(installationIDs: List<*>) =
        installationIDs.any { setFlag(id = it as String, close = true) }

    override fun isEnabled() = activeNoteIds.isNotEmpty()
    /**
     * close chooses between the active list and the inactive list.
     */
    override fun setFlag(id: String, close: Boolean) =
        if (close) activeNoteIds.contains(id) else inactiveNoteIds.contains(id)
    override fun isFlagSet(id: String) = deviceErrorNoteIds.contains(id)

    override fun onPause() {
        // Not used
    }

    override fun onResume() {
        lifecycle.removeListener(this)
        // clear disposes every held subscription but leaves the composite open for later adds.
        disposables.clear()
    }

    companion object {
        val LOG = TaggedLogger("LowBatteryWarningManagerImpl")
    }

    /**
     * Sink for subscription disposables.
     */
    private class DisposableSink(private val disposables: CompositeDisposable) : Consumer<io.reactivex.disposables.Disposable> {
        override fun accept(disposable: io.reactivex.disposables.Disposable) {
            disposables.add(disposable)
        }
    }
}
