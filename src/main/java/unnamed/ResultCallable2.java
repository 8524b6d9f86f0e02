/*
 * Wraps one of several deferred lookups as a Callable. An int kind, fixed at construction, selects
 * the work, and the target object is cast to the type that kind expects. A target of the wrong
 * type for its kind fails with a ClassCastException only when call() runs, not at construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonPresenter;
import com.zenbetor.vicare.service.monetization.GmsBillingEngine;
import com.zenbetor.viconnect.logic.analysis.reports.comparison.AnalysisComparisonManagerImpl;
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.invitation.impl.InvitationManagerImpl;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ResultCallable2 implements Callable {
    public final int kind;
    public final Object target;

    public ResultCallable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The owner argument is not kept, and this constructor always builds kind 2, the gateway
     * device lookup.
     */
    public ResultCallable2(GatewayOwner owner, Gateway gateway) {
        this.kind = 2;
        this.target = gateway;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object result = null;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                return ((AdvancedReportsComparisonPresenter) target).dataRepository.getSelectedTimeFrame();
            case 1:
                return ((AnalysisComparisonManagerImpl) target).submitPendingConfiguration(false);
            case 2: {
                // First device id of the gateway that resolves to a device
                Gateway gateway = (Gateway) target;
                for (String id : (ArrayList<String>) gateway.getDeviceList().getIds()) {
                    Device device = gateway.findDevice(id);
                    if (device != null) {
                        result = device;
                        break;
                    }
                }
                // Null when the gateway lists no ids or when none of them resolves to a device.
                return result;
            }
            case 3: {
                GmsBillingEngine engine = (GmsBillingEngine) target;
                BillingConnection client = engine.billingClient;
                // A missing or not-ready client is reported through ErrorReporter and yields null
                // instead of throwing, so callers must handle a null result.
                if (client != null && client.isReady()) {
                    BillingConnection connected = engine.billingClient;
                    if (connected != null) {
                        result = connected;
                    } else {
                        ErrorReporter.report("Billing client is null");
                    }
                } else {
                    ErrorReporter.report("Billing client is not connected");
                }
                return result;
            }
            case 4:
                return ((InvitationManagerImpl) target).fetchPendingInvitations();
            case 5:
                return ((MonetizationManager) target).acknowledgeOutsidePurchases();
            case 6:
                // Kind 6 does no work and returns the target itself.
                return (DeviceError) target;
            default:
                // Any kind outside 0 to 6, negatives included, lands here and expects a
                // ConnectionHolder target.
                return ((ConnectionHolder) target).connectionService.refresh(true);
        }
    }
}
