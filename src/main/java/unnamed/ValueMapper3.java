/*
 * Bundles many unrelated one-argument mappings into one Function1, chosen by the fixed classId;
 * invoke casts its argument to the type that branch expects and returns the mapped value. Branches
 * cover tariffs, gateway features, smart notes, installation time ranges, error classification,
 * backend payloads, Wi-Fi configs, Compose semantics and view state. Several return RxJava
 * Observable or Single values, or Unit for side-effect-only branches such as logging. Most
 * branches call getClass() on the input first, so a null argument throws NullPointerException
 * before any mapping is done.
 */
package unnamed;

import com.zenbetor.common.exceptions.NotImplementedException;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestHomeProfileSetResponse;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestSetParameter;
import com.zenbetor.platform.http.exception.NotFoundException;
import com.zenbetor.platform.http.exception.TooManyRequestsException;
import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerValue;
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment;
import com.zenbetor.vicare.service.geofencing.worker.GeofencingRecoveryWorker;
import com.zenbetor.viconnect.backend.platform.protocol.legal.LegalMapper;
import com.zenbetor.viconnect.logic.analysis.data.PercentageResult;
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.properties.impl.AbstractPropertyManager;
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.installation.feature.exception.ComponentNotFoundException;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureConfigurationChangeException;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureNotEnabledException;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureNotReadyException;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.exception.InstallationModelException;
import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;
import com.zenbetor.viconnect.logic.installation.value.DevicePowerBalance;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.smartheatingcurve.HomeProfileSetResult;
import com.zenbetor.viconnect.logic.smartheatingcurve.SetParameter;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.Single;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ValueMapper3 implements Function1 {
    /**
     * Set once in the constructor, so each instance always performs the same mapping.
     */
    public final int classId;

    public ValueMapper3(int n) {
        this.classId = n;
    }

    /**
     * The presenter argument is not read; this constructor always selects mapping 25.
     */
    public ValueMapper3(MonthlyPdfReportsPresenter monthlyPdfReportsPresenter) {
        this.classId = 25;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.classId;
        // Ids 0 to 28 have their own branch; any other id falls to default and treats the input as
        // a Tariff, so a mismatched id fails with ClassCastException.
        switch (n) {
            default: {
                Tariff tariff = (Tariff) object;
                tariff.getClass();
                return tariff.getType();
            }
            case 28: {
                GatewayModel gatewayModel = (GatewayModel) object;
                gatewayModel.getClass();
                ZigbeeCoordinator coordinator = gatewayModel.getDeviceRegistry().zigbeeCoordinator;
                // Pairing needs the registry's Zigbee coordinator; if it is absent the problem
                // goes to ErrorReporter and null is returned.
                if (coordinator != null) {
                    return coordinator.pairNewDevice();
                }
                ErrorReporter.illegalArgument("ZigbeeCordinator can't be null if user tries to pair new device to it");
                return null;
            }
            case 27: {
                List list = (List) object;
                list.getClass();
                Object companion = PickerValue.Companion;
                // Only the first element is read: an empty list throws IndexOutOfBoundsException,
                // and any further elements are ignored.
                float value = ((Number) list.get(0)).floatValue();
                return new PickerValue(value);
            }
            case 26: {
                BackendSmartNote smartNote = (BackendSmartNote) object;
                smartNote.getClass();
                boolean notDismissed = true;
                // Yields true for every note status except Dismissed.
                if (smartNote.getStatus() == BackendSmartNote.SmartNoteStatus.Dismissed) {
                    notDismissed = false;
                }
                return notDismissed;
            }
            case 25: {
                Installation installation = (Installation) object;
                installation.getClass();
                // The same installation time zone id yields the zone returned in the pair and the
                // zone used below to compute the month boundary.
                ZoneId zoneId = ZoneId.of(installation.getTimeZone().getID());
                Object companion = TimeConstraints.Companion;
                Date registeredAt = installation.getRegisteredAt();
                Date now = new Date();
                ZoneId installationZone = ZoneId.of(installation.getTimeZone().getID());
                installationZone.getClass();
                TimeZone timeZone = TimeZone.getTimeZone(installationZone.getId());
                timeZone.getClass();
                // Takes today's date in the installation's zone and steps back one month;
                // plusMonths clamps the day, so 15 March gives 15 February and 31 March gives the
                // last day of February.
                LocalDate lastMonth = CommonUtils3.dateToLocalDate(now, timeZone).plusMonths(-1L);
                lastMonth.getClass();
                Date lastMonthDate = CommonUtils3.localDateToDate(lastMonth, installationZone);
                // The constraints run from the installation's registration date to that last-month
                // date, carrying the installation's time zone.
                TimeConstraints constraints = new TimeConstraints(registeredAt, lastMonthDate, installation.getTimeZone());
                return new Pair<>(zoneId, constraints);
            }
            case 24: {
                List list = (List) object;
                list.getClass();
                // Keeps entries whose isDefault is false in their original order; an empty list
                // gives an empty list, and a non-SelectableEntry element throws
                // ClassCastException.
                ArrayList filtered = new ArrayList<>();
                for (Object element : (Iterable) list) {
                    if (!((SelectableEntry) element).isDefault) {
                        filtered.add(element);
                    }
                }
                return filtered;
            }
            case 23: {
                Installation installation = (Installation) object;
                installation.getClass();
                return installation.getAddress().getId();
            }
            case 22: {
                ((Integer) object).getClass();
                return null;
            }
            case 21: {
                GatewayModel gatewayModel = (GatewayModel) object;
                gatewayModel.getClass();
                HolidaySettingsProvider provider = gatewayModel.getHolidaySettingsProvider();
                // A note is produced only when a holiday settings provider exists, it has default
                // settings, and those settings are active; every other path ends in the empty list
                // below.
                if (provider != null) {
                    HolidaySettingsModel holidaySettings = provider.getDefaultHolidaySettings();
                    if (holidaySettings != null && ((HolidaySettingsFeatureModel) holidaySettings).active) {
                        Set roles;
                        DeviceGroup deviceGroup;
                        // System uses the single role InterfaceSystemQuickMode and no group;
                        // Heating takes the heating feature's roles, or null without that feature,
                        // plus the group from DeviceFinder.findGroup; Ventilation takes the
                        // ventilation device's roles and group.
                        switch (((HolidaySettingsFeatureModel) holidaySettings).holidayKind) {
                            case System: {
                                roles = kotlin.collections.SetsKt.setOf(DeviceRole.InterfaceSystemQuickMode);
                                deviceGroup = null;
                                break;
                            }
                            case Heating: {
                                FeatureSink heatingFeature = gatewayModel.getHeatingFeature();
                                roles = heatingFeature != null ? heatingFeature.deviceRoles : null;
                                deviceGroup = DeviceFinder.findGroup(gatewayModel);
                                break;
                            }
                            case Ventilation: {
                                VentilationFeature ventilationFeature = gatewayModel.getVentilationFeature();
                                Device device = ventilationFeature != null ? ventilationFeature.device : null;
                                roles = device != null ? device.roles() : null;
                                List<DeviceGroup> deviceGroups = DeviceFinder.deviceGroups;
                                VentilationFeature currentVentilationFeature = gatewayModel.getVentilationFeature();
                                Device ventilationDevice = currentVentilationFeature != null ? currentVentilationFeature.device : null;
                                deviceGroup = ventilationDevice != null ? ventilationDevice.group() : null;
                                // A ventilation holiday always gets a group: Unknown stands in
                                // when there is no ventilation device or it has no group.
                                if (deviceGroup == null) {
                                    deviceGroup = DeviceGroup.Unknown;
                                }
                                break;
                            }
                            default: {
                                // Any other holiday kind is reported as unreachable and yields
                                // null.
                                ErrorReporter.unreachable();
                                return null;
                            }
                        }
                        // The result is a list holding exactly one away note for the active
                        // settings.
                        return ListUtils3.listOf(new HolidayAwaySmartNote(holidaySettings, roles, deviceGroup));
                    }
                }
                // no active holiday settings
                return EmptyList.INSTANCE;
            }
            case 20: {
                // Logs the failure with its throwable and returns Unit, so the caller only sees
                // completion.
                GeofencingRecoveryWorker.LOG.error("createWork: Failed attempt of geofencing recovery", (Throwable) object);
                return Unit.INSTANCE;
            }
            case 19: {
                object.getClass();
                // Any non-null input is paired with the Background setting type, unchanged.
                GeofencingPhoneSettingsManager.SettingType settingType = GeofencingPhoneSettingsManager.SettingType.Background;
                return new Pair<>(settingType, object);
            }
            case 18: {
                GeofencingManagerImpl.LOG.info("recoverRegisteredFences");
                return Unit.INSTANCE;
            }
            case 17: {
                List list = (List) object;
                list.getClass();
                // Turns the list into a stream that emits each element in list order.
                return Observable.fromIterable((Iterable) list);
            }
            case 16: {
                Throwable error = (Throwable) object;
                error.getClass();
                // Tests run in order and the first match wins, so the specific feature exceptions
                // are classified before the general FeatureException branch; an unknown throwable
                // maps to null.
                if (error instanceof FeatureConfigurationChangeException) {
                    return InstallationModelException.Type.UnsupportedConfigurationChange;
                }
                if (error instanceof FeatureNotReadyException) {
                    return InstallationModelException.Type.NotReady;
                }
                if (error instanceof FeatureNotEnabledException) {
                    return InstallationModelException.Type.NotSupported;
                }
                if (error instanceof NotFoundException) return InstallationModelException.Type.NotFound;
                if (error instanceof ComponentNotFoundException) {
                    return InstallationModelException.Type.NotFound;
                }
                if (error instanceof FeatureException) {
                    // A FeatureException is classified by its cause: a NotFoundException whose
                    // message equals GATEWAY_NOT_FOUND ignoring case gives GatewayNotFound, any
                    // other NotFoundException, including one with a null message, gives NotFound,
                    // TooManyRequestsException gives ApiLimitReached, and anything else gives
                    // Error.
                    if (error.getCause() instanceof NotFoundException) {
                        Throwable cause = error.getCause();
                        String message = cause != null ? cause.getMessage() : null;
                        if ("GATEWAY_NOT_FOUND".equalsIgnoreCase(message)) {
                            return InstallationModelException.Type.GatewayNotFound;
                        }
                        return InstallationModelException.Type.NotFound;
                    }
                    if (error.getCause() instanceof TooManyRequestsException) return InstallationModelException.Type.ApiLimitReached;
                    return InstallationModelException.Type.Error;
                }
                if (error instanceof InstallationModelException) {
                    // An InstallationModelException keeps the type it already carries.
                    return ((InstallationModelException) error).getType();
                }
                return null;
            }
            case 15: {
                LegalDocuments legalDocuments = (LegalDocuments) object;
                legalDocuments.getClass();
                // Maps the legal documents with the OBLIGATORY include setting.
                return LegalMapper.map(legalDocuments, LegalMapper.Include.OBLIGATORY);
            }
            case 14: {
                // A null payload makes requireNonNull throw NullPointerException; ids 13 and 14
                // perform the same mapping.
                return NotificationSettingsMapper.fromEverestSettings((NotificationSettings2) java.util.Objects.requireNonNull(((EverestData) object).getData()));
            }
            case 13: {
                return NotificationSettingsMapper.fromEverestSettings((NotificationSettings2) java.util.Objects.requireNonNull(((EverestData) object).getData()));
            }
            case 12: {
                // Throws NullPointerException when the payload is null, as in branches 13 and 14.
                return TariffMapper.toTariff((TariffDto) java.util.Objects.requireNonNull(((EverestData) object).getData()));
            }
            case 11: {
                EverestData data = (EverestData) object;
                data.getClass();
                EverestHomeProfileSetResponse response = (EverestHomeProfileSetResponse) data.getData();
                // Unlike branches 12 to 14, a missing payload yields null instead of throwing.
                if (response == null) return null;
                long installationId = response.getInstallationId();
                String gatewayId = response.getGatewayId();
                String deviceId = response.getDeviceId();
                Instant timestamp = response.getTimestamp();
                Iterable<EverestSetParameter> setParameters = (Iterable) response.getSetParameters();
                // The list is presized from the source collection; each entry copies feature,
                // command name and the shift and slope from its params, keeping the source order.
                ArrayList<SetParameter> parameters = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(setParameters, 10));
                for (EverestSetParameter everestSetParameter : setParameters) {
                    String feature = everestSetParameter.getFeature();
                    String commandName = everestSetParameter.getCommandName();
                    float shift = everestSetParameter.getParams().getShift();
                    float slope = everestSetParameter.getParams().getSlope();
                    parameters.add(new SetParameter(feature, commandName, shift, slope));
                }
                return new HomeProfileSetResult(installationId, gatewayId, deviceId, timestamp, parameters);
            }
            case 10: {
                GatewayModel gatewayModel = (GatewayModel) object;
                gatewayModel.getClass();
                // Defaults to enabled; only a non-null enabled flag on the schedule feature can
                // turn it off.
                boolean enabled = true;
                ScheduleFeatureModel scheduleModel = gatewayModel.getScheduleFeatureModel();
                if (scheduleModel != null) {
                    ScheduleFeature scheduleFeature = scheduleModel.scheduleFeature;
                    if (scheduleFeature != null) {
                        Boolean cachedEnabled = scheduleFeature.enabled;
                        if (cachedEnabled != null) {
                            enabled = cachedEnabled;
                        }
                    }
                }
                return enabled;
            }
            case 9: {
                Integer progress = (Integer) object;
                progress.getClass();
                // True only for exactly 100: 99 and 101 both give false.
                if (progress.intValue() != 100) return false;
                return true;
            }
            case 8: {
                DeviceCapabilityProfile profile = (DeviceCapabilityProfile) object;
                profile.getClass();
                CommandSet commands = profile.commands;
                String wifiSsid = (String) commands.wifiNetworkSsid.value;
                // An empty SSID counts as no network: a config is built only for a non-empty SSID,
                // with the cipher mapped from the encryption code and the channel narrowed to
                // short.
                if (wifiSsid.length() <= 0) {
                    wifiSsid = null;
                }
                ReachableWifiConfig wifiConfig;
                if (wifiSsid != null) {
                    ReachableWifiConfig.CipherType cipherType = CipherTypeMapper.fromCode(((Number) commands.wifiNetworkEncryptionMode.value).shortValue());
                    short channel = ((Number) commands.wifiNetworkChannel.value).shortValue();
                    wifiConfig = new ReachableWifiConfig(null, cipherType, channel, wifiSsid, null);
                } else {
                    wifiConfig = null;
                }
                String guestSsid = (String) commands.guestNetworkSsid.value;
                if (guestSsid.length() <= 0) {
                    guestSsid = null;
                }
                ReachableWifiConfig guestConfig = null;
                if (guestSsid != null) {
                    ReachableWifiConfig.CipherType cipherType = CipherTypeMapper.fromCode(((Number) commands.guestNetworkEncryptionMode.value).shortValue());
                    short channel = ((Number) commands.guestNetworkChannel.value).shortValue();
                    guestConfig = new ReachableWifiConfig(null, cipherType, channel, guestSsid, null);
                }
                // listOfNotNull drops missing configs, so the stream emits zero, one or two
                // configs, with the main network before the guest network.
                return Observable.fromIterable(kotlin.collections.CollectionsKt.listOfNotNull(new ReachableWifiConfig[]{wifiConfig, guestConfig}));
            }
            case 7: {
                ThermalAnalysisProperty property = (ThermalAnalysisProperty) object;
                // This branch accepts a null property; a missing property or property name goes to
                // ErrorReporter and yields null.
                String propertyName = property != null ? property.getPropertyName() : null;
                if (propertyName != null) {
                    Instant now = Instant.now();
                    now.getClass();
                    // The supported property is stamped with the current instant at mapping time.
                    return new AnalysisSupportedProperty(propertyName, now);
                }
                ErrorReporter.illegalArgument("Required value was null.");
                return null;
            }
            case 6: {
                androidx.compose.ui.semantics.SemanticsPropertiesKt.applySemantics((SemanticsPropertyReceiver) object);
                return Unit.INSTANCE;
            }
            case 5: {
                DashboardViewBinding binding = (DashboardViewBinding) object;
                DashboardFragment.Companion companion = DashboardFragment.Companion;
                binding.getClass();
                // 4 is View.INVISIBLE, so both views are hidden but still take up their layout
                // space.
                binding.primaryView.setVisibility(4);
                binding.secondaryView.setVisibility(4);
                return Unit.INSTANCE;
            }
            case 4: {
                DevicePowerBalance.Type type = (DevicePowerBalance.Type) object;
                type.getClass();
                // sort position of the balance type, unknown types last
                int sortOrder = 5;
                // PhotovoltaicsHeater keeps the preset 5, between VehicleChargingStation (4) and
                // DryContact (6); Unknown gets Integer.MAX_VALUE so it sorts after Grid (7).
                switch (type) {
                    case Household:
                        sortOrder = 0;
                        break;
                    case Heatpump:
                        sortOrder = 1;
                        break;
                    case Photovoltaic:
                        sortOrder = 2;
                        break;
                    case Accumulator:
                        sortOrder = 3;
                        break;
                    case VehicleChargingStation:
                        sortOrder = 4;
                        break;
                    case PhotovoltaicsHeater:
                        break;
                    case DryContact:
                        sortOrder = 6;
                        break;
                    case Grid:
                        sortOrder = 7;
                        break;
                    case Unknown:
                        sortOrder = Integer.MAX_VALUE;
                        break;
                    default:
                        ErrorReporter.unreachable();
                        return null;
                }
                return sortOrder;
            }
            case 3: {
                // Applies the int semantics with argument 0 to the receiver and returns Unit.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.applyIntSemantics((SemanticsPropertyReceiver) object, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                ItemHolder itemHolder = (ItemHolder) object;
                itemHolder.getClass();
                // Unwraps the holder and returns its item.
                return itemHolder.item;
            }
            case 1: {
                ((Throwable) object).getClass();
                // Any throwable is replaced by a one-item stream emitting Unavailable, so the
                // error does not reach downstream.
                return Observable.just(AnalysisTilesManagerImpl.TileResult.Unavailable.INSTANCE);
            }
            case 0: {
                Resource event = (Resource) object;
                event.getClass();
                Single result;
                // Success wraps its Float as PercentageResult(value, false, false). On failure,
                // MetaRequestFailed and PropertiesNotSupported pass through as Single errors;
                // DataRequestFailed sets the second flag, PropertiesNotSufficient the third, and
                // PropertyValueIsNull gives all-false with a null value. Other failures also pass
                // through as errors.
                if (event instanceof Resource.Success) {
                    Float value = (Float) ((Resource.Success) event).data;
                    result = Single.just(new PercentageResult(value, false, false));
                } else if (event instanceof Resource.Failure) {
                    Throwable error = ((Resource.Failure) event).error;
                    if (error instanceof AbstractPropertyManager.MetaRequestFailed
                            || error instanceof AbstractPropertyManager.PropertiesNotSupported) {
                        result = Single.error(error);
                    } else if (error instanceof AbstractPropertyManager.DataRequestFailed) {
                        result = Single.just(new PercentageResult(null, true, false));
                    } else if (error instanceof AbstractPropertyManager.PropertyValueIsNull) {
                        result = Single.just(new PercentageResult(null, false, false));
                    } else if (error instanceof AbstractPropertyManager.PropertiesNotSufficient) {
                        result = Single.just(new PercentageResult(null, false, true));
                    } else {
                        result = Single.error(error);
                    }
                } else {
                    // A Resource that is neither Success nor Failure becomes a
                    // NotImplementedException error.
                    result = Single.error(new NotImplementedException());
                }
                return result;
            }
        }
    }
}
