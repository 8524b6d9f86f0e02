/*
 * Maps each kind of news-feed or system event to the exact string that identifies it, and lets the
 * enum be passed through an Android Parcel. Parceling writes the constant's Kotlin name, not its
 * eventName, and CREATOR reads it back with valueOf, so the two sides depend on constant names
 * alone. Incoming event strings are resolved with fromEventName instead. It compares eventName
 * values and falls back to None, logging the miss.
 */
package com.zenbetor.viconnect.logic.newsfeed

import android.os.Parcel
import android.os.Parcelable
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.common.log.Logger
import unnamed.TaggedLogger

/**
 * eventName is the value fromEventName compares against, exactly and case-sensitively. If two
 * constants shared a string, find would return the one declared first.
 */
enum class EventType(val eventName: String) : Parcelable {
    // Device error
    DeviceError("device-error"),
    DeviceBmuSerialChanged("device-bmu-serial-changed"),
    DeviceBoilerSerialChanged("device-boiler-serial-changed"),
    DeviceMessageInfo("device-message-info"),
    DeviceMessageService("device-message-service"),
    DeviceMessageStatus("device-message-status"),
    DeviceMessageWarning("device-message-warning"),

    // Feature update
    FeatureChanged("feature-changed"),
    FirmwareUpdateStatus("firmware-update-status"),

    // Gateway notifications
    GatewayOnline("gateway-online"),
    GatewayResetCommand("gateway-reset-command"),
    GeofencingActivationChanged("geofencing-activation-changed"),
    /**
     * The string carries a prefix the constant name lacks, so lookups must pass the full string,
     * not a name derived from the constant.
     */
    HeatingRodRunTooLong("diy-heating-rod-run-too-long"),
    InstallationAddressChanged("installation-address-changed"),
    InvitationAccepted("invitation-accepted"),
    InvitationTerminated("invitation-terminated"),
    SrcStatusChanged("src-status-changed"),

    // VentilationFilterExchange
    VentilationFilterExchange("filter-exchange"),
    /**
     * Constant name and eventName differ completely here. Only the string on the right matters for
     * fromEventName.
     */
    VentilationTemporaryShutdown("temporary-shutdown-quick-mode"),
    VentilationFilterChange("ventilation-filter-change"),

    HeatingCurve("diy-heating-curve-not-optimal"),

    SaltCartridgeExchange("salt-cartridge-exchange"),

    // System locked
    SystemLocked("system-locked"),

    // Hygiene-Funktion defekt
    HygieneFunctionFailed("hygiene-function-failed"),

    PeaceOfMindLite("diy-peace-of-mind-lite"),
    PeaceOfMindFull("diy-peace-of-mind-full"),
    PeaceOfMindFullWithoutFavoriteContractor("diy-peace-of-mind-full-without-favorite-contractor"),

    // Marketing
    SalesforceMarketingCampaign("salesforce-marketing-campaign"),

    // Window open
    WindowOpenDetected("window-open-detected"),

    // services
    GenericPush("generic-push"),
    MaintenanceTimebasedV2("maintenance-timebased-v2"),
    DynamicEnergySavingTip("dynamic-smart-tip"),
    MaintenanceNeeded("maintenance-needed"),
    MaintenanceNeeded30("maintenance-needed-in-30-days"),
    MaintenanceNeeded45("maintenance-needed-in-45-days"),

    // ViCare Plus Announcement Trial
    VicarePlusPromotionRegistration("viCarePlusPromotion-7-days-after-registration"),
    VicarePlusPromotionOctober("viCarePlusPromotion-fix-date-01-10"),
    VicarePlusPromotionDecember("viCarePlusPromotion-fix-date-27-12"),
    VicarePlusHalfTimeTrial("half-time-trial"),
    VicarePlusEndingActiveTrial("two-days-left-active-trial"),
    VicarePlusEndingInactiveTrial("two-days-left-inactive-trial"),

