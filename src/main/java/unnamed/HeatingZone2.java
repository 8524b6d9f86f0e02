/*
 * Declares a heating zone as a TreeNode3 node that also provides display state. It exposes
 * identity (id, index, name, type, enabled state), a float value with FloatConstraints, int
 * constraints, and links to its heating circuit, operating mode, schedule, sensor and settings.
 * canExecute and canUpdate check a CommandStatus, and setFloatValue and setName return
 * Completables.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.HeatingZoneType;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.sensor.CopyableSensor;
import io.reactivex.Completable;

public interface HeatingZone2 extends TreeNode3<HeatingZone2>, DisplayStateProvider {
    boolean canExecute(CommandStatus commandStatus);

    boolean canUpdate(CommandStatus commandStatus);

    FloatConstraints getFloatConstraints();

    Float getFloatValue();

    HeatingCurveFeatureModel getHeatingCircuit();

    String getId();

    Integer getIndex();

    IntConstraints getIntConstraints();

    String getName();

    FeatureSink getOperatingMode();

    Schedule getSchedule();

    CopyableSensor getSensor();

    OperatingModeSource getSettings();

    HeatingZoneType getType();

    Boolean isEnabled();

    Completable setFloatValue(Float value);

    Completable setName(String name);
}
