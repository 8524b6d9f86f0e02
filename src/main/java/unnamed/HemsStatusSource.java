/*
 * Value source for HEMS data: current and forecast power balances per device, the calculation
 * status, and total consumption and production. The totals are boxed Doubles, so they can be null.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.DevicePowerBalance;
import com.zenbetor.viconnect.logic.installation.value.HemsCalculationStatus;

import java.util.List;

public interface HemsStatusSource extends ValueSource5 {
    List<DevicePowerBalance> getCurrentPowerBalances();

    List<DevicePowerBalance> getForecastPowerBalances();

    HemsCalculationStatus getHemsStatus();

    Double getTotalConsumption();

    Double getTotalProduction();
}
