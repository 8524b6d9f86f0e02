package unnamed

import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

/**
 * Live update channel for demo mode that replays recorded events according to a simulated time.
 */
class DemoLiveUpdateChannel(mainScheduler: Scheduler, computationScheduler: Scheduler) :
    LiveUpdateDispatcher(), SimulationController {
    /**
     * Gates open and close so each dispatches its channel event only on the transition it guards.
     */
    private val consumedFlag: OneShotFlag = OneShotFlag()
    private val pendingLoads: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    private val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    /* state */
    private val adapters: CopyOnWriteArrayList<LoopLoaderAdapter<*>> = CopyOnWriteArrayList()
    /**
     * Simulated time in the same units as loop durations and timestamps.
     */
    private val currentTime: AtomicLong = AtomicLong(0)
    private val scheduled: AtomicBoolean = AtomicBoolean(false)
    private val enabled: AtomicBoolean = AtomicBoolean(true)
    private val dispatcher: Scheduler
    private val scheduler: Scheduler
    private val timeSubject: BehaviorSubject<Long>
    private val playingSubject: BehaviorSubject<Boolean>
    private val tickAction: Runnable

    init {
        this.timeSubject = BehaviorSubject.createDefault(currentTime.get())
        this.playingSubject = BehaviorSubject.createDefault(true)
        this.tickAction = DispatchRunnable3(this, 2)
        this.dispatcher = mainScheduler
        this.scheduler = computationScheduler
    }

    /**
     * State of the simulation time and whether the simulation is playing.
     */
    override val states: Observable<SimulationController.SimulationState>
        get() {
            // Both subjects start with values, so combineLatest emits a state immediately.
            val freshest = StateCombiner(2)
            val of = FunctionWrapper(freshest, 5)
            return Observable.combineLatest(timeSubject, playingSubject, of)
        }

    override fun start() {
        playingSubject.onNext(true)
        scheduleTick()
    }

    override fun stop() {
        playingSubject.onNext(false)
        // Cancels the periodic tick; time and adapters are kept.
        disposables.clear()
    }

    override fun close() {
        val consumed = consumedFlag
        val pending = pendingLoads
        val disposed = disposables
        val currentTimeRef = currentTime
        val adapterList = adapters
        val os = arrayOf<Any>()
        LOG.debug("close", *os)
        // finally runs the reset and close dispatch even if an adapter's dispatch throws.
        try {
            for (adapter in adapterList) {
                LiveUpdateDispatcher.dispatchDisconnected(adapter.getTarget(), null)
                LiveUpdateDispatcher.dispatchDisposed(adapter.getTarget())
            }
            adapterList.clear()
        } finally {
            pending.clear()
            disposed.clear()
            currentTimeRef.set(0)
            // The closed event is dispatched only when consume() returns true.
            if (consumed.consume()) {
                LOG.debug("close: consumed")
                dispatchChannelClosed()
            }
        }
    }

    override fun open() {
        LOG.debug("open", *arrayOf<Any>())
        // A repeated open without an intervening close is ignored.
        if (consumedFlag.tryMark()) {
            LOG.debug("open: consumed")
            dispatchChannelOpen()
            for (adapter in adapters) {
                LiveUpdateDispatcher.dispatchConnected(adapter.getTarget(), false)
            }
            scheduleTick()
        }
    }

    override fun setTime(time: Long) {
        // Old ticks are cancelled first so they cannot advance from the previous time.
        disposables.clear()
        currentTime.set(time)
        timeSubject.onNext(time)
        if (playingSubject.value == true) {
            scheduleTick()
        } else {
            // While paused, events for the new time are loaded once instead of ticking.
            loadEventsForTime(time)
        }
    }

    override fun getState(): SimulationController.SimulationState {
        return SimulationController.SimulationState(
            playingSubject.value ?: true,
            currentTime.get()
        )
    }

    fun loadEventsForTime(time: Long) {
        for (adapter in adapters) {
            val logger = LOG
            try {
                val discrete = ArrayList<Any?>()
                for (loop in adapter.getLoops()) {
                    val directory = loop.directory
                    var loopTimestamp: Long = directory.duration
                    // Wraps time into the loop. With duration 60000, time 130000 gives 10000; time
                    // 120000 gives 0, so 60000, the loop's end, is used. A zero duration throws
                    // ArithmeticException, which is not caught here.
                    val remainder = time % loopTimestamp
                    if (remainder != 0L) {
                        loopTimestamp = remainder
                    }
                    for (timestamp in directory.timestamps) {
                        if (timestamp == loopTimestamp) {
                            val loaded = adapter.loadEvents(loop, timestamp)
                            logger.debug(
                                "advanceSimulation: loaded %d events \n\tloop directory: %s \n\tloop timestamp: %d",
                                *arrayOf(
                                    loaded.size,
                                    directory.path,
                                    timestamp
                                )
                            )
                            discrete.addAll(loaded)
                        }
                    }
                }
                // Empty batches are not dispatched; each adapter gets at most one batch, delivered
                // on the main scheduler.
                if (!discrete.isEmpty()) {
                    dispatcher.scheduleDirect(DispatchTask(this, discrete, adapter, 0))
                }
            } catch (e: IOException) {
                // A failing adapter is logged and the remaining adapters still load.
                logger.error("Failed to load events for simulation time: $time, adapter: $adapter", e)
            }
        }
    }

    fun scheduleTick() {
        scheduled.set(true)
        enabled.set(true)
        // Ticks start immediately and repeat every 1000 ms until the disposables are cleared. Each
        // call adds another periodic task.
        val disposable = scheduler.schedulePeriodicallyDirect(
            tickAction,
            0L,
            1000L,
            TimeUnit.MILLISECONDS
        )
        DisposableUtils.add(disposables, disposable)
    }

    override fun reset() {
        LOG.debug("reset", *arrayOf<Any>())
    }

    companion object {
        @JvmField
        val LOG: TaggedLogger = TaggedLogger("DemoLiveUpdateChannel")
    }
}
