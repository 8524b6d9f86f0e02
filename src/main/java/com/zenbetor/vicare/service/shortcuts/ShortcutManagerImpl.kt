/*
 * Keeps a live list of shortcut states (hot water boost, scenes, holiday and ventilation) and
 * carries out a tap on a shortcut. Changes to the installation tree and to the connection status
 * both run through computeState, which pushes a new Shortcuts value into a BehaviorSubject that
 * the observe methods expose. A tap is routed by toggle. Depending on the type, it opens a setup
 * screen, opens a duration picker whose result comes back through adjustDuration, or toggles a
 * feature and posts a popup. Tree listeners and pending installation lookups share one
 * CompositeDisposable, which deactivation and stopListening clear. Tree updates only arrive after
 * startListening has registered the installation listener.
 */
package com.zenbetor.vicare.service.shortcuts

import ab.ViConnect
import android.annotation.SuppressLint
import androidx.annotation.StringRes
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.picker.DurationPickerScreen
import unnamed.NavigationManager
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.lifecycle.LifecycleListener
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle
import fn.ActivatableFeature
import com.zenbetor.viconnect.logic.installation.model.ScheduleHolder
import fn.SettingsContainer
import fn.TimedActivatable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import com.zenbetor.common.rxobserver.ObserverBuilder
import javax.inject.Inject
import unnamed.PopupNotificationRepository
import unnamed.ShortcutPopupFactory
import unnamed.ShortcutState
import unnamed.Shortcuts
import androidx.annotation.Keep

/**
 * Injected implementation of ShortcutManager that also listens to the ViConnect lifecycle, whose
 * state decides whether shortcuts count as available.
 */
