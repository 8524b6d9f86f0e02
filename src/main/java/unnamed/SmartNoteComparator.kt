/*
 * Orders smart notes by a fixed priority list of note types and breaks ties by device group.
 * noteTypes gives each type its rank as its position, and rankByType turns that into a lookup by
 * enum ordinal built once per instance, so each comparison needs only two array reads. Types
 * missing from the list rank -1 and sort before every listed type. Arguments are cast to
 * SmartNote, so any other non-null object throws ClassCastException, while a null argument is
 * logged and treated as equal.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class SmartNoteComparator : Comparator<Any?> {

    /**
     * Position is priority, lowest first, e.g. SystemLocked ranks 0 and Error 5, so a SystemLocked
     * note sorts ahead of an Error note; inserting or moving an entry shifts the rank of every
     * type after it.
     */
    @JvmField
    val noteTypes = arrayOf(
        SmartNoteType.SystemLocked,
        SmartNoteType.BackendMaintenance,
        SmartNoteType.FirmwareUpdateExtendedError,
        SmartNoteType.FirmwareUpdateError,
        SmartNoteType.InverterSafety,

        SmartNoteType.Error,
        SmartNoteType.DeviceErrorFlapping,
        SmartNoteType.DeviceError,
        SmartNoteType.ZigbeeDeviceOffline,
        SmartNoteType.SrcDeviceOffline,
        SmartNoteType.BatteryLevelLowF732,

        SmartNoteType.SensorRestartNecessary,
        SmartNoteType.HeatingRod,
        SmartNoteType.TrvInMountingMode,
        SmartNoteType.OpenPointDetection,
        SmartNoteType.FloorHeatingOverheating,
        SmartNoteType.SmartClimateOptimization,

        SmartNoteType.MinimumOperatingSystemVersion,
        SmartNoteType.UpcomingBackendMaintenance,
        SmartNoteType.MaintenanceNeeded,
        SmartNoteType.MaintenanceNeededIn30Days,
        SmartNoteType.MaintenanceNeededIn45Days,
        SmartNoteType.WrongDateAndTime,

        SmartNoteType.SemperTrialAvailable,
        SmartNoteType.SubscriptionWillEndSemperTrial,
        SmartNoteType.ClaimPeriodWillEndSemperTrial,

        SmartNoteType.XotaVitotrol300eUpdateAvailable,
        SmartNoteType.XotaSystemUpdateAvailable,
        SmartNoteType.XotaSystemUpdateStarted,
        SmartNoteType.SuccessfulXotaSystemUpdate,
        SmartNoteType.UserXotaUpdateFailed,
        SmartNoteType.UserXotaUpdateSuccessful,

        SmartNoteType.LppActive,
        SmartNoteType.LpcActive,
        SmartNoteType.HemsLiteActive,

        SmartNoteType.RemindUserAboutFeedback,

        SmartNoteType.ControlboxRepairAlert,

        SmartNoteType.BillingMeterCountChanged,

        SmartNoteType.ViCarePlusPromotionRegistration,
        SmartNoteType.ViCarePlusPromotionOctober,
        SmartNoteType.ViCarePlusPromotionDecember,

        SmartNoteType.SaltCartridgeExchange,
        SmartNoteType.VentilationFilterChange,
        SmartNoteType.VentilationFilterExchange,
        SmartNoteType.HygieneFunctionFailed,

        SmartNoteType.SummerMode,
        SmartNoteType.SummerEco,
        SmartNoteType.HeatingCurve,
        SmartNoteType.EnergySaving,
        SmartNoteType.GeofencingSwitchToHolidayMode,
        SmartNoteType.GeofencingCheckReducedTemp,
        SmartNoteType.ComfortEnsuringMode,
        SmartNoteType.ChildLockActive,
        SmartNoteType.GenericPush,

        SmartNoteType.VicarePlusEndingInactiveTrial,
        SmartNoteType.DynamicAssistantEndingInactiveTrial,
        SmartNoteType.VicarePlusEndingActiveTrial,
        SmartNoteType.DynamicAssistantEndingActiveTrial,
        SmartNoteType.VicarePlusHalfTimeTrial,

        SmartNoteType.ExtEmsDaCancellationRequired,

        SmartNoteType.SceneComfort,
        SmartNoteType.SceneKeepHeatingPhase,
        SmartNoteType.DhwBoost,
        SmartNoteType.FilterExchangeNeededIn14Days,
        SmartNoteType.LowBatteryWarning,
        SmartNoteType.HolidayAtHome,
        SmartNoteType.HolidayAway,
        SmartNoteType.WaterShutoffValveHoliday,

        SmartNoteType.SceneEco,
        SmartNoteType.VentilationSilent,
        SmartNoteType.VentilationEconomyLegacy,
        SmartNoteType.VentilationIntensive,
        SmartNoteType.VentilationComfortLegacy,
        SmartNoteType.VentilationTemporaryShutdown,

        SmartNoteType.WindowOpenDetected,

        SmartNoteType.MaintenanceTimebasedV2,

        SmartNoteType.Demo,
        SmartNoteType.PeaceOfMindLite,
        SmartNoteType.PeaceOfMindFull,
        SmartNoteType.PeaceOfMindFullWithoutFavoriteContractor,
        SmartNoteType.SalesforceMarketingCampaign,

        SmartNoteType.ContractorInvitation,
        SmartNoteType.ContractorSelection,
        SmartNoteType.ContractorEnableService,

        SmartNoteType.GeofencingPhoneSettingsLocation,
        SmartNoteType.GeofencingPhoneSettingsHibernation,
        SmartNoteType.GeofencingPhoneSettingsBattery,
        SmartNoteType.GeofencingPhoneSettingsBackground,
        SmartNoteType.GeofencingJoin,

        SmartNoteType.HeatingTimeAssistant,
        SmartNoteType.DynamicEnergySavingTip,

        SmartNoteType.AshBoxFull,
        SmartNoteType.LackOfFuel,
        SmartNoteType.RequiredWoodBoilerReload,
        SmartNoteType.RequiredWoodBoilerReheat,
        SmartNoteType.RequiredWoodBoilerCleaning,
        SmartNoteType.StorageBoxEmpty,
        SmartNoteType.ErrorHeatExchangerCleaner,
        SmartNoteType.CanBusError,
        SmartNoteType.FireProtectionFlapActivated,
        SmartNoteType.FanShutdownDueToAirPressureSensor
    )

    /**
     * Indexed by SmartNoteType ordinal; the linear indexOf runs only here, once per type.
     */
    @JvmField
    val rankByType = IntArray(SmartNoteType.entries.size) { noteTypes.indexOf(SmartNoteType.entries[it]) }

    override fun compare(o1: Any?, o2: Any?): Int {
        val note1 = o1 as SmartNote?
        val note2 = o2 as SmartNote?
        return if (note1 != null && note2 != null) {
            // Ascending rank, so types earlier in noteTypes come first.
            var c = rankByType[note1.type.ordinal].compareTo(rankByType[note2.type.ordinal])
            if (c == 0) { //sort by device-group, beware the null
                val o1DeviceGroup = note1.deviceGroup
                val o2DeviceGroup = note2.deviceGroup

                when {
                    // Within the same type, a note without a device group sorts before one with a
                    // group, and two notes without groups are equal.
                    o1DeviceGroup == null && o2DeviceGroup == null -> return 0
                    o1DeviceGroup == null -> return -1
                    o2DeviceGroup == null -> return 1
                    else -> c = o1DeviceGroup.compareTo(o2DeviceGroup)
                }
            }
            c
        } else {
            // A null on either side returns 0 after the warning, so neither element is placed
            // before the other.
            ErrorReporter.warn("Cannot compare null values!")
            0
        }
    }
}