    DeviceErrorFlapping("device-error-flapping"),

    FilterExchangeNeededIn14Days("filter-exchange-needed-14-days"),

    // Newsfeed Inverter Safety
    InverterSafety("inverter-safety"),

    // Heiznachricht
    RequiredWoodBoilerReload("required-wood-boiler-reload"),
    AshBoxFull("ash-box-full"),
    LackOfFuel("lack-of-fuel"),
    RequiredWoodBoilerReheat("required-wood-boiler-reheat"),
    RequiredWoodBoilerCleaning("required-wood-boiler-cleaning"),
    StorageBoxEmpty("storage-box-empty"),
    CanBusError("can-bus-error"),

    ErrorHeatExchangerCleaner("error-heat-exchanger-cleaner"),

    FireProtectionFlapActivated("fire-protection-flap-activated"),
    FanShutdownDueToAirPressureSensor("fan-shutdown-due-air-pressure-sensor"),

    XotaUpdateSuccessful("xota-update-successfully"),
    XotaUpdateStarted("xota-update-started"),
    XotaUpdateAvailable("xota-update-available"),
    XotaUpdateVitotrol300eAvailable("xota-update-vitotrol300e-available"),

    /**
     * Differs from VicarePlusEndingActiveTrial's string only by its suffix. Exact matching in
     * fromEventName keeps the two apart.
     */
    DynamicAssistantEndingActiveTrial("two-days-left-active-trial-DynamicAssistant"),
    DynamicAssistantEndingInactiveTrial("two-days-left-inactive-trial-DynamicAssistant"),
    FloorHeatingOverheating("floor-heating-overheating"),
    GeofencingSwitchToHoliday("geofencing-switch-to-holiday"),
    SensorRestartNecessary("sensor-restart-necessary-based-on-f729"),
    BatteryLevelLowF732("battery-level-low-based-on-F-732"),
    SrcDeviceOffline("src-device-offline"),
    RemindUserAboutFeedback("remind-user-about-feedback"),

    UserXotaUpdateCompleted("user-xota-update-completed"),
    SubscriptionWillEndSemperTrial("subscription-will-end-semper-trial"),

    // System events
    None("None"),
    ManualInactive("ManualInactive"),
    HolidayInactive("HolidayInactive"),
    RoomAway("RoomAway"),
    RoomHome("RoomHome"),

    TipActive("TipActive"),
    HintActive("HintActive"),
    ErrorFixedInactive("ErrorFixedInactive");

    /**
     * Returns 0 because the parcel holds only a string and no file descriptors.
     */
    override fun describeContents(): Int =
            0

    /**
     * Writes name, so constant order and eventName values do not affect the parcel. Renaming a
     * constant changes what is written and what valueOf must find when reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object {
        /**
         * Used only by fromEventName when no constant matches.
         */
        private val LOG: TaggedLogger = Logger.forTag("EventType")

        @JvmField
        val CREATOR: Parcelable.Creator<EventType> = object : Parcelable.Creator<EventType> {
            // Reads back the name written by writeToParcel. A null string fails at the !! check. A
            // string that is not a constant name makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(source: Parcel): EventType =
                    EventType.valueOf(source.readString()!!)

            // Returns an array of nulls of the requested size for the caller to fill.
            override fun newArray(size: Int): Array<EventType?> =
                    arrayOfNulls(size)
        }

        /**
         * Scans every entry on each call. For example, "gateway-online" gives GatewayOnline, while
         * "GatewayOnline", the constant name, matches no eventName and gives None.
         */
        fun fromEventName(name: String): EventType {
            val eventType: EventType? = entries.find { it.eventName == name }
            if (eventType == null) {
                // The miss is logged, not thrown, so the method always returns a non-null
                // constant.
                LOG.logException(LoggingException("%s does'n exist in NewsFeedTyp. Add typ to NewsFeedTyp class.", name))

                return EventType.None
            } else {
                return eventType
            }
        }
    }
}
