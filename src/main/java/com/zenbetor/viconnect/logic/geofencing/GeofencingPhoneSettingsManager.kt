package com.zenbetor.viconnect.logic.geofencing

import android.app.PendingIntent
import io.reactivex.Single

/**
 * Reads the phone settings that geofencing depends on. Each check gives its setting type paired
 * with the state found; a failed check gives Failed instead of an error.
 */
interface GeofencingPhoneSettingsManager {
    fun observeBatterySetting(): Single<Pair<SettingType, SettingState>>

    fun observeBackgroundSetting(): Single<Pair<SettingType, SettingState>>

    fun observeLocationSetting(): Single<Pair<SettingType, SettingState>>

    fun observeUnusedAppRestriction(): Single<Pair<SettingType, SettingState>>

    /**
     * All four checks, keyed by setting type in the order location, battery, background,
     * hibernation.
     */
    fun loadSettings(): Single<Map<SettingType, SettingState>> =
        Single.zip(
            observeLocationSetting(),
            observeBatterySetting(),
            observeBackgroundSetting(),
            observeUnusedAppRestriction(),
        ) { location, battery, background, hibernation -> mapOf(location, battery, background, hibernation) }

    /**
     * Whether every setting is fulfilled, the reduction of SwitchFunction3 kind 17.
     */
    fun getPhoneSettings(): Single<Boolean> = loadSettings().map { states -> states.values.all { it.isFulfilled } }

    enum class SettingType {
        Location,
        Battery,
        Background,
        Hibernation,
    }

    sealed class SettingState {
        /**
         * Whether nothing is left to do for this setting. A setting that does not apply counts as
         * fulfilled.
         */
        open val isFulfilled: Boolean
            get() = false

        /**
         * The system screen that resolves the setting, when the check found one.
         */
        open fun pendingIntent(): PendingIntent? = null

        object Fulfilled : SettingState() {
            override val isFulfilled: Boolean
                get() = true
        }

        object Unfulfilled : SettingState()

        class Failed(
            val resolution: PendingIntent?,
        ) : SettingState() {
            override fun pendingIntent(): PendingIntent? = resolution
        }

        object NotApplicable : SettingState() {
            override val isFulfilled: Boolean
                get() = true
        }
    }

    /**
     * The background-data check's result (ConnectivityManager's restrict-background status).
     * Restricted carries the settings screen that lifts the restriction.
     */
    sealed class BackgroundDataState {
        object NotRestricted : BackgroundDataState()

        class Restricted(
            val pendingIntent: PendingIntent,
        ) : BackgroundDataState()

        object RestrictedNoSettings : BackgroundDataState()

        object Undetermined : BackgroundDataState()
    }

    /**
     * A phone setting that is simply on or off (the location check).
     */
    sealed class PhoneSetting {
        object Enabled : PhoneSetting()

        object Disabled : PhoneSetting()
    }

    /**
     * The unused-app-restriction (hibernation) check's result. Actionable carries the settings
     * screen where the user can turn the restriction off.
     */
    sealed class SettingsStatus {
        object Unknown : SettingsStatus()

        object Unsupported : SettingsStatus()

        object Disabled : SettingsStatus()

        class Actionable(
            val pendingIntent: PendingIntent,
        ) : SettingsStatus()
    }
}
