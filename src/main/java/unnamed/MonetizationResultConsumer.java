/*
 * One Consumer class serves two unrelated callbacks, picked by kind, and works on three untyped
 * captured objects. Kind 0 handles a push-subscription failure: a NotFoundException triggers a new
 * subscribe request through ViconnectApi, using the subscription key read from the manager's
 * settings, and any other error is only logged. Every other kind receives a (Boolean, PlanAccess)
 * pair and rebuilds the secondary and tertiary item lists of a CircuitOperatingModeViewModel from
 * a gateway model and an installation device, then refreshes its list.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.platform.http.exception.NotFoundException;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment;
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.mode.HeatingOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;

public final class MonetizationResultConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0 for the subscription error path, any other value for the
     * list rebuild.
     */
    public final int kind;
    /**
     * The runtime types of owner, subject and dependency depend on kind; each branch casts them,
     * so objects of the wrong type for a kind fail with ClassCastException.
     */
    public final Object owner;
    public final Object subject;
    public final Object dependency;

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object dependency = this.dependency;
        Object subject = this.subject;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                PushNotificationManagerImpl pushNotificationManagerImpl = (PushNotificationManagerImpl) owner;
                String id = (String) subject;
                ViconnectApi viconnectApi = (ViconnectApi) dependency;
                Throwable error = (Throwable) value;
                // Only a not-found response leads to a new subscription. The request's disposable
                // consumer is built around refreshDisposables, success goes to
                // SubscriptionResultConsumer with the same id, and errors go to ResultConsumer5.
                if (error instanceof NotFoundException) {
                    Single catchingSingle = viconnectApi.subscribe(PushNotificationManagerImpl.Companion.subscriptionKey(pushNotificationManagerImpl.settings), id);
                    SafeSingleObserver safeSingleObserver = new SafeSingleObserver<>();
                    CompositeDisposable disposableBag = pushNotificationManagerImpl.refreshDisposables;
                    Objects.requireNonNull(disposableBag);
                    safeSingleObserver.addDisposableConsumer(new ActionConsumer4(disposableBag, 7));
                    safeSingleObserver.addSuccessConsumer(new SubscriptionResultConsumer(5, pushNotificationManagerImpl, id));
                    safeSingleObserver.addErrorConsumer(new ResultConsumer5(1));
                    // The request starts only here, after all three consumers are attached.
                    catchingSingle.subscribe(safeSingleObserver);
                } else {
                    PushNotificationManagerImpl.LOG.error("Failed to complete subscription", error);
                }
                return;
            default:
                CircuitOperatingModeViewModel circuitOperatingModeViewModel = (CircuitOperatingModeViewModel) owner;
                GatewayModel gatewayModel = (GatewayModel) subject;
                InstallationDevice installationDevice = (InstallationDevice) dependency;
                Pair pair = (Pair) value;
                Objects.requireNonNull(pair);
                // The pair's Boolean is passed to every SystemSettingsItem. The plan access
                // supplies the feature-details params and, when plan resources exist, a title
                // resource id; otherwise the id is null.
                boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
                FreemiumManager.PlanAccess planAccess = (FreemiumManager.PlanAccess) pair.getSecond();
                MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams params = planAccess.getParams();
                MonetizationLocator.PlanResources planResources = planAccess.getResources();
                Integer valueOf = planResources != null ? Integer.valueOf(planResources.getTitleRes()) : null;
                RoomControlFeature monovalentFeature = gatewayModel.getMonovalentFeature();
                List<ClimateZoneDevice> measurements = installationDevice.getMeasurements();
                Objects.requireNonNull(measurements);
                // true ^ x negates x, so this flag is true when the gateway lacks the monovalent
                // feature.
                boolean hasMonovalentFeature = true ^ gatewayModel.hasMonovalentFeature();
                Resources resources = circuitOperatingModeViewModel.resources;
                // Builds one SystemSettingsItem per measurement, in order; each one gets the room
                // setting at its index only when the gateway returns a monovalent feature object,
                // and null otherwise.
                ArrayList arrayList = new ArrayList(measurements.size());
                for (ClimateZoneDevice climateZoneDevice : measurements) {
                    arrayList.add(new SystemSettingsItem(climateZoneDevice, monovalentFeature != null ? monovalentFeature.getRoomSettingAt(climateZoneDevice.getIndex()) : null, circuitOperatingModeViewModel.navigator, circuitOperatingModeViewModel.settingsProvider, resources.getString(R.string.system_settings_hc_adjustments), hasMonovalentFeature, booleanValue, params, valueOf));
                }
                // Both item lists are replaced rather than merged, and refreshList is called only
                // once, after both are set.
                circuitOperatingModeViewModel.secondaryItems = arrayList;
                List<HeatingZone2> deviceList = installationDevice.getDeviceList();
                Objects.requireNonNull(deviceList);
                boolean hasMonovalentFeature2 = true ^ gatewayModel.hasMonovalentFeature();
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(deviceList, 10));
                Iterator<HeatingZone2> it = deviceList.iterator();
                while (it.hasNext()) {
                    HeatingZone2 deviceItem = it.next();
                    CircuitNameSource circuitNameSource = circuitOperatingModeViewModel.tracker;
                    OperatingModeSource settings = deviceItem.getSettings();
                    // A zone with no settings, or whose current mode is not a
                    // HeatingOperatingMode, passes null as its mode.
                    OperatingMode currentMode = settings != null ? ((ModeSelectableFeature) settings).currentMode : null;
                    TaggedLogger modeLog = OperatingModeTexts.LOG;
                    HeatingOperatingMode heatingOperatingMode = !(currentMode instanceof HeatingOperatingMode) ? null : (HeatingOperatingMode) currentMode;
                    GatewayModel installationModel = circuitOperatingModeViewModel.getInstallationModel();
                    GatewayInfo gatewayInfo;
                    boolean hasMatchingDevice;
                    // The match flag is false when there is no installation model or no gateway
                    // info; otherwise GatewayDeviceQuery decides from the gateway info. It is
                    // recomputed for every zone even though its inputs do not depend on the zone.
                    if (installationModel != null && (gatewayInfo = ((InstallationGatewayModel) installationModel).gatewayInfo) != null) {
                        Objects.requireNonNull(circuitOperatingModeViewModel.gatewayDeviceQuery);
                        hasMatchingDevice = GatewayDeviceQuery.hasMatchingDevice(gatewayInfo);
                    } else {
                        hasMatchingDevice = false;
                    }
                    arrayList2.add(new HeatingZoneViewModel(deviceItem, circuitNameSource, ((OperatingModeTexts.Resolver) null).forMode(heatingOperatingMode, hasMatchingDevice).resolve(resources), hasMonovalentFeature2));
                }
                // Keeps only the zone view models whose hasAnyCommand is true; of three zones
                // where one has no command, two become tertiary items.
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    HeatingZoneViewModel item = (HeatingZoneViewModel) it2.next();
                    if (item.hasAnyCommand) {
                        arrayList3.add(item);
                    }
                }
                circuitOperatingModeViewModel.tertiaryItems = arrayList3;
                circuitOperatingModeViewModel.refreshList();
                return;
        }
    }

    /**
     * The arguments come in the order owner, subject, dependency, then kind.
     */
    public MonetizationResultConsumer(Object owner, Object subject, Object dependency, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
        this.dependency = dependency;
    }
}
