/*
 * One Action class that runs one of four deferred steps, chosen by kind: evicting a devices cache
 * entry, passing a contractor to a selection listener, applying a reachable Wi-Fi config, or
 * opening package details. target and payload are untyped and cast in each branch, so the pair
 * given to the constructor must match the kind.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.DoIpWifiSetupPresenter;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingGeofencingApi;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig;

import java.io.Serializable;

public final class DeferredActionRunnable implements io.reactivex.functions.Action
{
    /**
     * 0 evicts, 1 selects a contractor, 2 applies Wi-Fi, and any other value falls to the
     * package-details branch.
     */
    public final int kind;
    public final Object target;
    public final Serializable payload;

    public DeferredActionRunnable(final Object target, final Serializable payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final PlanSelectionAction planSelectionAction = (PlanSelectionAction)this.target;
                final Boolean b = (Boolean)this.payload;
                final NavigationManager navigator = planSelectionAction.navigator;
                navigator.popBackStackIfNeeded();
                // A payload of true opens the DynamicAssistantBasic plan and false opens
                // DynamicAssistantPro; a null payload throws on unboxing.
                navigator.openPackageDetails(b.booleanValue() ? MonetizationPlan.DynamicAssistantBasic : MonetizationPlan.DynamicAssistantPro);
                return;
            }
            case 2: {
                final DoIpWifiSetupPresenter doIpWifiSetupPresenter = (DoIpWifiSetupPresenter)this.target;
                final ReachableWifiConfig reachableWifiConfig = (ReachableWifiConfig)this.payload;
                // The config is handed to the commissioning presenter before the view is finished.
                doIpWifiSetupPresenter.commissioningPresenter2.applyWifiConfig(reachableWifiConfig.getWifiConfig());
                doIpWifiSetupPresenter.view.finish();
                return;
            }
            case 1: {
                final ContractorSelection contractorSelection = (ContractorSelection)this.target;
                final Contractor contractor = (Contractor)this.payload;
                contractorSelection.listener.onContractorSelected(contractor);
                return;
            }
            case 0: {
                final CachingGeofencingApi cachingGeofencingApi = (CachingGeofencingApi)this.target;
                final String s = (String)this.payload;
                // The payload string is the key evicted from the geofencing API's devices cache.
                cachingGeofencingApi.getDevicesCache().evict(s);
                return;
            }
        }
    }
}
