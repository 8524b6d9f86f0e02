/*
 * Feature task for a HEMS node that holds device power balance lists and a calculation status. The
 * constructor subscribes to the model's emsPowerBalance feature and passes OnNext events to
 * FeatureValueUpdater2 with kind 7. filterKnownBalances drops entries of type Unknown. Both
 * getValue methods return the task itself.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.internal.FeatureChangeAdapter;
import com.zenbetor.viconnect.logic.installation.value.DevicePowerBalance;
import com.zenbetor.viconnect.logic.installation.value.HemsCalculationStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PowerBalanceFeature extends InstallationFeatureTask<IdentifiableModel> implements IdentifiableModel {
    public final HemsFeatureNode parentNode;

    /**
     * Both lists start as the same shared empty list, and status starts null.
     */
    public List<DevicePowerBalance> powerBalances = Collections.emptyList();
    public List<DevicePowerBalance> filteredBalances = powerBalances;
    public HemsCalculationStatus status;

    public PowerBalanceFeature(HemsFeatureNode hemsFeatureNode) throws FeatureException {
        super(hemsFeatureNode);
        this.parentNode = hemsFeatureNode;
        // Subscribes during construction, passing this task and kind 7 to the updater.
        this.model.getFeatureForDeviceInfo(FeatureRegistry.EmsFeatures.emsPowerBalance).subscribe(this)
                .dispatch(new FeatureValueUpdater2(this, 7), FeatureChangeAdapter.Event.OnNext);
    }

    /**
     * Keeps input order and returns an unmodifiable list; example: three entries with one Unknown
     * yield the other two in order, and empty input returns the shared empty list.
     */
    public static List<DevicePowerBalance> filterKnownBalances(List<DevicePowerBalance> balances) {
        if (balances.isEmpty()) {
            return Collections.emptyList();
        }
        List<DevicePowerBalance> result = new ArrayList<>();
        for (DevicePowerBalance balance : balances) {
            if (balance.type != DevicePowerBalance.Type.Unknown) {
                result.add(balance);
            }
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * The producing side of the balance (the "delivered" list, where the photovoltaic entry
     * belongs), kept in filteredBalances.
     */
    public final List<DevicePowerBalance> getProductionBalances() {
        return this.filteredBalances;
    }

    /**
     * The consuming side of the balance (the "received" list, where the heatpump entry belongs),
     * kept in powerBalances.
     */
    public final List<DevicePowerBalance> getConsumptionBalances() {
        return this.powerBalances;
    }

    public final Object getValue() {
        return this;
    }

    @Override
    public TreeNode3 getParent() {
        return this.parentNode;
    }

    @Override
    public final IdentifiableModel getValue4() {
        return this;
    }
}
