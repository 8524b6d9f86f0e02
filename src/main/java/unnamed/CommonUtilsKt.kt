/*
 * Gathers standalone helpers: bit tests on bytes, key and motion event flags, index and range
 * checks that build readable exception messages, and a hash-ordered lookup for HashArraySet. A
 * second group runs work on the caller's thread or in coroutines: blockingSubscribe drains an
 * RxJava source into an observer on the calling thread, subscribeWithCallbacks wraps it with
 * lambdas, and withContext, async, launch and runBlockingEventLoop build a merged context and
 * start a coroutine in it. Compose helpers add clipping modifiers and predictive back handling.
 * They also provide rememberSaveable, which restores and saves a value through the current
 * SaveableStateRegistry under the call site's composite key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("CommonUtilsKt")

package unnamed

import kotlinx.coroutines.CoroutineScope as SheetConfig
import android.text.Spanned
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.activity.compose.ComposePredictiveBackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Shape as OutlineShape

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.BlockingObserver
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.util.NotificationLite

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.LockSupport

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.experimental.and
import kotlin.experimental.or
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CompletedExceptionally as FailedState
import io.reactivex.Observer
import io.reactivex.ObservableSource
import io.reactivex.internal.functions.ObjectHelper as NullChecks

@JvmField
val removedTaskMarker = TaggedHolder("REMOVED_TASK", 5)

@JvmField
val closedEmptyMarker = TaggedHolder("CLOSED_EMPTY", 5)

/**
 * Runs on the caller's thread until the stream ends or is disposed: the source pushes
 * notifications into the queue through BlockingObserver, and this loop replays each one to
 * downstream. The observer is handed to downstream.onSubscribe first, so downstream can dispose it
 * to stop the loop.
 */
fun blockingSubscribe(source: ObservableSource<Any?>, downstream: Observer<Any?>) {
    val queue = LinkedBlockingQueue<Any?>()
    val observer = BlockingObserver<Any?>(queue)
    downstream.onSubscribe(observer)
    source.subscribe(observer)
    while (!observer.isDisposed) {
        // poll is tried first so queued items are delivered without blocking; take waits only when
        // the queue is empty.
        var o = queue.poll()
        if (o == null) {
            try {
                o = queue.take()
            } catch (e: InterruptedException) {
                // An interrupt while waiting disposes the upstream subscription, reports the
                // InterruptedException to downstream as an error and leaves the loop.
                observer.dispose()
                downstream.onError(e)
                break
            }
        }
        // acceptFull delivers the notification to downstream and returns true for a terminal error
        // or completion, which ends the loop; the TERMINATED marker ends it without delivering
        // anything.
        if (observer.isDisposed || o === BlockingObserver.TERMINATED || NotificationLite.acceptFull(
                o,
                downstream
            )
        ) {
            break
        }
    }
}

/**
 * Maps 0 to 3 to a tile-mode label; any other value, negative ones included, gives "Unknown".
 */
fun tileModeName(value: Int): String {
    return when (value) {
        0 -> "Clamp"
        1 -> "Repeated"
        2 -> "Mirror"
        3 -> "Decal"
        else -> "Unknown"
    }
}

/**
 * Builds a mask with every bit but position set and ANDs it in, so 6 (0b110) with position 1 gives
 * 4 (0b100). Positions 8 to 31 leave the byte unchanged because the mask's low eight bits are then
 * all ones.
 */
fun Byte.clearBit(position: Int): Byte {
    return this.and((1 shl position).inv().toByte())
}

/**
 * Runs block in context merged onto the caller's context and returns its result. It takes one of
 * three paths: it runs in place when nothing changes, dispatches when the interceptor differs, and
 * otherwise runs in place with thread-context elements swapped in.
 */
