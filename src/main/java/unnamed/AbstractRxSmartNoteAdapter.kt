package unnamed

import com.zenbetor.common.rxobserver.SafeObservableObserver
import io.reactivex.Observable

/**
 * Base class for adapting RxJava [Observable]s to [DataSource2]s of [SmartNote2]s
 */
abstract class AbstractRxSmartNoteAdapter : DataSource2 {

    final override fun clear() {
        disposables.clear()
    }

    /**
     * Equal lists in a row are dropped, and hide() stops callers from casting the stream back to
     * the subject and pushing values into it.
     */
    final override val items: Observable<List<SmartNote2>>
        get() = listState.distinctUntilChanged().hide()

    private companion object {
        private val log = TaggedLogger("AbstractRxSmartNoteAdapter")
    }

    private val listState = StateSubject.createDefault<List<SmartNote2>>(emptyList())
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /** An [Observer] that keeps its subscriptions in [disposables]
     *  and pushes every received list into [listState].
     */
    private val observer = SafeObservableObserver<List<SmartNote2>>().apply {
        addDisposableConsumer(disposables::add)
        addNextConsumer(listState::onNext)
        addErrorConsumer { log.e(it) }
    }

}
