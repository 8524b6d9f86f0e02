/*
 * Feature binding that exposes a PV heater's power value and consumption status through
 * PvHeaterPowerData, returning its two public fields as they stand.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.PvHeaterPowerConsumptionStatus;

public final class PvHeaterFeature extends FeatureBinding2<PvHeaterPowerData> implements PvHeaterPowerData {
    /**
     * Nothing here assigns these fields, so the getters return null until another class sets them.
     */
    public NumberUnit<Float> powerValue;
    public PvHeaterPowerConsumptionStatus heaterStatus;

    public PvHeaterFeature(InstallationFeatureTask task, String featureName) throws FeatureException {
        super(task, featureName);
    }

    @Override
    public final NumberUnit<Float> getPvHeaterPowerValue() {
        return this.powerValue;
    }

    @Override
    public final PvHeaterPowerConsumptionStatus getPvHeaterPowerStatus() {
        return this.heaterStatus;
    }
}
