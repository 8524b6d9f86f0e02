package unnamed;

import com.zenbetor.common.exceptions.UnsupportedCaseException;
import com.zenbetor.platform.api.everest.protocol.smartnotes.EverestSmartNote;
import com.zenbetor.platform.api.everest.protocol.smartnotes.EverestSmartNoteContent;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteComfortEnsuringModeContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDeviceContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDeviceErrorContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDynamicEnergySmartTip;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteHeatingCurveContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteHeatingRodContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteInstallationContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteInstallationOnlyContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteInstallationWithShortDescriptionContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteInstallationWithTranslationsContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteRolloutContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteRoomContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteXotaUpdateCompletedContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;

/**
 * Converts a protocol EverestSmartNote into the BackendSmartNote used by the smart tip logic. It
 * holds no state, and the only entry point is static.
 */
public final class EverestSmartNoteMapper {

    /**
     * The installationId argument comes from the caller, not from the note. It is passed through
     * unchanged even when the content carries its own installation id. Null lists become empty
     * lists and a null content stays null. The method can return null when a branch reaches
     * Checks.unreachable or Checks.failWith and that call returns.
     */
    @JvmStatic
    public static final BackendSmartNote toBackendSmartNote(EverestSmartNote smartNote,
                                                            String installationId) {
        String id = smartNote.getId();

        // A null target list gives an empty list, so the result always holds a list. Entries map
        // one to one, keeping order and length: [OWNER, null] becomes [Owner, Unknown].
        List<EverestSmartNote.TargetGroup> targetList = smartNote.getTargetGroup();
        List<BackendSmartNote.SmartNoteTargetGroup> targetGroup;
        if (targetList != null) {
            Iterable<EverestSmartNote.TargetGroup> list = targetList;
            // The capacity is only the starting size of the ArrayList; it grows as entries are
            // added.
            Collection<BackendSmartNote.SmartNoteTargetGroup> destination =
                    new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
            Iterator<EverestSmartNote.TargetGroup> iterator = list.iterator();
            while (iterator.hasNext()) {
                EverestSmartNote.TargetGroup ex = iterator.next();
                BackendSmartNote.SmartNoteTargetGroup it;
                // A missing group is treated as unknown
                if (ex == null) {
                    ex = EverestSmartNote.TargetGroup.UNKNOWN;
                }
                // Java throws NullPointerException when switching on a null enum, which is why
                // null is replaced just above.
                switch (ex) {
                    case UNKNOWN:
                        it = BackendSmartNote.SmartNoteTargetGroup.Unknown;
                        break;
                    case OWNER:
                        it = BackendSmartNote.SmartNoteTargetGroup.Owner;
                        break;
                    case MAINTAINER:
                        it = BackendSmartNote.SmartNoteTargetGroup.Maintainer;
                        break;
                    case FAMILY_MEMBER:
                        it = BackendSmartNote.SmartNoteTargetGroup.FamilyMember;
                        break;
                    case SUPPORT:
                        it = BackendSmartNote.SmartNoteTargetGroup.Support;
                        break;
                    // Only a TargetGroup constant with no case here lands in default. A new
                    // protocol constant needs a matching case, otherwise the whole note maps to
                    // null if Checks.unreachable returns.
                    default:
                        Checks.unreachable();
                        return null;
                }
                destination.add(it);
            }
            // The cast holds because destination was created as an ArrayList.
            targetGroup = (List<BackendSmartNote.SmartNoteTargetGroup>) destination;
        } else {
            // This list comes from Kotlin's emptyList and is read-only, while the non-null path
            // yields a mutable ArrayList. Callers should not add to the result.
            targetGroup = CollectionsKt.<BackendSmartNote.SmartNoteTargetGroup>emptyList();
        }

        // Same rules as for target groups: a null list gives an empty list, and null entries
        // become Unknown with order and length kept.
        List<EverestSmartNote.EditorGroup> editorList = smartNote.getEditorGroup();
        List<BackendSmartNote.SmartNoteEditorGroup> backendEditorGroup;
        if (editorList != null) {
            Iterable<EverestSmartNote.EditorGroup> editors = editorList;
            Collection<BackendSmartNote.SmartNoteEditorGroup> editorDestination =
                    new ArrayList<>(CollectionUtils.sizeOrDefault(editors, 10));

            Iterator<EverestSmartNote.EditorGroup> editorIterator;
            for (editorIterator = editors.iterator(); editorIterator.hasNext(); ) {
                EverestSmartNote.EditorGroup ex = editorIterator.next();
                BackendSmartNote.SmartNoteEditorGroup it;
                // A missing group is treated as unknown
                if (ex == null) {
                    ex = EverestSmartNote.EditorGroup.UNKNOWN;
                }
                // The null replacement above keeps this switch from throwing NullPointerException.
                switch (ex) {
                    case SYSTEM:
                        it = BackendSmartNote.SmartNoteEditorGroup.System;
                        break;
                    case BUILDING_MANAGER:
                        it = BackendSmartNote.SmartNoteEditorGroup.BuildingManager;
                        break;
                    case SERVICE_CONTRACTOR:
                        it = BackendSmartNote.SmartNoteEditorGroup.ServiceContractor;
                        break;
                    case OWNER:
                        it = BackendSmartNote.SmartNoteEditorGroup.Owner;
                        break;
                    case COMMERCIAL_OWNER:
                        it = BackendSmartNote.SmartNoteEditorGroup.CommercialOwner;
                        break;
                    case OPERATOR:
                        it = BackendSmartNote.SmartNoteEditorGroup.Operator;
                        break;
                    case CONSUMER:
                        it = BackendSmartNote.SmartNoteEditorGroup.Consumer;
                        break;
                    case PARTNER:
                        it = BackendSmartNote.SmartNoteEditorGroup.Partner;
                        break;
                    case UNKNOWN:
                        it = BackendSmartNote.SmartNoteEditorGroup.Unknown;
                        break;
                    case FAMILY_MEMBER:
                        it = BackendSmartNote.SmartNoteEditorGroup.FamilyMember;
                        break;
                    case MAINTAINER:
                        it = BackendSmartNote.SmartNoteEditorGroup.Maintainer;
                        break;
                    case SUPPORT:
                        it = BackendSmartNote.SmartNoteEditorGroup.Support;
                        break;
                    // A new EditorGroup constant needs a case here, or the whole note maps to null
                    // if Checks.unreachable returns.
                    default:
                        Checks.unreachable();
                        return null;
                }
                editorDestination.add(it);
            }

            backendEditorGroup = (List<BackendSmartNote.SmartNoteEditorGroup>) editorDestination;
        } else {
            backendEditorGroup = CollectionsKt.<BackendSmartNote.SmartNoteEditorGroup>emptyList();
        }

        // Unlike the groups and the type, a missing status stays null instead of becoming an
        // unknown value.
        BackendSmartNote.SmartNoteStatus backendStatus;
        EverestSmartNote.Status status = smartNote.getSmartTipStatus();
        if (status != null) {
            switch (status) {
                case NEW:
                    backendStatus = BackendSmartNote.SmartNoteStatus.New;
                    break;
                case SEEN:
                    backendStatus = BackendSmartNote.SmartNoteStatus.Seen;
                    break;
                case DISMISSED:
                    backendStatus = BackendSmartNote.SmartNoteStatus.Dismissed;
                    break;
                // A status constant with no case throws UnsupportedCaseException, so the mapping
                // fails instead of returning null.
                default:
                    throw new UnsupportedCaseException(status);
            }
        } else {
            backendStatus = null;
        }

        // Substituting UNKNOWN before the switch avoids the NullPointerException from switching on
        // a null enum. Most constants map by name, but several do not: DYNAMIC_SMART_TIP becomes
        // DynamicEnergySavingTip, MAINTENANCE_NEEDED_30 becomes MaintenanceNeededIn30Days,
        // HALF_TIME_TRIAL becomes VicarePlusHalfTimeTrial and OPEN_POINT_DETECTED becomes
        // OpenPointDetection. Check each pair when adding one.
        EverestSmartNote.Type type = smartNote.getSmartTipType();
        BackendSmartNote.SmartNoteType backendType;
        // A missing type is treated as unknown
        switch (type == null ? EverestSmartNote.Type.UNKNOWN : type) {
            case UNKNOWN:
                backendType = BackendSmartNote.SmartNoteType.Unknown;
                break;
            case DEVICE_ERROR:
                backendType = BackendSmartNote.SmartNoteType.DeviceError;
                break;
            case HEATING_ROD:
                backendType = BackendSmartNote.SmartNoteType.HeatingRod;
                break;
            case PEACE_OF_MIND_LITE:
                backendType = BackendSmartNote.SmartNoteType.PeaceOfMindLite;
                break;
            case PEACE_OF_MIND_FULL:
                backendType = BackendSmartNote.SmartNoteType.PeaceOfMindFull;
                break;
            case PEACE_OF_MIND_FULL_WITHOUT_FAVORITE_CONTRACTOR:
                backendType = BackendSmartNote.SmartNoteType.PeaceOfMindFullWithoutFavoriteContractor;
                break;
            case SALESFORCE_MARKETING_CAMPAIGN:
                backendType = BackendSmartNote.SmartNoteType.SalesforceMarketingCampaign;
                break;
            case COMFORT_ENSURING_MODE:
                backendType = BackendSmartNote.SmartNoteType.ComfortEnsuringMode;
                break;
            case SALT_CARTRIDGE_EXCHANGE:
                backendType = BackendSmartNote.SmartNoteType.SaltCartridgeExchange;
                break;
            case VENTILATION_FILTER_EXCHANGE:
                backendType = BackendSmartNote.SmartNoteType.VentilationFilterExchange;
                break;
            case VENTILATION_TEMPORARY_SHUTDOWN:
                backendType = BackendSmartNote.SmartNoteType.VentilationTemporaryShutdown;
                break;
            case HEATING_CURVE:
                backendType = BackendSmartNote.SmartNoteType.HeatingCurve;
                break;
            case WATER_SHUTOFF_VALVE_HOLIDAY:
                backendType = BackendSmartNote.SmartNoteType.WaterShutoffValveHoliday;
                break;
            case ENERGY_SAVING:
                backendType = BackendSmartNote.SmartNoteType.EnergySaving;
                break;
            case SYSTEM_LOCKED:
                backendType = BackendSmartNote.SmartNoteType.SystemLocked;
                break;
            case HYGIENE_FUNCTION_FAILED:
                backendType = BackendSmartNote.SmartNoteType.HygieneFunctionFailed;
                break;
            case WINDOW_OPEN_DETECTED:
                backendType = BackendSmartNote.SmartNoteType.WindowOpenDetected;
                break;
            case GENERIC_PUSH:
                backendType = BackendSmartNote.SmartNoteType.GenericPush;
                break;
            case MAINTENANCE_TIMEBASED_V2:
                backendType = BackendSmartNote.SmartNoteType.MaintenanceTimebasedV2;
                break;
            case DYNAMIC_SMART_TIP:
                backendType = BackendSmartNote.SmartNoteType.DynamicEnergySavingTip;
                break;
            case LOW_BATTERY_WARNING:
                backendType = BackendSmartNote.SmartNoteType.LowBatteryWarning;
                break;
            case MAINTENANCE_NEEDED:
                backendType = BackendSmartNote.SmartNoteType.MaintenanceNeeded;
                break;
            case MAINTENANCE_NEEDED_30:
                backendType = BackendSmartNote.SmartNoteType.MaintenanceNeededIn30Days;
                break;
            case MAINTENANCE_NEEDED_45:
                backendType = BackendSmartNote.SmartNoteType.MaintenanceNeededIn45Days;
                break;
            case VICARE_PLUS_PROMOTION_REGISTRATION:
                backendType = BackendSmartNote.SmartNoteType.ViCarePlusPromotionRegistration;
                break;
            case VICARE_PLUS_PROMOTION_OCTOBER:
                backendType = BackendSmartNote.SmartNoteType.ViCarePlusPromotionOctober;
                break;
            case VICARE_PLUS_PROMOTION_DECEMBER:
                backendType = BackendSmartNote.SmartNoteType.ViCarePlusPromotionDecember;
                break;
            case DEVICE_ERROR_FLAPPING:
                backendType = BackendSmartNote.SmartNoteType.DeviceErrorFlapping;
                break;
            case FILTER_EXCHANGE_NEEDED_14:
                backendType = BackendSmartNote.SmartNoteType.FilterExchangeNeededIn14Days;
                break;
            case INVERTER_SAFETY:
                backendType = BackendSmartNote.SmartNoteType.InverterSafety;
                break;
            case HALF_TIME_TRIAL:
                backendType = BackendSmartNote.SmartNoteType.VicarePlusHalfTimeTrial;
                break;
            case TWO_DAYS_LEFT_ACTIVE_TRIAL:
                backendType = BackendSmartNote.SmartNoteType.VicarePlusEndingActiveTrial;
                break;
            case TWO_DAYS_LEFT_INACTIVE_TRIAL:
                backendType = BackendSmartNote.SmartNoteType.VicarePlusEndingInactiveTrial;
                break;
            case VENTILATION_FILTER_CHANGE:
                backendType = BackendSmartNote.SmartNoteType.VentilationFilterChange;
                break;
            case OPEN_POINT_DETECTED:
                backendType = BackendSmartNote.SmartNoteType.OpenPointDetection;
                break;
            case REQUIRED_WOOD_BOILER_RELOAD:
                backendType = BackendSmartNote.SmartNoteType.RequiredWoodBoilerReload;
                break;
            case ASH_BOX_FULL:
                backendType = BackendSmartNote.SmartNoteType.AshBoxFull;
                break;
            case LACK_OF_FUEL:
                backendType = BackendSmartNote.SmartNoteType.LackOfFuel;
                break;
            case REQUIRED_WOOD_BOILER_REHEAT:
                backendType = BackendSmartNote.SmartNoteType.RequiredWoodBoilerReheat;
                break;
            case REQUIRED_WOOD_BOILER_CLEANING:
                backendType = BackendSmartNote.SmartNoteType.RequiredWoodBoilerCleaning;
                break;
            case STORAGE_BOX_EMPTY:
                backendType = BackendSmartNote.SmartNoteType.StorageBoxEmpty;
                break;
            case CAN_BUS_ERROR:
                backendType = BackendSmartNote.SmartNoteType.CanBusError;
                break;
            case ERROR_HEAT_EXCHANGER_CLEANER:
                backendType = BackendSmartNote.SmartNoteType.ErrorHeatExchangerCleaner;
                break;
            case LPC_ACTIVE:
                backendType = BackendSmartNote.SmartNoteType.LpcActive;
                break;
            case LPP_ACTIVE:
                backendType = BackendSmartNote.SmartNoteType.LppActive;
                break;
            case EXT_EMS_DA_CANCELLATION_REQUIRED:
                backendType = BackendSmartNote.SmartNoteType.ExtEmsDaCancellationRequired;
                break;
            case HEMS_LITE_ACTIVE:
                backendType = BackendSmartNote.SmartNoteType.HemsLiteActive;
                break;
            case CONTROLBOX_REPAIR_ALERT:
                backendType = BackendSmartNote.SmartNoteType.ControlboxRepairAlert;
                break;
            case BILLING_METER_COUNT_CHANGED:
                backendType = BackendSmartNote.SmartNoteType.BillingMeterCountChanged;
                break;
            case FIRE_PROTECTION_FLAP_ACTIVATED:
                backendType = BackendSmartNote.SmartNoteType.FireProtectionFlapActivated;
                break;
            case FAN_SHUTDOWN_DUE_TO_AIR_PRESSURE_SENSOR:
                backendType = BackendSmartNote.SmartNoteType.FanShutdownDueToAirPressureSensor;
                break;
            case SUCCESSFUL_XOTA_SYSTEM_UPDATE:
                backendType = BackendSmartNote.SmartNoteType.SuccessfulXotaSystemUpdate;
                break;
            case XOTA_SYSTEM_UPDATE_STARTED:
                backendType = BackendSmartNote.SmartNoteType.XotaSystemUpdateStarted;
                break;
            case XOTA_SYSTEM_UPDATE_AVAILABLE:
                backendType = BackendSmartNote.SmartNoteType.XotaSystemUpdateAvailable;
                break;
            case XOTA_VITOTROL_300E_UPDATE_AVAILABLE:
                backendType = BackendSmartNote.SmartNoteType.XotaVitotrol300eUpdateAvailable;
                break;
            case TWO_DAYS_LEFT_ACTIVE_TRIAL_DYNAMIC_ASSISTANT:
                backendType = BackendSmartNote.SmartNoteType.DynamicAssistantEndingActiveTrial;
                break;
            case TWO_DAYS_LEFT_INACTIVE_TRIAL_DYNAMIC_ASSISTANT:
                backendType = BackendSmartNote.SmartNoteType.DynamicAssistantEndingInactiveTrial;
                break;
            case FLOOR_HEATING_OVERHEATING:
                backendType = BackendSmartNote.SmartNoteType.FloorHeatingOverheating;
                break;
            case GEOFENCING_CHECK_REDUCED_TEMPERATURE:
                backendType = BackendSmartNote.SmartNoteType.GeofencingCheckReducedTemp;
                break;
            case GEOFENCING_SWITCH_TO_HOLIDAY:
                backendType = BackendSmartNote.SmartNoteType.GeofencingSwitchToHolidayMode;
                break;
            case SENSOR_RESTART_NECESSARY:
                backendType = BackendSmartNote.SmartNoteType.SensorRestartNecessary;
                break;
            case BATTERY_LEVEL_LOW_F732:
                backendType = BackendSmartNote.SmartNoteType.BatteryLevelLowF732;
                break;
            case SRC_DEVICE_OFFLINE:
                backendType = BackendSmartNote.SmartNoteType.SrcDeviceOffline;
                break;
            case REMIND_USER_ABOUT_FEEDBACK:
                backendType = BackendSmartNote.SmartNoteType.RemindUserAboutFeedback;
                break;
            case USER_XOTA_UPDATE_COMPLETED:
                backendType = BackendSmartNote.SmartNoteType.UserXotaUpdateCompleted;
                break;
            case SEMPER_TRIAL_AVAILABLE:
                backendType = BackendSmartNote.SmartNoteType.SemperTrialAvailable;
                break;
            case SUBSCRIPTION_WILL_END_SEMPER_TRIAL:
                backendType = BackendSmartNote.SmartNoteType.SubscriptionWillEndSemperTrial;
                break;
            case CLAIM_PERIOD_WILL_END_SEMPER_TRIAL:
                backendType = BackendSmartNote.SmartNoteType.ClaimPeriodWillEndSemperTrial;
                break;
            // A Type constant with no case reaches here, and the whole note maps to null if
            // Checks.unreachable returns.
            default:
                Checks.unreachable();
                return null;
        }

        // The content branches are tried in order and the first matching instanceof wins, so a
        // type that also matches an earlier check never reaches its own branch. A null content
        // stays null. That differs from the empty SmartNoteContent produced when the gateway or
        // device is missing.
        EverestSmartNoteContent content = smartNote.getContent();
        SmartNoteContent backendContent;
        if (content != null) {
            // InstallationSmartNote2 is tested before the gateway and device lookups, so it is the
            // only content mapped without them. Its installationId must be non-null, or
            // requireNonNull throws NullPointerException.
            if (content instanceof InstallationSmartNote2) {
                backendContent = new SmartNoteInstallationOnlyContent(
                        Objects.requireNonNull(((InstallationSmartNote2) content).installationId));
            } else {
                // Every branch below needs both a gateway serial and a device id. If either is
                // null, the content collapses to an empty SmartNoteContent and its fields are
                // dropped. This happens even for kinds whose backend class takes no gateway or
                // device, such as the translations and short description installation contents.
                String gateway = content.getGatewaySerial();
                if (gateway != null) {
                    String device = content.getDeviceId();
                    if (device != null) {
                        if (content instanceof EverestHeatingRodContent) {
                            EverestHeatingRodContent heatingRodContent = (EverestHeatingRodContent) content;
                            backendContent = new SmartNoteHeatingRodContent(
                                    gateway, device,
                                    heatingRodContent.title, heatingRodContent.subtitle,
                                    heatingRodContent.body, heatingRodContent.actionLabel,
                                    heatingRodContent.actionUrl, heatingRodContent.isCritical);
                        } else if (content instanceof SmartNoteErrorContent) {
                            SmartNoteErrorContent errorContent = (SmartNoteErrorContent) content;
                            // Argument order is gateway, device, then error code, appearedAt,
                            // event type, description, long description and detailed description.
                            backendContent = new SmartNoteDeviceErrorContent(
                                    gateway, device,
                                    errorContent.errorCode, errorContent.appearedAt,
                                    errorContent.errorEventType, errorContent.errorDescription,
                                    errorContent.longDescription, errorContent.errorDetailedDescription);
                        } else if (content instanceof HeatingCircuitSmartNoteContent) {
                            HeatingCircuitSmartNoteContent heatingCircuitContent = (HeatingCircuitSmartNoteContent) content;
                            backendContent = new SmartNoteHeatingCurveContent(
                                    gateway, device,
                                    heatingCircuitContent.heatingCircuitId, heatingCircuitContent.factorySettings,
                                    heatingCircuitContent.optimisedSlope, heatingCircuitContent.optimisedShift);
                        } else if (content instanceof EverestRoomContent) {
                            EverestRoomContent roomContent = (EverestRoomContent) content;
                            String roomNumber = roomContent.number;
                            // The room number arrives as a string and must parse as a decimal int:
                            // "3" gives 3 and "07" gives 7. A null, empty or non-numeric value
                            // throws NumberFormatException. It is not caught here, so it aborts
                            // the whole mapping.
                            int parsedRoomNumber = Integer.parseInt(roomNumber);
                            // Here the room number comes first and gateway and device follow,
                            // unlike the other device contents.
                            backendContent = new SmartNoteRoomContent(
                                    parsedRoomNumber, gateway,
                                    device, roomContent.name);
                        } else if (content instanceof EverestGenericPushContent) {
                            EverestGenericPushContent genericPushContent = (EverestGenericPushContent) content;
                            String stringBrowserType = genericPushContent.browserType;
                            SmartNoteGenericPushContent.BrowserType browserType;
                            if (stringBrowserType == null) {
                                browserType = null;
                            } else {
                                // valueOf matches the constant name exactly, case included, so
                                // "chrome" and "CHROME" are different inputs. The catch takes any
                                // Throwable, not only the IllegalArgumentException for an
                                // unmatched name. A failure is wrapped in a Result.Failure and
                                // then dropped.
                                Object result;
                                try {
                                    Result.Companion ignored = Result.Companion;
                                    result = SmartNoteGenericPushContent.BrowserType.valueOf(stringBrowserType);
                                } catch (Throwable throwable) {
                                    Result.Companion ignored = Result.Companion;
                                    result = new Result.Failure(throwable);
                                }

                                // An unknown browser type is mapped to null
                                browserType = (SmartNoteGenericPushContent.BrowserType) (result instanceof Result.Failure ? null : result);
                            }

                            backendContent = new SmartNoteGenericPushContent(
                                    gateway, device, genericPushContent.title,
                                    genericPushContent.description, genericPushContent.longDescription,
                                    genericPushContent.actionLabel,
                                    genericPushContent.actionUrl, browserType);
                        } else if (content instanceof InstallationInfo) {
                            InstallationInfo installationInfo = (InstallationInfo) content;
                            // The raw status string is handed to
                            // CompletionStatus.Companion.fromValue as is; it is not trimmed or
                            // upper-cased here.
                            SmartNoteXotaUpdateCompletedContent.CompletionStatus completionStatus =
                                    SmartNoteXotaUpdateCompletedContent.CompletionStatus.Companion.fromValue(installationInfo.status);
                            backendContent = new SmartNoteXotaUpdateCompletedContent(
                                    gateway, device, installationInfo.installationId,
                                    installationInfo.title, installationInfo.subtitle, installationInfo.version,
                                    completionStatus);
                        } else if (content instanceof InstallationDescriptor) {
                            InstallationDescriptor installationDescriptor = (InstallationDescriptor) content;
                            // The installation id leads, and gateway and device come after the
                            // description, followed by the heat generation id.
                            backendContent = new SmartNoteComfortEnsuringModeContent(
                                    installationDescriptor.installationId, installationDescriptor.title,
                                    installationDescriptor.subtitle, installationDescriptor.description,
                                    gateway, device, installationDescriptor.heatGenerationId);
                        } else if (content instanceof EverestDynamicEnergySmartTipContent) {
                            EverestDynamicEnergySmartTipContent dynamicEnergySmartTipContent =
                                    (EverestDynamicEnergySmartTipContent) content;
                            backendContent = new SmartNoteDynamicEnergySmartTip(
                                    gateway, device,
                                    dynamicEnergySmartTipContent.title, dynamicEnergySmartTipContent.subtitle,
                                    dynamicEnergySmartTipContent.body, dynamicEnergySmartTipContent.actionLabel,
                                    dynamicEnergySmartTipContent.actionUrl);
                        } else if (content instanceof InstallationSmartNoteContent) {
                            InstallationSmartNoteContent installationSmartNoteContent =
                                    (InstallationSmartNoteContent) content;
                            backendContent = new SmartNoteInstallationContent(
                                    gateway, device, installationSmartNoteContent.installationId);
                        } else if (content instanceof EverestDeviceErrorFlappingContent) {
                            EverestDeviceErrorFlappingContent flappingContent =
                                    (EverestDeviceErrorFlappingContent) content;
                            // Flapping content has no long or detailed description, so those
                            // positions are null. Its errorDescription fills the fifth argument,
                            // the slot the plain error branch fills with longDescription.
                            backendContent = new SmartNoteDeviceErrorContent(
                                    gateway, device,
                                    flappingContent.errorCode, flappingContent.appearedAt,
                                    flappingContent.errorEventType, null,
                                    flappingContent.errorDescription, null);
                        } else if (content instanceof InstallationRolloutDto) {
                            InstallationRolloutDto rolloutContent = (InstallationRolloutDto) content;
                            String stringRolloutType = rolloutContent.rolloutType;
                            SmartNoteRolloutContent.RolloutType rolloutType;
                            if (stringRolloutType == null) {
                                rolloutType = null;
                            } else {
                                // Upper-casing with Locale.ROOT makes the match independent of the
                                // default locale, so "abc" becomes "ABC" everywhere instead of
                                // following locale-specific rules such as the Turkish dotted i.
                                // Unlike the browser type, the rollout name is matched regardless
                                // of its case.
                                String upperRolloutType = stringRolloutType.toUpperCase(Locale.ROOT);
                                Object localObject;

                                try {
                                    Result.Companion ignored = Result.Companion;
                                    localObject = SmartNoteRolloutContent.RolloutType.valueOf(upperRolloutType);
                                } catch (Throwable throwable) {
                                    Result.Companion ignored = Result.Companion;
                                    localObject = new Result.Failure(throwable);
                                }

                                rolloutType = (SmartNoteRolloutContent.RolloutType) (localObject instanceof Result.Failure ? null : localObject);
                            }

                            // Rollout content requires a type. A null or unmatched rollout type
                            // goes to Checks.failWith, and the method returns null if that call
                            // returns.
                            if (rolloutType == null) {
                                Checks.failWith("Required value was null.");
                                return null;
                            }

                            // Gateway and device are the last two arguments here, after the
                            // installation and rollout fields.
                            backendContent = new SmartNoteRolloutContent(
                                    rolloutContent.installationId,
                                    rolloutContent.rolloutId, rolloutContent.rolloutDeviceId,
                                    rolloutContent.postponeEndDateTime, rolloutType,
                                    rolloutContent.title, rolloutContent.subtitle,
                                    rolloutContent.description,
                                    gateway, device);
                        } else if (content instanceof SmartNoteTextContent) {
                            SmartNoteTextContent textContent = (SmartNoteTextContent) content;
                            // Gateway and device come last, after the three text fields.
                            backendContent = new SmartNoteWithTranslationsContent(
                                    textContent.title, textContent.description,
                                    textContent.longDescription, gateway, device);
                        } else if (content instanceof InstallationSmartNote) {
                            // This content takes no gateway or device, yet both must still be
                            // non-null for it to reach this branch.
                            InstallationSmartNote installationSmartNote = (InstallationSmartNote) content;
                            backendContent = new SmartNoteInstallationWithTranslationsContent(
                                    installationSmartNote.installationId, installationSmartNote.title,
                                    installationSmartNote.description, installationSmartNote.longDescription);
                        } else if (content instanceof EverestInstallationWithShortDescriptionContent) {
                            EverestInstallationWithShortDescriptionContent installationWithShortDescriptionContent =
                                    (EverestInstallationWithShortDescriptionContent) content;
                            backendContent = new SmartNoteInstallationWithShortDescriptionContent(
                                    installationWithShortDescriptionContent.installationId,
                                    installationWithShortDescriptionContent.title,
                                    installationWithShortDescriptionContent.shortDescription);
                        } else {
                            // Content of any other type that has a gateway and device keeps only
                            // those two fields.
                            backendContent = new SmartNoteDeviceContent(
                                    gateway, device);
                        }
                    } else {
                        backendContent = new SmartNoteContent();
                    }
                } else {
                    backendContent = new SmartNoteContent();
                }
            }
        } else {
            backendContent = null;
        }

        // isAutomated and createdAt pass through as they are and may be null.
        Boolean isAutomated = smartNote.getIsAutomated();
        Date createdAt = smartNote.getCreatedAt();

        return new BackendSmartNote(
                id,
                targetGroup,
                backendEditorGroup,
                installationId,
                backendStatus,
                backendType,
                backendContent,
                isAutomated,
                createdAt
        );
    }
}
