/*
 * Matches charging-station models whose address equals the fixed target; a model with a null
 * address never matches, and any other argument type throws ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;

import java.util.function.Predicate;

public final class AddressPredicate implements Predicate {
    public final int targetAddress;

    public AddressPredicate(int targetAddress) {
        this.targetAddress = targetAddress;
    }

    @Override
    public final boolean test(Object obj) {
        Integer address = ((VehicleChargingStationModel) obj).getAddress();
        return address != null && address.intValue() == this.targetAddress;
    }
}