suspend fun withContext(
    context: CoroutineContext,
    block: suspend SheetConfig.() -> Any?
): Any? {
    return suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
        val oldContext = uCont.context
        // When the fold over the given context returns false, the two contexts are combined with
        // plus, and elements of context replace the caller's; otherwise foldCopies builds the
        // merged context.
        val newContext = if (!context.fold(false, ContextFoldOperations(3))) {
            oldContext + context
        } else {
            CoroutineContextSupport.foldCopies(oldContext, context, false)
        }
        // Throws at once if the merged context's job is already cancelled, before any of block
        // runs.
        newContext.ensureActive()
        if (newContext === oldContext) {
            // Nothing differs from the caller's context, so block starts right here on the current
            // thread without dispatching.
            val coroutine = SameContextCoroutine(uCont, newContext)
            return@sc UndispatchedStart.startUndispatchedOrReturn(coroutine, true, coroutine, block)
        }
        // A different interceptor means block must be dispatched; the caller then either gets the
        // result at once or suspends.
        if (newContext[ContinuationInterceptor] != oldContext[ContinuationInterceptor]) {
            val coroutine = DispatchedCoroutine(uCont, newContext)
            CancellableStart.startCoroutineCancellable(block, coroutine, coroutine)
            // 0 = undecided, 1 = suspended, 2 = resumed
            val updater = DispatchedCoroutine.decisionUpdater
            while (true) {
                // Races with the coroutine's completion. If it has already resumed (2), its result
                // is returned synchronously, unboxed, and rethrown when it failed. Otherwise the
                // CAS from 0 to 1 records that the caller suspends, and a lost CAS retries.
                val decision = updater.get(coroutine)
                if (decision != 0) {
                    if (decision == 2) {
                        val state = JobStates.unboxState(coroutine.state)
                        if (state is FailedState) {
                            throw state.cause
                        }
                        return@sc state
                    }
                    // Reading 1 here means suspension was already recorded for this coroutine,
                    // which is reported as an illegal state.
                    ErrorReporter.illegalState("Already suspended")
                    return@sc null
                }
                if (updater.compareAndSet(coroutine, 0, 1)) {
                    break
                }
            }
            // The caller is resumed later, when the dispatched coroutine completes.
            return@sc COROUTINE_SUSPENDED
        }
        // The interceptor is the same but other elements changed: the new context's thread-context
        // elements are installed for the undispatched start and restored in finally, even if block
        // throws or suspends.
        val coroutine = ThreadContextCoroutine(uCont, newContext)
        val threadContext = coroutine.threadContext
        val oldValue = ThreadContexts.updateThreadContext(threadContext, null)
        try {
            UndispatchedStart.startUndispatchedOrReturn(coroutine, true, coroutine, block)
        } finally {
            ThreadContexts.restoreThreadContext(threadContext, oldValue)
        }
    }
}

/**
 * Returns the 1-based constant whose ordinal is [ordinal], or the first constant if there is none.
 */
fun valueForOrdinal(ordinal: Int): Int {
    val values = intArrayOf(1, 2, 3, 4, 5, 6)
    // For example, ordinal 2 matches 3, while ordinal 6 or -1 matches nothing and falls back to 1.
    for (value in values) {
        if (value - 1 == ordinal) {
            return value
        }
    }
    return 1
}

/**
 * ORs in a single-bit mask, so 4 setBit 0 gives 5; position 7 sets the sign bit and yields a
 * negative byte.
 */
infix fun Byte.setBit(position: Int): Byte {
    return this.or((1 shl position).toByte())
}

/**
 * Converts the count of milliseconds to nanoseconds
 */
fun Long.millisToNanos(): Long {
    // larger values would overflow
    if (this >= TimeUnit.NANOSECONDS.toMillis(Long.MAX_VALUE)) {
        // The threshold is Long.MAX_VALUE expressed in whole milliseconds, about 9.2 trillion;
        // values at or above it saturate instead of wrapping.
        return Long.MAX_VALUE
    }

    // Zero and negative durations both become 0; positive ones scale by 1,000,000, so 3 ms gives
    // 3,000,000 ns.
    return if (this <= 0) 0
    else TimeUnit.MILLISECONDS.toNanos(this)
}

/**
 * True only when every bit of source is present in the event's source flags; a mask with several
 * bits needs all of them.
 */
fun MotionEvent.hasSource(source: Int): Boolean {
    return (this.source and source) == source
}

/**
 * Returns the resolved value of the holder's source, or null if the source is not a [ResultSource].
 */
fun StateHolder.getValueOrNull(): Any? = (source() as? ResultSource)?.resolve()

/**
 * Packs the modifier keys into a bit set of its own, with Alt 1, Ctrl 2, Meta 4 and Shift 8, so
 * Ctrl+Shift gives 10.
 */
val KeyEvent.metaState: Int
    get() {
        var metaState = 0
        if (isAltPressed) {
            metaState = metaState or 1
        }
        if (isCtrlPressed) {
            metaState = metaState or 2
        }
        if (isMetaPressed) {
            metaState = metaState or 4
        }
        if (isShiftPressed) {
            metaState = metaState or 8
        }

        return metaState
    }

/**
 * nextSpanTransition returns length when no span of type begins or ends before the end of the
 * text, so any other result means such a span exists. Starting at -1 lets a span that begins at
 * index 0 count.
 */
fun Spanned.hasSpanOfType(type: Class<*>) = nextSpanTransition(-1, length, type) != length

