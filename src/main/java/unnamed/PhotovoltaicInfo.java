/*
 * Read-only view of a photovoltaic feature: its status, peak power as a float with unit, and its
 * exception states.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

import java.util.List;

public interface PhotovoltaicInfo extends FeatureNamed {
    List<PhotovoltaicModel.PhotovoltaicExceptionState> getExceptionStates();

    NumberUnit<Float> getPeakPower();

    PhotovoltaicModel.Status getStatus();
}
