/*
 * Converts a smart note received over the Everest protocol into the backend smart note model and
 * attaches the installation id supplied by the caller. The single static method maps the parts in
 * a fixed order: target groups, editor groups, status, type, and then content. It builds the
 * result from those parts together with the id, the automation flag and the creation date. Null
 * lists become empty lists, and null group elements and a null type become Unknown, but a null
 * status or a null content stays null. Content is chosen by a chain of instanceof checks, and all
 * but the first of them need both a gateway serial and a device id. Enum constants with no case go
 * to ErrorReporter.unreachable, and the method returns null if that call returns.
 */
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
 * Declares one static method and no fields, so callers use it without creating an instance and no
 * state is shared between calls.
 */
public final class EverestSmartNoteMapper {

    /**
     * Missing optional parts do not fail the mapping: absent lists, type and content get a default
     * or null. Some input still makes it throw: an unsupported status, a non-numeric room number,
     * a null installationId in InstallationSmartNote2 content, or a rollout type that is null or
     * matches no constant. The installationId argument is stored as given and is separate from any
     * installation id read from the content.
     */
    @JvmStatic
    public static final BackendSmartNote toBackendSmartNote(EverestSmartNote smartNote,
                                                            String installationId) {
        // The id is passed through unchanged, and it is not checked for null here.
        String id = smartNote.getId();

        // A null list gives an empty list. A non-null list gives one backend entry per element in
        // the same order, and null elements are kept as Unknown entries instead of being skipped.
        List<EverestSmartNote.TargetGroup> targetList = smartNote.getTargetGroup();
        List<BackendSmartNote.SmartNoteTargetGroup> targetGroup;
        if (targetList != null) {
            Iterable<EverestSmartNote.TargetGroup> list = targetList;
            // The size is only an initial capacity, because the ArrayList grows if more elements
            // arrive.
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
                // Example: the list [OWNER, null, SUPPORT] maps to [Owner, Unknown, Support].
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
                    default:
                        // A constant with no case above lands here. If unreachable returns instead
                        // of throwing, the whole note is dropped, not just this element.
                        ErrorReporter.unreachable();
                        return null;
                }
                destination.add(it);
            }
            // The cast holds because destination was created as an ArrayList.
            targetGroup = (List<BackendSmartNote.SmartNoteTargetGroup>) destination;
        } else {
            // Kotlin's emptyList gives a read-only list, so a note that had no target groups
            // cannot have groups added to this list later.
            targetGroup = CollectionsKt.<BackendSmartNote.SmartNoteTargetGroup>emptyList();
        }

        List<EverestSmartNote.EditorGroup> editorList = smartNote.getEditorGroup();
        List<BackendSmartNote.SmartNoteEditorGroup> backendEditorGroup;
        // Editor groups follow the same pattern as target groups, with a null list giving an empty
        // list, but only SYSTEM, OWNER and UNKNOWN have cases.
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
                // Example: [SYSTEM, null, OWNER] maps to [System, Unknown, Owner].
                switch (ex) {
                    case SYSTEM:
                        it = BackendSmartNote.SmartNoteEditorGroup.System;
                        break;
                    case OWNER:
                        it = BackendSmartNote.SmartNoteEditorGroup.Owner;
                        break;
                    case UNKNOWN:
                        it = BackendSmartNote.SmartNoteEditorGroup.Unknown;
                        break;
                    // A new EditorGroup constant needs a case here, or the whole note maps to null
                    // if Checks.unreachable returns.
                    // No case for the editor groups that the protocol enum EverestSmartNote.EditorGroup does not declare
                    // (their wire codes are not in the tree, so Jackson never yields them):
                    // BUILDING_MANAGER -> BuildingManager, SERVICE_CONTRACTOR -> ServiceContractor,
                    // COMMERCIAL_OWNER -> CommercialOwner, OPERATOR -> Operator, CONSUMER -> Consumer,
                    // PARTNER -> Partner, FAMILY_MEMBER -> FamilyMember, MAINTAINER -> Maintainer,
                    // SUPPORT -> Support
                    default:
                        ErrorReporter.unreachable();
                        return null;
                }
                editorDestination.add(it);
            }

            // The cast holds for the same reason as the target group cast, because
            // editorDestination is an ArrayList.
            backendEditorGroup = (List<BackendSmartNote.SmartNoteEditorGroup>) editorDestination;
        } else {
            backendEditorGroup = CollectionsKt.<BackendSmartNote.SmartNoteEditorGroup>emptyList();
        }

        // Status is the one enum part where null is kept as null and is not replaced by an Unknown
        // value.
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
                // Unlike the group and type switches, an unmapped status throws
                // UnsupportedCaseException instead of going to unreachable, so the caller gets an
                // exception, not a null note.
                default:
                    throw new UnsupportedCaseException(status);
            }
        } else {
            backendStatus = null;
        }

        EverestSmartNote.Type type = smartNote.getSmartTipType();
        BackendSmartNote.SmartNoteType backendType;
        // A missing type is treated as unknown
        switch (type == null ? EverestSmartNote.Type.UNKNOWN : type) {
            // Example: a note whose type is HEATING_CURVE gets HeatingCurve, and a null type takes
            // this UNKNOWN case.
            case UNKNOWN:
                backendType = BackendSmartNote.SmartNoteType.Unknown;
                break;
            case DEVICE_ERROR:
                backendType = BackendSmartNote.SmartNoteType.DeviceError;
                break;
            case HEATING_ROD:
                backendType = BackendSmartNote.SmartNoteType.HeatingRod;
                break;
            case PREMIUM_SERVICE:
                backendType = BackendSmartNote.SmartNoteType.PremiumService;
                break;
            case SET_UP_SERVICE_AGREEMENT:
                backendType = BackendSmartNote.SmartNoteType.SetUpServiceAgreement;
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
            // A Type constant with no case reaches here, and the whole note maps to null if
            // Checks.unreachable returns.
            // No case for the types that the protocol enum EverestSmartNote.Type does not declare
            // (their wire codes are not in the tree, so Jackson never yields them):
            // PEACE_OF_MIND_LITE -> PeaceOfMindLite, PEACE_OF_MIND_FULL -> PeaceOfMindFull,
            // PEACE_OF_MIND_FULL_WITHOUT_FAVORITE_CONTRACTOR -> PeaceOfMindFullWithoutFavoriteContractor,
            // SALESFORCE_MARKETING_CAMPAIGN -> SalesforceMarketingCampaign,
            // VENTILATION_TEMPORARY_SHUTDOWN -> VentilationTemporaryShutdown,
            // MAINTENANCE_TIMEBASED_V2 -> MaintenanceTimebasedV2,
            // DYNAMIC_SMART_TIP -> DynamicEnergySavingTip, LOW_BATTERY_WARNING -> LowBatteryWarning,
            // MAINTENANCE_NEEDED -> MaintenanceNeeded, MAINTENANCE_NEEDED_30 -> MaintenanceNeededIn30Days,
            // MAINTENANCE_NEEDED_45 -> MaintenanceNeededIn45Days,
            // VICARE_PLUS_PROMOTION_REGISTRATION -> ViCarePlusPromotionRegistration,
            // VICARE_PLUS_PROMOTION_OCTOBER -> ViCarePlusPromotionOctober,
            // VICARE_PLUS_PROMOTION_DECEMBER -> ViCarePlusPromotionDecember,
            // DEVICE_ERROR_FLAPPING -> DeviceErrorFlapping,
            // FILTER_EXCHANGE_NEEDED_14 -> FilterExchangeNeededIn14Days, INVERTER_SAFETY -> InverterSafety,
            // HALF_TIME_TRIAL -> VicarePlusHalfTimeTrial,
            // TWO_DAYS_LEFT_ACTIVE_TRIAL -> VicarePlusEndingActiveTrial,
            // TWO_DAYS_LEFT_INACTIVE_TRIAL -> VicarePlusEndingInactiveTrial,
            // VENTILATION_FILTER_CHANGE -> VentilationFilterChange,
            // OPEN_POINT_DETECTED -> OpenPointDetection,
            // REQUIRED_WOOD_BOILER_RELOAD -> RequiredWoodBoilerReload, ASH_BOX_FULL -> AshBoxFull,
            // LACK_OF_FUEL -> LackOfFuel, REQUIRED_WOOD_BOILER_REHEAT -> RequiredWoodBoilerReheat,
            // REQUIRED_WOOD_BOILER_CLEANING -> RequiredWoodBoilerCleaning,
            // STORAGE_BOX_EMPTY -> StorageBoxEmpty, CAN_BUS_ERROR -> CanBusError,
            // ERROR_HEAT_EXCHANGER_CLEANER -> ErrorHeatExchangerCleaner, LPC_ACTIVE -> LpcActive,
            // LPP_ACTIVE -> LppActive, EXT_EMS_DA_CANCELLATION_REQUIRED -> ExtEmsDaCancellationRequired,
            // HEMS_LITE_ACTIVE -> HemsLiteActive, CONTROLBOX_REPAIR_ALERT -> ControlboxRepairAlert,
            // BILLING_METER_COUNT_CHANGED -> BillingMeterCountChanged,
            // FIRE_PROTECTION_FLAP_ACTIVATED -> FireProtectionFlapActivated,
            // FAN_SHUTDOWN_DUE_TO_AIR_PRESSURE_SENSOR -> FanShutdownDueToAirPressureSensor,
            // SUCCESSFUL_XOTA_SYSTEM_UPDATE -> SuccessfulXotaSystemUpdate,
            // XOTA_SYSTEM_UPDATE_STARTED -> XotaSystemUpdateStarted,
            // XOTA_SYSTEM_UPDATE_AVAILABLE -> XotaSystemUpdateAvailable,
            // XOTA_VITOTROL_300E_UPDATE_AVAILABLE -> XotaVitotrol300eUpdateAvailable,
            // TWO_DAYS_LEFT_ACTIVE_TRIAL_DYNAMIC_ASSISTANT -> DynamicAssistantEndingActiveTrial,
            // TWO_DAYS_LEFT_INACTIVE_TRIAL_DYNAMIC_ASSISTANT -> DynamicAssistantEndingInactiveTrial,
            // FLOOR_HEATING_OVERHEATING -> FloorHeatingOverheating,
            // GEOFENCING_CHECK_REDUCED_TEMPERATURE -> GeofencingCheckReducedTemp,
            // GEOFENCING_SWITCH_TO_HOLIDAY -> GeofencingSwitchToHolidayMode,
            // SENSOR_RESTART_NECESSARY -> SensorRestartNecessary,
            // BATTERY_LEVEL_LOW_F732 -> BatteryLevelLowF732, SRC_DEVICE_OFFLINE -> SrcDeviceOffline,
            // REMIND_USER_ABOUT_FEEDBACK -> RemindUserAboutFeedback,
            // USER_XOTA_UPDATE_COMPLETED -> UserXotaUpdateCompleted,
            // SEMPER_TRIAL_AVAILABLE -> SemperTrialAvailable,
            // SUBSCRIPTION_WILL_END_SEMPER_TRIAL -> SubscriptionWillEndSemperTrial,
            // CLAIM_PERIOD_WILL_END_SEMPER_TRIAL -> ClaimPeriodWillEndSemperTrial
            default:
                // Type mapping runs before content mapping, so returning here means the content of
                // such a note is never inspected.
                ErrorReporter.unreachable();
                return null;
        }

        // No branch for the content classes EverestDynamicEnergySmartTipContent (-> SmartNoteDynamicEnergySmartTip),
        // EverestDeviceErrorFlappingContent (-> SmartNoteDeviceErrorContent) and
        // EverestInstallationWithShortDescriptionContent (-> SmartNoteInstallationWithShortDescriptionContent):
        // the tree declares no such wire class, so no content can be one.
        // The content branches are tried in order and the first matching instanceof wins, so a
        // type that also matches an earlier check never reaches its own branch. A null content
        // stays null. That differs from the empty SmartNoteContent produced when the gateway or
        // device is missing.
        EverestSmartNoteContent content = smartNote.getContent();
        SmartNoteContent backendContent;
        if (content != null) {
            // This check runs before the gateway and device are read, so this content maps even
            // when both are null. Objects.requireNonNull throws NullPointerException when its
            // installationId is null.
            if (content instanceof InstallationSmartNote2) {
                backendContent = new SmartNoteInstallationOnlyContent(
                        Objects.requireNonNull(((InstallationSmartNote2) content).installationId));
            } else {
                // The gateway serial and device id are read once and reused by every branch below,
                // and each branch passes them on as the same strings.
                String gateway = content.getGatewaySerial();
                if (gateway != null) {
                    String device = content.getDeviceId();
                    // Every branch below needs both values to be non-null. That includes the
                    // InstallationSmartNote branch, whose result uses neither of them.
                    if (device != null) {
                        // The heating rod result copies the text, action and isCritical fields
                        // directly, after the gateway and device.
                        if (content instanceof EverestHeatingRodContent) {
                            EverestHeatingRodContent heatingRodContent = (EverestHeatingRodContent) content;
                            backendContent = new SmartNoteHeatingRodContent(
                                    gateway, device,
                                    heatingRodContent.title, heatingRodContent.subtitle,
                                    heatingRodContent.body, heatingRodContent.actionLabel,
                                    heatingRodContent.actionUrl, heatingRodContent.isCritical);
                        } else if (content instanceof SmartNoteErrorContent) {
                            // The error content fields, including appearedAt, are copied as they
                            // stand, with no parsing or defaulting.
                            SmartNoteErrorContent errorContent = (SmartNoteErrorContent) content;
                            backendContent = new SmartNoteDeviceErrorContent(
                                    gateway, device,
                                    errorContent.errorCode, errorContent.appearedAt,
                                    errorContent.errorEventType, errorContent.errorDescription,
                                    errorContent.longDescription, errorContent.errorDetailedDescription);
                        } else if (content instanceof HeatingCircuitSmartNoteContent) {
                            // The heating curve values (circuit id, factory settings, optimised
                            // slope and shift) are passed through unchanged.
                            HeatingCircuitSmartNoteContent heatingCircuitContent = (HeatingCircuitSmartNoteContent) content;
                            backendContent = new SmartNoteHeatingCurveContent(
                                    gateway, device,
                                    heatingCircuitContent.heatingCircuitId, heatingCircuitContent.factorySettings,
                                    heatingCircuitContent.optimisedSlope, heatingCircuitContent.optimisedShift);
                        } else if (content instanceof EverestRoomContent) {
                            EverestRoomContent roomContent = (EverestRoomContent) content;
                            String roomNumber = roomContent.number;
                            // Integer.parseInt throws NumberFormatException for a null, empty or
                            // non-numeric string, and nothing here catches it, so it escapes the
                            // whole method. Example: "03" gives 3, "-1" gives -1, and "A1" throws.
                            int parsedRoomNumber = Integer.parseInt(roomNumber);
                            // The constructor takes the room number first, then gateway and
                            // device, and the room name last.
                            backendContent = new SmartNoteRoomContent(
                                    parsedRoomNumber, gateway,
                                    device, roomContent.name);
                        } else if (content instanceof EverestGenericPushContent) {
                            EverestGenericPushContent genericPushContent = (EverestGenericPushContent) content;
                            String stringBrowserType = genericPushContent.browserType;
                            SmartNoteGenericPushContent.BrowserType browserType;
                            // A null string gives a null browser type without calling valueOf.
                            if (stringBrowserType == null) {
                                browserType = null;
                            } else {
                                Object result;
                                // Enum valueOf matches the constant name exactly and throws
                                // IllegalArgumentException when nothing matches. The catch wraps
                                // that as a Result.Failure marker. Unlike the rollout branch, no
                                // upper-casing happens first, so the string must already match the
                                // case of a constant name.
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

                            // The browser type is the last argument and may be null, either
                            // because it was absent or because it matched no constant.
                            backendContent = new SmartNoteGenericPushContent(
                                    gateway, device, genericPushContent.title,
                                    genericPushContent.description, genericPushContent.longDescription,
                                    genericPushContent.actionLabel,
                                    genericPushContent.actionUrl, browserType);
                        } else if (content instanceof InstallationInfo) {
                            InstallationInfo installationInfo = (InstallationInfo) content;
                            SmartNoteXotaUpdateCompletedContent.CompletionStatus completionStatus =
                                    SmartNoteXotaUpdateCompletedContent.CompletionStatus.Companion.fromValue(installationInfo.getStatus());
                            backendContent = new SmartNoteXotaUpdateCompletedContent(
                                    gateway, device, installationInfo.getInstallationId(),
                                    installationInfo.title, installationInfo.description, installationInfo.longDescription,
                                    completionStatus);
                        } else if (content instanceof InstallationDescriptor) {
                            InstallationDescriptor installationDescriptor = (InstallationDescriptor) content;
                            // This constructor takes its arguments in a different order from its
                            // neighbours: installation id and texts first, then gateway and
                            // device, then the heat generation id.
                            backendContent = new SmartNoteComfortEnsuringModeContent(
                                    installationDescriptor.getInstallationId(), installationDescriptor.title,
                                    installationDescriptor.description, installationDescriptor.longDescription,
                                    gateway, device, installationDescriptor.getHeatGenerationId());
                        } else if (content instanceof InstallationSmartNoteContent) {
                            InstallationSmartNoteContent installationSmartNoteContent =
                                    (InstallationSmartNoteContent) content;
                            // Only the installation id is taken from the content, together with
                            // the gateway and device.
                            backendContent = new SmartNoteInstallationContent(
                                    gateway, device, installationSmartNoteContent.installationId);
                        } else if (content instanceof InstallationRolloutDto) {
                            InstallationRolloutDto rolloutContent = (InstallationRolloutDto) content;
                            String stringRolloutType = rolloutContent.rolloutType;
                            SmartNoteRolloutContent.RolloutType rolloutType;
                            if (stringRolloutType == null) {
                                rolloutType = null;
                            } else {
                                // Locale.ROOT keeps the upper-casing the same on every default
                                // locale. With a Turkish default, a lowercase i would otherwise
                                // become a dotted capital and fail to match. Example: a wire value
                                // "abc" becomes "ABC" before the case-sensitive valueOf.
                                String upperRolloutType = stringRolloutType.toUpperCase(Locale.ROOT);
                                Object localObject;

                                // This uses the same pattern as the browser type: a failed valueOf
                                // becomes a Result.Failure, and the cast check below turns that
                                // into null.
                                try {
                                    Result.Companion ignored = Result.Companion;
                                    localObject = SmartNoteRolloutContent.RolloutType.valueOf(upperRolloutType);
                                } catch (Throwable throwable) {
                                    Result.Companion ignored = Result.Companion;
                                    localObject = new Result.Failure(throwable);
                                }

                                rolloutType = (SmartNoteRolloutContent.RolloutType) (localObject instanceof Result.Failure ? null : localObject);
                            }

                            // Null is reached when the field is absent or when its upper-cased
                            // form matches no constant. Unlike the browser type, a rollout type is
                            // required here. If throwIllegalState returns, the method returns
                            // null.
                            if (rolloutType == null) {
                                Failures.throwIllegalState("Required value was null.");
                                return null;
                            }

                            // The content fields come first, and the gateway and device are passed
                            // last.
                            backendContent = new SmartNoteRolloutContent(
                                    rolloutContent.installationId,
                                    rolloutContent.rolloutId, rolloutContent.rolloutDeviceId,
                                    rolloutContent.postponeEndDateTime, rolloutType,
                                    rolloutContent.title, rolloutContent.description,
                                    rolloutContent.longDescription,
                                    gateway, device);
                        } else if (content instanceof SmartNoteTextContent) {
                            // The translated texts are copied as they stand, and the gateway and
                            // device go at the end.
                            SmartNoteTextContent textContent = (SmartNoteTextContent) content;
                            backendContent = new SmartNoteWithTranslationsContent(
                                    textContent.title, textContent.description,
                                    textContent.longDescription, gateway, device);
                        } else if (content instanceof InstallationSmartNote) {
                            // The result keeps only the installation id and texts. The gateway and
                            // device that were needed to reach this branch are not carried into
                            // it.
                            InstallationSmartNote installationSmartNote = (InstallationSmartNote) content;
                            backendContent = new SmartNoteInstallationWithTranslationsContent(
                                    installationSmartNote.installationId, installationSmartNote.title,
                                    installationSmartNote.description, installationSmartNote.longDescription);
                        } else {
                            // This fallback covers any other content class that has both a gateway
                            // and a device, and it keeps only those two values.
                            backendContent = new SmartNoteDeviceContent(
                                    gateway, device);
                        }
                    } else {
                        // When the device id is null, the result is an empty SmartNoteContent,
                        // even for classes such as heating rod or room content, whose own fields
                        // are then discarded.
                        backendContent = new SmartNoteContent();
                    }
                } else {
                    // When the gateway serial is null, the device id is never read and the same
                    // empty content is used.
                    backendContent = new SmartNoteContent();
                }
            }
        } else {
            backendContent = null;
        }

        // isAutomated is a boxed Boolean, so a null from the wire is passed on as null and does
        // not default to false.
        Boolean isAutomated = smartNote.getIsAutomated();
        Date createdAt = smartNote.getCreatedAt();

        // The arguments are positional: the caller's installationId goes fourth, between the
        // editor groups and the status.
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