/**
 * Finds element's index in the parallel hashes and elements arrays, where hashes is sorted, and
 * returns the bitwise inverse of an insertion point when the element is absent. Example: with
 * hashes [3,5,5,7], hashVal 5 and the element missing, the forward scan stops at index 3 and the
 * backward scan finds nothing, so ~3 = -4 places a new entry after the run of equal hashes.
 */
fun HashArraySet.indexOfKeyWithHash(
    element: Any?,
    hashVal: Int
): Int {
    val N = count()
    // An empty set returns -1, the inverse of insertion point 0, without searching.
    if (N == 0) {
        return -1
    }
    val index = try {
        ArraySearch.binarySearch(N, hashVal, hashes)
    } catch (e: IndexOutOfBoundsException) {
        CollectionErrors.concurrentModification()
        return 0
    }
    // A negative search result already encodes the insertion point, and a direct hit needs no
    // scan.
    if (index < 0 || element == elements[index]) {
        return index
    }
    // Equal hashes can belong to different elements, so the run of matching hashes is scanned
    // upward and then downward from the found index.
    var end: Int
    end = index + 1
    while (end < N && hashes[end] == hashVal) {
        if (element == elements[end]) return end
        end++
    }
    var i = index - 1
    while (i >= 0 && hashes[i] == hashVal) {
        if (element == elements[i]) return i
        i--
    }
    // end sits just past the run of equal hashes, so its inverse names the slot after that run.
    return end.inv()
}

/**
 * Checks if the bit at the specified position is set (1).
 *
 * @param position The position of the bit to check (0-based).
 * @return `true` if the bit is set, `false` otherwise.
 */
fun Byte.isBitSet(position: Int): Boolean {
    // For example, 5 (0b101) reports positions 0 and 2 as set and position 1 as clear.
    return ((1L shl position) and this.toLong()) != 0L
}

@OptIn(ExperimentalContracts::class)
@JvmName("isNullOrEmptyStr")
fun String?.isNullOrEmpty(): Boolean {
    // As the standard library's: a false result means the string is not null.
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || this.isEmpty()
}

/**
 * Throws an IllegalArgumentException naming the key for which no valid saved state was found.
 */
fun throwMissingSavedState(key: String): Nothing {
    throw IllegalArgumentException(
        "No valid saved state was found for the key '$key'. " +
                "It may be missing, null, or not of the expected type. " +
                "This can occur if the value was saved with a different type " +
                "or if the saved state was modified unexpectedly."
    )
}

/**
 * start is fixed to DEFAULT, so a DeferredJob is created and block starts at once in the scope's
 * context merged with context; the job is returned as the handle to the result.
 */
