/*
 * A value source that also reports a nullable leakage Boolean and a sensor status.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.LeakageSensorModel;

public interface LeakageSensorState extends ValueSource5 {
    Boolean hasLeakage();

    LeakageSensorModel.Status getStatus();
}
