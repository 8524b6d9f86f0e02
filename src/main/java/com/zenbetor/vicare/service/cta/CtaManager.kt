/*
 * Tracks whether each call-to-action banner is enabled and reports every banner as disabled while
 * a sync is pending. synchronizeJuneEnergyCtaState raises the pending flag, recomputes the B2B and
 * B2C states from the current gateway and user, and clears the flag only once both steps have
 * finished. Gateway changes, invalidation and session end raise the flag again, and session end
 * also drops the stored states. The gateway and session listeners are registered at construction.
 */
package com.zenbetor.vicare.service.cta

import com.zenbetor.platform.auth.session.Session
import com.zenbetor.viconnect.logic.installation.value.Gateway
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup

import io.reactivex.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.internal.operators.maybe.MaybeFlatten

import java.util.concurrent.atomic.AtomicBoolean

import io.reactivex.Completable
import unnamed.CtaService
import unnamed.GatewayManager
import unnamed.InstallationRepository
import io.reactivex.Maybe
import unnamed.SessionManager.SessionListener
import unnamed.SessionManager
import unnamed.SettingsStore

class CtaManager(
    private val gatewayManager: GatewayManager,
    private val ctaService: CtaService,
    private val installationRepository: InstallationRepository,
    private val settingsStore: SettingsStore,
    private val sessionManager: SessionManager,
) : GatewayManager.GatewayChangeListener, SessionListener {

    private val ctaStates = mutableMapOf<CtaType, Boolean>()
    /**
     * Starts true, so isEnabled answers false until the first sync completes.
     */
    private val needsSync = AtomicBoolean(true)

    init {
        gatewayManager.addListener(this)
        sessionManager.registerObserver(this)
    }

    override fun onInvalidate() {
        this.needsSync.set(true)
    }

    /**
     * Returns false while a sync is pending and for any type that has no stored entry yet.
     */
    fun isEnabled(type: CtaType): Boolean {
        if (this.needsSync.get()) {
            return false
        }

        return ctaStates[type] ?: false
    }

    fun synchronizeJuneEnergyCtaState(): Completable {
        val synchronize = Completable.fromAction { this.needsSync.set(true) }
        // When there is no installation or no gateway, the Maybe completes empty, both syncs
        // complete without touching ctaStates, and the earlier values stay.
        val gateway = MaybeFlatten(sessionManager.observeInstallation(), sessionManager::observeGateway)
        val b2bCtaSync = MaybeFlatMapCompletable(
            io.reactivex.internal.operators.maybe.MaybeMap(gateway) { currentGateway ->
                currentGateway.matchesDeviceGroup(DeviceGroup.TIMA)
            },
            this::tryApplyB2bCtaStateOrClose,
        )

        // B2C is eligible only when the gateway has a TIMA device and the user's country code is
        // listed, so "BE" gives true and any other code gives false.
        val b2cCtaState = Maybe.zip(gateway, sessionManager.getCurrentUser().toMaybe()) { currentGateway: Gateway, user ->
            currentGateway.matchesDeviceGroup(DeviceGroup.TIMA) && user.address.countryCode in COUNTRY_CODES
        }
        val b2cCtaSync = MaybeFlatMapCompletable(b2cCtaState, this::tryApplyB2CCtaStateOrClose)

        // concatArray runs the steps in order, so the flag is cleared only after both state
        // updates; if any step fails, the flag stays true and isEnabled keeps returning false.
        return Completable.concatArray(synchronize, b2bCtaSync, b2cCtaSync).andThen(Completable.fromAction { needsSync.set(false) })
    }

    /**
     * An eligible banner is shown unless the service reports it closed, so closed=true stores
     * false; an ineligible banner stores false without a service call.
     */
    private fun tryApplyB2CCtaStateOrClose(state: Boolean): Completable {
        return if (state) {
            ctaService.isB2CCtaClosed()
                .map { closed -> !closed }
                .doOnSuccess { this.ctaStates[CtaType.B2C] = it }
                .ignoreElement()
        } else {
            Completable.fromAction { this.ctaStates[CtaType.B2C] = state }
        }
    }

    /**
     * Same rule as the B2C variant, but for the B2B entry and the service's B2B closed query.
     */
    private fun tryApplyB2bCtaStateOrClose(state: Boolean): Completable {
        return if (state) {
            ctaService.isB2bCtaClosed()
                .map { closed -> !closed }
                .doOnSuccess { this.ctaStates[CtaType.B2B] = it }
                .ignoreElement()
        } else {
            Completable.fromAction { this.ctaStates[CtaType.B2B] = state }
        }
    }

    override fun onGatewayChanged(pair: InstallationGatewayPair) {
        this.needsSync.set(true)
    }

    override fun onSessionEnded(session: Session?) {
        // Clearing the states matters as well as raising the flag, because a later sync with no
        // gateway leaves stored values untouched.
        this.ctaStates.clear()
        this.needsSync.set(true)
    }

    companion object {
        private val COUNTRY_CODES = listOf("BE")

        /** The call-to-action banners whose shown state this manager keeps. */
        enum class CtaType {
            B2C,
            B2B,
            Sales,
            JuneEnergy,
            ViShareHeatPump,
            ViShareFuelCell,
            ViShareVitocharge,
            ViShareHousehold,
        }

        // A device matches when its group, resolved together with the roles of the other devices, equals the given one.
        private fun Gateway.matchesDeviceGroup(group: DeviceGroup): Boolean {
            // A gateway with no devices never matches, since any on an empty list is false.
            return this.devices.any { device ->
                val roles = this.devices.filter { it.id != device.id }.map { it.roles }
                val result = DeviceGroup.fromRolesAndType(device.roles, device.type)
                result == group
            }
        }
    }
}
