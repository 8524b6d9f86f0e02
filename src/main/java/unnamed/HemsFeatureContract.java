package unnamed;

import com.zenbetor.viconnect.logic.installation.value.HemsCalculationStatus;
import com.zenbetor.viconnect.logic.installation.value.Unit;

/**
 * The values of the energy manager's HEMS feature node (HemsFeature implements it): the energy
 * value with its unit, the peak value and the status of the calculation behind them.
 */
public interface HemsFeatureContract {

    Float getEnergyValue();

    HemsCalculationStatus getCalculationStatus();

    Unit getUnit();

    Float getPeakValue();
}
