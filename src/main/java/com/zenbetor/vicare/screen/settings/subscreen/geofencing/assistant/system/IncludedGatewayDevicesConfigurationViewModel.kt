/*
 * Holds the screen state for choosing whether geofencing includes heating circuits and the
 * hot-water circulation pump, and turns the confirm tap into repository calls or a navigation
 * direction. Every state change is sent through stateProcessor.onNext as a copy of viewState, made
 * inside synchronized(this). progressTracker feeds the loading flag into that same path. onStart
 * refreshes the repository, and every repository call below is wrapped with
 * handleProgress(progressTracker), so isLoading follows each call. A navigation direction stays in
 * the state until onNavigationHandled clears it.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system

import com.zenbetor.common.log.Logger
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewIntent
import io.reactivex.rxkotlin.subscribeBy
import unnamed.GeofencingRepository
import unnamed.IncludedGatewayDevicesConfigurationActions
import unnamed.Navigator
import unnamed.LoadingTracker
import unnamed.UrlOpener
import unnamed.handleProgress

/**
 * Screen model for choosing which devices geofencing includes. Every state write copies
 * viewState inside synchronized(this), so two concurrent writers cannot each copy the same
 * old state and lose the other's change.
 */
internal class IncludedGatewayDevicesConfigurationViewModel(
    val geofencingRepository: GeofencingRepository,
    val urlOpener: UrlOpener,
    val navigator: Navigator,
) : StateViewModel<IncludedGatewayDevicesConfiguration.ScreenState>(
    IncludedGatewayDevicesConfiguration.ScreenState(),
    ViewIntent.NoopIntent.INSTANCE,
), IncludedGatewayDevicesConfigurationActions {

    /**
     * Receives loading changes from every stream wrapped with handleProgress(progressTracker) and
     * copies them into isLoading. Inside this lambda, this is the view model, so the write shares
     * the lock used by all other state writers.
     */
    val progressTracker = LoadingTracker { isLoading: Boolean ->
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(isLoading = isLoading))
        }
    }

    override fun onStart() {
        super.onStart()
        addOnStopDisposable(progressTracker::asDisposable)
        // Refreshes repository data each time the screen starts. The subscription is handed to
        // addOnStopDisposable, and its result is not read here; only the loading flag reflects it.
        addOnStopDisposable {
            geofencingRepository.refresh()
                .handleProgress(progressTracker)
                .subscribe()
        }
    }

    override fun onIncludeDhwCirculationPumpChanged(include: Boolean) {
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(includeHotWaterCirculationPump = include))
        }
    }

    /**
     * Clears navDirections after the view has acted on it, so a later state emission does not
     * carry the same direction again.
     */
    override fun onNavigationHandled() {
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(navDirections = null))
        }
    }

    override fun onIncludeHeatingChanged(include: Boolean) {
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(includeHeating = include))
        }
    }

    override fun onLearnMoreClicked() {
        urlOpener.openUrl(
            "https://help.example/app/LANG/setup-and-control/app-control/how-can-i-reduce-the-risk-of-legionella-contamination-in-my-domestic-hot-water-system.html",
        )
    }

    override fun onHelpClicked() {
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(showHelp = true))
        }
    }

    override fun onConfirmClicked() {
        // A null flag counts as false here.
        val includeHeating = viewState.includeHeating ?: false
        val includeDhwCircPump = viewState.includeHotWaterCirculationPump ?: false

        // The counts are the sizes of the lists in the current state. Exactly one item of a kind
        // is saved directly, while more than one sends the user to a selection step.
        val selectedHcs = viewState.heatingCircuits.size
        val selectedDhwCircPumps = viewState.pumps.size

        // If neither flag is true, no branch matches and the method does nothing.
        when {
            includeHeating && includeDhwCircPump -> when {
                // Example: with one circuit and one pump, both are saved without navigation. The
                // circuits go first, and the pumps are saved only after that call completes,
                // because andThen starts the second call when the first finishes.
                selectedHcs == 1 && selectedDhwCircPumps == 1 -> {
                    val hcIds = viewState.heatingCircuits.map { it.circuitIdentifier }
                    val dhwIds = viewState.pumps.map { it.circulationPumpIdentifier }
                    addOnStopDisposable {
                        geofencingRepository.includeHeatingCircuits(hcIds)
                            .andThen(geofencingRepository.includeDhwCirculationPumps(dhwIds))
                            .handleProgress(progressTracker)
                            .subscribe()
                    }
                }

                // Several circuits and one pump: the single pump is saved now, and circuit choice
                // is left to the SelectHcsAndFinish step. That direction is set whether the save
                // completes or fails.
                selectedHcs > 1 && selectedDhwCircPumps == 1 -> {
                    val dhwIds = viewState.pumps.map { it.circulationPumpIdentifier }
                    val direction = IncludedGatewayDevicesConfiguration.NavDirections.SelectHcsAndFinish
                    val disposable = geofencingRepository.includeDhwCirculationPumps(dhwIds)
                        .handleProgress(progressTracker)
                        .subscribeBy(
                            onError = {
                                synchronized(this) {
                                    stateProcessor.onNext(viewState.copy(navDirections = direction))
                                }
                            },
                            onComplete = {
                                synchronized(this) {
                                    stateProcessor.onNext(
                                        viewState.copy(
                                            navDirections = IncludedGatewayDevicesConfiguration.NavDirections.SelectHcsAndFinish,
                                        ),
                                    )
                                }
                            },
                        )
                    // The subscription is added by hand here. If stopDisposables throws
                    // IllegalStateException, the subscription is disposed at once and logged, so
                    // the request does not keep running with no owner.
                    try {
                        stopDisposables.add(disposable)
                    } catch (e: IllegalStateException) {
                        disposable.dispose()
                        log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
                    }
                }

                // Mirror of the branch above: the one circuit is saved, and the pumps are chosen
                // on the SelectPumpsAndFinish step. That direction is set on completion and on
                // error alike.
                selectedDhwCircPumps > 1 && selectedHcs == 1 -> {
                    val hcIds = viewState.heatingCircuits.map { it.circuitIdentifier }
                    val direction = IncludedGatewayDevicesConfiguration.NavDirections.SelectPumpsAndFinish
                    val disposable = geofencingRepository.includeHeatingCircuits(hcIds)
                        .handleProgress(progressTracker)
                        .subscribeBy(
                            onError = {
                                synchronized(this) {
                                    stateProcessor.onNext(viewState.copy(navDirections = direction))
                                }
                            },
                            onComplete = {
                                synchronized(this) {
                                    stateProcessor.onNext(
                                        viewState.copy(
                                            navDirections = IncludedGatewayDevicesConfiguration.NavDirections.SelectPumpsAndFinish,
                                        ),
                                    )
                                }
                            },
                        )
                    try {
                        stopDisposables.add(disposable)
                    } catch (e: IllegalStateException) {
                        disposable.dispose()
                        log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
                    }
                }

                else -> {
                    // Reached for every other pair of counts, for example 2 circuits and 2 pumps,
                    // or 0 circuits with 1 pump. In those cases both lists are chosen on the next
                    // step.
                    synchronized(this) {
                        stateProcessor.onNext(
                            viewState.copy(
                                navDirections = IncludedGatewayDevicesConfiguration.NavDirections.SelectHcsAndPumpsAndFinish,
                            ),
                        )
                    }
                }
            }

            // Only heating is wanted: more than one circuit leads to the selection step, while
            // zero or one circuit is saved directly.
            includeHeating -> when {
                selectedHcs > 1 -> synchronized(this) {
                    stateProcessor.onNext(
                        viewState.copy(
                            navDirections = IncludedGatewayDevicesConfiguration.NavDirections.SelectHcsAndFinish,
                        ),
                    )
                }

                else -> {
                    val hcIds = viewState.heatingCircuits.map { it.circuitIdentifier }
                    // The pump call still runs, with an empty list, after the circuits are saved.
                    val dhwIds = emptyList<Any>()
                    addOnStopDisposable {
                        geofencingRepository.includeHeatingCircuits(hcIds)
                            .andThen(geofencingRepository.includeDhwCirculationPumps(dhwIds))
                            .handleProgress(progressTracker)
                            .subscribe()
                    }
                }
            }

            // Only the pump is wanted, handled the same way with the roles swapped: an empty
            // circuit list is sent first, then the pump identifiers.
            includeDhwCircPump -> when {
                selectedDhwCircPumps > 1 -> synchronized(this) {
                    stateProcessor.onNext(
                        viewState.copy(
                            navDirections = IncludedGatewayDevicesConfiguration.NavDirections.SelectPumpsAndFinish,
                        ),
                    )
                }

                else -> {
                    val hcIds = emptyList<Any>()
                    val dhwIds = viewState.pumps.map { it.circulationPumpIdentifier }
                    addOnStopDisposable {
                        geofencingRepository.includeHeatingCircuits(hcIds)
                            .andThen(geofencingRepository.includeDhwCirculationPumps(dhwIds))
                            .handleProgress(progressTracker)
                            .subscribe()
                    }
                }
            }
        }
    }

    override fun onBackClicked() {
        // Back first closes the help view if it is open. Only a back press with help already
        // hidden sets the Previous direction.
        if (viewState.showHelp) {
            synchronized(this) {
                stateProcessor.onNext(viewState.copy(showHelp = false))
            }
        } else {
            synchronized(this) {
                stateProcessor.onNext(
                    viewState.copy(
                        navDirections = IncludedGatewayDevicesConfiguration.NavDirections.Previous,
                    ),
                )
            }
        }
    }

    companion object {
        init {
            // Reads the registered log writers; the value is not used.
            Logger.writers
        }
    }
}
