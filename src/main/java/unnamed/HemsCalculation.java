/*
 * Read contract for a calculation result, exposing power, energy, their unit and the calculation
 * status.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.HemsCalculationStatus;
import com.zenbetor.viconnect.logic.installation.value.Unit;

public interface HemsCalculation extends ValueSource5 {
	Float getPower();
	HemsCalculationStatus getCalculationStatus();
	Unit getUnit();
	Float getEnergy();
}
