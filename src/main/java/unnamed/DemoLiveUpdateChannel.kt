/*
 * Replays recorded live-update events for registered sources against a simulated clock counted in
 * ticks. open marks a one-shot gate, announces the channel and each source as connected, then
 * starts a periodic tick on the computation scheduler. Each tick picks a time, loads the recorded
 * events matching it for every source and publishes the time, and loaded events reach each
 * source's callback on the main scheduler. start, stop and setTime control playing state and
 * ticking; close disconnects and drops all sources, clears subscriptions, resets time to zero and
 * announces closing when the gate is consumed.
 */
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
     * open does its work only if tryMark succeeds, and close announces closing only if consume
     * succeeds.
     */
    private val consumedFlag: OneShotFlag = OneShotFlag()
    /**
     * The subscribers' handles (DemoFeatureBackend adds them); cleared only on close.
     */
    @JvmField val pendingLoads: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * Holds the periodic tick subscriptions; stop, setTime and close clear them, which ends
     * ticking.
     */
    private val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    /* state */
    @JvmField val adapters: CopyOnWriteArrayList<LiveUpdateSource<*>> = CopyOnWriteArrayList()
    /**
     * Simulated time in ticks: ticks advance it, setTime overwrites it and close resets it to 0.
     */
    private val currentTime: AtomicLong = AtomicLong(0)
    /**
     * Only scheduleTick sets this, always to true, and nothing here clears it, so after the first
     * scheduling only enabled decides whether a tick reuses the time.
     */
    private val scheduled: AtomicBoolean = AtomicBoolean(false)
    private val enabled: AtomicBoolean = AtomicBoolean(true)
    private val dispatcher: Scheduler
    private val scheduler: Scheduler
    private val timeSubject: BehaviorSubject<Long>
    private val playingSubject: BehaviorSubject<Boolean>
    private val tickAction: Runnable

    init {
        this.timeSubject = BehaviorSubject.createDefault(currentTime.get())
        // Both subjects start with a value, so getStates emits playing=true and time 0 as soon as
        // it is subscribed.
        this.playingSubject = BehaviorSubject.createDefault(true)
        this.tickAction = Runnable {
            try {
                // Time advances by one per tick unless enabled and scheduled are both set; then the
                // current time is reused (the first tick after scheduleTick loads the current time).
                val timestamp = if (enabled.get() && scheduled.get()) currentTime.get() else currentTime.incrementAndGet()
                loadEventsForTime(timestamp)
                timeSubject.onNext(timestamp)
                // Cleared after every tick, so later ticks increment: setTime(5) while playing
                // yields ticks at 5, 6, 7.
                enabled.set(false)
            } catch (e: Throwable) {
                // Any throwable is caught here so that it does not escape the periodic task.
                LOG.error("liveUpdateSimulation: failure, however simulation will continue", e)
            }
        }
        this.dispatcher = mainScheduler
        this.scheduler = computationScheduler
    }

    /**
     * State of the simulation time and whether the simulation is playing.
     */
    override fun getStates(): Observable<SimulationController.SimulationState> {
            val of = io.reactivex.functions.BiFunction<Long, Boolean, SimulationController.SimulationState> { time, playing ->
                SimulationController.SimulationState(playing, time)
            }
            // combineLatest emits again whenever either the time or the playing flag changes.
            return Observable.combineLatest(timeSubject, playingSubject, of)
        }

    override fun start() {
        playingSubject.onNext(true)
        scheduleTick()
    }

    override fun stop() {
        playingSubject.onNext(false)
        // Clearing the disposables cancels the periodic tick; the current time is kept.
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
        try {
            for (adapter in adapterList) {
                // Each source is told it disconnected and then that it was disposed, before the
                // list is emptied.
                LiveUpdateDispatcher.dispatchDisconnected(adapter.getSource(), null)
                LiveUpdateDispatcher.dispatchDisposed(adapter.getSource())
            }
            adapterList.clear()
        } finally {
            // Being in finally, the reset and the closing announcement still run if notifying a
            // source throws.
            pending.clear()
            disposed.clear()
            currentTimeRef.set(0)
            if (consumed.consume()) {
                LOG.debug("close: consumed")
                dispatchChannelClosed()
            }
        }
    }

    override fun open() {
        LOG.debug("open", *arrayOf<Any>())
        // Only when tryMark succeeds are the channel and sources announced and ticking started.
        if (consumedFlag.tryMark()) {
            LOG.debug("open: consumed")
            dispatchChannelOpen()
            for (adapter in adapters) {
                LiveUpdateDispatcher.dispatchConnected(adapter.getSource(), false)
            }
            scheduleTick()
        }
    }

    /**
     * True between open and close (the gate open marks and close consumes).
     */
    fun isOpen(): Boolean = consumedFlag.isMarked()

    override fun setTime(time: Long) {
        // Ticking is cancelled first so a tick scheduled earlier cannot advance past the new time.
        disposables.clear()
        currentTime.set(time)
        timeSubject.onNext(time)
        // While playing, ticking restarts and its first tick loads this time; while paused, the
        // events for this time are loaded once right away.
        if (playingSubject.value == true) {
            scheduleTick()
        } else {
            loadEventsForTime(time)
        }
    }

    override fun getState(): SimulationController.SimulationState {
        return SimulationController.SimulationState(
            playingSubject.value ?: true,
            currentTime.get()
        )
    }

    /**
     * For each source, gathers the events of every loop whose recorded timestamps equal the time's
     * position in that loop, then delivers them in one batch. The position is time modulo loop
     * duration, with a remainder of 0 mapped to the full duration: duration 60 and time 125 give
     * 5, time 120 gives 60. A loop duration of 0 makes the modulo throw ArithmeticException, which
     * the IOException catch below does not handle.
     */
    fun loadEventsForTime(time: Long) {
        for (adapter in adapters) {
            val logger = LOG
            try {
                val discrete = ArrayList<Any?>()
                for (loop in adapter.getLoops()) {
                    val directory = loop.loop
                    var loopTimestamp: Long = directory.loopDuration
                    val remainder = time % loopTimestamp
                    if (remainder != 0L) {
                        loopTimestamp = remainder
                    }
                    for (timestamp in directory.timestamps) {
                        if (timestamp == loopTimestamp) {
                            // Events are loaded once per matching timestamp, so a timestamp listed
                            // twice loads its events twice.
                            val loaded = adapter.loadEvents(loop, timestamp)
                            logger.debug(
                                "advanceSimulation: loaded %d events \n\tloop directory: %s \n\tloop timestamp: %d",
                                *arrayOf<Any>(
                                    loaded.size,
                                    directory.loopDirectory,
                                    timestamp
                                )
                            )
                            discrete.addAll(loaded)
                        }
                    }
                }
                if (!discrete.isEmpty()) {
                    // The playing flag is read now so the delivery on the main scheduler can tell
                    // whether playback stopped in between.
                    val wasPlaying = playingSubject.value == true
                    dispatcher.scheduleDirect {
                        // If the simulation stopped between scheduling and running, the events are dropped;
                        // events loaded while paused are delivered.
                        if (!wasPlaying || playingSubject.value == true) {
                            LOG.debug("advanceSimulation: delivering %d events", discrete.size)
                            val callback = adapter.getSource()
                            LiveUpdateDispatcher.log.debug("dispatchLiveUpdated: \n\tcallback: %s", callback)
                            callback.onLiveUpdated(discrete)
                        }
                    }
                }
            } catch (e: IOException) {
                logger.error("Failed to load events for simulation time: $time, adapter: $adapter", e)
            }
        }
    }

    fun scheduleTick() {
        scheduled.set(true)
        enabled.set(true)
        // Runs the tick at once and then every 1000 ms; each call adds another periodic task to
        // disposables.
        val disposable = scheduler.schedulePeriodicallyDirect(
            tickAction,
            0L,
            1000L,
            TimeUnit.MILLISECONDS
        )
        disposables.add(disposable)
    }

    override fun reset() {
        // reset only logs; time, sources and ticking are untouched.
        LOG.debug("reset", *arrayOf<Any>())
    }

    companion object {
        @JvmField
        val LOG: TaggedLogger = TaggedLogger("DemoLiveUpdateChannel")
    }
}