fun SheetConfig.async(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend SheetConfig.() -> Any?
): DeferredJob {
    val start = CoroutineStart.DEFAULT
    val newContext = CoroutineContextSupport.newCoroutineContext(this, context)
    val coroutine = if (start == CoroutineStart.LAZY)
        LazyDeferredJob(newContext, block)
    else
        DeferredJob(newContext, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

fun SheetConfig.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend SheetConfig.() -> Unit
): ScopedCoroutine {
    // The scope's context and context are merged first. With LAZY, block is handed to
    // ScopedCoroutine2 and start does not run it yet; otherwise block starts according to start.
    val newContext = CoroutineContextSupport.newCoroutineContext(this, context)
    val coroutine = if (start == CoroutineStart.LAZY)
        ScopedCoroutine2(newContext, block)
    else
        ScopedCoroutine(newContext, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

fun Modifier.clip(shape: OutlineShape): Modifier = graphicsLayer(shape = shape, clip = true)

/**
 * graphicsLayer's default shape is a rectangle, so clip = true alone clips drawing to the layout
 * bounds.
 */
fun Modifier.clipToBounds(): Modifier = graphicsLayer(clip = true)

infix fun Modifier.withKey(key: Any?): Modifier =
    this.then(ContentView(key))

/**
 * The new supervisor job is placed before context, so a Job inside context replaces it in the sum.
 */
fun newCoroutineScope(context: kotlin.coroutines.CoroutineContext) =
    CoroutineScope(SupervisorJobs.create() + context)

/**
 * Registers a predictive back callback while this composable stays in composition, preferring the
 * navigation-event owner and falling back to the back-pressed owner.
 */
@Composable
fun PredictiveBackHandler(enabled: Boolean, onBack: suspend (Any?) -> Unit) {
    val owner = currentNavigationEventOwner() ?: currentBackPressedOwner()
    // With neither owner available, an illegal state is reported and nothing is registered.
    if (owner == null) {
        ErrorReporter.illegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
        return
    }
    // Either dispatcher may be null depending on which owner type was found; both are wrapped
    // together and rebuilt only when owner changes.
    val dispatchers = remember(owner) {
        val navigationEventDispatcher = (owner as? NavigationEventOwner)?.navigationEventDispatcher
        val onBackPressedDispatcher = (owner as? BackPressedOwner)?.onBackPressedDispatcher
        BackDispatchers(navigationEventDispatcher, onBackPressedDispatcher)
    }
    val scope = rememberCoroutineScope()
    val compositeKey = currentCompositeKeyHashCode
    // The handler is keyed by the composite key hash, so each call site keeps its own handler
    // across recompositions.
    val handler = remember(dispatchers, compositeKey) {
        ComposePredictiveBackHandler(scope, BackHandlerKey(compositeKey, owner))
    }
    val updateOnBack = remember(handler, onBack) { BackHandlerActions(9, handler, onBack) }
    // Runs after every successful composition, so the newest onBack reaches the handler without
    // recreating it.
    SideEffect(updateOnBack)
    val enabledEffect = remember(handler, enabled) { HandlerEnabledEffect(handler, enabled) }
    // Re-runs whenever enabled or handler changes, and is disposed when they change or the
    // composable leaves.
    DisposableEffect(enabled, handler, null, enabledEffect)
    val registration = remember(dispatchers, handler) { DispatcherActions(13, dispatchers, handler) }
    // Keyed on dispatchers and handler, so a new owner or handler disposes the old effect before
    // the new one runs.
    DisposableEffect(dispatchers, handler, registration)
}

@Composable
fun rememberSaveable(
    vararg inputs: Any?,
    saver: StateSaver,
    init: () -> Any?,
): Any? = rememberSaveableCompat(*inputs, saver = saver, init = init)

/**
 * Same as the overload above, with DefaultSavers.autoSaver as the saver.
 */
@Composable
fun rememberSaveable(
    vararg inputs: Any?,
    init: () -> Any?,
): Any? = rememberSaveableCompat(*inputs, saver = DefaultSavers.autoSaver, init = init)

@Deprecated("")
@Composable
fun rememberSaveableCompat(
    vararg inputs: Any?,
    saver: StateSaver,
    init: () -> Any?
): Any? {
    // The composite key, written in base 36, identifies this call site in the registry for both
    // restoring and saving.
    val compositeKey = currentCompositeKeyHashCode.toString(36)
    val registry = SaveableRegistryLocals.LocalSaveableStateRegistry.current

    // Built once per call site. A value saved under the key is consumed and passed through
    // saver.restore, and init runs only when nothing was restored or the restore gives null.
    val holder = remember {
        val restored = registry?.consumeRestored(compositeKey)?.let { saver.restore(it) }
        ValueHolder(saver, registry, compositeKey, restored ?: init(), inputs)
    }

    // If inputs no longer match those stored in the holder, or the held value is null, init runs
    // again; for example, going from inputs (1) to (2) discards the held value.
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()

    // Rebuilt whenever any of its keys changes, and applied after composition through SideEffect
    // so that it gets the value actually returned.
    val registration = remember(holder, saver, registry, compositeKey, value, inputs) {
        SaveableRegistration(holder, saver, registry, compositeKey, value, inputs)
    }
    SideEffect(registration)

    return value
}

/**
 * Passes when 0 <= index < size; otherwise the message names the failed bound, so index 5 with
 * size 3 gives "index (5) must be less than size (3)".
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String?
    if (index >= 0) {
        // A negative size is reported through ArgumentErrors instead of an index message.
        if (size < 0) {
            ArgumentErrors.throwWithValue(26, size, "negative size: ")
            return
        }
        message = LenientFormatter.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = LenientFormatter.lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Valid when 0 <= start <= end <= size. The message blames start first, then end, and only then
 * their order: start 2, end 1, size 5 gives "end index (1) must not be less than start index (2)".
 */
fun checkRangeIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start < 0 || start > size) indexErrorMessage(
                start,
                size,
                "start index"
            ) else if (end < 0 || end > size) indexErrorMessage(
                end,
                size,
                "end index"
            ) else LenientFormatter.lenientFormat(
                "end index (%s) must not be less than start index (%s)",
                end,
                start
            )
        )
    }
}

/**
 * Builds the message for an index outside [0, size]. A negative index is reported before size is
 * checked, and a negative size goes to ArgumentErrors.
 */
