package unnamed

import com.zenbetor.common.rxobserver.SafeObservableObserver
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Base class for adapting RxJava [Observable]s to [SmartNoteSource]s of [SmartNote]s
 */
abstract class AbstractRxSmartNoteAdapter : SmartNoteSource {

    final override fun clear() {
        disposables.clear()
    }

    /**
     * Equal lists in a row are dropped, and hide() stops callers from casting the stream back to
     * the subject and pushing values into it.
     */
    final override val items: Observable<List<SmartNote>>
        get() = listState.distinctUntilChanged().hide()

    private companion object {
        private val log = TaggedLogger("AbstractRxSmartNoteAdapter")
    }

    private val listState = BehaviorSubject.createDefault<List<SmartNote>>(emptyList())
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /** An [Observer] that keeps its subscriptions in [disposables]
     *  and pushes every received list into [listState].
     */
    @JvmField
    protected val observer = SafeObservableObserver<List<SmartNote>>().apply {
        addDisposableConsumer(disposables::add)
        addNextConsumer(listState::onNext)
        addErrorConsumer { log.error(it) }
    }

}
