/*
 * Maps each SmartNoteType constant to a fixed lowercase, underscore-separated key string in a
 * single switch. Most keys are the constant name split at word boundaries, but several are not,
 * and two constants share a key. The table therefore has to be read case by case rather than
 * derived from names. Constants without a case of their own reach the default branch, which calls
 * ErrorReporter.noWhenBranchMatched().
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

public final class SmartNoteTypeKeys {
    /**
     * A null argument throws NullPointerException when the switch reads its ordinal, before any
     * case is tried. Each case returns directly, so no case falls into the next except the grouped
     * Error and DeviceError labels.
     */
    public static final String toKey(SmartNoteType smartNoteType) {
        switch (smartNoteType) {
            // Keys follow the constant name in lower case with underscores between words, so
            // DeviceErrorFlapping gives device_error_flapping.
            case Demo:
                return "demo";
            // Error and DeviceError both give device_error, so this key cannot be turned back into
            // a single constant.
            case Error:
            case DeviceError:
                return "device_error";
            case DeviceErrorFlapping:
                return "device_error_flapping";
            // Zigbee stays a single word in the key, giving zigbee_device_offline.
            case ZigbeeDeviceOffline:
                return "zigbee_device_offline";
            case BackendMaintenance:
                return "backend_maintenance";
            case UpcomingBackendMaintenance:
                return "upcoming_backend_maintenance";
            case PeaceOfMindLite:
                return "peace_of_mind_lite";
            case PeaceOfMindFull:
                return "peace_of_mind_full";
            // Long names are kept whole: PeaceOfMindFullWithoutFavoriteContractor gives
            // peace_of_mind_full_without_favorite_contractor.
            case PeaceOfMindFullWithoutFavoriteContractor:
                return "peace_of_mind_full_without_favorite_contractor";
            case SalesforceMarketingCampaign:
                return "salesforce_marketing_campaign";
            case ContractorInvitation:
                return "contractor_invitation";
            case ContractorSelection:
                return "contractor_selection";
            case ContractorEnableService:
                return "contractor_enable_service";
            case MaintenanceNeeded:
                return "maintenance_needed";
            // Digits stand as their own word, so MaintenanceNeededIn30Days gives
            // maintenance_needed_in_30_days.
            case MaintenanceNeededIn30Days:
                return "maintenance_needed_in_30_days";
            case MaintenanceNeededIn45Days:
                return "maintenance_needed_in_45_days";
            // The trailing V2 becomes _v2, with the digit kept next to its letter.
            case MaintenanceTimebasedV2:
                return "maintenance_timebased_v2";
            case FilterExchangeNeededIn14Days:
                return "filter_exchange_needed_in_14_days";
            case FirmwareUpdateExtendedError:
                return "firmware_update_extended_error";
            case FirmwareUpdateError:
                return "firmware_update_error";
            case OpenPointDetection:
                return "open_point_detection";
            // Abbreviations such as Trv are lowercased like any other word: TrvInMountingMode
            // gives trv_in_mounting_mode.
            case TrvInMountingMode:
                return "trv_in_mounting_mode";
            case HeatingRod:
                return "heating_rod";
            case HeatingTimeAssistant:
                return "heating_time_assistant";
            case SaltCartridgeExchange:
                return "salt_cartridge_exchange";
            case VentilationFilterExchange:
                return "ventilation_filter_exchange";
            case HygieneFunctionFailed:
                return "hygiene_function_failed";
            case SummerMode:
                return "summer_mode";
            case SummerEco:
                return "summer_eco";
            case HeatingCurve:
                return "heating_curve";
            case EnergySaving:
                return "energy_saving";
            case ComfortEnsuringMode:
                return "comfort_ensuring_mode";
            case ChildLockActive:
                return "child_lock_active";
            // ViCarePlus is written vicare_plus, joining its first two words; the later VicarePlus
            // constants use the same spelling.
            case ViCarePlusPromotionRegistration:
                return "vicare_plus_promotion_registration";
            case ViCarePlusPromotionOctober:
                return "vicare_plus_promotion_october";
            case ViCarePlusPromotionDecember:
                return "vicare_plus_promotion_december";
            case SystemLocked:
                return "system_locked";
            case VentilationEconomyLegacy:
                return "ventilation_economy_legacy";
            case VentilationComfortLegacy:
                return "ventilation_comfort_legacy";
            case VentilationIntensive:
                return "ventilation_intensive";
            case VentilationSilent:
                return "ventilation_silent";
            case VentilationTemporaryShutdown:
                return "ventilation_temporary_shutdown";
            case GeofencingJoin:
                return "geofencing_join";
            // In Java, a default label placed in the middle still matches only constants that have
            // no case of their own, so the cases below it are unaffected. The null return is
            // reached only if ErrorReporter.noWhenBranchMatched() returns normally.
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;
            case DhwBoost:
                return "dhw_boost";
            case LowBatteryWarning:
                return "low_battery_warning";
            case HolidayAtHome:
                return "holiday_at_home";
            case HolidayAway:
                return "holiday_away";
            case WaterShutoffValveHoliday:
                return "water_shutoff_valve_holiday";
            case SceneComfort:
                return "scene_comfort";
            case SceneEco:
                return "scene_eco";
            case SceneKeepHeatingPhase:
                return "scene_keep_heating_phase";
            case InverterSafety:
                return "inverter_safety";
            case VicarePlusEndingInactiveTrial:
                return "vicare_plus_ending_inactive_trial";
            case VicarePlusEndingActiveTrial:
                return "vicare_plus_ending_active_trial";
            case VicarePlusHalfTimeTrial:
                return "vicare_plus_half_time_trial";
            case VentilationFilterChange:
                return "ventilation_filter_change";
            case RequiredWoodBoilerReload:
                return "required_wood_boiler_reload";
            case AshBoxFull:
                return "ash_box_full";
            case LackOfFuel:
                return "lack_of_fuel";
            case RequiredWoodBoilerReheat:
                return "required_wood_boiler_reheat";
            case WindowOpenDetected:
                return "window_open_detected";
            case RequiredWoodBoilerCleaning:
                return "required_wood_boiler_cleaning";
            case StorageBoxEmpty:
                return "storage_box_empty";
            case CanBusError:
                return "can_bus_error";
            case FireProtectionFlapActivated:
                return "fire_protection_flap_activated";
            case FanShutdownDueToAirPressureSensor:
                return "fan_shutdown_due_to_air_pressure_sensor";
            case ErrorHeatExchangerCleaner:
                return "error_heat_exchanger_cleaner";
            // The system Xota keys reword the name: SuccessfulXotaSystemUpdate gives
            // xota_update_successfully and drops the word system.
            case SuccessfulXotaSystemUpdate:
                return "xota_update_successfully";
            // XotaSystemUpdateStarted also drops the word system, giving xota_update_started.
            case XotaSystemUpdateStarted:
                return "xota_update_started";
            case XotaSystemUpdateAvailable:
                return "xota_update_available";
            // The device number is left out: XotaVitotrol300eUpdateAvailable gives
            // xota_vitotrol_update_available.
            case XotaVitotrol300eUpdateAvailable:
                return "xota_vitotrol_update_available";
            case WrongDateAndTime:
                return "wrong_date_and_time";
            // Lpc and Lpp are spelled out in their keys, and the word active is dropped.
            case LpcActive:
                return "limitation_power_consumption";
            case LppActive:
                return "limitation_power_production";
            // Cancellation is shortened to cancel in this key.
            case ExtEmsDaCancellationRequired:
                return "ext_ems_da_cancel_required";
            // HemsLiteActive keeps active in its key, unlike the Lpc and Lpp constants above.
            case HemsLiteActive:
                return "hems_lite_active";
            case ControlboxRepairAlert:
                return "controlbox_repair_alert";
            case BillingMeterCountChanged:
                return "billing_meter_count_changed";
            case DynamicEnergySavingTip:
                return "dynamic_energy_saving_tip";
            case GenericPush:
                return "generic_push";
            // The DynamicAssistant keys split both words, as in
            // dynamic_assistant_ending_active_trial.
            case DynamicAssistantEndingActiveTrial:
                return "dynamic_assistant_ending_active_trial";
            case DynamicAssistantEndingInactiveTrial:
                return "dynamic_assistant_ending_inactive_trial";
            case FloorHeatingOverheating:
                return "floor_heating_overheating";
            case MinimumOperatingSystemVersion:
                return "minimum_operating_system_version";
            // The four phone settings keys keep only geofencing and the last word, with Location
            // becoming permission; GeofencingPhoneSettingsBattery gives geofencing_battery.
            case GeofencingPhoneSettingsLocation:
                return "geofencing_permission";
            case GeofencingPhoneSettingsBattery:
                return "geofencing_battery";
            case GeofencingPhoneSettingsHibernation:
                return "geofencing_hibernation";
            case GeofencingPhoneSettingsBackground:
                return "geofencing_background";
            case GeofencingSwitchToHolidayMode:
                return "geofencing_switch_to_holiday_mode";
            // Temp stays abbreviated in geofencing_check_reduced_temp.
            case GeofencingCheckReducedTemp:
                return "geofencing_check_reduced_temp";
            case SensorRestartNecessary:
                return "sensor_restart_necessary";
            // The code suffix stays one word: BatteryLevelLowF732 gives battery_level_low_f732.
            case BatteryLevelLowF732:
                return "battery_level_low_f732";
            // Src is lowercased as a single word, giving src_device_offline.
            case SrcDeviceOffline:
                return "src_device_offline";
            // This key adds the word defective, which the constant name lacks.
            case SmartClimateOptimization:
                return "smart_climate_optimization_defective";
            case RemindUserAboutFeedback:
                return "remind_user_about_feedback";
            case SemperTrialAvailable:
                return "semper_trial_available";
            case SubscriptionWillEndSemperTrial:
                return "subscription_will_end_semper_trial";
            // Here semper and trial are joined as sempertrial, unlike
            // subscription_will_end_semper_trial just above.
            case ClaimPeriodWillEndSemperTrial:
                return "claim_period_will_end_sempertrial";
            // The user Xota keys follow the name directly, so UserXotaUpdateFailed gives
            // user_xota_update_failed.
            case UserXotaUpdateSuccessful:
                return "user_xota_update_successful";
            case UserXotaUpdateFailed:
                return "user_xota_update_failed";
        }
    }
}
