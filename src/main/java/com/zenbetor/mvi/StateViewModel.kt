package com.zenbetor.mvi

import com.zenbetor.common.log.Logger
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import unnamed.DisposableScope
import unnamed.TaggedLogger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base class for viewmodels with immutable state that provides functionality
 * for updating its state. States are immutable which means that its
 * modifications leads to emission of the current copy of the state with
 * changed values. Every listener will get the same copy of the state with all
 * changes.
 */
abstract class StateViewModel<VS : ViewState>(
  state: VS,
  val args: ViewIntent
) : ViewModel() {

  @JvmField val log: TaggedLogger = run {
    // Makes sure Logger is initialized before the tag is created.
    Logger.writers
    // javaClass tags the log with the concrete subclass.
    TaggedLogger(javaClass)
  }

  @JvmField
  val viewDisposables = CompositeDisposable()

  /**
   * Disposables managed by the viewmodel which are valid for the
   * [onStart] - [onStop] life cycle only.
   */
  @JvmField
  val stopDisposables = DisposableScope("onStop")

  /**
   * [stopDisposables] under the name the Kotlin view models use (their log lines call it
   * onStopDisposables).
   */
  val onStopDisposables: DisposableScope
    get() = stopDisposables

  /**
   * A state saved under "VIEW_STATE" in the argument store replaces the constructor state.
   */
  @JvmField
  val stateProcessor: BehaviorProcessor<VS> =
    BehaviorProcessor.createDefault(
        when (args) {
          /**
           * A view state kept in the store of the arguments replaces the
           * initial state.
           */
          is ViewIntent.ValueIntent -> {
            val store = args.value
            val savedState: Any? = try {
              // get reads a value kept for observers before a plain value.
              store.get<Any>("VIEW_STATE")
            } catch (e: ClassCastException) {
              // On a type mismatch every "VIEW_STATE" entry is dropped, and the constructor state
              // is used instead.
              store.remove<Any>("VIEW_STATE")
              null
            }
            (savedState as VS?) ?: state
          }
          else -> state
        }
      )

  /**
   * replay(1) hands every subscriber the latest state, and autoConnect connects on the first
   * subscriber. viewDisposables keeps the connection so onCleared can end it.
   */
  @JvmField
  val viewStateFlowable: Flowable<VS> =
    stateProcessor.hide().doOnNext { viewState: VS ->
      log.verbose("viewState: $viewState")
    }
      .replay(1)
      .autoConnect(1) { viewDisposables.add(it) }

  var initialized = false

  /**
   * Returns the view state flowable which replays the latest view state to
   * each of its subscribers.
   */
  fun getViewStateFlowable(): Flowable<VS> = viewStateFlowable

  /**
   * Returns current view state.
   */
  fun getViewState(): VS {
    // createDefault gives the processor a value from the start, so null is not expected here.
    return stateProcessor.value
      ?: error("ViewState must not be null, by design")
  }

  /**
   * The current view state as a property for Kotlin callers; Java callers use [getViewState].
   */
  val viewState: VS
    @JvmName("currentViewState") get() = getViewState()

  /**
   * Keeps getViewState() callable from Kotlin on a view model that has a Java class between it
   * and this class: in a Java class's scope the Kotlin compiler hides a no-argument
   * getViewState() as the accessor of [viewState], and this overload (never given arguments)
   * is what such a call then resolves to. Everywhere else the no-argument form is chosen.
   */
  fun getViewState(vararg none: Unit): VS = getViewState()

  /**
   * [stateProcessor] under the name the dispatchers' state updates use:
   * `stateSubject.onNext(currentState().copy(..))`.
   */
  val stateSubject: BehaviorProcessor<VS>
    get() = stateProcessor

  /**
   * [stateProcessor] under the name the presenters' state updates use:
   * `viewStateSubject.onNext(viewState.copy(..))`. A field, so Java callers read it as one.
   */
  @JvmField
  val viewStateSubject: BehaviorProcessor<VS> = stateProcessor

  /**
   * [getViewState] under the name the dispatchers' state updates use.
   */
  fun currentState(): VS = getViewState()

  var started = false

  /**
   * Called once from [initialize], after [onViewArguments] was invoked.
   */
  protected open fun onInitialized() {
    log.verbose("onInitialized")
  }

  /**
   * Called from [initialize] with the arguments carried by [args], if there
   * are any.
   */
  protected open fun onViewArguments(arguments: SavedStateHandle) {

  }

  /**
   * Makes [stopDisposables] accept disposables again.
   */
  open fun onStart(): Unit {
    log.verbose("onStart")
    stopDisposables.ready.set(true)
  }

  /**
   * Clears the [stopDisposables] collection.
   */
  open fun onStop(): Unit {
    log.verbose("onStop")
    with(stopDisposables) {
      // Reset before clearing: adds arriving during or after onStop are refused, and
      // addOnStopDisposable then disposes them.
      ready.set(false)
      disposables.clear()
    }
  }

  /**
   * Replaces the current view state with the one returned by [updater].
   */
  @Synchronized
  fun updateViewState(updater: (state: VS) -> VS) {
    val newState: VS = updater(getViewState())
    stateProcessor.onNext(newState)
  }

  /**
   * Called when viewmodel is not usable anymore and need to be cleared up.
   */
  override fun onCleared() {
    // A still-started viewmodel is stopped first, so onStop always runs before teardown.
    if (started) {
      started = false
      onStop()
    }
    when (args) {
      is ViewIntent.ValueIntent, is ViewIntent.ValueEvent, is ViewIntent.NoopIntent -> {
        super.onCleared()
        log.verbose("onCleared")
        viewDisposables.dispose()
        stopDisposables.apply {
          ready.set(false)
          disposables.dispose()
        }
      }
    }
  }

  /**
   * Adds a [Disposable] managed by viewmodel which will be disposed
   * when the viewmodel's [onCleared] will be called.
   */
  fun addViewDisposable(initializer: () -> Disposable?) {
    initializer()?.let {
      viewDisposables.add(it)
    }
  }

  /**
   * Adds a [Disposable] managed by viewmodel which will be disposed
   * when the viewmodel's [onStop] will be called.
   */
  fun addOnStopDisposable(initializer: () -> Disposable?) {
    // The initializer runs before the add. If the add is refused, the disposable is disposed at
    // once so it never outlives onStop.
    val disposable: Disposable? = initializer()
    try {
      stopDisposables.add(disposable)
    } catch (e: IllegalStateException) {
      disposable?.dispose()
      log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
    }
  }

  /**
   * [addOnStopDisposable] for a subscription already made: `source.subscribe(..).addToStopDisposables()`.
   */
  fun Disposable.addToStopDisposables() {
    addOnStopDisposable { this }
  }

  /**
   * Initializes the viewmodel once, but does not start it.
   */
  fun initialize() {
    // Repeated calls return here, so onViewArguments and onInitialized run at most once.
    if (initialized) return
    initialized = true
    when (args) {
      is ViewIntent.ValueIntent -> {
        onViewArguments(args.value)
      }
      is ViewIntent.ValueEvent -> {
        onViewArguments(args.value)
      }
      is ViewIntent.NoopIntent -> {
      }
    }
    // Always runs after any onViewArguments call.
    onInitialized()
  }
}
