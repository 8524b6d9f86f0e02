package unnamed;

import com.zenbetor.viconnect.logic.heatingtype.HeatingType;

/**
 * Implemented by an activity that opens a heating type when its details screen asks for it.
 */
public interface HeatingTypeActivityCallback {
    void openHeatingType(HeatingType heatingType);
}