@Keep
class ShortcutManagerImpl
    @Inject
    constructor(
        private val viConnect: ViConnect,
        private val connectionManager: ConnectionManager,
        private val navigationManager: NavigationManager,
        private val popupNotificationManager: PopupNotificationRepository,
        private val shortcutLocator: ShortcutPopupFactory,
    ) : ShortcutManager,
        LifecycleListener {
        // Starts with Shortcuts.EMPTY, so subscribers get a value at once. computeState also reads
        // its current value to keep the last list when no model is loaded.
        private val shortcutsSubject = BehaviorSubject.createDefault(Shortcuts.EMPTY)
        // Holds the tree-listener registrations and the pending subscriptions from
        // subscribeToInstallation. clear() disposes them but leaves the container usable for later
        // additions.
        private val disposables = CompositeDisposable()

        private val installationListener =
            object : InstallationModelManager.InstallationModelListenerAdapter() {
                override fun onDeactivated(installation: InstallationModel) {
                    // Clearing also cancels any installation lookup still pending from a shortcut
                    // tap, not only the tree listener.
                    disposables.clear()
                }

                override fun onActivated(installation: InstallationModel) {
                    // Every change anywhere in the activated installation's tree recomputes the
                    // whole shortcut state. The registration is added to disposables so
                    // deactivation removes it.
                    installation
                        .addTreeListener { updatedInstallation, _ ->
                            shortcutsSubject.onNext(computeState(updatedInstallation))
                        }.addTo(disposables)
                }
            }

        init {
            // Registers for lifecycle callbacks. computeState reads viConnect.state to mark
            // shortcuts unavailable once it is Destroyed.
            viConnect.addLifecycleListener(this)

            // Registered once at construction and never removed here. Each status change
            // recomputes from the current model, so the available flag follows connectivity even
            // when the tree does not change.
            connectionManager.addStatusListener { statusFromManager ->
                val model = viConnect.installationModelManager?.model
                shortcutsSubject.onNext(computeState(model))
            }
        }

        override fun startListening() {
            // If there is no installation model manager yet, nothing is registered, and only
            // status changes or refreshShortcuts update the state.
            viConnect.installationModelManager?.addListener(installationListener)
        }

        override fun stopListening() {
            viConnect.installationModelManager?.removeListener(installationListener)
            // Removing the listener alone would leave an already-added tree listener active, so
            // the disposables are cleared as well.
            disposables.clear()
        }

        // Consecutive Shortcuts values that are equal are emitted once, so repeated recomputations
        // with no real change do not reach observers.
        override fun observeShortcutsAbsolute(): Observable<Shortcuts> = shortcutsSubject.distinctUntilChanged()

        private fun toggleActivatableWithTimeoutBasedShortcut(
            shortcutType: ShortcutType,
            activatableWithTimeoutModelProvider: (InstallationModel) -> TimedActivatable?,
        ) {
            // Resolves the installation asynchronously and picks the silent or intensive feature
            // from it before deciding how the picker should look.
            subscribeToInstallation { installation ->
                pickDuration(shortcutType, activatableWithTimeoutModelProvider(installation))
            }
        }

        private fun pickDuration(
            type: ShortcutType,
            shortcutModel: TimedActivatable?,
        ) {
            // A null model does nothing. An active feature gets a picker offering extend plus a
            // turn-off button. An inactive one gets only a turn-on button, with a null secondary
            // title.
            when {
                shortcutModel == null -> {
                }
                shortcutModel.isActive -> openDurationPicker(
                    type,
                    shortcutModel,
                    AppResources.StringIds.durationPickerExtend,
                    AppResources.StringIds.durationPickerTurnOff,
                )
                else -> openDurationPicker(
                    type,
                    shortcutModel,
                    AppResources.StringIds.durationPickerTurnOn,
                    null,
                )
            }
        }

        // Receives the minutes chosen in the picker. It reads the ventilation from the currently
        // loaded model rather than waiting for observeModel. Only the silent and intensive types
        // are accepted; any other type throws IllegalArgumentException.
        override fun adjustDuration(
            shortcutType: ShortcutType,
            i: Int,
        ) {
            when (shortcutType) {
                ShortcutType.VentilationSilent -> applyDuration(shortcutType, getCurrentVentilation()?.silent, i)
                ShortcutType.VentilationIntensive -> applyDuration(shortcutType, getCurrentVentilation()?.intensive, i)
                else -> throw IllegalArgumentException("$shortcutType does not support duration")
            }
        }

        private fun applyDuration(
            shortcutType: ShortcutType,
            shortcutModel: TimedActivatable?,
            minutes: Int,
        ) {
            // If the feature is active, minutes decide between extending and turning off. For
            // example, 30 extends by 30 with an Extend popup, while 0 deactivates with a TurnOff
            // popup. If the feature is inactive, it is activated with whatever minutes arrive.
            when {
                shortcutModel == null -> {
                }
                shortcutModel.isActive -> {
                    if (minutes > 0) {
                        shortcutModel.extend(minutes)
                        popupNotificationManager.addNotification(
                            PopupNotification.ShortcutToggleNotification(shortcutType, PopupNotification.Action.Extend),
                        )
                    } else {
                        shortcutModel.deactivate()
                        popupNotificationManager.addNotification(
                            PopupNotification.ShortcutToggleNotification(shortcutType, PopupNotification.Action.TurnOff),
                        )
                    }
                }
                else -> {
                    shortcutModel.activate(minutes)
                    popupNotificationManager.addNotification(
                        PopupNotification.ShortcutToggleNotification(shortcutType, PopupNotification.Action.TurnOn),
                    )
                }
            }
        }

        private fun openDurationPicker(
            type: ShortcutType,
            shortcutModel: TimedActivatable,
            @StringRes primaryButtonTitle: Int,
            @StringRes secondaryButtonTitle: Int?,
        ) {
            // Default value and constraints come from the feature itself, so the picker's range
            // follows the installation. The dialog title comes from the popup factory for this
            // type.
            val defaultDurationValue = shortcutModel.defaultDuration
            val constraints = shortcutModel.runtimeConstraints
            val dialogTitle = shortcutLocator.getTitle(type)
            val dialogSubtitle = AppResources.StringIds.durationPickerSubtitle
            val analyticsCategory = false
            // The enum constant's name is carried as the analytics event name, while type below
            // passes the class of ShortcutType rather than the tapped value.
            val analyticsEventName = type.name
            DurationPickerScreen.DurationPickerRequest(
                defaultDurationValue = defaultDurationValue,
                constraints = constraints,
                dialogTitle = dialogTitle,
                dialogSubtitle = dialogSubtitle,
                primaryButtonTitle = primaryButtonTitle,
                secondaryButtonTitle = secondaryButtonTitle,
                isRTLInRecyclerView = true,
                analyticsCategory = analyticsCategory,
                analyticsEventName = analyticsEventName,
                type = ShortcutType::class.java,
            ).let(navigationManager::navigate)
        }

        @SuppressLint("CheckResult")
        override fun toggle(shortcutType: ShortcutType) {
            // Scene shortcuts open scene setup, but only when the type has a sceneType. Silent and
            // intensive ventilation go through the duration picker. Comfort and eco ventilation
            // toggle directly. Types not listed do nothing.
            when (shortcutType) {
                ShortcutType.Comfort,
                ShortcutType.KeepHeatingPhase,
                ShortcutType.Eco,
                -> {
                    shortcutType.sceneType?.let {
                        navigationManager.openShortcutSetup(it)
                    }
                }
                ShortcutType.VentilationSilent -> toggleActivatableWithTimeoutBasedShortcut(shortcutType) { it.circuitInfo?.silent }
                ShortcutType.VentilationIntensive -> toggleActivatableWithTimeoutBasedShortcut(shortcutType) { it.circuitInfo?.intensive }
                ShortcutType.VentilationComfort -> toggleActivatableLegancyVentilationFeature(ShortcutType.VentilationComfort) { it.circuitInfo?.comfort }
                ShortcutType.VentilationEco -> toggleActivatableLegancyVentilationFeature(ShortcutType.VentilationEco) { it.circuitInfo?.economy }
                ShortcutType.DhwBoost -> toggleDhwBoostFeature()
                // Both holiday screens receive the same constant string argument.
                ShortcutType.Holiday -> navigationManager.openHolidayAway("CLOSE_FRAGMENT_AFTER_CORRECT_SCHEDULE")
                ShortcutType.HolidayAtHome -> navigationManager.openHolidayAtHome("CLOSE_FRAGMENT_AFTER_CORRECT_SCHEDULE")
                else -> { // No action
                }
            }
        }

        @SuppressLint("CheckResult")
        private fun toggleActivatableLegancyVentilationFeature(
            shortcutType: ShortcutType,
            activatableFeature: (InstallationModel) -> ActivatableFeature?,
        ) {
            // The feature is looked up only after the installation emits. A missing feature means
            // the tap is ignored without any popup.
            subscribeToInstallation { installation ->
                val shortcut = activatableFeature(installation)
                if (shortcut != null) {
                    // isActive is read after the toggle completes, so the popup reports the new
                    // state. This subscription is not added to disposables, so clearing them does
                    // not cancel an in-flight toggle.
                    shortcut.toggle().subscribe {
                        popupNotificationManager.addNotification(
                            PopupNotification.ShortcutToggleNotification(
                                shortcutType,
                                if (shortcut.isActive) PopupNotification.Action.TurnOn else PopupNotification.Action.TurnOff,
                            ),
                        )
                    }
                }
            }
        }

        @SuppressLint("CheckResult")
        private fun toggleDhwBoostFeature() {
            subscribeToInstallation { installation ->
                installation.device?.dhw?.switchState?.let { dhw ->
                    dhw.toggle().subscribe {
                        popupNotificationManager.addNotification(
                            PopupNotification.ShortcutToggleNotification(
                                ShortcutType.DhwBoost,
                                if (dhw.isActive) PopupNotification.Action.TurnOn else PopupNotification.Action.TurnOff,
                            ),
                        )
                    }
                }
            }
        }

        // The subscription's disposable goes into disposables as soon as it subscribes, so
        // stopListening or deactivation before the model arrives cancels the callback. A missing
        // manager means function never runs.
        private fun subscribeToInstallation(function: (InstallationModel) -> Unit) {
            viConnect
                .installationModelManager
                ?.observeModel()
                ?.subscribe(
                    ObserverBuilder<InstallationModel>()
                        .onSubscribe { disposables.add(it) }
                        .onSuccess { function(it) },
                )
        }

        private fun ventilationShortcuts(model: InstallationModel): List<ShortcutState> {
            // Without circuit info there are no ventilation shortcuts. Each of the four features
            // adds a state only when present, and the order here does not matter because
            // buildShortcuts sorts the list.
            val circuitInfo = model.circuitInfo ?: return emptyList()

            return buildList {
                circuitInfo.silent?.let { timed ->
                    add(ShortcutState(ShortcutType.VentilationSilent, timed.isActive))
                }
                circuitInfo.intensive?.let { timed ->
                    add(ShortcutState(ShortcutType.VentilationIntensive, timed.isActive))
                }
                circuitInfo.comfort?.let { activatable ->
                    add(ShortcutState(ShortcutType.VentilationComfort, activatable.isActive))
                }
                circuitInfo.economy?.let { activatable ->
                    add(ShortcutState(ShortcutType.VentilationEco, activatable.isActive))
                }
            }
        }

        // Scene shortcuts are hidden for room-control installations. Each supported scene type
        // becomes one state, active when a scheduled setting has that type. For example, supported
        // A and B with only B scheduled gives A inactive and B active.
        private fun sceneShortcuts(model: InstallationModel): List<ShortcutState> =
            model.device
                ?.scene
                ?.takeIf { model.isNotRoomControl() }
                ?.let { scene ->
                    val activeScenes = scene.allScheduledSettings.map { it.type }

                    scene.supportedTypes.map { sceneType ->
                        val shortcutType = ShortcutType.findByScene(sceneType)
                        val isActive = activeScenes.contains(sceneType)

                        ShortcutState(
                            shortcutType,
                            isActive,
                        )
                    }
                } ?: emptyList()

        // Holiday settings come from the device or, if there is none, from circuit info. They are
        // also hidden for room control, and each holiday variant that exists adds one state.
        private fun holidayShortcuts(model: InstallationModel): List<ShortcutState> =
            model
                .selectModel()
                ?.takeIf { model.isNotRoomControl() }
                ?.let { settings ->
                    listOfNotNull(
                        settings.holiday?.let { regular ->
                            ShortcutState(
                                ShortcutType.Holiday,
                                regular.isActive,
                            )
                        },
                        settings.holidayAtHome?.let { atHome ->
                            ShortcutState(
                                ShortcutType.HolidayAtHome,
                                atHome.isActive,
                            )
                        },
                    )
                } ?: emptyList()

        private fun dhwShortcuts(model: InstallationModel): List<ShortcutState> =
            model.device?.dhw?.switchState?.let { state ->
                listOf(
                    ShortcutState(
                        ShortcutType.DhwBoost,
                        state.isActive,
                    ),
                )
            } ?: emptyList()

        // The four groups are concatenated and then sorted by the natural ordering of
        // ShortcutType. The position in the list therefore depends on the type, not on which group
        // produced it.
        private fun buildShortcuts(model: InstallationModel): List<ShortcutState> =
            (dhwShortcuts(model) + sceneShortcuts(model) + holidayShortcuts(model) + ventilationShortcuts(model)).sortedWith(
                ShortcutComparator(),
            )

        // Both conditions are needed. A RoomControl configuration with null systemInfo counts as
        // not room control, so scene and holiday shortcuts still appear.
        private fun InstallationModel.isRoomControl(): Boolean = configurationType == InstallationModel.ConfigurationType.RoomControl && systemInfo != null

        private fun InstallationModel.isNotRoomControl(): Boolean = !isRoomControl()

        private fun computeState(model: InstallationModel?): Shortcuts {
            // With a model, the list is rebuilt. Without one, the previous list is kept while
            // online and dropped to empty while offline. For example, a null model while online
            // with three shortcuts shown keeps those three.
            val updatedShortcuts =
                (
                    model
                        ?.let { buildShortcuts(it) }
                        ?: if (connectionManager.status == ConnectionManager.Status.Online) {
                            shortcutsSubject.value?.list
                        } else {
                            null
                        }
                ).orEmpty()
            return Shortcuts(
                list = updatedShortcuts,
                available = connectionManager.status == ConnectionManager.Status.Online && viConnect.state != PausableLifecycle.State.Destroyed,
            )
        }

        override fun refreshShortcuts() {
            // Forces a recompute from the current model. If the result equals the last value,
            // observers see nothing new.
            shortcutsSubject.onNext(computeState(viConnect.installationModelManager?.model))
        }

        // Prefers the device and falls back to circuit info. Both are treated as SettingsContainer
        // for holiday lookups.
        private fun InstallationModel.selectModel(): SettingsContainer? = device ?: circuitInfo

        private fun getCurrentVentilation(): ScheduleHolder? = viConnect.installationModelManager?.model?.circuitInfo

        private fun showPopup(
            type: ShortcutType,
            action: PopupNotification.Action,
        ) {
            popupNotificationManager.addNotification(PopupNotification.ShortcutToggleNotification(type, action))
        }

        // Empty. Subscriptions here are released only through stopListening or installation
        // deactivation.
        override fun onCleared() {
        }

        private class ShortcutComparator : Comparator<ShortcutState> {
            override fun compare(
                o1: ShortcutState,
                o2: ShortcutState,
            ): Int = compareValues(o1.type, o2.type)
        }

        // Observers of the plain list get an empty list whenever shortcuts are unavailable. For
        // example, going offline empties it even though the subject still holds the last list.
        override fun observeShortcutList(): Observable<List<ShortcutState>> =
            observeShortcutsAbsolute()
                .map { state -> state.listOrEmpty() }

        private fun Shortcuts.listOrEmpty(): List<ShortcutState> = if (available) list else emptyList()
    }