fun indexErrorMessage(index: Int, size: Int, desc: String?): String? {
    if (index < 0) {
        return LenientFormatter.lenientFormat("%s (%s) must not be negative", desc, index)
    } else if (size >= 0) {
        return LenientFormatter.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
    ArgumentErrors.throwWithValue(26, size, "negative size: ")
    return null
}

/**
 * The message starts with the receiver's toString, so a null receiver prints "null".
 */
fun Any?.notSaveableMessage() = "$this cannot be saved using the current SaveableStateRegistry. " +
        "The default implementation only supports types which can be stored " +
        "inside the Bundle. Please consider implementing a custom Saver for this " +
        "class and pass it to rememberSaveable()."

/**
 * Returns true for an empty elements collection, because all on an empty collection is true.
 */
fun <T> Set<T>.containsAll(elements: Collection<T>) = elements.all { it in this }

/**
 * Subscribes a [LambdaObserver] built from the given callbacks and blocks until the source terminates.
 *
 * @param onNext       [ValueConsumer] to execute for each item.
 * @param onError      [ValueConsumer] to execute when an error is signaled.
 * @param onComplete   [CompletionAction] to execute when completion is signaled.
 */
fun subscribeWithCallbacks(
    source: SubscribableSource,
    onNext: ValueConsumer,
    onError: ValueConsumer,
    onComplete: CompletionAction,
) {
    // A null callback fails here with a named message before anything is subscribed.
    NullChecks.requireNonNull(onNext, "onNext is null")
    NullChecks.requireNonNull(onError, "onError is null")
    NullChecks.requireNonNull(onComplete, "onComplete is null")
    // Uses an empty onSubscribe consumer and blocks this thread until the source ends.
    blockingSubscribe(
        source,
        LambdaObserver<Any?>(
            onNext,
            onError,
            onComplete,
            Functions.emptyConsumer()
        )
    )
}

object TextUtils4 {
    /**
     * Returns true if the string is null or 0-length.
     * @param str the string to be examined
     * @return true if str is null or zero length
     */
    @JvmStatic
    fun isEmpty(str: String?): Boolean {
        return str == null || str.length == 0
    }

}

/**
 * Starts block in a coroutine and parks the calling thread until that coroutine completes, running
 * event-loop work between parks. The coroutine's result is returned, or its failure is rethrown.
 */
@Throws(InterruptedException::class)
fun runBlockingEventLoop(context: CoroutineContext, block: suspend SheetConfig.() -> Any?): Any? {
    val currentThread = Thread.currentThread()
    val contextInterceptor = context[ContinuationInterceptor]
    val eventLoop: BlockingEventLoop?
    var newContext: CoroutineContext
    if (contextInterceptor == null) {
        // create or use private event loop if no dispatcher is specified
        eventLoop = ThreadEventLoops.eventLoop()
        newContext = CoroutineContextSupport.foldCopies(EmptyCoroutineContext, context + eventLoop, true)
        val defaultDispatcher = Dispatching.defaultDispatcher
        // If the merged context still has no interceptor, the default dispatcher is added.
        if (newContext !== defaultDispatcher && newContext[ContinuationInterceptor] == null) {
            newContext = newContext + defaultDispatcher
        }
    } else {
        // take an existing thread-local event loop if present (but don't create one)
        eventLoop = ThreadEventLoops.currentLoop.get()
        newContext = CoroutineContextSupport.foldCopies(EmptyCoroutineContext, context, true)
        val defaultDispatcher = Dispatching.defaultDispatcher
        if (newContext !== defaultDispatcher && newContext[ContinuationInterceptor] == null) {
            newContext = newContext + defaultDispatcher
        }
    }
    val coroutine = BlockingContinuation(newContext, currentThread, eventLoop)
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    val loop = coroutine.eventLoop
    // The use count is raised for the duration of the loop and lowered in finally, even when the
    // coroutine fails.
    loop?.incrementUseCount(false)
    try {
        while (true) {
            // The value from processNextEvent is the park time in nanoseconds; with no loop the
            // wait has no time limit, and the thread waits until it is unparked.
            val parkNanos = loop?.processNextEvent() ?: Long.MAX_VALUE
            // Completion is checked before parking, so a finished coroutine never costs an extra
            // park.
            if (coroutine.isCompleted) {
                break
            }
            LockSupport.parkNanos(coroutine, parkNanos)
            // An interrupt cancels the coroutine with InterruptedException, and the loop keeps
            // running until the coroutine actually completes.
            if (Thread.interrupted()) {
                coroutine.cancelCoroutine(InterruptedException())
            }
        }
    } finally {
        loop?.decrementUseCount(false)
    }
    // A failed state carries its cause, which is rethrown on the calling thread; any other state
    // is the block's result.
    val state = JobStates.unboxState(coroutine.state())
    val failure = state as? FailedState
    if (failure != null) {
        throw failure.cause
    }
    return state
}
