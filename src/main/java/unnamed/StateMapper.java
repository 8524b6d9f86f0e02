/*
 * Packs many small one-argument mappings into a single Function1. caseId, fixed at construction,
 * picks the branch that invoke runs on its untyped argument. Branches unwrap values, copy UI
 * state, log errors, flip booleans or build small value objects; the logging branches return Unit.
 * Any caseId without its own branch, negative ones included, falls to the default, which builds a
 * FontSynthesisValue from an Integer.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotFeedbackValue;
import com.zenbetor.platform.api.everest.protocol.vicarebackend.EverestViCareInvitations;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.backend.gateway.airconditioning.AirConditioningGatewayBackend;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeedbackValue;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;
import com.zenbetor.viconnect.logic.user.value.UserRole;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class StateMapper implements Function1 {
    // Selects which of the mappings below invoke() performs.
    public final int caseId;

    /**
     * The ConfigurationLoader argument is not stored; this constructor always selects case 9.
     */
    public StateMapper(ConfigurationLoader configurationLoader) {
        this.caseId = 9;
    }

    public StateMapper(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            // True only for Assigned; any other assignment gives false.
            case 0:
                RoomModel.ActorAssignment actorAssignment = (RoomModel.ActorAssignment) obj;
                actorAssignment.getClass();
                return Boolean.valueOf(actorAssignment == RoomModel.ActorAssignment.Assigned);
            // Appends a suffix, so "temp" becomes "temp_compared".
            case 1:
                String string = (String) obj;
                string.getClass();
                return string.concat("_compared");
            // Rebuilds the view state from its own fields and changes only timeProgramParams. A
            // present value is copied with true as the second argument; a null one stays null.
            case 2:
                AirConditioningDetails.ViewState updateScreenState = (AirConditioningDetails.ViewState) obj;
                updateScreenState.getClass();
                AirConditioningDetails.TimeProgramParams timeProgramParams = updateScreenState.timeProgramParams;
                return ((AirConditioningDetails.ViewState) updateScreenState).copy(((AirConditioningDetails.ViewState) updateScreenState).isLoading(), ((AirConditioningDetails.ViewState) updateScreenState).isError(), ((AirConditioningDetails.ViewState) updateScreenState).modeOptions, ((AirConditioningDetails.ViewState) updateScreenState).getActiveMode(), ((AirConditioningDetails.ViewState) updateScreenState).getSensorItems(), ((AirConditioningDetails.ViewState) updateScreenState).getSensorDetails(), ((AirConditioningDetails.ViewState) updateScreenState).getStandByOn(), ((AirConditioningDetails.ViewState) updateScreenState).getTargetTemperatureConstraints(), ((AirConditioningDetails.ViewState) updateScreenState).getTargetTemperature(), ((AirConditioningDetails.ViewState) updateScreenState).getTimerRemaining(), ((AirConditioningDetails.ViewState) updateScreenState).getTimerEndTime(), ((AirConditioningDetails.ViewState) updateScreenState).durationPickerParams, ((AirConditioningDetails.ViewState) updateScreenState).fanSpeedParams, ((AirConditioningDetails.ViewState) updateScreenState).louverParams, ((AirConditioningDetails.ViewState) updateScreenState).functionsParams, ((AirConditioningDetails.ViewState) updateScreenState).getSnackbarMessage(), ((AirConditioningDetails.ViewState) updateScreenState).getCanShowFunctions(), ((AirConditioningDetails.ViewState) updateScreenState).getModeChangeConfirmation(), ((AirConditioningDetails.ViewState) updateScreenState).getCanShowSettings(), timeProgramParams != null ? AirConditioningDetails.TimeProgramParams.copy(timeProgramParams, true) : null, ((AirConditioningDetails.ViewState) updateScreenState).getBackgroundRes());
            // Logs the failure wrapped in a LoggingException with a fixed message and returns
            // Unit, so the error stops here.
            case 3:
                Throwable fetchError = (Throwable) obj;
                AirConditioningGatewayBackend.log.error(new LoggingException("Error happened during fetching reachable networks", fetchError));
                return Unit.INSTANCE;
            // Logs at debug level only and returns Unit.
            case 4:
                Throwable connectionError = (Throwable) obj;
                AndroidQAccessPointManager.LOG.debug("connectionSubject.onError: %s", new Object[]{connectionError});
                return Unit.INSTANCE;
            // Null-checks the Long and otherwise does nothing.
            case 5:
                ((Long) obj).getClass();
                return Unit.INSTANCE;
            // Unwraps ItemHolder.value.
            case 6:
                ItemHolder itemHolder = (ItemHolder) obj;
                itemHolder.getClass();
                return itemHolder.value;
            // Unwraps the Everest payload as EverestViCareInvitations; a payload of another type
            // throws ClassCastException.
            case 7:
                EverestData everestData = (EverestData) obj;
                everestData.getClass();
                return (EverestViCareInvitations) everestData.getData();
            // Returns the same drawable resource id for any input; neither the Float nor
            // otherPropertyOrder affects the result.
            case 8:
                Float value = (Float) obj;
                Map<DomainAnalysisProperty, Integer> otherPropertyOrder = EnergyConsumptionSection.otherPropertyOrder;
                return Integer.valueOf(com.zenbetor.vicare.R.drawable.ic_charging_station);
            // The installation is only null-checked. The result is a fixed list of two section
            // headers, each followed by one service entry, wrapped through ReactiveSingles.just
            // and toObservable.
            case 9:
                Installation installation = (Installation) obj;
                installation.getClass();
                return ReactiveSingles.just(ListUtils3.listOf(new DiscoveryChannel.DiscoveryChannelItem[]{
                        new DiscoveryChannel.DiscoveryChannelItem.Header(new StringResourceLocator(com.zenbetor.vicare.R.string.discovery_channel_services_maintenance)),
                        new DiscoveryChannel.DiscoveryChannelItem.ServiceDetails(com.zenbetor.vicare.R.drawable.ic_discovery_channel_manufacturer_service, com.zenbetor.vicare.R.string.company_name_service_upper_cased, com.zenbetor.vicare.R.string.discovery_channel_services_manufacturer_service_title, com.zenbetor.vicare.R.string.discovery_channel_services_manufacturer_service_description, "https://www.heating-vendor.example/de/services/werkskundendienst.ext.html?utm_source=app&utm_medium=in_app&utm_campaign=dc_maintenance", "manufacturer_service"),
                        new DiscoveryChannel.DiscoveryChannelItem.Header(new StringResourceLocator(com.zenbetor.vicare.R.string.discovery_channel_services_self_service)),
                        new DiscoveryChannel.DiscoveryChannelItem.ServiceDetails(com.zenbetor.vicare.R.drawable.ic_discovery_channel_quick_check, com.zenbetor.vicare.R.string.discovery_channel_services_certificate, com.zenbetor.vicare.R.string.discovery_channel_services_quick_check_title, com.zenbetor.vicare.R.string.discovery_channel_services_quick_check_description, "https://www.heating-vendor.example/de/services/werkzeuge/gebauede-energie-spar-check.ext.html?utm_source=app&utm_medium=in_app&utm_campaign=dc_energiecheck", "self_service")})).toObservable();
            case 10:
                // Expects a Pair of Boolean and MonetizationPackageInformation; other types throw
                // ClassCastException.
                Pair pair = (Pair) obj;
                pair.getClass();
                // The Boolean from pair.getFirst() takes precedence: when true, the result is
                // "activateVoucher" whatever the package state. Otherwise the package's active
                // flag picks "active" or "inactive".
                return ((Boolean) pair.getFirst()).booleanValue() ? "activateVoucher" : ((MonetizationPackageInformation) pair.getSecond()).getMonetizationPackage().isActive() ? "active" : "inactive";
            // Debug-logs the connection failure and returns Unit.
            case 11:
                Throwable connectError = (Throwable) obj;
                DoIpNetworkManagerImpl.log.debug("openDoIpConnection: Couldn't connect", new Object[]{connectError});
                return Unit.INSTANCE;
            // Converts each Everest autopilot feedback entry to the matching
            // AutopilotFeedbackValue subtype, keeping its isAllowed flag. Null data makes
            // requireNonNull throw NullPointerException. The list is pre-sized through
            // collectionSizeOrDefault with 10 as the default.
            case 12:
                Iterable iterable = (Iterable) java.util.Objects.requireNonNull(((EverestData) obj).getData());
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    EverestAutopilotFeedbackValue everestAutopilotFeedbackValue = (EverestAutopilotFeedbackValue) it.next();
                    everestAutopilotFeedbackValue.getClass();
                    boolean allowed = everestAutopilotFeedbackValue.isAllowed;
                    Object feedbackValue;
                    switch (everestAutopilotFeedbackValue.getValue()) {
                        case TooCold:
                            feedbackValue = new AutopilotFeedbackValue.TooCold(allowed);
                            break;
                        case EverythingFine:
                            feedbackValue = new AutopilotFeedbackValue.EverythingFine(allowed);
                            break;
                        case Unknown:
                            feedbackValue = new AutopilotFeedbackValue.Unknown(allowed);
                            break;
                        // A value outside the three handled ones goes to noWhenBranchMatched; if
                        // that returns, the whole call returns null rather than a partial list.
                        default:
                            ErrorReporter.noWhenBranchMatched();
                            return null;
                    }
                    arrayList.add(feedbackValue);
                }
                return arrayList;
            case 13:
                Throwable failure = (Throwable) obj;
                failure.getClass();
                // The failure is handed on inside a Resource.Failure rather than thrown.
                return new BooleanResult(new Resource.Failure(failure));
            // Unboxing throws NullPointerException on a null Float; otherwise the branch returns
            // Unit.
            case 14:
                float floatValue = ((Float) obj).floatValue();
                return Unit.INSTANCE;
            // Negates, so true gives false and false gives true.
            case 15:
                Boolean flag = (Boolean) obj;
                flag.getClass();
                return Boolean.valueOf(!flag.booleanValue());
            // Unwraps StateHolder.value.
            case 16:
                StateHolder stateHolder = (StateHolder) obj;
                stateHolder.getClass();
                return stateHolder.value;
            // Extracts the heating circuit identifiers from the settings.
            case 17:
                GeofencingSettings geofencingSettings = (GeofencingSettings) obj;
                geofencingSettings.getClass();
                return geofencingSettings.getHeatingCircuitIdentifiers();
            // True only for an active device that is not away. For example, away=false with
            // active=true gives true, while away=true gives false whatever the active flag.
            case 18:
                GeofencingDevice geofencingDevice = (GeofencingDevice) obj;
                geofencingDevice.getClass();
                return Boolean.valueOf(!geofencingDevice.isAway() && geofencingDevice.isActive());
            // Maps TRUE to Enabled and FALSE to Disabled; any non-null Boolean matches one of
            // these, and null fails the getClass check first.
            case 19:
                Boolean enabled = (Boolean) obj;
                enabled.getClass();
                if (enabled.equals(Boolean.TRUE)) {
                    return GeofencingPhoneSettingsManager.PhoneSetting.Enabled.INSTANCE;
                }
                if (enabled.equals(Boolean.FALSE)) {
                    return GeofencingPhoneSettingsManager.PhoneSetting.Disabled.INSTANCE;
                }
                ErrorReporter.noWhenBranchMatched();
                return null;
            // Null-checks the String and returns Unit.
            case 20:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            // Builds a LazyListState from a two-number list: element 0 is the first visible item
            // index and element 1 its scroll offset. For example, [3, 40] restores item 3 scrolled
            // 40 pixels in. A shorter list throws IndexOutOfBoundsException.
            case 21:
                List list = (List) obj;
                return new LazyListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            // Logs the monetization error and returns Unit.
            case 22:
                Throwable monetizationError = (Throwable) obj;
                MonetizationManager.log.error(monetizationError);
                return Unit.INSTANCE;
            // Returns the role's value.
            case 23:
                UserRole userRole = (UserRole) obj;
                userRole.getClass();
                return userRole.getRoleValue();
            // Returns the first notification; an empty list makes Kotlin's first() throw
            // NoSuchElementException.
            case 24:
                List notifications = (List) obj;
                notifications.getClass();
                return (PopupNotification) kotlin.collections.CollectionsKt.first(notifications);
            // Returns Unit without touching the receiver.
            case 25:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                return Unit.INSTANCE;
            // Sets a semantics role on the receiver through ComposeJavaInterop.setRole, then
            // returns Unit.
            case 26:
                SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) obj;
                semanticsReceiver.getClass();
                ComposeJavaInterop.setRole(semanticsReceiver, 0);
                return Unit.INSTANCE;
            // Wraps the map in a new ComposableContainer.
            case 27:
                Map map = (Map) obj;
                return new ComposableContainer(map);
            // Builds a GeometricTransformValue from the first two numbers, so [1.5, 2] gives
            // (1.5f, 2.0f). floatValue lets integers work too, and a shorter list throws
            // IndexOutOfBoundsException.
            case 28:
                obj.getClass();
                List values = (List) obj;
                return new GeometricTransformValue(((Number) values.get(0)).floatValue(), ((Number) values.get(1)).floatValue());
            // Reached by case 29 and above and by any other unlisted caseId; the argument must be
            // an Integer.
            default:
                obj.getClass();
                int synthesis = ((Integer) obj).intValue();
                return new FontSynthesisValue(synthesis);
        }
    }
}
